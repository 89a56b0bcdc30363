/*
 * Loads one tab of a word page and builds its views: the kind picks the branch, the branch reads
 * that tab's task object from the owner fragment, fills the task's arrays or lists from database
 * rows decoded with DictionaryHelper.decrypt, then has the task build views into the fragment's
 * tab layout. A branch does nothing when its task field is null. If building views throws, a new
 * vertical LinearLayout replaces the tab layout and the build is tried once more. Each branch that
 * runs ends by sending a Message that carries this task's position to the fragment's handler for
 * that tab.
 */
package app.dictionary.detail;

import android.animation.LayoutTransition;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.ex0;

import a0.StringUtils;
import app.dictionary.DictionaryHelper;
import app.ads.AdConfig;
import app.ads.AppUtils;
import app.ads.CharMap;

import java.util.ArrayList;

/**
 * Runnable bound to one page of a fragment. It keeps no state of its own beyond its three final
 * fields; all results go into the owner fragment, its task objects and AppUtils statics.
 */
public final class DataLoadTask implements Runnable {

    /**
     * Fragment whose task objects, tab layouts, tab titles and handlers run reads and replaces.
     */
    public final WordPageFragment owner;
    /**
     * Page index sent back under the "position" key of the completion message, so the handler can
     * match the result to its page.
     */
    public final int position;

    /**
     * kind selects the branch run takes; see the kind field for the mapping.
     */
    public DataLoadTask(WordPageFragment owner, int position, int kind){
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run(){

        // Each branch calls Looper.prepare, which throws if the thread already has a Looper, so
        // each instance has to run on a new thread. Each branch quits that Looper before
        // Looper.loop, so run returns once the tab is loaded.
        switch(kind){
            // Definition tab. loadDefinitions runs before buildDefinitionViews so the views are
            // built from freshly loaded data; the first tab title is then chosen from the word
            // list id.
            case 0:
        WordPageFragment fragment = owner;
        final ArrayList keys = fragment.tabKeys;
        if(fragment.definitionTask != null) {
            Looper.prepare();
            fragment.definitionTask.loadDefinitions();

            try {
                // The layout is replaced before wordListId is parsed. A non-numeric id therefore
                // still leaves the built views in place, and its NumberFormatException only skips
                // the title update and the view event.
                fragment.definitionTabLayout = fragment.definitionTask.buildDefinitionViews("chinese", fragment.definitionTabLayout);

                // Ids up to 201791 take definitionKey, which becomes englishKey when the secondary
                // database's language is "english"; larger ids take nativeToEnglishKey. For
                // example, "201792" yields nativeToEnglishKey. Each branch keeps tabTitles[0] and
                // keys[0] equal.
                if (Integer.parseInt(fragment.wordListId) <= 201791){
                    fragment.tabTitles[0] = fragment.definitionKey;
                    keys.set(0, fragment.tabTitles[0]);
                    if (fragment.secondaryDbHelper.languageName.equals("english")){
                        fragment.tabTitles[0] = fragment.englishKey;
                        keys.set(0, fragment.tabTitles[0]);
                    }
                }else if (Integer.parseInt(fragment.wordListId) > 201791){
                    fragment.tabTitles[0] = fragment.nativeToEnglishKey;
                    keys.set(0, fragment.tabTitles[0]);
                }

                // Reports the first tab key, or the key at tabViews.size() - 1 when
                // AppUtils.showHints is set. With an empty tabViews that index is -1, the get
                // throws, and the catch drops the event.
                AdConfig.sendViewEvent(fragment.getHostContext(), (String) keys.get(!AppUtils.showHints ? 0 : fragment.tabViews.size() - 1));

            } catch(Exception ignored) {
            }

            // Sent even when the block above failed, so the receiver hears that this page finished
            // whether or not the views were built.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("position", this.position);
            msg.setData(data);
            fragment.definitionHandler.sendMessage(msg);
            Looper.myLooper().quit();
            try {
                Looper.loop();
            } catch (Exception ignored) {
            }
        }
        break;
            // Grammar tab. Grammar rows for the word are flattened into a list of headers and
            // grammar lines plus a list of header positions, and the renderer then builds views
            // from them.
            case 1:
                WordPageFragment fragment2 = owner;
                if(fragment2.grammarTask != null) {
                    Looper.prepare();
                    DefinitionRenderer renderer = fragment2.grammarTask;
                    String word = renderer.title;
                    DictionaryHelper helper = renderer.primaryLookup;
                    try {
                        // The page title goes into AppUtils.favoriteWords first; further down, the
                        // decoded grammar of each row whose id is in nounWords is added as well.
                        AppUtils.favoriteWords.add(renderer.titleText);
                        String query = helper.buildGrammarQuery(word);
                        Cursor cursor = renderer.db.rawQuery(query, null);
                        // Fixed 200-slot buffers. group receives headers and grammar lines in
                        // display order, and index receives the group position of each header. A
                        // result that needs more than 200 slots throws inside the loop, and the
                        // catch then leaves headers and headerIndexes as they were before this
                        // run.
                        String[] group = new String[200];
                        Integer[] index = new Integer[200];
                        String prev = "";
                        // start counts headers and end counts filled group slots. After the loop
                        // they are the lengths of the two arrays copied below.
                        int start = 0;
                        int end = 0;
                        if (cursor.moveToFirst()) {
                            do {
                                // An empty prev means no header has been written yet, so the else
                                // branch handles the first row that is kept.
                                if (!prev.equals("")) {
                                    // rows 2 to 11 of entry 95710 are left out
                                    if (word.equals("95710")) {
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("2") || cursor.getString(cursor.getColumnIndex("id")).equals("3")) {
                                            // In a do-while, continue jumps to the moveToNext
                                            // test, so a skipped row still moves the cursor
                                            // forward.
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("4") || cursor.getString(cursor.getColumnIndex("id")).equals("5")) {
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("6") || cursor.getString(cursor.getColumnIndex("id")).equals("7")) {
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("8") || cursor.getString(cursor.getColumnIndex("id")).equals("9")) {
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("10") || cursor.getString(cursor.getColumnIndex("id")).equals("11")) {
                                            continue;
                                        }
                                    }
                                    if (renderer.nounWords.contains(cursor.getString(cursor.getColumnIndex("id")))) {
                                        AppUtils.favoriteWords.add(DictionaryHelper.decrypt(cursor.getString(cursor.getColumnIndex("grammar"))));
                                    }
                                    // a new header only when the label changes
                                    if (!renderer.labelFor(cursor.getString(cursor.getColumnIndex("id"))).equals(prev)) {
                                        prev = renderer.labelFor(cursor.getString(cursor.getColumnIndex("id")));
                                        group[end] = prev;
                                        index[start] = end;
                                        start++;
                                        end++;
                                    }
                                } else {
                                    // A row skipped here leaves prev empty, so the next row that
                                    // is kept also takes this first-row branch.
                                    if (word.equals("95710")) {
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("2") || cursor.getString(cursor.getColumnIndex("id")).equals("3")) {
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("4") || cursor.getString(cursor.getColumnIndex("id")).equals("5")) {
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("6") || cursor.getString(cursor.getColumnIndex("id")).equals("7")) {
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("8") || cursor.getString(cursor.getColumnIndex("id")).equals("9")) {
                                            continue;
                                        }
                                        if (cursor.getString(cursor.getColumnIndex("id")).equals("10") || cursor.getString(cursor.getColumnIndex("id")).equals("11")) {
                                            continue;
                                        }
                                    }
                                    // The first kept row always opens a header, whatever its
                                    // label.
                                    prev = renderer.labelFor(cursor.getString(cursor.getColumnIndex("id")));
                                    group[end] = prev;
                                    index[start] = end;
                                    start++;
                                    end++;
                                }
                                group[end] = DictionaryHelper.decrypt(cursor.getString(cursor.getColumnIndex("grammarType"))) + ": " + DictionaryHelper.decrypt(cursor.getString(cursor.getColumnIndex("grammar")));
                                end++;
                            }
                            while (cursor.moveToNext());
                        }
                        cursor.close();
                        // The copies trim the buffers to the used lengths, so headers gets end
                        // entries and headerIndexes gets start entries.
                        renderer.headers = new String[end];
                        for (int g = 0; g < renderer.headers.length; g++) {
                            renderer.headers[g] = group[g];
                        }

                        renderer.headerIndexes = new Integer[start];
                        for (int k = 0; k < renderer.headerIndexes.length; k++) {
                            renderer.headerIndexes[k] = index[k];
                        }

                    } catch (Exception ignored) {
                    }

                    try {
                        DefinitionRenderer grammarRenderer = fragment2.grammarTask;
                        LinearLayout root = fragment2.grammarTabLayout;
                        // populate fills the layout the fragment already holds. If it throws, the
                        // catch rebuilds the layout and tries again.
                        grammarRenderer.populate(root);
                        fragment2.grammarTabLayout = root;
                    } catch (Exception e) {
                        try {
                            // Fallback: a new vertical wrap-content LinearLayout with a
                            // LayoutTransition replaces the grammar layout and populate is called
                            // once more. A second failure is ignored and the message below is
                            // still sent.
                            fragment2.grammarTabLayout = new LinearLayout(fragment2.getHostContext());
                            fragment2.grammarTabLayout.setOrientation(LinearLayout.VERTICAL);
                            fragment2.grammarTabLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            fragment2.grammarTabLayout.setLayoutTransition(new LayoutTransition());

                            DefinitionRenderer grammarRenderer = fragment2.grammarTask;
                            LinearLayout root = fragment2.grammarTabLayout;
                            grammarRenderer.populate(root);
                            fragment2.grammarTabLayout = root;

                        } catch (Exception ignored) {
                        }
                    }

                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("position", this.position);
                    msg.setData(data);
                    fragment2.grammarHandler.sendMessage(msg);
                    Looper.myLooper().quit();
                    try {
                        Looper.loop();
                    } catch (Exception ignored) {
                    }
                }
                break;
            // Example tab. Collocates from the word database fill englishSentences and
            // chineseSentences, example sentences from the example database fill englishExamples
            // and chineseExamples, and the renderer then adds its views.
            case 2:
                WordPageFragment fragment3 = owner;
                if(fragment3.exampleTask != null) {
                    Looper.prepare();
                    WordDetailRenderer detail = fragment3.exampleTask;

                    // showChinese is held as english. When it is true, collocate definitions are
                    // passed through CharMap.mapChars, and the same flag is handed to
                    // buildExampleQuery.
                    boolean english = detail.showChinese;
                    final SQLiteDatabase db = detail.exampleDatabase;
                    final SQLiteDatabase wordDb = detail.wordDatabase;
                    final String id = detail.wordListId;
                    final DictionaryHelper wordListHelper = detail.wordList;
                    final String query4xxcol;
                    final String[] empty4col = new String[0];
                    // Every case, including default, builds the same query from id, so variant
                    // does not change the collocate lookup.
                    switch (wordListHelper.variant) {
                        case 0:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 1:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 2:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 3:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 4:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 5:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 6:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 7:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 8:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 9:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 10:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 11:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 12:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 13:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 14:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 15:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 16:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 17:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 18:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 19:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 20:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 21:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        case 22:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                        default:
                            query4xxcol = StringUtils.concat("select _id id , collocate from collocateList where wordList_id=", id);
                            break;
                    }

                    // This query and the example queries below run outside any try block. An
                    // exception here leaves run before the layout is built or exampleHandler gets
                    // a message.
                    final Cursor col = wordDb.rawQuery(query4xxcol, null);

                    // Both sentence arrays are sized to the collocate row count, and tick walks
                    // them in step with the cursor, so index i in each array refers to the same
                    // collocate.
                    detail.englishSentences = new String[col.getCount()];
                    detail.chineseSentences = new String[col.getCount()];
                    int tick = 0;

                    if (col.moveToFirst()) {
                        do {

                            // With showHints set, each collocate gets a trailing " •".
                            if (AppUtils.showHints) {
                                detail.englishSentences[tick] = DictionaryHelper.decrypt(col.getString(col.getColumnIndex("collocate"))).concat(" •");
                            } else {
                                detail.englishSentences[tick] = DictionaryHelper.decrypt(col.getString(col.getColumnIndex("collocate")));
                            }

                            // "-1" from getCollocateDefinitions means there is no definition query
                            // for this collocate, and its slot gets an empty string. A query that
                            // finds no row leaves the slot null.
                            if (!wordListHelper.getCollocateDefinitions(col.getString(col.getColumnIndex("id"))).equals("-1")){
                                Cursor collocateCursor = db.rawQuery(wordListHelper.getCollocateDefinitions(col.getString(col.getColumnIndex("id"))), null);

                                if (collocateCursor.moveToFirst()) {
                                    if (english) {
                                        detail.chineseSentences[tick] = CharMap.mapChars(DictionaryHelper.decrypt(collocateCursor.getString(collocateCursor.getColumnIndex("collocateDefinition"))));
                                    } else {
                                        detail.chineseSentences[tick] = DictionaryHelper.decrypt(collocateCursor.getString(collocateCursor.getColumnIndex("collocateDefinition")));
                                    }
                                }
                                collocateCursor.close();
                            }else{
                                detail.chineseSentences[tick] = "";
                            }

                            tick++;

                        }

                        while (col.moveToNext());
                    }
                    col.close();

                    Cursor c;
                    ArrayList<String> dataEn = new ArrayList<>();
                    ArrayList<String> dataStrCn = new ArrayList<>();
                    String query;
                    String m;
                    String t;

                    // Here too "-1" means there is no example query, and englishExamples is then
                    // set to the shared zero-length array.
                    query = wordListHelper.buildExampleQuery(id, english);

                    // DEL_EXAMPLE holds example texts joined by "|". For example, "a|b" splits
                    // into a and b, and a row whose decoded example equals b is dropped.
                    SharedPreferences myPrefsXX = PreferenceManager.getDefaultSharedPreferences(detail.activity);
                    String XXDEmpty = myPrefsXX.getString("DEL_EXAMPLE", "");
                    String[] EXDe = XXDEmpty.split("\\|");

                    if (!query.equals("-1")) {
                        c = db.rawQuery(query, null);
                        if (c.moveToFirst()) {
                            do {
                                boolean bBreak = false;

                                // examples the user deleted are skipped
                                for (String element : EXDe) {
                                    m = element;
                                    // The match always uses the examples column, even when
                                    // isNewVersion later moves that column into the Chinese list.
                                    t = DictionaryHelper.decrypt(c.getString(c.getColumnIndex("examples")));

                                    if (t.equals(m)) {
                                        bBreak = true;
                                        break;
                                    }
                                }

                                if (!bBreak) {
                                    // When isNewVersion is set the two columns swap roles:
                                    // translations fill dataEn and examples fill dataStrCn.
                                    if (!detail.isNewVersion) {
                                        dataEn.add(DictionaryHelper.decrypt(c.getString(c.getColumnIndex("examples"))));
                                        dataStrCn.add(DictionaryHelper.decrypt(c.getString(c.getColumnIndex("translations"))));
                                    } else {
                                        dataEn.add(DictionaryHelper.decrypt(c.getString(c.getColumnIndex("translations"))));
                                        dataStrCn.add(DictionaryHelper.decrypt(c.getString(c.getColumnIndex("examples"))));
                                    }
                                }

                            } while (c.moveToNext());

                            // If every row was filtered out, only englishExamples is reset and
                            // chineseExamples keeps its earlier value. If the query returns no
                            // rows at all, neither array is assigned.
                            if (dataEn.size() > 0) {
                                detail.englishExamples = dataEn.toArray(new String[dataEn.size()]);
                                detail.chineseExamples = dataStrCn.toArray(new String[dataStrCn.size()]);
                            } else {
                                detail.englishExamples = empty4col;
                            }
                        }
                        c.close();
                    } else {
                        detail.englishExamples = empty4col;
                    }

                    try {
                        WordDetailRenderer exampleRenderer = fragment3.exampleTask;
                        LinearLayout root = fragment3.exampleTabLayout;
                        // The same rebuild-and-retry pattern as the grammar tab, using
                        // addDetailViews.
                        exampleRenderer.addDetailViews(root);
                        fragment3.exampleTabLayout = root;
                    } catch (Exception e) {
                        try {
                            fragment3.exampleTabLayout = new LinearLayout(fragment3.getHostContext());
                            fragment3.exampleTabLayout.setOrientation(LinearLayout.VERTICAL);
                            fragment3.exampleTabLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            fragment3.exampleTabLayout.setLayoutTransition(new LayoutTransition());
                            WordDetailRenderer exampleRenderer = fragment3.exampleTask;
                            LinearLayout root = fragment3.exampleTabLayout;
                            exampleRenderer.addDetailViews(root);
                            fragment3.exampleTabLayout = root;
                        } catch (Exception ignored) {
                        }
                    }

                    // Reached only when the queries above finished without throwing.
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("position", this.position);
                    msg.setData(data);
                    fragment3.exampleHandler.sendMessage(msg);

                    Looper.myLooper().quit();
                    try {
                        Looper.loop();
                    } catch (Exception ignored) {
                    }
                }
                break;
            // Any kind other than 0, 1 or 2 reaches this branch. It appends to the list held in
            // loader.c and then calls a on the classifier layout.
            default:
                WordPageFragment f2 = owner;
                if(f2.classifierTask != null) {
                    Looper.prepare();
                    ex0 loader = f2.classifierTask;
                    DictionaryHelper helper = (DictionaryHelper) loader.j;
                    ArrayList var = (ArrayList) loader.c;
                    try {
                        // "-1" means there is no query for loader.g, and the branch adds nothing
                        // to the list.
                        String nameQuery = helper.getChineseDefinitionsMain((String) loader.g);
                        if (!nameQuery.equals("-1")) {

                            Cursor mainC = ((SQLiteDatabase) loader.f).rawQuery(nameQuery, null);

                            // loader.i is added once, ahead of the definitions, and only when the
                            // query returns at least one row.
                            if (mainC.getCount() > 0) {
                                var.add((String) loader.i);
                                if (mainC.moveToFirst()) {
                                    do {
                                        try {
                                            String cnRaw = DictionaryHelper.decrypt(mainC.getString(mainC.getColumnIndex("definition")));
                                            try {
                                                // Definitions are split on commas and each piece is
                                                // added as its own entry: "x,y" adds x and y, while
                                                // a text without a comma is added whole.
                                                if (cnRaw.split(",").length > 1) {
                                                    int j = 0;
                                                    while (j < cnRaw.split(",").length) {
                                                        var.add(cnRaw.split(",")[j]);
                                                        ++j;
                                                    }
                                                } else {
                                                    var.add(cnRaw);
                                                }
                                            } catch (Exception e) {
                                                var.add(cnRaw);
                                            }
                                            // The cursor is closed when it runs out of rows. An
                                            // error while reading a row stops the loop early, and
                                            // the cursor is closed after the loop.
                                            if (!mainC.moveToNext()) {
                                                mainC.close();
                                                break;
                                            }
                                        } catch (Exception e) {
                                            break;
                                        }
                                    } while (true);
                                }
                            }
                            mainC.close();
                        }
                    } catch (Exception ignored) {
                    }

                    // The same rebuild-and-retry fallback as the other tabs, except that this
                    // layout is created without a LayoutTransition.
                    try {
                        ex0 task = f2.classifierTask;
                        LinearLayout el = f2.classifierTabLayout;
                        task.a(el);
                        f2.classifierTabLayout = el;
                    } catch (Exception e) {
                        try {
                            f2.classifierTabLayout = new LinearLayout(f2.getHostContext());
                            f2.classifierTabLayout.setOrientation(LinearLayout.VERTICAL);
                            f2.classifierTabLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            ex0 task = f2.classifierTask;
                            LinearLayout el = f2.classifierTabLayout;
                            task.a(el);
                            f2.classifierTabLayout = el;

                        } catch (Exception ignored) {
                        }
                    }

                    // Sent whether or not the query or the view build above failed.
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("position", this.position);
                    msg.setData(data);
                    f2.classifierHandler.sendMessage(msg);
                    Looper.myLooper().quit();
                    try {
                        Looper.loop();
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }

    /**
     * Selects the branch run takes: 0 definitions, 1 grammar, 2 examples, and any other value the
     * classifier tab.
     */
    public final int kind;
}
