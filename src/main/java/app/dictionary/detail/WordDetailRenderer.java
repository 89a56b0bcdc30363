/*
 * Turns a word's collocation sentences, phrase rows and example sentences into inflated views
 * appended to a caller's LinearLayout, giving each English text a WordLookupSpan, a play listener
 * and a TextSelectionActionCallback. The constructor stores the activity, both databases and the
 * list id, derives the section headers and the two flags, then calls checkEmpty so isEmpty
 * reflects whether any section has rows. Callers must fill englishSentences, chineseSentences,
 * englishExamples and chineseExamples before calling addDetailViews. That method renders
 * collocations, then phrases, then examples, and from the fourth item of a section moves the rest
 * into an expand layout.
 */
package app.dictionary.detail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

// Builds the collocation, phrase and example sections of a word's detail page.
public final class WordDetailRenderer {
    public LayoutInflater inflater;
    public FragmentActivity activity;
    public app.dictionary.DictionaryHelper wordList;
    /**
     * Numeric string concatenated straight into every SQL query below and parsed as an int in the
     * constructor.
     */
    public String wordListId;
    public SQLiteDatabase wordDatabase;
    public SQLiteDatabase exampleDatabase;
    public String phraseHeader;
    public String collocationHeader;
    public String exampleHeader;

    /**
     * Set to true as soon as addDetailViews starts; nothing here resets it.
     */
    public boolean contentRendered = false;
    /**
     * Re-inflated before each section, so each section takes its expand_layout from a fresh view.
     */
    public View emptyView;
    public LinearLayout exampleExpandLayout;
    public LinearLayout phraseExpandLayout;

    /**
     * Parallel to chineseSentences: for each index of this array, chineseSentences must hold an
     * entry at the same index.
     */
    public String[] englishSentences;
    public String[] chineseSentences;
    /**
     * Parallel to chineseExamples; both are indexed by the same i while examples are rendered.
     */
    public String[] englishExamples;
    public String[] chineseExamples;
    /**
     * 1-based position of the collocation item being placed; value 4 opens the expand layout.
     */
    public int visibleCount;
    /**
     * Selects which text identifies a deleted example and how the two example views get their
     * selection callbacks.
     */
    public boolean isNewVersion = false;
    public boolean showChinese = false;

    public WordDetailRenderer(FragmentActivity activity, SQLiteDatabase wordDatabase, SQLiteDatabase exampleDatabase, String wordListId, app.dictionary.DictionaryHelper wordList) {
        // Assignments run in order, so an exception leaves every later field at its default and
        // skips checkEmpty.
        try {
            this.inflater = LayoutInflater.from(activity);
            this.activity = activity;
            // Chinese output is on whenever LanguageHelper.placeholder is anything other than "0";
            // this also picks the example type counted in checkEmpty.
            boolean zh = !LanguageHelper.placeholder.equals("0");
            this.showChinese = zh;
            this.phraseHeader = wordList.labelPhrase + activity.getString(R.string.phrase_header);
            this.collocationHeader = wordList.labelCollocation + activity.getString(R.string.collocation_header);
            this.exampleHeader = wordList.labelExample + activity.getString(R.string.example_header);
            this.wordDatabase = wordDatabase;
            this.exampleDatabase = exampleDatabase;
            this.wordList = wordList;
            this.wordListId = wordListId;
            // A non-numeric id throws NumberFormatException here; the catch then leaves
            // isNewVersion false and checkEmpty unrun, so isEmpty stays true.
            this.isNewVersion = Integer.parseInt(wordListId) > 201791;
            // Headers are passed through CharMap only when Chinese output is on and the list's
            // language is "chinese".
            if (zh && wordList.languageName.equals("chinese")) {
                this.phraseHeader = CharMap.mapChars(phraseHeader);
                this.collocationHeader = CharMap.mapChars(collocationHeader);
                this.exampleHeader = CharMap.mapChars(exampleHeader);
            }
            // Runs last because its queries need both databases, wordListId and showChinese.
            checkEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEmpty = true;

    /**
     * Clears isEmpty once any collocation, phrase or matching example row exists; it never sets it
     * back to true. The cursors are closed once counted.
     */
    public final void checkEmpty() {
        // Type 0 examples always count; type 1 counts only with showChinese, type 2 only without
        // it.
        String exampleQuery = "select e.exampleType from ref_exampleList r, exampleList e where r.wordList_id=" + wordListId + " and e._id=r.exampleList_id and (e.exampleType =0  or e.exampleType=" + (showChinese ? "1" : "2") + ") order by e.exampleType";
        String collocationQuery = "select _id id from collocateList where wordList_id=" + wordListId;
        String phraseQuery = "select _id id from phraseList where wordList_id=" + wordListId;
        Cursor collocationCursor = wordDatabase.rawQuery(collocationQuery, null);
        Cursor phraseCursor = wordDatabase.rawQuery(phraseQuery, null);
        // A single row in either table is enough; the counts are not otherwise kept.
        if (collocationCursor.getCount() != 0) {
            isEmpty = false;
        }
        if (phraseCursor.getCount() != 0) {
            isEmpty = false;
        }
        collocationCursor.close();
        phraseCursor.close();
        // Only the example query is guarded: a failing collocation or phrase query escapes to the
        // constructor's catch, while a failing example query leaves isEmpty as the first two
        // counts set it.
        try {
            Cursor cursor = exampleDatabase.rawQuery(exampleQuery, null);
            if (cursor.getCount() != 0) {
                isEmpty = false;
            }
            cursor.close();
        } catch (Exception e) {
        }
    }

    /**
     * Acts only when the activity has a focused view: hides the soft keyboard from that view's
     * window, then clears its focus; otherwise does nothing.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    /**
     * Appends the three sections to detailsBar in order; englishSentences, chineseSentences and
     * englishExamples must be non-null, because their lengths are read without a null check.
     */
    public final void addDetailViews(LinearLayout detailsBar) {
        contentRendered = true;
        String phraseQuery;
        // An empty array skips the collocation header entirely.
        if (englishSentences.length > 0) {
            visibleCount = 1;
            View currentView;
            TextView phraseHeaderTextView;
            View headerView;
            headerView = inflater.inflate(R.layout.dictionary_header, null);
            phraseHeaderTextView = (TextView) headerView.findViewById(R.id.header);
            phraseHeaderTextView.setText(collocationHeader);
            emptyView = inflater.inflate(R.layout.empty_view, null);
            detailsBar.addView(headerView);
            // Placement example with 5 sentences and hasNoContent false: items 1 to 3 go straight
            // into detailsBar, item 4 adds the expand layout and goes into it, and item 5 adds the
            // expand line with a MoreToggleListener, then joins the layout.
            for (int i = 0; i < englishSentences.length; i++) {
                View exampleView = inflater.inflate(R.layout.dictionary_example, null);

                currentView = exampleView;

                // The substring spans the whole string, so this is the sentence text before the
                // space appended below.
                String sentenceNoPunct = englishSentences[i].substring(0, englishSentences[i].length());
                currentView.findViewById(R.id.play).setOnClickListener(new PlaySpeakerListener(this, currentView, sentenceNoPunct, 1));
                TextView collocationEnTotset = ((TextView) currentView.findViewById(R.id.english_explain));
                TextView collocationEnExplain = ((TextView) currentView.findViewById(R.id.english_explain));
                String languageTag = AppUtils.languageTag;
                FragmentActivity activity1 = activity;
                SQLiteDatabase selectionDatabase = wordDatabase;
                collocationEnTotset.setCustomSelectionActionModeCallback(new TextSelectionActionCallback(activity1, collocationEnExplain, selectionDatabase, "english", languageTag));
                String[] sentences = englishSentences;
                int pos = i;
                StringBuilder sb = new StringBuilder();
                String sentence = sentences[pos];
                // The stored array element is changed in place by appending a space; for "take
                // off" (8 chars) it becomes "take off " (9), and the span below ends at length()-1
                // = 8, covering only the original text.
                sentences[pos] = sb.append(sentence).append(" ").toString();
                String vs = englishSentences[i];
                SpannableStringBuilder spannableString = new SpannableStringBuilder(vs);
                // The lookup query is normalized from the unpadded copy, so the trailing space
                // never reaches WordLookupSpan.
                String enSanitised = AppUtils.normalizeQuery(sentenceNoPunct);
                app.dictionary.DictionaryHelper dictionaryHelper = wordList;
                FragmentActivity activity2 = activity;
                SQLiteDatabase spanWordDatabase = wordDatabase;
                SQLiteDatabase spanExampleDatabase = exampleDatabase;
                spannableString.setSpan(new WordLookupSpan(activity2, enSanitised, spanWordDatabase, spanExampleDatabase, dictionaryHelper, 0, true), 0, englishSentences[i].length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) currentView.findViewById(R.id.english_explain)).setLongClickable(false);
                ((TextView) currentView.findViewById(R.id.english_explain)).setOnLongClickListener(new ConsumeLongClickListener(5));
                ((TextView) currentView.findViewById(R.id.english_explain)).setText(spannableString);
                ((TextView) currentView.findViewById(R.id.english_explain)).setMovementMethod(LinkMovementMethod.getInstance());
                // An empty Chinese sentence hides both the Chinese text and the divider, leaving a
                // single-line item.
                if (chineseSentences[i].equals("")) {
                    currentView.findViewById(R.id.chinese_explain).setVisibility(View.GONE);
                    currentView.findViewById(R.id.divide).setVisibility(View.GONE);
                } else {
                    ((TextView) currentView.findViewById(R.id.chinese_explain)).setText(chineseSentences[i]);
                }

                // hasNoContent queries the phrase table again for every sentence; when it returns
                // true, every collocation goes straight into detailsBar with no expand layout.
                if (!hasNoContent() && visibleCount > 3) {
                    if (visibleCount == 4) {
                        exampleExpandLayout = emptyView.findViewById(R.id.expand_layout);
                        detailsBar.addView(exampleExpandLayout);
                    }
                    // The expand line is added to detailsBar before the last item is added to the
                    // layout, but the layout already sits in detailsBar, so the line ends up below
                    // all collapsed items.
                    if (i == englishSentences.length - 1) {
                        View buttonView = inflater.inflate(R.layout.expand_line, null);
                        buttonView.setOnClickListener(new MoreToggleListener(this, buttonView, 1));
                        detailsBar.addView(buttonView);
                    }
                    exampleExpandLayout.addView((currentView));
                } else {
                    // When the list has 3 or fewer items, the last one is followed by an expand
                    // line with its more control hidden and no click listener, used only as a
                    // closing separator.
                    if (!hasNoContent() && visibleCount == englishSentences.length) {
                        detailsBar.addView(currentView);

                        View buttonView = inflater.inflate(R.layout.expand_line, null);
                        buttonView.findViewById(R.id.more).setVisibility(View.INVISIBLE);
                        buttonView.findViewById(R.id.more_layout).setBackgroundColor(0xffffffff);
                        buttonView.findViewById(R.id.more_layout_stoke).setBackgroundDrawable(null);
                        detailsBar.addView(buttonView);
                    } else {
                        detailsBar.addView(currentView);
                    }
                }
                visibleCount++;
            }
        }

        // Every branch, including default, builds the same query, so the variant does not change
        // which phrases are read.
        int variant = wordList.variant;
        switch (variant) {
            case 22:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 21:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 20:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 19:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 18:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 17:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 16:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 15:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 14:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 13:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 12:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 11:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 10:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 9:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 8:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 7:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 6:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 5:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 4:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 3:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 2:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 1:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            case 0:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
            default:
                phraseQuery = "select _id id , phrase from phraseList where wordList_id=" + wordListId;
                break;
        }
        Cursor phraseCursor = wordDatabase.rawQuery(phraseQuery, null
        );
        View headerView;
        TextView phraseHeaderTextView;
        // moveToFirst already fails on an empty result, so the count check inside always passes.
        if (phraseCursor.moveToFirst()) {
            if (phraseCursor.getCount() > 0) {

                headerView = inflater.inflate(R.layout.dictionary_header, null);
                emptyView = inflater.inflate(R.layout.empty_view, null);
                phraseHeaderTextView = (TextView) headerView.findViewById(R.id.header);
                phraseHeaderTextView.setText(phraseHeader);
                detailsBar.addView(headerView);
                // Counts phrases the way visibleCount counts collocations: positions 1 to 3 stay
                // visible and 4 opens phraseExpandLayout.
                int phraseIndex = 1;
                do {
                    View phraseItemView = inflater.inflate(R.layout.dictionary_phrase_header, null);
                    String phraseText = DictionaryHelper.decrypt(phraseCursor.getString(phraseCursor.getColumnIndex("phrase")));
                    phraseItemView.findViewById(R.id.play).setOnClickListener(new PlaySpeakerListener(this, phraseItemView, phraseText, 0));
                    TextView phraseEnExplain = ((TextView) phraseItemView.findViewById(R.id.phrase));
                    TextView phraseEnEn = ((TextView) phraseItemView.findViewById(R.id.phrase));
                    String languageTag2 = AppUtils.languageTag;
                    phraseEnExplain.setCustomSelectionActionModeCallback(new TextSelectionActionCallback(activity, phraseEnEn, wordDatabase, "english", languageTag2));
                    // The phrase gets a trailing space unless AppUtils.showHints is set; either
                    // way the span below ends at phraseText.length(), so the space is never part
                    // of it.
                    String phraseEnTset = DictionaryHelper.decrypt(phraseCursor.getString(phraseCursor.getColumnIndex("phrase"))) + " ";
                    SpannableStringBuilder phraseEnString = new SpannableStringBuilder(phraseEnTset);
                    if (AppUtils.showHints) {
                        phraseEnString = new SpannableStringBuilder(DictionaryHelper.decrypt(phraseCursor.getString(phraseCursor.getColumnIndex("phrase"))));
                    }

                    String enSan = AppUtils.normalizeQuery(phraseText);
                    phraseEnString.setSpan(new WordLookupSpan(activity, enSan, wordDatabase, exampleDatabase, wordList, 0, true), 0, phraseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) phraseItemView.findViewById(R.id.phrase)).setLongClickable(false);
                    ((TextView) phraseItemView.findViewById(R.id.phrase)).setOnLongClickListener(new ConsumeLongClickListener(4));
                    ((TextView) phraseItemView.findViewById(R.id.phrase)).setText(phraseEnString);
                    ((TextView) phraseItemView.findViewById(R.id.phrase)).setMovementMethod(LinkMovementMethod.getInstance());
                    LinearLayout phraseSayLayout = (LinearLayout) phraseItemView.findViewById(R.id.phrase_content);
                    View phraseChineseStyle;
                    View phraseChineseStyle2;
                    String phraseId = phraseCursor.getString(phraseCursor.getColumnIndex("id"));
                    String phraseEnPartOfSpeech = "-1";
                    // Only variant 2 reads explanation rows from exampleDatabase; every other
                    // variant leaves the "-1" marker and takes the synonym-only branch below.
                    switch (wordList.variant) {
                        case 2:
                            phraseEnPartOfSpeech = "select phraseExplanation pe , phraseSynonym_id pid from phraseExplanation where phraseList_id=" + phraseId;
                            break;
                    }
                    if (!phraseEnPartOfSpeech.equals("-1")) {
                        Cursor phraseEnPsCursor = exampleDatabase.rawQuery(phraseEnPartOfSpeech, null);
                        if (phraseEnPsCursor.moveToFirst()) {
                            int index = 0;

                            do {
                                try {
                                    phraseChineseStyle = inflater.inflate(R.layout.dictinoary_phrase_item, null);
                                    // Inside the loop index is always below the row count, so the
                                    // divider shows on every row after the first.
                                    if (index != phraseEnPsCursor.getCount()) {
                                        if (index != 0) {
                                            phraseChineseStyle2 = phraseChineseStyle;
                                            phraseChineseStyle2.findViewById(R.id.divd).setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Each explanation gets a bullet prefix and is mapped through
                                    // CharMap when Chinese output is on.
                                    if (showChinese) {
                                        ((TextView) phraseChineseStyle.findViewById(R.id.chinese_explain)).setText("•" + CharMap.mapChars(DictionaryHelper.decrypt(phraseEnPsCursor.getString(phraseEnPsCursor.getColumnIndex("pe")))));
                                    } else {
                                        ((TextView) phraseChineseStyle.findViewById(R.id.chinese_explain)).setText("•" + DictionaryHelper.decrypt(phraseEnPsCursor.getString(phraseEnPsCursor.getColumnIndex("pe"))));
                                    }

                                    // A pid of 0 means the row has no synonym, and its English
                                    // line is hidden; otherwise loadPhraseSynonyms returns SQL
                                    // text that is run on wordDatabase, and only the first row's
                                    // ps column is shown.
                                    if (phraseEnPsCursor.getInt(phraseEnPsCursor.getColumnIndex("pid")) != 0) {
                                        String phraseEnPSysnonyms = wordList.loadPhraseSynonyms(phraseEnPsCursor.getString(phraseEnPsCursor.getColumnIndex("pid")));
                                        Cursor psPsCursor = wordDatabase.rawQuery(phraseEnPSysnonyms, null);
                                        if (psPsCursor.moveToFirst()) {
                                            ((TextView) phraseChineseStyle.findViewById(R.id.english_explain)).setText(DictionaryHelper.decrypt(psPsCursor.getString(psPsCursor.getColumnIndex("ps"))));
                                        }
                                        psPsCursor.close();
                                    } else {
                                        phraseChineseStyle.findViewById(R.id.english_explain).setVisibility(View.GONE);
                                    }
                                    phraseSayLayout.addView(phraseChineseStyle);
                                    index++;
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } while (phraseEnPsCursor.moveToNext());
                            phraseEnPsCursor.close();
                        }
                    } else {
                        try {
                            // Synonyms here are keyed by the phrase id, and each synonym row
                            // becomes its own item holding just the English line.
                            String phraseEnPSysnonyms = wordList.loadPhraseSynonyms(phraseCursor.getString(phraseCursor.getColumnIndex("id")));
                            Cursor psPsCursor = wordDatabase.rawQuery(phraseEnPSysnonyms, null);
                            if (psPsCursor.moveToFirst()) {
                                do {
                                    phraseChineseStyle = inflater.inflate(R.layout.dictinoary_phrase_item, null);
                                    ((TextView) phraseChineseStyle.findViewById(R.id.english_explain)).setText(DictionaryHelper.decrypt(psPsCursor.getString(psPsCursor.getColumnIndex("ps"))));
                                    phraseSayLayout.addView(phraseChineseStyle);
                                } while (psPsCursor.moveToNext());
                                psPsCursor.close();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Phrases move into the expand layout only when englishExamples is non-null
                    // and non-empty, unlike collocations, which depend on hasNoContent; with 6
                    // phrases, phrase 4 adds the layout, phrase 6 adds the toggle line, and
                    // phrases 4 to 6 go into it.
                    if (englishExamples != null && englishExamples.length != 0 && phraseIndex > 3) {
                        if (phraseIndex == 4) {
                            phraseExpandLayout = (LinearLayout) emptyView.findViewById(R.id.expand_layout);
                            detailsBar.addView(phraseExpandLayout);
                        }
                        if (phraseIndex == phraseCursor.getCount()) {
                            View buttonView = inflater.inflate(R.layout.expand_line, null);
                            buttonView.setOnClickListener(new MoreToggleListener(this, buttonView, 0));
                            detailsBar.addView(buttonView);
                        }
                        phraseExpandLayout.addView(phraseItemView);
                    } else {
                        // With examples present and at most 3 phrases, the last phrase is followed
                        // by the same hidden-control separator line as the collocation section.
                        if (englishExamples != null && englishExamples.length != 0 && phraseCursor.getCount() == phraseIndex) {
                            detailsBar.addView(phraseItemView);

                            View buttonView = inflater.inflate(R.layout.expand_line, null);
                            buttonView.findViewById(R.id.more).setVisibility(View.INVISIBLE);
                            buttonView.findViewById(R.id.more_layout).setBackgroundColor(0xffffffff);
                            buttonView.findViewById(R.id.more_layout_stoke).setBackgroundDrawable(null);
                            detailsBar.addView(buttonView);
                        } else {
                            detailsBar.addView(phraseItemView);
                        }
                    }
                    phraseIndex++;
                } while (phraseCursor.moveToNext());
            }

        }
        phraseCursor.close();

        // Unlike the phrase checks above, englishExamples is dereferenced here without a null
        // check.
        if (englishExamples.length > 0) {
            View expandView = inflater.inflate(R.layout.dictionary_header, null);
            TextView exampleHeaderTextView = (TextView) expandView.findViewById(R.id.header);
            exampleHeaderTextView.setText(exampleHeader);
            emptyView = inflater.inflate(R.layout.empty_view, null);
            detailsBar.addView(expandView);
            for (int i = 0; i < englishExamples.length; i++) {
                boolean filter = false;
                View exampleView = inflater.inflate(R.layout.dictionary_example, null);
                // The preference is read again for each example and split on "|" into the stored
                // keys of deleted examples.
                String[] delString = PreferenceManager.getDefaultSharedPreferences(activity).getString("DEL_EXAMPLE", "").split("\\|");
                for (String s : delString) {
                    // The new version matches deleted entries by Chinese text, the old one by
                    // English text; the del tag set below stores the same key.
                    if (isNewVersion) {
                        if (chineseExamples[i].equals(s)) {
                            filter = true;
                            break;
                        }
                    } else {
                        if (englishExamples[i].equals(s)) {
                            filter = true;
                            break;
                        }
                    }
                }
                // A filtered example adds no view at all and does not advance any counter.
                if (filter) continue;
                ((TextView) exampleView.findViewById(R.id.chinese_explain)).setText(chineseExamples[i]);
                ((TextView) exampleView.findViewById(R.id.english_explain)).setText(englishExamples[i]);
                String exampleText = englishExamples[i];
                exampleView.findViewById(R.id.play).setOnClickListener(new PlaySpeakerListener(this, exampleView, exampleText, 2));

                if (isNewVersion) {
                    exampleView.findViewById(R.id.del).setTag(chineseExamples[i]);
                } else {
                    exampleView.findViewById(R.id.del).setTag(englishExamples[i]);
                }
                // The delete control carries its key in the tag but starts hidden.
                exampleView.findViewById(R.id.del).setVisibility(View.GONE);
                String languageTag10;
                TextView exampleEnPartOfSpeech;
                TextView exampleEnPs;
                TextView exampleZhExplain;
                TextView exampleZhPs;
                TextView exampleEnEt;
                // The new version hands english_explain the list's locale tag (or "yue-HK" while
                // downloading "chinese.zip") and chinese_explain AppUtils.languageTag; the old
                // version swaps those tags between the views, while each view keeps its database
                // and mode label.
                if (isNewVersion) {
                    exampleZhExplain = ((TextView) exampleView.findViewById(R.id.english_explain));
                    exampleZhPs = ((TextView) exampleView.findViewById(R.id.english_explain));
                    // While downloading with the "chinese.zip" database, the selection language is
                    // fixed to "yue-HK"; otherwise it is taken from the list's localeTag.
                    if (AppUtils.isDownloading && wordList.databaseName.equals("chinese.zip")) {
                        languageTag10 = "yue-HK";
                    } else {
                        languageTag10 = wordList.localeTag;
                    }
                    exampleZhExplain
                            .setCustomSelectionActionModeCallback(new TextSelectionActionCallback(activity, exampleZhPs, wordDatabase, "english", languageTag10));
                    exampleEnEt = ((TextView) exampleView.findViewById(R.id.chinese_explain));
                    exampleEnPartOfSpeech = ((TextView) exampleView.findViewById(R.id.chinese_explain));
                    String languageTag11 = AppUtils.languageTag;

                    exampleEnEt.setCustomSelectionActionModeCallback(new TextSelectionActionCallback(activity, exampleEnPartOfSpeech, exampleDatabase, "other", languageTag11));
                } else {
                    exampleEnEt = ((TextView) exampleView.findViewById(R.id.english_explain));
                    exampleEnPartOfSpeech = ((TextView) exampleView.findViewById(R.id.english_explain));
                    String languageTag12 = AppUtils.languageTag;
                    exampleEnEt
                            .setCustomSelectionActionModeCallback(new TextSelectionActionCallback(activity, exampleEnPartOfSpeech, wordDatabase, "english", languageTag12));
                    exampleEnPs = ((TextView) exampleView.findViewById(R.id.chinese_explain));
                    exampleZhExplain = ((TextView) exampleView.findViewById(R.id.chinese_explain));
                    if (AppUtils.isDownloading && wordList.databaseName.equals("chinese.zip")) {
                        languageTag10 = "yue-HK";
                    } else {
                        languageTag10 = wordList.localeTag;
                    }

                    exampleEnPs.setCustomSelectionActionModeCallback(new TextSelectionActionCallback(activity, exampleZhExplain, exampleDatabase, "other", languageTag10));
                }

                String enText = englishExamples[i];

                String sentence = enText;
                String[] words = sentence.split("[\u3011?!.;( ) ]");
                SpannableStringBuilder spannableString = new SpannableStringBuilder(enText);
                int startIndex = 0;
                for (int j = 0; j < words.length; j++) {
                    if (!"".equals(words[j])) {
                        char c = words[j].charAt(0);
                        // Scans forward to the first character of the current word, correcting a
                        // startIndex that the lookahead left before it.
                        while (englishExamples[i].charAt(startIndex) != c) {
                            startIndex++;
                        }
                        spannableString.toString();
                        String enSan2 = AppUtils.normalizeQuery(words[j]);
                        app.dictionary.DictionaryHelper dictionaryHelper1 = wordList;
                        spannableString.setSpan(new WordLookupSpan(activity, enSan2, wordDatabase, exampleDatabase, dictionaryHelper1, startIndex, true), startIndex, words[j].length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Move to the start of the next non-empty word
                        int num = 1;
                        while (true) {
                            try {
                                if ("".equals(words[j + num])) {
                                    num++;
                                    continue;
                                }
                                // The search starts after the current word, so a repeated word is
                                // not matched at its earlier position.
                                startIndex = englishExamples[i].indexOf(words[j + num], startIndex + words[j].length());
                                // When the next word is not found, startIndex becomes -1 plus the
                                // word length, and the scan at the top of the next word starts
                                // again from there.
                                if (startIndex == -1) {
                                    startIndex += words[j].length();
                                }
                                break;
                            } catch (Exception ex) {
                                break;
                            }
                        }
                    }
                }

                ((TextView) exampleView.findViewById(R.id.english_explain)).setLongClickable(false);
                ((TextView) exampleView.findViewById(R.id.english_explain)).setOnLongClickListener(new ConsumeLongClickListener(6));
                ((TextView) exampleView.findViewById(R.id.english_explain)).setText(spannableString);
                ((TextView) exampleView.findViewById(R.id.english_explain)).setMovementMethod(LinkMovementMethod.getInstance());
                // Both branches make the same two calls, so isNewVersion does not change
                // highlighting.
                if (isNewVersion) {
                    AppUtils.highlightRecent(((TextView) exampleView.findViewById(R.id.chinese_explain)));
                    AppUtils.highlightFavorites(((TextView) exampleView.findViewById(R.id.english_explain)));
                } else {
                    AppUtils.highlightRecent(((TextView) exampleView.findViewById(R.id.chinese_explain)));
                    AppUtils.highlightFavorites(((TextView) exampleView.findViewById(R.id.english_explain)));
                }
                detailsBar.addView(exampleView);
            }

        }

    }

    /**
     * True only when the word has no phrase rows and englishExamples is empty; any exception,
     * including a null englishExamples, yields false.
     */
    public final boolean hasNoContent() {
        try {
            String collocationQuery = "select _id id from phraseList where wordList_id=" + wordListId;
            // The variable says collocation but the query counts phraseList rows for this word
            // list.
            Cursor collocationCursor = wordDatabase.rawQuery(collocationQuery, null);
            int count = collocationCursor.getCount();
            collocationCursor.close();
            return count == 0 && englishExamples.length == 0;
        } catch (Exception ex) {
            return false;
        }
    }

}
