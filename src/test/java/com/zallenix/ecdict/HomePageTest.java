package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.widget.ListView;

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

    /** The side menu's history item opens page 6, the history of the chosen dictionary; a row opens its word. */
    @Test
    public void theHistoryPageOpensAWord() throws Exception {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        String apple = new WordToWordId().getWordListId("apple", HomePage.secondaryMB.getMyDataBase());
        page.getSharedPreferences("note", 0).edit().putString("english_history", apple + "|apple").commit();
        SideMenu.choose(page, R.id.slide_history);
        ListView list = null;
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null); i++) {
            ShadowLooper.idleMainLooper();
            list = (ListView) page.findViewById(R.id.historyListView);
            Thread.sleep(50);
        }
        assertEquals(6, HomePage.currentPage);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent word = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("apple", word.getStringExtra("word"));
        assertEquals(apple, word.getStringExtra("wordListId"));
    }
}
