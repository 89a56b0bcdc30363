/*
 * Refreshes the app widgets by starting UpdateWidgetService with every widget id of this provider.
 * It then schedules the same service intent to repeat daily from the next midnight with an
 * RTC_WAKEUP alarm.
 */
package com.zallenix.tool.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class ZallenixWidget extends AppWidgetProvider {
    PendingIntent service;
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The ids passed in are replaced by all ids currently bound to this provider, so every
        // widget instance is refreshed.
        appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ZallenixWidget.class));
        Intent intent = new Intent(context.getApplicationContext(), UpdateWidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        try {
            // Next midnight
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            // Zeroing HOUR with AM_PM set to AM gives midnight today, and adding a day moves it
            // forward: at 15:20 on the 3rd the first alarm fires at 00:00:00 on the 4th.
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.AM_PM, Calendar.AM);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The PendingIntent is built once per receiver instance; FLAG_CANCEL_CURRENT replaces
            // any earlier one with request code 0.
            if(service==null) {
                service = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, service);
            context.startService(intent);
        }catch (Exception ex){
            Log.e("ZallenixWidget", "Widget update failed", ex);
        }
    }
}
