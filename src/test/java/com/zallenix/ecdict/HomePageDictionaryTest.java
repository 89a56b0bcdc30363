package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.references.searchview.SearchView;
import com.zallenix.testsupport.SampleDictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dictionary jobs run from HomePage on the sample dictionary: search, first-run download and install, choosing a dictionary. */
@RunWith(RobolectricTestRunner.class)
public class HomePageDictionaryTest {

    /** The search button opens the search view; the typed key lists the history hit, then the database hits; a tap opens the word. */
    @Test
    public void searchListsHistoryThenDictionaryHitsAndOpensTheTappedWord() {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("note", 0).edit().putString("english_history", "3002|apply,9001|book").commit();
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        page.findViewById(R.id.searchButtonFloat).performClick();
        SearchView searchView = (SearchView) ((ViewGroup) page.findViewById(R.id.search_frame)).getChildAt(0);
        assertEquals("[apply, book]", rows(searchView));

        searchView.setQuery("Ap");
        assertEquals("[apply, apple]", rows(searchView));
        tap(searchView, 1);
        Intent word = shadowOf(page).getNextStartedActivity();
        assertEquals("apple", word.getStringExtra("word"));
        assertEquals("3001", word.getStringExtra("wordListId"));
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.search_frame)).getChildCount());

        // an unknown word: one row with the key and id -1, which opens the online translation
        page.openSearchView(0);
        searchView = (SearchView) ((ViewGroup) page.findViewById(R.id.search_frame)).getChildAt(0);
        searchView.setQuery("bx");
        assertEquals("[bx]", rows(searchView));
        tap(searchView, 0);
        assertEquals("-1", shadowOf(page).getNextStartedActivity().getStringExtra("wordListId"));
    }

    private static RecyclerView list(SearchView searchView) {
        RecyclerView list = (RecyclerView) searchView.getChildAt(1);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String rows(SearchView searchView) {
        RecyclerView list = list(searchView);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.append(i == 0 ? "" : ", ").append(((TextView) list.getChildAt(i).findViewById(R.id.word)).getText());
        }
        return "[" + words + "]";
    }

    private static void tap(SearchView searchView, int position) {
        list(searchView).findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
