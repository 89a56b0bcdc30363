package com.zallenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import com.zallenix.ecdict.R;

import configserver.ConfigServer;

import app.ads.AdConfig;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Remote settings: the config fetch against the stand-in server, and the code's defaults without it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigControllerTest {
    Activity activity;

    @Before
    public void setUp() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void fetchesTheConfigAndAdProvidersFromTheServer() throws Exception {
        ConfigServer server = new ConfigServer(new URL(activity.getString(R.string.config_link)).getPort(), new File("../stubs/configserver")).start();
        try {
            ConfigController.getConfiguration(null, activity);
        } finally {
            server.stop();
        }
        assertEquals("help@zallenix.example", ConfigController.feedback_email);
        assertEquals("Admob,Facebook", PreferenceManager.getDefaultSharedPreferences(activity).getString("NEXT_AD_PROVIDER_S3", ""));
        String provider = AdsController.getNativeAdsProvider(activity);
        assertNotEquals("Banner", provider);
    }

    @Test
    public void keepsTheDefaultsWithNoServer() {
        ConfigController.getConfiguration(null, activity);
        assertEquals(activity.getString(R.string.email), ConfigController.feedback_email);
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("NEXT_AD_PROVIDER_S3", ""));
    }

    /** A server that has no config file answers 404: both fetches tell their handler -2 (no config), not -3 (an exception). */
    @Test
    public void aReplyOtherThan200AnswersNoConfig() throws Exception {
        int[] what = {0, 0};
        ConfigServer server = new ConfigServer(new URL(activity.getString(R.string.config_link)).getPort(), Files.createTempDirectory("noconfig").toFile()).start();
        try {
            AdConfig.fetchConfig(new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message msg) { what[0] = msg.what; }
            }, activity);
            ConfigController.getConfiguration(new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message msg) { what[1] = msg.what; }
            }, activity);
        } finally {
            server.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, what[0]);
        assertEquals(-2, what[1]);
    }

    /** The ads reply's rectangle range is kept for the rectangle slots, not dropped. */
    @Test
    public void storesTheRectangleAdRange() throws Exception {
        ConfigServer server = new ConfigServer(new URL(activity.getString(R.string.config_link)).getPort(), new File("../stubs/configserver")).start();
        try {
            ConfigController.getConfiguration(null, activity);
        } finally {
            server.stop();
        }
        assertEquals("50,100", PreferenceManager.getDefaultSharedPreferences(activity).getString("NATIVE_AD_RANGE_S3_RECT", ""));
    }
}
