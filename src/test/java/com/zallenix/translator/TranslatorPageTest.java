package com.zallenix.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.translator.utils.TranslatorUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import translateserver.TranslateServer;

/** Translator (HomePage page 2) against the stand-in translation service on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorPageTest {
    static TranslateServer server;

    @BeforeClass
    public static void startService() throws Exception {
        server = new TranslateServer(0, new File("../stubs/dictserver/english.sql")).start();
    }

    @AfterClass
    public static void stopService() {
        server.stop();
    }

    /** The translation runs on a thread and answers through the page's handler. */
    static void waitFor(TextView result) throws InterruptedException {
        for (int i = 0; i < 250 && result.getVisibility() != TextView.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** HomePage on the translator page, its translate link pointed at the stand-in server. */
    static HomePage translatorPage() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("translate_link", "http://localhost:" + server.getPort() + "/").commit();
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        home.changeFragment(2);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void translatesTheTextRefusesAnEmptyOneAndCopiesTheResult() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        HomePage home = translatorPage();
        EditText raw = home.findViewById(R.id.raw);
        TextView result = home.findViewById(R.id.resultText);

        home.findViewById(R.id.enter).performClick();
        assertNotEquals(TextView.VISIBLE, home.findViewById(R.id.translate_progress_bar).getVisibility());
        assertNotEquals(TextView.VISIBLE, result.getVisibility());

        raw.setText("Book");
        assertEquals("" + (TranslatorUtils.translatorLimit - 4), ((TextView) home.findViewById(R.id.wordCount)).getText().toString());
        home.findViewById(R.id.enter).performClick();
        waitFor(result);
        assertEquals("a written work published as printed pages bound together\nto arrange to have a seat, room or ticket", result.getText().toString());

        home.findViewById(R.id.copy_layout).performClick();
        assertEquals(result.getText().toString(), ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("a written work"));

        // the target language is picked from the tooltip list and kept in settings "translator"
        home.findViewById(R.id.to).performClick();
        ViewGroup languages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.container);
        assertEquals(17, languages.getChildCount());
        languages.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("auto|ja-JP", context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("translator", ""));
        assertEquals("Japanese ▼", ((TextView) home.findViewById(R.id.to)).getText().toString());
    }

    /** With the dictionary in, the dictionary's meanings in the result are clickable; a click lists the word's meanings and puts the chosen one in. */
    @Test
    public void dictionaryMeaningsInTheResultAreClickable() throws InterruptedException {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage home = translatorPage();
        EditText raw = home.findViewById(R.id.raw);
        TextView result = home.findViewById(R.id.resultText);
        raw.setText("book");
        home.findViewById(R.id.enter).performClick();
        waitFor(result);
        assertEquals(3, ((Spanned) result.getText()).getSpans(0, result.length(), TranslatorClickableSpan.class).length);

        // a second translation: its words offer their own meanings, not those of the first one
        raw.setText("apply");
        home.findViewById(R.id.enter).performClick();
        result.setVisibility(TextView.GONE);
        waitFor(result);
        assertEquals("to make a formal request for something\nto put a substance on a surface", result.getText().toString());
        TranslatorClickableSpan[] spans = ((Spanned) result.getText()).getSpans(0, result.length(), TranslatorClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(result);
        ViewGroup meanings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.container);
        assertEquals(2, meanings.getChildCount());
        meanings.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("to put a substance on a surface\nto put a substance on a surface", result.getText().toString());
        assertEquals(2, ((Spanned) result.getText()).getSpans(0, result.length(), TranslatorClickableSpan.class).length);
    }

    /** A meaning chosen where the same meaning stands on the next line: each line keeps its own clickable meaning. */
    @Test
    public void aMeaningChosenTwiceStaysClickableOnBothLines() throws InterruptedException {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage home = translatorPage();
        TextView result = home.findViewById(R.id.resultText);
        ((EditText) home.findViewById(R.id.raw)).setText("apply");
        home.findViewById(R.id.enter).performClick();
        waitFor(result);
        ((Spanned) result.getText()).getSpans(0, result.length(), TranslatorClickableSpan.class)[0].onClick(result);
        ViewGroup meanings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.container);
        meanings.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Spanned text = (Spanned) result.getText();
        assertEquals("to put a substance on a surface\nto put a substance on a surface", text.toString());
        assertEquals(1, text.getSpans(text.toString().indexOf('\n') + 1, text.length(), TranslatorClickableSpan.class).length);
    }
}
