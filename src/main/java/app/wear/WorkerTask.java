/*
 * Runs one of many small jobs, chosen by the integer kind, with payload and target holding the
 * job's input and the object it acts on; run() switches on kind and casts both fields to the types
 * that job expects. The largest job, kind 3, answers a message from a paired watch: it opens the
 * English and selected dictionary databases on first use, builds a JSON reply for a search,
 * localization or bookmark request, then connects a wearable API client, sends the reply to the
 * sending node and disconnects. Other kinds load stored ad settings, bind to a service before
 * running a task, import bookmark lists from a file, copy a stream to a file, forward bundles over
 * service binders and drain a SerialExecutor's queue. The kind-16 copy reports failure only
 * through the static writeFailed flag, and the queue-draining worker keeps its running task in
 * payload so toString can show it.
 */
package app.wear;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.zallenix.ecdict.R;
import com.zallenix.setting.SettingsActivity;
import com.zallenix.tool.androidwear.ZallenixWearListenerService;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.be0;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.measurement.pa_2;

import common.api.ApiCallbacks;
import common.api.ClientConnection;
import common.api.EventValue;
import common.api.ListenerRef;

import wearable.BridgeMethodBase;
import wearable.ListenerBinder;
import wearable.WearMessage;

import support.LayoutHost;

import app.ads.CharMap;
import app.ads.SearchHistory;
import app.dictionary.DictionaryHelper;
import app.dictionary.cards.LanguagePack;

import adcore.AdServices;
import adlog.AdLogger;
import api.ApiClient;
import api.ApiDescriptor;
import api.ClientRegistry;
import availability.Availability;
import collection.HostState;
import dynamic.ObjectHandle;
import dynamic.WrappedObject;
import format.LabelBuilder;
import function.ValueConsumer;
import futures.FutureSlot;
import ipc.HpoaService;
import ipc.HpoaServiceProxy;
import ipc.HsdpService;
import ipc.HsdpServiceProxy;
import lifecycle.LifecycleCallbacks;
import messaging.MessageListener;
import messaging.WearableApis;
import metrics.Timings;
import observe.ValueObserver;
import overlay.OverlayController;
import parcel.ParcelHelper;
import service.HpoaClient;
import service.HsdpClient;
import service.BoundConnection;
import service.ServiceConnectionManager;
import service.SessionCallbackBinder;
import session.SessionCallback;
import settings.ConnectionSettings;
import signin.SignIn;
import signin.SignInOptions;
import source.ValueSource;
import tagging.TaggingBridge;
import text.Strings;
import util.FileUtils;
import work.WorkerRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import ads.AdFrameHost;
import ads.AdsGlobals;

import adutil.AdLog;
import adutil.AdPreferences;
import adutil.ChannelRegistrar;
import adutil.RegistrationRunnable;
import adutil.RegistrationTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import concurrent.SerialExecutor;

/**
 * The constructors fill kind, payload and target in different argument orders; run() trusts kind
 * to match the runtime types of payload and target, so a mismatch shows up only as a
 * ClassCastException when the task runs.
 */
public final class WorkerTask implements Runnable {
    /**
     * Static, so it is shared by every instance; the kind-16 copy sets it to true when any step of
     * the copy throws, and nothing in this class resets it to false.
     */
    public static boolean writeFailed;
    /**
     * Selects the branch in run(); values 0 to 20 have their own cases, while 21 and any other
     * unmatched value fall to the default branch, which drains a SerialExecutor.
     */
    public final int kind;
    /**
     * Not final because drainQueue overwrites it with the runnable currently executing and clears
     * it to null afterwards; toString reads it to show that runnable.
     */
    public Object payload;
    /**
     * Final and set once; for the queue-draining worker this is the SerialExecutor whose queue and
     * state the worker reads and changes.
     */
    public final Object target;

    /**
     * General constructor taking kind first; the other constructors fix kind to 16 or 21 or take
     * the same fields in a different order.
     */
    public WorkerTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 3: payload is the incoming WearMessage and target the MessageListener whose service
     * owns preferences and database handles. The reply starts as the bare "/requiredWear/" prefix
     * and is replaced only by the initialization, localization, search and bookmark-list branches;
     * the open branch and any unmatched path therefore send the bare prefix, while the
     * add-bookmark branch returns early and sends nothing. Because it ends with a client connect,
     * this method must run off the main thread.
     */
    private final void handleWearRequest() {
        ZallenixWearListenerService zallenixWearListenerService = ((MessageListener) this.target).service;
        WearMessage message = (WearMessage) this.payload;
        String reply = "/requiredWear/";
        Log.e("receiveMessage", message.path);
        // Read once; selectedDatabase feeds both the pack list and, with an empty default, the key
        // the add-bookmark branch writes under.
        SharedPreferences sharedPreferences = zallenixWearListenerService.getSharedPreferences("settings", 0);
        String selectedDatabase = sharedPreferences.getString("database", "");
        String databasePath = sharedPreferences.getString("databasePath", "");
        boolean ready;
        // databaseReady is kept on the service, so the file checks and database opening run only
        // until one attempt succeeds; a failed attempt leaves it false and the next message tries
        // again.
        if (zallenixWearListenerService.databaseReady) {
            ready = true;
        } else {
            // The English pack is opened first, then the selected language pack.
            check: {
                // Both the selected language and the database directory must be stored and
                // non-empty; otherwise the service is marked not ready and the
                // initialization-failure reply is sent.
                if (!TextUtils.isEmpty(selectedDatabase) && !TextUtils.isEmpty(databasePath)) {
                    // The list always ends with two packs, English at index 0. Example: "german"
                    // gives [english, german]; "english" gives [english, english], so both the
                    // English and selected slots below get English helpers.
                    ArrayList packs = new ArrayList();
                    packs.add(new LanguagePack(selectedDatabase));
                    if (!selectedDatabase.equals("english")) {
                        packs.add(0, new LanguagePack("english"));
                    } else {
                        packs.add(new LanguagePack("english"));
                    }
                    // Reads the same databasePath key again; file names are appended directly to
                    // it, so the stored directory has to end with a path separator for the files
                    // to be found.
                    String storedPath = zallenixWearListenerService.getSharedPreferences("settings", 0).getString("databasePath", "");
                    // Every pack file must exist with exactly the pack's expected fileSize; the
                    // first missing or mismatched file leaves the labelled block before any
                    // database is opened, so no partial set of handles is stored.
                    for (int i = 0; i < packs.size(); i++) {
                        File file = new File(Strings.builder(storedPath).append(((LanguagePack) packs.get(i)).fileName).toString());
                        if (!file.exists() || file.length() != ((LanguagePack) packs.get(i)).fileSize) {
                            zallenixWearListenerService.databaseReady = false;
                            break check;
                        }
                    }
                    // Index 0 fills the English helper and database, index 1 the selected ones;
                    // the search branch uses both pairs, so neither may be left unset once
                    // databaseReady becomes true.
                    for (int i = 0; i < packs.size(); i++) {
                        DictionaryHelper helper = ((LanguagePack) packs.get(i)).openDatabase(zallenixWearListenerService.getApplicationContext(), databasePath);
                        helper.openDatabase();
                        if (i == 0) {
                            zallenixWearListenerService.englishDictionary = helper;
                            zallenixWearListenerService.englishDatabase = helper.getOpenDatabase();
                        } else if (i == 1) {
                            zallenixWearListenerService.dictionary = helper;
                            zallenixWearListenerService.database = helper.getOpenDatabase();
                        }
                    }
                    zallenixWearListenerService.databaseReady = true;
                } else {
                    zallenixWearListenerService.databaseReady = false;
                }
            }
            ready = zallenixWearListenerService.databaseReady;
        }
        // When the databases are not ready every request, whatever its path, gets the same
        // initialization-failure reply; a JSON error leaves the reply as the bare prefix.
        if (!ready) {
            try {
                JSONObject json = new JSONObject();
                json.put("type", "initialization");
                json.put("success", false);
                reply = "/requiredWear/" + json.toString();
            } catch (Exception e) {
            }
        } else if (message.path.equals("/requiredPhone/localization")) {
            try {
                JSONObject json = new JSONObject();
                json.put("type", "localization");
                json.put("success", true);
                json.put("language", sharedPreferences.getString("languageType", "0"));
                reply = "/requiredWear/" + json.toString();
            } catch (Exception e) {
            }
        } else if (message.path.matches("/requiredPhone/search/(.*)")) {
            String word = message.path.split("/")[message.path.split("/").length - 1];
            // Only the first matching wordList id is used; the index word is bound as a parameter,
            // so the lowercased text is not spliced into the SQL.
            Cursor cursor = zallenixWearListenerService.database.rawQuery("select distinct wordList_id id from  ref_indexWordList ril where indexWordList_id in (select _id from indexWordList where indexWord=?)",
                    new String[]{word.toLowerCase()});
            String wordId;
            if (cursor.moveToFirst()) {
                wordId = cursor.getString(cursor.getColumnIndex("id"));
                cursor.close();
            } else {
                // The cursor is closed on both the empty path and the matched-row path.
                cursor.close();
                // "-1" marks a word with no match; later steps test for this string, and it also
                // parses as a number below the threshold.
                wordId = "-1";
            }
            String definition = "";
            String article = "";
            // Ids at or below 201791 take their display word from the English database and are
            // appended to the static SearchHistory.words list. A miss ("-1") also takes this
            // branch, since -1 is below the threshold.
            if (Integer.parseInt(wordId) <= 201791) {
                Cursor wordCursor = zallenixWearListenerService.englishDatabase.rawQuery(zallenixWearListenerService.englishDictionary.getDisplayWord(wordId), null);
                if (wordCursor.moveToFirst()) {
                    word = wordCursor.getString(wordCursor.getColumnIndex("displayWord"));
                }
                wordCursor.close();
                SearchHistory.words.add(word);
            } else if (zallenixWearListenerService.dictionary.databaseName.equals("japanese.zip")) {
                String grammarQuery = zallenixWearListenerService.dictionary.buildGrammarQuery(wordId);
                String anotherWord = "-1";
                if (!grammarQuery.equals("-1")) {
                    Cursor grammarCursor = zallenixWearListenerService.database.rawQuery(zallenixWearListenerService.dictionary.buildGrammarQuery(wordId), null);
                    if (grammarCursor.getCount() > 0 && grammarCursor.moveToFirst()) {
                        DictionaryHelper dictionaryHelper = zallenixWearListenerService.englishDictionary;
                        String encrypted = grammarCursor.getString(grammarCursor.getColumnIndex("anotherWord"));
                        // The getClass() calls throw NullPointerException when the helper field is
                        // null, before the static decrypt runs.
                        dictionaryHelper.getClass();
                        anotherWord = DictionaryHelper.decrypt(encrypted);
                    }
                }
                if (!anotherWord.equals("-1")) {
                    word = anotherWord;
                } else {
                    Cursor wordCursor = zallenixWearListenerService.database.rawQuery(zallenixWearListenerService.englishDictionary.getDisplayWord(wordId), null);
                    if (wordCursor.moveToFirst()) {
                        word = wordCursor.getString(wordCursor.getColumnIndex("displayWord"));
                    }
                    wordCursor.close();
                }
            } else {
                // Remaining languages read the display word from the selected database, using the
                // English helper only to build the query text.
                Cursor wordCursor = zallenixWearListenerService.database.rawQuery(zallenixWearListenerService.englishDictionary.getDisplayWord(wordId), null);
                if (wordCursor.moveToFirst()) {
                    word = wordCursor.getString(wordCursor.getColumnIndex("displayWord"));
                }
                wordCursor.close();
            }
            // Article, short term and definitions are looked up only for a matched id; an
            // unmatched word gets the localized no_word string as its definition.
            if (!wordId.equals("-1")) {
                // Articles exist only for German and French; the first articleList row for the id
                // is decrypted, and other languages keep the empty article.
                if (zallenixWearListenerService.dictionary.language.equals("german") || zallenixWearListenerService.dictionary.language.equals("french")) {
                    SQLiteDatabase db = zallenixWearListenerService.database;
                    zallenixWearListenerService.dictionary.getClass();
                    Cursor articleCursor = db.rawQuery("select articleWord from articleList where wordList_id = ".concat(wordId), null);
                    if (articleCursor.moveToFirst()) {
                        DictionaryHelper dictionaryHelper = zallenixWearListenerService.dictionary;
                        String encrypted = articleCursor.getString(articleCursor.getColumnIndex("articleWord"));
                        dictionaryHelper.getClass();
                        article = DictionaryHelper.decrypt(encrypted);
                    }
                    articleCursor.close();
                }
                // The first part-of-speech row gives two values: its id selects a short term from
                // the English database, and its posList_id selects the basic definitions.
                String posQuery = zallenixWearListenerService.dictionary.buildPosQuery(wordId);
                Cursor posCursor = zallenixWearListenerService.database.rawQuery(posQuery, null);
                if (posCursor.moveToFirst()) {
                    String termQuery = zallenixWearListenerService.dictionary.loadPosTerm(posCursor.getString(posCursor.getColumnIndex("id")));
                    Cursor termCursor = zallenixWearListenerService.englishDatabase.rawQuery(termQuery, null);
                    // The short term is added, wrapped in parentheses, only when the
                    // part-of-speech id is non-zero and the decrypted term is non-empty; it is
                    // decrypted a second time to build the text.
                    if (posCursor.getInt(posCursor.getColumnIndex("id")) != 0 && termCursor.moveToFirst()) {
                        DictionaryHelper dictionaryHelper = zallenixWearListenerService.dictionary;
                        String shortTerm = termCursor.getString(termCursor.getColumnIndex("shortTerm"));
                        dictionaryHelper.getClass();
                        if (!TextUtils.isEmpty(DictionaryHelper.decrypt(shortTerm))) {
                            DictionaryHelper termHelper = zallenixWearListenerService.dictionary;
                            String shortTermAgain = termCursor.getString(termCursor.getColumnIndex("shortTerm"));
                            termHelper.getClass();
                            definition = "(" + DictionaryHelper.decrypt(shortTermAgain) + ")";
                        }
                    }
                    termCursor.close();
                    String definitionQuery = zallenixWearListenerService.dictionary.loadBasicDefinition(posCursor.getString(posCursor.getColumnIndex("posList_id")));
                    Cursor definitionCursor = zallenixWearListenerService.database.rawQuery(definitionQuery, null);
                    // Definitions are appended after the short term with commas between rows but
                    // none after the last. Example: short term "n" and rows a, b, c give
                    // "(n)a,b,c"; with three rows the comma is added for i = 0 and 1 only.
                    if (definitionCursor.moveToFirst()) {
                        int i = 0;
                        do {
                            StringBuilder builder = Strings.builder(definition);
                            DictionaryHelper dictionaryHelper = zallenixWearListenerService.dictionary;
                            String encrypted = definitionCursor.getString(definitionCursor.getColumnIndex("basicDefinition"));
                            dictionaryHelper.getClass();
                            definition = builder.append(DictionaryHelper.decrypt(encrypted)).toString();
                            if (i >= 0 && i < definitionCursor.getCount() - 1) {
                                definition = FileUtils.concat(definition, ",");
                            }
                            i++;
                        } while (definitionCursor.moveToNext());
                    }
                    definitionCursor.close();
                }
                posCursor.close();
            } else {
                definition = zallenixWearListenerService.getString(R.string.no_word);
            }
            try {
                // For Chinese with chineseType "1", a real definition is passed through
                // CharMap.mapChars; the no_word text is left as is, and any exception keeps the
                // unmapped definition.
                if (zallenixWearListenerService.dictionary.language.equals("chinese") && !definition.equals(zallenixWearListenerService.getString(R.string.no_word))
                        && sharedPreferences.getString("chineseType", "").equals("1")) {
                    definition = CharMap.mapChars(definition);
                }
            } catch (Exception e) {
            }
            try {
                Log.e("sendWord", word + " 1");
                // Search replies carry type, success and a data object with word, wordId,
                // definition and article; a JSON error keeps the reply as the bare prefix.
                JSONObject json = new JSONObject();
                json.put("type", "search");
                json.put("success", true);
                JSONObject data = new JSONObject();
                data.put("word", word);
                data.put("wordId", wordId);
                data.put("definition", definition);
                data.put("article", article);
                json.put("data", data);
                reply = "/requiredWear/" + json.toString();
            } catch (Exception e) {
            }
        } else if (message.path.equals("/requiredPhone/bookmark")) {
            // Reads the "<database>_bookmark" entry from the "note" preferences; here the database
            // defaults to "english", unlike selectedDatabase, which defaults to empty.
            String bookmarks = zallenixWearListenerService.getSharedPreferences("note", 0)
                    .getString(zallenixWearListenerService.getSharedPreferences("settings", 0).getString("database", "english") + "_bookmark", "");
            try {
                JSONObject json = new JSONObject();
                json.put("type", "bookmark");
                ArrayList words = new ArrayList();
                // Splitting an empty string yields one empty element, so the logged count is 1
                // even when no bookmarks exist; success is false and no data array is sent in that
                // case.
                for (String bookmark : bookmarks.split(",")) {
                    words.add(bookmark);
                }
                if (TextUtils.isEmpty(bookmarks)) {
                    json.put("success", false);
                } else {
                    json.put("success", true);
                    json.put("data", new JSONArray(words));
                }
                Log.e("bookmark", words.size() + " 1");
                Log.e("bookmark", bookmarks + " 2");
                reply = "/requiredWear/" + json.toString();
            } catch (Exception e) {
            }
        } else {
            // Prepends the word to the comma-separated list unless it is already present. Example:
            // "dog,cat" plus "cow" becomes "cow,dog,cat", while "cat" leaves it unchanged. Both
            // returns skip the client setup, so this request gets no reply.
            if (message.path.matches("/requiredPhone/bookmark/(.*)")) {
                String word = message.path.split("/")[message.path.split("/").length - 1];
                SharedPreferences notes = zallenixWearListenerService.getSharedPreferences("note", 0);
                SharedPreferences.Editor editor = notes.edit();
                String bookmarks = notes.getString(selectedDatabase + "_bookmark", "");
                // An empty stored list skips the duplicate scan and stores the word alone.
                if (!bookmarks.equals("")) {
                    Boolean found = Boolean.FALSE;
                    String[] parts = bookmarks.split(",");
                    for (int i = 0; i < parts.length; i++) {
                        if (word.equals(parts[i])) {
                            found = Boolean.TRUE;
                            break;
                        }
                    }
                    if (!found) {
                        editor.putString(FileUtils.concat(selectedDatabase, "_bookmark"), word + "," + bookmarks).commit();
                    }
                    return;
                }
                editor.putString(selectedDatabase + "_bookmark", word).commit();
                return;
            }
            // Starts the app's launch activity with the word in the "widget" extra; control then
            // falls through, so the bare prefix is still sent as the reply.
            if (message.path.matches("/requiredPhone/open/(.*)")) {
                String word = message.path.split("/")[message.path.split("/").length - 1];
                Intent launchIntentForPackage = zallenixWearListenerService.getPackageManager().getLaunchIntentForPackage(zallenixWearListenerService.getPackageName());
                launchIntentForPackage.setFlags(268468224);
                launchIntentForPackage.putExtra("widget", word);
                zallenixWearListenerService.startActivity(launchIntentForPackage);
            }
        }
        // Build a blocking client for the wearable API and send the reply back to the watch.
        Set scopes = new HashSet();
        Set requiredScopes = new HashSet();
        // The API map holds only the wearable API, with null options; the scope sets stay empty
        // because only the empty list is added to them.
        HostState viewSettings = new HostState(0);
        HostState apis = new HostState(0);
        Object availability = Availability.instance;
        pa_2 signInClientBuilder = SignIn.clientBuilder;
        ArrayList connectionCallbacks = new ArrayList();
        ArrayList failedListeners = new ArrayList();
        Looper mainLooper = zallenixWearListenerService.getMainLooper();
        String packageName = zallenixWearListenerService.getPackageName();
        String name = zallenixWearListenerService.getClass().getName();
        ApiDescriptor wearableApi = WearableApis.api;
        LayoutHost.requireNonNull(wearableApi, "Api must not be null");
        apis.put(wearableApi, null);
        LayoutHost.requireNonNull(wearableApi.builder, "Base client builder must not be null");
        List emptyScopes = Collections.EMPTY_LIST;
        requiredScopes.addAll(emptyScopes);
        scopes.addAll(emptyScopes);
        // Passes here because the wearable API was put into the map just above.
        LayoutHost.checkArgument("must call addApi() to add at least one API", !apis.isEmpty());
        SignInOptions defaultOptions = SignInOptions.DEFAULT;
        ApiDescriptor signInApi = SignIn.api;
        // Sign-in options come from the API map only when the sign-in API was added; otherwise
        // SignInOptions.DEFAULT is used.
        SignInOptions signInOptions = apis.containsKey(signInApi) ? (SignInOptions) apis.get(signInApi) : defaultOptions;
        ConnectionSettings connectionSettings = new ConnectionSettings(scopes, viewSettings, packageName, name, signInOptions);
        Map apiSettings = (Map) connectionSettings.apiSettings;
        HostState connectionTypes = new HostState(0);
        HostState clients = new HostState(0);
        ArrayList apiCallbacksList = new ArrayList();
        // For each added API: it is optional when the connection settings list it, one
        // ApiCallbacks object serves as both callback arguments, and the built client is stored
        // under api.key, which the send step later checks for.
        Iterator iterator = apis.keySet().iterator();
        while (iterator.hasNext()) {
            ApiDescriptor api = (ApiDescriptor) iterator.next();
            Object options = apis.get(api);
            boolean optional = apiSettings.get(api) != null;
            connectionTypes.put(api, optional);
            ApiCallbacks apiCallbacks = new ApiCallbacks(api, optional);
            apiCallbacksList.add(apiCallbacks);
            com.facebook.appevents.g_2 builder = api.builder;
            LayoutHost.checkNotNull(builder);
            ApiClient client = builder.a(zallenixWearListenerService, mainLooper, connectionSettings, options, apiCallbacks, apiCallbacks);
            clients.put(api.key, client);
            client.getClass();
        }
        int signInMode = EventValue.selectSignInMode(clients.values());
        EventValue eventValue = new EventValue(zallenixWearListenerService, new ReentrantLock(), mainLooper, connectionSettings, connectionTypes, connectionCallbacks, failedListeners, clients, signInMode, apiCallbacksList);
        // The new client is added to the shared ClientRegistry.clients set under its monitor; this
        // method does not remove it again.
        Set registered = ClientRegistry.clients;
        synchronized (registered) {
            registered.add(eventValue);
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Throws IllegalStateException when called on the main looper's thread, so kind 3 must be
        // run from a background thread.
        LayoutHost.checkState("blockingConnect must not be called on the UI thread", Looper.myLooper() != Looper.getMainLooper());
        LayoutHost.requireNonNull(timeUnit, "TimeUnit must not be null");
        // Under the client's lock: a missing sign-in mode is computed from the clients, mode 2 is
        // rejected with the exception naming it optional, and the resolved mode is applied before
        // the connection is marked connecting and connect() is called.
        eventValue.lock.lock();
        try {
            Integer mode = eventValue.signInMode;
            if (mode == null) {
                eventValue.signInMode = EventValue.selectSignInMode(eventValue.clients.values());
            } else if (mode.intValue() == 2) {
                throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }
            Integer resolvedMode = eventValue.signInMode;
            LayoutHost.checkNotNull(resolvedMode);
            eventValue.applySignInMode(resolvedMode.intValue());
            eventValue.eventManager.connecting = true;
            ClientConnection connection = eventValue.connection;
            LayoutHost.checkNotNull(connection);
            connection.connect();
        } finally {
            eventValue.lock.unlock();
        }
        Log.e("sendMessage", reply);
        String sourceNodeId = message.sourceNodeId;
        // The call object carries the client, the node id the message came from and the reply path
        // to send.
        BridgeMethodBase bridgeMethodBase = new BridgeMethodBase(eventValue, sourceNodeId, reply);
        ReentrantLock reentrantLock = eventValue.lock;
        ApiDescriptor callApi = bridgeMethodBase.api;
        boolean configured = eventValue.clients.containsKey(bridgeMethodBase.clientKey);
        String apiName = callApi != null ? callApi.name : "the API";
        String valueOf = String.valueOf(apiName);
        StringBuilder sb = new StringBuilder(valueOf.length() + 65);
        sb.append("GoogleApiClient is not configured to use ");
        sb.append(apiName);
        sb.append(" required for this call.");
        // Throws IllegalArgumentException, with the API name or "the API" in the message, when no
        // client was registered under the call's client key.
        LayoutHost.checkArgument(sb.toString(), configured);
        reentrantLock.lock();
        try {
            ClientConnection connection = eventValue.connection;
            // With no connection object the call is queued in pendingCalls; otherwise it is handed
            // to the connection at once.
            if (connection == null) {
                eventValue.pendingCalls.add(bridgeMethodBase);
            } else {
                connection.execute(bridgeMethodBase);
            }
        } finally {
            reentrantLock.unlock();
        }
        // Tears the client down right after the send: the release tracker is released, the
        // connection disconnected, listener holders emptied after their listeners are nulled, and
        // calls still queued are each passed through h.set(null) and V() before the queue is
        // cleared.
        ReentrantLock disconnectLock = eventValue.lock;
        disconnectLock.lock();
        try {
            eventValue.releaseTracker.release();
            ClientConnection connection = eventValue.connection;
            if (connection != null) {
                connection.disconnect();
            }
            Set holders = (Set) eventValue.listenerHolders.holders;
            Iterator holderIterator = holders.iterator();
            while (holderIterator.hasNext()) {
                ((ListenerRef) holderIterator.next()).listener = null;
            }
            holders.clear();
            LinkedList linkedList = eventValue.pendingCalls;
            Iterator pendingIterator = linkedList.iterator();
            while (pendingIterator.hasNext()) {
                BasePendingResult pendingResult = (BridgeMethodBase) pendingIterator.next();
                pendingResult.h.set(null);
                pendingResult.V();
            }
            linkedList.clear();
            // The connecting flag is cleared and disconnectCount incremented only when a
            // connection object exists.
            if (eventValue.connection != null) {
                eventValue.stopResolving();
                eventValue.eventManager.connecting = false;
                eventValue.eventManager.disconnectCount.incrementAndGet();
            }
        } finally {
            disconnectLock.unlock();
        }
    }

    /**
     * Kind 10: payload is the AdPreferences object and target the Context used to open the "admob"
     * preferences. Each field is read with its current value as the default, so a missing key
     * keeps what the object already held. Everything runs under preferences.lock and ends with
     * onSettingsLoaded(); any Throwable, including one from that call, is reported and logged but
     * not rethrown.
     */
    private final void loadAdSettings() {
        AdPreferences preferences = (AdPreferences) this.payload;
        SharedPreferences sharedPreferences = ((Context) this.target).getSharedPreferences("admob", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        try {
            synchronized (preferences.lock) {
                preferences.prefs = sharedPreferences;
                preferences.editor = edit;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                preferences.useHttps = preferences.prefs.getBoolean("use_https", preferences.useHttps);
                preferences.contentUrlOptedOut = preferences.prefs.getBoolean("content_url_opted_out", preferences.contentUrlOptedOut);
                preferences.contentUrlHashes = preferences.prefs.getString("content_url_hashes", preferences.contentUrlHashes);
                preferences.idless = preferences.prefs.getBoolean("gad_idless", preferences.idless);
                preferences.contentVerticalOptedOut = preferences.prefs.getBoolean("content_vertical_opted_out", preferences.contentVerticalOptedOut);
                preferences.contentVerticalHashes = preferences.prefs.getString("content_vertical_hashes", preferences.contentVerticalHashes);
                preferences.versionCode = preferences.prefs.getInt("version_code", preferences.versionCode);
                // When both checks pass, stored app settings are ignored and a fresh value built
                // from 0 and an empty string is used; otherwise the stored timestamp and JSON are
                // read, defaulting to the current value's f and e fields.
                if (((Boolean) hm.g.v()).booleanValue() && AdsGlobals.INSTANCE.config.enabled) {
                    preferences.appSettings = new ix(0L, "");
                } else {
                    preferences.appSettings = new ix(preferences.prefs.getLong("app_settings_last_update_ms", preferences.appSettings.f), preferences.prefs.getString("app_settings_json", preferences.appSettings.e));
                }
                preferences.lastBackgroundTime = preferences.prefs.getLong("app_last_background_time_ms", preferences.lastBackgroundTime);
                preferences.requestInSessionCount = preferences.prefs.getInt("request_in_session_count", preferences.requestInSessionCount);
                preferences.firstAdRequestTime = preferences.prefs.getLong("first_ad_req_time_ms", preferences.firstAdRequestTime);
                preferences.neverPoolSlots = preferences.prefs.getStringSet("never_pool_slots", preferences.neverPoolSlots);
                preferences.displayCutout = preferences.prefs.getString("display_cutout", preferences.displayCutout);
                preferences.measurementNpa = preferences.prefs.getInt("app_measurement_npa", preferences.measurementNpa);
                preferences.sdMeasureNpa = preferences.prefs.getInt("sd_app_measure_npa", preferences.sdMeasureNpa);
                preferences.sdMeasureNpaTimestamp = preferences.prefs.getLong("sd_app_measure_npa_ts", preferences.sdMeasureNpaTimestamp);
                preferences.inspectorInfo = preferences.prefs.getString("inspector_info", preferences.inspectorInfo);
                preferences.linkedDevice = preferences.prefs.getBoolean("linked_device", preferences.linkedDevice);
                preferences.linkedAdUnit = preferences.prefs.getString("linked_ad_unit", preferences.linkedAdUnit);
                preferences.inspectorUiStorage = preferences.prefs.getString("inspector_ui_storage", preferences.inspectorUiStorage);
                preferences.tcString = preferences.prefs.getString("IABTCF_TCString", preferences.tcString);
                preferences.hasConsentForCookies = preferences.prefs.getInt("gad_has_consent_for_cookies", preferences.hasConsentForCookies);
                preferences.installReferrerReported = preferences.prefs.getBoolean("is_install_referrer_reported", preferences.installReferrerReported);
                preferences.totalInflightAdLimit = preferences.prefs.getInt("total_inflight_ad_limit", preferences.totalInflightAdLimit);
                preferences.defaultQueueCapacity = preferences.prefs.getInt("default_queue_capacity", preferences.defaultQueueCapacity);
                try {
                    // The stored string defaults to "{}", so an absent key yields an empty object;
                    // unparsable JSON logs a warning and keeps the previous
                    // nativeAdvancedSettings.
                    preferences.nativeAdvancedSettings = new JSONObject(preferences.prefs.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    int level = AdLog.level;
                    AdLogger.warn("Could not convert native advanced settings to json object", e);
                }
                preferences.onSettingsLoaded();
            }
        } catch (Throwable th) {
            AdServices.INSTANCE.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
            AdLog.logThrowable("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", th);
        }
    }

    /**
     * Kind 13: payload is the ServiceConnectionManager, target the task needing the service. A
     * bound manager runs the task at once; one still binding queues it; an unbound one queues it,
     * creates a BoundConnection and starts binding. When bindService returns false the binding
     * flag is cleared and every queued task, this one included, is discarded without running.
     */
    private final void bindAndRun() {
        ServiceConnectionManager manager = (ServiceConnectionManager) this.payload;
        Runnable runnable = (Runnable) this.target;
        // service non-null while binding is still true takes the queueing path, because binding is
        // tested first.
        if (manager.service != null || manager.binding) {
            if (manager.binding) {
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
                }
                ArrayList pending = manager.pendingTasks;
                synchronized (pending) {
                    pending.add(runnable);
                }
                return;
            }
            runnable.run();
            return;
        }
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
        }
        ArrayList pending = manager.pendingTasks;
        synchronized (pending) {
            pending.add(runnable);
        }
        BoundConnection connection = new BoundConnection(manager);
        manager.connection = connection;
        manager.binding = true;
        if (!manager.context.bindService(manager.intent, connection, 65)) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
            }
            manager.binding = false;
            ArrayList failed = manager.pendingTasks;
            synchronized (failed) {
                failed.clear();
            }
        }
    }

    /**
     * Claims the executor by setting state 4 and counting one worker run; if state is already 4
     * another worker owns the queue and this one returns. Tasks are polled under the queue lock
     * but run outside it, so new submissions are not blocked while one runs. An empty poll sets
     * state 1 and ends the loop.
     */
    public void drainQueue() {
        boolean claimed = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.target).queue) {
                    if (!claimed) {
                        SerialExecutor executor = (SerialExecutor) this.target;
                        if (executor.state == 4) {
                            break;
                        }
                        executor.workerRunCount += 1L;
                        executor.state = 4;
                        claimed = true;
                    }
                    this.payload = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    if (this.payload == null) {
                        ((SerialExecutor) this.target).state = 1;
                        break;
                    }
                }
                // Clears the thread's interrupt flag before each task so one task's interrupt does
                // not reach the next; the flags are OR-ed together and restored once when the loop
                // ends or throws.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    Logger logger = SerialExecutor.LOGGER;
                    Level level = Level.SEVERE;
                    String valueOf = String.valueOf((Runnable) this.payload);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 35);
                    sb.append("Exception while executing runnable ");
                    sb.append(valueOf);
                    logger.log(level, sb.toString(), e);
                } finally {
                    // Cleared after each task so toString reports the executor state instead of a
                    // finished runnable.
                    this.payload = null;
                }
            }
        } catch (Throwable th) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw th;
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void run() {
        // Each case casts payload and target to its own types; a kind whose fields do not match
        // throws ClassCastException here.
        switch (this.kind) {
            // Kind 0 completes the future with the Callable's result; ordinary exceptions are
            // stored as they are, and any other Throwable, such as an Error, is wrapped in a
            // RuntimeException first.
            case 0: {
                ResultFuture future = (ResultFuture) this.payload;
                try {
                    future.setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    future.setException(e);
                } catch (Throwable th) {
                    future.setException(new RuntimeException(th));
                }
                return;
            }
            case 1:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.target);
                return;
            // Kind 2 imports bookmarks from the file at the payload Uri; each line must be
            // "language||comma list". Example: "french||chat,chien" stores "chat,chien" under
            // french_bookmark. Reading stops at the end, at a line that does not split into
            // exactly two parts, or at an unknown language; lines already committed stay.
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int status = -1;
                try {
                    InputStream stream = settingsActivity.getContentResolver().openInputStream((Uri) this.payload);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                    boolean imported = false;
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        // "french||" splits into one part, because String.split drops trailing
                        // empty strings, so such a line also ends the import.
                        if (readLine == null || readLine.split("\\|\\|").length != 2) {
                            break;
                        }
                        String language = readLine.split("\\|\\|")[0];
                        if (language.equals("english")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("english_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("arabic")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("arabic_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("chinese")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("chinese_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("czech")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("czech_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("german")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("german_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("greek")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("greek_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("finnish")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("finnish_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("french")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("french_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("hebrew")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("hebrew_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("hindi")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("hindi_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("croatian")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("croatian_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("indonesian")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("indonesian_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("italian")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("italian_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("japanese")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("japanese_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("korean")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("korean_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("dutch")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("dutch_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("portuguese")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("portuguese_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("russian")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("russian_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("spanish")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("spanish_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("serbian")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("serbian_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("swedish")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("swedish_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("thai")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("thai_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else if (language.equals("turkish")) {
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("turkish_bookmark", readLine.split("\\|\\|")[1]).commit();
                        } else {
                            if (!language.equals("vietnamese")) {
                                break;
                            }
                            settingsActivity.getSharedPreferences("note", 0).edit().putString("vietnamese_bookmark", readLine.split("\\|\\|")[1]).commit();
                        }
                        imported = true;
                    }
                    bufferedReader.close();
                    // Status is 1 only when at least one line was imported and the reader closed
                    // without error; otherwise -1, including when an exception follows successful
                    // imports.
                    if (imported) {
                        status = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The status reaches the activity as the "status" int of a Message sent to its
                // handler, whatever the outcome.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("status", status);
                message.setData(bundle);
                settingsActivity.handler.sendMessage(message);
                return;
            }
            case 3:
                handleWearRequest();
                return;
            // Kind 4 attaches the binder first to the listener's service and then to that
            // service's client, in that order.
            case 4: {
                ListenerBinder binder = (ListenerBinder) this.payload;
                MessageListener listener = (MessageListener) this.target;
                binder.attach(listener.service);
                binder.attach(listener.service.client);
                return;
            }
            // The elapsed time is measured with SystemClock.elapsedRealtime(), so the start time
            // in target must come from the same clock; it is recorded on the event under "cld_r".
            case 5: {
                be0 event = (be0) this.payload;
                Long startTime = (Long) this.target;
                AdServices.INSTANCE.clock.getClass();
                Timings.record(event, "cld_r", SystemClock.elapsedRealtime() - startTime.longValue());
                return;
            }
            // Kind 6 unwraps the handle in target to a View and adds it to the host's frame.
            case 6: {
                AdFrameHost host = (AdFrameHost) this.payload;
                View view = (View) WrappedObject.unwrap((ObjectHandle) this.target);
                host.frame.addView(view);
                return;
            }
            // Kind 7 casts field x of the payload to an OverlayController and sets its activity's
            // window background to the bitmap in target.
            case 7:
                ((OverlayController) ((jx) this.payload).x).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.target);
                return;
            case 8:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            // Kind 9 registers the task's context, id and name when the registrar does not yet
            // report them registered; otherwise it hands a RegistrationRunnable built with 4 to
            // the executor in target.
            case 9: {
                RegistrationTask task = (RegistrationTask) this.payload;
                Executor executor = (y81) this.target;
                AdServices services = AdServices.INSTANCE;
                ChannelRegistrar registrar = services.registrar;
                Context context = task.context;
                if (!registrar.isRegistered(context, task.id, task.name)) {
                    services.registrar.register(context, task.id, task.name);
                } else {
                    executor.execute(new RegistrationRunnable(task, 4));
                }
                return;
            }
            case 10:
                loadAdSettings();
                return;
            // Kind 11 passes the payload bundle to the session callback's delegate.
            case 11:
                ((SessionCallback) this.target).delegate.dispatch((Bundle) this.payload);
                return;
            // Kind 12 removes the session whose key is the target string from the binder owner's
            // session map.
            case 12:
                ((SessionCallbackBinder) this.payload).owner.sessions.remove((String) this.target);
                return;
            case 13:
                bindAndRun();
                return;
            // Kind 14 does nothing while the manager has no service, so a request made before
            // binding completes is dropped. Otherwise the parcel gets the int 1 and the bundle and
            // is passed to O0 with 2; a RemoteException is logged and swallowed.
            case 14: {
                HpoaClient client = (HpoaClient) this.payload;
                Bundle bundle = (Bundle) this.target;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ServiceConnectionManager manager = client.manager;
                    HpoaService service = (HpoaService) manager.service;
                    if (service != null) {
                        hh proxy = (HpoaServiceProxy) service;
                        Parcel parcel = proxy.K0();
                        int marker = ParcelHelper.marker;
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        proxy.O0(parcel, 2);
                    }
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                }
                return;
            }
            // Kind 15 writes the bundle and then the callback binder, or a null binder, and passes
            // the parcel to O0 with 4. DeadObjectException is caught before RemoteException
            // because it is a subclass; the reverse order would not compile.
            case 15: {
                HsdpClient client = (HsdpClient) this.payload;
                Bundle bundle = (Bundle) this.target;
                try {
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    HsdpService service = (HsdpService) client.manager.service;
                    if (service != null) {
                        SessionCallbackBinder callback = client.callback;
                        hh proxy = (HsdpServiceProxy) service;
                        Parcel parcel = proxy.K0();
                        int marker = ParcelHelper.marker;
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        if (callback == null) {
                            parcel.writeStrongBinder(null);
                        } else {
                            parcel.writeStrongBinder(callback);
                        }
                        proxy.O0(parcel, 4);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e);
                }
                return;
            }
            // Kind 16: target is null when the constructor could not open the file, so the first
            // write or flush throws inside the try, both streams are closed quietly and
            // writeFailed is set.
            case 16: {
                InputStream inputStream = (InputStream) this.payload;
                FileOutputStream fileOutputStream = (FileOutputStream) this.target;
                // Prepares a looper for this thread; after a successful copy the looper is quit, so
                // Looper.loop() returns and the thread ends.
                Looper.prepare();
                try {
                    // Copies in 20000-byte chunks; a failed copy closes the streams, sets
                    // writeFailed and returns without looping.
                    byte[] buffer = new byte[20000];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        fileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                    writeFailed = true;
                    return;
                }
                Looper.myLooper().quit();
                Looper.loop();
                return;
            }
            // Kind 17 sets each observer's value to the source's current value and dispatches it
            // to that observer's callback; the list size is read once before the loop.
            case 17: {
                ArrayList observers = (ArrayList) this.payload;
                int size = observers.size();
                int i = 0;
                while (i < size) {
                    Object item = observers.get(i);
                    i++;
                    ValueObserver observer = (ValueObserver) item;
                    Object value = observer.value = ((ValueSource) this.target).current;
                    observer.dispatch(observer.callback, value);
                }
                return;
            }
            // Kind 18 evaluates the target string as JavaScript in the bridge's web view, with no
            // result callback.
            case 18:
                ((TaggingBridge) ((vl) this.payload).c).webView.evaluateJavascript((String) this.target, null);
                return;
            // Kind 19: when the config flag is on and clickSignals is set, uri takes the value
            // returned by clickSignals; in every other case it takes the value from signals. If
            // either throws jf the parsed uri is kept and the error is logged and reported; the
            // resulting string goes to urlHandler in both cases.
            case 19: {
                TaggingBridge bridge = (TaggingBridge) this.payload;
                String url = (String) this.target;
                WebView webView = bridge.webView;
                Context context = bridge.context;
                Uri uri = Uri.parse(url);
                try {
                    if (false) {
                        throw (jf) null;
                    }
                    if ((Boolean) AdsGlobals.INSTANCE.config.get(kl.Gd)) {
                        dq0 clickSignals = bridge.clickSignals;
                        if (clickSignals != null) {
                            uri = clickSignals.a(uri, context, webView, null);
                        } else {
                            uri = bridge.signals.b(uri, context, webView, null);
                        }
                    } else {
                        uri = bridge.signals.b(uri, context, webView, null);
                    }
                } catch (jf e) {
                    int level = AdLog.level;
                    AdLogger.error("Failed to append the click signal to URL: ", e);
                    AdServices.INSTANCE.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                bridge.urlHandler.b(uri.toString(), null, null, null);
                return;
            }
            // Kind 20 stores the worker's asynchronous foreground-info result in the future slot.
            case 20:
                ((FutureSlot) this.payload).setFuture(((WorkerRunner) this.target).worker.getForegroundInfoAsync());
                return;
            // Runs for kind 21 and any other unmatched kind. An Error escaping drainQueue resets
            // the executor to state 1 under the queue lock before rethrowing, so the executor is
            // not left marked as running by a dead worker.
            default:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                    }
                    throw e;
                }
        }
    }

    @Override
    public String toString() {
        // Only the queue-draining worker (kind 21) gets a custom label; other kinds use
        // Object.toString().
        if (this.kind != 21) {
            return super.toString();
        }
        Runnable runnable = (Runnable) this.payload;
        // A running task is shown in preference to the state, because drainQueue keeps it in
        // payload only while it executes.
        if (runnable != null) {
            String valueOf = String.valueOf(runnable);
            return LabelBuilder.build("SequentialExecutorWorker{running=", valueOf.length() + 34, valueOf, "}");
        }
        int state = ((SerialExecutor) this.target).state;
        // States map 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING; any other value prints
        // "null".
        String stateName = state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
        return LabelBuilder.build("SequentialExecutorWorker{state=", stateName.length() + 32, stateName, "}");
    }

    /**
     * Same fields as the first constructor, taken as target, payload, kind; the boolean is not
     * read.
     */
    public WorkerTask(Object target, Object payload, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 16 constructor: the path is directory + fileName with nothing in between, so the
     * directory must end with a separator. FileOutputStream truncates an existing file at once; an
     * open failure is swallowed and leaves target null, which run() turns into writeFailed.
     */
    public WorkerTask(String directory, InputStream inputStream, String fileName) {
        this.kind = 16;
        this.payload = inputStream;
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(directory + fileName);
        } catch (Exception e) {
        }
        this.target = output;
    }

    /**
     * Kind 21 worker for a SerialExecutor; payload starts null and is filled only while drainQueue
     * runs a task.
     */
    public WorkerTask(SerialExecutor executor) {
        this.kind = 21;
        this.target = executor;
    }
}
