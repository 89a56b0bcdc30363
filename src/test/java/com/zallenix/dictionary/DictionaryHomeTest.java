package com.zallenix.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.collection.CollectionFragmentBeta;
import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.history.History;
import com.zallenix.dictionary.utils.DictionaryHistoryViewHolder;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseCategoryFragment;
import com.zallenix.translator.TranslatorFragment;
import com.zallenix.testsupport.SampleDictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The dictionary home page's cards on the sample dictionary, each opening its target (a tall screen shows them all). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class DictionaryHomeTest {
    HomePage page;
    RecyclerView cards;

    void start(String bookmarks, String history) {
        Context app = RuntimeEnvironment.getApplication();
        SampleDictionary.install(app);
        app.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_bookmark", bookmarks).putString("english_history", history).commit();
        page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        cards = page.findViewById(R.id.function_list);
    }

    /** The card at {@code position}, laid out. */
    View card(int position) {
        ShadowLooper.idleMainLooper();
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    Intent next() {
        return Shadows.shadowOf(page).getNextStartedActivity();
    }

    String id(String word) {
        return new WordToWordId().getWordListId(word, HomePage.secondaryMB.getMyDataBase());
    }

    @Test
    public void wordOfTheDayAndTheBookmarkAndHistoryCardsOpenTheirWords() {
        start("", "");
        String book = id("book");
        String apple = id("apple");
        page.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_bookmark", book + "|book," + apple + "|apple").putString("english_history", apple + "|apple").commit();
        page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        cards = page.findViewById(R.id.function_list);

        page.findViewById(R.id.dictionary).performClick();
        Intent word = next();
        assertEquals(WordPage.class.getName(), word.getComponent().getClassName());
        assertEquals(((TextView) page.findViewById(R.id.text)).getText().toString(), word.getStringExtra("word"));

        View bookmarkCard = card(0);
        assertEquals("book", ((TextView) bookmarkCard.findViewById(R.id.history_title)).getText().toString());
        bookmarkCard.findViewById(R.id.content1).performClick();
        word = next();
        assertEquals(book, word.getStringExtra("wordListId"));
        assertEquals("0", word.getStringExtra("isEnglish"));
        bookmarkCard.findViewById(R.id.bookmark).performClick();
        assertEquals(Bookmark.class.getName(), next().getComponent().getClassName());

        View historyCard = card(2);
        assertEquals("apple", ((TextView) historyCard.findViewById(R.id.history_title)).getText().toString());
        historyCard.findViewById(R.id.history_page).performClick();
        assertEquals(History.class.getName(), next().getComponent().getClassName());
    }

    /** The history card's shuffle ends when the history holds one word under two spellings (its id twice). */
    @Test
    public void historyShuffleEndsWhenAnIdIsListedTwice() throws Exception {
        start("", "3001|apple,3001|Apple");
        card(1);
        DictionaryHistoryViewHolder history = (DictionaryHistoryViewHolder) cards.findViewHolderForAdapterPosition(1);
        java.util.concurrent.ExecutorService shuffle = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        shuffle.submit(() -> history.getData(true)).get(20, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("3001", history.currentId);
    }

    /** The card holding view {@code id}, laid out on the home page. */
    View cardWith(int id) {
        card(0);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i).findViewById(id) != null) return cards.getChildAt(i);
        }
        return null;
    }

    Fragment shown() {
        ShadowLooper.idleMainLooper();
        return page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void theCollectionGrammarAndTranslatorCardsOpenTheirPages() {
        start("", "");
        cardWith(R.id.answer1).performClick();
        assertEquals(1, HomePage.currentPage);
        assertTrue(shown() instanceof CollectionFragmentBeta);

        page.changeFragment(0);
        shown();
        cards = page.findViewById(R.id.function_list);
        cardWith(R.id.grammar).findViewById(R.id.grammar).performClick();
        assertTrue(shown() instanceof ExerciseCategoryFragment);

        page.changeFragment(0);
        shown();
        cards = page.findViewById(R.id.function_list);
        cardWith(R.id.translator).findViewById(R.id.translator).performClick();
        assertEquals(2, HomePage.currentPage);
        assertTrue(shown() instanceof TranslatorFragment);
    }
}
