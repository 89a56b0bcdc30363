package com.zallenix.dictionary.history;

import static com.zallenix.testsupport.WordPages.open;
import static com.zallenix.testsupport.WordPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
public class HistoryTest {

    static ListView list(History page) {
        return page.findViewById(R.id.listview);
    }

    static String rows(History page) {
        waitFor(() -> list(page).getAdapter() != null);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list(page).getAdapter().getCount(); i++)
            out.append(((TextView) list(page).getAdapter().getView(i, null, list(page)).findViewById(R.id.text)).getText()).append(',');
        return out.toString();
    }

    /** The history screen lists the words opened, newest first; select all and delete empties it, undo brings it back, a row opens its word. */
    @Test
    public void listsOpenedWordsDeletesWithUndoAndOpens() {
        Context app = RuntimeEnvironment.getApplication();
        SampleDictionary.install(app);
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        open(home, "3001", "apple");
        open(home, "9001", "book");
        open(home, "3001", "apple");
        History page = Robolectric.buildActivity(History.class, new Intent(app, History.class)).setup().visible().get();
        assertEquals("apple,book,", rows(page));

        HistoryFragment fragment = (HistoryFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        list(page).getOnItemLongClickListener().onItemLongClick(list(page), list(page).getChildAt(0), 0, 0);
        fragment.mMode.getMenu().performIdentifierAction(R.id.select_all, 0);
        fragment.mMode.getMenu().performIdentifierAction(R.id.delete, 0);
        assertEquals("", rows(page));
        assertEquals("", app.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_history", ""));
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_content).getVisibility());
        fragment.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("apple,book,", rows(page));

        list(page).performItemClick(list(page).getChildAt(1), 1, 0);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(WordPage.class.getName(), opened.getComponent().getClassName());
        assertEquals("book", opened.getStringExtra("word"));
        assertEquals("9001", opened.getStringExtra("wordListId"));
    }
}
