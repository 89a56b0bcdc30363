/*
 * Reports whether the app may post notifications, picking the mechanism by platform level. The
 * constructor caches the context and the NotificationManager. On API 24 and above the check
 * delegates to NotificationApi. Older releases read the notification op through reflection on
 * AppOpsManager.
 */
package app.notification;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= 24) {
            return NotificationApi.areNotificationsEnabled(notificationManager);
        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
    
            // Older releases only expose the notification op through hidden AppOpsManager members.
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                try {
                    // Looked up by its (int, int, String) signature, which takes the op code, the
                    // uid and the package name.
                    Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[] {
                        Integer.TYPE, Integer.TYPE, String.class
                    });
                    Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
    
                    // OP_POST_NOTIFICATION is static, so the argument to get is ignored and the op
                    // code is read at run time rather than written into the code.
                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    // Only MODE_ALLOWED counts as enabled, and any other mode yields false.
                    return ((Integer) checkOpNoThrowMethod.invoke(appOps, Integer.valueOf(value),
                            Integer.valueOf(uid), pkg)) == AppOpsManager.MODE_ALLOWED;
    
                } catch (NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException e) {
                }
            } catch (ClassNotFoundException e) {
            } catch (RuntimeException e) {}
            // If any reflective step fails, including an unboxing or cast error caught as
            // RuntimeException, the check reports notifications as enabled.
            return true;
        }
    }
}
