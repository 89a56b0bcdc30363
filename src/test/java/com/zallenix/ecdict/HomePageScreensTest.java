package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.AppUtils;

import com.zallenix.about.AboutActivity;
import com.zallenix.setting.SettingsActivity;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.testsupport.SideMenu;
import com.zallenix.tool.notification.NotificationContent;
import com.zallenix.util.ConfigController;
import com.zallenix.util.TextHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

/** The screens that HomePage's side menu opens: settings and about. */
@RunWith(RobolectricTestRunner.class)
public class HomePageScreensTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE);

    /** The voice choices are kept in statics: back to their start values for the tests that follow. */
    @org.junit.After
    public void resetVoices() {
        TextHandle.englishSound = "en-GB";
        TextHandle.isCantonese = AppUtils.isDownloading = false;
    }

    /** Picks entry {@code which} of the dialog list now showing. */
    static void pick(int which) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        ShadowLooper.idleMainLooper();
    }

    static ShadowActivity.IntentForResult openFromDrawer(HomePage home, int itemId) {
        SideMenu.tap(home, itemId);
        return shadowOf(home).getNextStartedActivityForResult();
    }

    static Calendar nextAlarm(android.content.Context context) {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        if (alarm == null) return null;
        assertEquals(NotificationContent.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        return at;
    }

    /** Waits for the import thread and hands its result to the main looper. */
    static void waitForImport(String expectedToast) throws InterruptedException {
        for (int i = 0; i < 100 && !expectedToast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsAreKeptAndTheLanguageRebuildsHomePage() throws Exception {
        String path = SampleDictionary.install(app);
        ActivityController<HomePage> homeController = Robolectric.buildActivity(HomePage.class).setup();
        HomePage home = homeController.get();
        ShadowActivity.IntentForResult started = openFromDrawer(home, R.id.slide_setting);
        assertEquals(2, started.requestCode);
        assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class, started.intent).setup().get();

        page.findViewById(R.id.learnLanguage_type).performClick();
        pick(17);
        assertEquals("23", settings.getString("learnLanguage", ""));
        assertEquals("ไทย", ((TextView) page.findViewById(R.id.currentLearnLanguage)).getText().toString());
        page.findViewById(R.id.voice_control_type).performClick();
        pick(1);
        assertEquals("1", settings.getString("voiceControlType", ""));
        assertEquals("en-US", TextHandle.englishSound);
        page.findViewById(R.id.chinese_voice_control_type).performClick();
        pick(0);
        assertEquals("0", settings.getString("chineseVoiceControlType", ""));
        assertTrue(TextHandle.isCantonese && AppUtils.isDownloading);
        SeekBar speed = page.findViewById(R.id.voice_slider);
        speed.setProgress(7);
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        assertEquals(1.2f, settings.getFloat("voiceSpeed", 0), 0.001f);

        // the daily word: on at the stored 10:00, then moved to 07:05, then off
        ((SwitchCompat) page.findViewById(R.id.switch_notification)).setChecked(true);
        assertEquals("true", settings.getString("notification", ""));
        assertEquals(10, nextAlarm(page).get(Calendar.HOUR_OF_DAY));
        page.findViewById(R.id.notification_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("7:5", settings.getString("notification_time", ""));
        assertEquals("07:05", ((TextView) page.findViewById(R.id.currentHour)).getText().toString());
        assertEquals(7 * 60 + 5, nextAlarm(page).get(Calendar.HOUR_OF_DAY) * 60 + nextAlarm(page).get(Calendar.MINUTE));
        ((SwitchCompat) page.findViewById(R.id.switch_notification)).setChecked(false);
        assertNull(nextAlarm(page));

        // bookmarks: exported to bookmark.5Dict and shared, then read back from the picked file
        SharedPreferences note = app.getSharedPreferences("note", Context.MODE_PRIVATE);
        note.edit().putString("english_bookmark", "7810|apple,18510|book").putString("chinese_bookmark", "3|x").commit();
        android.view.ViewGroup backup = page.findViewById(R.id.database_relative);
        assertEquals(android.view.View.VISIBLE, backup.getVisibility());
        backup.getChildAt(0).performClick();
        File exported = new File(path + "/bookmark.5Dict");
        assertEquals("english||7810|apple,18510|book\nchinese||3|x", new String(java.nio.file.Files.readAllBytes(exported.toPath())));
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        note.edit().clear().commit();
        importFile(page, backup.getChildAt(1), Uri.fromFile(exported), app.getString(R.string.import_success));
        assertEquals("7810|apple,18510|book", note.getString("english_bookmark", ""));
        assertEquals("3|x", note.getString("chinese_bookmark", ""));
        File wrong = new File(path + "/notes.txt");
        try (FileWriter w = new FileWriter(wrong)) {
            w.write("shopping list: milk, bread");
        }
        importFile(page, backup.getChildAt(1), Uri.fromFile(wrong), app.getString(R.string.import_error_wrong_database));

        // the UI language: result 101, and HomePage is built again
        page.findViewById(R.id.language_type).performClick();
        pick(3);
        assertEquals("3", settings.getString("languageType", ""));
        assertEquals(101, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        shadowOf(home).receiveResult(started.intent, 101, new Intent());
        ShadowLooper.idleMainLooper();
        assertNotSame(home, homeController.get());
        assertEquals(java.util.Locale.JAPANESE, homeController.get().getResources().getConfiguration().locale);
    }

    void importFile(SettingsActivity page, android.view.View importButton, Uri file, String toast) throws InterruptedException {
        importButton.performClick();
        page.onRequestPermissionsResult(200, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pickFile = null;
        // the permission request (200) and the speech-data check (100) are started for a result too: wait for the picker (500)
        for (int i = 0; i < 100 && (pickFile == null || pickFile.requestCode != 500); i++) {
            Thread.sleep(20);
            pickFile = shadowOf(page).getNextStartedActivityForResult();
        }
        assertEquals(500, pickFile.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickFile.intent.getAction());
        shadowOf(page).receiveResult(pickFile.intent, Activity.RESULT_OK, new Intent().setData(file));
        waitForImport(toast);
    }

    @Test
    public void aboutRowsRateShareAndWriteFeedback() {
        // with no dictionary yet, the first-run download page's menu button opens the side menu
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        home.findViewById(R.id.view_other_function_btn).performClick();
        SideMenu.tap(home, R.id.slide_about);
        Intent about = shadowOf(home).getNextStartedActivity();
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        ListView rows = page.findViewById(R.id.about_listView);
        assertEquals(3, rows.getAdapter().getCount());
        // no store app here: the store's web page opens instead
        String web = app.getString(R.string.market_url_link) + app.getPackageName();
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        rows.performItemClick(null, 0, 0);
        assertEquals(web, shadowOf(page).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(false);
        rows.performItemClick(null, 1, 1);
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.google_link) + "\n\n", share.getStringExtra(Intent.EXTRA_TEXT));
        rows.performItemClick(null, 2, 2);
        Intent mail = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ConfigController.feedback_email, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Purchased:NO"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Version:1.0\n"));
    }
}
