package com.zallenix.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import translateserver.TranslateServer;

/** The online translation and speech client against the stand-in service on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ZallenixTranslateTest {
    static TranslateServer server;
    final List<Message> replies = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message copy = new Message();
            copy.copyFrom(msg);
            replies.add(copy);
        }
    };

    @BeforeClass
    public static void startService() throws Exception {
        server = new TranslateServer(0, new File("../stubs/dictserver/english.sql")).start();
    }

    @AfterClass
    public static void stopService() {
        server.stop();
    }

    Application pointAtService() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("translate_link", "http://localhost:" + server.getPort() + "/").commit();
        ZallenixTranslate.init(app);
        return app;
    }

    @Test
    public void translatesKnownWordsAndReportsUnknownOnes() {
        Application app = pointAtService();
        ZallenixTranslate.translate("Book", "auto", "en-US", app, handler);
        ZallenixTranslate.translate("run", "auto", "en-US", app, handler);
        ZallenixTranslate.translate("xyzzy", "auto", "en-US", app, handler);
        ZallenixTranslate.translate("  ", "auto", "en-US", app, handler);
        ShadowLooper.idleMainLooper();
        assertEquals(0, replies.get(0).what);
        assertEquals("a written work published as printed pages bound together\nto arrange to have a seat, room or ticket", replies.get(0).getData().getString("translate"));
        assertTrue(replies.get(1).getData().getString("translate").startsWith("to move quickly on foot"));
        assertEquals(ZallenixTranslate.RESULT_UNKNOWN_ERROR, replies.get(2).what);
        assertEquals(ZallenixTranslate.RESULT_WORD_ERROR, replies.get(3).what);
    }

    @Test
    public void speaksThroughAPreparedPlayerAndFailsWithoutTheService() {
        Application app = pointAtService();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(app.getCacheDir(), "tts.wav").getPath()), new ShadowMediaPlayer.MediaInfo(500, 0));
        ZallenixTranslate.speakText(app, "apple", "en-US", 1.0f, handler);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("translate_link", "http://localhost:1/").commit();
        ZallenixTranslate.init(app);
        ZallenixTranslate.speakText(app, "apple", "en-US", 1.0f, handler);
        ShadowLooper.idleMainLooper();
        assertEquals(0, replies.get(0).what);
        assertNotNull((MediaPlayer) replies.get(0).obj);
        assertTrue(new File(replies.get(0).getData().getString("filepath")).length() > 5 * 0.12 * 8000 * 2);
        assertEquals(ZallenixTranslate.RESULT_NETWORK_ERROR, replies.get(1).what);
        assertTrue(replies.get(1).getData().getBoolean("tts"));
    }
}
