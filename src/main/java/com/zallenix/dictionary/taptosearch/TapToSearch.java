/*
 * Shows a bottom-sheet preview of a tapped word. As a ClickableSpan, a tap resolves the word to a
 * word-list id and fills the sheet's heading. It then loads short definitions on a worker thread
 * or, when no id is found, fetches an online translation. Results reach the UI through three
 * main-looper handlers, which rebuild the sheet's content area as header and definition rows and
 * then append one ad. The definition arrays and their header-index arrays are shared state: the
 * loaders write them and the view builders read them, so a loader must finish before its handler
 * builds the view. Ad loading walks a provider fallback chain guarded by a single in-progress
 * flag.
 */
package com.zallenix.dictionary.taptosearch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;
import com.zallenix.translate.ZallenixTranslate;
import com.zallenix.util.AdsController;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance backs one tappable word span. Its fields carry state from the tap through to the
 * later thread, translation and ad callbacks.
 */
public class TapToSearch extends ClickableSpan {

    /**
     * Starts as the tapped text. setWord may overwrite it with the dictionary's display form, and
     * the speaker, translate and detail actions all use the overwritten value.
     */
    String word;
    /**
     * Id returned by WordToWordId, or "-1" when the word is not in the list. "-1" sends the flow
     * to online translation instead of the local dictionary.
     */
    String wordListId;
    /**
     * Flat row list with header labels and definitions interleaved. simpleEnglishHeader holds the
     * indexes in this array that are headers.
     */
    String[] simpleEnglishData;
    /**
     * Same layout as simpleEnglishData, with simpleOtherLangHeader as its index list.
     */
    String[] simpleOtherLangData;
    Activity activity;
    /**
     * Read for English definitions, English part-of-speech names and the English-range word
     * lookup.
     */
    SQLiteDatabase db;
    /**
     * Read for word ids, other-language definitions, articles, display forms and the Chinese extra
     * sections.
     */
    SQLiteDatabase db2;
    DBHelper dbHelper;
    BottomSheetDialog dialog;
    BottomSheetBehavior behavior;
    View contentView;
    /**
     * For words without an id, picks the translation direction and the speech voice. It also
     * becomes the "0"/"1" flag passed to the detail page.
     */
    boolean isEnglish = true;
    /**
     * Derived from DictionaryUtils.chineseType in the constructor. checkSimplified applies it to
     * text from every database, not only the Chinese one.
     */
    boolean isSimplified = false;
    Integer[] simpleEnglishHeader;
    Integer[] simpleOtherLangHeader;
    String clicked;
    /**
     * Section labels shared by both loaders and the translator view. They are built once in the
     * constructor.
     */
    String classifiers, figurative, literal, partOfSpeech, definition;


    /**
     * Each label is the database's own header text followed by the localized resource string; for
     * example, the definitions label is dbHelper.definitions_header joined to the
     * definition_header string.
     */
    public TapToSearch(Activity activity, String clicked, String word, SQLiteDatabase db, SQLiteDatabase db2, DBHelper dbHelper, int position, boolean isEnglish) {
        this.clicked = clicked;
        this.db = db;
        this.db2 = db2;
        this.dbHelper = dbHelper;
        this.word = word;
        this.position = position;
        this.activity = activity;
        this.isEnglish = isEnglish;
        this.classifiers = dbHelper.classifiers_header + activity.getString(R.string.classifiers_header);
        this.figurative = dbHelper.figurative_header + activity.getString(R.string.figurative_header);
        this.literal = dbHelper.literal_header + activity.getString(R.string.literal_header);
        this.partOfSpeech = dbHelper.part_of_speech_header + activity.getString(R.string.part_of_speech_header);
        this.definition = dbHelper.definitions_header + activity.getString(R.string.definition_header);
        // Any chineseType other than "0" counts as simplified. The label conversion below happens
        // only when the Chinese database is active.
        this.isSimplified = !DictionaryUtils.chineseType.equals("0");
        if (isSimplified && dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
            this.classifiers = ChiMap.tradToSimpChinese(classifiers);
            this.figurative = ChiMap.tradToSimpChinese(figurative);
            this.literal = ChiMap.tradToSimpChinese(literal);
            this.partOfSpeech = ChiMap.tradToSimpChinese(partOfSpeech);
            this.definition = ChiMap.tradToSimpChinese(definition);
        }
    }

    /**
     * Character offset of the word inside the tapped TextView. It is read only when placing the
     * highlight range in the HomePage branch.
     */
    int position;

    /**
     * Runs on the UI thread for each tap. An empty word sends only the tracking event. Every other
     * tap inflates a fresh sheet, so listeners and views never carry over between taps.
     */
    @Override
    public void onClick(View tv) {
        TrackerHandler.sendEvent(activity, "tap_to_search", "click", "simple", -1);
        if (!this.word.equals("")) {
            // The id lookup runs synchronously against db2, and the result decides every branch
            // that follows.
            wordListId = new WordToWordId().getWordListId(this.word, this.db2);

            // Inflated with no parent. The BottomSheetDialog gives it a container later, and only
            // then can the bottom-sheet behavior be found.
            contentView = activity.getLayoutInflater().inflate(R.layout.word_sheet, null);

            // Only a real id can be looked up in setWord. For "-1" the raw tapped text becomes the
            // heading.
            if (!wordListId.equals("-1")) {
                setWord(wordListId);
            } else {
                ((TextView) contentView.findViewById(R.id.word)).setText(word);
            }
            // The host activity decides what happens. WordPage gets the expanded sheet with audio
            // and a detail link. ExerciseSubCategoryActivity gets a plain sheet. HomePage changes
            // page instead of showing a sheet. Any other host sees nothing past the heading setup.
            if (activity instanceof WordPage) {

                if (wordListId.equals("-1")) {
                    // Revealed only for words with no dictionary id, which is also the case that
                    // later loads an online translation.
                    contentView.findViewById(R.id.translate_text).setVisibility(View.VISIBLE);
                }

                dialog = new BottomSheetDialog(activity);
                dialog.setContentView(contentView);

                // The behavior belongs to the parent container that setContentView created, so
                // this must follow that call. Setting STATE_EXPANDED opens the sheet at full
                // height.
                behavior = BottomSheetBehavior.from((View) contentView.getParent());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog.show();

                // Closing the sheet stops any audio started from its speaker button.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((WordPage) TapToSearch.this.activity).stopPlaying();
                    }
                });

                // Tracks the detail tap, closes the sheet and opens the full entry. It passes the
                // possibly rewritten word, the id, and "0" when isEnglish or "1" otherwise.
                contentView.findViewById(R.id.new_activity).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerHandler.sendEvent(activity, "tap_to_search", "click", "detail", -1);
                        dialog.dismiss();
                        ((WordPage) activity).submitWordWithoutBackStack(word, wordListId, isEnglish ? "0" : "1");
                    }
                });


                // Tints the spinners white. A failure only leaves the default tint, so the
                // exception is dropped.
                try {

                    ((ProgressBar) contentView.findViewById(R.id.loading_speaker)).getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.White), PorterDuff.Mode.SRC_IN);
                } catch (Exception e) {
                }
                try {

                    ((ProgressBar) contentView.findViewById(R.id.loading_image)).getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.White), PorterDuff.Mode.SRC_IN);
                } catch (Exception e) {
                }

                // Swaps the speaker icon for its spinner and hands both views to WordPage before
                // choosing a text-to-speech locale.
                contentView.findViewById(R.id.speaker).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contentView.findViewById(R.id.loading_speaker).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.speaker_image).setVisibility(View.GONE);
                        ((WordPage) TapToSearch.this.activity).setPlayLoadingImage(contentView.findViewById(R.id.speaker_image), contentView.findViewById(R.id.loading_speaker));
                        // Words without an id pick the voice from isEnglish; words with an id pick
                        // it from the id range. Example: id 1500 plays with englishSound. A higher
                        // id on chinese.zip with isCantonese set plays as yue-HK, and otherwise as
                        // dbHelper.LANG.
                        if (wordListId.equals("-1")) {
                            if (isEnglish)
                                ((WordPage) TapToSearch.this.activity).playTTS(word, TextHandle.englishSound);
                            else {
                                if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) {
                                    ((WordPage) TapToSearch.this.activity).playTTS(word, "yue-HK");
                                } else {
                                    ((WordPage) TapToSearch.this.activity).playTTS(word, dbHelper.LANG);
                                }
                            }
                        } else {
                            // ids up to 201791 are English entries
                            if (Integer.parseInt(wordListId) <= 201791) {
                                ((WordPage) TapToSearch.this.activity).playTTS(word, TextHandle.englishSound);
                            } else {
                                if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) {
                                    ((WordPage) TapToSearch.this.activity).playTTS(word, "yue-HK");
                                } else {
                                    ((WordPage) TapToSearch.this.activity).playTTS(word, dbHelper.LANG);
                                }
                            }
                        }
                    }
                });


                // Starts the definition or translation load only after every listener exists.
                // Results arrive later through the handlers.
                setData(wordListId);

            } else if (activity instanceof ExerciseSubCategoryActivity) {
                if (wordListId.equals("-1")) {
                    contentView.findViewById(R.id.translate_text).setVisibility(View.VISIBLE);
                }

                dialog = new BottomSheetDialog(activity);
                dialog.setContentView(contentView);
                dialog.show();

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });

                try {
                    ((ProgressBar) contentView.findViewById(R.id.loading_speaker)).getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.White), PorterDuff.Mode.SRC_IN);
                } catch (Exception e) {
                }

                contentView.findViewById(R.id.speaker).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


                setData(wordListId);

            } else if (activity instanceof HomePage) {
                // HomePage shows no sheet. isBackStack is cleared, then the id and word go to
                // changePageTabletWord, with a "-1" id passed through unchanged.
                TextHandle.isBackStack = false;
                if (wordListId.equals("-1")) {
                }
                try {
                    SpannableString newWordSpan = new SpannableString(((TextView) tv).getText().toString());
                    newWordSpan.setSpan(new BackgroundColorSpan(Color.LTGRAY), position, position + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {

                }
                ((HomePage) activity).changePageTabletWord(wordListId, word);

            }
        }
    }


    /**
     * super is not called, so neither the link colour nor the underline from ClickableSpan is
     * applied, and the span looks like the surrounding text.
     */
    @Override
    public void updateDrawState(TextPaint ds) {// override updateDrawState
        ds.setUnderlineText(false); // set to false to remove underline
    }

    /**
     * Fills the sheet heading for a known id and may overwrite word. Ids in the English range read
     * from db, and other ids branch by database family. contentView must already be inflated. The
     * id must be numeric, which onClick ensures by never calling this with "-1".
     */
    public void setWord(String wordListId) {
        if (Integer.parseInt(wordListId) <= 201791) {
            WordToWordId wordToWordId = new WordToWordId();
            // English-range ids resolve their word through db, not db2.
            word = wordToWordId.getWord(wordListId, db);
            ((TextView) contentView.findViewById(R.id.word)).setText(word);
        } else {
            // These databases can store an article alongside the word in an encrypted column. Only
            // the first row is read, because the loop breaks at once. The first space-separated
            // token is highlighted, so "der Hund" highlights "der".
            if (dbHelper.DB_SYSTEM_NAME.equals("german") || dbHelper.DB_SYSTEM_NAME.equals("french")) {
                //decrypt article and word here
                Cursor cursor = db2.rawQuery(dbHelper.getArticleList(wordListId), null);
                String result = "";
                if (cursor.getCount() > 0) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                result = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("articleWord")));
                                break;
                            } while (cursor.moveToNext());
                            ((TextView) contentView.findViewById(R.id.word)).setText(result);
                            TextHandle.highlightArticle(((TextView) contentView.findViewById(R.id.word)), result.split(" ")[0]);
                        }
                        cursor.close();
                    } catch (Exception ex) {
                        cursor.close();
                    }
                } else {
                    cursor.close();
                    // No article row exists, so the heading falls back to the plain word from db2.
                    WordToWordId wordToWordId = new WordToWordId();
                    word = wordToWordId.getWord(wordListId, db2);
                    ((TextView) contentView.findViewById(R.id.word)).setText(word);
                }


            } else if (dbHelper.DB_SYSTEM_NAME.equals("japanese")) {
                // Stays "-1" unless the database returns an alternative display form.
                String addedWord = "-1";
                Cursor cursor = db2.rawQuery(dbHelper.getAnotherDisplayWord(wordListId), null);
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            addedWord = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("anotherWord")));
                            break;
                        } while (cursor.moveToNext());
                    }
                }
                cursor.close();
                // When an alternative form exists, it becomes the main heading and word, and the
                // regular display word moves to the smaller addedWord line. Otherwise only the
                // display word is shown.
                if (!addedWord.equals("-1")) {
                    contentView.findViewById(R.id.addedWord).setVisibility(View.VISIBLE);
                    word = addedWord;
                    ((TextView) contentView.findViewById(R.id.word)).setText(word);
                    cursor = db2.rawQuery(dbHelper.getDisplayWord(wordListId), null);
                    // break await leaves this labelled if, so only the first displayWord row is
                    // used.
                    await:
                    if (cursor.moveToFirst()) {
                        do {
                            ((TextView) contentView.findViewById(R.id.addedWord)).setText(cursor.getString(cursor.getColumnIndex("displayWord")));
                            break await;
                        } while (cursor.moveToNext());
                    }

                    cursor.close();

                } else {
                    // No alternative form: the first displayWord row becomes both word and
                    // heading.
                    cursor = db2.rawQuery(dbHelper.getDisplayWord(wordListId), null);
                    if (cursor.moveToFirst()) {
                        do {
                            word = cursor.getString(cursor.getColumnIndex("displayWord"));
                            ((TextView) contentView.findViewById(R.id.word)).setText(word);
                            break;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();


                }

            } else {

                // Other databases: the heading is the db2 word, converted when isSimplified is
                // set. A "-1" query string from getAnotherDisplayWord skips the second-line lookup
                // entirely.
                WordToWordId wordToWordId = new WordToWordId();
                word = wordToWordId.getWord(wordListId, db2);
                if (!(dbHelper.getAnotherDisplayWord(wordListId).equals("-1"))) {
                    Cursor cursor = db2.rawQuery(dbHelper.getAnotherDisplayWord(wordListId), null);
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                // Only the first anotherWord row is decrypted and shown on the
                                // addedWord line.
                                contentView.findViewById(R.id.addedWord).setVisibility(View.VISIBLE);
                                ((TextView) contentView.findViewById(R.id.addedWord)).setText(dbHelper.decryption(cursor.getString(cursor.getColumnIndex("anotherWord"))));
                                break;
                            } while (cursor.moveToNext());
                        }

                    }
                    cursor.close();

                }

                ((TextView) contentView.findViewById(R.id.word)).setText(isSimplified ? ChiMap.tradToSimpChinese(word) : word);
            }
        }
    }

    /**
     * Worker-thread loader that fills simpleEnglishData and simpleEnglishHeader from db. Each
     * part-of-speech row adds one header and at most three definitions. Example: parts with 2 and
     * 4 definitions give header indexes [0, 3] and seven rows, and the second part's fourth
     * definition is dropped.
     */
    public void setSimpleEnglishData(String wordListId, boolean isBasicWord) {
        // Scratch buffers of 200 slots. All headers plus definitions for one word must fit within
        // them.
        String[] tempData = new String[200];
        String query = "";
        Integer[] tempHeader = new Integer[200];
        int headerCount = 0;
        int detailCount = 0;
        // Uses the same part-of-speech-id query as the other-language loader, but runs it against
        // db.
        query = dbHelper.getOtherLangPartOfSpeechId(wordListId);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String posListId = cursor.getString(cursor.getColumnIndex("id"));
                // Rows with id "0" are labelled with the generic definition header rather than a
                // part-of-speech name.
                if (posListId.equals("0")) {
                    Cursor bDcursor = db.rawQuery(dbHelper.getEnglisDefinition(cursor.getString(cursor.getColumnIndex("posList_id"))), null);
                    // A part with no definitions adds neither a header nor rows, and the counters
                    // stay where they were.
                    if (bDcursor.getCount() > 0) {
                        tempHeader[headerCount] = detailCount;
                        tempData[detailCount] = definition;
                        if (bDcursor.moveToFirst()) {
                            int countResult = 0;
                            do {
                                // Stores only the first three definitions. The loop still walks
                                // the remaining rows without storing them.
                                if (countResult < 3) {
                                    // The pre-increment writes each definition into the slot just
                                    // after the header or after the previous definition.
                                    tempData[++detailCount] = dbHelper.decryption(bDcursor.getString(bDcursor.getColumnIndex("basicDefinition")));
                                    countResult++;
                                }
                            } while (bDcursor.moveToNext());
                        }
                        headerCount++;
                        // Moves past the last definition so the next header lands in a fresh slot.
                        detailCount++;
                    }
                    bDcursor.close();
                } else {
                    query = dbHelper.getEnglisDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
                    Cursor bDcursor = db.rawQuery(query, null);
                    if (bDcursor.getCount() > 0) {
                        tempHeader[headerCount] = detailCount;
                        // The label is 'desc pos', with ' (shortTerm)' added when shortTerm is
                        // non-empty. For desc "a", pos "noun" and shortTerm "n" it reads "a noun
                        // (n)". trim removes the leading space when desc is empty.
                        String posNameQuery = dbHelper.getEnglishPartOfSpeech(cursor.getString(cursor.getColumnIndex("posList_id")));
                        Cursor posCursor = db.rawQuery(posNameQuery, null);
                        if (posCursor.getCount() > 0) {
                            if (posCursor.moveToFirst()) {
                                do {
                                    if (posCursor.getString(posCursor.getColumnIndex("shortTerm")).equals("")) {
                                        tempData[detailCount] = dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("desc"))) + " " + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("pos")));
                                    } else {
                                        tempData[detailCount] = dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("desc"))) + " " + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("pos"))) + " (" + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("shortTerm"))) + ")";
                                    }
                                    tempData[detailCount] = tempData[detailCount].trim();
                                    break;
                                } while (posCursor.moveToNext());

                            }
                            posCursor.close();
                        } else {
                            posCursor.close();
                            // When the language-specific query returns no row, a language-neutral
                            // query supplies 'pos' or 'pos (shortTerm)' without desc.
                            posNameQuery = dbHelper.getEnglishPartOfSpeechWithoutLang(cursor.getString(cursor.getColumnIndex("posList_id")));
                            posCursor = db.rawQuery(posNameQuery, null);
                            if (posCursor.getCount() > 0) {
                                if (posCursor.moveToFirst()) {
                                    do {
                                        if (posCursor.getString(posCursor.getColumnIndex("shortTerm")).equals("")) {
                                            tempData[detailCount] = dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("pos")));
                                        } else {
                                            tempData[detailCount] = dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("pos"))) + " (" + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("shortTerm"))) + ")";
                                        }
                                        break;
                                    } while (posCursor.moveToNext());

                                }

                            }
                            posCursor.close();
                        }

                        if (bDcursor.moveToFirst()) {
                            int countResult = 0;
                            do {
                                if (countResult < 3) {
                                    tempData[++detailCount] = dbHelper.decryption(bDcursor.getString(bDcursor.getColumnIndex("basicDefinition")));
                                    countResult++;
                                }
                            } while (bDcursor.moveToNext());
                        }
                        headerCount++;
                        detailCount++;
                    }
                    bDcursor.close();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Copies only the filled prefix, so the array length equals detailCount.
        simpleEnglishData = new String[detailCount];

        for (int i = 0; i < simpleEnglishData.length; i++) {

            // Each row is converted for simplified display, then its first character is
            // upper-cased.
            simpleEnglishData[i] = checkSimplified(tempData[i]);

            try {
                // An empty row makes charAt throw, and the catch leaves that row unchanged.
                simpleEnglishData[i] = Character.toUpperCase(simpleEnglishData[i].charAt(0)) + simpleEnglishData[i].substring(1);
            } catch (Exception ex) {

            }
        }

        // Keeps exactly headerCount indexes, so isHeader never sees unused slots.
        simpleEnglishHeader = new Integer[headerCount];
        Utils.showLog("aasfas", headerCount + " ");

        for (int i = 0; i < simpleEnglishHeader.length; i++) {
            simpleEnglishHeader[i] = tempHeader[i];
            Utils.showLog("simpleEnglsih", tempHeader[i] + " ");
        }

        // Posts only when there are rows, so an empty result leaves the loading views alone and
        // lets setData try the other loader.
        if (simpleEnglishData != null && simpleEnglishData.length > 0) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("status", "DONE");
            msg.setData(b);
            englishView_handler.sendMessage(msg);
        }

    }

    /**
     * Worker-thread loader for the dictionary's own language, read mostly from db2; part-of-speech
     * names for ordinary ids come from db. It also rebuilds the shared TextHandle.chineseMeaning
     * term list. On the Chinese database it appends classifier, figurative and literal sections.
     */
    public void setSimpleOtherLangData(String wordListId) {
        // The tracker is reset to its default on every load. It switches to the second variant
        // only when the Chinese non-classifier query returns rows.
        TrackerHandler.chineseViewTracker = TrackerHandler.chineseViewTrackerForSwipe;

        if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
            String chineseQuery = dbHelper.getChineseNoneClassifier(wordListId);
            if (!chineseQuery.equals("-1")) {

                Cursor cursor = db2.rawQuery(chineseQuery, null);

                if (cursor.getCount() > 0) {
                    TrackerHandler.chineseViewTracker = TrackerHandler.ChineseViewTrackerForSwipe2;
                }
                cursor.close();

            }
        }
        String[] tempData = new String[200];
        String query = "";
        Integer[] tempHeader = new Integer[200];
        int headerCount = 0;
        int detailCount = 0;
        String posId = "";
        query = dbHelper.getOtherLangPartOfSpeechId(wordListId);
        Cursor cursor = db2.rawQuery(query, null);
        // The list is global and cleared before refilling, so it reflects only the word loaded
        // most recently.
        TextHandle.chineseMeaning.clear();
        if (cursor.moveToFirst()) {
            do {
                // Each row supplies the posList_id for its definitions and an id that selects the
                // header source.
                posId = cursor.getString(cursor.getColumnIndex("posList_id"));
                query = dbHelper.getOtherLangBasicDefinition(posId);
                Cursor bDcursor = db2.rawQuery(query, null);
                if (bDcursor.getCount() > 0) {
                    tempHeader[headerCount] = detailCount;
                    // An id of 0 uses the generic definition label. An id of -1 reads Japanese
                    // part-of-speech rows from db2. Any other id reads part-of-speech names from
                    // db.
                    if (cursor.getInt(cursor.getColumnIndex("id")) == 0) {
                        tempData[detailCount] = definition;
                    } else {
                        Cursor posCursor;
                        if (cursor.getInt(cursor.getColumnIndex("id")) == -1) {
                            query = dbHelper.getJapanesePartOfSpeech(cursor.getString(cursor.getColumnIndex("posList_id")));
                            posCursor = db2.rawQuery(query, null);
                        } else {
                            query = dbHelper.getOtherLangPartOfSpeech(cursor.getString(cursor.getColumnIndex("id")));
                            posCursor = db.rawQuery(query, null);
                        }
                        if (posCursor.moveToFirst()) {
                            // Every part-of-speech row is appended into this one header slot. The
                            // last row gets no trailing newline, and the slot is trimmed once
                            // after the last append.
                            tempData[detailCount] = "";
                            String addTag = "\n";
                            do {
                                if (posCursor.isLast()) {
                                    addTag = "";
                                }
                                if (posCursor.getString(posCursor.getColumnIndex("shortTerm")).equals("")) {

                                    tempData[detailCount] = tempData[detailCount] + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("chineseDesc"))) + " " + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("partOfSpeech"))) + addTag;
                                } else {
                                    // Japanese entries above the English range use
                                    // 'shortTerm|partOfSpeech'. getSimpleOtherLangView splits this
                                    // on tab and '|', so "n|noun" shows "n" in the header field
                                    // and "noun" in the longterm field.
                                    if (dbHelper.DB_SYSTEM_NAME.equals("japanese") && Integer.parseInt(wordListId) > 201791) {

                                        tempData[detailCount] = tempData[detailCount] + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("shortTerm"))) + "|" + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("partOfSpeech"))) + "\t";

                                    } else {
                                        tempData[detailCount] = tempData[detailCount] + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("chineseDesc"))) + " " + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("partOfSpeech"))) + " (" + dbHelper.decryption(posCursor.getString(posCursor.getColumnIndex("shortTerm"))) + ")" + addTag;
                                    }

                                }
                            } while (posCursor.moveToNext());
                            tempData[detailCount] = tempData[detailCount].trim();


                        }
                        posCursor.close();


                    }
                    if (bDcursor.moveToFirst()) {
                        int countResult = 0;
                        do {
                            if (countResult < 3) {
                                // Each of the first three definitions is decrypted and converted
                                // for simplified display before it is stored.
                                tempData[++detailCount] = checkSimplified(dbHelper.decryption(bDcursor.getString(bDcursor.getColumnIndex("basicDefinition"))));

                                // For this single Chinese entry, and only its first definition, 係
                                // is replaced with 系.
                                if (wordListId.equals("9640") && dbHelper.DB_SYSTEM_NAME.equals("chinese") && detailCount == 1) {
                                    tempData[detailCount] = tempData[detailCount].replaceAll("係", "系");
                                }

                                // Collects terms for chineseMeaning. Text that starts with English
                                // is kept whole, or cut at the first '(' when it has parentheses
                                // ("apple (fruit)" gives "apple "). Other text is split on commas,
                                // spaces, parentheses, square brackets and 【】. Each trimmed piece
                                // longer than one character is added once.
                                String[] meaningArray = tempData[detailCount].split("[,【】( ) \\[\\]]");
                                if (TextHandle.isEnglishText(tempData[detailCount].substring(0, 1))) {
                                    if (tempData[detailCount].contains("(") && tempData[detailCount].contains(")")) {

                                        String accropmyn = tempData[detailCount].split("\\(")[0];
                                        if (!TextHandle.chineseMeaning.contains(accropmyn)) {
                                            TextHandle.chineseMeaning.add(accropmyn);
                                        }
                                    } else {
                                        String english = tempData[detailCount];
                                        if (!TextHandle.chineseMeaning.contains(english)) {
                                            TextHandle.chineseMeaning.add(english);
                                        }
                                    }

                                } else {
                                    for (int i = 0; i < meaningArray.length; i++) {
                                        meaningArray[i] = meaningArray[i].trim();
                                        if (meaningArray[i].length() > 1) {
                                            if (!TextHandle.chineseMeaning.contains(meaningArray[i])) {
                                                TextHandle.chineseMeaning.add(meaningArray[i]);
                                            }
                                        }
                                    }
                                }
                                countResult++;
                            }
                        } while (bDcursor.moveToNext());
                    }
                    // Header and counters advance only for parts that had definitions.
                    headerCount++;
                    detailCount++;
                }
                bDcursor.close();
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Chinese database only: appends extra sections from the non-classifier query. Each run of
        // rows sharing an id gets one header from setChineseMeaningHeader.
        if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
            String chineseQuery = dbHelper.getChineseNoneClassifier(wordListId);

            if (!chineseQuery.equals("-1")) {

                Cursor cursor1 = db2.rawQuery(chineseQuery, null);

                if (cursor1.moveToFirst()) {
                    String temp = "";

                    do {
                        // Example: a first row with id 3 writes the classifiers label at
                        // detailCount and records that index as a header. The row's decrypted
                        // definition is then stored in the next slot.
                        if (temp.equals("")) {
                            temp = cursor1.getString(cursor1.getColumnIndex("id"));
                            tempData[detailCount] = setChineseMeaningHeader(temp);
                            tempHeader[headerCount] = detailCount;
                            headerCount++;
                            detailCount++;
                        } else if (temp.equals(cursor1.getString(cursor1.getColumnIndex("id")))) {
                            // Same section: no new header is needed.
                        } else if (!temp.equals(cursor1.getString(cursor1.getColumnIndex("id")))) {
                            temp = cursor1.getString(cursor1.getColumnIndex("id"));
                            tempData[detailCount] = setChineseMeaningHeader(temp);
                            tempHeader[headerCount] = detailCount;
                            headerCount++;
                            detailCount++;
                        }
                        // The definition always goes to the current slot, and the slot count then
                        // moves past it.
                        tempData[detailCount] = dbHelper.decryption(cursor1.getString(cursor1.getColumnIndex("definition")));
                        detailCount++;
                    } while (cursor1.moveToNext());


                }
                cursor1.close();
            }
        }


        // Copies the filled prefixes into arrays of exact length, so the view builders iterate
        // only over real rows.
        simpleOtherLangHeader = new Integer[headerCount];

        for (int i = 0; i < simpleOtherLangHeader.length; i++) {
            simpleOtherLangHeader[i] = tempHeader[i];
        }

        simpleOtherLangData = new String[detailCount];

        for (int i = 0; i < simpleOtherLangData.length; i++) {
            simpleOtherLangData[i] = tempData[i];
        }

        for (int i = 0; i < simpleOtherLangData.length; i++) {
            try {
                // Upper-cases the first character. An empty or missing row throws, and the catch
                // leaves it unchanged.
                simpleOtherLangData[i] = Character.toUpperCase(simpleOtherLangData[i].charAt(0)) + simpleOtherLangData[i].substring(1);
            } catch (Exception ex) {

            }
        }

        // Posts only when rows exist. An empty result lets setData fall back to the English
        // loader.
        if (simpleOtherLangData != null && simpleOtherLangData.length > 0) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("status", "DONE");
            msg.setData(b);
            otherLangView_handler.sendMessage(msg);
        }


    }

    /**
     * Online translation for words without an id, and also the retry action. init runs on the
     * calling thread; the request runs on a new thread and replies through translate_handler.
     * English taps translate from auto-detect into the dictionary language, or zh-CN for
     * simplified Chinese. Other taps translate from the dictionary language into en-US.
     */
    public void setSimpleTranslateData(boolean isEnglish) {
        ZallenixTranslate.init(activity);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isEnglish) {
                        if (dbHelper.DB_SYSTEM_NAME.equals("chinese") && isSimplified) {
                            ZallenixTranslate.translate(word, "auto", "zh-CN", activity, translate_handler);
                        } else {
                            ZallenixTranslate.translate(word, "auto", dbHelper.LANG, activity, translate_handler);
                        }
                    } else {

                        ZallenixTranslate.translate(word, dbHelper.LANG, "en-US", activity, translate_handler);
                    }
                } catch (Exception ex) {

                }
            }
        });
        t.start();
    }


    /**
     * Bound to the main looper so that results from the worker thread touch views only on the UI
     * thread. On "DONE" it replaces the loading views with the content, builds rows from
     * simpleEnglishData, appends an ad and calls dialog.show again.
     */
    Handler englishView_handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {


                super.handleMessage(msg);
                // Only "DONE" is handled. A missing status throws on equals and lands in the
                // catch.
                String status = msg.getData().getString("status");
                if (status.equals("DONE")) {
                    LinearLayout content_layout = null;


                    contentView.findViewById(R.id.loading).setVisibility(View.GONE);
                    contentView.findViewById(R.id.new_activity).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    content_layout = contentView.findViewById(R.id.content);
                    getSimpleEnglishView(content_layout);
                    loadAds();

                    contentView.invalidate();
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same steps as englishView_handler, but builds from simpleOtherLangData and does not call
     * dialog.show.
     */
    Handler otherLangView_handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                String status = msg.getData().getString("status");
                if (status.equals("DONE")) {
                    LinearLayout content_layout = null;
                    contentView.findViewById(R.id.loading).setVisibility(View.GONE);
                    contentView.findViewById(R.id.new_activity).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    content_layout = contentView.findViewById(R.id.content);
                    getSimpleOtherLangView(content_layout);
                    loadAds();

                    contentView.invalidate();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * A what of 0 carries the translated text under "translate"; any other what carries an "error"
     * string. Both paths hide the loading views first.
     */
    Handler translate_handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    if (msg.getData().getString("translate") != null) {
                        LinearLayout content_layout = null;
                        contentView.findViewById(R.id.loading).setVisibility(View.GONE);
                        contentView.findViewById(R.id.new_activity).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                        contentView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        // Hides any error panel left by an earlier failed attempt before the
                        // translation is shown.
                        contentView.findViewById(R.id.translate_error).setVisibility(View.GONE);

                        String data = msg.getData().getString("translate");
                        content_layout = contentView.findViewById(R.id.content);
                        getTranslatorView(data, content_layout);
                        contentView.invalidate();
                        loadAds();

                    }

                } else {
                    if (msg.getData().getString("error") != null) {
                        try {
                            contentView.findViewById(R.id.loading).setVisibility(View.GONE);
                            contentView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                            contentView.findViewById(R.id.translate_error).setVisibility(View.VISIBLE);
                            // The fixed no-connection text is replaced with the localized
                            // no-internet string. Any other error text is shown exactly as
                            // received.
                            if (msg.getData().getString("error").equals("Internet connection is required")) {
                                ((TextView) contentView.findViewById(R.id.translate_error_text)).setText(activity.getString(R.string.no_word_no_internet));
                            } else {
                                ((TextView) contentView.findViewById(R.id.translate_error_text)).setText(msg.getData().getString("error"));
                            }

                            // Retry reruns the whole translation with the current isEnglish. The
                            // error panel stays visible until a reply replaces it.
                            contentView.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setSimpleTranslateData(isEnglish);
                                }
                            });


                            contentView.invalidate();

                        } catch (Exception ex) {

                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Rebuilds LL from scratch. Indexes listed in simpleEnglishHeader use the header layout; all
     * other rows use the explanation layout with expand and action hidden. With headers [0, 3],
     * rows 0 and 3 become headers and rows 1, 2 and 4–6 become explanations.
     */
    public void getSimpleEnglishView(LinearLayout LL) {
        LL.removeAllViews();

        for (int i = 0; i < simpleEnglishData.length; i++) {
            if (isHeader(i, simpleEnglishHeader)) {
                View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_header, null);
                ((TextView) view.findViewById(R.id.header)).setText(simpleEnglishData[i]);
                LL.addView(view);
            } else {


                View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_explaination, null);
                view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.action).setVisibility(View.INVISIBLE);
                ((TextView) (view.findViewById(R.id.explain))).setText(simpleEnglishData[i]);
                LL.addView(view);
            }
        }
        // A trailing padding view always ends the list, including when it has no rows.
        LL.addView(LayoutInflater.from(activity).inflate(R.layout.standard_padding, null));
    }

    /**
     * Like getSimpleEnglishView, but Japanese headers above the English range become a row of
     * short-term and part-of-speech pairs.
     */
    public void getSimpleOtherLangView(LinearLayout LL) {
        LL.removeAllViews();

        for (int i = 0; i < simpleOtherLangData.length; i++) {
            if (isHeader(i, simpleOtherLangHeader)) {
                if (dbHelper.DB_SYSTEM_NAME.equals("japanese") && Integer.parseInt(wordListId) > 201791) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_header_jp, null);
                    // Each tab-separated piece must contain a '|'. The text before it fills
                    // header, and the text after it fills longterm.
                    for (int c = 0; c < simpleOtherLangData[i].split("\\t").length; c++) {
                        View headerItem = LayoutInflater.from(activity).inflate(R.layout.llistview_header_jap_item, null);
                        ((TextView) headerItem.findViewById(R.id.header)).setText(simpleOtherLangData[i].split("\\t")[c].split("\\|")[0]);
                        ((TextView) headerItem.findViewById(R.id.longterm)).setText(simpleOtherLangData[i].split("\\t")[c].split("\\|")[1]);
                        ((LinearLayout) view.findViewById(R.id.layout_container)).addView(headerItem);
                    }
                    LL.addView(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_header, null);
                    ((TextView) view.findViewById(R.id.header)).setText(simpleOtherLangData[i]);
                    LL.addView(view);
                }
            } else {
                View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_explaination, null);
                view.findViewById(R.id.action).setVisibility(View.INVISIBLE);
                // A place-name row ending in this bracket sequence has the trailing marker
                // removed. The change is written back into simpleOtherLangData, so later rebuilds
                // show the shortened text.
                if (simpleOtherLangData[i].contains("【地名】【中國】 ]")) {

                    simpleOtherLangData[i] = simpleOtherLangData[i].replace("【中國】 ]", "");
                }
                view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                ((TextView) (view.findViewById(R.id.explain))).setText(simpleOtherLangData[i]);
                LL.addView(view);
            }

        }
        LL.addView(LayoutInflater.from(activity).inflate(R.layout.standard_padding, null));
    }


    /**
     * Shows one white header with the definition label, then the translated text in an explanation
     * row with order, expand and action hidden.
     */
    public void getTranslatorView(String data, LinearLayout LL) {
        LL.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(R.layout.dictionary_header, null);
        view.setBackgroundColor(Color.WHITE);
        ((TextView) view.findViewById(R.id.header)).setText(definition);


        LL.addView(view);

        view = LayoutInflater.from(activity).inflate(R.layout.dictionary_explaination, null);
        view.findViewById(R.id.order).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.action).setVisibility(View.INVISIBLE);
        ((TextView) (view.findViewById(R.id.explain))).setText(data);
        LL.addView(view);

        LL.addView(LayoutInflater.from(activity).inflate(R.layout.standard_padding, null));
    }

    /**
     * Maps section id "3" to classifiers and "2" to figurative. Every other id, including unknown
     * ones, maps to literal.
     */
    public String setChineseMeaningHeader(String id) {
        if (id.equals("3")) {
            return classifiers;
        } else if (id.equals("2")) {
            return figurative;
        }

        return literal;
    }

    /**
     * Converts only when simplified display is active; otherwise returns the same string.
     */
    public String checkSimplified(String wording) {
        return isSimplified ? ChiMap.tradToSimpChinese(wording) : wording;
    }

    /**
     * Linear scan of every header index, so building a view costs rows × headers comparisons.
     */
    public boolean isHeader(int val, Integer[] headerArray) {
        boolean flag = false;
        for (int i = 0; i < headerArray.length; i++) {
            if (val == headerArray[i]) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Prefers the data set that matches the requested language and falls back to the other when it
     * is empty. Any other language string does nothing. Both arrays must have been built before
     * this call.
     */
    public void getView(String language, LinearLayout VL) {
        if (language.equals("chinese")) {
            if (simpleOtherLangData.length != 0) {
                getSimpleOtherLangView(VL);
            } else if (simpleEnglishData.length != 0) {
                getSimpleEnglishView(VL);
            }
        } else if (language.equals("english")) {
            if (simpleEnglishData.length != 0) {
                getSimpleEnglishView(VL);
            } else if (simpleOtherLangData.length != 0) {
                getSimpleOtherLangView(VL);
            }
        }
    }

    /**
     * A "-1" id starts translation. Otherwise the load runs on a worker thread. The English
     * database tries English data first and other-language data only when that is empty; other
     * databases do the reverse. Each loader posts only when it has rows, so normally only one
     * handler fires.
     */
    public void setData(final String wordListId) {
        if (wordListId.equals("-1")) {
            setSimpleTranslateData(isEnglish);
        } else {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {

                    SharedPreferences dSP = activity.getSharedPreferences("defintion_page", Context.MODE_PRIVATE);

                    dSP.getString("defalut", "none");

                    if (dbHelper.DB_SYSTEM_NAME.equals("english")) {
                        // Both branches call the same loader; they differ only in the boolean
                        // passed according to the English id range.
                        if (Integer.parseInt(wordListId) <= 201791) {
                            setSimpleEnglishData(wordListId, true);
                        } else {
                            setSimpleEnglishData(wordListId, false);
                        }
                        if (simpleEnglishData.length == 0) {
                            setSimpleOtherLangData(wordListId);
                        }
                        // Returns so the non-English path below never runs for the English
                        // database.
                        return;
                    }
                    setSimpleOtherLangData(wordListId);
                    if (simpleOtherLangData.length == 0) {
                        if (Integer.parseInt(wordListId) <= 201791) {
                            setSimpleEnglishData(wordListId, true);
                        } else {
                            setSimpleEnglishData(wordListId, false);
                        }
                    }

                }
            });
            t.start();
        }
    }

    //AD related
    RelativeLayout adView;
    AdLoader admobAdNative;
    NativeBannerAd facebookAdNative;
    AdView admobAdBanner;
    /**
     * True while an ad request is pending. getNativeAd sets it; it is cleared when an ad is shown,
     * a load fails inside the show code, or the user has upgraded. A second loadAds during a
     * pending load still adds a container but leaves it empty.
     */
    boolean isExistLoading = false;
    /**
     * The provider name currently tried. getOtherNativeAd passes it to AdsController to get the
     * next provider.
     */
    String ad_provider = "";

    private ArrayList<String> getNativeAdList() {
        ArrayList<String> adList = new ArrayList<>();
        adList.add("admob");
        adList.add("facebook");
        adList.add("banner");
        return adList;
    }

    /**
     * Appends one ad container to the sheet's content and starts the provider chain. It stops
     * early when there is no activity, the user has upgraded, or the content view is missing.
     */
    private void loadAds() {
        if (activity == null) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        boolean isUpgrade = sp.getBoolean("promote", false) ;

        if (isUpgrade || TextHandle.isUpgrade) {
            return;
        }

        if(contentView==null || contentView.findViewById(R.id.content)==null){
            return ;
        }

        // The container height comes from AdsController for 90% of the screen width, so the space
        // is reserved before any ad loads.
        LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);
        adView.setGravity(Gravity.CENTER);
        ((LinearLayout) contentView.findViewById(R.id.content)).addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                AdsController.getAdsHeight(activity, ActivityClass.screen_w*0.9f)));
        ArrayList<String> nativeAdList = getNativeAdList();
        getNativeAd(adView, nativeAdList);


    }

    /**
     * Fallback step after a provider fails. It destroys earlier ad objects, rechecks the upgrade
     * flag and asks AdsController for the provider after ad_provider. A "banner" answer loads a
     * banner into the same container. Any other non-empty answer calls this method again, and an
     * empty answer clears the flag.
     */
    private void getOtherNativeAd(final LinearLayout container, ArrayList<String> adList) {
        try {
            if (facebookAdNative != null) {
                facebookAdNative.destroy();
            }
            facebookAdNative = null;
        } catch (Exception e) {
        }
        try {
            if (admobAdBanner != null) {
                admobAdBanner.destroy();
            }
            admobAdBanner = null;
        } catch (Exception e) {
        }
        try {

            SharedPreferences sp = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
            boolean isUpgrade = sp.getBoolean("promote", false) ;

            if (isUpgrade || TextHandle.isUpgrade) {
                isExistLoading = false;
                return;
            }
            ad_provider = AdsController.getNativeAdsProvider(activity, ad_provider);
            if (ad_provider.equalsIgnoreCase("banner")) {
                if (ad_provider.equalsIgnoreCase("admob")) {
                    getAdmobAd(container, adList);
                } else if (ad_provider.equalsIgnoreCase("facebook")) {
                    getFacebookAd(container, adList);
                } else if (ad_provider.equalsIgnoreCase("banner")) {
                    getAdmobBannerAd(container, adList);
                } else {
                    if (ad_provider.length() > 0) {
                        getAdmobBannerAd(container, adList);
                    } else {
                        isExistLoading = false;
                    }
                }
            } else if (ad_provider.length() > 0) {
                getOtherNativeAd(container, adList);
            } else {
                isExistLoading = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Entry point for one ad slot. It returns at once when a load is pending. Otherwise it marks
     * one as pending, tears down earlier ad objects and starts with the first provider
     * AdsController reports.
     */
    private void getNativeAd(final LinearLayout container, ArrayList<String> nativeAdList) {
        if (isExistLoading) {
            return;
        }

        isExistLoading = true;
        try {
            if (facebookAdNative != null) {
                facebookAdNative.destroy();
            }
            facebookAdNative = null;
        } catch (Exception e) {
        }

        try {
            if (admobAdBanner != null) {
                admobAdBanner.destroy();
            }
            admobAdBanner = null;
        } catch (Exception e) {
        }

        try {

            // Cleared first so that an early return or exception leaves no stale provider name for
            // the fallback step.
            ad_provider = "";

            SharedPreferences sp = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
            boolean isUpgrade = sp.getBoolean("promote", false) ;

            if (isUpgrade || TextHandle.isUpgrade) {
                isExistLoading = false;
                return;
            }

            ad_provider = AdsController.getNativeAdsProvider(activity);
            if (ad_provider.equalsIgnoreCase("banner")) {
                if (ad_provider.equalsIgnoreCase("admob")) {
                    getAdmobAd(container, nativeAdList);
                } else if (ad_provider.equalsIgnoreCase("facebook")) {
                    getFacebookAd(container, nativeAdList);
                } else if (ad_provider.equalsIgnoreCase("banner")) {
                    getAdmobBannerAd(container, nativeAdList);
                } else {
                    if (ad_provider.length() > 0) {
                        getAdmobBannerAd(container, nativeAdList);
                    } else {
                        //No more available ad source
                        isExistLoading = false;
                    }
                }
            } else if (ad_provider.length() > 0) {
                // A provider other than banner is handed straight to the fallback step, which asks
                // AdsController for the next one.
                getOtherNativeAd(container, nativeAdList);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads a native ad into container. On load it fills the ad layout and binds each asset view.
     * On failure it continues the fallback chain with the same container.
     */
    private void getAdmobAd(final LinearLayout container, final ArrayList<String> adList) {
        Log.e("Native", "admob start");

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_LEFT)
                .build();

        // In right-to-left layouts the ad-choices badge moves to the bottom-right corner.
        if (TextHandle.isRTL) {
            adOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .build();
        }

        admobAdNative = new AdLoader.Builder(activity, AdsController.getNativeAdsId("Admob", activity.getString(R.string.admob_api_key), false))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        try {
                            // A missing headline, call-to-action or body makes toString throw, so
                            // the catch drops the ad and clears the pending flag. Only the
                            // advertiser is optional.
                            String headLine = unifiedNativeAd.getHeadline().toString();
                            String callToAction = unifiedNativeAd.getCallToAction().toString();
                            String description = unifiedNativeAd.getBody().toString();
                            String billing = "";
                            if (unifiedNativeAd.getAdvertiser() != null) {
                                billing = unifiedNativeAd.getAdvertiser().toString();
                            }
                            ViewGroup adView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.ad_admob, null);

                            // setUpNativeAd fills the text views and hides the title when the body
                            // or headline is blank.
                            adView = setUpNativeAd(activity, adView, headLine, description, callToAction, billing);
                            NativeAdView adUnit = adView.findViewById(R.id.adUnit);

                            if (unifiedNativeAd.getIcon() != null) {
                                adUnit.setImageView(adUnit.findViewById(R.id.imageView));
                                ((ImageView) adUnit.getImageView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                                adUnit.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
                            } else {
                                adUnit.findViewById(R.id.imageView).setVisibility(View.GONE);
                            }
                            adUnit.setHeadlineView(adUnit.findViewById(R.id.nativeAdTitle));

                            adUnit.setBodyView(adUnit.findViewById(R.id.nativeAdBody));

                            adUnit.setCallToActionView(adUnit.findViewById(R.id.nativeAdCallToAction));
                            // When an advertiser is present, the advertiser text is registered as
                            // the advertiser view.
                            if (billing.trim().length() > 0) {

                                adUnit.setAdvertiserView(adUnit.findViewById(R.id.nativeAdAdvertiser));
                            }


                            // Called after all asset views are assigned, so the SDK binds the
                            // views set above.
                            adUnit.setNativeAd(unifiedNativeAd);

                            showRemoveAdsDialog(adView);
                            container.addView(adView);
                            isExistLoading = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                            isExistLoading = false;
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed native load moves to the next provider with the same container.
                        getOtherNativeAd(container, adList);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        admobAdNative.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates a banner through AdsController at 90% of the screen width and 50 high. It is placed
     * in the layout only after it loads.
     */
    private void getAdmobBannerAd(final LinearLayout container, final ArrayList<String> adList) {
        Log.e("Native", "admob start");
        if (admobAdBanner != null) {
            admobAdBanner.destroy();
        }
        admobAdBanner = null;
        admobAdBanner = AdsController.generateAds3(activity, container,
                AdsController.getNativeAdsId("Banner", activity.getString(R.string.test_ad_banner_id), false),
                false, ActivityClass.screen_w*0.9f, 50f, -1);
        admobAdBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Ignores a late load when the banner was destroyed or the pending load has
                // already settled.
                if (admobAdBanner == null) {
                    return;
                }

                if (!isExistLoading) {
                    return;
                }

                try {
                    ViewGroup adView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.ad_admob_banner_tap, null);
                    RelativeLayout body_layout = adView.findViewById(R.id.body_layout);
                    // The banner goes inside the banner layout's body. The divider line and title
                    // wrapper are hidden, so only the banner and the remove-ads control remain.
                    body_layout.addView(admobAdBanner);
                    body_layout.setVisibility(View.VISIBLE);
                    adView.findViewById(R.id.ad_line).setVisibility(View.GONE);
                    adView.findViewById(R.id.nativeAdTitle_wrapper).setVisibility(View.GONE);
                    showRemoveAdsDialog(adView);
                    container.addView(adView);
                    isExistLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    isExistLoading = false;
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("Native", "admob " + loadAdError);
                // A failed banner load also continues the fallback chain.
                getOtherNativeAd(container, adList);
            }
        });
    }

    /**
     * Replaces any earlier Facebook native banner and starts loading a new one. Media caching is
     * set to ALL so the icon is ready when the ad is bound.
     */
    private void getFacebookAd(final LinearLayout container, final ArrayList<String> adList) {
        Log.e("Native", "facebook start");
        try {
            if (facebookAdNative != null) {
                facebookAdNative.destroy();
            }
            facebookAdNative = null;
        } catch (Exception e) {

        }
        try {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.ad_facebook, null);
            // The ad id comes from AdsController, based on the facebook_word_api_key resource.
            facebookAdNative = new NativeBannerAd(activity,
                    AdsController.getNativeAdsId("Facebook", activity.getString(R.string.facebook_word_api_key), false));
            NativeAdBase.NativeLoadAdConfig config = facebookAdNative.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(container, adList)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build();
            facebookAdNative.loadAd(config);
        } catch (Exception e) {

        }
    }

    /**
     * Keeps the target container and provider list so that a failure can continue the fallback
     * chain from where it stopped.
     */
    private class FacebookNativeAdListener implements NativeAdListener {
        LinearLayout view;
        ArrayList<String> adList;

        public FacebookNativeAdListener(LinearLayout view, ArrayList<String> adList) {
            this.view = view;
            this.adList = adList;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            try {
                Utils.showLog("FacebookAd", "Error:" + adError.getErrorCode() + "|" + adError.getErrorMessage());
                // Destroys the failed ad before falling back, so a late onAdLoaded from it fails
                // the identity check below.
                facebookAdNative.destroy();
                facebookAdNative = null;
            } catch (Exception e) {
                //Do nothing
            }
            getOtherNativeAd(view, adList);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Only the current NativeBannerAd is shown. A callback from a destroyed or replaced
            // instance is dropped.
            if (facebookAdNative == null || facebookAdNative != ad) {
                return;
            }

            // Clears any earlier view binding before the ad is bound to a newly inflated layout.
            facebookAdNative.unregisterView();
            try {
                final ViewGroup adView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.ad_facebook, null);

                inflateAd(facebookAdNative, adView, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pending flag is cleared even when inflating or binding failed.
            isExistLoading = false;
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        /**
         * Fills the Facebook layout, registers the visible views for clicks, adds the remove-ads
         * action and appends the result to the stored container.
         */
        public void inflateAd(NativeBannerAd nativeBannerAd, ViewGroup adView, Context context) {

            String adHeadline = nativeBannerAd.getAdHeadline();
            nativeBannerAd.getAdIcon();
            String adCallToAction = nativeBannerAd.getAdCallToAction();

            String adBodyText = nativeBannerAd.getAdBodyText();

            String billing = nativeBannerAd.getAdvertiserName();

            adView = setUpNativeAd(activity,adView, adHeadline, adBodyText, adCallToAction, billing);

            // Register the visible views to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            // The icon is always shown and clickable. Text views are registered only if
            // setUpNativeAd left them visible; for example, a blank body hides the title, so the
            // title is not registered.
            adView.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            clickableViews.add(adView.findViewById(R.id.imageView));

            if (adView.findViewById(R.id.nativeAdTitle).getVisibility() == View.VISIBLE) {
                clickableViews.add(adView.findViewById(R.id.nativeAdTitle));
            }

            if (adView.findViewById(R.id.nativeAdBody).getVisibility() == View.VISIBLE) {
                clickableViews.add(adView.findViewById(R.id.nativeAdBody));
            }

            if (adView.findViewById(R.id.nativeAdCallToAction).getVisibility() == View.VISIBLE) {
                clickableViews.add(adView.findViewById(R.id.nativeAdCallToAction));
            }

            if (adView.findViewById(R.id.nativeAdAdvertiser).getVisibility() == View.VISIBLE) {
                clickableViews.add(adView.findViewById(R.id.nativeAdAdvertiser));
            }

            // The ad-choices view is bound to the layout's NativeAdLayout and placed first in its
            // frame.
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, (NativeAdLayout) adView.findViewById(R.id.adUnit));
            ((FrameLayout) adView.findViewById(R.id.nativeAdChoicesIcon)).addView(adOptionsView, 0);
            nativeBannerAd.registerViewForInteraction(adView, (ImageView) adView.findViewById(R.id.imageView), clickableViews);

            showRemoveAdsDialog(adView);
            view.addView(adView);
        }


    }

    /**
     * The host activity must be an ActivityClass, because the cast happens when the remove-ads
     * control is tapped.
     */
    public void showRemoveAdsDialog(final View view) {
        view.findViewById(R.id.remove_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityClass) activity).showIAPDialog();
            }
        });
    }


    /**
     * Fills the title, body, call-to-action and advertiser text. Blank checks trim the text and
     * also strip the two-character sequence backslash-n. Example: body "" with headline "Try it"
     * puts "Try it" in the body and hides the title. Returns null if any view or string is
     * missing.
     */
    private static ViewGroup setUpNativeAd(Activity activity, ViewGroup adView, String headline, String body, String callToAction, String billing) {
        try {
            TextView adAdTitle = adView.findViewById(R.id.nativeAdTitle);
            TextView adAdBody = adView.findViewById(R.id.nativeAdBody);
            TextView adAdCallToAction = adView.findViewById(R.id.nativeAdCallToAction);
            TextView adAdBilling = adView.findViewById(R.id.nativeAdAdvertiser);

            adAdTitle.setText(headline.trim());
            adAdBody.setText(body.trim());
            adAdCallToAction.setText(callToAction.trim());
            adAdTitle.setVisibility(View.VISIBLE);
            adAdBody.setVisibility(View.VISIBLE);
            adAdCallToAction.setVisibility(View.VISIBLE);
            if (body.trim().equals("") || body.trim().replace("\\n", "").equals("")) {
                adAdBody.setText(headline.trim());
                adAdTitle.setVisibility(View.GONE);
            } else if (headline.trim().equals("") || headline.trim().replace("\\n", "").equals("")) {
                adAdBody.setText(body.trim());
                adAdTitle.setVisibility(View.GONE);
            }
            // The advertiser line is shown only for non-blank text. Otherwise it keeps the
            // layout's own visibility.
            if (!billing.trim().equals("") && !billing.replace("\\n", "").equals("")) {
                adAdBilling.setText(billing.trim());
                adAdBilling.setVisibility(View.VISIBLE);
            }


            return adView;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
