package com.zallenix.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.tool.widget.UpdateWidgetService;
import com.zallenix.tool.widget.ZallenixWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The parts that Android itself starts: the home-screen widget, the daily word notification, the floating and copy searches. */
@RunWith(RobolectricTestRunner.class)
public class HostComponentsTest {
    Application app = RuntimeEnvironment.getApplication();

    /** The host places two widgets; the service it is told to start shows today's word in both, and a tap opens HomePage. */
    View placeWidgets(int[] ids) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] placed = widgets.createWidgets(ZallenixWidget.class, R.layout.widget_layout, 2);
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateWidgetService.class.getName(), update.getComponent().getClassName());
        assertEquals(2, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS).length);
        Robolectric.buildService(UpdateWidgetService.class, update).create().startCommand(0, 1);
        ids[0] = placed[0];
        ids[1] = placed[1];
        return widgets.getViewFor(placed[1]);
    }

    @Test
    public void widgetShowsTodaysWordAndOpensHomePage() {
        SampleDictionary.install(app);
        int[] ids = new int[2];
        View widget = placeWidgets(ids);
        String word = ((TextView) widget.findViewById(R.id.widget_title)).getText().toString();
        assertTrue(word, word.matches("apple|run|word"));
        assertNotEquals("", ((TextView) widget.findViewById(R.id.widget_content)).getText().toString());
        assertEquals(word, ((TextView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(ids[0]).findViewById(R.id.widget_title)).getText().toString());
        // the daily refresh is armed for the next midnight
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(0, at.get(java.util.Calendar.HOUR_OF_DAY) * 60 + at.get(java.util.Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        widget.findViewById(R.id.widget_search).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), open.getComponent().getClassName());
        assertEquals("search", open.getStringExtra("widget"));
    }

    @Test
    public void widgetWithoutDictionaryAsksToInitiate() {
        int[] ids = new int[2];
        View widget = placeWidgets(ids);
        assertEquals("Tab to initiate", ((TextView) widget.findViewById(R.id.widget_title)).getText().toString());
    }
}
