/*
 * Builds the detail view of one dictionary entry from two SQLite databases. loadData runs from the
 * main constructor and reads rows into two flat string arrays where header rows and definition
 * rows alternate: entries with headerPositions from the main database, and definitions with
 * detailHeaderPositions from the secondary one. buildLayoutForLanguage chooses buildEnglishLayout
 * or buildChineseLayout, which inflate one view per row into a LinearLayout, make every word a
 * WordLookupSpan, number items inside each section and fold items after the third behind an expand
 * line. buildWordView renders one input string the same way. Build state lives in fields, and the
 * click listeners are handed this instance. The two extra constructors instead fill the same
 * Object fields from an HTTP client configuration.
 */
package app.dictionary.detail;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.ads.CharMap;
import app.dictionary.DictionaryHelper;
import app.dictionary.cards.LanguageHelper;
import app.dictionary.cards.TextSelectionActionCallback;
import app.dictionary.ui2.WordLookupSpan;

import com.zallenix.ecdict.R;

import httpclient.ClientConfig;
import httpclient.ConnectionPool;
import httpclient.DefaultConfig;
import httpclient.DefaultSocketSettings;
import network.CookieStore;
import proxy.NullProxySelector;
import tls.DefaultHostnameVerifier;
import util.StringUtils;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;

public final class DictionaryLayout {
    /**
     * Typed Object like most fields here; the main constructor stores a FragmentActivity in it,
     * and every use casts it back.
     */
    public Object activity;
    public Object classifiersHeader;
    /**
     * Main SQLiteDatabase, used for the fullLoad pass in loadData, for loadPosTerm lookups and for
     * the selection callbacks in the English layout and buildWordView.
     */
    public Object database;
    public Object definitionHeader;
    /**
     * String[] of secondary-database rows for non-English entries; header rows sit at the indexes
     * listed in detailHeaderPositions and are read by buildChineseLayout.
     */
    public Object definitions;
    public Object entry;
    /**
     * String[] of main-database rows; header rows sit at the indexes in headerPositions, and
     * buildEnglishLayout reads this pair.
     */
    public Object entries;
    /**
     * When true, loadData passes each loaded row through CharMap.mapChars; set from
     * LanguageHelper.scriptSetting in the main constructor.
     */
    public boolean enabled;
    public Object explainView;
    public Object figurativeHeader;
    public Object literalHeader;
    /**
     * Gates the main-database pass in loadData; when false, entries and headerPositions come out
     * empty.
     */
    public boolean fullLoad;
    /**
     * Index of the section being built; each build starts it at -1 and each header row raises it,
     * so it can be compared with the last index of the header array.
     */
    public int headerCount;
    /**
     * Integer[] of the row indexes in entries that are headers, in ascending order because
     * loadData records them as it fills rows.
     */
    public Object headerPositions;
    /**
     * Rows that a build set to GONE because they sit past the third item of their section; cleared
     * at the start of every build.
     */
    public final ArrayList hiddenViews;
    public Object inflater;
    public boolean building;
    /**
     * 1-based number of the next item within the current section; reset to 1 at each header and
     * used both as the shown label and as the hiding threshold.
     */
    public int orderNumber;
    /**
     * Decrypted example and translation strings, two per secondary-database row, refilled by
     * loadData and searched by buildChineseLayout.
     */
    public ArrayList examples;
    /**
     * Id given to each expand line; raised once per long section, so the first long section of a
     * build gets 1.
     */
    public int sectionId;
    public Object secondaryDatabase;
    /**
     * Integer[] of the header row indexes in definitions, built by loadData in the order rows were
     * added.
     */
    public Object detailHeaderPositions;
    public Object wordId;

    /**
     * Sets defaults first so that the fields still hold defined values if anything inside the try
     * block throws.
     */
    public DictionaryLayout(FragmentActivity activity, SQLiteDatabase database, SQLiteDatabase secondaryDatabase, String wordId, boolean fullLoad, DictionaryHelper entry) {
        orderNumber = 1;
        this.wordId = "";
        sectionId = 1;
        headerCount = 0;
        hiddenViews = new ArrayList();
        enabled = false;
        this.fullLoad = false;
        building = false;
        // An exception here or in loadData is printed and swallowed, leaving every field with
        // whatever was assigned so far; definitions and entries stay null until the empty arrays
        // below are set.
        try {
            inflater = LayoutInflater.from(activity);
            this.activity = activity;
            this.database = database;
            this.secondaryDatabase = secondaryDatabase;
            this.entry = entry;
            this.wordId = wordId;
            // A script setting of "0" counts as simplified; any other value turns enabled on.
            boolean isSimplified = LanguageHelper.scriptSetting.equals("0");
            enabled = !isSimplified; // converts the loaded text when not simplified
            this.fullLoad = fullLoad;
            // Each header label is the entry's own prefix followed by a string resource, e.g. a
            // classifiersPrefix of "+ " gives "+ " plus the classifiers resource text.
            String classifiers = entry.classifiersPrefix + activity.getString(R.string.classifiers_header);
            classifiersHeader = classifiers;
            String figurative = entry.figurativePrefix + activity.getString(R.string.figurative_header);
            figurativeHeader = figurative;
            String literal = entry.literalPrefix + activity.getString(R.string.literal_header);
            literalHeader = literal;
            String partOfSpeech = entry.partOfSpeechPrefix + activity.getString(R.string.part_of_speech_header);
            String definition = entry.definitionPrefix + activity.getString(R.string.definition_header);
            definitionHeader = definition;

            // voice used for English text
            SharedPreferences settings = activity.getSharedPreferences("settings", 0);
            // "0" selects the British voice tag and "1" the American one; any other value leaves
            // the static AppUtils.languageTag as it was, so it is shared with every other
            // instance.
            if (settings.getString("voiceControlType", "").equals("0")) {
                AppUtils.languageTag = "en-GB";
            } else if (settings.getString("voiceControlType", "").equals("1")) {
                AppUtils.languageTag = "en-US";
            }

            // Empty arrays let buildLayoutForLanguage test lengths safely; loadData always
            // replaces entries, but refills definitions only for non-English entries, so English
            // entries keep this empty definitions array.
            definitions = new String[0];
            entries = new String[0];
            examples = new ArrayList();

            // Only Chinese entries in a non-simplified script get their header labels mapped,
            // before loadData copies them into the rows.
            if (!isSimplified && entry.languageName.equals("chinese")) {
                classifiersHeader = CharMap.mapChars(classifiers);
                figurativeHeader = CharMap.mapChars(figurative);
                literalHeader = CharMap.mapChars(literal);
                CharMap.mapChars(partOfSpeech);
                definitionHeader = CharMap.mapChars(definition);
            }

            // Must run last, because loadData reads the header labels, wordId, fullLoad and
            // enabled assigned above.
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the whole array without stopping early and returns true if any element equals target,
     * e.g. 3 in {0, 3, 7} gives true; an empty array gives false.
     */
    public static boolean containsIndex(int target, Integer[] elements) {
        boolean match=false;
        for (int i = 0; i < elements.length; i++) {
            if ((Integer)elements[i] == target) {
                match=true;
            }
        }
        return match;
    }

    /**
     * Decides whether the section starting at header index startIndex has four or more items, i.e.
     * whether a build will hide any of them. The measured length includes the header row, so the
     * test is "length > 4". For headers {0, 6} in 9 rows: section 0 spans 6 rows (5 items) and is
     * long; section 6 spans 3 rows and is not. startIndex is expected to be one of the header
     * indexes.
     */
    public static boolean isLongSection(int startIndex, String[] entries, Integer[] headers) {
        // Stays -1 unless startIndex matches a header; if several match, the last match wins.
        int headerOrder=-1;

        for (int i = 0; i < headers.length; i++) {
            if (headers[i] == startIndex) {
                headerOrder=i;
            }
        }

        // With several headers the section ends at the next header or, for the last one, at the
        // end of entries.
        if (headers.length > 1) { // more than one header

            // Last section: its length is entries.length minus the header's index.
            if (headerOrder ==headers.length-1) { // check last part

                // The loop only stops at the row whose index equals the last header, so the test
                // reduces to entries.length - startIndex > 4.
                for (int i = 0; i < entries.length; i++) { // through the entries
                    if (i==headers[headerOrder]) { // last header
                        if (entries.length - i > 4) { // do long check
                            return true; // too long
                        }
                        break; // done
                    }
                }
            }
            else {
                // Middle section: length is the gap to the next header, e.g. headers 2 and 8 give
                // 6 rows, which is long.
                if (headerOrder + 1 < headers.length) {
                    if ((headers[headerOrder + 1] - headers[headerOrder]) > 4) {
                        return true;
                    }
                }
            }
        }
        else {
            // With a single header the whole array is one section, header row included, so five or
            // more rows are long.
            if (entries.length > 4) { // if explainations > 4
                return true; // too long
            }
        }
        return false; // not a long section
    }

    /**
     * Hides the soft keyboard for whichever view has focus and clears that focus; when no view has
     * focus nothing is done.
     */
    public void hideKeyboard() {
        Activity activity = (FragmentActivity) this.activity;

        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // getCurrentFocus returns null when nothing is focused, and the null check then skips the
        // hide call.
        View view = activity.getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }
    
    /**
     * Fills layout from entries and headerPositions: a header view at every header index and
     * otherwise one numbered, word-linked row. Rows past the third item of a section are set GONE
     * and collected in hiddenViews, and an expand line is added after the last row of that
     * section. Short sections get an invisible closing line instead. entries is changed in place,
     * with double spaces collapsed and ";" appended, so rebuilding sees the already edited rows.
     */
    public void buildEnglishLayout(LinearLayout layout) {
        LayoutInflater li = (LayoutInflater) this.inflater;
        // Both counters start one below their first value, because they are raised before use: the
        // first long section gets id 1 and the first header sets headerCount to 0.
        this.sectionId = 0; // id of the current long section
        this.headerCount = -1; // number of headers/sections
        building=true;

        // Clearing both the layout and hiddenViews makes a rebuild start from nothing, so no views
        // or hidden entries are duplicated.
        layout.removeAllViews();
        hiddenViews.clear();

        boolean isLongSection = false;

        //** MAIN LOOP
        for(int i=0; i<((String[])entries).length; i++) {


            // loadData puts a header at row 0 whenever it adds any row, so orderNumber is reset
            // before the first item is numbered.
            if (containsIndex(i, ((Integer[])headerPositions))) { // HEADERS

                headerCount++;
                View line = li.inflate(R.layout.dictionary_header, null);
                orderNumber=1; // order in section

                // determine whether this section follows a long header
                // long header + < 4 items = short section with no button
                isLongSection = isLongSection(i, ((String[])entries), ((Integer[])headerPositions));

                // Only long sections use an id, because only they get a clickable expand line.
                if (isLongSection) {
                    // each long section gets its own id
                    sectionId ++;
                }

                ((TextView) line.findViewById(R.id.header)).setText(((String[])entries)[i]);

                layout.addView(line); // adds it all to the global layout
            }

            else { // EXPLANATIONS

                // Explanation row: number, action button, selectable text with word links.
                View line = li.inflate(R.layout.dictionary_explaination, null);

                // highlighter
                if (!isLongSection) { // prevents 'guide line' appearing when no button
                    // The guide line is hidden for short sections, since no expand button follows
                    // them.
                    line.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                }

                // definition number
                if (!AppUtils.showHints) {
                    ((TextView) line.findViewById(R.id.order)).setText(orderNumber + ". ");
                } else {
                    ((TextView) line.findViewById(R.id.order)).setText(" ." + orderNumber);
                }

                // Captured before the space collapse and ";" append below modify entries[i], so
                // the speaker listener gets the row as loaded.
                final String sentence = ((String[]) entries)[i]; // stores the raw line for the action button

                line.findViewById(R.id.action).setOnClickListener(new SpeakerToggleListener(this, line, sentence));

                ((TextView)line.findViewById(R.id.explain)).setCustomSelectionActionModeCallback(
                        new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)line.findViewById(R.id.explain)),
                                (SQLiteDatabase)this.database, "english", AppUtils.languageTag));

                // 1 space only between words...
                if (((String[])entries)[i].contains("  ")) { // two spaces
                    ((String[]) entries)[i] = ((String[]) entries)[i].replace("  ", " "); // one space
                }

                // ADDS ";" FOR PROCESSING
                try {
                    // This throws on an empty row. The catch skips adding the ";" and the build
                    // goes on, and the last-character check further down is skipped for that row.
                    String lastCharacter = ((String) ((String[]) entries)[i]);
                    // Appends ";" when AdConfig.isAllowedCharacter accepts the last character; ";"
                    // is in the split pattern below, so such a row ends on a separator.
                    lastCharacter = "" + lastCharacter.charAt(lastCharacter.length() - 1);
                    if (AdConfig.isAllowedCharacter(lastCharacter)) {
                        ((String[]) entries)[i] += ";";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // splits into words
                String[] parts = ((String[]) entries)[i].split("[:;,.（）【】( ) |\\[\\]\"]");
                StringBuilder leadingSpaces=new StringBuilder();
                String replacedWithPadding = StringUtils.appendPair(((String[]) entries)[i], " ", leadingSpaces);
                SpannableStringBuilder ssb = new SpannableStringBuilder(replacedWithPadding); // padded for SPAN

                if (((String[]) entries)[i].length() > 0) {
                    Character.isLetter(((String[]) entries)[i].charAt(((String[]) entries)[i].length() - 1));
                }

                // Index into the unpadded row, used as the start of each span.
                int offset = 0; // location in the sentence

                for (int x = 0; x < parts.length; x++) { // for each part (split by . etc)
                    // Empty parts come from adjacent separators and are skipped; for a real part,
                    // offset first advances to the next character equal to its first letter, e.g.
                    // in "(n) run" it moves from 0 to 1 for "n".
                    if (!parts[x].equals("")) {
                        // skips any characters up to the start of this word

                        for (; ((String[]) entries)[i].charAt(offset) != parts[x].charAt(0); offset++) {
                            // SKIP
                        }

                        // The span covers exactly the word, from offset to offset plus the word
                        // length, and gets the normalized word and its offset; the English layout
                        // always passes true as the last argument.
                        ssb.setSpan(new WordLookupSpan((FragmentActivity)this.activity, AppUtils.normalizeQuery(parts[x]), ((SQLiteDatabase)this.database), ((SQLiteDatabase)this.secondaryDatabase),
                                ((DictionaryHelper)this.entry), offset, true), offset, offset + parts[x].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // After the last part no further word needs locating, so offset is left as
                        // is.
                        if (x != parts.length - 1) {
                            for (int k = x + 1; ; k++) {
                                try {
                                    if (!parts[k].equals("")) {
                                        // Searching from the end of the current word makes a
                                        // repeated word match its next occurrence: in "run, run"
                                        // the second "run" is found at 5, not 0.
                                        offset = ((String[]) entries)[i].indexOf(parts[k], parts[x].length() + offset); // gets the position of the next word
                                        // When the next word is not found, indexOf gives -1 and
                                        // offset becomes the current word's length minus one, e.g.
                                        // 2 for "run"; the scan loop then moves forward from
                                        // there.
                                        if (offset == -1) {
                                            offset += parts[x].length(); // in case of large parts array
                                        }
                                        break;
                                    }
                                } catch (Exception e) {
                                    // Running k past the end of parts throws
                                    // ArrayIndexOutOfBoundsException, and this catch is what ends
                                    // the search when no non-empty part follows.
                                    break;
                                }
                            }
                        }
                    }
                }

                ((TextView) line.findViewById(R.id.explain)).setLongClickable(false); // disables long press on the text

                ((TextView) line.findViewById(R.id.explain)).setOnLongClickListener(new ConsumeLongClickListener(2));

                ((TextView) line.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());

                ((TextView) line.findViewById(R.id.explain)).setText(ssb, TextView.BufferType.NORMAL);

                // LinkMovementMethod, set above, is what sends taps on the text to its spans; the
                // row is added before the hiding rules run, so hidden rows still keep their place.
                layout.addView(line); // adds the explaination - everything above is processing

                // hiding long sections, otherwise display a STATIC button on top

                if (AppUtils.isUpdating) { // if not the final update, don't add hidden views, since on re-update these will become visible
                    // headerCount equals the last header index only while the last section is
                    // being built.
                    if(headerCount == ((Integer[])this.headerPositions).length - 1) { // last section, skip 'expand' button
                        orderNumber ++;
                        continue;
                    }
                }

                // The fourth and later items of a section are hidden, e.g. items 4 and 5 of a
                // five-item section.
                if (orderNumber > 3) {
                    line.setVisibility(View.GONE);
                    hiddenViews.add(line); // add to list

                    // The next row is a header or there is no next row, so this is the section's
                    // last item; one expand line with the section id and listener mode 3 is placed
                    // after the hidden rows.
                    if (containsIndex(i + 1, ((Integer[])headerPositions)) || i == ((String[])entries).length - 1) { // final item - link to next
                        View btnLine = li.inflate(R.layout.expand_line, null);
                        btnLine.setId(sectionId);
                        btnLine.setOnClickListener(new WordActionClickListener(this, btnLine, 3));
                        layout.addView(btnLine);
                    }
                    
                } else if
                // don't add a button on a short section and don't add a button when on the last item of an updating word
                (containsIndex(i + 1, ((Integer[])headerPositions)) || i == ((String[])entries).length - 1) {

                    // At the very end of entries while updating, no closing line is added.
                    if (i == ((String[])entries).length - 1 && AppUtils.isUpdating) {
                        // do nothing
                    } else {
                        // Same expand_line layout as a long section, but with the button hidden, a
                        // white background and no stroke, so it only closes the section.
                        View btnLine = li.inflate(R.layout.expand_line, null);
                        // completely invisible line closing the section
                        ((View) btnLine.findViewById(R.id.more)).setVisibility(View.INVISIBLE);
                        ((View) btnLine.findViewById(R.id.more_layout)).setBackgroundColor(Color.WHITE);
                        ((View) btnLine.findViewById(R.id.more_layout_stoke)).setBackgroundDrawable(null);
                        layout.addView(btnLine);
                    }
                }

                orderNumber ++;
            }
        }
    }


    /**
     * Fills layout from definitions and detailHeaderPositions following the same section,
     * numbering, hiding and closing-line rules as buildEnglishLayout, with expand lines using
     * listener mode 2. Word ids up to 201791 get a selection callback on the secondary database
     * with the "other" mode and the entry's locale tag, or "yue-HK" while downloading chinese.zip;
     * higher ids get the "english" mode with AppUtils.languageTag. Each item's action button opens
     * examples only when an example contains part of it, and Japanese headers with ids above
     * 201791 expand into one item per term.
     */
    public void buildChineseLayout(LinearLayout layout) {
        String id = (String)this.wordId;
        DictionaryHelper entry = (DictionaryHelper)this.entry;

        LayoutInflater li = (LayoutInflater) this.inflater;
        this.sectionId = 0; // id of the current long section
        this.headerCount = -1; // number of headers/sections

        building=true;

        layout.removeAllViews();
        hiddenViews.clear();

        boolean isLongSection = false;

        // Rows not listed in detailHeaderPositions are items; header rows are handled in the else
        // branch further down.
        for (int i = 0; i < ((String[])definitions).length; i++) {
            // EXPLANATIONS
            if (!containsIndex(i, ((Integer[])detailHeaderPositions))) {

                View line = null;
                line = li.inflate(R.layout.dictionary_explaination, null);

                // find errors in source - skip over them
                if(((String[])definitions)[i].contains("【地名】【中國】 ]")) { // usually with added ]
                    ((String[])definitions)[i] = ((String[])definitions)[i].replace("【中國】 ]", "");
                }

                // highlighter
                if (!isLongSection) { // prevents 'guide line' appearing when no button
                    // The guide line is hidden for short sections, since no expand button follows
                    // them.
                    line.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                }

                // definition number
                if (!AppUtils.showHints) {
                    ((TextView)line.findViewById(R.id.order)).setText(orderNumber + ". ");
                } else {
                    ((TextView)line.findViewById(R.id.order)).setText(" ." + orderNumber);
                }


                // SELECTABLE TEXT
                if(Integer.parseInt(id) <= 201791) {
                    ((TextView)line.findViewById(R.id.explain)).setCustomSelectionActionModeCallback(
                            new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)line.findViewById(R.id.explain)),
                                    (SQLiteDatabase)this.secondaryDatabase, "other", AppUtils.isDownloading && entry.databaseName.equals("chinese.zip")? "yue-HK" : entry.localeTag));
                } else {
                    ((TextView)line.findViewById(R.id.explain)).setCustomSelectionActionModeCallback(
                            new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)line.findViewById(R.id.explain)),
                                    (SQLiteDatabase)this.secondaryDatabase, "english", AppUtils.languageTag));
                }

                // 1 space only between words
                if (((String[])definitions)[i].contains("  ")) { // two spaces
                    ((String[]) definitions)[i] = ((String[]) definitions)[i].replace("  ", " "); // one space
                }

                // Unlike the English split, "。" is a separator here and ";" is not.
                String[] parts = ((String[]) definitions)[i].split("[:,。.（）【】( ) |\\[\\]\"]"); // splits into words

                // WORD CREATION
                StringBuilder leadingSpaces=new StringBuilder();
                String replacedWithPadding = StringUtils.appendPair(((String[]) definitions)[i], " ", leadingSpaces);
                SpannableString ssb = new SpannableString(replacedWithPadding); // padded for SPAN
                int offset = 0; // location in the sentence

                for (int x = 0; x < parts.length; x++) { // for each part (split by . etc)
                    if (!parts[x].equals("")) {
                        // skips any characters up to the start of this word
                        // SPAN allows text to become linkable, and when pressed simulates the search of a term

                        for (; ((String[])definitions)[i].charAt(offset) != parts[x].charAt(0); offset++) {
                            // SKIP
                        }

                        // The final WordLookupSpan flag is false for ids up to 201791 and true
                        // above.
                        if(Integer.parseInt(id) <= 201791) {
                            ssb.setSpan(new WordLookupSpan((FragmentActivity)this.activity, AppUtils.normalizeQuery(parts[x]), (SQLiteDatabase)this.database, (SQLiteDatabase)this.secondaryDatabase
                                    , (DictionaryHelper)this.entry, offset, false), offset, offset + parts[x].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            ssb.setSpan(new WordLookupSpan((FragmentActivity)this.activity, AppUtils.normalizeQuery(parts[x]), (SQLiteDatabase)this.database, (SQLiteDatabase)this.secondaryDatabase
                                    , (DictionaryHelper)this.entry, offset, true), offset, offset + parts[x].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        // moves to the next word
                        if (x != parts.length - 1) {
                            // Finds the next non-empty part, searching from the end of the current
                            // word so repeats match their later occurrence; a -1 result falls back
                            // to the word length minus one.
                            for(int k=x+1; ;k++) {
                                try {
                                    if (!parts[k].equals("")) {
                                        offset = ((String[]) definitions)[i].indexOf(parts[k], parts[x].length() + offset); // gets the position of the next word

                                        if(offset == -1){
                                            offset += parts[x].length(); // in case of large parts array
                                        }
                                        break;
                                    }
                                } catch(Exception e) {
                                    // Walking k past the last part throws, and that ends the
                                    // search.
                                    break; // no further word in the array
                                }
                            }
                        }
                    }
                }

                ((TextView)line.findViewById(R.id.explain)).setLongClickable(false); // disables long press on the text

                ((TextView)line.findViewById(R.id.explain)).setOnLongClickListener(new ConsumeLongClickListener(1));

                ((TextView)line.findViewById(R.id.explain)).setText(ssb);

                ((TextView)line.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());

                // Builds a plain copy of the row to match against examples. Each pattern is
                // greedy, so it removes from the first opening bracket to the last closing one: "a
                // (b) c (d) e" becomes "a  e".
                String test = ((TextView)line.findViewById(R.id.explain)).getText().toString();
                test = test.replaceAll("\\((.*)\\)", ""); // removes ( )
                test = test.replaceAll("【(.*)】", ""); // removes 【 】
                test = test.replaceAll("（(.*)）", ""); // removes （ ）
                test = test.replaceAll("\\[(.*)\\]", ""); // removes [ ]

                // Splits on Chinese and ASCII commas, the full stop "。" and quotes, giving the
                // sections that are looked for inside each example.
                String[] entries = test.split("[。，,\"]");

                for (int x = 0; x < entries.length; x++) { // trim all sections
                    entries[x] = entries[x].trim();
                }

                // shows the example button only when an example contains this definition
                boolean contains = false;
                // examples holds each example followed by its translation, so a section found in
                // either one shows the button.
                for(int x = 0; x < this.examples.size(); x++) {
                    for(int y = 0; y < entries.length; y++) {
                        // The match is a case-insensitive substring test. Empty sections after
                        // trimming are skipped, since they would match every example.
                        if(!entries[y].isEmpty() && ((String)this.examples.get(x)).toLowerCase().contains(entries[y].toLowerCase())) {
                            contains = true;
                            break;
                        }
                    }
                    if(contains) {
                        break;
                    }
                }

                // With no matching example the button stays in the layout but is invisible.
                if(!contains) {
                    line.findViewById(R.id.action).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) line.findViewById(R.id.action)).setImageResource(R.drawable.example);
                    // Listener mode 1 on the row's own action button.
                    line.findViewById(R.id.action).setOnClickListener(new WordActionClickListener(this, line, 1));
                }

                layout.addView(line); // adds the explaination - everything above is processing

                // hiding long sections, otherwise display a STATIC button on top

                if (AppUtils.isUpdating) { // if not the final update, don't add hidden views, since on re-update these will become visible
                    // While updating, rows of the last section skip hiding and closing lines; the
                    // counter is raised here because continue skips the bottom increment.
                    if(headerCount == ((Integer[])this.detailHeaderPositions).length - 1) { // last section, skip 'expand' button
                        orderNumber ++;
                        continue;
                    }
                }

                // Fourth and later items of a section are hidden.
                if (orderNumber > 3) {
                    line.setVisibility(View.GONE);
                    hiddenViews.add(line); // add to list

                    // On the section's last item one expand line with the section id and listener
                    // mode 2 is added.
                    if (containsIndex(i + 1, ((Integer[])detailHeaderPositions)) || i == ((String[])definitions).length - 1) { // final item - link to next
                        View btnLine = li.inflate(R.layout.expand_line, null);
                        btnLine.setId(sectionId);
                        btnLine.setOnClickListener(new WordActionClickListener(this, btnLine, 2));
                        layout.addView(btnLine);
                    }

                } else if
                // don't add a button on a short section and don't add a button when on the last item of an updating word
                (containsIndex(i + 1, ((Integer[])detailHeaderPositions)) || i == ((String[])definitions).length - 1) {

                    // At the very end of definitions while updating, no closing line is added.
                    if (i == ((String[])definitions).length - 1 && AppUtils.isUpdating) {
                        // do nothing
                    } else {
                        // Closing line with the button hidden, a white background and no stroke.
                        View btnLine = li.inflate(R.layout.expand_line, null);
                        // completely invisible line closing the section
                        ((View) btnLine.findViewById(R.id.more)).setVisibility(View.INVISIBLE);
                        ((View) btnLine.findViewById(R.id.more_layout)).setBackgroundColor(Color.WHITE);
                        ((View) btnLine.findViewById(R.id.more_layout_stoke)).setBackgroundDrawable(null);
                        layout.addView(btnLine);
                    }
                }

                orderNumber ++;
            }

            // HEADERS
            else {
                // Header branch: starts a new section and picks the header layout.
                String language = entry.languageName;

                headerCount ++; // counts the groups

                // Restarts numbering so the first item under this header shows 1.
                orderNumber = 1; // order in section

                // determine whether this section follows a long header
                // long header + < 4 items = short section with no button

                isLongSection = isLongSection(i, ((String[])definitions), ((Integer[])detailHeaderPositions));

                // Only long sections need an id for their expand line.
                if (isLongSection) {
                    // each long section gets its own id
                    sectionId ++;
                }

                // The header text is split on tabs, and each piece is read as a term before "|"
                // and a part of speech after it, e.g. "a|n" shows "a" and "n"; each item gets
                // listener mode 0.
                if(language.equals("japanese") && Integer.parseInt(id) > 201791) { // tab separated "term|part of speech" items
                    View line = li.inflate(R.layout.dictionary_header_jp, null);

                    for (int x = 0; x < ((String[])definitions)[i].split("\\t").length; x++) {
                        View item = li.inflate(R.layout.llistview_header_jap_item, null);

                        item.findViewById(R.id.header_item).setOnClickListener(new WordActionClickListener(this, item, 0));
                        ((TextView) item.findViewById(R.id.header)).setText(((String[])definitions)[i].split("\\t")[x].split("\\|")[0]);
                        ((TextView) item.findViewById(R.id.longterm)).setText(((String[])definitions)[i].split("\\t")[x].split("\\|")[1]);

                        ((LinearLayout) line.findViewById(R.id.layout_container)).addView(item);
                    }

                    layout.addView(line); // adds it all to the global layout
                }
                else {
                    // Every other header is a single text row.
                    View line = li.inflate(R.layout.dictionary_header, null);
                    ((TextView) line.findViewById(R.id.header)).setText(((String[])definitions)[i]);

                    layout.addView(line); // adds it all to the global layout
                }
            }
        }
    }

    /**
     * Clears master and shows input as one unnumbered item under the definition header, with its
     * words linked and a play button. The selection callback depends on the language and on static
     * AppUtils state, and for Latin-script languages it also flips AppUtils.currentPackId between
     * "english" and "other" on every call. The span flag is !enabled, and while updating no
     * closing line is added.
     */
    public void buildWordView(String input, boolean enabled, LinearLayout master) {
        master.removeAllViews();

        LayoutInflater li = (LayoutInflater) this.inflater;
        View line = li.inflate(R.layout.dictionary_header, null);
        line.setBackgroundColor(Color.WHITE);

        ((TextView) line.findViewById(R.id.header)).setText((String)this.definitionHeader);
        master.addView(line);

        line = li.inflate(R.layout.dictionary_explaination, null);
        line.findViewById(R.id.order).setVisibility(View.INVISIBLE);
        line.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);

        // Kept in a field so later code reaches the same TextView.
        this.explainView = ((TextView)line.findViewById(R.id.explain));

        String language = ((DictionaryHelper)this.entry).languageName;
        String localeTag = ((DictionaryHelper)this.entry).localeTag;
        String databaseName = ((DictionaryHelper)this.entry).databaseName;

        // For Latin-script languages the choice depends on AppUtils.currentPackId: "-1" uses
        // isEnabledDefault, and otherwise the pack id is toggled and the callback matches the new
        // value.
        if(LanguageHelper.isLatinScriptLanguage(language)) {
            if (!AppUtils.currentPackId.equals("-1")) {
                if(AppUtils.currentPackId.equals("english")) {
                    // Switching "english" to "other" selects the dictionary language voice; a pack
                    // id other than "-1", "english" or "other" sets no callback at all.
                    AppUtils.currentPackId = "other";

                    ((TextView)this.explainView).setCustomSelectionActionModeCallback(
                            new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)this.explainView),
                                    (SQLiteDatabase)this.database, "other", AppUtils.isDownloading && databaseName.equals("chinese.zip")? "yue-HK" : localeTag));
                } else if(AppUtils.currentPackId.equals("other")) {
                    // Switching "other" to "english" selects the English voice tag.
                    AppUtils.currentPackId = "english";

                    ((TextView)this.explainView).setCustomSelectionActionModeCallback(
                            new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)this.explainView),
                                    (SQLiteDatabase)this.database, "english", AppUtils.languageTag));
                }
            } else {
                // With isEnabledDefault the locale voice is used; otherwise AppUtils.languageTag.
                if(AppUtils.isEnabledDefault){
                    ((TextView)this.explainView).setCustomSelectionActionModeCallback(
                            new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)this.explainView),
                                    (SQLiteDatabase)this.database, "-1", AppUtils.isDownloading && databaseName.equals("chinese.zip")? "yue-HK" : localeTag));

                } else { // English voice
                    ((TextView)this.explainView).setCustomSelectionActionModeCallback(
                            new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)this.explainView),
                                    (SQLiteDatabase)this.database, "-1", AppUtils.languageTag));
                }
            }

        } else {if(AppUtils.startsWithLetter(input)) { // English voice
            ((TextView)this.explainView).setCustomSelectionActionModeCallback(
                    new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)this.explainView),
                            (SQLiteDatabase)this.database, "-1", AppUtils.languageTag));
        } else { // voice of the dictionary language
            ((TextView)this.explainView).setCustomSelectionActionModeCallback(
                    new TextSelectionActionCallback((FragmentActivity)this.activity, ((TextView)this.explainView),
                            (SQLiteDatabase)this.database, "-1", AppUtils.isDownloading && databaseName.equals("chinese.zip")? "yue-HK" : localeTag));
        }
        }

        Character.isLetter(input.charAt(input.length() - 1));
        // The single trailing space is padding after the last word, in the builder only.
        String word = input.concat(" ");

        SpannableStringBuilder ssb = new SpannableStringBuilder(word); // padded for SPAN

        // No "." ";" or "。" in this pattern, so a whole sentence splits only on commas, colons,
        // brackets, spaces, "|" and quotes.
        String[] parts = input.split("[:,（）【】( ) |\\[\\]\"]"); // splits into words

        int offset = 0; // offset for the spans location in the words

        // offset moves forward past each span, so indexOf finds the next occurrence of a repeated
        // word instead of the first one.
        for (int x = 0; x < parts.length; x++) { // for each word
            if (!parts[x].equals("")) {
                StringBuilder leadingSpaces=new StringBuilder();
                // The padded part is used for both the span length and the offset, so spans take
                // the padding into account. Each word is looked up in the input from the current
                // offset, so separators before it are counted.
                offset = input.indexOf(parts[x], offset); // position of this word in the input
                parts[x] = StringUtils.appendPair(parts[x], " ", leadingSpaces);

                // SPAN allows text to become linkable, and when pressed simulates the search of a term
                ssb.setSpan(new WordLookupSpan((FragmentActivity)this.activity, AppUtils.normalizeQuery(parts[x]), (SQLiteDatabase)this.database, (SQLiteDatabase)this.secondaryDatabase,
                        ((DictionaryHelper)this.entry), offset, !enabled), offset, offset + parts[x].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                // The next search starts after this span's end.
                offset += parts[x].length(); // adds the offset of the span
            }
        }

        ((TextView)this.explainView).setLongClickable(false); // disables long press on the text

        ((TextView)this.explainView).setOnLongClickListener(new ConsumeLongClickListener(3));

        ((TextView)this.explainView).setText(ssb);

        ((TextView)this.explainView).setMovementMethod(LinkMovementMethod.getInstance());

        // Taken from the view, so it is the text as set, trailing padding included.
        String explainWord = ((TextView)this.explainView).getText().toString(); // definition field
        // The play button is shown except for hebrew.zip text that does not start with a letter,
        // where it is removed with GONE so it takes no space.
        if(!(databaseName.equals("hebrew.zip")) || AppUtils.startsWithLetter(explainWord)){ // not Hebrew or can start with letter
            line.findViewById(R.id.action).setOnClickListener(new PlayWordListener(this, line, explainWord, enabled));
        } else { // Hebrew text that doesn't start with a letter
            line.findViewById(R.id.action).setVisibility(View.GONE);
        }

        master.addView(line); // adds the explaination - everything above is processing

        // While updating, the closing line is left off.
        if (!AppUtils.isUpdating) {
            // completely invisible line closing the section
            line = li.inflate(R.layout.expand_line, null);

            ((View)line.findViewById(R.id.more)).setVisibility(View.INVISIBLE);
            ((View) line.findViewById(R.id.more_layout)).setBackgroundColor(Color.WHITE);
            ((View) line.findViewById(R.id.more_layout_stoke)).setBackgroundDrawable(null);

            master.addView(line);

        }
    }


    /**
     * Returns layout after building it, or null when layoutID is neither "chinese" nor "english"
     * or when both arrays are empty. "chinese" prefers definitions and falls back to entries;
     * "english" prefers entries and falls back to definitions.
     */
    public LinearLayout buildLayoutForLanguage(String layoutID, LinearLayout layout) {
        if(layoutID.equals("chinese")) {
            // definitions is empty for English entries, so a Chinese request falls through to the
            // English rows.
            if (((String[])definitions).length != 0) {
                buildChineseLayout(layout);
                return layout;
            } else if (((String[])entries).length != 0) {
                buildEnglishLayout(layout);
                return layout;
            }
        } else if(layoutID.equals("english")) {
            // English rows exist only when loadData ran with fullLoad.
            if (((String[])entries).length != 0) {
                buildEnglishLayout(layout);
                return layout;
            } else if (((String[])definitions).length != 0) {
                // A wordId that is not a number makes parseInt throw; the exception is printed and
                // the build still happens.
                try {
                    // Only ids up to 201791 show the "no English definition" toast before the
                    // fallback.
                    if (Integer.parseInt((String) this.wordId) <= 201791) {
                        Toast.makeText((FragmentActivity) this.activity, ((FragmentActivity) this.activity).getString(R.string.no_english_definition_found), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                buildChineseLayout(layout);
                return layout;
            }
        }
        // Neither branch had rows to build from.
        return null;
    }

    /**
     * Fills entries and headerPositions from the main database when fullLoad is set. For
     * non-English entries it also fills examples, definitions and detailHeaderPositions from the
     * secondary database and rebuilds the static AppUtils.recentWords. Every pass writes rows into
     * a 200-slot holding array and records each header's row index, then copies the used part into
     * arrays of exact size. Rows are decrypted with DictionaryHelper.decrypt, mapped with CharMap
     * when enabled, and capitalized at the end.
     */
    public void loadData() {
        SQLiteDatabase db;

        // The local names do not follow the fields: plusExample holds the figurative header and
        // plusPartOfSpeech holds the definition header.
        String plusLiteral = (String)this.literalHeader;
        String plusExample = (String)this.figurativeHeader;
        String plusClassifier = (String)this.classifiersHeader;
        String plusPartOfSpeech = (String)this.definitionHeader;
        SQLiteDatabase database = (SQLiteDatabase)this.database;
        String id = (String)this.wordId;
        DictionaryHelper entry = (DictionaryHelper)this.entry;

        // Fixed at 200 rows; more rows throw ArrayIndexOutOfBoundsException, which is not caught
        // here and reaches the constructor's catch.
        String[] holdingArray = new String[200];

        Integer[] headerholdingarray = new Integer[200];

        // headerloc counts headers stored so far; headeroverallloc is the next free row.
        // headerholdingarray[k] is the row index of header k.
        int headerloc=0;
        int headeroverallloc=0; // used if no header exists

        // Trace: a pos list with id "0" and two basic definitions fills rows 0 to 2; a second one
        // with one definition fills rows 3 and 4, giving headerPositions {0, 3} and five entries.
        if (this.fullLoad) { // includes basic definition and general dictionary
            db = database;
            // One cursor row per pos list of the word; each is checked for basic definitions
            // before it gets a header.
            Cursor cur = db.rawQuery(entry.loadPosLists(id), null);

            if (cur.moveToFirst()) { // if a term
                do {
                    // A pos list with id "0" gets the definition header label instead of a part of
                    // speech.
                    if (cur.getString(cur.getColumnIndex("id")).equals("0")) { // definition header
                        Cursor basic = db.rawQuery(entry.getBasicDefinition(cur.getString(cur.getColumnIndex("posList_id"))), null);

                        // A pos list with no basic definitions adds neither a header nor rows.
                        if (basic.getCount()>0) {
                            headerholdingarray[headerloc]=headeroverallloc;
                            holdingArray[headeroverallloc] = plusPartOfSpeech; // header
                            if (basic.moveToFirst()) { // if a term
                                do {
                                    headeroverallloc ++;
                                    holdingArray[headeroverallloc] = DictionaryHelper.decrypt(basic.getString(basic.getColumnIndex("basicDefinition"))); // definition
                                } while (basic.moveToNext());
                                basic.close();
                            }

                            headerloc ++; // next part
                            headeroverallloc ++; // next holding array
                        }
                        basic.close();
                    } else { // part of speech header
                        // Any other id gets a part-of-speech header, built from buildPosQuery rows
                        // or, if there are none, from buildPosDescQuery rows.
                        Cursor basic = db.rawQuery(entry.getBasicDefinition(cur.getString(cur.getColumnIndex("posList_id"))), null);
                        if (basic.getCount()>0) { // class header has an explaination
                            headerholdingarray[headerloc]=headeroverallloc;
                            // The header slot is reserved before the text is known, so the
                            // definitions that follow start at the next row.
                            Cursor pos = db.rawQuery(entry.buildPosQuery(cur.getString(cur.getColumnIndex("posList_id"))), null);

                            if (pos.getCount()>0) { // if a term
                                if (pos.moveToFirst()) { // if a term
                                    if (pos.getString(pos.getColumnIndex("shortTerm")).equals("")) { // no additional tags
                                        holdingArray[headeroverallloc] = DictionaryHelper.decrypt(pos.getString(pos.getColumnIndex("desc"))) + " " + DictionaryHelper.decrypt(pos.getString(pos.getColumnIndex("pos"))); // definition
                                    } else { // there are tags
                                        holdingArray[headeroverallloc] = DictionaryHelper.decrypt(pos.getString(pos.getColumnIndex("desc"))) + " " + DictionaryHelper.decrypt(pos.getString(pos.getColumnIndex("pos"))) + " (" + DictionaryHelper.decrypt(pos.getString(pos.getColumnIndex("shortTerm"))) + ")";
                                    }

                                    // Trimming removes the trailing space left when pos is empty.
                                    holdingArray[headeroverallloc] = holdingArray[headeroverallloc].trim();
                                }

                                pos.close();
                            } else {
                                // Fallback header without the description: "pos" or "pos
                                // (shortTerm)".
                                Cursor pos2 = db.rawQuery(entry.buildPosDescQuery(cur.getString(cur.getColumnIndex("posList_id"))), null);

                                if (pos2.getCount()>0) { // if a term
                                    if (pos2.moveToFirst()) { // if a term
                                        if (pos2.getString(pos2.getColumnIndex("shortTerm")).equals("")) { // no additional tags
                                            holdingArray[headeroverallloc] = DictionaryHelper.decrypt(pos2.getString(pos2.getColumnIndex("pos"))); // definition
                                        } else { // there are tags
                                            holdingArray[headeroverallloc] = DictionaryHelper.decrypt(pos2.getString(pos2.getColumnIndex("pos"))) + " (" + DictionaryHelper.decrypt(pos2.getString(pos2.getColumnIndex("shortTerm"))) + ")"; // definition
                                        }
                                    }

                                }
                                pos2.close();
                                pos.close();
                            }

                            if (basic.moveToFirst()) { // if a term
                                do {
                                    headeroverallloc ++;

                                    holdingArray[headeroverallloc] = DictionaryHelper.decrypt(basic.getString(basic.getColumnIndex("basicDefinition"))); // definition
                                } while (basic.moveToNext());
                                basic.close();
                            }

                            headerloc ++; // next part
                            headeroverallloc ++; // next holding array
                        }
                        basic.close();
                    }
                } while (cur.moveToNext()); // for each definition
            }
            cur.close();
        }

        // Sized to the rows actually used; zero when fullLoad is false or nothing matched.
        this.entries = new String[headeroverallloc]; // to alter size of static array

        boolean isTraditional = this.enabled;

        for(int i=0; i<((String[])this.entries).length; i++) { // string size
            String newHolding = holdingArray[i];

            // Mapping covers every row, header labels included.
            if (isTraditional) {
                newHolding = CharMap.mapChars(newHolding);
            }

            ((String[])this.entries)[i] = newHolding;
        }

        // upper case for the first char
        try{
            // Each row gets an upper-case first character, e.g. "noun" becomes "Noun"; an empty or
            // null row throws, is printed and stays unchanged while the loop goes on.
            for(int i=0; i<((String[])this.entries).length; i++) {
                try {
                    ((String[]) this.entries)[i] = new StringBuilder().append(Character.toUpperCase(((String[]) this.entries)[i].charAt(0))).append(((String[]) this.entries)[i].substring(1)).toString();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Copies only the recorded header indexes.
        this.headerPositions = new Integer[headerloc];

        for (int i = 0; i < ((Integer[])this.headerPositions).length; i++) {
            ((Integer[])this.headerPositions)[i] = headerholdingarray[i]; // sets the new array
        }

        String language = entry.languageName;

        /*
        EXAMPLES AND DEFINITIONS FROM THE SECONDARY DATABASE ARE LOADED HERE
         */
        if (!language.equals("english")) {

            SQLiteDatabase secondaryDB = (SQLiteDatabase)this.secondaryDatabase;
            ArrayList<String> arr = new ArrayList<String>();
            ArrayList examples = this.examples;
            // The list is reused between loads, so old examples are dropped first.
            examples.clear(); // remove any old example

            // Each matching row adds two items, example then translation, so three rows give six.
            String query = entry.buildExampleQuery(id, isTraditional);

            if(!query.equals("-1")) { // "-1" means there is no query
                Cursor exRow = secondaryDB.rawQuery(query, null);

                if (exRow.moveToFirst()) {
                    do {
                        examples.add(DictionaryHelper.decrypt(exRow.getString(exRow.getColumnIndex("examples"))));
                        examples.add(DictionaryHelper.decrypt(exRow.getString(exRow.getColumnIndex("translations"))));
                    } while (exRow.moveToNext());
                }
                exRow.close();
            }

            if (language.equals("chinese")) {
                query = entry.getChineseDefinitionsOther(id);
                if(!query.equals("-1")) {

                    Cursor rowOtherDefs = secondaryDB.rawQuery(query, null);

                    rowOtherDefs.getCount();

                    // need to be closed...
                    rowOtherDefs.close();
                }
            }

            // Pos lists for the secondary pass; the same row logic as the first pass, with
            // detailed definitions added after the basic ones.
            Cursor curPOS = secondaryDB.rawQuery(entry.loadPosLists(id), null);

            // Emptying data

            AppUtils.recentWords.clear();

            // The counters and holding arrays are reset, so the rows and header indexes of the
            // secondary pass start again from zero.
            headerloc=0;
            headeroverallloc=0;

            // resets length
            holdingArray = new String[200];
            headerholdingarray = new Integer[200];

            // When the word has no pos lists here, definitions may still be filled from the
            // other-definitions query below.
            if (curPOS.moveToFirst()) { // if a term exists
                do {
                    String posListId = curPOS.getString(curPOS.getColumnIndex("posList_id"));
                    Cursor basic = secondaryDB.rawQuery(entry.loadBasicDefinition(posListId), null);
                    Cursor detaile = secondaryDB.rawQuery(entry.loadDetailedDefinition(posListId), null);

                    // A pos list gets a header only if it has basic or detailed definitions.
                    if (basic.getCount()>0 || detaile.getCount()>0) {
                        headerholdingarray[headerloc]=headeroverallloc;
                        // Id 0 uses the definition header label; any other id takes its header
                        // from a pos table.
                        if (curPOS.getInt(curPOS.getColumnIndex("id")) == 0) {
                            holdingArray[headeroverallloc] = plusPartOfSpeech; // header2
                        } else {
                            Cursor posTable;

                            // Id -1 reads pos details from the secondary database by posList_id;
                            // any other id looks up that pos term in the main database.
                            if (curPOS.getInt(curPOS.getColumnIndex("id")) == -1) {
                                posTable = secondaryDB.rawQuery(entry.getPosTypeDetails(curPOS.getString(curPOS.getColumnIndex("posList_id"))), null);
                            } else {
                                posTable = database.rawQuery(entry.loadPosTerm(curPOS.getString(curPOS.getColumnIndex("id"))), null);
                            }

                            if (posTable.moveToFirst()) { // if a term

                                holdingArray[headeroverallloc] = "";

                                // Appends the text of every pos-table row to the same header slot,
                                // until moveToNext fails; isFinal comes from isLast so that the
                                // last row gets no line-break suffix.
                                for (boolean isFinal = false; ; ) {
                                    if (posTable.isLast()) {
                                        isFinal = true;
                                    }

                                    if (posTable.getString(posTable.getColumnIndex("shortTerm")).equals("")) { // no additional tags

                                        // Rows without a short term add "chineseDesc
                                        // partOfSpeech"; Japanese rows with ids above 201791 add
                                        // "shortTerm|partOfSpeech"; other rows add the
                                        // description, part of speech and short term, joined
                                        // through StringUtils.appendPair.
                                        holdingArray[headeroverallloc] = holdingArray[headeroverallloc] + DictionaryHelper.decrypt(posTable.getString(posTable.getColumnIndex("chineseDesc"))) + " " + DictionaryHelper.decrypt(posTable.getString(posTable.getColumnIndex("partOfSpeech"))) + (isFinal ? "" : "\n");
                                    } else if (language.equals("japanese") && Integer.parseInt(id) > 201791) { // japanese items - stored as "term|part of speech" separated by tabs
                                        holdingArray[headeroverallloc] = holdingArray[headeroverallloc] + DictionaryHelper.decrypt(posTable.getString(posTable.getColumnIndex("shortTerm"))) + "|" + DictionaryHelper.decrypt(posTable.getString(posTable.getColumnIndex("partOfSpeech"))) + "\t";
                                    } else { // with extra data
                                        holdingArray[headeroverallloc] = StringUtils.appendPair(")", (isFinal ? "" : "\n"), (new StringBuilder()).append((holdingArray[headeroverallloc])).append(DictionaryHelper.decrypt(posTable.getString(posTable.getColumnIndex("chineseDesc"))))
                                                .append(" ")
                                                .append(DictionaryHelper.decrypt(posTable.getString(posTable.getColumnIndex("partOfSpeech"))))
                                                .append(" (")
                                                .append(DictionaryHelper.decrypt(posTable.getString(posTable.getColumnIndex("shortTerm")))));
                                    }

                                    // The slot is trimmed after each appended row, not only after
                                    // the last one.
                                    holdingArray[headeroverallloc] = holdingArray[headeroverallloc].trim();

                                    if (!posTable.moveToNext()) {
                                        break;
                                    }
                                }

                                posTable.close();
                            }

                        }

                        // Basic definitions follow the header at the next rows, each decrypted and
                        // mapped when enabled.
                        if (basic.moveToFirst()) { // if a term
                            do {
                                // For id 238711 in Chinese, the loop stops once row 1 is reached,
                                // so only one basic definition is added under the first header.
                                if (id.equals("238711") && language.equals("chinese") && headeroverallloc == 1) { // this entry stops after its first definition
                                    break;
                                }

                                headeroverallloc ++;
                                String newHolding2 = DictionaryHelper.decrypt(basic.getString(basic.getColumnIndex("basicDefinition")));
                                if (isTraditional) {
                                    newHolding2 = CharMap.mapChars(newHolding2);
                                }
                                holdingArray[headeroverallloc] = newHolding2;

                                if (id.equals("9640") && language.equals("chinese") && headeroverallloc == 1) {
                                    // replaces 係 with 系
                                    holdingArray[headeroverallloc] = holdingArray[headeroverallloc].replaceAll("係", "系");
                                }

                                // Adds the reformatted pinyin to the end bracket
                                if (language.equals("chinese")) {
                                    // The greedy group runs from the first "[" to the last "]"; it
                                    // is replaced by a space plus "[" + convertPinyinText(group) +
                                    // "]", and repeated whitespace then collapses to one space, so
                                    // "run [X]" ends as "run [converted X]".
                                    Pattern p = Pattern.compile("\\[(.*)\\]");
                                    Matcher m = p.matcher(holdingArray[headeroverallloc]);

                                    if (m.find()) {
                                        String plain = m.group(1);
                                        holdingArray[headeroverallloc] = holdingArray[headeroverallloc].replaceAll("\\[(.*)\\]", " [" + AdConfig.convertPinyinText(plain) + "]"); // replace the brackets bit with the converted pinyin but with a space!

                                        // collapses repeated whitespace
                                        holdingArray[headeroverallloc] = holdingArray[headeroverallloc].replaceAll("\\s+"," ");
                                    }
                                }
                            } while (basic.moveToNext());
                            basic.close();
                        }

                        // Detailed definitions go after the basic ones, under the same header.
                        if (detaile.moveToFirst()) {
                            do {
                                headeroverallloc ++;
                                String newHolding2 = DictionaryHelper.decrypt(detaile.getString(detaile.getColumnIndex("detailedDefinition")));
                                if (isTraditional) {
                                    newHolding2 = CharMap.mapChars(newHolding2);
                                }
                                holdingArray[headeroverallloc] = newHolding2;

                                if (id.equals("72222") && language.equals("chinese")) {
                                    // removes "1。"
                                    holdingArray[headeroverallloc] = holdingArray[headeroverallloc].replaceAll("1。", "");
                                }

                            } while (detaile.moveToNext());

                            detaile.close();
                        }

                        headerloc ++; // next part
                        headeroverallloc ++; // next holding array
                    }
                    // Closes both cursors here as well, since the early break for id 238711 skips
                    // the close inside the loop.
                    basic.close();
                    detaile.close();



                } while (curPOS.moveToNext()); // for each definition



            }
            curPOS.close();


            // Adds other Chinese definitions in groups. Each change of the id column starts a new
            // header row: "3" uses the classifiers label, "2" the figurative label and anything
            // else the literal label. Ids 2, 2, 3 give figurative header, d1, d2, classifiers
            // header, d3.
            if (language.equals("chinese")) {
                query = entry.getChineseDefinitionsOther(id);

                if(!query.equals("-1")) {
                    Cursor rowOtherDefs = secondaryDB.rawQuery(query, null);

                    if (rowOtherDefs.moveToFirst()) { // if a term
                        String lastheader = "";

                        do {
                            // SAME HEADERS
                            if (lastheader.equals("")) { // no header
                                // The first row always opens a header, because lastheader starts
                                // out empty.
                                lastheader = rowOtherDefs.getString(rowOtherDefs.getColumnIndex("id"));

                                // Picks the header label from the group id.
                                holdingArray[headeroverallloc] = (lastheader.equals("3") ? plusClassifier : (lastheader.equals("2") ? plusExample : plusLiteral));

                                headerholdingarray[headerloc] = headeroverallloc; // store it

                                headeroverallloc ++;
                                headerloc ++;
                            } else if (lastheader.equals(rowOtherDefs.getString(rowOtherDefs.getColumnIndex("id")))) { // same header - no new header row
                                // the definition goes in the next free slot
                            }
                            // NEW HEADER
                            else if (!lastheader.equals(rowOtherDefs.getString(rowOtherDefs.getColumnIndex("id")))) {
                                // A different id opens the next group.
                                lastheader = rowOtherDefs.getString(rowOtherDefs.getColumnIndex("id"));
                                holdingArray[headeroverallloc] = (lastheader.equals("3") ? plusClassifier : (lastheader.equals("2") ? plusExample : plusLiteral));

                                headerholdingarray[headerloc] = headeroverallloc; // store it

                                headeroverallloc ++;
                                headerloc ++;
                            }

                            // add def anyway
                            holdingArray[headeroverallloc] = DictionaryHelper.decrypt(rowOtherDefs.getString(rowOtherDefs.getColumnIndex("definition")));

                            headeroverallloc ++;
                        } while (rowOtherDefs.moveToNext());
                    }

                    rowOtherDefs.close();
                }
            }

            // These header indexes include the ones added by the other-definitions groups.
            this.detailHeaderPositions = new Integer[headerloc];

            for (int i = 0; i < ((Integer[])this.detailHeaderPositions).length; i++) {
                ((Integer[])this.detailHeaderPositions)[i] = headerholdingarray[i]; // sets the new array
            }

            // all data
            this.definitions = new String[headeroverallloc]; // to alter size of static array

            for(int i=0; i<((String[])this.definitions).length; i++) { // string size
                ((String[])this.definitions)[i] = holdingArray[i];

                // Only non-header rows feed AppUtils.recentWords, and duplicates are skipped
                // through contains.
                if(containsIndex(i, ((Integer[])this.detailHeaderPositions))==false) {
                    // For ids up to 201791, bracketed parts are removed with greedy patterns, the
                    // rest is split on "。" "，" "," and quotes, and each trimmed section is added,
                    // an empty section included.
                    if(Integer.parseInt(id) <= 201791) {
                        String test = holdingArray[i];
                        test = test.replaceAll("\\((.*)\\)", ""); // removes ( )
                        test = test.replaceAll("【(.*)】", ""); // removes 【 】
                        test = test.replaceAll("（(.*)）", ""); // removes （ ）
                        test = test.replaceAll("\\[(.*)\\]", ""); // removes [ ]

                        String[] entries = test.split("[。，,\"]");

                        for (int x = 0; x < entries.length; x++) { // trim all sections
                            entries[x] = entries[x].trim();
                        }

                        for (int x = 0; x < entries.length; x++) { // makes each section searchable for the lookup
                            if (!AppUtils.recentWords.contains(entries[x])) {
                                AppUtils.recentWords.add(entries[x]);
                            }
                        }
                    } else {
                        // For higher ids only the text before the first separator is added.
                        String test = holdingArray[i];
                        String[] entries = test.split("[:,（）【】()|\\[\\]\"]");

                        // E.g. "to dump (v)" adds "to dump ".
                        if(!AppUtils.recentWords.contains(entries[0])){
                            AppUtils.recentWords.add(entries[0]);
                        }

                        // also adds the word without a leading "to"
                        if (entries[0].split(" ")[0].equalsIgnoreCase("to")) { // e.g. "to dump"
                            // substring(2) removes just the two letters, so "to dump" also adds "
                            // dump" with its leading space.
                            if(!AppUtils.recentWords.contains(entries[0].substring(2))) {
                                AppUtils.recentWords.add(entries[0].substring(2));
                            }
                        }
                    }
                }
            }

            // upper case for the first char
            try{
                // Same capitalizing as for entries; a failing row is printed and left unchanged.
                for(int i=0; i<((String[])this.definitions).length; i++) {
                    try {
                        ((String[]) this.definitions)[i] = new StringBuilder().append(Character.toUpperCase(((String[]) this.definitions)[i].charAt(0))).append(((String[]) this.definitions)[i].substring(1)).toString();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the Object fields with default HTTP client objects from ClientConfig and
     * DefaultConfig, sets all three flags to true and the three counters to 10000; wordId,
     * classifiersHeader and the database-backed state are left unset.
     */
    public DictionaryLayout() {
        examples = new ArrayList();
        hiddenViews = new ArrayList();
        definitions = new CookieStore();
        entries = ClientConfig.DEFAULT_PROTOCOLS;
        detailHeaderPositions = ClientConfig.DEFAULT_CONNECTION_SPECS;
        headerPositions = new DefaultConfig();
        // ProxySelector.getDefault can return null, so a NullProxySelector is used instead.
        inflater = ProxySelector.getDefault();
        if (inflater==null) {
            this.inflater = new NullProxySelector();
        }
        database = DefaultConfig.NO_COOKIES;
        secondaryDatabase = SocketFactory.getDefault();
        figurativeHeader = DefaultHostnameVerifier.INSTANCE;
        literalHeader = DefaultSocketSettings.DEFAULT;
        definitionHeader = DefaultConfig.NO_AUTHENTICATOR;
        // activity ends up holding the same authenticator object as definitionHeader.
        activity = definitionHeader;
        explainView = new ConnectionPool();
        entry = DefaultConfig.SYSTEM_DNS;
        enabled = true;
        fullLoad = true;
        building = true;
        orderNumber = 10000;
        sectionId = 10000;
        headerCount = 10000;
    }

    /**
     * Assigns each setting of client to a field in a fixed order: the dispatcher, protocols and
     * connection specs first, then the factories, certificate settings, authenticators, pool and
     * DNS, then the redirect and retry flags and the three timeouts.
     */
    public DictionaryLayout(ClientConfig client){
        examples = new ArrayList();
        hiddenViews = new ArrayList();
        definitions = client.dispatcher;
        entries = client.protocols;
        detailHeaderPositions = client.connectionSpecs;
        // addAll puts the interceptor references into this instance's own lists, so later
        // additions to client's lists do not show up here.
        examples.addAll(client.interceptors);
        hiddenViews.addAll(client.networkInterceptors);
        headerPositions = client.eventListenerFactory;
        inflater = client.proxySelector;
        database = client.cookieJar;
        secondaryDatabase = client.socketFactory;
        wordId = client.sslSocketFactory;
        classifiersHeader = client.certificateChainCleaner;
        figurativeHeader = client.hostnameVerifier;
        literalHeader = client.certificatePinner;
        definitionHeader = client.proxyAuthenticator;
        activity = client.authenticator;
        explainView = client.connectionPool;
        entry = client.dns;
        enabled = client.followSslRedirects;
        fullLoad = client.followRedirects;
        building = client.retryOnConnectionFailure;
        orderNumber = client.connectTimeout;
        sectionId = client.readTimeout;
        headerCount = client.writeTimeout;
    }
}
