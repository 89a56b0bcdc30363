/*
 * Reschedules the word-of-the-day alarm through TextHandle.setAlarm on any received broadcast, but
 * only when the "notification" setting is "true" and the device runs API 22 or later.
 */
package com.zallenix.tool.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zallenix.util.TextHandle;

public class NotificationStart extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("notification", "false").equals("true")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                TextHandle.setAlarm(context);
            }
        }
    }
}
