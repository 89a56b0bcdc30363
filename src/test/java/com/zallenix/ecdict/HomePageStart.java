package com.zallenix.ecdict;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.zallenix.testsupport.SampleDictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README "Start"): launches HomePage from the manifest with the launch
 * intent's extras taken from -Dwidget=... and -Dno_app_open_ad=true, and prints what the
 * first screen holds (the side menu, closed, lies under it). The stand-in download server serves the sample dictionary; -Ddictionary=installed
 * installs it before the start. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageStart {
    @Test
    public void start() {
        // Android sets http.agent for every app; the config fetch builds its User-Agent from it.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        SampleDictionary.startServer(RuntimeEnvironment.getApplication());
        if ("installed".equals(System.getProperty("dictionary"))) SampleDictionary.install(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (System.getProperty("widget") != null) intent.putExtra("widget", System.getProperty("widget"));
        if (System.getProperty("no_app_open_ad") != null) intent.putExtra("no_app_open_ad", Boolean.parseBoolean(System.getProperty("no_app_open_ad")));
        HomePage page = Robolectric.buildActivity(HomePage.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        System.out.println("title: " + (toolbar.getTitle() == null ? "" : toolbar.getTitle()));
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        System.out.println("page: " + HomePage.currentPage + " " + (shown == null ? "(none)" : shown.getClass().getName()));
        System.out.println("texts:");
        // The side menu lies under the page while it is closed.
        print((View) toolbar.getParent());
        // what the start opens over HomePage (the watch's word or bookmark list)
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        if (next != null) System.out.println("opens: " + next.getComponent().getClassName() + " " + next.getExtras());
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("  [" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
