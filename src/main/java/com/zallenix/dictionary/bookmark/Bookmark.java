/*
 * Hosts the bookmark screen: it sets up a toolbar, opens two dictionary databases from the path
 * and language name stored in the "settings" preferences, and shows a BookmarkFragment in the
 * content frame. The opened helpers and their readable databases are kept in public static fields,
 * so they stay reachable from other classes once this activity has run. A toolbar item moves the
 * "ordering" value in the "note" preferences through date, char and length. Each change swaps in a
 * fresh fragment. onCreate opens the databases before it commits the first fragment.
 */
package com.zallenix.dictionary.bookmark;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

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

public class Bookmark extends ActivityClass {

    /**
     * Readable handle on the primary database, filled by initDatabase with slot 1. It stays null
     * on first start if the stored path or language name is empty.
     */
    public static SQLiteDatabase db;
    /**
     * Helper behind db. initDatabase always makes it an ENGDBHelper.
     */
    public static DBHelper primaryMB;
    /**
     * Readable handle on the second database, filled by initDatabase with slot 2 from the stored
     * language name.
     */
    public static SQLiteDatabase db2;
    /**
     * Helper behind db2. Its concrete class depends on the language name passed to initDatabase.
     */
    public static DBHelper secondaryMB;
    /**
     * The sort-order menu item. It is null until onCreateOptionsMenu runs, so isOrderingVisible
     * needs the menu to exist first.
     */
    MenuItem ordering;

    Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.bookmark_page);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // View.setElevation exists only from Lollipop on, so older API levels skip this call.
            toolbar.setElevation(15);
        }

        // Both the path and the language name must be non-empty. Otherwise no database is opened,
        // and the static handles keep whatever they held before.
        if (!getSharedPreferences("settings", MODE_PRIVATE).getString("databasePath", "").equals("") && !getSharedPreferences("settings", MODE_PRIVATE).getString("database", "").equals("")) {
            setDatabase(getSharedPreferences("settings", MODE_PRIVATE).getString("databasePath", ""), getSharedPreferences("settings", MODE_PRIVATE).getString("database", ""));
        }
        // replace rather than add, so content_frame holds a single bookmark fragment.
        BookmarkFragment fragment = new BookmarkFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, null).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bookmark, menu);
        // setVisible returns the same item, so ordering holds the found menu item.
        ordering = menu.findItem(R.id.ordering).setVisible(true);
        // The icon mirrors the stored order, and a missing preference counts as "date". Any other
        // stored value keeps the icon from the menu resource.
        if (getSharedPreferences("note", MODE_PRIVATE).getString("ordering", "date").equals("date"))
            ordering.setIcon(R.drawable.sort_by_date);
        else if (getSharedPreferences("note", MODE_PRIVATE).getString("ordering", "date").equals("char"))
            ordering.setIcon(R.drawable.sort_by_char);
        else if (getSharedPreferences("note", MODE_PRIVATE).getString("ordering", "date").equals("length"))
            ordering.setIcon(R.drawable.sort_by_length);
        ordering.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The order cycles date → char → length → date. commit() writes synchronously, so
                // the new value is stored before the fragment below is created. A value outside
                // the three matches no branch and is left as it is.
                if (getSharedPreferences("note", MODE_PRIVATE).getString("ordering", "date").equals("date")) {
                    getSharedPreferences("note", MODE_PRIVATE).edit().putString("ordering", "char").commit();
                    ordering.setIcon(R.drawable.sort_by_char);
                } else if (getSharedPreferences("note", MODE_PRIVATE).getString("ordering", "date").equals("char")) {
                    getSharedPreferences("note", MODE_PRIVATE).edit().putString("ordering", "length").commit();
                    ordering.setIcon(R.drawable.sort_by_length);
                } else if (getSharedPreferences("note", MODE_PRIVATE).getString("ordering", "date").equals("length")) {
                    getSharedPreferences("note", MODE_PRIVATE).edit().putString("ordering", "date").commit();
                    ordering.setIcon(R.drawable.sort_by_date);
                }
                // A new fragment replaces the old one, so the list is built again after every
                // order change.
                BookmarkFragment fragment = new BookmarkFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, null).commit();
                // Returning false leaves the click unconsumed, so normal menu handling still runs
                // after the listener.
                return false;
            }
        });
        return true;
    }

    /**
     * Shows or hides the sort button. It may only be called after onCreateOptionsMenu has set
     * ordering.
     */
    public void isOrderingVisible(boolean visible) {
        ordering.setVisible(visible);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are only logged; no result is acted on.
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
        // The Up arrow enabled in onCreate closes this activity, and the call then falls through
        // to the superclass as well.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills slot 1 with the English helper and slot 2 with the helper for the chosen language.
     * Both read from the same databasePath.
     */
    public void setDatabase(String databasePath, String database) {
        initDatabase(databasePath, database, 1);
        initDatabase(databasePath, database, 2);
    }

    /**
     * The int selects the slot. With 1, primaryMB and db get an ENGDBHelper whatever the language
     * name is. With 2, secondaryMB and db2 are chosen from the name, for example ("…", "french",
     * 2) creates an EFDBHelper. Any other number does nothing.
     */
    public void initDatabase(String databasePath, String database, int db) {
        if(db == 1){


            if (primaryMB != null)
                primaryMB.close();
            primaryMB = new ENGDBHelper(getApplicationContext(), databasePath);
            primaryMB.open();

            Bookmark.db = primaryMB.getReadableDatabase();
        }else if(db == 2){
            // Names are compared exactly and case-sensitively. "english" yields a second
            // ENGDBHelper, so in that case both slots use the same helper class on the same path.
            DBHelper previous = secondaryMB;
            if(database.equals("chinese"))
                secondaryMB = new ECDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("korean"))
                secondaryMB = new EKDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("japanese"))
                secondaryMB = new EngJpnDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("english"))
                secondaryMB = new ENGDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("french"))
                secondaryMB = new EFDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("german"))
                secondaryMB = new EGDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("italian"))
                secondaryMB = new EIDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("spanish"))
                secondaryMB = new ESDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("greek"))
                secondaryMB = new EngEllDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("dutch"))
                secondaryMB = new ENDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("portuguese"))
                secondaryMB = new EPDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("russian"))
                secondaryMB = new ERDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("turkish"))
                secondaryMB = new ETDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("arabic"))
                secondaryMB = new EngAraDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("indonesian"))
                secondaryMB = new EDDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("hebrew"))
                secondaryMB = new EHDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("czech"))
                secondaryMB = new EngCzeDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("finnish"))
                secondaryMB = new EngFinDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("swedish"))
                secondaryMB = new EngSweDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("croatian"))
                secondaryMB = new EngHrvDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("hindi"))
                secondaryMB = new EngHinDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("serbian"))
                secondaryMB = new EngSrpDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("thai"))
                secondaryMB = new EngThaDBHelper(getApplicationContext(), databasePath);
            else if(database.equals("vietnamese"))
                secondaryMB = new EngVieDBHelper(getApplicationContext(), databasePath);

            if (previous != null && previous != secondaryMB)
                previous.close();
            secondaryMB.open();

            Bookmark.db2 = secondaryMB.getReadableDatabase();
        }

    }
}
