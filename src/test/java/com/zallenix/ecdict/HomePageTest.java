package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.zallenix.dictionary.DictionaryFragment;
import com.zallenix.dictionary.essentialdatabase.DownloadDatabaseFragment;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.testsupport.SideMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /** With no dictionary installed, HomePage starts on page 0, the first-run download page, without databases. */
    @Test
    public void startsOnTheDownloadPageWithoutDatabases() {
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        assertEquals(0, HomePage.currentPage);
        assertNull(HomePage.primaryMB);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DownloadDatabaseFragment);
        assertEquals(page.getString(R.string.app_name), ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    }

    /** With the sample dictionary installed, HomePage opens it as both databases and shows the dictionary home page. */
    @Test
    public void opensTheInstalledDictionary() {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DictionaryFragment);
        assertNotNull(HomePage.primaryMB.getMyDataBase());
        assertEquals("english", HomePage.secondaryMB.DB_SYSTEM_NAME);
        assertEquals(0, page.updateStatus().size());
    }

    /** Opens the history page from the side menu and waits until its list is filled. */
    static ListView openHistory(HomePage page) throws InterruptedException {
        SideMenu.choose(page, R.id.slide_history);
        ListView list = null;
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null); i++) {
            ShadowLooper.idleMainLooper();
            list = page.findViewById(R.id.historyListView);
            Thread.sleep(50);
        }
        return list;
    }

    /** The side menu's history item opens page 6, the history of the chosen dictionary; a row opens its word. */
    @Test
    public void theHistoryPageOpensAWord() throws Exception {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        String apple = new WordToWordId().getWordListId("apple", HomePage.secondaryMB.getMyDataBase());
        page.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_history", apple + "|apple").commit();
        ListView list = openHistory(page);
        assertEquals(6, HomePage.currentPage);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent word = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("apple", word.getStringExtra("word"));
        assertEquals(apple, word.getStringExtra("wordListId"));
    }

    /** The side menu's word of the day picks today's word (one not shown before) and pages back through the earlier days' words. */
    @Test
    public void theWordOfTheDayPageShowsTodayAndTheEarlierDays() throws Exception {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        WordToWordId ids = new WordToWordId();
        SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd");
        Calendar day = Calendar.getInstance();
        String today = date.format(day.getTime());
        day.add(Calendar.DAY_OF_YEAR, -1);
        String yesterday = date.format(day.getTime());
        day.add(Calendar.DAY_OF_YEAR, -1);
        page.getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE).edit().putString(yesterday, ids.getWordListId("run", HomePage.primaryMB.getMyDataBase()))
                .putString(date.format(day.getTime()), ids.getWordListId("word", HomePage.primaryMB.getMyDataBase())).commit();
        SideMenu.choose(page, R.id.slide_word_of_the_day);
        WordOfTheDayFragment shown = (WordOfTheDayFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ViewPager pager = page.findViewById(R.id.viewpager);
        for (int i = 0; i < 50 && pager.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(ids.getWordListId("apple", HomePage.primaryMB.getMyDataBase()), page.getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE).getString(today, ""));
        assertEquals(3, pager.getAdapter().getCount());
        String[] words = {"word", "run", "apple"};
        for (int i = 2; i >= 0; i--) {
            View current = shown.newViewList.get(pager.getCurrentItem());
            assertEquals(i, pager.getCurrentItem());
            assertEquals(words[i], ((TextView) current.findViewById(R.id.word)).getText().toString());
            assertTrue(((LinearLayout) current.findViewById(R.id.definition_scroll_view)).getChildCount() > 0);
            page.findViewById(R.id.back).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(page.getString(R.string.wordOfTheDay), ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    }

    /** Today's page is loaded first; its bookmark and search buttons act on today's word, not on the last day loaded. */
    @Test
    public void theWordOfTheDayButtonsActOnTheirOwnPage() throws Exception {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        String apple = new WordToWordId().getWordListId("apple", HomePage.primaryMB.getMyDataBase());
        SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -1);
        String yesterday = date.format(day.getTime());
        day.add(Calendar.DAY_OF_YEAR, -1);
        page.getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE).edit().putString(yesterday, new WordToWordId().getWordListId("run", HomePage.primaryMB.getMyDataBase()))
                .putString(date.format(day.getTime()), new WordToWordId().getWordListId("word", HomePage.primaryMB.getMyDataBase())).commit();
        SideMenu.choose(page, R.id.slide_word_of_the_day);
        ViewPager pager = page.findViewById(R.id.viewpager);
        for (int i = 0; i < 50 && pager.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View today = ((WordOfTheDayFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame)).newViewList.get(pager.getCurrentItem());
        assertEquals("apple", ((TextView) today.findViewById(R.id.word)).getText().toString());
        today.findViewById(R.id.bookmark).performClick();
        assertEquals(apple + "|apple|english", page.getSharedPreferences("note", Context.MODE_PRIVATE).getString("bookmark", "").split(",")[0]);
        today.findViewById(R.id.search).performClick();
        assertEquals("apple", Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("word"));
    }

    /** On the history page, undo after a second delete brings back only the entry that delete removed. */
    @Test
    public void historyUndoRestoresOnlyTheLastDelete() throws Exception {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        WordToWordId ids = new WordToWordId();
        String apple = ids.getWordListId("apple", HomePage.secondaryMB.getMyDataBase());
        String book = ids.getWordListId("book", HomePage.secondaryMB.getMyDataBase());
        String run = ids.getWordListId("run", HomePage.secondaryMB.getMyDataBase());
        page.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_history", apple + "|apple," + book + "|book," + run + "|run").commit();
        ListView list = openHistory(page);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        page.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(book + "|book," + run + "|run", page.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_history", ""));
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        page.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(run + "|run", page.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_history", ""));
        page.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(book + "|book," + run + "|run", page.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_history", ""));
    }
}
