/*
 * Runs a floating dictionary lookup that sits over other apps: a draggable icon which, when
 * tapped, opens a search box whose typed text is matched against two read-only SQLite
 * dictionaries, and whose result rows open the word page. Setup runs in onCreate, and again in
 * onStartCommand only if onCreate left no FloatingViewManager. Both read the "settings"
 * preferences for UI language, dictionary name and database path, open an English helper and a
 * dictionary helper, build the two views and register listeners that share the fields searchView,
 * searchAdapter and dictionarySearch. The flag added_view and whether mFloatingViewManager is null
 * decide if setup runs again, and removeFloatingViews removes the windows after an item pick, a menu click,
 * a setup failure and onDestroy.
 */
package com.zallenix.dictionary.floatingwindow;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DictionarySearch;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.floatingview.FloatingViewListener;
import com.zallenix.references.floatingview.FloatingViewManager;
import com.zallenix.references.searchview.SearchAdapter;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Acts as its own FloatingViewListener, passed to FloatingViewManager together with itself as the
 * Context.
 */
public class FloatingWindowService extends Service implements FloatingViewListener {


    /**
     * Binder handed out by onBind. The service is held only weakly, so a client keeping this
     * binder does not keep the service object reachable, and getService returns null once the
     * service has been collected.
     */
    public static class ChatHeadServiceBinder extends Binder {

        /**
         * WeakReference を使う / Use WeakReference.
         */
        private final WeakReference<FloatingWindowService> mService;
        /**
         * Created only during view setup, so before that point onBind has no binder to return.
         */
        ChatHeadServiceBinder(FloatingWindowService service) {
            mService = new WeakReference<>(service);
        }
        public FloatingWindowService getService() {
            return mService.get();
        }

    }

    /**
     * ログ出力のタグ / Log output tag.
     */
    private static final String TAG = "ChatHeadService";

    private static final int NOTIFICATION_ID = 9083150;

    /**
     * Owns the icon and search windows. Non-null means setup got past creating it, and
     * onStartCommand treats that as already running. removeFloatingViews sets it back to null after removing
     * the views.
     */
    private FloatingViewManager mFloatingViewManager;

    /**
     * サービスバインダー / Service binder
     */
    private IBinder mChatHeadServiceBinder;

    /**
     * Holds the SearchView found inside the inflated search layout, not the layout itself.
     * Listeners reach it through FloatingWindowService.this because a local of the same name
     * shadows it during setup.
     */
    SearchView searchView;
    /**
     * Opened read-only during setup and handed to DictionarySearch on the first icon tap, so they
     * must be open before any tap is handled.
     */
    SQLiteDatabase engDatabase;
    SQLiteDatabase dictDatabase;
    DBHelper engDbHelper;
    DBHelper dictDbHelper;
    /**
     * Built lazily by the icon click handler; the query listener relies on it already existing
     * when non-empty text arrives.
     */
    DictionarySearch dictionarySearch ;
    /**
     * Replaced by a fresh adapter on every icon tap; the query listener creates one only while
     * this is still null.
     */
    SearchAdapter searchAdapter;

    /**
     * Dictionary name read from the "database" preference and passed to DatabaseBean to choose the
     * dictionary helper.
     */
    String currentDB = "";
    String word = "";
    String wordListId = "";

    /**
     * Set only after addViewToWindow returns normally and cleared by removeFloatingViews. While it is true,
     * neither onCreate nor onStartCommand inflates views again.
     */
    boolean added_view = false;

    /**
     * Returns START_STICKY when the windows already exist, START_NOT_STICKY when the settings or
     * databases cannot be used, and START_REDELIVER_INTENT otherwise. Because onCreate runs first
     * and builds the windows, this body only does setup when onCreate returned early, for example
     * after a database failed to open.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Utils.showLog("onStartCommand","floatingWindow");
        // Each repeated start of the running service lands here and returns without inflating a
        // second icon.
        if (mFloatingViewManager != null) {
            return START_STICKY;
        }
        //Add new view
        else if(!added_view) {
            //根据setting初始化数据
            final String dbPath = getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "");
            SharedPreferences sharedPreference=getSharedPreferences("settings",Context.MODE_PRIVATE);
            // The process default locale is always set to English here. The locale chosen below
            // only goes into the resource configuration of the base context.
            Locale myLocale = new Locale("en");
            Configuration conf = new Configuration();
            Locale.setDefault(myLocale);
            // languageType is stored as a string index from "0" to "24"; a missing or unrecognised
            // value keeps English. For example, "3" selects Locale.JAPANESE and "8" builds Spanish
            // with country ES.
            if(sharedPreference.getString("languageType", "").equals("0"))myLocale = new Locale("en");
            else if(sharedPreference.getString("languageType", "").equals("1"))myLocale = Locale.TRADITIONAL_CHINESE;
            else if(sharedPreference.getString("languageType", "").equals("2"))myLocale = Locale.SIMPLIFIED_CHINESE;
            else if(sharedPreference.getString("languageType", "").equals("3"))myLocale = Locale.JAPANESE;
            else if(sharedPreference.getString("languageType", "").equals("4"))myLocale = Locale.KOREAN;
            else if(sharedPreference.getString("languageType", "").equals("5"))myLocale = Locale.FRANCE;
            else if(sharedPreference.getString("languageType", "").equals("6"))myLocale = Locale.GERMAN;
            else if(sharedPreference.getString("languageType", "").equals("7"))myLocale = Locale.ITALIAN;
            else if(sharedPreference.getString("languageType", "").equals("8"))myLocale = new Locale("es", "ES");
            else if(sharedPreference.getString("languageType", "").equals("9"))myLocale = new Locale("el", "GR");
            else if(sharedPreference.getString("languageType", "").equals("10"))myLocale = new Locale("nl", "NL");
            else if(sharedPreference.getString("languageType", "").equals("11"))myLocale = new Locale("pt", "PT");
            else if(sharedPreference.getString("languageType", "").equals("12"))myLocale = new Locale("ru", "RU");
            else if(sharedPreference.getString("languageType", "").equals("13"))myLocale = new Locale("tr" , "TR");
            else if(sharedPreference.getString("languageType", "").equals("14"))myLocale = new Locale("ar", "SA");
            else if(sharedPreference.getString("languageType", "").equals("15"))myLocale = new Locale("he", "IL");
            else if(sharedPreference.getString("languageType", "").equals("16"))myLocale = new Locale("in", "IN");
            else if(sharedPreference.getString("languageType", "").equals("17"))myLocale = new Locale("cs", "CZ");
            else if(sharedPreference.getString("languageType", "").equals("18"))myLocale = new Locale("fi", "FI");
            else if(sharedPreference.getString("languageType", "").equals("19"))myLocale = new Locale("sv", "SE");
            else if(sharedPreference.getString("languageType", "").equals("20"))myLocale = new Locale("hr", "HR");
            else if(sharedPreference.getString("languageType", "").equals("21"))myLocale = new Locale("hi", "IN");
            else if(sharedPreference.getString("languageType", "").equals("22"))myLocale = new Locale("sr", "RS");
            else if(sharedPreference.getString("languageType", "").equals("23"))myLocale = new Locale("th", "TH");
            else if(sharedPreference.getString("languageType", "").equals("24"))myLocale = new Locale("vi", "VN");

            conf.locale = myLocale;
            // Applies the chosen locale to the base context's resources so strings such as the
            // search hint resolve in that language. This has to happen before the views are
            // inflated further down.
            getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

            // Defaults to "english", so only an explicitly stored empty name fails the check.
            // dbPath defaults to empty, so a missing path always fails it.
            currentDB = sharedPreference.getString("database", "english");
            if (TextUtils.isEmpty(currentDB) || TextUtils.isEmpty(dbPath)) {
                // removeFloatingViews does nothing here because the manager is still null. START_NOT_STICKY
                // tells the system not to recreate the service after it is killed.
                removeFloatingViews();
                return START_NOT_STICKY;
            } else {

                // The English helper is opened first. If open or getReadableDatabase throws, setup
                // ends before any view or binder is created.
                engDbHelper = new ENGDBHelper(getBaseContext(),dbPath);
                try {
                    engDbHelper.open();
                    engDatabase = engDbHelper.getReadableDatabase();
                }catch (Exception e){
                    removeFloatingViews();
                    return START_NOT_STICKY;
                }
                // DatabaseBean chooses the helper for currentDB; both helpers are built on the
                // same dbPath.
                dictDbHelper = new DatabaseBean(currentDB).initDBHelper(getBaseContext(),dbPath);
                try {
                    dictDbHelper.open();
                    dictDatabase = dictDbHelper.getReadableDatabase();
                }catch (Exception e){
                    engDbHelper.close();
                    removeFloatingViews();
                    return START_NOT_STICKY;
                }

            }

            // 画面サイズ取得 / get screen measure.
            final DisplayMetrics metrics = new DisplayMetrics();
            final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // インスタンス作成 / create an instance.
            mChatHeadServiceBinder = new ChatHeadServiceBinder(this);
            // The service is passed both as the context and as the FloatingViewListener.
            mFloatingViewManager = new FloatingViewManager(this, this);
            mFloatingViewManager.setFixedTrashIconImage(R.drawable.ic_search_white);
            mFloatingViewManager.setActionTrashIconImage(R.drawable.ic_action_copy);

            // Inflate the floating icon view and the search view.
            final LayoutInflater inflater = LayoutInflater.from(this);
            // Both layouts are inflated without a parent; addViewToWindow later receives both
            // roots.
            final View iconView = inflater.inflate(R.layout.floating_icon_view, null);
            // This local shadows the searchView field. It is the whole layout handed to
            // addViewToWindow, while the field below keeps only the SearchView inside it.
            final View searchView = inflater.inflate(R.layout.floating_search_view, null);
            this.searchView = (SearchView) searchView.findViewById(R.id.searchView);
            // A menu tap opens HomePage, then sends the icon back and removes the floating
            // windows. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
            // service context.
            this.searchView.setOnMenuClickListener(new com.zallenix.references.searchview.SearchView.OnMenuClickListener() {
                @Override
                public void onMenuClick() {
                    TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","launcher",-1);
                    Intent intent2 = new Intent(FloatingWindowService.this, HomePage.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                    // Any exception from moveToOrigin is ignored so that removeFloatingViews still runs.
                    try{mFloatingViewManager.moveToOrigin();}catch (Exception e){}
                    removeFloatingViews();
                }
            });
            // Appearance settings applied to the SearchView before it is attached; the numeric
            // arguments are passed through unchanged.
            this.searchView.setVersion(1001);
            this.searchView.setTheme(SearchView.THEME_LIGHT,true);
            this.searchView.setVersionMargins(2002);
            this.searchView.setNavigationIcon(R.drawable.icon);
            this.searchView.setHint(R.string.search_hints);
            this.searchView.setTextSize(16.0F);
            this.searchView.setDivider(false);
            this.searchView.setVoice(false);
            this.searchView.setPaste(true);
            this.searchView.setAnimationDuration(300);
            this.searchView.setShadowColor(ContextCompat.getColor(this, R.color.search_shadow_layout));
            // Forwards each focus change to the SearchView's own focus listener first, so its
            // built-in behaviour still runs. When the field loses focus, the icon goes back to its
            // origin. Exceptions from either step are ignored.
            this.searchView.setFloatingSearchViewEditTextListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Utils.showLog("searchView",hasFocus+" ");
                    try {
                        FloatingWindowService.this.searchView.getFocusChangeListener().onFocusChange(v, hasFocus);
                        if (!hasFocus) {
                            FloatingWindowService.this.mFloatingViewManager.moveToOrigin();
                        }
                    }catch (Exception e){}
                }
            });
            // Tapping the surrounding layout, outside the SearchView, returns the icon to its
            // origin position.
            searchView.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        FloatingWindowService.this.mFloatingViewManager.moveToOrigin();
                    }catch (Exception e){}
                }
            });
            // Every text change queries again. The text is trimmed and lower-cased, so "  Apple "
            // searches for "apple".
            this.searchView.setOnQueryTextListener(new com.zallenix.references.searchview.SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newQuery) {
                    try {

                        String query = newQuery.trim().toLowerCase();
                        // Creates an adapter only if the icon handler has not made one. Its item
                        // listener behaves like the icon handler's.
                        if (FloatingWindowService.this.searchAdapter == null) {
                            FloatingWindowService.this.searchAdapter = new SearchAdapter(FloatingWindowService.this,true);
                            FloatingWindowService.this.searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {

                                    // Sends the tapped word's length as the event value; for
                                    // "apple" the value is 5.
                                    TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","detail",((TextView) itemView.findViewById(R.id.word)).getText().toString().length());
                                    // The word page opens only when the row has both a word and an
                                    // id; otherwise the windows are simply closed.
                                    if ( !((TextView) itemView.findViewById(R.id.word)).getText().toString().equals("") && !((TextView) itemView.findViewById(R.id.id)).getText().toString().equals("")) {
                                        Intent intent = new Intent(FloatingWindowService.this, WordPage.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // quick_search is set for launches from this floating
                                        // search. The word and wordListId extras are copied from
                                        // the row's word and id text views.
                                        intent.putExtra("quick_search", true);
                                        intent.putExtra("word", ((TextView) itemView.findViewById(R.id.word)).getText().toString());
                                        intent.putExtra("wordListId", ((TextView) itemView.findViewById(R.id.id)).getText().toString());
                                        // isEnglish is derived from the id: ids up to 201791 give
                                        // "0", and larger ids give "1". So id "201791" yields "0"
                                        // and "201792" yields "1". The id text must parse as an
                                        // int.
                                        intent.putExtra("isEnglish", Integer.parseInt(((TextView) itemView.findViewById(R.id.id)).getText().toString()) <= 201791 ? "0" : "1");
                                        startActivity(intent);
                                    }
                                    // The windows are returned and removed whether or not a page
                                    // was opened.
                                    FloatingWindowService.this.mFloatingViewManager.moveToOrigin();
                                    removeFloatingViews();

                                }
                            });
                        }


                        // Non-empty text asks dictionarySearch for matching rows with
                        // descriptions. This depends on an icon tap having built dictionarySearch;
                        // any exception leaves the list as it was.
                        if (!query.equals("")) {

                            FloatingWindowService.this.searchAdapter.setSuggestionsList(FloatingWindowService.this.dictionarySearch.setResultDataWithDesc(query), query);
                            FloatingWindowService.this.searchAdapter.notifyDataSetChanged();
                        } else {
                            // Empty or whitespace-only text clears the suggestions.
                            FloatingWindowService.this.searchAdapter.setSuggestionsList();
                            FloatingWindowService.this.searchAdapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){}
                    // Always returns true, whether or not the lookup succeeded.
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return true;
                }
            });
            // A tap on the icon moves it to the top, builds dictionarySearch once and always
            // installs a new adapter on the SearchView.
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","search_view",-1);
                        mFloatingViewManager.moveToTop();
                        // Built only on the first tap and reused afterwards. It needs engDatabase
                        // and dictDatabase, which setup opened before this listener was
                        // registered.
                        if(FloatingWindowService.this.dictionarySearch==null){
                            FloatingWindowService.this.dictionarySearch = new DictionarySearch(FloatingWindowService.this,engDatabase,dictDatabase,dictDbHelper);
                        }
                        // A new adapter on each tap replaces any adapter the query listener
                        // created.
                        FloatingWindowService.this.searchAdapter = new SearchAdapter(FloatingWindowService.this,true);
                        FloatingWindowService.this.searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
                            @Override
                        public void onItemClick(View itemView, int position) {
                            TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","detail",((TextView) itemView.findViewById(R.id.word)).getText().toString().length());
                            if(!((TextView) itemView.findViewById(R.id.word)).getText().toString().equals("") && !((TextView) itemView.findViewById(R.id.id)).getText().toString().equals("")){
                                Intent intent = new Intent(FloatingWindowService.this, WordPage.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("quick_search", true);
                                intent.putExtra("word", ((TextView) itemView.findViewById(R.id.word)).getText().toString());
                                intent.putExtra("wordListId", ((TextView) itemView.findViewById(R.id.id)).getText().toString());
                                intent.putExtra("isEnglish", Integer.parseInt(((TextView) itemView.findViewById(R.id.id)).getText().toString())<=201791?"0":"1");
                                startActivity(intent);
                            }
                            // Exceptions from moveToOrigin are ignored here so that removeFloatingViews
                            // always runs.
                            try{mFloatingViewManager.moveToOrigin();}catch (Exception e){}
                            removeFloatingViews();
                        }
                        });
                        FloatingWindowService.this.searchView.setAdapter(FloatingWindowService.this.searchAdapter);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            try {
                // shape is set before addViewToWindow reads the options.
                final FloatingViewManager.Options options = new FloatingViewManager.Options();
                // シェイプを指定

                options.shape = 1.4142f;

                // Attaches the icon and the whole search layout. added_view is set only if this
                // call returns normally.
                mFloatingViewManager.addViewToWindow(iconView, searchView, options);

                added_view = true;
            }catch (Exception e){
                // On failure, the floatingWindow preference is switched off with a synchronous
                // commit, the manager is cleared and the service stops itself.
                e.printStackTrace();
                SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean("floatingWindow",false).commit();

                removeFloatingViews();
                // stopSelf leads to onDestroy, which calls removeFloatingViews again; the null check there
                // makes the second call do nothing.
                stopSelf();
            }
        }
        // Also reached after the failure branch above, even though stopSelf has already been
        // requested.
        return START_REDELIVER_INTENT;
    }

    /**
     * Runs the same setup as onStartCommand when the service is created, so a normal start builds
     * the windows here and onStartCommand then only returns START_STICKY. Unlike that copy, a
     * database open failure returns without calling removeFloatingViews. The manager stays null, so the
     * following onStartCommand attempts setup again.
     */
    @Override
        public void onCreate() {
            super.onCreate();

        Utils.showLog("onCrate","floatingWindow");

        if(!added_view) {
            //根据setting初始化数据
            final String dbPath = getSharedPreferences("settings", Context.MODE_PRIVATE).getString("databasePath", "");
            SharedPreferences sharedPreference=getSharedPreferences("settings",Context.MODE_PRIVATE);
            Locale myLocale = new Locale("en");
            Configuration conf = new Configuration();
            // As in onStartCommand, the JVM default becomes English no matter which languageType
            // is stored.
            Locale.setDefault(myLocale);
            if(sharedPreference.getString("languageType", "").equals("0"))myLocale = new Locale("en");
            else if(sharedPreference.getString("languageType", "").equals("1"))myLocale = Locale.TRADITIONAL_CHINESE;
            else if(sharedPreference.getString("languageType", "").equals("2"))myLocale = Locale.SIMPLIFIED_CHINESE;
            else if(sharedPreference.getString("languageType", "").equals("3"))myLocale = Locale.JAPANESE;
            else if(sharedPreference.getString("languageType", "").equals("4"))myLocale = Locale.KOREAN;
            else if(sharedPreference.getString("languageType", "").equals("5"))myLocale = Locale.FRANCE;
            else if(sharedPreference.getString("languageType", "").equals("6"))myLocale = Locale.GERMAN;
            else if(sharedPreference.getString("languageType", "").equals("7"))myLocale = Locale.ITALIAN;
            else if(sharedPreference.getString("languageType", "").equals("8"))myLocale = new Locale("es", "ES");
            else if(sharedPreference.getString("languageType", "").equals("9"))myLocale = new Locale("el", "GR");
            else if(sharedPreference.getString("languageType", "").equals("10"))myLocale = new Locale("nl", "NL");
            else if(sharedPreference.getString("languageType", "").equals("11"))myLocale = new Locale("pt", "PT");
            else if(sharedPreference.getString("languageType", "").equals("12"))myLocale = new Locale("ru", "RU");
            else if(sharedPreference.getString("languageType", "").equals("13"))myLocale = new Locale("tr" , "TR");
            else if(sharedPreference.getString("languageType", "").equals("14"))myLocale = new Locale("ar", "SA");
            else if(sharedPreference.getString("languageType", "").equals("15"))myLocale = new Locale("he", "IL");
            else if(sharedPreference.getString("languageType", "").equals("16"))myLocale = new Locale("in", "IN");
            else if(sharedPreference.getString("languageType", "").equals("17"))myLocale = new Locale("cs", "CZ");
            else if(sharedPreference.getString("languageType", "").equals("18"))myLocale = new Locale("fi", "FI");
            else if(sharedPreference.getString("languageType", "").equals("19"))myLocale = new Locale("sv", "SE");
            else if(sharedPreference.getString("languageType", "").equals("20"))myLocale = new Locale("hr", "HR");
            else if(sharedPreference.getString("languageType", "").equals("21"))myLocale = new Locale("hi", "IN");
            else if(sharedPreference.getString("languageType", "").equals("22"))myLocale = new Locale("sr", "RS");
            else if(sharedPreference.getString("languageType", "").equals("23"))myLocale = new Locale("th", "TH");
            else if(sharedPreference.getString("languageType", "").equals("24"))myLocale = new Locale("vi", "VN");

            conf.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

            // Same checks as in onStartCommand. An empty dictionary name or path returns at once;
            // there is nothing to remove yet because no manager exists.
            currentDB = sharedPreference.getString("database", "english");
            if (TextUtils.isEmpty(currentDB) || TextUtils.isEmpty(dbPath)) {
                removeFloatingViews();
                return;
            } else {

                engDbHelper = new ENGDBHelper(getBaseContext(),dbPath);
                try {
                    engDbHelper.open();
                    engDatabase = engDbHelper.getReadableDatabase();
                }catch (Exception e){
                    // Returns with mChatHeadServiceBinder and mFloatingViewManager still null,
                    // which is what lets onStartCommand retry the whole setup.
                    return;
                }
                dictDbHelper = new DatabaseBean(currentDB).initDBHelper(getBaseContext(),dbPath);
                try {
                    dictDbHelper.open();
                    dictDatabase = dictDbHelper.getReadableDatabase();
                }catch (Exception e){
                    engDbHelper.close();
                    return;
                }

            }

            // 画面サイズ取得 / get screen measure.
            final DisplayMetrics metrics = new DisplayMetrics();
            final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // インスタンス作成 / create an instance.
            mChatHeadServiceBinder = new ChatHeadServiceBinder(this);
            mFloatingViewManager = new FloatingViewManager(this, this);
            mFloatingViewManager.setFixedTrashIconImage(R.drawable.ic_search_white);
            mFloatingViewManager.setActionTrashIconImage(R.drawable.ic_action_copy);

            // Inflate the floating icon view and the search view.
            final LayoutInflater inflater = LayoutInflater.from(this);
            final View iconView = inflater.inflate(R.layout.floating_icon_view, null);
            final View searchView = inflater.inflate(R.layout.floating_search_view, null);
            // The field takes the SearchView inside the layout, while the local keeps the full
            // layout for addViewToWindow.
            this.searchView = (SearchView) searchView.findViewById(R.id.searchView);
            this.searchView.setOnMenuClickListener(new com.zallenix.references.searchview.SearchView.OnMenuClickListener() {
                @Override
                public void onMenuClick() {
                    TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","launcher",-1);
                    getPackageManager();
                    Intent intent2 = new Intent(FloatingWindowService.this, HomePage.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                    // Exceptions from moveToOrigin are ignored so the windows are still removed
                    // after HomePage is launched.
                    try{mFloatingViewManager.moveToOrigin();}catch (Exception e){}
                    removeFloatingViews();
                }
            });
            this.searchView.setVersion(1001);
            this.searchView.setTheme(SearchView.THEME_LIGHT,true);
            this.searchView.setVersionMargins(2002);
            this.searchView.setNavigationIcon(R.drawable.icon);
            this.searchView.setHint(R.string.search_hints);
            this.searchView.setTextSize(16.0F);
            this.searchView.setDivider(false);
            this.searchView.setVoice(false);
            this.searchView.setPaste(true);
            this.searchView.setAnimationDuration(300);
            this.searchView.setShadowColor(ContextCompat.getColor(this, R.color.search_shadow_layout));
            this.searchView.setFloatingSearchViewEditTextListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // In this copy only moveToOrigin is wrapped in try; the forward to the
                    // SearchView's own focus listener runs first, outside it.
                    FloatingWindowService.this.searchView.getFocusChangeListener().onFocusChange(v, hasFocus);
                    Utils.showLog("searchView",hasFocus+" ");
                    if(!hasFocus){
                        try{
                            mFloatingViewManager.moveToOrigin();
                        }catch (Exception e){}
                    }

                }
            });
            searchView.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        mFloatingViewManager.moveToOrigin();
                    }catch (Exception e){}
                }
            });
            this.searchView.setOnQueryTextListener(new com.zallenix.references.searchview.SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newQuery) {
                    try {

                        // Same normalisation as in onStartCommand: trimmed and lower-cased before
                        // the lookup.
                        String query = newQuery.trim().toLowerCase();
                        if (FloatingWindowService.this.searchAdapter == null) {
                            FloatingWindowService.this.searchAdapter = new SearchAdapter(FloatingWindowService.this,true);
                            FloatingWindowService.this.searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {

                                    TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","detail",((TextView) itemView.findViewById(R.id.word)).getText().toString().length());
                                    if ( !((TextView) itemView.findViewById(R.id.word)).getText().toString().equals("") && !((TextView) itemView.findViewById(R.id.id)).getText().toString().equals("")) {
                                        Intent intent = new Intent(FloatingWindowService.this, WordPage.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("quick_search", true);
                                        intent.putExtra("word", ((TextView) itemView.findViewById(R.id.word)).getText().toString());
                                        intent.putExtra("wordListId", ((TextView) itemView.findViewById(R.id.id)).getText().toString());
                                        // Same id threshold: 201791 and below give "0", above give
                                        // "1".
                                        intent.putExtra("isEnglish", Integer.parseInt(((TextView) itemView.findViewById(R.id.id)).getText().toString()) <= 201791 ? "0" : "1");
                                        startActivity(intent);
                                    }
                                    FloatingWindowService.this.mFloatingViewManager.moveToOrigin();
                                    removeFloatingViews();

                                }
                            });
                        }


                        if (!query.equals("")) {

                            // Uses the dictionarySearch created by the icon tap; before any tap,
                            // the exception is swallowed by the surrounding catch.
                            FloatingWindowService.this.searchAdapter.setSuggestionsList(FloatingWindowService.this.dictionarySearch.setResultDataWithDesc(query), query);
                            FloatingWindowService.this.searchAdapter.notifyDataSetChanged();
                        } else {
                            FloatingWindowService.this.searchAdapter.setSuggestionsList();
                            FloatingWindowService.this.searchAdapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){}
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return true;
                }
            });
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","search_view",-1);
                        // Moves the icon to the top before the search components are prepared and
                        // the adapter is attached.
                        mFloatingViewManager.moveToTop();
                        if(FloatingWindowService.this.dictionarySearch==null){
                            // Lazily created once, from the databases opened earlier in onCreate.
                            FloatingWindowService.this.dictionarySearch = new DictionarySearch(FloatingWindowService.this,engDatabase,dictDatabase,dictDbHelper);
                        }
                        FloatingWindowService.this.searchAdapter = new SearchAdapter(FloatingWindowService.this,true);
                        FloatingWindowService.this.searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                TrackerHandler.sendEvent(getApplicationContext(),"floating_window","open","detail",((TextView) itemView.findViewById(R.id.word)).getText().toString().length());
                                if(!((TextView) itemView.findViewById(R.id.word)).getText().toString().equals("") && !((TextView) itemView.findViewById(R.id.id)).getText().toString().equals("")){
                                    Intent intent = new Intent(FloatingWindowService.this, WordPage.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("quick_search", true);
                                    intent.putExtra("word", ((TextView) itemView.findViewById(R.id.word)).getText().toString());
                                    intent.putExtra("wordListId", ((TextView) itemView.findViewById(R.id.id)).getText().toString());
                                    intent.putExtra("isEnglish", Integer.parseInt(((TextView) itemView.findViewById(R.id.id)).getText().toString())<=201791?"0":"1");
                                    startActivity(intent);
                                }
                                try{mFloatingViewManager.moveToOrigin();}catch (Exception e){}
                                removeFloatingViews();
                            }
                        });
                        // Attaching the adapter last means the query listener finds it non-null
                        // and reuses it.
                        FloatingWindowService.this.searchView.setAdapter(FloatingWindowService.this.searchAdapter);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            try {
                final FloatingViewManager.Options options = new FloatingViewManager.Options();
                // シェイプを指定

                options.shape = 1.4142f;

                // Success sets added_view, which keeps onStartCommand from building a second set
                // of windows.
                mFloatingViewManager.addViewToWindow(iconView, searchView, options);

                added_view = true;
            }catch (Exception e){
                e.printStackTrace();
                SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
                // Written with commit, so the flag is stored before stopSelf is requested.
                sharedPreferences.edit().putBoolean("floatingWindow",false).commit();

                removeFloatingViews();
                stopSelf();
            }
        }
    }

    /**
     * Removes the windows and closes the databases before the base Service teardown; window
     * removal does nothing if removeFloatingViews has already cleared the manager.
     */
    @Override
    public void onDestroy() {

        removeFloatingViews();
        closeDatabases();

        super.onDestroy();
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null until setup has created the binder.
        return mChatHeadServiceBinder;
    }



    /**
     * Removes the floating views from the window and closes the databases.
     */
    private void removeFloatingViews() {
        // Clears the manager after removal, so repeated calls skip the body. It does not call
        // stopSelf, so the service keeps running with no windows after an item pick or menu click.
        try{
            if (mFloatingViewManager != null) {
                Utils.showLog("destioy","s");
                mFloatingViewManager.removeAllViewToWindow();
                mFloatingViewManager = null;
                added_view = false;
                dictionarySearch = null;
                closeDatabases();
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    private void closeDatabases() {
        if (engDbHelper != null) engDbHelper.close();
        if (dictDbHelper != null) dictDbHelper.close();
    }

    /**
     * Required by FloatingViewListener. No work is done here; window removal goes through
     * removeFloatingViews.
     */
    @Override
    public void onFinishFloatingView() {
    }
}
