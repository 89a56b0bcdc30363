/*
 * Static pass-throughs to notification platform calls: checking whether notifications are enabled,
 * toggling generated replies on an action, and clearing a builder's remote-input history.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;

public abstract class NotificationApi {

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder replyBuilder, boolean allow) {
        replyBuilder.setAllowGeneratedReplies(allow);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // Passing null removes any history previously set on the builder.
        builder.setRemoteInputHistory(null);
    }
}
