/*
 * Lists the per-language dictionary databases and lets the user open, remove or download one.
 * onCreate fills a fixed map from language key to DatabaseBean and reads the storage folder from
 * the "settings" preferences. showDatabaseLayout then builds the rows from the saved
 * "databaseOrdering" and binds them to a ListView. The row lists allList, allSizeList, allLangList
 * and systemList run in parallel by list position, and systemList holds the language key or "-1"
 * for a section header. Removing a database rewrites the ordering and rebuilds the rows, opening
 * one saves the choice and finishes with result 101, and installing checks network and free space
 * before a confirmation dialog starts DownloadDatabaseByDialog. Whether a database is complete,
 * partial or missing is decided by comparing file lengths under databasePath with the sizes held
 * by the beans.
 */
package com.zallenix.dictionary.additionaldatabase;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.SelectDatabaseAdapter;
import com.zallenix.dictionary.utils.Storage;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class SelectDatabaseActivity extends ActivityClass
{
    Toolbar toolbar;
    /**
     * Created in showDatabaseLayout; the remove handler calls notifyDataSetChanged on it after
     * rebuilding the row lists.
     */
    SelectDatabaseAdapter selectDatabaseAdpater;
    /**
     * Set only by the remove handler, to the file of the database being deleted.
     */
    File DB;

    ArrayList<String> shortTermList = new ArrayList<>();
    /**
     * Display text of each row: a section title for headers, otherwise "<language> <-> English",
     * with "needUpdate" appended when the file exists but has the wrong length. Static, and
     * getDatabaseList replaces it with a new list rather than clearing it.
     */
    public static ArrayList<String> allList = new ArrayList();
    /**
     * Native-language title of each row from convertToNative, or "-1" for header rows; same
     * indexing as allList.
     */
    public static ArrayList<String> allLangList = new ArrayList();
    /**
     * Zipped download size of each row from getDBSize, or 0 for header rows; same indexing as
     * allList.
     */
    public static ArrayList<Float> allSizeList = new ArrayList();
    /**
     * Language key of each row, or "-1" for headers; the click listener reads it with the clicked
     * position, so it must stay aligned with allList.
     */
    ArrayList<String> systemList;
    /**
     * Keys of the installed section, in display order; together with inUseList and availableList
     * it is joined back into "databaseOrdering" when a database is removed.
     */
    ArrayList<String> installedList = new ArrayList();
    ArrayList<String> availableList = new ArrayList();
    /**
     * Installed keys whose file exists but whose length differs from DB_REAL_SIZE, i.e. the rows
     * marked "needUpdate".
     */
    ArrayList<String> updateList = new ArrayList();
    ArrayList<String> inUseList = new ArrayList();

    ArrayList<DatabaseBean> dictionaryInstalledList = new ArrayList<>();
    ArrayList<DatabaseBean> dictionaryAvailableList = new ArrayList<>();
    ArrayList<DatabaseBean> dictionaryInUseList = new ArrayList<>();

    /**
     * Language key to bean; every key that can appear in "databaseOrdering" must be present, since
     * the lookups below dereference the result without a null check.
     */
    HashMap<String, DatabaseBean> dictionaryBeanHashMap = new HashMap<>();
    /**
     * Folder prefix joined directly to file names with no separator added, so it carries its own
     * trailing slash, as both folders built in checkStorage do.
     */
    String databasePath = "";

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.download_item_page);
        toolbar = findViewById(R.id.select_database_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.theme)));

        // Must run before showDatabaseLayout, because every availability and size check in
        // getDatabaseList looks up these beans.
        initDictionaryBean();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            toolbar.setElevation(15);
        }

        // Read before the list is built, since getDatabaseList tests files under this folder.
        SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        databasePath = sharedPreferences.getString("databasePath", "");

        // Only the "database" type builds the list; any other type leaves just the toolbar shown.
        if (getIntent().getStringExtra("type").equals("database"))
        {
            showDatabaseLayout();
        }
    }

    /**
     * Resets the map and adds one bean per supported language, keyed by the same lowercase names
     * used in "databaseOrdering", in the string resource names and in convertToNative. The beans
     * supply the file names and sizes read by the checks below.
     */
    public void initDictionaryBean()
    {
        dictionaryBeanHashMap.clear();
        dictionaryBeanHashMap.put("english", new DatabaseBean("english"));
        dictionaryBeanHashMap.put("chinese", new DatabaseBean("chinese"));
        dictionaryBeanHashMap.put("japanese", new DatabaseBean("japanese"));
        dictionaryBeanHashMap.put("korean", new DatabaseBean("korean"));
        dictionaryBeanHashMap.put("spanish", new DatabaseBean("spanish"));
        dictionaryBeanHashMap.put("german", new DatabaseBean("german"));
        dictionaryBeanHashMap.put("french", new DatabaseBean("french"));
        dictionaryBeanHashMap.put("italian", new DatabaseBean("italian"));
        dictionaryBeanHashMap.put("russian", new DatabaseBean("russian"));
        dictionaryBeanHashMap.put("portuguese", new DatabaseBean("portuguese"));
        dictionaryBeanHashMap.put("turkish", new DatabaseBean("turkish"));
        dictionaryBeanHashMap.put("greek", new DatabaseBean("greek"));
        dictionaryBeanHashMap.put("dutch", new DatabaseBean("dutch"));
        dictionaryBeanHashMap.put("arabic", new DatabaseBean("arabic"));
        dictionaryBeanHashMap.put("hebrew", new DatabaseBean("hebrew"));
        dictionaryBeanHashMap.put("indonesian", new DatabaseBean("indonesian"));
        dictionaryBeanHashMap.put("czech", new DatabaseBean("czech"));
        dictionaryBeanHashMap.put("finnish", new DatabaseBean("finnish"));
        dictionaryBeanHashMap.put("swedish", new DatabaseBean("swedish"));
        dictionaryBeanHashMap.put("croatian", new DatabaseBean("croatian"));
        dictionaryBeanHashMap.put("hindi", new DatabaseBean("hindi"));
        dictionaryBeanHashMap.put("serbian", new DatabaseBean("serbian"));
        dictionaryBeanHashMap.put("thai", new DatabaseBean("thai"));
        dictionaryBeanHashMap.put("vietnamese", new DatabaseBean("vietnamese"));
    }

    /**
     * Sets the title, rebuilds the row lists and binds the adapter, then installs a click handler
     * that offers a popup menu whose enabled items depend on whether the clicked database file is
     * complete.
     */
    public void showDatabaseLayout()
    {
        getSupportActionBar().setTitle(getString(R.string.change_database));


        // Fills systemList and the other row lists that the click handler indexes by position.
        getDatabaseList();
        ListView databaseList = findViewById(R.id.database_list);
        selectDatabaseAdpater = new SelectDatabaseAdapter(this, R.layout.database_listview_item_one_line, true);
        databaseList.setDivider(null);
        databaseList.setAdapter(selectDatabaseAdpater);
        databaseList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id)
            {
                // a complete database can be opened or removed, otherwise it can only be installed
                if (isDatabaseAvailable(systemList.get(position)))
                {
                    PopupMenu popup = new PopupMenu(SelectDatabaseActivity.this, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.database_popup_menu, popup.getMenu());
                    // The English database and the one in use cannot be removed, so their remove
                    // item stays disabled.
                    if (systemList.get(position).equals("english") || inUseList.contains(systemList.get(position)))
                    {
                        popup.getMenu().findItem(R.id.remove).setEnabled(false);
                    }
                    // The file is already complete, so install is disabled and only open and
                    // remove remain.
                    popup.getMenu().findItem(R.id.install_open).setEnabled(false);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                    {
                        @Override
                        public boolean onMenuItemClick(MenuItem item)
                        {
                            switch (item.getItemId())
                            {
                                case R.id.remove:
                                    // The database file is deleted only if present; the downloaded
                                    // zip named by ZIPPED_DB_NAME is left in place.
                                    DB = new File(databasePath + dictionaryBeanHashMap.get(systemList.get(position)).getDB_NAME());
                                    if (DB.exists())
                                    {
                                        DB.delete();
                                    }

                                    // The removed key is dropped from the installed section and
                                    // written back as the first entry of the available section, so
                                    // the ordering keeps in-use, then installed, then available.
                                    // Example: in use [english], installed [chinese, japanese],
                                    // available [korean]; removing japanese gives
                                    // "english,chinese,japanese,korean".
                                    installedList.remove(systemList.get(position));
                                    String orderingString = "";
                                    for (int i = 0; i < inUseList.size(); i++)
                                    {
                                        orderingString += inUseList.get(i) + ",";
                                    }
                                    for (int i = 0; i < installedList.size(); i++)
                                    {
                                        orderingString += installedList.get(i) + ",";
                                    }
                                    // No trailing comma when nothing follows; with the available
                                    // section empty the string above ends with the removed key.
                                    if (availableList.size() == 0)
                                    {
                                        orderingString += systemList.get(position);
                                    }
                                    else
                                    {
                                        orderingString += systemList.get(position) + ",";
                                    }
                                    for (int i = 0; i < availableList.size(); i++)
                                    {
                                        if (i == availableList.size() - 1)
                                        {
                                            orderingString += availableList.get(i);
                                        }
                                        else
                                        {
                                            orderingString += availableList.get(i) + ",";
                                        }
                                    }
                                    // Committed before getDatabaseList reads the key back, so the
                                    // rebuilt rows follow the new ordering.
                                    getSharedPreferences("settings", MODE_PRIVATE).edit().putString("databaseOrdering", orderingString).commit();

                                    // Rebuilds all row lists from the new ordering and file state,
                                    // then tells the adapter to redraw.
                                    getDatabaseList();
                                    selectDatabaseAdpater.notifyDataSetChanged();
                                    break;
                                case R.id.open:
                                    SharedPreferences.Editor editor = getSharedPreferences("settings", MODE_PRIVATE).edit();
                                    // The same editor is reused for the next write, so chineseType
                                    // is saved in a second commit.
                                    editor.putString("database", systemList.get(position)).commit();
                                    // Switching to the Japanese database resets chineseType to "0"
                                    // in both the preferences and the static DictionaryUtils
                                    // field.
                                    if (systemList.get(position).equals("japanese"))
                                    {
                                        editor.putString("chineseType", "0").commit();
                                        DictionaryUtils.chineseType = "0";
                                    }
                                    // Word-of-the-day data is cleared whenever the dictionary
                                    // changes, then the activity returns result code 101 with an
                                    // empty intent.
                                    getSharedPreferences("WordOfTheDay", MODE_PRIVATE).edit().clear().commit();
                                    TextHandle.pageName = "dictionary";
                                    Intent intent = new Intent();
                                    setResult(101, intent);
                                    finish();
                                    break;
                            }
                            return true;
                        }
                    });
                    popup.show();
                }
                else
                {
                    PopupMenu popup = new PopupMenu(SelectDatabaseActivity.this, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.database_popup_menu, popup.getMenu());
                    // The file is missing or incomplete, so only install_open is left enabled.
                    popup.getMenu().findItem(R.id.open).setEnabled(false);
                    popup.getMenu().findItem(R.id.remove).setEnabled(false);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                    {
                        @Override
                        public boolean onMenuItemClick(MenuItem item)
                        {
                            switch (item.getItemId())
                            {
                                case R.id.install_open:
                                    checkDatabase(dictionaryBeanHashMap.get(systemList.get(position)));
                                    break;
                            }
                            return true;
                        }
                    });
                    popup.show();
                }
            }
        });

    }

    /**
     * Looks up a string resource named after the language key, e.g. "chinese" becomes
     * R.string.chinese. getIdentifier returns 0 for an unknown name, and getString then throws
     * Resources.NotFoundException, so every key in the ordering needs a matching string.
     */
    public String convertToShowingText(String lang)
    {
        return getString(getResources().getIdentifier(lang, "string", getPackageName()));
    }

    /**
     * Returns the zipped download size from the bean, which is what the rows show, not the
     * unpacked size.
     */
    public float getDBSize(String database)
    {
        DatabaseBean bean = dictionaryBeanHashMap.get(database);

        return bean.getZIPPED_SIZE();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A database counts as complete only when its file length equals DB_REAL_SIZE exactly.
     * File.length() is 0 for a missing file, so a missing file never matches a positive size, and
     * a partial or different-size file returns false.
     */
    public boolean isDatabaseAvailable(String database)
    {
        DatabaseBean bean = dictionaryBeanHashMap.get(database);
        String DB_NAME = bean.getDB_NAME();
        int DB_REAL_SIZE = bean.getDB_REAL_SIZE();

        File f = new File(databasePath + DB_NAME);
        if (f.length() == DB_REAL_SIZE)
        {
            return true;
        }
        return false;
    }

    /**
     * Tests existence only; a file that exists but fails isDatabaseAvailable is what
     * getDatabaseList marks "needUpdate".
     */
    public boolean isDatabaseExist(String database)
    {
        DatabaseBean bean = dictionaryBeanHashMap.get(database);
        String DB_NAME = bean.getDB_NAME();

        File f = new File(databasePath + DB_NAME);
        if (f.exists())
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when databasePath is exactly one of the two folders built here and that
     * storage has strictly more than size bytes free. Any other databasePath returns false.
     */
    public boolean checkStorage(long size)
    {
        // Logs the need in megabytes using integer division, e.g. 115343360 bytes logs as 110.
        Utils.showLog("checkStorageAndGetPath", "size needed:" + size / 1024 / 1024);

        // Internal folder the app may store databases in; it must match databasePath character for
        // character, trailing slash included.
        String path = "/data/data/" + getPackageName() + "/database/";

        String externalPath = "";

        if (Storage.externalMemoryAvailable())
        {
            String[] splitPath;
            try
            {
                // The external folder is the parent of the app's external files folder plus
                // "database/". Example: ".../Android/data/<package>/files" splits on "/", the loop
                // below drops "files", and the result is ".../Android/data/<package>/database/".
                // The leading empty segment from the initial "/" restores the leading slash.
                splitPath = getExternalFilesDir(null).getAbsolutePath().split("/");
            }
            catch (Exception e)
            {
                // Used when getExternalFilesDir fails, for example when it returns null; the loop
                // below then drops its last segment in the same way.
                splitPath = ((Environment.getExternalStorageDirectory()).getPath() + "/Android/data/" + getPackageName()).split("/");
            }

            for (int i = 0; i < splitPath.length - 1; i++)
            {
                externalPath = externalPath + splitPath[i] + "/";
            }
            externalPath = externalPath + "database" + "/";
        }
        if (databasePath.equals(externalPath))
        {
            if (Storage.getAvailableExternalMemorySizeInLong(SelectDatabaseActivity.this) <= size)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else if (databasePath.equals(path))
        {
            if (Storage.getAvailableInternalMemorySizeInLong(SelectDatabaseActivity.this) <= size)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks for the downloaded zip under the folder read fresh from the preferences. It counts
     * only when the file exists and its length equals ZIPPED_SIZE, so a partly downloaded zip
     * returns false.
     */
    public boolean isDownloadFileExistence(DatabaseBean bean)
    {
        SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        String downloadedPath = sharedPreferences.getString("databasePath", "");
        File f = new File(downloadedPath + bean.getZIPPED_DB_NAME());
        Utils.showLog("isDownlaodF", " " + downloadedPath);
        Utils.showLog("isDownlaodF", " " + f.length() + " " + (bean.getZIPPED_SIZE()));
        Utils.showLog("isDownlaodF", " " + bean.getZIPPED_DB_NAME());

        if (f.exists() && (f.length() == bean.getZIPPED_SIZE()))
        {
            Utils.showLog("downloadisEx", "true");
            return true;
        }
        return false;
    }

    /**
     * Install path for a database that is not complete: it requires a network connection, removes
     * any partial database file, works out the space needed and asks to download only if
     * checkStorage passes. Each failure shows a one-button dialog and stops.
     */
    public void checkDatabase(final DatabaseBean bean)
    {
        if (!isNetworkConnected())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(SelectDatabaseActivity.this);
            builder.setMessage(getString(R.string.no_internet));
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                }
            });
            builder.show();
            return;
        }

        // A partial or wrong-size database file is deleted first, so it neither takes space nor
        // passes isDatabaseExist while the new copy is prepared.
        File f = new File(databasePath + bean.getDB_NAME());
        if (f.exists())
        {
            f.delete();
        }

        // Records on the bean whether a complete zip is already present, so the download step can
        // see it.
        bean.setDownloaded(isDownloadFileExistence(bean));

        // The space needed is the zip (only if not already on disk) plus the unpacked database.
        // Example: 30 MB zip and 80 MB database need 110 MB, or 80 MB if the zip is already there.
        long sizeNeeded = 0;
        if (!bean.isDownloaded())
        {
            sizeNeeded = sizeNeeded + bean.getZIPPED_SIZE();
        }
        sizeNeeded = sizeNeeded + bean.getDB_REAL_SIZE();
        if (!checkStorage(sizeNeeded))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(SelectDatabaseActivity.this);
            builder.setMessage(getString(R.string.low_storage));
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                }
            });
            builder.show();
            return;
        }

        downloadDatabase(databasePath, bean);
    }

    /**
     * Locks the screen to its current orientation, then asks for confirmation before starting the
     * download with the given folder and bean.
     */
    public void downloadDatabase(final String PATH, final DatabaseBean databaseBean)
    {
        try
        {
            // The current orientation plus rotation picks the requested orientation. Rotations 0
            // and 90 map to plain portrait or landscape, and 180 and 270 map to the reversed
            // forms, except that portrait at 90 is reversed and at 270 is plain (landscape-natural
            // devices). This stops a turn of the device from recreating the activity while the
            // download runs.
            int orientation = getResources().getConfiguration().orientation;
            int rotation = getWindowManager().getDefaultDisplay().getOrientation();
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90)
            {
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                {
                    setRequestedOrientation(rotation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
            else if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270)
            {
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                {
                    setRequestedOrientation(rotation == Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
                else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        }
        catch (Exception e)
        {
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectDatabaseActivity.this);
        builder.setTitle(getString(R.string.internet_download_title));
        builder.setMessage(getString(R.string.internet_download_content));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // The download runs only after the user confirms; "later" just closes the dialog.
                DownloadDatabaseByDialog downloadDatabaseByDialog = new DownloadDatabaseByDialog(SelectDatabaseActivity.this, PATH, databaseBean, -1, -1, null);
                downloadDatabaseByDialog.execute();
            }
        });
        builder.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
            }
        });
        builder.show();
    }

    // Builds the list: "in use" header, the one database in use, then the
    // "installed" section (if any) followed by the "available" section.
    // Every pass adds exactly one row, so allList.size() counts the passes.
    public void getDatabaseList()
    {
        SharedPreferences sp = getSharedPreferences("settings", MODE_PRIVATE);
        String ordering = sp.getString("databaseOrdering", "");
        // Each entry is one language key. String.split drops trailing empty strings, so a trailing
        // comma written by the remove handler adds no entry.
        String[] list = ordering.split(",");
        allList = new ArrayList();
        systemList = new ArrayList();
        allSizeList = new ArrayList();
        allLangList = new ArrayList();
        inUseList = new ArrayList<>();
        installedList = new ArrayList<>();
        availableList = new ArrayList<>();
        updateList = new ArrayList<>();

        // Index of the next ordering entry; it advances only when a language row is added, so
        // header passes look at the same entry again.
        int notFinishedNum = 0;
        boolean isAvailable = false;
        // Trace for "english,chinese,korean" with only chinese complete: pass 1 adds the "in use"
        // header, pass 2 adds english, pass 3 sees chinese installed and adds the "installed"
        // header, pass 4 adds chinese, pass 5 sees korean missing and adds the "available" header,
        // and pass 6 adds korean.
        do
        {
            Utils.showLog("lsit", list[notFinishedNum]);
            if (allList.size() == 0)
            {
                allList.add(getString(R.string.in_use));
                allSizeList.add((float) 0);
                allLangList.add("-1");
                systemList.add("-1");
            }
            else if (allList.size() == 1)
            {
                // The first ordering entry is always the database in use, whatever its file state.
                allList.add(convertToShowingText(list[notFinishedNum]) + " <-> " + getResources().getString(R.string.english));
                allSizeList.add(getDBSize(list[notFinishedNum]));
                allLangList.add(convertToNative(list[notFinishedNum]));
                systemList.add(list[notFinishedNum]);
                inUseList.add(list[notFinishedNum]);
                notFinishedNum++;
            }
            else if (allList.size() == 2)
            {
                // The second entry decides the first section: if it is on disk at all, the
                // "installed" header comes first, otherwise there is no installed section and
                // "available" comes first.
                if (isDatabaseAvailable(list[notFinishedNum]) || isDatabaseExist(list[notFinishedNum]))
                {
                    isAvailable = true;
                    allList.add(getString(R.string.installed));
                    allSizeList.add((float) 0);
                    systemList.add("-1");
                    allLangList.add("-1");
                }
                else if (!isDatabaseAvailable(list[notFinishedNum]) && !isDatabaseExist(list[notFinishedNum]))
                {
                    isAvailable = false;
                    allList.add(getString(R.string.available));
                    allSizeList.add((float) 0);
                    systemList.add("-1");
                    allLangList.add("-1");
                }
            }
            else
            {
                if (isAvailable)
                {
                    // Inside the installed section a complete file gives a normal row.
                    if (isDatabaseAvailable(list[notFinishedNum]) && isDatabaseExist(list[notFinishedNum]))
                    {
                        allList.add(convertToShowingText(list[notFinishedNum]) + " <-> " + getResources().getString(R.string.english));
                        allSizeList.add(getDBSize(list[notFinishedNum]));
                        allLangList.add(convertToNative(list[notFinishedNum]));
                        systemList.add(list[notFinishedNum]);
                        installedList.add(list[notFinishedNum]);
                        notFinishedNum++;
                    }
                    else if (!isDatabaseAvailable(list[notFinishedNum]) && isDatabaseExist(list[notFinishedNum]))
                    {
                        // A file that exists with the wrong length still counts as installed but
                        // is flagged for update.
                        allList.add(convertToShowingText(list[notFinishedNum]) + " <-> " + getResources().getString(R.string.english) + "needUpdate");
                        allSizeList.add(getDBSize(list[notFinishedNum]));
                        allLangList.add(convertToNative(list[notFinishedNum]));
                        systemList.add(list[notFinishedNum]);
                        installedList.add(list[notFinishedNum]);
                        updateList.add(list[notFinishedNum]);
                        notFinishedNum++;
                    }
                    else if (isDatabaseAvailable(list[notFinishedNum]) || !isDatabaseExist(list[notFinishedNum]))
                    {
                        // The first missing file ends the installed section; the "available"
                        // header is added and the same entry is handled on the next pass.
                        allList.add(getString(R.string.available));
                        isAvailable = false;
                        systemList.add("-1");
                        allSizeList.add((float) 0);
                        allLangList.add("-1");
                    }
                }
                else
                {
                    // Once in the available section every remaining entry is listed as available
                    // regardless of its file, so the ordering must keep all installed keys before
                    // any missing one.
                    if (!isAvailable)
                    {
                        allList.add(convertToShowingText(list[notFinishedNum]) + " <-> " + getResources().getString(R.string.english));
                        allSizeList.add(getDBSize(list[notFinishedNum]));
                        systemList.add(list[notFinishedNum]);
                        availableList.add(list[notFinishedNum]);
                        allLangList.add(convertToNative(list[notFinishedNum]));
                        notFinishedNum++;
                    }
                }
            }
        } while (notFinishedNum < list.length);
    }

    /**
     * Treats any active network as connected; it does not check NetworkInfo.isConnected().
     */
    private boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null;
    }

    /**
     * Screen width in dp: pixels divided by density, e.g. 1080 px at density 3.0 gives 360.
     */
    public float getDeviceWidth()
    {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = getResources().getDisplayMetrics().density;
        float dpWidth = dm.widthPixels * 1f / density;
        return dpWidth;
    }

    /**
     * Screen height in dp, worked out the same way as the width.
     */
    public float getDeviceHeight()
    {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = getResources().getDisplayMetrics().density;
        float dpHeight = dm.heightPixels * 1f / density;
        return dpHeight;
    }

    /**
     * Native-language dictionary title for each of the keys in the bean map; an unknown key
     * returns an empty string.
     */
    public String convertToNative(String text)
    {
        if (text.equals("chinese"))
        {
            return "英漢字典";
        }
        else if (text.equals("korean"))
        {
            return "영한사전";
        }
        else if (text.equals("japanese"))
        {
            return "英和辞典";
        }
        else if (text.equals("english"))
        {
            return "English Dictionary";
        }
        else if (text.equals("french"))
        {
            return "Dictionnaire Anglais Français";
        }
        else if (text.equals("german"))
        {
            return "Wörterbuch Englisch Deutsch";
        }
        else if (text.equals("italian"))
        {
            return "Dizionario Inglese Italiano";
        }
        else if (text.equals("spanish"))
        {
            return "Diccionario Inglés-Español";
        }
        else if (text.equals("greek"))
        {
            return "Αγγλο Ελληνικό Λεξικό";
        }
        else if (text.equals("dutch"))
        {
            return "Engels Nederlands Woordenboek";
        }
        else if (text.equals("portuguese"))
        {
            return "Zallenix Dicionário Inglês";
        }
        else if (text.equals("russian"))
        {
            return "Английский русский словарь";
        }
        else if (text.equals("turkish"))
        {
            return "İngilizce Türkçe Sözlük";
        }
        else if (text.equals("arabic"))
        {
            return "قاموس عربي إنجليزي";
        }
        else if (text.equals("indonesian"))
        {
            return "Kamus Inggris-Indonesia";
        }
        else if (text.equals("hebrew"))
        {
            return "אנגלית עברית מילון";
        }
        else if (text.equals("czech"))
        {
            return "Anglicko-český Slovník";
        }
        else if (text.equals("finnish"))
        {
            return "Englanti-suomi Sanakirja";
        }
        else if (text.equals("swedish"))
        {
            return "English svenska ordbok";
        }
        else if (text.equals("croatian"))
        {
            return "Rječnik hrvatsko engleski";
        }
        else if (text.equals("hindi"))
        {
            return "अंग्रेजी हिन्दी शब्दकोश";
        }
        else if (text.equals("serbian"))
        {
            return "Енглеско-српски Речник";
        }
        else if (text.equals("thai"))
        {
            return "ดิกชันนารี อังกฤษ-ไทย";
        }
        else if (text.equals("vietnamese"))
        {
            return "Từ điển Anh Việt";
        }

        return "";
    }
}
