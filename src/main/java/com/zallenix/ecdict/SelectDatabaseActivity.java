/*
 * Lets the user manage dictionary databases or reorder a saved list of languages, depending on the
 * "type" extra. In database mode the comma-separated "databaseOrdering" setting is parsed into
 * parallel row lists under In use, Installed and Available headers. Tapping a row opens a popup to
 * open, remove or install that database. Installing runs chooseDatabase, then checkDatabase, then
 * downloadDatabase: databaseExists reports each file's state, which decides whether English, the
 * chosen language or both are fetched by DownloadDatabaseDialog. In language mode the tapped
 * language moves to the front of the list saved under the extra's key, and the activity then
 * finishes.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.zallenix.adapter.SelectDatabaseAdapter;
import com.zallenix.downloadandinstall.DownloadDatabaseDialog;
import com.zallenix.flashcard.FlashcardPage;
import com.zallenix.util.Storage;
import com.zallenix.util.TextHandle;

import java.io.File;
import java.util.ArrayList;

/**
 * The list fields hold the rows for whichever mode onCreate picks. Database mode uses systemList
 * and the three section lists, language mode uses shortTermList, and both modes fill the static
 * allList.
 */
public class SelectDatabaseActivity extends ActivityClass {
	/**
	 * Set only by the remove action: path holds the "status:directory/" string from
	 * databaseExists, and DB the extracted file in that directory.
	 */
	File DB;
    String path;
    public static int installedStatus[];

    SelectDatabaseAdapter selectDatabaseAdpater;
    /**
     * Parallel to allList in language mode, holding language codes and "-1" for header rows. It is
     * filled once, when the layout is built.
     */
    ArrayList<String> shortTermList = new ArrayList<>();
    /**
     * Parallel to allList in database mode: the internal database name for each row, or "-1" for
     * header rows. Click positions index it directly.
     */
    ArrayList<String> systemList;
    /**
     * Together with inUseList and availableList, this holds the names in each section as last
     * built by getDatabaseList. The remove action writes the saved ordering back from them.
     */
    ArrayList<String> installedList = new ArrayList<>();
    ArrayList<String> availableList = new ArrayList<>();
    ArrayList<String> inUseList = new ArrayList<>();
    /**
     * Static, and replaced by a new list on every rebuild, so any reference taken earlier keeps
     * the old rows.
     */
    public static ArrayList<String> allList = new ArrayList<>();
    /**
     * Parallel to allList in database mode: the getDBSize figure for database rows and 0 for
     * headers.
     */
    public static ArrayList<Float> allSizeList = new ArrayList<>();
    Toolbar toolbar;

    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // On large screens the activity is shown as a floating square window over a background
        // dimmed by half. The side of the square is the shorter screen dimension divided by 1.2.
        if (isLarge) { // For Tablet
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            params.dimAmount = 0.5f;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Both getters divide by the same density, so this compares raw pixels. Example:
            // 1200x1920 px in portrait gives a side of (int)(1200 / 1.2) = 1000 px.
            if (getDeviceHeight() >= getDeviceWidth()) {
                lp.width = (int) ((double) displaymetrics.widthPixels / 1.2);
                lp.height = lp.width;
            } else {
                lp.width = (int) ((double) displaymetrics.heightPixels / 1.2);
                lp.height = lp.width;
            }

            // Only params carries the dim settings. lp merely holds the computed side, which is
            // used for both the width and the height.
            getWindow().setAttributes(params);
            getWindow().setLayout((int) lp.width, (int) lp.width);
        }

        setContentView(R.layout.download_item_page);

        toolbar = (Toolbar) findViewById(R.id.select_database_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.theme)));

        // The caller must pass a "type" extra, otherwise equals is called on null and throws
        // NullPointerException. "database" shows the database manager. Any other value is used as
        // the settings key of a comma-separated language ordering, such as "flashcardOrdering".
        if (getIntent().getStringExtra("type").equals("database")) {
            showDatabaseLayout();
        } else {
            showLanguageLayout(getIntent().getStringExtra("type"));
        }
    }

    /**
     * Builds the database rows and wires click handling. Each click position is used directly as
     * an index into systemList, which getDatabaseList fills in the same row order as allList.
     */
    public void showDatabaseLayout() {
        getSupportActionBar().setTitle(getString(R.string.change_database));
        // Must run before the adapter is created and before any click, so that the static lists
        // and systemList are filled.
        getDatabaseList();
        ListView databaseList = (ListView) findViewById(R.id.database_list);
        selectDatabaseAdpater = new SelectDatabaseAdapter(this, R.layout.database_listview_item_one_line, true);
        databaseList.setDivider(null);
        databaseList.setAdapter(selectDatabaseAdpater);
        databaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter, View myView, final int position, long myLong) {
                // Header rows carry "-1", which isExist does not match, so they fall through to
                // the install branch. isExist also calls databaseExists, which can delete a file
                // of the wrong length and create the database directory.
                if (isExist(systemList.get(position))) {
                    PopupMenu popup = new PopupMenu(SelectDatabaseActivity.this, myView);
                    popup.getMenuInflater().inflate(R.menu.database_popup_menu, popup.getMenu());

                    // English cannot be removed, because checkDatabase always expects the English
                    // database next to any other language; nor can the one in use.
                    if (systemList.get(position).equals("english") || inUseList.contains(systemList.get(position))) {
                        popup.getMenu().findItem(R.id.remove).setEnabled(false);
                    }
                    // A fully installed database can be opened or removed, but not installed
                    // again.
                    popup.getMenu().findItem(R.id.install_open).setEnabled(false);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.open:
                                    // Saves the chosen name as the "database" setting. The editor
                                    // is committed after each put, so the chineseType put below is
                                    // written by its own commit.
                                    SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor e = preferences.edit();
                                    e.putString("database", systemList.get(position)).commit();

                                    // For Japanese, chineseType is forced to "0" both in settings
                                    // and in the TextHandle static, keeping the saved value and
                                    // the in-memory one in step.
                                    if (systemList.get(position).equals("japanese")) {
                                        e.putString("chineseType", "0").commit();
                                        TextHandle.chineseType = "0";
                                    }

                                    // Every switch wipes the whole WordOfTheDay settings file, not
                                    // selected keys, and blanks the static word fields.
                                    SharedPreferences WordOfTheDaypreferences = getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor e2 = WordOfTheDaypreferences.edit();
                                    e2.clear().commit();
                                    TextHandle.wordId = "";
                                    TextHandle.word = "";

                                    TextHandle.pageName = "dictionary";

                                    // Result code 101 with an empty Intent is set only here. Up
                                    // navigation and the language screen finish without a result,
                                    // which leaves the platform default of RESULT_CANCELED.
                                    Intent data = new Intent();
                                    setResult(101, data);

                                    finish();

                                    break;

                                case R.id.remove:

                                    // Picks the extracted file of the row being removed. English
                                    // has no branch because its remove item is disabled. The
                                    // directory is the part after the status prefix, so "1:/dir/"
                                    // yields "/dir/".
                                    if (systemList.get(position).equals("korean")) {
                                        path = databaseExists("korean.zip", 44651520);
                                        DB = new File(path.split(":")[1] + "korean.zip");
                                    } else if (systemList.get(position).equals("chinese")) {
                                        path = databaseExists("chinese.zip", 141862912);
                                        DB = new File(path.split(":")[1] + "chinese.zip");
                                    } else if (systemList.get(position).equals("japanese")) {
                                        path = databaseExists("japanese.zip", 158955520);
                                        DB = new File(path.split(":")[1] + "japanese.zip");
                                    } else if (systemList.get(position).equals("french")) {
                                        path = databaseExists("french.zip", 75743232);
                                        DB = new File(path.split(":")[1] + "french.zip");
                                    } else if (systemList.get(position).equals("german")) {
                                        path = databaseExists("german.zip", 108112896);
                                        DB = new File(path.split(":")[1] + "german.zip");
                                    } else if (systemList.get(position).equals("italian")) {
                                        path = databaseExists("italian.zip", 58478592);
                                        DB = new File(path.split(":")[1] + "italian.zip");
                                    } else if (systemList.get(position).equals("spanish")) {
                                        path = databaseExists("spanish.zip", 67615744);
                                        DB = new File(path.split(":")[1] + "spanish.zip");
                                    }  else if (systemList.get(position).equals("greek")) {
                                        path = databaseExists("greek.zip", 27458560);
                                        DB = new File(path.split(":")[1] + "greek.zip");
                                    }  else if (systemList.get(position).equals("dutch")) {
                                        path = databaseExists("dutch.zip", 46006272);
                                        DB = new File(path.split(":")[1] + "dutch.zip");
                                    }  else if (systemList.get(position).equals("portuguese")) {
                                        path = databaseExists("portuguese.zip", 52733952);
                                        DB = new File(path.split(":")[1] + "portuguese.zip");
                                    }  else if (systemList.get(position).equals("russian")) {
                                        path = databaseExists("russian.zip", 65942528);
                                        DB = new File(path.split(":")[1] + "russian.zip");
                                    }  else if (systemList.get(position).equals("turkish")) {
                                        path = databaseExists("turkish.zip", 64186368);
                                        DB = new File(path.split(":")[1] + "turkish.zip");
                                    } else if (systemList.get(position).equals("arabic")) {
                                        path = databaseExists("arabic.zip", 33369088);
                                        DB = new File(path.split(":")[1] + "arabic.zip");
                                    }  else if (systemList.get(position).equals("indonesian")) {
                                        path = databaseExists("indonesian.zip", 23700480);
                                        DB = new File(path.split(":")[1] + "indonesian.zip");
                                    }  else if (systemList.get(position).equals("hebrew")) {
                                        path = databaseExists("hebrew.zip", 62279680);
                                        DB = new File(path.split(":")[1] + "hebrew.zip");
                                    }

                                    // Only the extracted file is deleted. isExist then rejects the
                                    // name, so the rebuilt list shows it under Available.
                                    if (DB.exists()) {
                                        DB.delete();
                                    }

                                    // Rewrites databaseOrdering as the in-use name, the remaining
                                    // installed names, the removed name, then the available names,
                                    // so the removed name heads the Available section. Example: in
                                    // use english, installed korean and french, available german;
                                    // removing korean gives "english,french,korean,german".
                                    installedList.remove(systemList.get(position));

                                    String newOrdering = "";

                                    for (int i = 0; i < inUseList.size(); i++) {
                                        newOrdering += inUseList.get(i) + ",";
                                    }

                                    for (int i = 0; i < installedList.size(); i++) {
                                        newOrdering += installedList.get(i) + ",";
                                    }

                                    // The removed name gets a trailing comma only when available
                                    // names follow, and the last available name gets none, so the
                                    // string never ends in a comma.
                                    if (availableList.size() == 0) {
                                        newOrdering += systemList.get(position);
                                    } else {
                                        newOrdering += systemList.get(position) + ",";
                                    }

                                    for (int i = 0; i < availableList.size(); i++) {
                                        if (i == availableList.size() - 1) {
                                            newOrdering += availableList.get(i);
                                        } else {
                                            newOrdering += availableList.get(i) + ",";
                                        }
                                    }

                                    SharedPreferences preferencesa = getSharedPreferences("settings", Context.MODE_PRIVATE);
                                    preferencesa.edit().putString("databaseOrdering", newOrdering).commit();

                                    // Rereads the saved ordering so every list, including the
                                    // static ones, is rebuilt before the adapter is told to
                                    // redraw.
                                    getDatabaseList();
                                    selectDatabaseAdpater.notifyDataSetChanged();
                                    break;
                            }

                            return true;
                        }
                    });

                    popup.show();

                } else {
                    // Rows that are not fully installed can only be installed: missing files,
                    // files just deleted for a wrong length, and header rows. chooseDatabase
                    // ignores the "-1" of a header.
                    PopupMenu popup = new PopupMenu(SelectDatabaseActivity.this, myView);
                    popup.getMenuInflater().inflate(R.menu.database_popup_menu, popup.getMenu());
                    popup.getMenu().findItem(R.id.open).setEnabled(false);
                    popup.getMenu().findItem(R.id.remove).setEnabled(false);

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.install_open:
                                    TextHandle.isStart = false;
                                    chooseDatabase(systemList.get(position));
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
     * Language mode lists the names saved under the settings key type. The first name sits under a
     * "want to learn" header and the rest under an "available" header. shortTermList gets the
     * matching codes in the same row order.
     */
    public void showLanguageLayout(final String type) {
        SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        getSupportActionBar().setTitle(getString(R.string.language));

        ListView languageList = (ListView) findViewById(R.id.database_list);

        String tempList[] = preferences.getString(type, "").split(",");
        allList = new ArrayList<>();

        // i counts rows and k counts names; the header rows at i 0 and 2 do not advance k.
        // "english,korean,french" gives header, english, header, korean, french. With a single
        // name the loop stops after row 1, and the second header is never added.
        for (int i = 0, k = 0; k < tempList.length; i++) {
            if (i == 0) {
                allList.add(getString(R.string.want_to_learn));
                shortTermList.add("-1");
            } else if (i == 2) {
                allList.add(getString(R.string.available));
                shortTermList.add("-1");
            } else {
                allList.add(convertToShowingText(tempList[k]));
                shortTermList.add(convertToShortTerm(tempList[k]));
                k++;
            }
        }

        selectDatabaseAdpater = new SelectDatabaseAdapter(this, R.layout.database_listview_item_one_line, false);
        languageList.setAdapter(selectDatabaseAdpater);

        languageList.setDivider(null);
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter, View myView, final int position, long myLong) {
                // For the flashcard list the tapped row's code goes to FlashcardPage.toLang
                // straight away, before the ordering is saved. The phrasebook list sets nothing
                // here.
                if (type.equals("flashcardOrdering")) {
                    FlashcardPage.toLang = shortTermList.get(position);
                } else if (type.equals("phrasebookOrdering")) {

                }

                // Moves the tapped language to the front and keeps the relative order of the
                // others. For example, tapping "b" in "a,b,c" produces "b,a,c". Tapping a header
                // row yields "-1" as the first entry. In that case nothing is saved and the
                // activity still finishes.
                try {
                    SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    // The ordering is read again from settings at tap time, not taken from the
                    // list built on entry.
                    String temp[] = preferences.getString(type, "").split(",");
                    String newOrdering[] = new String[temp.length];
                    // Maps the row's code back to the name stored in settings. A header's "-1"
                    // maps to "-1".
                    String newFirst = convertToLongTerm(shortTermList.get(position));

                    newOrdering[0] = newFirst;

                    int newIndex = 0;
                    // newIndex walks temp and skips the one occurrence of newFirst. Tapping the
                    // name that is already first leaves the order as it was, because temp[0] is
                    // skipped and the rest follow in place.
                    for (int k = 1; k < temp.length; k++) {
                        if (temp[newIndex].equals(newFirst)) {
                            newIndex += 1;
                        }

                        newOrdering[k] = temp[newIndex];
                        newIndex += 1;
                    }

                    // Joins with commas and no trailing comma, matching the split(",") used when
                    // the list is read.
                    String newOrderString = "", div = ",";
                    for (int k = 0; k < newOrdering.length; k++) {
                        if (k == newOrdering.length - 1) {
                            div = "";
                        }
                        newOrderString += newOrdering[k] + div;
                    }
                    if (!newFirst.equals("-1")) {
                        edit.putString(type, newOrderString).commit();
                    }
                } catch (Exception e) {
                }

                // The screen closes after every tap, including taps on header rows and taps whose
                // exception was swallowed, and sets no result.
                finish();
            }
        });
    }

    /**
     * Maps a stored language name to the code kept in shortTermList; convertToLongTerm reverses it
     * for the same seventeen names. Any other name gives "-1", including "chinese" as used by the
     * database list.
     */
    public String convertToShortTerm(String longTerm) {
        String shortTerm = "-1";

        if (longTerm.equals("english")) {
            shortTerm = "en";
        } else if (longTerm.equals("korean")) {
            shortTerm = "ko";
        } else if (longTerm.equals("traditional_chinese")) {
            shortTerm = "zh_Hant";
        } else if (longTerm.equals("simplified_chinese")) {
            shortTerm = "zh_Hans";
        } else if (longTerm.equals("japanese")) {
            shortTerm = "ja";
        } else if (longTerm.equals("french")) {
            shortTerm = "fr";
        } else if (longTerm.equals("german")) {
            shortTerm = "de";
        } else if (longTerm.equals("italian")) {
            shortTerm = "it";
        } else if (longTerm.equals("spanish")) {
            shortTerm = "es";
        } else if (longTerm.equals("greek")) {
            shortTerm = "el";
        } else if (longTerm.equals("dutch")) {
            shortTerm = "nl";
        } else if (longTerm.equals("portuguese")) {
            shortTerm = "pt";
        } else if (longTerm.equals("russian")) {
            shortTerm = "ru";
        } else if (longTerm.equals("turkish")) {
            shortTerm = "tr";
        } else if (longTerm.equals("arabic")) {
            shortTerm = "ar";
        } else if (longTerm.equals("hebrew")) {
            shortTerm = "he";
        }  else if (longTerm.equals("indonesian")) {
            shortTerm = "id";
        }

        return shortTerm;
    }

    /**
     * Reverses convertToShortTerm. "-1" and any unknown code come back as "-1", which the click
     * handler uses to skip saving.
     */
    public String convertToLongTerm(String shortTerm) {
        String longTerm = "-1";

        if (shortTerm.equals("en")) {
            longTerm = "english";
        } else if (shortTerm.equals("ko")) {
            longTerm = "korean";
        } else if (shortTerm.equals("zh_Hant")) {
            longTerm = "traditional_chinese";
        } else if (shortTerm.equals("zh_Hans")) {
            longTerm = "simplified_chinese";
        } else if (shortTerm.equals("ja")) {
            longTerm = "japanese";
        } else if (shortTerm.equals("fr")) {
            longTerm = "french";
        } else if (shortTerm.equals("de")) {
            longTerm = "german";
        } else if (shortTerm.equals("it")) {
            longTerm = "italian";
        } else if (shortTerm.equals("es")) {
            longTerm = "spanish";
        } else if (shortTerm.equals("el")) {
            longTerm = "greek";
        } else if (shortTerm.equals("nl")) {
            longTerm = "dutch";
        } else if (shortTerm.equals("pt")) {
            longTerm = "portuguese";
        } else if (shortTerm.equals("ru")) {
            longTerm = "russian";
        } else if (shortTerm.equals("tr")) {
            longTerm = "turkish";
        } else if (shortTerm.equals("ar")) {
            longTerm = "arabic";
        } else if (shortTerm.equals("he")) {
            longTerm = "hebrew";
        } else if (shortTerm.equals("id")) {
            longTerm = "indonesian";
        }

        return longTerm;
    }

    /**
     * Looks up the string resource whose name equals the stored name, so "english" yields the text
     * of R.string.english. getIdentifier returns 0 for a missing name and getString(0) then throws
     * Resources.NotFoundException, so every name in an ordering needs a matching string resource.
     */
    public String convertToShowingText(String name) {
        int drawableResourceId = getResources().getIdentifier(name, "string", getPackageName());
        return getString(drawableResourceId);
    }

    /**
     * Returns a fixed figure per database name for allSizeList. Any name not in the chain falls
     * back to the English figure.
     */
    public float getDBSize(String name) {
        float size = 53989780;

        if (name.equals("english")) {
            size = 53989780;
        } else if (name.equals("korean")) {
            size = 21487042;
        } else if (name.equals("chinese")) {
            size = 72292470;
        } else if (name.equals("japanese")) {
            size = 72964180;
        } else if (name.equals("french")) {
            size = 39106550;
        } else if (name.equals("german")) {
            size = 54928716;
        } else if (name.equals("italian")) {
            size = 29808556;
        } else if (name.equals("spanish")) {
            size = 34484340;
        } else if (name.equals("greek")) {
            size = 11979691;
        } else if (name.equals("dutch")) {
            size = 22916874;
        } else if (name.equals("portuguese")) {
            size = 26852348;
        } else if (name.equals("russian")) {
            size = 31547232;
        } else if (name.equals("turkish")) {
            size = 30559916;
        } else if (name.equals("arabic")) {
            size = 15518597;
        }  else if (name.equals("indonesian")) {
            size = 10654761;
        }   else if (name.equals("hebrew")) {
            size = 30201700;
        }

        return size;
    }

    /**
     * True only when databaseExists reports a "1" prefix, meaning the extracted file is present
     * with exactly the expected length. An unknown name, a "-1" result or "low storage" all give
     * false. The call can delete a wrong-length file as a side effect.
     */
    public boolean isExist(String name) {
        boolean found = false;
        String existPath = "";

        if (name.equals("english")) {
            existPath = databaseExists("english.zip", 110895104);
        } else if (name.equals("korean")) {
            existPath = databaseExists("korean.zip", 44651520);
        } else if (name.equals("chinese")) {
            existPath = databaseExists("chinese.zip", 141862912);
        } else if (name.equals("japanese")) {
            existPath = databaseExists("japanese.zip", 158955520);
        } else if (name.equals("french")) {
            existPath = databaseExists("french.zip", 75743232);
        } else if (name.equals("german")) {
            existPath = databaseExists("german.zip", 108112896);
        } else if (name.equals("italian")) {
            existPath = databaseExists("italian.zip", 58478592);
        } else if (name.equals("spanish")) {
            existPath = databaseExists("spanish.zip", 67615744);
        } else if (name.equals("greek")) {
            existPath = databaseExists("greek.zip", 27458560);
        } else if (name.equals("dutch")) {
            existPath = databaseExists("dutch.zip", 46006272);
        } else if (name.equals("portuguese")) {
            existPath = databaseExists("portuguese.zip", 52733952);
        } else if (name.equals("russian")) {
            existPath = databaseExists("russian.zip", 65942528);
        } else if (name.equals("turkish")) {
            existPath = databaseExists("turkish.zip", 64186368);
        } else if (name.equals("arabic")) {
            existPath = databaseExists("arabic.zip", 33369088);
        }  else if (name.equals("indonesian")) {
            existPath = databaseExists("indonesian.zip", 23700480);
        } else if (name.equals("hebrew")) {
            existPath = databaseExists("hebrew.zip", 62279680);
        }

        if (existPath.split(":")[0].equals("1")) {
            found = true;
        }

        return found;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        // The action bar's up arrow just closes the screen. Other items are handed to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    /**
     * Reports a file's state as "status:directory/": "1" means it exists with exactly db_size
     * bytes, and "-1" means it is absent or was just deleted for another length, with the
     * directory where it belongs. "low storage" means the checked location lacks more than db_size
     * bytes free. Callers take the part after ":" as the directory, and an exception gives null.
     */
    public String databaseExists(String db_name, int db_size) {
        String result = null;

        try {
            String externalPath = "";
            // The internal candidate is /data/data/<package>/database/<db_name>; both branches
            // below check it.
            File internalDT = new File("/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database/" + db_name);

            if (Storage.externalMemoryAvailable()) {
                // The external directory is the app's external files directory with its last path
                // segment dropped. "/x/y/files" becomes "/x/y/", and databases go in
                // "/x/y/database/".
                String tempPath[] = SelectDatabaseActivity.this.getExternalFilesDir(null).getAbsolutePath().split("/");
                for (int i = 0; i < tempPath.length - 1; i++) {
                    externalPath += tempPath[i] + "/";
                }

                File dExternal = new File(externalPath + "database/" + db_name);

                // With neither copy present, external storage is preferred when it has more than
                // db_size bytes free, then internal storage. The chosen directory is created so
                // the caller can write into it.
                if (!internalDT.exists() && !dExternal.exists()) {
                    if (Storage.getAvailableExternalMemorySizeInLong() > db_size) {
                        File databaseFile = new File(externalPath + "database");
                        if (!databaseFile.exists()) {
                            databaseFile.mkdirs();
                        }

                        result = "-1:" + externalPath + "database/";
                    } else if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
                        File databaseFile = new File("/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database");
                        if (!databaseFile.exists()) {
                            databaseFile.mkdirs();
                        }

                        result = "-1:/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database/";
                    } else {
                        result = "low storage";
                    }
                } else if (dExternal.exists()) {
                    if (dExternal.length() != db_size) {
                        dExternal.delete();
                        result = "-1:" + externalPath + "database/";
                    } else {
                        result = "1:" + externalPath + "database/";
                    }
                } else if (internalDT.exists()) {
                    if (internalDT.length() != db_size) {
                        internalDT.delete();
                        result = "-1:/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database/";
                    } else {
                        result = "1:/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database/";
                    }
                }
            } else {
                // Without external storage, internal free space is checked first, even when the
                // file already exists. On a disk with no more than db_size bytes free, even a
                // correct existing file is reported as "low storage".
                if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
                    if (internalDT.exists()) {
                        if (internalDT.length() != db_size) {
                            internalDT.delete();
                            result = "-1:/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database/";
                        } else if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
                            result = "1:/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database/";
                        }
                    } else {
                        File databaseFile = new File("/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database");
                        if (!databaseFile.exists()) {
                            databaseFile.mkdirs();
                        }

                        result = "-1:/data/data/" + SelectDatabaseActivity.this.getPackageName() + "/database/";
                    }
                } else {
                    result = "low storage";
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Maps a database name to its compressed download (name and size) and its extracted file (name
     * and size), then passes them to checkDatabase. Unknown names, such as a header's "-1", do
     * nothing.
     */
    public void chooseDatabase(String name) {
        if (name.equals("chinese")) {
            checkDatabase("zip_chinese.zip", 72292472, "chinese.zip", 141862912);
        } else if (name.equals("korean")) {
            checkDatabase("zip_korean.zip", 21487042, "korean.zip", 44651520);
        } else if (name.equals("japanese")) {
            checkDatabase("zip_japanese.zip", 72964180, "japanese.zip", 158955520);
        } else if (name.equals("english")) {
            checkDatabase("zip_english.zip", 53989779, "english.zip", 110895104);
        } else if (name.equals("french")) {
            checkDatabase("zip_french.zip", 39106554, "french.zip", 75743232);
        } else if (name.equals("german")) {
            checkDatabase("zip_german.zip", 54928717, "german.zip", 108112896);
        } else if (name.equals("italian")) {
            checkDatabase("zip_italian.zip", 29808556, "italian.zip", 58478592);
        } else if (name.equals("spanish")) {
            checkDatabase("zip_spanish.zip", 34484341, "spanish.zip", 67615744);
        } else if (name.equals("greek")) {
            checkDatabase("zip_greek.zip", 11979691, "greek.zip", 27458560);
        }else if (name.equals("dutch")) {
            checkDatabase("zip_dutch.zip", 22916874, "dutch.zip", 46006272);
        }else if (name.equals("portuguese")) {
            checkDatabase("zip_portuguese.zip", 26852349, "portuguese.zip", 52733952);
        }else if (name.equals("russian")) {
            checkDatabase("zip_russian.zip", 31547231, "russian.zip", 65942528);
        }else if (name.equals("turkish")) {
            checkDatabase("zip_turkish.zip", 30559916, "turkish.zip", 64186368);
        }else if (name.equals("arabic")) {
            checkDatabase("zip_arabic.zip", 15518597, "arabic.zip", 33369088);
        }else if (name.equals("indonesian")) {
            checkDatabase("zip_indonesian.zip", 10654761, "indonesian.zip", 23700480);
        }else if (name.equals("hebrew")) {
            checkDatabase("zip_hebrew.zip", 30201700, "hebrew.zip", 62279680);
        }
    }

    /**
     * Compares the state of the English database with the requested one. It warns about low
     * storage, runs a one-time cleanup, then picks a download mode of 3, 2 or 1, or does nothing
     * when both are already installed.
     */
    public void checkDatabase(String db_zipped_name, int db_zipped_size, String db_name, int db_real_size) {

        // Both lookups can delete a wrong-length file and create the database directory as a side
        // effect.
        String path = databaseExists("english.zip", 110895104);
        String otherLangPath = databaseExists(db_name, db_real_size);

        // English cannot be placed, so the message asks for both extracted sizes in whole MB; for
        // Korean, (110895104 + 44651520) / 1024 / 1024 = 148. Execution continues after the
        // dialog, but "low storage" has no ":" prefix of 1 or -1, so no download branch below
        // matches.
        if (path.equals("low storage")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SelectDatabaseActivity.this);

            alertDialog.setTitle(getString(R.string.low_storage));
            alertDialog.setMessage(getString(R.string.application_need) + ((110895104 + db_real_size) / 1024 / 1024) + "MB");
            alertDialog.setCancelable(false);
            alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        } else if (path.split(":")[0].equals("1") && otherLangPath.equals("low storage")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SelectDatabaseActivity.this);

            alertDialog.setTitle(getString(R.string.low_storage));
            alertDialog.setMessage(getString(R.string.application_need) + (db_real_size / 1024 / 1024) + "MB");
            alertDialog.setCancelable(false);
            alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }

        // Runs once per installation. The "check" flag in the "first" settings is saved first,
        // then the WordOfTheDay and note settings are wiped and ecdict.jpg is removed from
        // English's directory. Any failure is swallowed, such as a "low storage" path with no
        // directory part.
        try {
            SharedPreferences first = getSharedPreferences("first", Context.MODE_PRIVATE);
            if (first.getString("check", "false").equals("false")) {
                first.edit().putString("check", "true").commit();

                SharedPreferences wordof = getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE);
                wordof.edit().clear().commit();

                SharedPreferences note = getSharedPreferences("note", Context.MODE_PRIVATE);
                note.edit().clear().commit();

                File oldDB = new File(path.split(":")[1] + "ecdict.jpg");
                if (oldDB.exists()) {
                    oldDB.delete();
                }
            }
        } catch (Exception e) {
        }

        // Neither is installed, so both compressed files are made absent before a mode 3 download,
        // which gets the language's and English's zip directories. A zip already at full length is
        // deleted and fetched again; one of another length was already deleted by databaseExists.
        if (path.split(":")[0].equals("-1") && otherLangPath.split(":")[0].equals("-1")) {
            String zippath = databaseExists(db_zipped_name, db_zipped_size);
            String englishZipPath = databaseExists("zip_english.zip", 53989779);

            if (zippath.split(":")[0].equals("-1") && englishZipPath.split(":")[0].equals("-1")) {
                downloadDatabase(zippath.split(":")[1], db_zipped_name, db_zipped_size, db_name, db_real_size, 3, englishZipPath.split(":")[1]);
            } else if (zippath.split(":")[0].equals("1") && englishZipPath.split(":")[0].equals("1")) {
                File zip1 = new File(englishZipPath.split(":")[1] + "zip_english.zip");
                if (zip1.exists()) {
                    zip1.delete();
                }

                File zip2 = new File(zippath.split(":")[1] + db_zipped_name);
                if (zip2.exists()) {
                    zip2.delete();
                }

                downloadDatabase(zippath.split(":")[1], db_zipped_name, db_zipped_size, db_name, db_real_size, 3, englishZipPath.split(":")[1]);
            } else if (englishZipPath.split(":")[0].equals("1")) {
                File zip1 = new File(englishZipPath.split(":")[1] + "zip_english.zip");
                if (zip1.exists()) {
                    zip1.delete();
                }

                downloadDatabase(zippath.split(":")[1], db_zipped_name, db_zipped_size, db_name, db_real_size, 3, englishZipPath.split(":")[1]);
            } else if (zippath.split(":")[0].equals("1")) {
                File zip2 = new File(zippath.split(":")[1] + db_zipped_name);
                if (zip2.exists()) {
                    zip2.delete();
                }

                downloadDatabase(zippath.split(":")[1], db_zipped_name, db_zipped_size, db_name, db_real_size, 3, englishZipPath.split(":")[1]);
            }
        } else if (path.split(":")[0].equals("1") && otherLangPath.split(":")[0].equals("-1")) {
            String zippath = databaseExists(db_zipped_name, db_zipped_size);

            if (zippath.split(":")[0].equals("-1")) {
                downloadDatabase(zippath.split(":")[1], db_zipped_name, db_zipped_size, db_name, db_real_size, 2, "");
            } else if (zippath.split(":")[0].equals("1")) {
                File zip2 = new File(zippath.split(":")[1] + db_zipped_name);
                if (zip2.exists()) {
                    zip2.delete();
                }

                downloadDatabase(zippath.split(":")[1], db_zipped_name, db_zipped_size, db_name, db_real_size, 2, "");
            }
        } else if (path.split(":")[0].equals("-1") && otherLangPath.split(":")[0].equals("1")) {
            String zippath = databaseExists("zip_english.zip", 53989779);

            if (zippath.split(":")[0].equals("-1")) {
                downloadDatabase(zippath.split(":")[1], "zip_english.zip", 53989779, "english.zip", 110895104, 1, "");
            } else if (zippath.split(":")[0].equals("1")) {
                File zip2 = new File(zippath.split(":")[1] + "zip_english.zip");
                if (zip2.exists()) {
                    zip2.delete();
                }

                downloadDatabase(zippath.split(":")[1], "zip_english.zip", 53989779, "english.zip", 110895104, 1, "");
            }
        } else if (path.split(":")[0].equals("1") && otherLangPath.split(":")[0].equals("1")) {
        }
    }

    /**
     * On tablets the current orientation is locked before the dialog appears, so a rotation does
     * not recreate the activity while the download is in progress. ROTATION_180 and ROTATION_270
     * map to the reverse portrait and reverse landscape constants, except that portrait at
     * ROTATION_90 is reversed and at ROTATION_270 is normal (landscape-natural devices).
     */
    public void downloadDatabase(final String path, final String zipped_name, final int zipped_size, final String db_name, final int db_real_size, final int db_no, final String englishPath) {

        if (isLarge) { // For Tablet

            // Lock the current screen orientation
            int currentOrientation = getResources().getConfiguration().orientation;

            // In landscape, 0 or 90 locks plain landscape and 180 or 270 locks reverse landscape.
            // If the configuration reports neither portrait nor landscape, nothing is locked.
            int rotation = getWindowManager().getDefaultDisplay().getOrientation();
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) { // For 0 or 90 degrees
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) { // Portrait
                    setRequestedOrientation(rotation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) { // Landscape
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) { // For 180 or 270 degrees
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) { // Portrait
                    setRequestedOrientation(rotation == Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) { // Landscape
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        }

        // The download can start only from this non-cancelable dialog. "Later" just closes it and
        // leaves the files as databaseExists left them.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SelectDatabaseActivity.this);

        alertDialog.setTitle(getString(R.string.internet_download_title));
        alertDialog.setMessage(getString(R.string.internet_download_content));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.download_now), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Without an active network a toast is shown and the dialog closes, so the user
                // has to start the install again from the list.
                if (!isNetworkConnected()) {
                    Toast.makeText(SelectDatabaseActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    // execute() starts the download with the locations, names, sizes and mode
                    // worked out by checkDatabase. This activity does no further work on it here.
                    new DownloadDatabaseDialog(SelectDatabaseActivity.this, path, zipped_name, zipped_size, db_name, db_real_size, db_no, englishPath,-1,-1,null).execute();
                }
            }
        });

        alertDialog.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.show();
    }

    /**
     * Parses databaseOrdering and refills the parallel row lists: allList with row text,
     * allSizeList with sizes (0 for headers) and systemList with names ("-1" for headers). Each
     * name also goes into exactly one of inUseList, installedList or availableList.
     */
    public void getDatabaseList() {
        int i, k;
        SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        String[] list = preferences.getString("databaseOrdering", "").split(",");

        allList = new ArrayList<>();

        systemList = new ArrayList<>();
        allSizeList = new ArrayList<>();

        inUseList = new ArrayList<>();
        installedList = new ArrayList<>();
        availableList = new ArrayList<>();

        boolean hasInstalledDB = false;
        // Row 0 is the In use header and row 1 the first name, whose existence is not checked. Row
        // 2 is an Installed header if the second name is installed, otherwise an Available header.
        // Installed names follow until the first one isExist rejects, and every later name is
        // listed as available. Example: "english,korean,french" with only korean installed gives
        // header, english, Installed, korean, Available, french.
        for (i = 0, k = 0; k < list.length; i++) {
            if (i == 0) {
                allList.add(getString(R.string.in_use));
                allSizeList.add(0f);
                systemList.add("-1");
            } else if (i == 1) {
                allList.add(convertToShowingText(list[k]) + " <-> " + getResources().getString(R.string.english));
                allSizeList.add(getDBSize(list[k]));
                systemList.add(list[k]);
                inUseList.add(list[k]);
                k++;
            } else if (i == 2 && isExist(list[k])) {
                allList.add(getString(R.string.installed));
                allSizeList.add(0f);
                systemList.add("-1");
                hasInstalledDB = true;
            } else if (i == 2 && !isExist(list[k])) {
                allList.add(getString(R.string.available));
                allSizeList.add(0f);
                systemList.add("-1");
            } else if (hasInstalledDB) {
                if (isExist(list[k])) {
                    allList.add(convertToShowingText(list[k]) + " <-> " + getResources().getString(R.string.english));
                    allSizeList.add(getDBSize(list[k]));
                    systemList.add(list[k]);
                    installedList.add(list[k]);
                    k++;
                } else {
                    // This header row does not advance k, so the same name is read again on the
                    // next pass and added as available.
                    hasInstalledDB = false;
                    allList.add(getString(R.string.available));
                    systemList.add("-1");
                    allSizeList.add(0f);
                }
            } else if (!hasInstalledDB) {
                allList.add(convertToShowingText(list[k]) + " <-> " + getResources().getString(R.string.english));
                allSizeList.add(getDBSize(list[k]));
                systemList.add(list[k]);
                availableList.add(list[k]);
                k++;
            }
        }
    }

    /**
     * Counts the device as connected whenever the system returns any active NetworkInfo. null
     * means there is no active network.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            return true;
        }
        return false;
    }

    /**
     * Screen width in density-independent pixels. For example, 1600 px at density 2.0 gives 800.
     */
    public float getDeviceWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float density = getResources().getDisplayMetrics().density;
        float dp = displaymetrics.widthPixels / density;
        return dp;
    }

    /**
     * Same conversion for the height, using the same density as getDeviceWidth.
     */
    public float getDeviceHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float density = getResources().getDisplayMetrics().density;
        float dp = displaymetrics.heightPixels / density;
        return dp;
    }
}
