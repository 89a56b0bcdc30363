/*
 * Static helper that marks a notification action as usable without unlocking the device.
 */
package app.notification;

import android.app.Notification;

public abstract class AuthenticationHelper {
    public static void setAuthenticationNotRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
