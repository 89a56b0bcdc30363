package com.zallenix.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zallenix.dictionary.copyListener.CopyService;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.floatingwindow.FloatingWindowService;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.tool.notification.NotificationContent;
import com.zallenix.tool.notification.NotificationStart;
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
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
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

    /** The views the app shows over other apps, newest last. */
    static java.util.List<View> overlays(Application app) {
        return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.view.WindowManager.class))).getViews();
    }

    /** The home card's switch starts the floating search; its bubble opens a search box whose rows open the word page. */
    @Test
    public void floatingSearchFindsWordsAndOpensTheWordPage() {
        SampleDictionary.install(app);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        androidx.appcompat.widget.SwitchCompat floatingSwitch = new androidx.appcompat.widget.SwitchCompat(home);
        home.setFloatingWindowServiceEnable(true, floatingSwitch);
        assertTrue(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("floatingWindow", false));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(FloatingWindowService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(FloatingWindowService.class, start).create().startCommand(0, 1);
        java.util.List<View> views = overlays(app);
        View bubble = views.get(views.size() - 1), panel = views.get(views.size() - 2);
        assertEquals(View.GONE, panel.getVisibility());
        bubble.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        SearchView search = panel.findViewById(R.id.searchView);
        search.setQuery("app");
        androidx.recyclerview.widget.RecyclerView.Adapter rows = search.getAdapter();
        // unpaid, only the first hit is listed, with its short definition
        java.util.ArrayList<com.zallenix.references.searchview.SearchItem> found = ((com.zallenix.references.searchview.SearchAdapter) rows).getSuggestionsList();
        assertEquals(1, found.size());
        assertEquals("apple", found.get(0).getText());
        assertTrue(found.get(0).getDesc().contains("fruit"));
        search.setQuery("qqqq");
        found = ((com.zallenix.references.searchview.SearchAdapter) rows).getSuggestionsList();
        assertEquals("-1", found.get(0).getWordListId());
        search.setQuery("apple");
        androidx.recyclerview.widget.RecyclerView list = findList(panel);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent word = shadowOf(app).getNextStartedActivity();
        assertEquals(WordPage.class.getName(), word.getComponent().getClassName());
        assertEquals("apple", word.getStringExtra("word"));
        assertEquals("0", word.getStringExtra("isEnglish"));
        home.setFloatingWindowServiceEnable(false, floatingSwitch);
        assertEquals(FloatingWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** A row pick closes the floating search; switched on again from the home card, the bubble is back and its search finds words. */
    @Test
    public void floatingSearchComesBackAfterAPick() {
        SampleDictionary.install(app);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        home.setFloatingWindowServiceEnable(true, null);
        org.robolectric.android.controller.ServiceController<FloatingWindowService> floating = Robolectric.buildService(FloatingWindowService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(app).getNextStartedService();
        java.util.List<View> views = overlays(app);
        View bubble = views.get(views.size() - 1), panel = views.get(views.size() - 2);
        bubble.performClick();
        ((SearchView) panel.findViewById(R.id.searchView)).setQuery("apple");
        androidx.recyclerview.widget.RecyclerView list = findList(panel);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        assertTrue(!overlays(app).contains(bubble));
        int left = overlays(app).size();

        home.setFloatingWindowServiceEnable(true, null);
        floating.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        views = overlays(app);
        assertTrue(views.size() > left);
        bubble = views.get(views.size() - 1);
        panel = views.get(views.size() - 2);
        bubble.performClick();
        SearchView search = panel.findViewById(R.id.searchView);
        search.setQuery("app");
        java.util.ArrayList<com.zallenix.references.searchview.SearchItem> found = ((com.zallenix.references.searchview.SearchAdapter) search.getAdapter()).getSuggestionsList();
        assertEquals("apple", found.get(0).getText());
    }

    static androidx.recyclerview.widget.RecyclerView findList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The home card's switch starts the copy watcher too; a copied word shows its short definition over other apps; an unknown word shows none; switched off, a copy shows nothing. */
    @Test
    public void copiedWordShowsItsDefinition() {
        SampleDictionary.install(app);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        home.setFloatingWindowServiceEnable(true, null);
        shadowOf(app).getNextStartedService();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CopyService.class.getName(), start.getComponent().getClassName());
        org.robolectric.android.controller.ServiceController<CopyService> copy = Robolectric.buildService(CopyService.class, start).create().startCommand(0, 1);
        android.content.ClipboardManager clipboard = app.getSystemService(android.content.ClipboardManager.class);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "book"));
        View card = overlays(app).get(overlays(app).size() - 1);
        assertEquals("book", ((TextView) card.findViewById(R.id.word)).getText().toString());
        assertNotEquals("", ((TextView) card.findViewById(R.id.desc)).getText().toString());
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "qqqq"));
        card = overlays(app).get(overlays(app).size() - 1);
        assertEquals("qqqq", ((TextView) card.findViewById(R.id.word)).getText().toString());
        card.findViewById(R.id.layout).performClick();
        assertTrue(!overlays(app).contains(card));
        home.setFloatingWindowServiceEnable(false, null);
        shadowOf(app).getNextStoppedService();
        assertEquals(CopyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        copy.destroy();
        int shown = overlays(app).size();
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "word"));
        assertEquals(shown, overlays(app).size());
    }

    /** Once the copy watcher is switched off and stops, its card is no longer left over other apps. */
    @Test
    public void stoppingTheCopyWatcherRemovesItsCard() {
        SampleDictionary.install(app);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        home.setFloatingWindowServiceEnable(true, null);
        shadowOf(app).getNextStartedService();
        org.robolectric.android.controller.ServiceController<CopyService> copy = Robolectric.buildService(CopyService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        android.content.ClipboardManager clipboard = app.getSystemService(android.content.ClipboardManager.class);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "apple"));
        View card = overlays(app).get(overlays(app).size() - 1);
        assertEquals("apple", ((TextView) card.findViewById(R.id.word)).getText().toString());
        home.setFloatingWindowServiceEnable(false, null);
        copy.destroy();
        assertTrue(!overlays(app).contains(card));
    }

    String postDailyWord() {
        new NotificationContent().onReceive(app, new Intent(app, NotificationContent.class));
        android.app.Notification posted = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(0);
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(WordPage.class.getName(), open.getComponent().getClassName());
        assertEquals(app.getString(R.string.wordOfTheDay) + ": " + open.getStringExtra("word"), posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        assertNotEquals("", posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        return open.getStringExtra("word");
    }

    /** The daily alarm posts a word of the list that opens the word page, a new one each day; after a boot the alarm is armed again when on. */
    @Test
    public void dailyWordNotificationOpensTheWordPage() {
        SampleDictionary.install(app);
        String first = postDailyWord(), second = postDailyWord();
        assertTrue(first, first.matches("apple|book|run|word"));
        assertNotEquals(first, second);
        android.content.SharedPreferences settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        settings.edit().putString("notification", "false").commit();
        new NotificationStart().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(null, shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        settings.edit().putString("notification", "true").putString("notification_time", "8:30").commit();
        new NotificationStart().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(NotificationContent.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8 * 60 + 30, at.get(java.util.Calendar.HOUR_OF_DAY) * 60 + at.get(java.util.Calendar.MINUTE));
    }

    /** Without an installed dictionary the alarm posts nothing. */
    @Test
    public void dailyWordWithoutDictionaryPostsNothing() {
        new NotificationContent().onReceive(app, new Intent(app, NotificationContent.class));
        assertEquals(0, shadowOf(app.getSystemService(android.app.NotificationManager.class)).size());
    }

    @Test
    public void widgetWithoutDictionaryAsksToInitiate() {
        int[] ids = new int[2];
        View widget = placeWidgets(ids);
        assertEquals("Tab to initiate", ((TextView) widget.findViewById(R.id.widget_title)).getText().toString());
    }
}
