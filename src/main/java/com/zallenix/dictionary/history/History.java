/*
 * Screen that shows the history list. onCreate sets up the toolbar with an up button and reads
 * "databasePath" and "database" from the "settings" preferences. When both are present, it opens
 * two dictionary databases into static fields. It then puts a HistoryFragment into content_frame.
 * setDatabase always opens an English helper as the primary and then a language-specific helper as
 * the secondary, chosen by the saved language name. Because the helpers and databases are static,
 * each call replaces what earlier calls stored, and other classes can reach them without an
 * instance.
 */
package com.zallenix.dictionary.history;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.EngAraDBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EngCzeDBHelper;
import com.zallenix.DBHelper.EGDBHelper;
import com.zallenix.DBHelper.EngEllDBHelper;
import com.zallenix.DBHelper.EngFinDBHelper;
import com.zallenix.DBHelper.EFDBHelper;
import com.zallenix.DBHelper.EHDBHelper;
import com.zallenix.DBHelper.EngHinDBHelper;
import com.zallenix.DBHelper.EngHrvDBHelper;
import com.zallenix.DBHelper.EDDBHelper;
import com.zallenix.DBHelper.EIDBHelper;
import com.zallenix.DBHelper.EngJpnDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.ENDBHelper;
import com.zallenix.DBHelper.EPDBHelper;
import com.zallenix.DBHelper.ERDBHelper;
import com.zallenix.DBHelper.ESDBHelper;
import com.zallenix.DBHelper.EngSrpDBHelper;
import com.zallenix.DBHelper.EngSweDBHelper;
import com.zallenix.DBHelper.EngThaDBHelper;
import com.zallenix.DBHelper.ETDBHelper;
import com.zallenix.DBHelper.EngVieDBHelper;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;

public class History extends ActivityClass {
    Toolbar toolbar;

    /**
     * db comes from primaryMB and db2 from secondaryMB. Both are reassigned only when initDatabase
     * runs for the matching position.
     */
    static public SQLiteDatabase db;
    static public SQLiteDatabase db2;

    static public DBHelper primaryMB;
    static public DBHelper secondaryMB;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark_page);

        toolbar = findViewById(R.id.toolbar);

        //replace the default action bar with the custom tool bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            toolbar.setElevation(15);

        setSupportActionBar(toolbar);


        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Both preferences must be non-empty. Otherwise no database is opened here and the static
        // fields keep whatever values they already had.
        if (!getSharedPreferences("settings", MODE_PRIVATE).getString("databasePath", "").equals("") &&
                !getSharedPreferences("settings", MODE_PRIVATE).getString("database", "").equals(""))
            setDatabase(getSharedPreferences("settings", MODE_PRIVATE).getString("databasePath", ""), getSharedPreferences("settings", MODE_PRIVATE).getString("database", ""));

        HistoryFragment historyFragment = new HistoryFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The databases are opened before this transaction, so the static fields are set before
        // the fragment is added.
        transaction.replace(R.id.content_frame, historyFragment, null).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("resultCode" + requestCode, "requ" + resultCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //When user taps on home button in the Action Bar
        int id = item.getItemId();

        // Home finishes the activity, but the item is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The primary is opened before the secondary because initDatabase is called with position 1
     * first.
     */
    public void setDatabase(String dbPath,String lan) {
        initDatabase(dbPath,lan, 1);
        initDatabase(dbPath,lan, 2);
    }
    /**
     * Position 1 always builds an ENGDBHelper. Position 2 picks a helper class by the language
     * name. Any other position does nothing. Each branch opens the helper and then takes its
     * readable database.
     */
    public void initDatabase(String dbPath,String database_lan,int database_pos) {
        if (database_pos == 1) {
            if (primaryMB != null) primaryMB.close();
            primaryMB = new ENGDBHelper(getApplicationContext(),dbPath);
            primaryMB.open();
            db = primaryMB.getReadableDatabase();
        } else if (database_pos == 2) {
            DBHelper previousMB = secondaryMB;
            // The matches are exact, case-sensitive string comparisons against lowercase English
            // names, so "Chinese" would match nothing.
            if (database_lan.equals("chinese")) {
                secondaryMB = new ECDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("korean")) {
                secondaryMB = new EKDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("japanese")) {
                secondaryMB = new EngJpnDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("english")) {
                // With "english" the secondary is a second ENGDBHelper instance, separate from
                // primaryMB.
                secondaryMB = new ENGDBHelper(getApplicationContext(), dbPath);
            }

            else if (database_lan.equals("french")) {
                secondaryMB = new EFDBHelper(getApplicationContext(), dbPath);
            }else if (database_lan.equals("german")) {
                secondaryMB = new EGDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("italian")) {
                secondaryMB = new EIDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("spanish")) {
                secondaryMB = new ESDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("greek")) {
                secondaryMB = new EngEllDBHelper(getApplicationContext(), dbPath);
            }

            else if (database_lan.equals("dutch")) {
                secondaryMB = new ENDBHelper(getApplicationContext(), dbPath);
            }else if (database_lan.equals("portuguese")) {
                secondaryMB = new EPDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("russian")) {
                secondaryMB = new ERDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("turkish")) {
                secondaryMB = new ETDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("arabic")) {
                secondaryMB = new EngAraDBHelper(getApplicationContext(), dbPath);
            }


            else if (database_lan.equals("indonesian")) {
                secondaryMB = new EDDBHelper(getApplicationContext(), dbPath);
            }else if (database_lan.equals("hebrew")) {
                secondaryMB = new EHDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("czech")) {
                secondaryMB = new EngCzeDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("finnish")) {
                secondaryMB = new EngFinDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("swedish")) {
                secondaryMB = new EngSweDBHelper(getApplicationContext(), dbPath);
            }


            else if (database_lan.equals("croatian")) {
                secondaryMB = new EngHrvDBHelper(getApplicationContext(), dbPath);
            }else if (database_lan.equals("hindi")) {
                secondaryMB = new EngHinDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("serbian")) {
                secondaryMB = new EngSrpDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("thai")) {
                secondaryMB = new EngThaDBHelper(getApplicationContext(), dbPath);
            }
            else if (database_lan.equals("vietnamese")) {
                secondaryMB = new EngVieDBHelper(getApplicationContext(), dbPath);
            }

            // When database_lan matches none of the names, secondaryMB is not reassigned. The
            // helper it already held, or null on first use, is what gets opened here.
            if (previousMB != null && previousMB != secondaryMB) previousMB.close();
            secondaryMB.open();
            db2 = secondaryMB.getReadableDatabase();
        }
    }

}
