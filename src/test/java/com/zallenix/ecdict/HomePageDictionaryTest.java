package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.dictionary.DictionaryFragment;
import com.zallenix.dictionary.essentialdatabase.DownloadDatabaseFragment;
import com.zallenix.references.spinner.AbstractWheel;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.util.TextHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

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

    /** First run: the wheel picks English, the download page fetches the sample from the stand-in server and installs it, then the dictionary home shows. */
    @Test
    public void firstRunDownloadsAndInstallsThePickedDictionary() throws Exception {
        SampleDictionary.startServer(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        allowStorage(page);
        assertTrue(content(page) instanceof DownloadDatabaseFragment);
        AbstractWheel picker = (AbstractWheel) page.findViewById(R.id.picker);
        picker.performItemClick(picker.getAdapter().getView(0, null, picker), 0, 0);
        assertEquals("Download (49MB)", ((Button) page.findViewById(R.id.download_btn)).getText().toString());
        page.findViewById(R.id.download_btn).performClick();
        waitFor(page, DictionaryFragment.class);
        String path = page.getSharedPreferences("settings", 0).getString("databasePath", "");
        assertEquals("english", page.getSharedPreferences("settings", 0).getString("database", ""));
        assertEquals("installed", TextHandle.databaseStatus);
        assertFalse(new File(path + ENGDBHelper.ZIPPED_DB_NAME).exists());
        assertTrue(new File(path + ENGDBHelper.DB_NAME).length() >= ENGDBHelper.DB_REAL_SIZE);
    }

    /** A dictionary whose archive the server lacks (404): the download fails and the page offers it again. */
    @Test
    public void aMissingArchiveEndsInTheFailurePath() throws Exception {
        SampleDictionary.startServer(RuntimeEnvironment.getApplication());
        // English lies in the external folder that the download page chooses; Korean is still to download
        SampleDictionary.install(RuntimeEnvironment.getApplication(), new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getParentFile(), "database") + "/");
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("database", "korean").commit();
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        allowStorage(page);
        assertEquals(page.getString(R.string.update_database), ((TextView) page.findViewById(R.id.download_status)).getText().toString());
        page.findViewById(R.id.download_btn).performClick();
        waitFor(page, null);
        assertEquals(page.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        content(page);
        assertEquals(page.getString(R.string.update_database), ((TextView) page.findViewById(R.id.download_status)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.download_btn).getVisibility());
        assertNull(HomePage.primaryMB);
    }

    private static Fragment content(HomePage page) {
        shadowOf(Looper.getMainLooper()).idle();
        return page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The external storage is mounted with room for the dictionary. */
    private static void allowStorage(HomePage page) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(page.getExternalFilesDir(null), 100000, 100000, 100000);
    }

    /** Runs the main thread until the content page is of class {@code page}, or, for null, until the download has failed. */
    private static void waitFor(HomePage page, Class<?> pageClass) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            Fragment shown = content(page);
            if (pageClass != null ? pageClass.isInstance(shown) : !TextHandle.isDownloading) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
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
