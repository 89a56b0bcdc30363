/*
 * Static helper that gives a notification action builder the none semantic action.
 */
package app.notification;

import android.app.Notification;

public abstract class SemanticActionHelper {
    public static void setSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
