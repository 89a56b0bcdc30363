package com.zallenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.zallenix.ecdict.R;

import configserver.ConfigServer;

import java.io.File;
import java.net.URL;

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
}
