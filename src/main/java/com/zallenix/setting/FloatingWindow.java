/*
 * Runs a floating quick-search icon over other apps as a started service. onCreate opens two
 * dictionary databases, applies the interface language, adds the icon window through WindowManager
 * and schedules its fade. Dragging the icon moves the window. A release that moved less than 10 px
 * expands it into a full-screen search box, whose TextWatcher looks up each typed word in db2 and
 * shows a short definition built from db and db2. Releasing after a drag snaps the icon to a side
 * or to the top or bottom, and a configuration-change receiver snaps it again. params, imgX/imgY
 * and the touch origin are shared by the touch listener, the receiver and resetFloatingWindowIcon,
 * and every layout update targets the single view added in onCreate.
 */
package com.zallenix.setting;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.EngAraDBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EDDBHelper;
import com.zallenix.DBHelper.EngEllDBHelper;
import com.zallenix.DBHelper.EFDBHelper;
import com.zallenix.DBHelper.EGDBHelper;
import com.zallenix.DBHelper.EHDBHelper;
import com.zallenix.DBHelper.EIDBHelper;
import com.zallenix.DBHelper.EngJpnDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.ENDBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.EPDBHelper;
import com.zallenix.DBHelper.ERDBHelper;
import com.zallenix.DBHelper.ESDBHelper;
import com.zallenix.DBHelper.ETDBHelper;
import com.zallenix.ecdict.R;
import com.zallenix.util.Storage;

import java.io.File;
import java.util.Locale;

public class FloatingWindow extends Service {

    /**
     * Fetched in onCreate and used for every updateViewLayout call that moves, expands, collapses
     * or snaps the overlay.
     */
    WindowManager wm;
    /**
     * Layout of the overlay window that is currently live. Expanding and collapsing replace the
     * whole object, so edits to params.x or params.y apply to whichever layout was installed last.
     */
    WindowManager.LayoutParams params;
    LayoutInflater layoutInflater;
    View view;
    /**
     * Gap between the touch-down point and the window position, so that while dragging imgX = rawX
     * - offsetX keeps the icon at the same spot under the finger.
     */
    float offsetX, offsetY;
    /**
     * Read from the icon view in initQuickSearchIcon and used by initFloatingWindowIcon to place
     * the first window.
     */
    int imageWidth, imageHeight;
    /**
     * Last position of the collapsed icon, in the same centre-relative units as params.x/params.y.
     * resetFloatingWindowIcon copies it back, because the full-screen layout used while expanded
     * has no position of its own.
     */
    float imgX, imgY;
    /**
     * Raw screen point of the last touch-down. It is used both for the under-10-px tap test and by
     * the configuration receiver to choose where to snap.
     */
    float originX = 0, originY = 0;
    /**
     * Set to the service in onCreate; the broadcast receiver is registered and unregistered
     * through it.
     */
    private static Context mContext;
    /**
     * Lowercased, trimmed text of the last lookup. Cleared to "" each time the box expands, and
     * sent to the app when the box is closed.
     */
    String word = "";
    /**
     * Word-list id of the last lookup: "" after the box opens, "-1" when the word was not found,
     * otherwise the id read from db2.
     */
    String wordListId = "";
    /**
     * Created with the service on the main thread; it carries the delayed fade tasks, which
     * touches cancel with removeCallbacksAndMessages.
     */
    Handler handler = new Handler();
    /**
     * Value of the "database" setting that mb2/db2 were opened for; isUsingDB compares the stored
     * setting against it.
     */
    String currentDB = "";

    /**
     * mb is always the English helper and builds the part-of-speech and definition queries and
     * runs text through decryption. mb2 is the helper for the chosen dictionary and builds the
     * word-id query.
     */
    DBHelper mb,mb2;
    /**
     * db belongs to mb and serves only the part-of-speech lookup. db2 belongs to mb2 and serves
     * the word-id, part-of-speech-list and definition queries.
     */
    SQLiteDatabase db,db2;

    /**
     * Returns null, so clients cannot bind; the service runs only through start and stop requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mContext must be set before the receiver registration below, which goes through it.
        mContext = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BCAST_CONFIGCHANGED);
        // Registration happens before the try block, so the receiver stays registered even when
        // the rest of setup fails, and onDestroy can always unregister it.
        mContext.registerReceiver(mBroadcastReceiver, intentFilter);

        try {
            // The status has the form "code:directory", and only the directory is kept. For
            // example, "1:/data/data/<package>/database/" yields "/data/data/<package>/database/".
            // A "low storage" or null status has no second part, so this throws and the catch
            // below shows the error toast.
            String path = databaseExists("english.zip", 110895104).split(":")[1];

            // The English helper is opened first; its db is later queried for part-of-speech short
            // terms.
            mb = new ENGDBHelper(getBaseContext(), path );
            mb.open();
            db = mb.getReadableDatabase();

            SharedPreferences settings = getSharedPreferences("settings", 0);
            Locale myLocale;
            // Traditional Chinese is the fallback when "languageType" is missing or matches none
            // of the codes below.
            myLocale = Locale.TRADITIONAL_CHINESE;
            Locale.setDefault(myLocale);
            // The stored value is a numeric string from "0" to "16", and each code maps to one
            // locale. For example, "3" selects Japanese and "8" selects Spanish for Spain.
            if (settings.getString("languageType", "").equals("0")) {
                myLocale = new Locale("en");
            } else if (settings.getString("languageType", "").equals("1")) {
                myLocale = Locale.TRADITIONAL_CHINESE;
            } else if (settings.getString("languageType", "").equals("2")) {
                myLocale = Locale.SIMPLIFIED_CHINESE;
            } else if (settings.getString("languageType", "").equals("3")) {
                myLocale = Locale.JAPANESE;
            } else if (settings.getString("languageType", "").equals("4")) {
                myLocale = Locale.KOREAN;
            } else if (settings.getString("languageType", "").equals("5")) {
                myLocale = Locale.FRANCE;
            } else if (settings.getString("languageType", "").equals("6")) {
                myLocale = Locale.GERMAN;
            } else if (settings.getString("languageType", "").equals("7")) {
                myLocale = Locale.ITALIAN;
            } else if (settings.getString("languageType", "").equals("8")) {
                myLocale = new Locale("es", "ES");
            } else if (settings.getString("languageType", "").equals("9")) {
                myLocale = new Locale("el", "GR");
            } else if (settings.getString("languageType", "").equals("10")) {
                myLocale = new Locale("nl", "NL");
            } else if (settings.getString("languageType", "").equals("11")) {
                myLocale = new Locale("pt", "PT");
            } else if (settings.getString("languageType", "").equals("12")) {
                myLocale = new Locale("ru", "RU");
            } else if (settings.getString("languageType", "").equals("13")) {
                myLocale = new Locale("tr", "TR");
            } else if (settings.getString("languageType", "").equals("14")) {
                myLocale = new Locale("ar", "SA");
            } else if (settings.getString("languageType", "").equals("15")) {
                myLocale = new Locale("he", "IL");
            } else if (settings.getString("languageType", "").equals("16")) {
                myLocale = new Locale("in", "IN");
            }
            Configuration config = new Configuration();
            config.locale = myLocale;
            // Applying the locale to the base context's resources makes the getString calls in
            // this service return text in the chosen language.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

            // Remembered so that a later change of the dictionary setting can be detected by
            // isUsingDB.
            currentDB = settings.getString("database", "");//"chinese"/"english"
            if (currentDB.equals("chinese")) {
                mb2 = new ECDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("korean")) {
                mb2 = new EKDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("japanese")) {
                mb2 = new EngJpnDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("english")) {
                mb2 = new ENGDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("french")) {
                mb2 = new EFDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("german")) {
                mb2 = new EGDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("italian")) {
                mb2 = new EIDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("spanish")) {
                mb2 = new ESDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("greek")) {
                mb2 = new EngEllDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("dutch")) {
                mb2 = new ENDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("portuguese")) {
                mb2 = new EPDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("russian")) {
                mb2 = new ERDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("turkish")) {
                mb2 = new ETDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("arabic")) {
                mb2 = new EngAraDBHelper(getBaseContext(), path);
            } else if (currentDB.equals("hebrew")) {
                mb2 = new EHDBHelper(getBaseContext(), path);
            }else if (currentDB.equals("indonesian")) {
                mb2 = new EDDBHelper(getBaseContext(), path);
            }

            // An empty or unknown "database" value leaves mb2 null on this first start, so this
            // call throws and setup ends in the catch below without adding the icon.
            mb2.open();
            db2 = mb2.getReadableDatabase();

            wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // The view is inflated before the layout is built, because initFloatingWindowIcon
            // reads imageWidth and imageHeight, which initQuickSearchIcon sets.
            view = initQuickSearchIcon();
            params = initFloatingWindowIcon(false);

            wm.addView(view, params);
            // Starts the 2-second countdown that dims the idle icon to 30% opacity.
            runAlphaThread();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during setup, whether in the path, the database open or adding the
            // window, ends here with a short message. The service itself keeps running.
            Toast.makeText(getBaseContext(), "Error, please open Zallenix", Toast.LENGTH_SHORT ).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration done at the start of onCreate.
        mContext.unregisterReceiver(mBroadcastReceiver);
        if (view != null) {
            // removeView can throw when the view was never attached, as after a failed onCreate.
            // That exception is ignored so the databases below still get closed.
            try {
                WindowManager wm = ((WindowManager) getSystemService(WINDOW_SERVICE));
                wm.removeView(view);
            } catch (Exception e) {
            }
            view = null;
        }
        // Both handles are closed only if they were opened; either may still be null after a
        // failed onCreate.
        if (db != null) {
            db.close();
        }
        if (db2 != null) {
            db2.close();
        }
    }

    /**
     * Inflates the overlay and wires its three behaviours: a text watcher that looks up each
     * query, a paste button, and a touch listener on the icon that drags, snaps, expands and
     * collapses the window. It returns the inflated view, which onCreate stores in the view field.
     */
    public View initQuickSearchIcon() {
        View view = layoutInflater.inflate(R.layout.quick_search_icon, null);

        imageHeight = view.findViewById(R.id.quick_search_icon).getHeight();
        imageWidth = view.findViewById(R.id.quick_search_icon).getMeasuredWidth();

        if (Build.VERSION.SDK_INT <= 10) {
            ((EditText) view.findViewById(R.id.search_query)).setHint("");
        }

        // The code treats window x/y as offsets from the screen centre, so minus half the screen
        // width is the left edge. On a 1080-pixel-wide screen this is -540.
        imgX = -(getBaseContext().getResources().getDisplayMetrics().widthPixels / 2);
        imgY = 0;

        ((EditText) view.findViewById(R.id.search_query)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // "-1" means not found. It stays "-1" unless the word-id query returns a row.
                String wordId = "-1";

                // Blank or whitespace-only input hides the result line without running any query.
                if (((EditText) view.findViewById(R.id.search_query)).getText().toString().trim().equals("")) {
                    ((TextView) view.findViewById(R.id.search_content)).setVisibility(View.GONE);
                } else {
                    if (!((EditText) view.findViewById(R.id.search_query)).getText().toString().equals("") || !((EditText) view.findViewById(R.id.search_query)).getText().toString().trim().equals("")) {
                        // The search is case-insensitive on the typed side; "  Apple " is looked
                        // up as "apple".
                        word = ((EditText) view.findViewById(R.id.search_query)).getText().toString().toLowerCase().trim();
                        // The word goes into the SQL text that getWordListId returns, because
                        // rawQuery gets no bind arguments. Input containing a double quote is
                        // refused with a message before any query is built.
                        if (word.contains("\"")) {
                            ((TextView) view.findViewById(R.id.search_content)).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.search_content)).setText(getString(R.string.special_character_not_allow));
                            return;
                        } else {
                            // Only the first matching row is used, and its wordList_id also
                            // becomes wordListId for the later hand-off to the app.
                            String checkingWordQuery = mb2.getWordListId(word);
                            Cursor checkingWordCursor = db2.rawQuery(checkingWordQuery, null);
                            if (checkingWordCursor.moveToFirst()) {
                                wordId = checkingWordCursor.getString(checkingWordCursor.getColumnIndex("wordList_id"));
                                wordListId = wordId;
                            }
                            checkingWordCursor.close();
                        }
                    }
                    // When the word is found, the result has the shape "(shortTerm)def1,def2,…".
                    // The part-of-speech list comes from db2, its short term from db, and the
                    // definitions from db2 again.
                    if (!wordId.equals("-1")) {
                        String shortDefinition = "";
                        // Only the first part-of-speech row is read, so a word with several parts
                        // of speech shows the definitions of the first one only.
                        String shortDefinitionQuery = mb.getOtherLangPartOfSpeechId(wordId);
                        Cursor shortDefinitionCursor = db2.rawQuery(shortDefinitionQuery, null);
                        if (shortDefinitionCursor.moveToFirst()) {
                            String partOfSpeechQueryExplain = mb.getOtherLangPartOfSpeech(shortDefinitionCursor.getString(shortDefinitionCursor.getColumnIndex("id")));
                            Cursor parOfSpeechQuery = db.rawQuery(partOfSpeechQueryExplain, null);
                            // An id of 0 skips the bracketed part-of-speech prefix; the
                            // definitions are still appended.
                            if (shortDefinitionCursor.getInt(shortDefinitionCursor.getColumnIndex("id")) != 0) {
                                if (parOfSpeechQuery.moveToFirst()) {
                                    shortDefinition += "(" + mb.decryption(parOfSpeechQuery.getString(parOfSpeechQuery.getColumnIndex("shortTerm"))) + ")";
                                }
                            }
                            parOfSpeechQuery.close();
                            String selectQueryExplain = mb.getOtherLangBasicDefinition(shortDefinitionCursor.getString(shortDefinitionCursor.getColumnIndex("posList_id")));
                            Cursor c = db2.rawQuery(selectQueryExplain, null);
                            // A comma follows every row except the last. With three rows "run",
                            // "jog" and "dash" and short term "v.", the text becomes
                            // "(v.)run,jog,dash".
                            int i = 0;
                            if (c.moveToFirst()) {
                                do {
                                    String bdDefinition = mb.decryption(c.getString(c.getColumnIndex("basicDefinition")));
                                    shortDefinition += bdDefinition;
                                    if (i >= 0 && i < c.getCount() - 1)
                                        shortDefinition += ",";
                                    i++;
                                } while (c.moveToNext());
                            }
                            c.close();
                        }
                        shortDefinitionCursor.close();
                        ((TextView) view.findViewById(R.id.search_content)).setText(shortDefinition);
                    } else {
                        // Marks the word as not found, so that closing the box still passes "-1"
                        // as the id.
                        wordListId = "-1";
                        ((TextView) view.findViewById(R.id.search_content)).setText(getString(R.string.no_word));
                    }

                    ((TextView) view.findViewById(R.id.search_content)).setVisibility(View.VISIBLE);
                }
            }
        });

        // Setting the text fires the TextWatcher, so a pasted word is looked up at once and the
        // cursor is moved to its end.
        view.findViewById(R.id.paste).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 11 only the older text clipboard exists, and its text is read
                // directly.
                if (Build.VERSION.SDK_INT < 11) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    ((EditText) view.findViewById(R.id.search_query)).setText(clipboard.getText().toString());
                    ((EditText) view.findViewById(R.id.search_query)).setSelection(clipboard.getText().length());
                } else {
                    try {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Nothing happens when the clipboard is empty or its primary clip is not
                        // plain text; only the first item of a plain-text clip is pasted. Any
                        // exception is ignored.
                        if (!(clipboard.hasPrimaryClip())) {
                        } else if (!(clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                        } else {
                            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                            ((EditText) view.findViewById(R.id.search_query)).setText(item.getText().toString());
                            ((EditText) view.findViewById(R.id.search_query)).setSelection(item.getText().length());
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Returns true for every event, so this listener alone handles touches on the icon.
        view.findViewById(R.id.quick_search_icon).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch-down records the drag offset and the start point and shows the icon at
                // full opacity right away.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    offsetX = event.getRawX() - imgX;
                    offsetY = event.getRawY() - imgY;

                    originX = event.getRawX();
                    originY = event.getRawY();

                    resetAlpha();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        // Any move or release cancels every pending task on the handler, including
                        // a scheduled fade, so the icon does not dim while it is in use.
                        handler.removeCallbacksAndMessages(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The window follows the finger only while collapsed; in expanded mode the
                    // full-screen layout stays still.
                    if (view.findViewById(R.id.search_query).getVisibility() != View.VISIBLE) {
                        imgX = (int) event.getRawX() - offsetX;
                        imgY = (int) event.getRawY() - offsetY;

                        params.x = (int) imgX;
                        params.y = (int) imgY;

                        wm.updateViewLayout(view, params);
                    }

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (view.findViewById(R.id.search_query).getVisibility() != View.VISIBLE) {
                            // Restarts the fade countdown after a drag ends, but only in collapsed
                            // mode.
                            runAlphaThread();
                        }

                        // A release less than 10 px from the touch-down on both axes counts as a
                        // tap. Anything larger counts as a drag, and the icon snaps to an edge.
                        if (Math.abs(originX - event.getRawX()) < 10 && Math.abs(originY - event.getRawY()) < 10) {
                            try {
                                handler.removeCallbacksAndMessages(null);
                            } catch (Exception e) {
                            }

                            // A tap while expanded collapses the box and restarts the fade.
                            if (view.findViewById(R.id.search_query).getVisibility() == View.VISIBLE) {
                                resetFloatingWindowIcon();

                                runAlphaThread();
                                
                                // On API 11 and above, the service stops itself (onDestroy then
                                // removes the overlay and closes both databases) and opens the
                                // app's launch activity as a new, cleared task.
                                if (Build.VERSION.SDK_INT > 10) {
                                    try {
                                        stopService(new Intent(FloatingWindow.this, FloatingWindow.class));
                                    } catch (Exception e) {
                                    }

                                    PackageManager m = getPackageManager();
                                    Intent i = m.getLaunchIntentForPackage(getPackageName());
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // The extra joins word and id with "|||||"; for example, word
                                    // "apple" with id "42" gives "apple|||||42". It is added only
                                    // when both are non-empty, so an untouched box sends no extra.
                                    if (!word.equals("") && !wordListId.equals("")) {
                                        i.putExtra("open", word + "|||||" + wordListId);
                                    }
                                    startActivity(i);
                                }
                            } else {
                                try {
                                    // A tap while collapsed first reopens db2 if the dictionary
                                    // setting changed since it was opened, then clears the last
                                    // word and id.
                                    if(!isUsingDB()){
                                        setSecondaryDb();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                word = "";
                                wordListId = "";

                                // Tapping anywhere on the full-screen layout collapses the box in
                                // the same way as tapping the icon.
                                view.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        resetFloatingWindowIcon();
                                        runAlphaThread();
                                    }
                                });

                                ((EditText) view.findViewById(R.id.search_query)).setText("");
                                // Clearing the text just above runs the TextWatcher with blank
                                // input, which hides the previous result. The box is then shown
                                // with its input focused.
                                view.findViewById(R.id.background).setBackgroundColor(0xFF00B35A);
                                view.findViewById(R.id.search_query).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.paste).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.search_query).setFocusableInTouchMode(true);
                                view.findViewById(R.id.search_query).setFocusable(true);
                                view.findViewById(R.id.search_query).requestFocus();

                                // The expanded layout fills the screen and omits
                                // FLAG_NOT_FOCUSABLE, so the window can take focus and the
                                // keyboard. softInputMode asks for the keyboard to be shown.
                                // imgX/imgY are left untouched for the later collapse.
                                params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_PRIORITY_PHONE, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
                                params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
                                params.dimAmount = 0.5f;

                                wm.updateViewLayout(view, params);
                            }
                        } else if (event.getRawX() < ((getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2)) {
                            // Release in the left half. When the release is closer to the bottom
                            // than to the right side, or higher up than it is far from the left
                            // side, the top or bottom edge is considered; otherwise the icon goes
                            // to the left edge. For example, on a 1080×1920 screen, release at
                            // (100, 900) gives 1020 < 980 false and 900 < 100 false, so x becomes
                            // -540 + 20 = -520.
                            if (((getBaseContext().getResources().getDisplayMetrics().heightPixels) - event.getRawY()) < ((getBaseContext().getResources().getDisplayMetrics().widthPixels) - event.getRawX()) || (event.getRawY() < event.getRawX())) {
                                // A top/bottom snap needs the release within 200 px of the top or
                                // bottom. Release at (100, 1800) gives a distance of 120 from the
                                // bottom, below the midline of 960, so y becomes 960 - 60 = 900
                                // and x stays where the icon was dropped.
                                if (event.getRawY() < 200 || ((getBaseContext().getResources().getDisplayMetrics().heightPixels) - event.getRawY()) < 200) {
                                    if (event.getRawY() > ((getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2)) {
                                        params.y = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                                        imgY = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                                    } else {
                                        params.y = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                                        imgY = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                                    }
                                } else {
                                    // Not near the top or bottom, so the icon snaps to the left
                                    // edge, 20 px in from -(width/2).
                                    params.x = -(getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 + 20;
                                    imgX = -(getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 + 20;
                                }
                            } else {
                                params.x = -(getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 + 20;
                                imgX = -(getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 + 20;
                            }

                            // The new position is applied and also stored in imgX/imgY, so a later
                            // collapse returns to it.
                            wm.updateViewLayout(view, params);
                        } else {
                            // Release in the right half: the same tests as for the left half, but
                            // the side snap goes to +(width/2) - 20. On a 1080-pixel-wide screen
                            // that is x = 520.
                            if (((getBaseContext().getResources().getDisplayMetrics().heightPixels) - event.getRawY()) < ((getBaseContext().getResources().getDisplayMetrics().widthPixels) - event.getRawX()) || (event.getRawY() < event.getRawX())) {
                                if (event.getRawY() < 200 || ((getBaseContext().getResources().getDisplayMetrics().heightPixels) - event.getRawY()) < 200) {
                                    if (event.getRawY() > ((getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2)) {
                                        params.y = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                                        imgY = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                                    } else {
                                        params.y = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                                        imgY = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                                    }

                                } else {
                                    params.x = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                                    imgX = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                                }
                            } else {
                                params.x = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                                imgX = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                            }

                            wm.updateViewLayout(view, params);
                        }
                    }
                }
                return true;
            }
        });

        return view;
    }

    /**
     * Builds the layout for the first collapsed icon: wrap-content size, drawn over other apps,
     * and not focusable, so keys and the keyboard stay with the app underneath. The isOpen
     * argument is not read.
     */
    public WindowManager.LayoutParams initFloatingWindowIcon(boolean isOpen) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PRIORITY_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);

        // The window starts at the left edge, shifted left by half the icon width; y sits half the
        // icon height below the centre line.
        params.x = -(getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - (imageWidth / 2);
        params.y = (imageHeight) / 2;

        return params;
    }

    /**
     * The receiver below is registered for this system action only.
     */
    private static final String BCAST_CONFIGCHANGED = "android.intent.action.CONFIGURATION_CHANGED";

    /**
     * Snaps the icon again after a configuration change, using originX/originY, the last
     * touch-down point, rather than the icon's stored position. It does nothing while view is
     * null.
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent myIntent) {
            // On a configuration change, the icon is snapped to the right edge or the top or
            // bottom using the last touch-down point.
            if (myIntent.getAction().equals(BCAST_CONFIGCHANGED) && view != null) {
                // Example for a 1920×1080 landscape screen and a touch-down at (100, 1000): the
                // distance to the bottom is 80, smaller than the distance to the right side, and
                // below 200. The touch was under the midline of 540, so y becomes 540 - 60 = 480.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (((getBaseContext().getResources().getDisplayMetrics().heightPixels) - originY) < ((getBaseContext().getResources().getDisplayMetrics().widthPixels) - originX) || (originY < originX)) {
                        if (originY < 200 || ((getBaseContext().getResources().getDisplayMetrics().heightPixels) - originY) < 200) {
                            if (originY > ((getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2)) {
                                params.y = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                                imgY = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                            } else {
                                params.y = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                                imgY = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                            }
                        } else {
                            params.x = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                            imgX = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                        }
                    } else {
                        params.x = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                        imgX = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                    }
                    wm.updateViewLayout(view, params);
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Portrait applies exactly the same rules as landscape. Any other orientation
                    // value leaves the window where it is.
                    if (((getBaseContext().getResources().getDisplayMetrics().heightPixels) - originY) < ((getBaseContext().getResources().getDisplayMetrics().widthPixels) - originX) || (originY < originX)) {
                        if (originY < 200 || ((getBaseContext().getResources().getDisplayMetrics().heightPixels) - originY) < 200) {
                            if (originY > ((getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2)) {
                                params.y = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                                imgY = (getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 - 60;
                            } else {
                                params.y = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                                imgY = -(getBaseContext().getResources().getDisplayMetrics().heightPixels) / 2 + 60;
                            }
                        } else {
                            params.x = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                            imgX = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                        }
                    } else {
                        params.x = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                        imgX = (getBaseContext().getResources().getDisplayMetrics().widthPixels) / 2 - 20;
                    }
                    wm.updateViewLayout(view, params);
                }
            }
        }
    };

    /**
     * Shows the icon at full opacity. Below API 11 there is no View.setAlpha, so a zero-length
     * AlphaAnimation with fillAfter holds the end value of 1 instead. Errors, such as a null view,
     * are ignored.
     */
    @SuppressLint("NewApi")
    public void resetAlpha() {
        try {
            if (Build.VERSION.SDK_INT < 11) {
                AlphaAnimation alpha = new AlphaAnimation(0.3F, (float) 1);
                alpha.setDuration(0);
                alpha.setFillAfter(true);
                view.findViewById(R.id.quick_search_icon).startAnimation(alpha);
            } else {
                view.findViewById(R.id.quick_search_icon).setAlpha((float) 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts a task on the handler, not a new thread, which after 2000 ms sets the icon to 0.3
     * opacity, using an animation below API 11. Each call adds another task. Touch handling clears
     * all of them at once, and errors are ignored.
     */
    @SuppressLint("NewApi")
    public void runAlphaThread() {
        handler.postDelayed(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT < 11) {
                        AlphaAnimation alpha = new AlphaAnimation((float) 1, 0.3F);
                        alpha.setDuration(0);
                        alpha.setFillAfter(true);
                        view.findViewById(R.id.quick_search_icon).startAnimation(alpha);
                    } else {
                        view.findViewById(R.id.quick_search_icon).setAlpha(0.3f);
                    }
                } catch (Exception e) {
                }
            }
        }, 2000);
    }

    /**
     * Collapses expanded mode: hides the query, paste and result views, clears the green
     * background and puts back a small non-focusable window at the saved imgX/imgY.
     */
    public void resetFloatingWindowIcon() {
        view.findViewById(R.id.background).setBackgroundColor(0x00000000);
        view.findViewById(R.id.search_content).setVisibility(View.GONE);
        view.findViewById(R.id.paste).setVisibility(View.GONE);
        view.findViewById(R.id.search_query).setVisibility(View.GONE);

        // A fresh layout is required, because the expanded one is full screen and focusable.
        // Without it, the icon would keep covering the screen and holding input.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PRIORITY_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);

        params.x = (int) imgX;
        params.y = (int) imgY;

        wm.updateViewLayout(view, params);

        // toggleSoftInput flips the keyboard's current state rather than forcing it hidden. It
        // relies on the keyboard that expanded mode asked for still being shown.
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Finds the folder for db_name and reports it as "code:directory". Code "1" means a file of
     * exactly db_size bytes is there. "-1" means there is no usable file yet (missing, or deleted
     * for a wrong size) and the folder has been created if needed. "low storage" carries no
     * directory, and null is returned when an exception occurs.
     */
    public String databaseExists(String db_name, int db_size) {
        String status = null;
        String externalMemoryPath = "";
        try {
            // Internal location inside the app's private data folder; the directory name is
            // "database", not "databases".
            File dbFile = new File("/data/data/" + this.getPackageName() + "/database/" + db_name);
            if (Storage.externalMemoryAvailable()) {
                // The external base is the parent of the app's external files folder. For example,
                // "/storage/emulated/0/Android/data/pkg/files" splits into segments, including a
                // leading empty one, and is rejoined without the last segment as
                // "/storage/emulated/0/Android/data/pkg/".
                String[] temp = getExternalFilesDir(null).getAbsolutePath().split("/");
                for (int i = 0; i < temp.length - 1; i++) {
                    externalMemoryPath += temp[i] + "/";
                }
                File externaldbFile = new File(externalMemoryPath + "database/" + db_name);
                // When both copies exist, the external one is checked and used; the internal copy
                // is then ignored.
                if (dbFile.exists() || externaldbFile.exists()) {
                    if (externaldbFile.exists()) {
                        // The size must match exactly. A file of any other length is deleted and
                        // reported as "-1", so it can be fetched again.
                        if (externaldbFile.length() != db_size) {
                            externaldbFile.delete();
                            status = "-1:" + externalMemoryPath + "database/";
                        } else {
                            status = "1:" + externalMemoryPath + "database/";
                        }
                    } else {
                        if (dbFile.exists()) {
                            if (dbFile.length() != db_size) {
                                dbFile.delete();
                                status = "-1:/data/data/" + this.getPackageName() + "/database/";
                            } else {
                                status = "1:/data/data/" + this.getPackageName() + "/database/";
                            }
                        }
                    }
                } else {
                    // With no copy anywhere, external storage is preferred if its free space
                    // exceeds db_size, then internal storage. If neither has room, the result is
                    // "low storage".
                    if (Storage.getAvailableExternalMemorySizeInLong() > db_size) {
                        File tempFile = new File(externalMemoryPath + "database");
                        if (!tempFile.exists()) {
                            tempFile.mkdirs();
                        }
                        status = "-1:" + externalMemoryPath + "database/";
                    } else if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
                        File tempFile = new File("/data/data/" + this.getPackageName() + "/database");
                        if (!tempFile.exists()) {
                            tempFile.mkdirs();
                        }
                        status = "-1:/data/data/" + this.getPackageName() + "/database/";
                    } else {
                        status = "low storage";
                    }
                }
            } else {
                // Without external storage, only the internal folder is considered.
                if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
                    if (dbFile.exists()) {
                        if (dbFile.length() != db_size) {
                            dbFile.delete();
                            status = "-1:/data/data/" + this.getPackageName() + "/database/";
                        } else {
                            // The outer branch has already checked internal free space, so a
                            // correctly sized file here always yields "1".
                            if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
                                status = "1:/data/data/" + this.getPackageName() + "/database/";
                            }
                        }
                    } else {
                        File tempFile = new File("/data/data/" + this.getPackageName() + "/database");
                        if (!tempFile.exists()) {
                            tempFile.mkdirs();
                        }
                        status = "-1:/data/data/" + this.getPackageName() + "/database/";
                    }
                } else {
                    // With too little free internal space, an existing correctly sized file is
                    // still accepted. Only a missing file leads to "low storage".
                    if (dbFile.exists()) {
                        if (dbFile.length() != db_size) {
                            dbFile.delete();
                            status = "-1:/data/data/" + this.getPackageName() + "/database/";
                        } else {
                            status = "1:/data/data/" + this.getPackageName() + "/database/";
                        }
                    } else {
                        status = "low storage";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only when an exception was caught; every other path above assigns a status.
        return status;
    }

    /**
     * Reopens the chosen-dictionary helper from the current "database" setting and updates
     * currentDB to match. mb and db are not touched. If the setting matches none of the names, mb2
     * keeps its previous helper, and that helper is opened again.
     */
    public void setSecondaryDb() {
        SQLiteDatabase oldDb2 = db2;
        // Uses only the directory part of the status. A status without one makes this throw, and
        // the caller in the touch listener catches and logs it.
        String path = databaseExists("english.zip", 110895104).split(":")[1];
        SharedPreferences settings = getSharedPreferences("settings", 0);
        currentDB = settings.getString("database", "");//"chinese"/"english"
        if (currentDB.equals("chinese")) {
            mb2 = new ECDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("korean")) {
            mb2 = new EKDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("japanese")) {
            mb2 = new EngJpnDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("english")) {
            mb2 = new ENGDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("french")) {
            mb2 = new EFDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("german")) {
            mb2 = new EGDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("italian")) {
            mb2 = new EIDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("spanish")) {
            mb2 = new ESDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("greek")) {
            mb2 = new EngEllDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("dutch")) {
            mb2 = new ENDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("portuguese")) {
            mb2 = new EPDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("russian")) {
            mb2 = new ERDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("turkish")) {
            mb2 = new ETDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("arabic")) {
            mb2 = new EngAraDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("hebrew")) {
            mb2 = new EHDBHelper(getBaseContext(), path);
        } else if (currentDB.equals("indonesian")) {
            mb2 = new EDDBHelper(getBaseContext(), path);
        }
        mb2.open();
        db2 = mb2.getReadableDatabase();
        // The new handle is opened before the old one is closed, so db2 is never left pointing at
        // a closed database. The identity check keeps the old handle from being closed when the
        // same object comes back.
        if (oldDb2 != null && oldDb2 != db2) {
            oldDb2.close();
        }
    }

    /**
     * Returns true when the stored "database" setting equals the currentDB that db2 was opened
     * for. For example, currentDB "french" with the setting now "german" returns false, and the
     * next expansion reopens db2 through setSecondaryDb.
     */
    public boolean isUsingDB() {
        SharedPreferences settings = getSharedPreferences("settings", 0);//"chinese"/"english"
        String stockDB = settings.getString("database", "");
        if(stockDB.equals(currentDB)){
            return true;
        }else{
            return false;
        }
    }
}
