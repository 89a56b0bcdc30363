package com.zallenix.dictionary.bookmark;

import static com.zallenix.testsupport.WordPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.testsupport.SampleDictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    static ListView list(Bookmark page) {
        return page.findViewById(R.id.listview);
    }

    static String rows(Bookmark page) {
        waitFor(() -> list(page).getAdapter() != null);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list(page).getAdapter().getCount(); i++) {
            View row = list(page).getAdapter().getView(i, null, list(page));
            out.append(((TextView) row.findViewById(R.id.text)).getText()).append(' ').append(((TextView) row.findViewById(R.id.explain)).getText()).append('|');
        }
        return out.toString();
    }

    /**
     * The bookmark screen (the home card's target) lists the words with their short
     * definitions, sorts them, deletes a selection with undo, and opens a word.
     */
    @Test
    public void listsSortsDeletesWithUndoAndOpens() {
        Context app = RuntimeEnvironment.getApplication();
        SampleDictionary.install(app);
        Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        // As the word page's bookmark item leaves them, newest first.
        app.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_bookmark", "140001|run,9001|book,3001|apple").commit();
        Bookmark page = Robolectric.buildActivity(Bookmark.class, new Intent(app, Bookmark.class)).setup().visible().get();
        String rows = rows(page);
        assertTrue(rows, rows.matches("run .*move quickly on foot.*\\|book .*written work.*\\|apple .*round fruit.*\\|"));

        ((MenuItemImpl) page.ordering).invoke();
        assertEquals("char", app.getSharedPreferences("note", Context.MODE_PRIVATE).getString("ordering", ""));
        waitFor(() -> rows(page).startsWith("apple"));
        assertTrue(rows(page).matches("apple .*\\|book .*\\|run .*\\|"));

        BookmarkFragment list = (BookmarkFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        list(page).getOnItemLongClickListener().onItemLongClick(list(page), list(page).getChildAt(0), 0, 0);
        list.mMode.getMenu().performIdentifierAction(R.id.delete, 0);
        assertEquals("run,book|", String.join(",", app.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_bookmark", "").replaceAll("\\d+\\|", "").split(",")) + "|");
        assertTrue(rows(page).matches("book .*\\|run .*\\|"));
        list.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("140001|run,9001|book,3001|apple", app.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_bookmark", ""));
        assertTrue(rows(page).startsWith("apple"));

        list(page).performItemClick(list(page).getChildAt(1), 1, 0);
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(WordPage.class.getName(), open.getComponent().getClassName());
        assertEquals("book", open.getStringExtra("word"));
        assertEquals("9001", open.getStringExtra("wordListId"));
    }

    /** After select all, a row whose view is drawn afresh (scrolled into view) shows its tick too. */
    @Test
    public void selectAllTicksRowsDrawnAfterwards() {
        Context app = RuntimeEnvironment.getApplication();
        SampleDictionary.install(app);
        Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        app.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_bookmark", "140001|run,9001|book").commit();
        Bookmark page = Robolectric.buildActivity(Bookmark.class, new Intent(app, Bookmark.class)).setup().visible().get();
        rows(page);
        BookmarkFragment list = (BookmarkFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        list(page).getOnItemLongClickListener().onItemLongClick(list(page), list(page).getChildAt(0), 0, 0);
        list.mMode.getMenu().performIdentifierAction(R.id.select_all, 0);
        View row = list(page).getAdapter().getView(1, null, list(page));
        assertEquals(View.VISIBLE, row.findViewById(R.id.clicked).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lang).getVisibility());
    }
}
