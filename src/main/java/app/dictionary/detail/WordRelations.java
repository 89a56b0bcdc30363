/*
 * Loads the relation entries of one dictionary word, grouped by relation type, from two SQLite
 * databases and renders them as tappable rows under per-type headers. The constructor stores the
 * databases, helper and word id, counts relation rows to set noRelations, then calls
 * loadRelations. loadRelations fills four structures: headers and groupStarts hold one entry per
 * group, and seats and friends hold one entry per row. addRelationViews must run after that. It
 * walks headers in order and consumes rows by index until the next group start, so these arrays
 * must stay in step. Word ids up to the fixed threshold read the legacy tables, and larger ids
 * read relationList in currentDb.
 */
package app.dictionary.detail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zallenix.ecdict.R;

import app.ads.AppUtils;
import app.ads.CharMap;
import app.dictionary.DictionaryHelper;
import app.dictionary.cards.LanguageHelper;
import app.dictionary.cards.TextSelectionActionCallback;
import app.dictionary.ui2.WordLookupSpan;
import helpers.InputValidator;
import strings.StringUtils;

/**
 * Fields are public and shared between methods: loadRelations writes the row and group data, and
 * addRelationViews reads it while updating itemCount, expandView and rendered.
 */
public final class WordRelations {
    public String wordId;
    public Animation fadeIn;
    public SQLiteDatabase legacyDb;
    public SQLiteDatabase currentDb;
    public DictionaryHelper queryHelper;
    public LayoutInflater inflater;
    /**
     * True when LanguageHelper.placeholder is anything but "0". In that case header and row texts
     * go through CharMap.mapChars before they are stored.
     */
    public boolean convertEnabled;
    /**
     * One decrypted relation-list text per row. addRelationViews splits each one on ';' or space
     * into tokens, and each token becomes its own lookup span.
     */
    public String[] friends;
    /**
     * One label per group. In the legacy branch a localized label is followed by a space and the
     * capitalized English type. In the current branch the header is either the localized label or
     * the English type alone.
     */
    public String[] headers;
    /**
     * One display line per row, at the same index as friends: an optional "(short term)" part of
     * speech, a tab, an optional quoted explanation, then the group's relation type label.
     */
    public String[] seats;
    public boolean rendered;
    /**
     * 1-based position of the row being drawn within its group. It is reset to 1 for each header,
     * and rows numbered above 3 go into the collapsible layout.
     */
    public int itemCount;
    /**
     * Row index at which each group begins, in ascending order. After a non-empty load entry 0 is
     * 0, and seats.length is never an entry.
     */
    public Integer[] groupStarts;
    public FragmentActivity activity;
    /**
     * A fresh empty_view is inflated for each header, so each group gets its own expand_layout.
     */
    public View expandView;
    /**
     * Starts true and stays true if the count query fails or returns no rows.
     */
    public boolean noRelations;
    /**
     * Label of the group currently being read. It is appended to each row's seats text, and it
     * keeps the previous group's value when a type lookup finds nothing.
     */
    public String previousRelationType = "";

    /**
     * wordId must parse as an int. A parse failure inside the try is only printed, but the same
     * parse in loadRelations, which runs afterwards, is not caught.
     */
    public WordRelations(FragmentActivity activity, SQLiteDatabase legacyDb, SQLiteDatabase currentDb, String wordId, DictionaryHelper queryHelper) {
        convertEnabled = false;
        rendered = false;
        noRelations = true;
        try {
            inflater = LayoutInflater.from(activity);
            this.activity = activity;
            String str2 = activity.getString(R.string.synonym_footer);
            String str3 = activity.getString(R.string.antonym_footer);
            this.legacyDb = legacyDb;
            this.currentDb = currentDb;
            this.queryHelper = queryHelper;
            this.wordId = wordId;

            convertEnabled = !LanguageHelper.placeholder.equals("0");
            // Stays empty until loadRelations replaces it, so isGroupStart answers false for every
            // index before loading.
            groupStarts = new Integer[0];
            fadeIn = AnimationUtils.loadAnimation(activity, R.anim.word_fade_in);

            if (convertEnabled) {
                CharMap.mapChars(str2);
                CharMap.mapChars(str3);
            }

            // The id picks the database with the same split that loadRelations uses, so
            // noRelations agrees with what gets loaded.
            int wId = Integer.parseInt(wordId);
            if (wId <= 201791) {
                Cursor relCursor = legacyDb.rawQuery("select relationType._id id2 from relation , relationType  , posList  where posList.wordList_id="
                        + wordId + " and relation.posList_id=posList._id and relation.relationType_id=relationType._id", null);
                // Only the row count matters here: any relation row makes noRelations false.
                noRelations = (relCursor.getCount() == 0);
                relCursor.close();
            } else {
                Cursor relCursor2 = currentDb.rawQuery("select relationList.relationType_id id2  from relationList ,posList where relationList.posList_id = posList._id and wordList_id = "
                        + wordId, null);
                noRelations = (relCursor2.getCount() == 0);
                relCursor2.close();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        // Runs outside the try, so it runs even when setup failed. Fields left unset by such a
        // failure can make it throw to the caller.
        loadRelations();
    }

    /**
     * For each group this appends a header view, up to three rows directly, any further rows
     * inside a collapsible layout, and a closing expand_line view. It must run after
     * loadRelations. An exception is printed and stops rendering at that point, and views already
     * added stay in place.
     */
    public final void addRelationViews(LinearLayout layout) {
        LayoutInflater layoutInflater = inflater;
        try {
            rendered = true;
            // Index into seats and friends that is not reset per header. Group i therefore covers
            // rows groupStarts[i] through groupStarts[i+1]-1; for example, groupStarts {0,4} with
            // 6 rows gives rows 0-3 and 4-5.
            int expandedIndex = 0;

            int i = 0;
            while (i < headers.length) {
                View headerView = layoutInflater.inflate(R.layout.dictionary_header, null);
                // A new container per header keeps one group's hidden rows from mixing with
                // another group's.
                expandView = layoutInflater.inflate(R.layout.empty_view, null);
                TextView headerTv = headerView.findViewById(R.id.header);
                headerTv.setText(headers[i]);
                itemCount = 1;
                LinearLayout expandLayout = expandView.findViewById(R.id.expand_layout);

                layout.addView(headerView);
                // Rows continue from where the previous header's group stopped.
                while (expandedIndex < seats.length) {
                    View rowView = layoutInflater.inflate(R.layout.dictionary_sysnonym, null);
                    TextView partOfSpeechTv = rowView.findViewById(R.id.part_of_speech);
                    partOfSpeechTv.setText(seats[expandedIndex]);

                    TextView explainTv = rowView.findViewById(R.id.english_explain);
                    // The selection callback is bound to the explanation TextView, legacyDb, the
                    // "english" tag and AppUtils.languageTag.
                    TextSelectionActionCallback actionCallback = new TextSelectionActionCallback(
                            activity, (TextView) rowView.findViewById(R.id.english_explain), legacyDb, "english", AppUtils.languageTag);
                    explainTv.setCustomSelectionActionModeCallback(actionCallback);
                    // Separators are single characters, so offsets can be computed without
                    // searching the text. A run such as "; " yields an empty token that still
                    // advances the cursor by one.
                    String[] wordTokens = friends[expandedIndex].split("[; ]");
                    String fullText = friends[expandedIndex] + " ";
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(fullText);
                    // Start offset of the current token in fullText. For example, "big; large"
                    // splits into "big", "" and "large", giving spans 0-3, 4-4 and 5-10 while the
                    // cursor moves 0, 4, 5, 11.
                    int cursor = 0;

                    for (int j = 0; j < wordTokens.length; j++) {
                        FragmentActivity activityRef = activity;
                        spanBuilder.toString();
                        // Each span gets the normalized token for its lookup plus the raw start
                        // offset, while the span range uses the raw token length.
                        String n = AppUtils.normalizeQuery(wordTokens[j]);
                        SQLiteDatabase legacyRef = legacyDb;
                        SQLiteDatabase currentRef = currentDb;
                        DictionaryHelper helperRef = queryHelper;
                        WordLookupSpan clickSpan = new WordLookupSpan(activityRef, n, legacyRef, currentRef, helperRef, cursor, true);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge of a token is not covered by its span.
                        spanBuilder.setSpan(clickSpan, cursor, wordTokens[j].length() + cursor, 33);
                        cursor = wordTokens[j].length() + 1 + cursor;
                    }
                    partOfSpeechTv = rowView.findViewById(R.id.english_explain);
                    partOfSpeechTv.setLongClickable(false);
                    partOfSpeechTv = rowView.findViewById(R.id.english_explain);
                    // Setting a long-click listener marks a View long-clickable again. After this
                    // line the view is long-clickable, and ConsumeLongClickListener receives the
                    // event.
                    ConsumeLongClickListener longClickListener = new ConsumeLongClickListener(9);
                    partOfSpeechTv.setOnLongClickListener(longClickListener);
                    partOfSpeechTv = rowView.findViewById(R.id.english_explain);
                    partOfSpeechTv.setText(spanBuilder);
                    partOfSpeechTv = rowView.findViewById(R.id.english_explain);
                    // LinkMovementMethod routes taps on the text to ClickableSpan objects within
                    // it. Without it, spans in the text get no clicks.
                    android.text.method.MovementMethod movementMethod = LinkMovementMethod.getInstance();
                    partOfSpeechTv.setMovementMethod(movementMethod);
                    int rowNumber = itemCount;

                    // Example for a 5-row group: rows 1-3 go straight into layout. Row 4 first
                    // attaches expandLayout, then rows 4 and 5 go inside it. Row 5 ends the group,
                    // so the layout is hidden and an expand_line follows.
                    if (rowNumber > 3) {
                        if (rowNumber == 4) {
                            // Attached once per group, at its fourth row, so it sits right after
                            // the third directly shown row.
                            layout.addView(expandLayout);
                        }
                        expandLayout.addView(rowView);
                        // True when this row is the last row of its group. groupStarts never
                        // contains seats.length, so the last row overall is checked separately.
                        boolean isLastInGroup = isGroupStart(expandedIndex + 1) || expandedIndex + 1 == seats.length;
                        if (isLastInGroup) {
                            // Earlier overflow rows set it VISIBLE, but the group's last row
                            // leaves it GONE, so a group with overflow rows starts collapsed.
                            expandLayout.setVisibility(View.GONE);
                            View moreView = layoutInflater.inflate(R.layout.expand_line, null);
                            // The click handler receives this object, the hidden layout and the
                            // line view itself.
                            moreView.setOnClickListener(new SpeakerToggleListener(this, expandLayout, moreView));
                            layout.addView(moreView);
                        } else {
                            expandLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A group of three or fewer rows ends with an expand_line styled as a
                        // divider. Its more control is INVISIBLE, which still keeps its space, its
                        // background is opaque white (-1), and its stroke drawable is removed.
                        layout.addView(rowView);
                        boolean isLastInGroup = isGroupStart(expandedIndex + 1) || expandedIndex + 1 == seats.length;
                        if (isLastInGroup) {
                            View singleMoreView = layoutInflater.inflate(R.layout.expand_line, null);
                            singleMoreView.findViewById(R.id.more).setVisibility(View.INVISIBLE);
                            singleMoreView.findViewById(R.id.more_layout).setBackgroundColor(-1);
                            singleMoreView.findViewById(R.id.more_layout_stoke).setBackgroundDrawable(null);
                            layout.addView(singleMoreView);
                        }
                    }
                    // Both counters advance before the group-end check, so itemCount already holds
                    // the next row's number.
                    itemCount++;
                    expandedIndex++;
                    // Checked after the increment, so reaching the next group's first row ends
                    // this header. At the final row the index equals seats.length, which is never
                    // in groupStarts, so the while condition ends the loop instead.
                    boolean continueGroup = isGroupStart(expandedIndex);
                    if (continueGroup) break;
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Whether the given row index is the first row of a relation group.
    public final boolean isGroupStart(int position) {
        // Scans every entry with no early exit, unboxing each Integer for the comparison.
        boolean match = false;
        for (int i = 0; i < groupStarts.length; i++) {
            if (position == groupStarts[i]) {
                match = true;
            }
        }
        return match;
    }

    /**
     * Fills seats, friends, headers and groupStarts for wordId, walking the cursor once. A new
     * group begins whenever id2 differs from the previous row's, so groups follow runs of equal
     * relation type ids in cursor order.
     */
    public final void loadRelations() {
        String wordId = this.wordId;
        int wId = Integer.parseInt(wordId);
        SQLiteDatabase currentRef = currentDb;
        SQLiteDatabase legacyRef = legacyDb;
        DictionaryHelper helperRef = queryHelper;
        boolean enabled = convertEnabled;
        // The legacy branch returns early, so the code after this if handles only larger ids.
        if (wId <= 201791) {
            String relQuery;
            // Every case, including default, builds the same query, so the helper's variant does
            // not change the legacy result. Ordering by id2 puts all rows of one relation type
            // next to each other.
            switch (helperRef.variant) {
                case 0:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 1:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 2:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 3:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 4:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 5:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 6:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 7:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 8:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 9:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 10:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 11:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 12:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 13:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 14:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 15:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 16:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 17:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 18:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 19:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 20:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 21:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                case 22:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
                default:
                    relQuery = InputValidator.concat("select relationType._id id2,relation._id id,relationType.relationType en , relation.relationList relation , posList.posType_id from relation , relationType  , posList  where posList.wordList_id=",
                            wordId,
                            " and relation.posList_id=posList._id and relation.relationType_id=relationType._id  order by id2 asc");
                    break;
            }
            Cursor relCursor = legacyRef.rawQuery(relQuery, null);
            // Row arrays are sized to the cursor count. Group data goes into fixed 200-slot
            // temporaries and is trimmed afterwards.
            seats = new String[relCursor.getCount()];
            friends = new String[relCursor.getCount()];

            // Room for at most 200 groups. wordIndex counts groups and groupIndex counts rows.
            Integer[] tempPositionArray = new Integer[200];
            String[] tempRelationTypes = new String[200];
            int wordIndex;
            if (relCursor.moveToFirst()) {
                int previousId = -1;
                wordIndex = 0;
                int groupIndex = 0;
                do {
                    // previousId is -1 only before the first row. After that a header is made only
                    // when the type id changes; for example, id2 values 1, 1, 2 give groups
                    // starting at rows 0 and 2.
                    if (previousId == -1 || previousId != relCursor.getInt(relCursor.getColumnIndex("id2"))) {
                        tempRelationTypes[wordIndex] = "";
                        // The helper returns the "-1" marker when no localized label query
                        // applies. In that case the capitalized English type alone becomes
                        // previousRelationType.
                        if (!helperRef.getChineseDefinitionQuery(relCursor.getString(relCursor.getColumnIndex("id2"))).equals("-1")) {
                            Cursor cursor2 = legacyRef.rawQuery(helperRef.getChineseDefinitionQuery(relCursor.getString(relCursor.getColumnIndex("id2"))), null);
                            if (cursor2.moveToFirst()) {
                                // The localized label gets a trailing space. previousRelationType
                                // takes the same value, so row texts in this group end with the
                                // localized label, not the English type.
                                tempRelationTypes[wordIndex] = DictionaryHelper.decrypt(cursor2.getString(cursor2.getColumnIndex("cn"))).concat(" ");
                                previousRelationType = tempRelationTypes[wordIndex];
                            }
                            cursor2.close();
                        } else {
                            previousRelationType = DictionaryHelper.decrypt(relCursor.getString(relCursor.getColumnIndex("en"))).substring(0, 1).toUpperCase() + DictionaryHelper.decrypt(relCursor.getString(relCursor.getColumnIndex("en"))).substring(1);
                        }
                        // The capitalized English type is appended in both cases. Without a
                        // localized label the header is, for example, "Antonym"; with one it is
                        // the label, a space, then "Antonym". substring(0, 1) needs a non-empty
                        // decrypted type, or the exception leaves loadRelations.
                        tempRelationTypes[wordIndex] = tempRelationTypes[wordIndex] + DictionaryHelper.decrypt(relCursor.getString(relCursor.getColumnIndex("en"))).substring(0, 1).toUpperCase() + DictionaryHelper.decrypt(relCursor.getString(relCursor.getColumnIndex("en"))).substring(1);
                        if (enabled) {
                            tempRelationTypes[wordIndex] = CharMap.mapChars(tempRelationTypes[wordIndex]);
                        }
                        // Records the row index where this group begins.
                        tempPositionArray[wordIndex] = groupIndex;
                        previousId = relCursor.getInt(relCursor.getColumnIndex("id2"));
                        wordIndex++;
                    }
                    // Reset before the optional part-of-speech lookup. A posType_id of 0, or a
                    // short-term query with no row, leaves the row starting with the tab.
                    seats[groupIndex] = "";
                    if (relCursor.getInt(relCursor.getColumnIndex("posType_id")) != 0) {
                        String getEnglishPartsOfSpeech = helperRef.loadShortTerm(relCursor.getString(relCursor.getColumnIndex("posType_id")));
                        Cursor cursor3 = legacyRef.rawQuery(getEnglishPartsOfSpeech, null);
                        if (cursor3.moveToFirst()) {
                            // The emptiness check runs on the stored value, before decrypt.
                            if (!cursor3.getString(cursor3.getColumnIndex("shortTerm")).equals("")) {
                                seats[groupIndex] = "(" + DictionaryHelper.decrypt(cursor3.getString(cursor3.getColumnIndex("shortTerm"))) + ")";
                            } else {
                                seats[groupIndex] = "";
                            }
                        }
                        cursor3.close();
                    }
                    // The row gains a quoted explanation from currentDb when the helper supplies a
                    // query and that query returns a row. Either way the text ends with
                    // previousRelationType with no space before it, for example
                    // "(n.)\t\"...\"Antonym" or "(n.)\tAntonym".
                    String getEnglishRelations = helperRef.getRelationExplanation(relCursor.getString(relCursor.getColumnIndex("id")));
                    if (!getEnglishRelations.equals("-1")) {
                        Cursor cursor4 = currentRef.rawQuery(getEnglishRelations, null);
                        if (cursor4.moveToFirst()) {
                            String[] strArr6 = seats;
                            strArr6[groupIndex] = strArr6[groupIndex] + "\t\"" + DictionaryHelper.decrypt(cursor4.getString(cursor4.getColumnIndex("re"))) + "\"" + previousRelationType;
                        } else {
                            String[] strArr7 = seats;
                            strArr7[groupIndex] = strArr7[groupIndex] + "\t" + previousRelationType;
                        }
                        cursor4.close();
                    } else {
                        String[] strArr8 = seats;
                        strArr8[groupIndex] = strArr8[groupIndex] + "\t" + previousRelationType;
                    }
                    if (enabled) {
                        String[] tempFriendsRef = seats;
                        tempFriendsRef[groupIndex] = CharMap.mapChars(tempFriendsRef[groupIndex]);
                    }
                    // Sharing groupIndex keeps friends aligned with seats.
                    friends[groupIndex] = DictionaryHelper.decrypt(relCursor.getString(relCursor.getColumnIndex("relation")));
                    groupIndex++;
                } while (relCursor.moveToNext());
            } else {
                wordIndex = 0;
            }
            relCursor.close();
            // The trimmed copies keep only the wordIndex groups found. With no rows both are empty
            // and addRelationViews draws nothing.
            groupStarts = new Integer[wordIndex];
            for (int k = 0; k < groupStarts.length; k++) {
                groupStarts[k] = tempPositionArray[k];
            }
            headers = new String[wordIndex];
            for (int l = 0; l < headers.length; l++) {
                headers[l] = tempRelationTypes[l];
            }
            return;
        }
        String relQuery;
        // For larger ids only variants 15, 17 and 22 build a query, and any other variant gets the
        // "-1" marker string as its query text. This query selects an empty string as id and has
        // no order by, so groups follow the cursor's own row order.
        switch (helperRef.variant) {
            case 15:
                relQuery = StringUtils.concat("select \"\" as  id ,posList._id posListId ,posList.posType_id, relationList.relationType_id id2 , relationList.relationList relation from relationList ,posList where relationList.posList_id = posList._id and wordList_id = ",
                        wordId);
                break;
            case 17:
                relQuery = StringUtils.concat("select \"\" as  id ,posList._id posListId ,posList.posType_id, relationList.relationType_id id2 , relationList.relationList relation from relationList ,posList where relationList.posList_id = posList._id and wordList_id = ",
                        wordId);
                break;
            case 22:
                relQuery = StringUtils.concat("select \"\" as  id ,posList._id posListId ,posList.posType_id, relationList.relationType_id id2 , relationList.relationList relation from relationList ,posList where relationList.posList_id = posList._id and wordList_id = ",
                        wordId);
                break;
            default:
                relQuery = "-1";
                break;
        }
        Cursor relCursor = currentRef.rawQuery(relQuery, null);
        seats = new String[relCursor.getCount()];
        friends = new String[relCursor.getCount()];

        // Same 200-group limit and the same counters as the legacy branch.
        Integer[] tempPositionArray = new Integer[200];
        String[] tempRelationTypes = new String[200];
        int wordIndex;
        if (relCursor.moveToFirst()) {
            int previousId = -1;
            wordIndex = 0;
            int groupIndex = 0;
            do {
                if (previousId == -1 || previousId != relCursor.getInt(relCursor.getColumnIndex("id2"))) {
                    tempRelationTypes[wordIndex] = "";
                    if (!helperRef.getChineseDefinitionQuery(relCursor.getString(relCursor.getColumnIndex("id2"))).equals("-1")) {
                        Cursor cursor2 = legacyRef.rawQuery(helperRef.getChineseDefinitionQuery(relCursor.getString(relCursor.getColumnIndex("id2"))), null);
                        if (cursor2.moveToFirst()) {
                            tempRelationTypes[wordIndex] = DictionaryHelper.decrypt(cursor2.getString(cursor2.getColumnIndex("cn"))).concat(" ");
                            previousRelationType = tempRelationTypes[wordIndex];
                        }
                        cursor2.close();
                    } else {
                        // Without a localized label, the English type name is read by id2 from
                        // relationType in legacyDb, with the same variant rule as the main query.
                        // If that lookup returns no row, previousRelationType keeps the previous
                        // group's label, or "" for the first group.
                        String relationTypeId = relCursor.getString(relCursor.getColumnIndex("id2"));
                        String typeQuery;
                        switch (helperRef.variant) {
                            case 15:
                                typeQuery = StringUtils.concat("select relationType en from relationType where _id = ", relationTypeId);
                                break;
                            case 17:
                                typeQuery = StringUtils.concat("select relationType en from relationType where _id = ", relationTypeId);
                                break;
                            case 22:
                                typeQuery = StringUtils.concat("select relationType en from relationType where _id = ", relationTypeId);
                                break;
                            default:
                                typeQuery = "-1";
                                break;
                        }
                        Cursor cursor2 = legacyRef.rawQuery(typeQuery, null);
                        if (cursor2.moveToFirst()) {
                            // Capitalizes only the first character, which needs a non-empty
                            // decrypted value.
                            previousRelationType = DictionaryHelper.decrypt(cursor2.getString(cursor2.getColumnIndex("en"))).substring(0, 1).toUpperCase() + DictionaryHelper.decrypt(cursor2.getString(cursor2.getColumnIndex("en"))).substring(1);
                        }
                        cursor2.close();
                    }
                    // Without a localized label, the header is previousRelationType. With one,
                    // previousRelationType holds the label itself, so nothing is appended.
                    if (tempRelationTypes[wordIndex].equals("")) {
                        tempRelationTypes[wordIndex] = tempRelationTypes[wordIndex] + previousRelationType;
                    }
                    if (enabled) {
                        tempRelationTypes[wordIndex] = CharMap.mapChars(tempRelationTypes[wordIndex]);
                    }
                    tempPositionArray[wordIndex] = groupIndex;
                    previousId = relCursor.getInt(relCursor.getColumnIndex("id2"));
                    wordIndex++;
                }
                seats[groupIndex] = "";
                if (relCursor.getInt(relCursor.getColumnIndex("posType_id")) != 0) {
                    String getEnglishPartsOfSpeech = helperRef.loadShortTerm(relCursor.getString(relCursor.getColumnIndex("posType_id")));
                    Cursor cursor3 = legacyRef.rawQuery(getEnglishPartsOfSpeech, null);
                    if (cursor3.moveToFirst()) {
                        if (!cursor3.getString(cursor3.getColumnIndex("shortTerm")).equals("")) {
                            seats[groupIndex] = "(" + DictionaryHelper.decrypt(cursor3.getString(cursor3.getColumnIndex("shortTerm"))) + ")";
                        } else {
                            seats[groupIndex] = "";
                        }
                    }
                    cursor3.close();
                }
                // The selected id is "", so the explanation depends only on how the helper treats
                // an empty id. When it returns "-1", the row gets just the tab and the label.
                String getEnglishRelations = helperRef.getRelationExplanation(relCursor.getString(relCursor.getColumnIndex("id")));
                if (!getEnglishRelations.equals("-1")) {
                    Cursor cursor4 = currentRef.rawQuery(getEnglishRelations, null);
                    if (cursor4.moveToFirst()) {
                        String[] strArr6 = seats;
                        strArr6[groupIndex] = strArr6[groupIndex] + "\t\"" + DictionaryHelper.decrypt(cursor4.getString(cursor4.getColumnIndex("re"))) + "\"" + previousRelationType;
                    } else {
                        String[] strArr7 = seats;
                        strArr7[groupIndex] = strArr7[groupIndex] + "\t" + previousRelationType;
                    }
                    cursor4.close();
                } else {
                    String[] strArr8 = seats;
                    strArr8[groupIndex] = strArr8[groupIndex] + "\t" + previousRelationType;
                }
                if (enabled) {
                    String[] tempFriendsRef = seats;
                    tempFriendsRef[groupIndex] = CharMap.mapChars(tempFriendsRef[groupIndex]);
                }
                friends[groupIndex] = DictionaryHelper.decrypt(relCursor.getString(relCursor.getColumnIndex("relation")));
                groupIndex++;
            } while (relCursor.moveToNext());
        } else {
            wordIndex = 0;
        }
        relCursor.close();
        // Same trimming as the legacy branch: groupStarts and headers end with one entry per group
        // found.
        groupStarts = new Integer[wordIndex];
        for (int k = 0; k < groupStarts.length; k++) {
            groupStarts[k] = tempPositionArray[k];
        }
        headers = new String[wordIndex];
        for (int l = 0; l < headers.length; l++) {
            headers[l] = tempRelationTypes[l];
        }
    }
}
