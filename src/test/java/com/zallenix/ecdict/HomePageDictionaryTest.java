package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.dictionary.DictionaryFragment;
import com.zallenix.dictionary.additionaldatabase.SelectDatabaseActivity;
import com.zallenix.dictionary.essentialdatabase.DownloadDatabaseFragment;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DownloadDatabaseThread;
import com.zallenix.references.spinner.AbstractWheel;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.testsupport.SideMenu;
import com.zallenix.util.TextHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

/** The dictionary jobs run from HomePage on the sample dictionary: search, first-run download and install, choosing a dictionary. */
@RunWith(RobolectricTestRunner.class)
public class HomePageDictionaryTest {

    /** The search button opens the search view; the typed key lists the history hit, then the database hits; a tap opens the word. */
    @Test
    public void searchListsHistoryThenDictionaryHitsAndOpensTheTappedWord() {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_history", "3002|apply,9001|book").commit();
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
        AbstractWheel picker = page.findViewById(R.id.picker);
        picker.performItemClick(picker.getAdapter().getView(0, null, picker), 0, 0);
        assertEquals("Download (49MB)", ((Button) page.findViewById(R.id.download_btn)).getText().toString());
        page.findViewById(R.id.download_btn).performClick();
        waitFor(page, DictionaryFragment.class);
        String path = page.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "");
        assertEquals("english", page.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("database", ""));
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
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("database", "korean").commit();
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

    /** The download thread copies the stream into the file and then ends. */
    @Test
    public void theDownloadThreadEndsAfterTheCopy() throws Exception {
        String folder = RuntimeEnvironment.getApplication().getFilesDir() + "/";
        Thread thread = new Thread(new DownloadDatabaseThread(folder, new ByteArrayInputStream(new byte[]{1, 2, 3}), "zip_copy.zip"));
        thread.start();
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertEquals(3, new File(folder + "zip_copy.zip").length());
    }

    /** A downloaded archive that holds no database: the first-run install gives up and the download page offers the dictionary again. */
    @Test
    public void anEmptyArchiveEndsTheFirstRunInstallOnTheDownloadPage() throws Exception {
        String path = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getParentFile(), "database") + "/";
        new File(path).mkdirs();
        try (RandomAccessFile zip = new RandomAccessFile(path + ENGDBHelper.ZIPPED_DB_NAME, "rw")) {
            zip.setLength(ENGDBHelper.ZIPPED_SIZE);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("database", "english").putString("databasePath", path).commit();
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        allowStorage(page);
        page.findViewById(R.id.download_btn).performClick();
        assertEquals(View.INVISIBLE, page.findViewById(R.id.download_btn).getVisibility());
        for (int i = 0; i < 600 && page.findViewById(R.id.download_btn).getVisibility() != View.VISIBLE; i++) {
            content(page);
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.download_btn).getVisibility());
        assertNull(HomePage.primaryMB);
    }

    /** A downloaded archive that holds no database: the install from the dictionary list ends instead of waiting for ever. */
    @Test
    public void anEmptyArchiveEndsTheInstallFromTheList() throws Exception {
        String path = SampleDictionary.install(RuntimeEnvironment.getApplication(), new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getParentFile(), "database") + "/");
        DatabaseBean greek = new DatabaseBean("greek");
        try (RandomAccessFile zip = new RandomAccessFile(path + greek.getZIPPED_DB_NAME(), "rw")) {
            zip.setLength(greek.getZIPPED_SIZE());
        }
        ActivityController<HomePage> home = Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        allowStorage(home.get());
        SelectDatabaseActivity list = openDictionaryList(home.get());
        tapMenu(list, 13, R.string.install_open);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // one task at a time: the install's progress messages may keep coming
        for (long end = System.currentTimeMillis() + 60000; !list.isFinishing() && System.currentTimeMillis() < end; ) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(list.isFinishing());
    }

    /** The dictionary in use can't be removed from the list, as English can't. */
    @Test
    public void theDictionaryInUseCannotBeRemoved() throws Exception {
        String path = SampleDictionary.install(RuntimeEnvironment.getApplication(), new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getParentFile(), "database") + "/");
        Files.copy(new File(SampleDictionary.folder(), "greek.zip").toPath(), new File(path + "greek.zip").toPath());
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("database", "greek").commit();
        ActivityController<HomePage> home = Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        allowStorage(home.get());
        assertEquals("greek", HomePage.secondaryMB.DB_SYSTEM_NAME);
        SelectDatabaseActivity list = openDictionaryList(home.get());
        assertEquals("[In use, Greek <-> English, Installed, English <-> English]", rows(list, 4));
        tapMenu(list, 1, R.string.remove);
        assertTrue(new File(path + "greek.zip").exists());
        assertEquals("[In use, Greek <-> English, Installed, English <-> English, Available, Chinese <-> English]", rows(list, 6));
    }

    /**
     * The side menu's dictionaries: Greek is downloaded and installed from the list, which answers 101, and HomePage
     * opens it; the list then shows it in use, English can't be removed but opened again, and then Greek removed.
     */
    @Test
    public void addsAndOpensAnotherDictionaryFromTheListThenRemovesIt() throws Exception {
        SampleDictionary.startServer(RuntimeEnvironment.getApplication());
        String path = SampleDictionary.install(RuntimeEnvironment.getApplication(), new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getParentFile(), "database") + "/");
        ActivityController<HomePage> home = Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        allowStorage(home.get());
        SelectDatabaseActivity list = openDictionaryList(home.get());
        assertEquals("[In use, English <-> English, Available, Chinese <-> English]", rows(list, 4));
        tapMenu(list, 13, R.string.install_open);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 600 && !list.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(101, shadowOf(list).getResultCode());
        shadowOf(home.get()).receiveResult(shadowOf(home.get()).getNextStartedActivityForResult().intent, 101, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("greek", HomePage.secondaryMB.DB_SYSTEM_NAME);

        list = openDictionaryList(home.get());
        assertEquals("[In use, Greek <-> English, Installed, English <-> English, Available]", rows(list, 5));
        tapMenu(list, 3, R.string.remove);
        assertTrue(new File(path + ENGDBHelper.DB_NAME).exists());
        tapMenu(list, 3, R.string.open);
        assertEquals(101, shadowOf(list).getResultCode());
        shadowOf(home.get()).receiveResult(shadowOf(home.get()).getNextStartedActivityForResult().intent, 101, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("english", HomePage.secondaryMB.DB_SYSTEM_NAME);

        list = openDictionaryList(home.get());
        tapMenu(list, 3, R.string.remove);
        assertFalse(new File(path + "greek.zip").exists());
        assertEquals("[In use, English <-> English, Available, Greek <-> English]", rows(list, 4));
    }

    /** Opens the side menu's dictionary item and starts the list that HomePage asked for. */
    private static SelectDatabaseActivity openDictionaryList(HomePage page) {
        SideMenu.tap(page, R.id.slide_database);
        Intent intent = shadowOf(page).peekNextStartedActivityForResult().intent;
        assertEquals("database", intent.getStringExtra("type"));
        return Robolectric.buildActivity(SelectDatabaseActivity.class, intent).setup().get();
    }

    private static String rows(SelectDatabaseActivity list, int count) {
        ListView view = list.findViewById(R.id.database_list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            View row = view.getAdapter().getView(i, null, view);
            TextView text = row.findViewById(R.id.database_title) != null ? row.findViewById(R.id.database_title) : row.findViewById(R.id.database_name);
            rows.append(i == 0 ? "" : ", ").append(text.getText());
        }
        return "[" + rows + "]";
    }

    /** Taps row {@code position} of the list and the item titled {@code title} of the menu that pops up. */
    private static void tapMenu(SelectDatabaseActivity list, int position, int title) {
        ListView view = list.findViewById(R.id.database_list);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getTitle().equals(list.getString(title))) {
                menu.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + list.getString(title));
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
