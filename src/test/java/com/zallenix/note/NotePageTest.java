package com.zallenix.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.ecdict.HomePage;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;
import com.zallenix.flashcard.FlashcardDetailPage;
import com.zallenix.phrasebook.PhrasebookSpecificScenarioSinglePhraseFragment;

import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.testsupport.SideMenu;
import com.zallenix.translate.ZallenixTranslate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import translateserver.TranslateServer;

/** Notes (side menu → Bookmark): the dictionary, phrasebook and flashcard bookmarks, each a tab alone. */
@RunWith(RobolectricTestRunner.class)
public class NotePageTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void learnSpanish() {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("learnLanguage", "8").commit();
    }

    SharedPreferences note() {
        return context.getSharedPreferences("note", Context.MODE_PRIVATE);
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1800);
    }

    /**
     * Side menu → Bookmark → {@code choice} (0 dictionary, 1 flashcards, 2 phrasebook): the notes page with that
     * tab alone, which it loads on a thread and then hands to the main thread.
     */
    static ListView openBookmarks(HomePage home, int choice) throws InterruptedException {
        SideMenu.tap(home, R.id.slide_bookmark);
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.performItemClick(null, choice, choice);
        ((SlidingPaneLayout) home.findViewById(R.id.sliding_pane_layout)).closePane();
        SideMenu.settle(home);
        ViewPager pager = home.findViewById(R.id.viewpager);
        for (int i = 0; i < 1000 && pager.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pager.getAdapter().getCount());
        layOut(pager);
        ListView list = pager.getChildAt(0).findViewById(R.id.favoriteListView);
        layOut(list);
        return list;
    }

    @Test
    public void phrasebookBookmarksShowAPhraseAndDeleteOne() throws InterruptedException {
        note().edit().putString("phrasebook_bookmark", "basic_numbe_2|basic_greet_1|").commit();
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        ListView phrases = openBookmarks(home, 2);
        assertEquals(2, phrases.getAdapter().getCount());
        View two = phrases.getChildAt(0);
        assertEquals("Two", ((TextView) two.findViewById(R.id.title)).getText().toString());
        phrases.performItemClick(two, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        layOut(phrases);
        assertEquals("Dos", ((TextView) phrases.getChildAt(0).findViewById(R.id.result)).getText().toString());
        assertEquals(View.VISIBLE, phrases.getChildAt(0).findViewById(R.id.result).getVisibility());

        phrases.getChildAt(0).findViewById(R.id.removeButton).performClick();
        assertEquals(View.VISIBLE, phrases.getChildAt(0).findViewById(R.id.clicked).getVisibility());
        home.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("basic_greet_1|", note().getString("phrasebook_bookmark", ""));
    }

    @Test
    public void flashcardBookmarksOpenTheCardsAndUnsaveOne() throws InterruptedException {
        note().edit().putString("flashcard_bookmark", "fruit_2|color_1|").commit();
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        ListView cards = openBookmarks(home, 1);
        assertEquals(2, cards.getAdapter().getCount());
        assertEquals("Banana", ((TextView) cards.getChildAt(0).findViewById(R.id.title)).getText().toString());
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FlashcardDetailPage.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("position", -1));
        assertTrue(intent.getBooleanExtra("isBookmark", false));
        FlashcardDetailPage detail = Robolectric.buildActivity(FlashcardDetailPage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager cardPager = detail.findViewById(R.id.viewpager);
        assertEquals(2, cardPager.getAdapter().getCount());
        View banana = null;
        for (int i = 0; i < cardPager.getChildCount(); i++) {
            if (((TextView) cardPager.getChildAt(i).findViewById(R.id.top_text)).getText().toString().equals("Banana")) banana = cardPager.getChildAt(i);
        }
        banana.findViewById(R.id.favourite_flashcard).performClick();
        assertEquals("color_1|", note().getString("flashcard_bookmark", ""));
        banana.findViewById(R.id.play_flashcard).performClick();
        assertEquals(View.VISIBLE, banana.findViewById(R.id.loading).getVisibility());
    }

    /** In landscape a tapped phrase opens in HomePage's content frame with its reading. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeTapShowsThePhraseAndItsReading() throws InterruptedException {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("learnLanguage", "3").commit();
        note().edit().putString("phrasebook_bookmark", "basic_numbe_2|").commit();
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        ListView phrases = openBookmarks(home, 2);
        phrases.performItemClick(phrases.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PhrasebookSpecificScenarioSinglePhraseFragment);
        assertEquals("二", ((TextView) home.findViewById(R.id.result)).getText().toString());
        assertEquals("ni", ((TextView) home.findViewById(R.id.reading)).getText().toString());
    }

    @Test
    public void dictionaryBookmarksListTheSavedWordsOpenOneAndMakeCards() throws InterruptedException {
        SampleDictionary.install(context);
        note().edit().putString("english_bookmark", "9001|book,3001|apple").commit();
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        HomePage home = controller.get();
        ListView words = openBookmarks(home, 0);
        assertEquals(2, words.getAdapter().getCount());
        assertEquals("book", ((TextView) words.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertTrue(((TextView) words.getChildAt(0).findViewById(R.id.explain)).getText().toString().contains("a written work"));
        words.performItemClick(words.getChildAt(1), 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WordPage.class.getName(), intent.getComponent().getClassName());
        assertEquals("3001", intent.getStringExtra("wordListId"));

        // cards made from the selected words, one at a time; a word already on a card is refused
        note().edit().putString("flashcard_create", "book$0$a book$1|").commit();
        words.getChildAt(1).findViewById(R.id.removeButton).performClick();
        words.getChildAt(0).findViewById(R.id.removeButton).performClick();
        home.findViewById(R.id.create_flashcard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("apple", ((TextView) dialog.findViewById(R.id.card_name_text)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(note().getString("flashcard_create", ""), note().getString("flashcard_create", "").startsWith("book$0$a book$1|apple$"));
        assertEquals("book", ((TextView) dialog.findViewById(R.id.card_name_text)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(context.getString(R.string.flashcard_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // back from a word page that took apple off the bookmarks, the list is read again
        dialog.dismiss();
        words.performItemClick(words.getChildAt(1), 1, 1);
        note().edit().putString("english_bookmark", "9001|book").commit();
        controller.pause().resume();
        for (int i = 0; i < 1000 && (words.getAdapter() == null || words.getAdapter().getCount() != 1); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, words.getAdapter().getCount());
    }

    /** HomePage's play action speaks the phrasebook bookmarks one after another through GVoiceTTS, showing each, and stops after the last. */
    @Test
    public void playAllSpeaksThePhrasesInTurnAndStops() throws Exception {
        TranslateServer server = new TranslateServer(0, new File("../stubs/dictserver/english.sql")).start();
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("translate_link", "http://localhost:" + server.getPort() + "/").commit();
            ZallenixTranslate.init(context);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(context.getCacheDir(), "tts.wav").getPath()), new ShadowMediaPlayer.MediaInfo(500, 0));
            note().edit().putString("phrasebook_bookmark", "basic_numbe_2|basic_greet_1|").commit();
            HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
            ListView phrases = openBookmarks(home, 2);
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            assertTrue(toolbar.getMenu().findItem(R.id.play).isVisible());
            // the speech engine's data check passed: GVoiceTTS.isPlaying then also asks the engine (a locked call,
            // logged as unbound), without which the JIT may hoist the shadow player's state out of the play-all's busy wait
            home.onActivityResult(100, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
            ShadowLog.setCaptureLogsEnabled(false);
            toolbar.getMenu().performIdentifierAction(R.id.play, 0);
            List<String> spoken = new ArrayList<>();
            for (int i = 0; i < 1000 && (spoken.size() < 2 || home.isPlaying()); i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                layOut(phrases);
                for (int row = 0; row < phrases.getChildCount() && home.isPlaying(); row++) {
                    TextView result = phrases.getChildAt(row).findViewById(R.id.result);
                    if (result.getVisibility() == View.VISIBLE && !spoken.contains(result.getText().toString())) spoken.add(result.getText().toString());
                }
            }
            assertEquals(Arrays.asList("Dos", "Hola"), spoken);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(home.isPlaying());
        } finally {
            ShadowLog.setCaptureLogsEnabled(true);
            server.stop();
        }
    }
}
