package com.zallenix.dictionary.definition;

import static com.zallenix.testsupport.WordPages.open;
import static com.zallenix.testsupport.WordPages.text;
import static com.zallenix.testsupport.WordPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.app.Dialog;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.dictionary.taptosearch.TapToSearch;
import com.zallenix.dictionary.utils.DictionaryContextActionMenu;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.VoiceBean;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.translate.ZallenixTranslate;
import com.zallenix.util.TextHandle;

import app.ads.AppUtils;

import translateserver.TranslateServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import androidx.appcompat.view.menu.MenuItemImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WordPageTest {
    HomePage home;

    @Before
    public void start() {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
    }

    String history() {
        return home.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_history", "");
    }

    /** A word opens with its tabs and definitions, and goes to the front of the history. */
    @Test
    public void opensWordsWithTabsAndRecordsHistory() {
        WordPage apple = open(home, "3001", "apple");
        assertEquals("apple", ((TextView) apple.findViewById(R.id.word)).getText().toString());
        String tabs = text(apple.findViewById(R.id.sliding_tabs));
        assertTrue(tabs, tabs.contains("Definition") && tabs.contains("Example") && tabs.contains("Grammar"));
        assertTrue(text(apple.findViewById(R.id.viewpager)).contains("round fruit"));
        assertEquals("3001|apple", history());

        open(home, "9001", "book");
        assertEquals("9001|book,3001|apple", history());
    }

    /** An unknown word: id -1 asks the online translation, which knows no such word; the page says so. */
    @Test
    public void anUnknownWordGoesToTheOnlineTranslation() throws Exception {
        TranslateServer server = new TranslateServer(0, new File("../stubs/dictserver/english.sql")).start();
        try {
            PreferenceManager.getDefaultSharedPreferences(home).edit().putString("translate_link", "http://localhost:" + server.getPort() + "/").commit();
            ZallenixTranslate.init(home);
            WordPage page = open(home, "-1", "qwzx");
            assertEquals(View.GONE, page.findViewById(R.id.sliding_tabs).getVisibility());
            waitFor(() -> page.findViewById(R.id.translate_error).getVisibility() == View.VISIBLE);
            assertEquals("", history());
        } finally {
            server.stop();
        }
    }

    /** A speaker in the header speaks the word, after the speech engine's data check, and shows its progress ring meanwhile. */
    @Test
    public void speakersSpeakTheWord() {
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("translate_link", "http://localhost:1/").commit();
        ZallenixTranslate.init(home);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        WordPage page = open(home, "3001", "apple");
        View speaker = ((ViewGroup) page.findViewById(R.id.phonetic_scroll_view)).getChildAt(0);
        speaker.performClick();
        assertEquals(View.VISIBLE, speaker.findViewById(R.id.speaker_progress_bar).getVisibility());
        shadowOf(page).receiveResult(speechDataCheck(page), TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        // The speech engine answers that it is ready, as the platform's engine does once bound.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && "apple".equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));
        assertEquals(Locale.UK, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
        waitFor(() -> speaker.findViewById(R.id.playPhonetic).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, speaker.findViewById(R.id.speaker_progress_bar).getVisibility());

        page.playTTS("book", "en-US");
        waitFor(() -> "book".equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));

        // A language with no voice on the device says so and speaks nothing.
        page.playTTS("livre", "fr-FR");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(page.getString(R.string.use_offline_speak_engine), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("book", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    /** A word asked for while another's speech is still on its way keeps each fetched speech under its own word. */
    @Test
    public void aWordAskedForDuringAnotherFetchKeepsEachSpeechUnderItsWord() throws Exception {
        TranslateServer server = new TranslateServer(0, new File("../stubs/dictserver/english.sql")).start();
        try {
            PreferenceManager.getDefaultSharedPreferences(home).edit().putString("translate_link", "http://localhost:" + server.getPort() + "/").commit();
            ZallenixTranslate.init(home);
            File speech = new File(home.getCacheDir(), "tts.wav");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speech.getPath()), new ShadowMediaPlayer.MediaInfo(500, 0));
            WordPage page = open(home, "3001", "apple");
            page.playTTS("apple", "en-US");
            // The apple's speech is arriving (its reply waits on the main looper) when book is asked for.
            for (int i = 0; i < 500 && !speech.exists(); i++) Thread.sleep(10);
            page.playTTS("book", "en-US");
            List<VoiceBean> cached = ReflectionHelpers.getField(page.test_voice, "voiceBeanArrayList");
            waitFor(() -> cached.size() == 2);
            List<String> words = new ArrayList<>();
            for (VoiceBean bean : cached) words.add(bean.getText());
            assertTrue(words.toString(), words.contains("apple") && words.contains("book"));
        } finally {
            server.stop();
        }
    }

    /** The grammar hands every tense form, the first row's too, to the highlighting of the word's forms (TextHandle.englishMeaning). */
    @Test
    public void theGrammarGivesEveryTenseFormToTheHighlighting() {
        WordPage apply = open(home, "3002", "apply");
        waitFor(() -> text(apply.findViewById(R.id.viewpager)).contains("applying"));
        assertTrue(TextHandle.englishMeaning.toString(), TextHandle.englishMeaning.containsAll(Arrays.asList("applied", "applying", "applies")));
    }

    /** A speech rate changed in the settings after the speech engine started reaches that engine. */
    @Test
    public void aChangedSpeechRateReachesTheStartedEngine() {
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("translate_link", "http://localhost:1/").commit();
        ZallenixTranslate.init(home);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        WordPage page = open(home, "3001", "apple");
        page.playTTS("apple", "en-US");
        shadowOf(page).receiveResult(speechDataCheck(page), TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitFor(() -> "apple".equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));

        page.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putFloat("voiceSpeed", 1.5f).commit();
        page.playTTS("book", "en-US");
        waitFor(() -> "book".equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));
        // The engine keeps the rate set by setSpeechRate as a percentage under "rate" in its parameters.
        Bundle engineParams = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams");
        assertEquals(150, engineParams.getInt("rate"));
    }

    /** The bookmark item keeps words newest first, removes them again, and drops the oldest past the limit. */
    @Test
    public void bookmarkItemTogglesWordsUpToTheLimit() {
        int limit = DictionaryUtils.BOOKMARK_LIMIT;
        try {
            WordPage apple = open(home, "3001", "apple");
            ((MenuItemImpl) apple.bookmarkItem).invoke();
            WordPage book = open(home, "9001", "book");
            ((MenuItemImpl) book.bookmarkItem).invoke();
            assertEquals("9001|book,3001|apple", bookmarks());
            ((MenuItemImpl) book.bookmarkItem).invoke();
            assertEquals("3001|apple", bookmarks());

            ((MenuItemImpl) book.bookmarkItem).invoke();
            WordPage run = open(home, "140001", "run");
            DictionaryUtils.BOOKMARK_LIMIT = 2;
            ((MenuItemImpl) run.bookmarkItem).invoke();
            assertEquals("140001|run,9001|book", bookmarks());
        } finally {
            DictionaryUtils.BOOKMARK_LIMIT = limit;
        }
    }

    String bookmarks() {
        return home.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_bookmark", "");
    }

    /** Waits for the page to ask the platform whether speech data is installed, as GVoiceTTS does before its first speech. */
    static Intent speechDataCheck(WordPage page) {
        Intent[] check = new Intent[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
            if (started != null && TextToSpeech.Engine.ACTION_CHECK_TTS_DATA.equals(started.intent.getAction()))
                check[0] = started.intent;
            return check[0] != null;
        });
        return check[0];
    }

    /** Text views on the page whose text holds the given span type, with the span. */
    static <T> List<Object[]> spans(View view, Class<T> type, List<Object[]> out) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (T span : text.getSpans(0, text.length(), type))
                out.add(new Object[]{view, span, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()});
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) spans(((ViewGroup) view).getChildAt(i), type, out);
        return out;
    }

    /** A tapped word of the grammar shows its short definitions in a sheet, and "more" opens it; a word the dictionary lacks asks the translation. */
    @Test
    public void tapToSearchShowsShortDefinitionsAndMoreOpensTheWord() {
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("translate_link", "http://localhost:1/").commit();
        ZallenixTranslate.init(home);
        WordPage page = open(home, "140001", "run");
        Object[] tapped = null, unknown = null;
        for (Object[] span : spans(page.findViewById(R.id.viewpager), TapToSearch.class, new ArrayList<>())) {
            if (span[2].equals("run")) tapped = span;
            if (span[2].equals("running")) unknown = span;
        }
        ((TapToSearch) tapped[1]).onClick((View) tapped[0]);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> text(sheet.findViewById(R.id.content)).contains("move quickly on foot"));
        sheet.findViewById(R.id.new_activity).performClick();
        assertTrue(!sheet.isShowing());
        waitFor(() -> text(page.findViewById(R.id.viewpager)).contains("act of running"));
        assertEquals("run", ((TextView) page.findViewById(R.id.word)).getText().toString());

        ((TapToSearch) unknown[1]).onClick((View) unknown[0]);
        Dialog second = ShadowDialog.getLatestDialog();
        waitFor(() -> second.findViewById(R.id.translate_error).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, second.findViewById(R.id.translate_text).getVisibility());
    }

    /** A selection in a definition is looked up (opening the word, or its translation when the dictionary lacks it) or spoken. */
    @Test
    public void selectionMenuSearchesOrSpeaksTheSelection() {
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("translate_link", "http://localhost:1/").commit();
        ZallenixTranslate.init(home);
        WordPage page = open(home, "9002", "bookmark");
        TextView definition = definitionText(page, "marks a place in a book");
        select(definition, "book");
        definition.getCustomSelectionActionModeCallback().onActionItemClicked(new SelectionMode(), new RoboMenuItem(R.id.search));
        waitFor(() -> text(page.findViewById(R.id.viewpager)).contains("written work"));
        assertEquals("book", ((TextView) page.findViewById(R.id.word)).getText().toString());

        definition = definitionText(page, "written work");
        select(definition, "pages");
        definition.getCustomSelectionActionModeCallback().onActionItemClicked(new SelectionMode(), new RoboMenuItem(R.id.speak));
        speechDataCheck(page);

        definition.getCustomSelectionActionModeCallback().onActionItemClicked(new SelectionMode(), new RoboMenuItem(R.id.search));
        waitFor(() -> page.findViewById(R.id.sliding_tabs).getVisibility() == View.GONE);
        assertEquals("pages", ((TextView) page.findViewById(R.id.word)).getText().toString());
    }

    /** A selection extended backwards (from its end to its start, as shift+left does) is looked up like any other. */
    @Test
    public void selectionMadeBackwardsIsSearched() {
        WordPage page = open(home, "9002", "bookmark");
        TextView definition = definitionText(page, "marks a place in a book");
        int start = definition.getText().toString().indexOf("book");
        Selection.setSelection((Spannable) definition.getText(), start + "book".length());
        Selection.extendSelection((Spannable) definition.getText(), start);
        definition.getCustomSelectionActionModeCallback().onActionItemClicked(new SelectionMode(), new RoboMenuItem(R.id.search));
        waitFor(() -> text(page.findViewById(R.id.viewpager)).contains("written work"));
        assertEquals("book", ((TextView) page.findViewById(R.id.word)).getText().toString());
    }

    /** The definition text on the page that contains the given words and offers the selection menu. */
    static TextView definitionText(WordPage page, String words) {
        for (Object[] row : spans(page.findViewById(R.id.viewpager), Object.class, new ArrayList<>()))
            if (((TextView) row[0]).getCustomSelectionActionModeCallback() instanceof DictionaryContextActionMenu
                    && ((TextView) row[0]).getText().toString().contains(words)) return (TextView) row[0];
        return null;
    }

    static void select(TextView view, String word) {
        int start = view.getText().toString().indexOf(word);
        Selection.setSelection((Spannable) view.getText(), start, start + word.length());
    }

    /** Examples in a language with İ (it lower-cases to two letters): a meaning after it is coloured itself, not the letters beside it. */
    @Test
    public void examplesColourTheMeaningAfterALetterThatLowerCasesLonger() {
        TextView view = new TextView(home);
        view.setText("İstanbul'da bir kedi");
        TextHandle.exampleHighlight(view, "kedi");
        assertEquals(Arrays.asList("kedi"), coloured(view));
        view.setText("İstanbul'da bir kedi");
        AppUtils.highlightMatches(view, "kedi");
        assertEquals(Arrays.asList("kedi"), coloured(view));
    }

    /** An example colours the first meaning it contains, however often it occurs, and no later one. */
    @Test
    public void examplesColourOnlyTheFirstMeaningFound() {
        TextView view = new TextView(home);
        view.setText("a cat, a cat and a dog");
        TextHandle.highlightTheExplain(view, new String[]{"cat", "dog"});
        assertEquals(Arrays.asList("cat", "cat"), coloured(view));
        view.setText("a cat, a cat and a dog");
        AppUtils.recentWords.clear();
        AppUtils.recentWords.addAll(Arrays.asList("cat", "dog"));
        try {
            AppUtils.highlightRecent(view);
        } finally {
            AppUtils.recentWords.clear();
        }
        assertEquals(Arrays.asList("cat", "cat"), coloured(view));
    }

    static List<String> coloured(TextView view) {
        List<String> words = new ArrayList<>();
        for (Object[] row : spans(view, ForegroundColorSpan.class, new ArrayList<>())) words.add((String) row[2]);
        return words;
    }

    /** The platform's action mode around a text selection, reduced to what the menu's callback calls. */
    static class SelectionMode extends ActionMode {
        public void setTitle(CharSequence title) {}
        public void setTitle(int resId) {}
        public void setSubtitle(CharSequence subtitle) {}
        public void setSubtitle(int resId) {}
        public void setCustomView(View view) {}
        public void invalidate() {}
        public void finish() {}
        public Menu getMenu() { return null; }
        public CharSequence getTitle() { return null; }
        public CharSequence getSubtitle() { return null; }
        public View getCustomView() { return null; }
        public MenuInflater getMenuInflater() { return null; }
    }
}
