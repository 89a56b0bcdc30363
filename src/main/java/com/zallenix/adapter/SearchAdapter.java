/*
 * Builds the suggestion rows for a dictionary search box. The constructor stores an escaped copy
 * of the typed word and calls setListViewData. That method first collects matching entries from
 * the saved search history in SharedPreferences. It then runs a range query, built from the term
 * index by one of three range methods, to fetch matching word-list ids from db2, and resolves each
 * id to display text with a second query. Ids and texts are kept in parallel lists, and database
 * rows found after the visible lists pass resultLimit wait in overflow lists until loadMoreResult
 * moves them in. getView draws each row with a history, internet or search icon, highlights the
 * typed word, and in all-search languages adds an English or other-language tag.
 */
package com.zallenix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TermIndexList;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

/**
 * An ArrayAdapter whose rows come from its own parallel lists rather than the superclass storage,
 * which is why getView, getCount and getItemId are overridden.
 */
public class SearchAdapter extends ArrayAdapter<String> {

    /**
     * Assigned only in setListViewData; getWordListId reads it, so it relies on that method having
     * run, which the constructor guarantees.
     */
    SharedPreferences preferences;
    /**
     * list and idList are parallel: the text at index i belongs to the id at index i, and getView
     * reads both at the same position.
     */
    ArrayList<String> list = new ArrayList<String>();
    ArrayList<String> idList = new ArrayList<String>();
    /**
     * Overflow pair for database rows beyond the cap, kept in the same pairwise order as list and
     * idList.
     */
    ArrayList<String> listMore = new ArrayList<String>();
    ArrayList<String> idListMore = new ArrayList<String>();
    /**
     * db answers display lookups for ids up to 201791; db2 answers the range query, the id lookup
     * and all other display lookups.
     */
    SQLiteDatabase db, db2;
    DBHelper mb;
    LayoutInflater mInflater;
    /**
     * Holds the escaped form used for queries, highlighting and comparisons, while history
     * matching and the first-character index lookups see the raw text passed to setListViewData.
     */
    String word = "";
    ArrayList<String> historyArray = new ArrayList<String>();
    ArrayList<String> historyIdArray = new ArrayList<String>();
    ArrayList<String> otherWord = new ArrayList<String>();
    boolean isLand = false;
    /**
     * With 5, a visible list grows to 6 entries before database rows spill over; -1 removes the
     * cap.
     */
    int resultLimit = 5;

    /**
     * Cached child views, stored as the row's tag so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        private TextView word, lang;
        private TextView wordId;
        private ImageView hint;
    }

    public SearchAdapter(Context context, int textViewResourceId, SQLiteDatabase db, SQLiteDatabase db2, String word, DBHelper mb, boolean isLand) {
        super(context, textViewResourceId);
        mInflater = LayoutInflater.from(context);
        // split drops trailing empty parts but keeps a leading one, so "cat  " yields one part and
        // is trimmed to "cat", while " cat" yields two parts and keeps its leading space.
        String temp[] = word.split(" ");
        if (temp.length == 1)
            this.word = word.trim();
        else
            this.word = word;
        // Each double quote is doubled, the SQL way of writing a quote inside a quoted string, so
        // "a"b becomes "a""b".
        this.word = this.word.replace("\"", "\"\"");
        this.mb = mb;
        this.db = db;
        this.db2 = db2;
        this.isLand = isLand;
        if (isLand)
            resultLimit = -1;
        // Passes the raw constructor argument, not the escaped field, so history prefix matching
        // and index lookups work on unescaped text.
        setListViewData(word);
    }

    /**
     * Counts visible and waiting rows together, unlike getCount, which sees only the visible ones.
     */
    public int getTotalCount() {
        return list.size() + listMore.size();
    }

    public boolean loadMoreResult() {
        boolean load = false;
        // Moves up to resultLimit + 1 pairs per call, six with the default; with resultLimit at -1
        // the loop never runs and false is returned, which matches the uncapped mode where nothing
        // overflows.
        for (int i = 0; i <= resultLimit; i++) {
            if (listMore.size() <= 0)
                break;
            load = true;
            if (listMore.size() > 0) {
                list.add(listMore.get(0));
                listMore.remove(0);
            }
            // The id moves with its text so the two visible lists stay aligned.
            if (idListMore.size() > 0) {
                idList.add(idListMore.get(0));
                idListMore.remove(0);
            }
        }
        return load;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Freshly inflated row: set up the holder, fill it, and store it as the tag at the end.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.search_item_view, parent, false);
            holder.word = (TextView) convertView.findViewById(R.id.search_suggest);
            holder.wordId = (TextView) convertView.findViewById(R.id.word_list_id);
            holder.hint = (ImageView) convertView.findViewById(R.id.hint_icon);
            holder.word.setText(list.get(position));
            holder.word.setTag(list.get(position));
            holder.wordId.setText(idList.get(position));
            holder.wordId.setTag(idList.get(position));
            // Rows whose id came from saved history get the history icon.
            if (historyIdArray.contains(idList.get(position))) {
                holder.hint.setImageResource(R.drawable.history);
            }
            // The stored word is lowercased before highlighting.
            TextHandle.highlight(holder.word, word.toLowerCase());
            if (TextHandle.isAllSearchLang(mb.DB_SYSTEM_NAME)) {
                // The language label is looked up and shown only for all-search languages;
                // otherwise it stays as inflated.
                holder.lang = (TextView) convertView.findViewById(R.id.lang);
                holder.lang.setVisibility(View.VISIBLE);

                // ids above 201791 belong to the other-language word list
                if (Integer.parseInt(idList.get(position)) > 201791) {
                    // The label is the uppercased first letter of DB_SYSTEM_NAME, so "japanese"
                    // gives "J".
                    holder.lang.setText(("" + mb.DB_SYSTEM_NAME.charAt(0)).toUpperCase());
                    holder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                } else {
                    // Id "-1" marks the typed word listed as-is when nothing matched; it gets the
                    // internet icon.
                    if (idList.get(position).equals("-1")) {
                        holder.hint.setImageResource(R.drawable.ic_internet);
                        if (position == 1) {
                            holder.lang.setText(("" + mb.DB_SYSTEM_NAME.charAt(0)).toUpperCase());
                            holder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                        }
                    }
                }
            } else {
                if (idList.get(position).equals("-1")) {
                    holder.hint.setImageResource(R.drawable.ic_internet);
                }
            }
            convertView.setTag(holder);
        } else {
            // Recycled row: every field is rewritten because the view still shows whatever row it
            // held before.
            holder = (ViewHolder) convertView.getTag();
            holder.word.setText(list.get(position));
            holder.word.setTag(list.get(position));
            holder.wordId.setText(idList.get(position));
            holder.wordId.setTag(idList.get(position));
            // Reset to the search icon first so a history or internet icon left by the previous
            // row does not carry over.
            holder.hint.setImageResource(R.drawable.ic_action_search);
            if (historyIdArray.contains(idList.get(position))) {
                holder.hint.setImageResource(R.drawable.history);
            }
            TextHandle.highlight(holder.word, word.toLowerCase());
            if (TextHandle.isAllSearchLang(mb.DB_SYSTEM_NAME)) {
                holder.lang = (TextView) convertView.findViewById(R.id.lang);
                holder.lang.setVisibility(View.VISIBLE);
                if (idList.get(position).equals("-1")) {
                    holder.hint.setImageResource(R.drawable.ic_internet);
                    // setListViewData adds two "-1" rows in all-search languages, so the first is
                    // tagged English and the second with the other language.
                    if (position == 0) {
                        holder.lang.setText("E");
                        holder.lang.setBackgroundResource(R.drawable.english_tag);
                    } else if (position == 1) {
                        holder.lang.setText(("" + mb.DB_SYSTEM_NAME.charAt(0)).toUpperCase());
                        holder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                    }
                } else {
                    // Ids above 201791 get the other-language tag and all other ids get the English
                    // tag.
                    if (Integer.parseInt(idList.get(position)) > 201791) {
                        holder.lang.setText(("" + mb.DB_SYSTEM_NAME.charAt(0)).toUpperCase());
                        holder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                    } else {
                        holder.lang.setText("E");
                        holder.lang.setBackgroundResource(R.drawable.english_tag);
                    }
                }
            } else {
                if (idList.get(position).equals("-1")) {
                    holder.hint.setImageResource(R.drawable.ic_internet);
                }
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Only the visible list is counted, so rows in listMore stay hidden until loadMoreResult
        // moves them.
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position stands in for one.
        return position;
    }

    /**
     * Rebuilds every list from scratch; clearing first keeps stale rows out when the method runs
     * again on the same adapter.
     */
    public void setListViewData(String word) {
        historyArray.clear();
        historyIdArray.clear();
        list.clear();
        idList.clear();
        listMore.clear();
        idListMore.clear();
        preferences = getContext().getSharedPreferences("note", Context.MODE_PRIVATE);
        try {
            // The history value is a comma-separated list of "id|word" entries stored per
            // dictionary under DB_SYSTEM_NAME + "_history".
            if (!preferences.getString(mb.DB_SYSTEM_NAME + "_history", "").equals("")) {
                String allHistory[] = preferences.getString(mb.DB_SYSTEM_NAME + "_history", "").split(",");
                for (int i = 0; i < allHistory.length; i++) {
                    // Entries shorter than the typed word are skipped, which also keeps the
                    // substring calls below in bounds.
                    if (allHistory[i].split("\\|")[1].length() >= word.length()) {
                        // Japanese input that is not English is matched against both halves of an
                        // entry shaped like "outer(inner)".
                        if (mb.DB_SYSTEM_NAME.equals("japanese") && !TextHandle.isEnglish(word)) {
                            if (allHistory[i].split("\\|")[1].contains("(") && allHistory[i].split("\\|")[1].contains(")")) {
                                // For "abc(xyz)", containWord is "xyz", taken from after the first
                                // "(" with its last character dropped, and outContainWord is
                                // "abc"; typing "xy" or "ab" matches. Japanese rows built below
                                // have this same shape.
                                String containWord = allHistory[i].split("\\|")[1].split("\\(")[1].substring(0, allHistory[i].split("\\|")[1].split("\\(")[1].length() - 1);
                                String outContainWord = allHistory[i].split("\\|")[1].split("\\(")[0];
                                if (containWord.startsWith(word)) {
                                    historyArray.add(allHistory[i].split("\\|")[1]);
                                    historyIdArray.add(allHistory[i].split("\\|")[0]);
                                } else if (outContainWord.startsWith(word)) {
                                    historyArray.add(allHistory[i].split("\\|")[1]);
                                    historyIdArray.add(allHistory[i].split("\\|")[0]);
                                }
                            } else if (word.equals(allHistory[i].split("\\|")[1].substring(0, word.length()))) {
                                historyArray.add(allHistory[i].split("\\|")[1]);
                                historyIdArray.add(allHistory[i].split("\\|")[0]);
                            }
                        } else if (word.equalsIgnoreCase(allHistory[i].split("\\|")[1].substring(0, word.length()))) {
                            historyArray.add(allHistory[i].split("\\|")[1]);
                            historyIdArray.add(allHistory[i].split("\\|")[0]);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // An entry with no "|" throws here and ends the whole scan; matches gathered before it
            // are kept.
            ex.printStackTrace();
        }
        String range;
        // The index search is chosen per dictionary type; each of the three returns either an SQL
        // string or "-1".
        if (TextHandle.isAllSearchLang(mb.DB_SYSTEM_NAME)) {
            range = getEuroRangeInSameView(word);
        } else if (TextHandle.isHalfLang(mb.DB_SYSTEM_NAME)) {
            range = getHalfRange(word);
        } else {
            range = getRange(word);
        }
        // With no index range, only the typed word is listed under id "-1"; history matches are
        // not added in this path.
        if (range.equals("-1")) {
            idList.add("-1");
            list.add(word);
        } else {
            Cursor c = null;
            try {
                c = db2.rawQuery(range, null);
            } catch (Exception ex) {
                // If the query fails, it is run again without its ordering clause, so results
                // still come back, unordered.
                range = range.replace(" order by min(ref.indexWordList_id) asc", "");
                c = db2.rawQuery(range, null);
            }
            try {
                // History matches go first and straight into the visible lists, with no cap,
                // converted to simplified Chinese unless chineseType is "0".
                for (int i = 0; i < historyArray.size(); i++) {
                    list.add(TextHandle.chineseType.equals("0") ? historyArray.get(i) : ChiMap.tradToSimpChinese(historyArray.get(i)));
                    idList.add(historyIdArray.get(i));
                }
                if (c.moveToFirst()) {
                    do {
                        String wordlistId = c.getString(c.getColumnIndex("wordList_id"));
                        int wordList_id = Integer.parseInt(c.getString(c.getColumnIndex("wordList_id")));
                        // Ids already listed from history are skipped so a word appears only once.
                        if (!historyIdArray.contains(wordlistId)) {
                            Cursor cur;
                            // Snapshot of the row total, compared after the lookups to tell
                            // whether this id produced any text.
                            int wordCount = list.size() + listMore.size();
                            // Ids and words overflow on their own list sizes. A row whose display
                            // lookup finds nothing has its id taken back below, so pairs stay
                            // aligned.
                            if (idList.size() > resultLimit && resultLimit != -1)
                                idListMore.add(wordlistId);
                            else
                                idList.add(wordlistId);

                            // Ids up to 201791 are resolved against db; higher ids go to db2.
                            if (wordList_id <= 201791) {
                                cur = db.rawQuery(mb.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);


                                try {
                                    if (cur.moveToFirst()) {
                                        if (list.size() > resultLimit && resultLimit != -1)
                                            listMore.add(cur.getString(cur.getColumnIndex("displayWord")));
                                        else
                                            list.add(cur.getString(cur.getColumnIndex("displayWord")));
                                    }
                                } catch (Exception ex) {
                                }
                                cur.close();

                            } else {
                                if (mb.DB_SYSTEM_NAME.equals("japanese")) {
                                    // Japanese entries with an alternate form are shown as the
                                    // decrypted alternate followed by the display word in
                                    // parentheses, the shape the history matching above splits
                                    // apart.
                                    cur = db2.rawQuery(mb.getAnotherDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                                    if (cur.getCount() > 0) {
                                        if (cur.moveToFirst()) {
                                            String anotherWord = mb.decryption(cur.getString(cur.getColumnIndex("anotherWord")));
                                            Cursor displayCur = db2.rawQuery(mb.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                                            if (displayCur.moveToFirst()) {
                                                anotherWord += "(" + displayCur.getString(displayCur.getColumnIndex("displayWord")) + ")";
                                            }
                                            if (list.size() > resultLimit && resultLimit != -1)
                                                listMore.add(anotherWord);
                                            else
                                                list.add(anotherWord);
                                            displayCur.close();
                                        }
                                        cur.close();
                                    } else {
                                        // Without an alternate form, the plain display word from
                                        // db2 is used.
                                        cur = db2.rawQuery(mb.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                                        try {
                                            if (cur.moveToFirst()) {
                                                if (list.size() > resultLimit && resultLimit != -1) {
                                                    listMore.add(cur.getString(cur.getColumnIndex("displayWord")));
                                                } else
                                                    list.add(cur.getString(cur.getColumnIndex("displayWord")));
                                                cur.getString(cur.getColumnIndex("displayWord"));
                                            }
                                        } catch (Exception ex) {
                                        }
                                        cur.close();
                                    }
                                } else {
                                    // Other languages use db2's display word, converted to
                                    // simplified Chinese unless chineseType is "0".
                                    cur = db2.rawQuery(mb.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                                    try {
                                        if (cur.moveToFirst()) {
                                            if (list.size() > resultLimit && resultLimit != -1) {
                                                listMore.add(TextHandle.chineseType.equals("0") ? cur.getString(cur.getColumnIndex("displayWord")) : ChiMap.tradToSimpChinese(cur.getString(cur.getColumnIndex("displayWord"))));
                                            } else
                                                list.add(TextHandle.chineseType.equals("0") ? cur.getString(cur.getColumnIndex("displayWord")) : ChiMap.tradToSimpChinese(cur.getString(cur.getColumnIndex("displayWord"))));
                                        }
                                    } catch (Exception ex) {
                                    }
                                    cur.close();
                                }
                            }
                            // For example, if the total was 4 before and is still 4, no text was
                            // added, so the id just appended is dropped from whichever list last
                            // received ids.
                            if (list.size() + listMore.size() == wordCount) {
                                if (idListMore.size() > 0)
                                    idListMore.remove(idListMore.size() - 1);
                                else
                                    idList.remove(idList.size() - 1);
                            }
                        }
                    } while (c.moveToNext());
                }
                // An empty result lists the typed word under "-1"; all-search languages get it
                // twice, and getView tags the copies at positions 0 and 1 English and
                // other-language.
                if (c.getCount() == 0) {
                    idList.add("-1");
                    list.add(word);
                    if (TextHandle.isAllSearchLang(mb.DB_SYSTEM_NAME)) {
                        idList.add("-1");
                        list.add(word);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // The cursor is closed here and again on the next line, whether or not an
                // exception occurred.
                c.close();
            }
            c.close();
        }
    }

    /**
     * Scans the English part of the term index for the first entry whose word shares the key's
     * first character, then walks forward while first characters keep matching. The range runs
     * from that entry's id to the id of the first entry after the run, or of the last entry.
     * Example: entries "a" (0), "ab" (100), "b" (250) and key "abc" give start 0 and end 250.
     */
    public String getEuroRangeInSameView(String key) {
        TermIndexList[] t = mb.getTermIndexList();
        int start = 0;
        int end = t[t.length - 1].getIndexListId();
        boolean rangefound = false;
        for (int i = 0; i < mb.getLastEnglishIndex() + 1; i++) {
            // The comparison is case-sensitive, and an empty key throws here.
            if (key.charAt(0) == t[i].getIndexWord().charAt(0)) {
                start = t[i].getIndexListId();
                int temp = i;
                while (key.charAt(0) == t[temp].getIndexWord().charAt(0))
                    if (temp <= t.length - 2) {
                        t[temp].getIndexListId();
                        temp++;
                    } else break;
                end = t[temp].getIndexListId();
                // Returns on the first matching entry; rangefound is never set, so without a match
                // the "-1" branch below is taken.
                return mb.getRange(word, start, end);
            }
        }
        if (rangefound) {
            return mb.getRange(word, start, end);
        } else {
            return "-1";
        }
    }

    /**
     * English keys search the English part of the index like getEuroRangeInSameView but always
     * return a query; other keys search the other-language part and return "-1" when nothing
     * matches.
     */
    public String getHalfRange(String key) {
        TermIndexList[] t = mb.getTermIndexList();
        int start;
        int end;
        int temp;
        boolean rangefound = false;
        end = t[t.length - 1].getIndexListId();
        if (TextHandle.isEnglish(key)) {
            start = 0;
            try {
                // Default end is the id of the first entry after the English part, or of the last
                // English entry if the index ends there.
                end = t[mb.getLastEnglishIndex() + 1].getIndexListId();
            } catch (ArrayIndexOutOfBoundsException ex) {
                end = t[mb.getLastEnglishIndex()].getIndexListId();
            }

            for (int i = 0; i < mb.getLastEnglishIndex() + 1; i++) {
                if (key.charAt(0) == t[i].getIndexWord().charAt(0)) {
                    start = t[i].getIndexListId();
                    temp = i;
                    while (key.charAt(0) == t[temp].getIndexWord().charAt(0))
                        if (temp <= t.length - 2) {
                            t[temp].getIndexListId();
                            temp++;
                        } else break;
                    end = t[temp].getIndexListId();
                    break;
                }
            }
            // Without a first-character match the query still covers the whole English part, from
            // 0 to the default end.
            return mb.getRange(word, start, end);
        } else {
            // The default range starts just after the last English id and ends at the last entry's
            // id.
            start = t[mb.getLastEnglishIndex()].getIndexListId() + 1;
            end = t[t.length - 1].getIndexListId();
            for (int i = mb.getLastEnglishIndex() + 1; i < mb.getLastOtherLangIndex(); i++) {
                if (key.charAt(0) == t[i].getIndexWord().charAt(0)) {
                    start = t[i].getIndexListId();
                    temp = i;
                    while (key.charAt(0) == t[temp].getIndexWord().charAt(0))
                        if (temp <= t.length - 2) {
                            t[temp].getIndexListId();
                            temp++;
                            // Set only when the walk advances, so a match on the array's last
                            // element leaves the result "-1".
                            rangefound = true;
                        } else break;
                    end = t[temp].getIndexListId();
                    break;
                }
            }
            if (rangefound) {
                return mb.getRange(word, start, end);
            } else {
                return "-1";
            }
        }
    }

    /**
     * English keys work as in getHalfRange; other keys bracket the key between index entries by
     * ordering of first characters instead of requiring an exact first-character match.
     */
    public String getRange(String key) {
        TermIndexList[] t = mb.getTermIndexList();
        int start;
        int end;
        int temp;
        boolean rangefound = false;
        end = t[t.length - 1].getIndexListId();
        if (TextHandle.isEnglish(key)) {
            start = 0;
            try {
                end = t[mb.getLastEnglishIndex() + 1].getIndexListId();
            } catch (ArrayIndexOutOfBoundsException ex) {
                end = t[mb.getLastEnglishIndex()].getIndexListId();
            }

            for (int i = 0; i < mb.getLastEnglishIndex() + 1; i++) {
                if (key.charAt(0) == t[i].getIndexWord().charAt(0)) {
                    start = t[i].getIndexListId();
                    temp = i;
                    while (key.charAt(0) == t[temp].getIndexWord().charAt(0))
                        if (temp <= t.length - 2) {
                            t[temp].getIndexListId();
                            temp++;
                        } else break;
                    end = t[temp].getIndexListId();
                    break;
                }
            }
            return mb.getRange(word, start, end);
        } else {
            start = t[mb.getLastEnglishIndex()].getIndexListId() + 1;
            end = t[t.length - 1].getIndexListId();
            temp = t[mb.getLastEnglishIndex()].getIndexListId() + 1;
            // Keeps the last other-language entry whose first character is at or below the key's;
            // for entries starting 'c', 'f' and 'k' and key 'g', this picks 'f'.
            for (int i = mb.getLastEnglishIndex() + 1; i < mb.getLastOtherLangIndex(); i++) {
                if (key.charAt(0) >= t[i].getIndexWord().charAt(0)) {
                    rangefound = true;
                    start = t[i].getIndexListId();
                    temp = i;
                }
            }
            // From the entry after the start, takes the first one whose first character is at or
            // above the key's, which is 'k' in the example above, as the end.
            for (int i = temp + 1; i <= mb.getLastOtherLangIndex(); i++) {
                if (key.charAt(0) <= t[i].getIndexWord().charAt(0)) {
                    rangefound = true;
                    end = t[i].getIndexListId();
                    break;
                }
            }
            if (rangefound) {
                return mb.getRange(word, start, end);
            } else {
                return "-1";
            }
        }
    }

    /**
     * Returns the first wordList_id matched for the escaped word, or "-1" when there is none.
     * All-search languages use the limited query, with its flag true while the "englishSearch"
     * preference is "0" or unset; the cursor is closed in finally on both paths.
     */
    public String getWordListId() {
        String query = mb.getWordListId(word);
        if (TextHandle.isAllSearchLang(mb.DB_SYSTEM_NAME)) {
            if(preferences.getString("englishSearch", "0").equals("0"))
                query = mb.getWordListIdLimited(word, true);
            else
                query = mb.getWordListIdLimited(word, false);
        }
        Cursor c = db2.rawQuery(query, null);

        try {
            if (c.moveToFirst()) {
                return c.getString(c.getColumnIndex("wordList_id"));

            } else {
                return "-1";
            }
        } finally {
            c.close();
        }
    }

    public String getFirstResult() {
        // The first visible id, which may be a history id or "-1"; an empty list throws.
        return idList.get(0);
    }

    public boolean isOnlyOne() {
        // True when exactly one visible row exists, for example the lone "-1" fallback in a
        // dictionary that is not all-search.
        return idList.size() == 1;
    }

    public boolean isEqualsToFirst() {
        // Case-sensitive comparison of the escaped word with the first visible text.
        return word.equals(list.get(0));
    }

    public String getWord() {
        // Returns the escaped, possibly trimmed form built by the constructor.
        return word;
    }
}
