/*
 * Builds the definition page for one dictionary entry. setData reads part-of-speech and definition
 * rows from two SQLite databases into flat string arrays, and getView turns one of those arrays
 * into header and row views inside a LinearLayout supplied by the caller. Each data array is
 * paired with an Integer array holding the indices of its section headers, and the view builders,
 * the show-more checks and the header tests all read that pairing. Rows past the third in a
 * section are collected in expandView so that a tap on the header can hide or show them, and
 * definition text is cut into words that carry MyClickableSpan links. getTranslatorView builds a
 * separate one-row page for translator output, with a speaker button that picks a text-to-speech
 * locale from shared TextHandle flags.
 */
package com.zallenix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

/**
 * Holds the query results and the built views of one entry. The context passed in must be a
 * HomePage: the constructor casts it to Activity, and closeKeyboard and the speaker handlers cast
 * it to HomePage.
 */
public class WordPageDefinitionView {
    LayoutInflater mInflater;
    Activity activity;
    SQLiteDatabase db;
    /**
     * The second database. Other-language definitions, getJapanesePartOfSpeech rows,
     * getChineseNoneClassifier rows and the other-language word links read from here.
     * Other-language part-of-speech labels, all English data and the English links read from db.
     */
    SQLiteDatabase db2;
    DBHelper dbHelper;
    /**
     * Rows of the English page in display order. Headers and definitions share this array, and
     * englishHeader tells them apart. Each setEnglishData call replaces it rather than appending
     * to it.
     */
    String[] englishData;
    /**
     * Header labels for the Chinese rows, which setChineseMeaningHeader picks by row type. Each is
     * the DBHelper prefix followed by the localized string.
     */
    String classifiers;
    String figurative;
    String literal;
    /**
     * Indices into englishData that are section headers, in ascending order. The show-more checks
     * depend on that order, because they measure a section as the gap to the next header.
     */
    Integer[] englishHeader;
    String[] otherLangData;
    Integer[] otherLangHeader;
    /**
     * The label that getOtherLangView compares the previous row against. setOtherLangData may
     * replace it with the joined getJapanesePartOfSpeech text, and that replacement stays for
     * later calls on this instance.
     */
    String partOfSpeech;
    String definition;
    /**
     * Position of the current row within its section, reset to 1 at each header. It feeds the
     * order label, and it decides which rows are collapsible: those with a value above 3.
     */
    int rowNumber = 1;
    String wordListId = "";
    /**
     * Ordinal of the next header that gets a show-more button, starting at 1. It is stored as that
     * button's view id, so the click handler can find the matching group in expandView.
     */
    int headerBelong = 1;
    /**
     * Collapsible rows, from the fourth onward of every section, of the page built most recently,
     * in display order. Each build clears this list, so only the handlers of the latest page find
     * their rows here.
     */
    ArrayList<View> expandView = new ArrayList<View>();
    /**
     * When set, no header gets a show-more button. Rows are shown as plain text, with no word
     * links and, on the English page, no speaker handler.
     */
    boolean isWordOfTheDay = false;
    /**
     * Fixed in the constructor from TextHandle.chineseType. Any value other than "0" means
     * simplified. checkSimplified reads it for every conversion.
     */
    boolean isSimplified = false;
    boolean isEnglish = false;
    /**
     * Played on the show-more icon each time it toggles.
     */
    Animation fadeIn;
    /**
     * Set by each getTranslatorView call to the explain view of the single row it builds.
     */
    TextView translateText;
    /**
     * Locale passed to playTTS for English text. The constructor sets it from the voiceControlType
     * preference and keeps en-GB for any value other than "0" or "1".
     */
    String defaultSound = "en-GB";
    /**
     * Set to true by both page builders. Only setIsLoading clears it.
     */
    private boolean isLoading = false;
    private boolean isNull = false;

    /**
     * Stores the databases and inputs, reads the display settings and builds the header labels.
     * Any exception inside is printed and swallowed, so a failure part way through leaves the
     * later fields at their defaults. In that case the data arrays, which are set to empty arrays
     * only near the end, stay null.
     */
    public WordPageDefinitionView(Context context, SQLiteDatabase db, SQLiteDatabase db2, String wordlistId, boolean isEnglish, DBHelper dbHelper) {
        try {

            mInflater = LayoutInflater.from(context);
            // The cast needs an Activity context. A failing cast lands in the catch below, and
            // everything after this line is skipped.
            this.activity = (Activity) context;
            this.db = db;
            this.db2 = db2;
            this.dbHelper = dbHelper;
            this.wordListId = wordlistId;

            // Reads the script choice once. A later change to TextHandle.chineseType has no effect
            // on this instance.
            if (TextHandle.chineseType.equals("0")) {
                isSimplified = false;
            } else {
                isSimplified = true;
            }

            this.isEnglish = isEnglish;

            // Each label is the DBHelper prefix joined to the localized resource string. These
            // exact strings are stored as header rows, which lets getOtherLangView recognize the
            // part-of-speech header by equality.
            classifiers = dbHelper.classifiers_header + context.getString(R.string.classifiers_header);
            figurative = dbHelper.figurative_header + context.getString(R.string.figurative_header);
            literal = dbHelper.literal_header + context.getString(R.string.literal_header);
            partOfSpeech = dbHelper.part_of_speech_header + context.getString(R.string.part_of_speech_header);
            definition = dbHelper.definitions_header + context.getString(R.string.definitions_header);

            fadeIn = AnimationUtils.loadAnimation(this.activity, R.anim.word_fade_in);


            // The voiceControlType preference picks en-GB for "0" and en-US for "1". A missing
            // value reads as an empty string and keeps the field default.
            SharedPreferences sp = this.activity.getSharedPreferences("settings", Activity.MODE_PRIVATE);

            if (sp.getString("voiceControlType", "").equals("0")) {
                defaultSound = "en-GB";
            } else if (sp.getString("voiceControlType", "").equals("1")) {
                defaultSound = "en-US";
            }
            // Start empty so that getView, the exist checks and isNull work before setData runs;
            // they then report no data.
            otherLangData = new String[]{};
            englishData = new String[]{};

            // Header labels are converted here only for the chinese database. checkSimplified
            // later converts data rows for any database.
            if (isSimplified) {
                if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
                    classifiers = ChiMap.tradToSimpChinese(classifiers);
                    figurative = ChiMap.tradToSimpChinese(figurative);
                    literal = ChiMap.tradToSimpChinese(literal);
                    partOfSpeech = ChiMap.tradToSimpChinese(partOfSpeech);
                    definition = ChiMap.tradToSimpChinese(definition);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the English rows, which stay empty unless isEnglish was passed as true, and, for every
     * database other than english, the other-language rows. Both target arrays are replaced, so a
     * second call re-reads the entry. setOtherLangData also clears and refills the shared
     * TextHandle.chineseMeaning list and sets TextHandle.chineseViewTracker.
     */
    public void setData() {

        setEnglishData(db, wordListId, isEnglish);

        if (!dbHelper.DB_SYSTEM_NAME.equals("english")) {
            setOtherLangData(db, wordListId);
        }
    }

    /**
     * Page "chinese" prefers the other-language rows and falls back to English; page "english"
     * does the reverse. Any other page name, or both arrays empty, gives null. The returned layout
     * is scrollView itself, after its children have been replaced.
     */
    public LinearLayout getView(String page, LinearLayout scrollView) {

        if (page.equals("chinese")) {
            if (otherLangData.length != 0) {
                return getOtherLangView(scrollView);
            } else if (englishData.length != 0) {
                return getEnglishView(scrollView);
            }
        } else if (page.equals("english")) {
            if (englishData.length != 0) {
                return getEnglishView(scrollView);
            } else if (otherLangData.length != 0) {
                return getOtherLangView(scrollView);
            }
        }

        return null;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isBothViewExist() {
        if (otherLangData.length != 0 && englishData.length != 0) {
            return true;
        }
        return false;
    }

    public boolean isEnglishExist() {
        if (englishData.length != 0) {
            return true;
        }
        return false;
    }

    public boolean isChineseExist() {
        if (otherLangData.length != 0) {
            return true;
        }
        return false;
    }

    /**
     * True when neither array has rows. For the page names "chinese" and "english", this is
     * exactly when getView returns null.
     */
    public boolean isNull() {
        if (otherLangData.length == 0 && englishData.length == 0) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the children of svc with one header view per header index and one row view per
     * definition, then returns svc. A section with at least four rows gets a tappable header. Rows
     * from the fourth onward start hidden unless the first row equals partOfSpeech, which is the
     * case in two of the single-part-of-speech layouts built by setOtherLangData.
     */
    public LinearLayout getOtherLangView(LinearLayout svc) {
        // Both counters restart on every build, so button ids begin again at 1 and match the group
        // order in the freshly cleared expandView.
        headerBelong = 1;
        isLoading = true;
        svc.removeAllViews();
        expandView.clear();
        // Whether the current section has a show-more button. Rows of sections without one hide
        // their expand line.
        boolean showMore = false;

        for (int i = 0; i < otherLangData.length; i++) {
            // Header rows reset the section state; every other row is a definition of the current
            // section.
            if (isOtherLangHeader(i)) {

                showMore = false;
                final View view = mInflater.inflate(R.layout.listview_header, null);
                // Restarting rowNumber makes the first row under this header number 1.
                rowNumber = 1;

                // isShowMoreButtoninChinese needs i to be a header index, which isOtherLangHeader
                // has just confirmed.
                if (isShowMoreButtoninChinese(i)) {
                    showMore = true;

                    final ImageView more = (ImageView) view.findViewById(R.id.more);
                    LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.header_layout);

                    // When the first header is the part-of-speech label, the collapsible rows are
                    // built visible further down, so the icon starts in its closed state to match.
                    if (otherLangData[0].equals(partOfSpeech)) {
                        more.setImageResource(R.drawable.close);
                    }
                    more.setVisibility(View.VISIBLE);
                    // headerBelong counts only headers that get a button, so the n-th such header
                    // gets id n and its handler toggles the n-th group of expandView.
                    more.setId(headerBelong);
                    headerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeKeyboard();

                            // Groups in expandView are found by their first row, whose order label
                            // reads "4. ", or " .4" when TextHandle.isArabic is set, because the
                            // fourth row of a section is the first one added. The n-th such row
                            // starts group n, and the group runs to just before the next such row
                            // or to the end of the list. Example: with sections of 6 and 5 rows,
                            // expandView holds rows 4 to 6 and then rows 4 to 5, so the button
                            // with id 2 gets startPosition 3 and endPosition 4.
                            int count = 1;
                            int startPosition = 0;
                            int endPosition = expandView.size() - 1;
                            for (int j = 0; j < expandView.size(); j++) {
                                if (((TextView) expandView.get(j).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(j).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                                    if (count == more.getId()) {
                                        startPosition = j;
                                        for (int z = j + 1; z < expandView.size(); z++) {
                                            if (((TextView) expandView.get(z).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(z).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                                                endPosition = z - 1;
                                                break;
                                            } else {
                                                if (z == expandView.size() - 1) {
                                                    endPosition = z;
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                    count++;
                                }
                            }

                            // The first row of the group decides the direction. If it is hidden,
                            // the whole group is shown; otherwise the whole group is hidden. The
                            // icon is then swapped to match.
                            if (expandView.get(startPosition).getVisibility() == View.GONE) {
                                for (int j = startPosition; j <= endPosition; j++) {
                                    expandView.get(j).setVisibility(View.VISIBLE);

                                }
                                more.startAnimation(fadeIn);
                                more.setImageResource(R.drawable.close);
                            } else {
                                for (int j = startPosition; j <= endPosition; j++) {
                                    expandView.get(j).setVisibility(View.GONE);
                                }
                                more.startAnimation(fadeIn);
                                more.setImageResource(R.drawable.open);
                            }
                        }
                    });

                    headerBelong++;

                } else {
                    // Only headers without a button are painted white.
                    view.setBackgroundColor(Color.WHITE);
                }


                ((TextView) view.findViewById(R.id.header)).setText(otherLangData[i]);
                svc.addView(view);
            } else {
                final View view = mInflater.inflate(R.layout.one_line_item, null);
                // The expand line is hidden on rows of sections without a button; rows under a
                // button keep it.
                if (showMore == false) {
                    view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                }

                // The row right after the part-of-speech header gets no order label, though
                // rowNumber still counts it. Every branch of setOtherLangData puts a header at
                // index 0, so i - 1 is never negative here.
                if (!otherLangData[i - 1].equals(partOfSpeech)) {
                    if (!TextHandle.isArabic) {
                        ((TextView) view.findViewById(R.id.order)).setText(rowNumber + ". ");

                    } else {
                        ((TextView) view.findViewById(R.id.order)).setText(" ." + rowNumber);
                    }
                }


                // Word-of-the-day rows and the part-of-speech description row are plain text.
                // Every other row is linked word by word.
                if (isWordOfTheDay || otherLangData[i - 1].equals(partOfSpeech)) {
                    ((TextView) view.findViewById(R.id.explain)).setText(otherLangData[i]);
                    view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                } else {


                    // Tokens are the text between separator characters. Each non-empty token is
                    // located in the row by scanning forward, from the end of the previous token,
                    // for its first character. Example: "big (large)" splits into "big", "" and
                    // "large", which are linked as [0,3) and [5,10).
                    String[] wl = otherLangData[i].split("[\u3011( ) |\\[\\]]");

                    // ss holds the row plus one trailing space. Span ends come from positions in
                    // the row itself, so they never cover that space.
                    SpannableString ss = new SpannableString(otherLangData[i] + " ");
                    int tempPosition = 0;

                    for (int j = 0; j < wl.length; j++) {
                        if (!wl[j].equals("")) {
                            // find where the word starts
                            while (otherLangData[i].charAt(tempPosition) != wl[j].charAt(0)) {
                                tempPosition++;
                            }
                            // wordListId must parse as an int here. Ids up to 201791 give the
                            // spans the "other" target and larger ids the "english" target; either
                            // way the span reads from db2 and receives the token index j.
                            if (Integer.parseInt(wordListId) <= 201791) {
                                ss.setSpan(new MyClickableSpan(this.activity, ss.toString(), TextHandle.plainText(wl[j]), db2, j, "other"), tempPosition, tempPosition + wl[j].length(), 512);
                            } else {
                                ss.setSpan(new MyClickableSpan(this.activity, ss.toString(), TextHandle.plainText(wl[j]), db2, j, "english"), tempPosition, tempPosition + wl[j].length(), 512);
                            }
                            tempPosition = tempPosition + wl[j].length();
                        }
                    }


                    ((TextView) view.findViewById(R.id.explain)).setText(ss);
                    ((TextView) view.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
                }

                // Rows from the fourth onward are collapsible. They start visible only when the
                // first row equals partOfSpeech, and each one is recorded in expandView for the
                // header handler.
                if (rowNumber > 3) {
                    if (otherLangData[0].equals(partOfSpeech)) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                    expandView.add(view);
                }

                svc.addView(view);
                rowNumber++;
            }

        }
        return svc;
    }

    /**
     * Builds the English page the same way getOtherLangView builds its page, with three
     * differences. Every row is numbered; rows use the full-width layout and get a speaker button;
     * and collapsible rows start visible only when the page has a single header. Word links here
     * read from db and always target "english".
     */
    public LinearLayout getEnglishView(LinearLayout svc) {
        headerBelong = 1;
        isLoading = true;
        svc.removeAllViews();
        expandView.clear();
        boolean showMore = false;


        for (int i = 0; i < englishData.length; i++) {
            if (isEnglishHeader(i)) {

                showMore = false;
                final View view = mInflater.inflate(R.layout.listview_header, null);
                rowNumber = 1;

                if (isShowMoreButtoninEnglish(i)) {
                    showMore = true;
                    final ImageView more = (ImageView) view.findViewById(R.id.more);
                    LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.header_layout);

                    // A page with a single section shows its extra rows from the start, so the
                    // icon starts closed.
                    if (englishHeader.length == 1) {
                        more.setImageResource(R.drawable.close);
                    }
                    more.setVisibility(View.VISIBLE);
                    more.setId(headerBelong);

                    headerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeKeyboard();

                            int count = 1;
                            int startPosition = 0;
                            int endPosition = expandView.size() - 1;
                            for (int j = 0; j < expandView.size(); j++) {
                                if (((TextView) expandView.get(j).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(j).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                                    if (count == more.getId()) {
                                        startPosition = j;
                                        for (int z = j + 1; z < expandView.size(); z++) {
                                            if (((TextView) expandView.get(z).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(z).findViewById(R.id.order)).getText().toString().equals(" .4")) {
                                                endPosition = z - 1;
                                                break;
                                            } else {
                                                if (z == expandView.size() - 1) {
                                                    endPosition = z;
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                    count++;
                                }
                            }

                            if (expandView.get(startPosition).getVisibility() == View.GONE) {
                                for (int j = startPosition; j <= endPosition; j++) {
                                    expandView.get(j).setVisibility(View.VISIBLE);

                                }
                                more.startAnimation(fadeIn);
                                more.setImageResource(R.drawable.close);
                            } else {
                                for (int j = startPosition; j <= endPosition; j++) {
                                    expandView.get(j).setVisibility(View.GONE);
                                }
                                more.startAnimation(fadeIn);
                                more.setImageResource(R.drawable.open);
                            }
                        }
                    });

                    headerBelong++;

                } else {
                    view.setBackgroundColor(Color.WHITE);
                }


                ((TextView) view.findViewById(R.id.header)).setText(englishData[i]);
                svc.addView(view);
            } else {
                // Full-width row layout that carries the play button and the speaker progress bar
                // used below.
                final View view = mInflater.inflate(R.layout.one_line_item_fill_parent, null);
                if (showMore == false) {
                    view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                }

                // The order label is "n. " normally and " .n" when TextHandle.isArabic is set. The
                // show-more handler matches these exact forms for n = 4.
                if (!TextHandle.isArabic) {
                    ((TextView) view.findViewById(R.id.order)).setText(rowNumber + ". ");

                } else {
                    ((TextView) view.findViewById(R.id.order)).setText(" ." + rowNumber);
                }


                if (isWordOfTheDay) {
                    ((TextView) view.findViewById(R.id.explain)).setText(englishData[i]);
                } else {

                    // Each row's speaker handler captures its own row text.
                    final String temp = englishData[i];

                    ((ImageView) view.findViewById(R.id.play)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeKeyboard();

                            ((ProgressBar) view.findViewById(R.id.speaker_progress_bar)).setVisibility(View.VISIBLE);
                            ((ImageView) view.findViewById(R.id.play)).setVisibility(View.INVISIBLE);

                            // new Handler() binds to the looper of the calling thread, which is
                            // the UI thread for a click. The runnable therefore runs on that
                            // thread after this handler returns.
                            Handler handler = new Handler();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Texts over 100 characters are not spoken; a toast is shown
                                    // instead. English text uses the preferred English locale and
                                    // any other text zh-TW. In both cases the spinner is swapped
                                    // back for the play icon afterwards.
                                    if (temp.length() > 100) {
                                        Toast.makeText(activity, activity.getString(R.string.too_long), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (TextHandle.isEnglishText(TextHandle.plainText(temp))) {
                                            ((HomePage) activity).playTTS(temp, defaultSound);
                                        } else {
                                            ((HomePage) activity).playTTS(temp, "zh-TW");
                                        }
                                    }

                                    ((ProgressBar) view.findViewById(R.id.speaker_progress_bar)).setVisibility(View.GONE);
                                    ((ImageView) view.findViewById(R.id.play)).setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });


                    // Unlike getOtherLangView, positions here are computed rather than searched.
                    // Each non-empty token advances tempPosition by its length plus one separator,
                    // and each empty token, which comes from two separators in a row, advances it
                    // by one. Example: "a (b)" splits into "a", "" and "b"; tempPosition goes 0,
                    // 2, 3, and the links are [0,1) and [3,4).
                    String[] wl = englishData[i].split("[\u3011( ) |\\[\\]]");

                    SpannableStringBuilder ss = new SpannableStringBuilder(englishData[i] + " ");
                    int tempPosition = 0;
                    int tempLength = 0;
                    // If the row ends in a non-letter that is not a separator, the last span is shortened by one so the
                    // punctuation is not part of the link. For "to run.", the spans are [0,2) for
                    // "to" and [3,6) for "run". An empty row has no last character and no span.
                    if (englishData[i].length() > 0 && !Character.isLetter(englishData[i].charAt(englishData[i].length() - 1)) && !String.valueOf(englishData[i].charAt(englishData[i].length() - 1)).matches("[\u3011( ) |\\[\\]]")) {
                        tempLength = 1;
                    }

                    for (int j = 0; j < wl.length; j++) {
                        if (!wl[j].equals("")) {
                            // tempString keeps the bare token as the span's lookup word. wl[j]
                            // gets a space appended so its length also covers the separator that
                            // follows it.
                            String tempString = wl[j];
                            wl[j] = wl[j] + " ";
                            if (j == wl.length - 1) {
                                ss.setSpan(new MyClickableSpan(this.activity, ss.toString(), TextHandle.plainText(tempString), db, 2, "english"), tempPosition, tempPosition + wl[j].length() - 1 - tempLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else
                                ss.setSpan(new MyClickableSpan(this.activity, ss.toString(), TextHandle.plainText(tempString), db, 2, "english"), tempPosition, tempPosition + wl[j].length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tempPosition = tempPosition + wl[j].length();
                        } else {
                            tempPosition++;
                        }

                    }

                    ((TextView) view.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
                    ((TextView) view.findViewById(R.id.explain)).setText(ss, BufferType.NORMAL);

                }

                // Collapsible rows are visible only on a page with a single section; otherwise
                // they wait for a tap on the header.
                if (rowNumber > 3) {
                    if (englishHeader.length == 1) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                    expandView.add(view);
                }

                svc.addView(view);
                rowNumber++;
            }

        }
        return svc;
    }

    /**
     * Shows translator output as one Definitions header and one unnumbered row whose words are
     * linked, and returns svc. translatorText must be non-empty, because its last character is
     * read without a length check.
     */
    public LinearLayout getTranslatorView(final String translatorText, final boolean isEnglish, LinearLayout svc) {
        svc.removeAllViews();
        // The header shows the Definitions label on a white background, like headers without a
        // button on the other pages.
        final View view = mInflater.inflate(R.layout.listview_header, null);

        view.setBackgroundColor(Color.WHITE);
        ((TextView) view.findViewById(R.id.header)).setText(definition);
        svc.addView(view);

        final View view2 = mInflater.inflate(R.layout.one_line_item_fill_parent, null);
        ((TextView) view2.findViewById(R.id.order)).setVisibility(View.INVISIBLE);

        translateText = ((TextView) view2.findViewById(R.id.explain));
        int tempLength = 0;
        // Same rule as on the English page: a final character that is neither a letter nor a
        // separator is left out of the last link.
        if (!Character.isLetter(translatorText.charAt(translatorText.length() - 1)) && !String.valueOf(translatorText.charAt(translatorText.length() - 1)).matches("[\u3011( ) |\\[\\]]")) {
            tempLength = 1;
        }

        SpannableStringBuilder ss = new SpannableStringBuilder(translatorText + " ");
        String[] wl = translatorText.split("[\u3011( ) |\\[\\]]");
        int tempPosition = 0;
        for (int j = 0; j < wl.length; j++) {
            if (!wl[j].equals("")) {
                String tempString = wl[j];
                wl[j] = wl[j] + " ";
                // When TextHandle.crossCheckTranslate is not "-1", it is flipped between "english"
                // and "other" before each non-empty token, so consecutive links alternate targets
                // and the shared value stays changed after the call. Example: starting at
                // "english" with three tokens, the links get "other", "english" and "other", and
                // the value ends as "other".
                if (!TextHandle.crossCheckTranslate.equals("-1")) {
                    if (TextHandle.crossCheckTranslate.equals("english")) {
                        TextHandle.crossCheckTranslate = "other";
                    } else if (TextHandle.crossCheckTranslate.equals("other")) {
                        TextHandle.crossCheckTranslate = "english";
                    }
                }

                if (j == wl.length - 1) {
                    ss.setSpan(new MyClickableSpan(this.activity, ss.toString(), TextHandle.plainText(tempString), db, 2, TextHandle.crossCheckTranslate), tempPosition, tempPosition + wl[j].length() - 1 - tempLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else
                    ss.setSpan(new MyClickableSpan(this.activity, ss.toString(), TextHandle.plainText(tempString), db, 2, TextHandle.crossCheckTranslate), tempPosition, tempPosition + wl[j].length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tempPosition = tempPosition + wl[j].length();
            } else {
                tempPosition++;
            }

        }

        translateText.setText(ss);
        // translatorText2 is the span text with its trailing space, so the 100-character check and
        // playTTS both see that extra character.
        final String translatorText2 = ss.toString();
        translateText.setMovementMethod(LinkMovementMethod.getInstance());


        // For the hebrew.zip database, the speaker button is hidden when the text is not English
        // according to isEnglishText.
        if (dbHelper.DB_NAME.equals("hebrew.zip")) {
            if (!TextHandle.isEnglishText(translatorText2)) {
                ((ImageView) view2.findViewById(R.id.play)).setVisibility(View.GONE);
            }
        }

        ((ImageView) view2.findViewById(R.id.play)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeKeyboard();

                ((ProgressBar) view2.findViewById(R.id.speaker_progress_bar)).setVisibility(View.VISIBLE);
                ((ImageView) view2.findViewById(R.id.play)).setVisibility(View.GONE);

                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (translatorText2.length() > 100) {
                            Toast.makeText(activity, activity.getString(R.string.too_long), Toast.LENGTH_SHORT).show();
                        } else {

                            // For databases in TextHandle.isAllSearchLang, crossCheckTranslate and
                            // isEnglishTranslate are read when the button is tapped, not when the
                            // view is built; for other databases the text itself decides. Every
                            // branch that does not pick defaultSound picks zh-YUE when isCantonese
                            // is set and DB_NAME is chinese.zip, and dbHelper.LANG otherwise.
                            if (TextHandle.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)) {

                                if (TextHandle.crossCheckTranslate.equals("-1")) {
                                    if (TextHandle.isEnglishTranslate) {
                                        if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) {
                                            ((HomePage) activity).playTTS(translatorText2, "zh-YUE");
                                        } else {
                                            ((HomePage) activity).playTTS(translatorText2, dbHelper.LANG);
                                        }
                                    } else {
                                        ((HomePage) activity).playTTS(translatorText2, defaultSound);
                                    }
                                } else {

                                    if (TextHandle.crossCheckTranslate.equals("english")) {
                                        ((HomePage) activity).playTTS(translatorText2, defaultSound);
                                    } else {
                                        if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) {
                                            ((HomePage) activity).playTTS(translatorText2, "zh-YUE");
                                        } else {
                                            ((HomePage) activity).playTTS(translatorText2, dbHelper.LANG);
                                        }
                                    }
                                }

                            } else {
                                if (TextHandle.isEnglishText(translatorText2)) {
                                    ((HomePage) activity).playTTS(translatorText2, defaultSound);
                                } else {
                                    if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) {
                                        ((HomePage) activity).playTTS(translatorText2, "zh-YUE");
                                    } else {
                                        ((HomePage) activity).playTTS(translatorText2, dbHelper.LANG);
                                    }
                                }
                            }
                        }
                        ((ProgressBar) view2.findViewById(R.id.speaker_progress_bar)).setVisibility(View.GONE);
                        ((ImageView) view2.findViewById(R.id.play)).setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // The row is added after its handlers are set, so svc ends with exactly the header and
        // this row.
        svc.addView(view2);
        return svc;
    }

    /**
     * Rebuilds otherLangData and otherLangHeader for wordListId and refills the shared
     * TextHandle.chineseMeaning list with meanings taken from the definition rows. A fixed layout
     * is used when the entry has exactly one part-of-speech row and no getChineseNoneClassifier
     * rows. Otherwise each part of speech that has definitions becomes a section, followed by
     * sections for the Chinese rows grouped by type. Rows are collected in scratch arrays, and
     * listViewRow ends as the row count used to size the result.
     */
    public void setOtherLangData(SQLiteDatabase db, String wordListId) {
        int headerCounter = 0;
        // chineseViewTracker is reset to the first swipe value. It is switched to the second only
        // when the Chinese query below returns rows.
        TextHandle.chineseViewTracker = TextHandle.chineseViewTrackerForSwipe;
        Log.i("set", TextHandle.chineseViewTracker);
        //setChinese
        if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
            String ChineseDefinitionQuery = dbHelper.getChineseNoneClassifier(wordListId);
            // A "-1" result from getChineseNoneClassifier means there is no query to run.
            if (!ChineseDefinitionQuery.equals("-1")) {
                Cursor ChineseDefinitionCursor = db2.rawQuery(ChineseDefinitionQuery, null);

                if (ChineseDefinitionCursor.getCount() > 0) {
                    TextHandle.chineseViewTracker = TextHandle.ChineseViewTrackerForSwipe2;
                    Log.i("set2", TextHandle.chineseViewTracker);
                    // headerCounter only records that Chinese rows exist, which rules out the
                    // single-section layout below.
                    headerCounter++;
                }
                ChineseDefinitionCursor.close();
            }
        }

        //setOtherLang
        String selectQuery = dbHelper.getOtherLangPartOfSpeechId(wordListId);
        Cursor cursor = db2.rawQuery(selectQuery, null);

        TextHandle.chineseMeaning.clear();
        // The fixed capacity of 200 bounds how many rows and headers one entry can produce.
        String[] tempListViewData = new String[200];
        Integer[] tempHeaderRow = new Integer[200];
        int listViewRow = 0;
        int headerRow = 0;

        // The single-section layout is chosen by the id of the only part-of-speech row. An id of
        // -1 reads getJapanesePartOfSpeech, 0 means there is no part-of-speech header, and any
        // other id reads getOtherLangPartOfSpeech.
        if (cursor.getCount() == 1 && headerCounter == 0) {

            if (cursor.moveToFirst()) {
                if (cursor.getInt(cursor.getColumnIndex("id")) == -1) {
                    // The headers sit at indices 0 and 2. Row 0 is the part-of-speech header, row
                    // 1 its description, row 2 the Definitions header, and the definition rows
                    // follow.
                    otherLangHeader = new Integer[2];
                    otherLangHeader[0] = 0;
                    otherLangHeader[1] = 2;
                    tempListViewData[0] = "";
                    tempListViewData[1] = "";
                    String explain = dbHelper.getJapanesePartOfSpeech(cursor.getString(cursor.getColumnIndex("posList_id")));
                    Cursor explainSC = db2.rawQuery(explain, null);
                    ArrayList<String> checkList = new ArrayList<String>();
                    if (explainSC.moveToFirst()) {
                        // Row 0 joins the distinct posDef values with " / ", as checkList drops
                        // repeats. Row 1 joins every row's description and part of speech, and
                        // divid2 is emptied before the last row so nothing trails. Example: rows
                        // with posDef A, A and B give row 0 "A / B" and three entries in row 1.
                        String divid2 = " / ";
                        String divid = "";
                        do {
                            if (explainSC.isLast())
                                divid2 = "";
                            if (!checkList.contains(dbHelper.decryption(explainSC.getString(explainSC.getColumnIndex("posDef"))))) {
                                tempListViewData[0] = tempListViewData[0] + divid + dbHelper.decryption(explainSC.getString(explainSC.getColumnIndex("posDef")));
                                checkList.add(dbHelper.decryption(explainSC.getString(explainSC.getColumnIndex("posDef"))));
                                divid = " / ";
                            }

                            tempListViewData[1] = tempListViewData[1] + dbHelper.decryption(explainSC.getString(explainSC.getColumnIndex("chineseDesc"))) + " " + dbHelper.decryption(explainSC.getString(explainSC.getColumnIndex("partOfSpeech"))) + divid2;
                        } while (explainSC.moveToNext());

                        // partOfSpeech takes the joined header text, so getOtherLangView, which
                        // compares rows against partOfSpeech, still treats row 0 as the
                        // part-of-speech header. The new value stays for later calls on this
                        // instance.
                        partOfSpeech = tempListViewData[0];
                    }
                    explainSC.close();

                    //basic
                    tempListViewData[2] = definition;
                    // listViewRow holds the index of the last filled row, and each definition is
                    // written at the incremented index.
                    listViewRow = 2;

                    selectQuery = dbHelper.getOtherLangBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

                    Cursor cursorExplain = db2.rawQuery(selectQuery, null);

                    if (cursorExplain.moveToFirst()) {
                        do {
                            listViewRow++;
                            tempListViewData[listViewRow] = checkSimplified(dbHelper.decryption(cursorExplain.getString(cursorExplain.getColumnIndex("basicDefinition"))));
                            // The same meaning harvest is repeated for every definition row in
                            // this method. A row starting with English text adds the part before
                            // its first "(" when it has both parentheses, and the whole row
                            // otherwise. Any other row is split at commas, spaces, parentheses and
                            // the bracket characters, and each trimmed piece longer than one
                            // character is added. Duplicates are skipped, and rows must be
                            // non-empty because substring(0, 1) is taken. Example: "apple (fruit)"
                            // adds "apple ", keeping the trailing space.
                            String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                            if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                    if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                        TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                    }
                                } else {
                                    if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                        TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                    }
                                }
                            } else {
                                for (int j = 0; j < tempChineseMeaning.length; j++) {
                                    tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                    if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                        TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                    }
                                }
                            }
                        } while (cursorExplain.moveToNext());

                        cursorExplain.close();
                    }

                    selectQuery = dbHelper.getOtherLangDetailDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

                    Cursor cursorDetailExplain = db2.rawQuery(selectQuery, null);
                    if (cursorDetailExplain.moveToFirst()) {
                        do {
                            listViewRow++;
                            tempListViewData[listViewRow] = checkSimplified(dbHelper.decryption(cursorDetailExplain.getString(cursorDetailExplain.getColumnIndex("detailedDefinition"))));
                            String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                            if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                    if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                        TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                    }
                                } else {
                                    if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                        TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                    }
                                }
                            } else {
                                for (int j = 0; j < tempChineseMeaning.length; j++) {
                                    tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                    if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                        TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                    }
                                }
                            }
                        } while (cursorDetailExplain.moveToNext());

                        cursorDetailExplain.close();
                    }
                    // Turns the last index into the count that sizes otherLangData.
                    listViewRow++;
                } else {
                    if (cursor.getInt(cursor.getColumnIndex("id")) == 0) {
                        // One header at index 0, the Definitions label, followed directly by the
                        // rows. Unlike the other layouts, these rows do not pass through
                        // checkSimplified.
                        otherLangHeader = new Integer[1];
                        otherLangHeader[0] = 0;

                        tempListViewData[0] = definition;
                        selectQuery = dbHelper.getOtherLangBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

                        Cursor cursorExplain = db2.rawQuery(selectQuery, null);
                        listViewRow = 0;
                        if (cursorExplain.moveToFirst()) {
                            do {
                                listViewRow++;

                                tempListViewData[listViewRow] = dbHelper.decryption(cursorExplain.getString(cursorExplain.getColumnIndex("basicDefinition")));
                                String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                                if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                    if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                        }
                                    } else {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                        }
                                    }
                                } else {
                                    for (int j = 0; j < tempChineseMeaning.length; j++) {
                                        tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                        if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                            TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                        }
                                    }
                                }
                            } while (cursorExplain.moveToNext());

                            cursorExplain.close();
                        }

                        selectQuery = dbHelper.getOtherLangDetailDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

                        Cursor cursorPre2 = db2.rawQuery(selectQuery, null);
                        if (cursorPre2.moveToFirst()) {
                            do {
                                listViewRow++;

                                tempListViewData[listViewRow] = dbHelper.decryption(cursorPre2.getString(cursorPre2.getColumnIndex("detailedDefinition")));
                                String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                                if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                    if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                        }
                                    } else {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                        }
                                    }

                                } else {
                                    for (int j = 0; j < tempChineseMeaning.length; j++) {
                                        tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                        if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                            TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                        }
                                    }
                                }
                            } while (cursorPre2.moveToNext());

                            cursorPre2.close();
                        }

                        listViewRow++;

                    } else {

                        // Row 1 is chineseDesc and partOfSpeech read from db, followed by the
                        // shortTerm in parentheses when it is not empty.
                        otherLangHeader = new Integer[2];
                        otherLangHeader[0] = 0;
                        otherLangHeader[1] = 2;

                        tempListViewData[0] = partOfSpeech;
                        selectQuery = dbHelper.getOtherLangPartOfSpeech(cursor.getString(cursor.getColumnIndex("id")));
                        Cursor cursor2 = db.rawQuery(selectQuery, null);
                        if (cursor2.moveToFirst()) {
                            if (cursor2.getString(cursor2.getColumnIndex("shortTerm")).equals("")) {
                                tempListViewData[1] = dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("chineseDesc"))) + " " + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("partOfSpeech")));
                            } else {
                                tempListViewData[1] = dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("chineseDesc"))) + " " + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("partOfSpeech"))) + " (" + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("shortTerm"))) + ")";
                            }
                        }
                        cursor2.close();

                        //basic
                        tempListViewData[2] = definition;
                        listViewRow = 2;

                        selectQuery = dbHelper.getOtherLangBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));


                        Cursor cursorExplain = db2.rawQuery(selectQuery, null);

                        if (cursorExplain.moveToFirst()) {
                            do {
                                listViewRow++;

                                tempListViewData[listViewRow] = checkSimplified(dbHelper.decryption(cursorExplain.getString(cursorExplain.getColumnIndex("basicDefinition"))));
                                String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                                if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                    if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                        }
                                    } else {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                        }
                                    }

                                } else {
                                    for (int j = 0; j < tempChineseMeaning.length; j++) {
                                        tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                        if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                            TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                        }
                                    }
                                }
                            } while (cursorExplain.moveToNext());

                            cursorExplain.close();
                        }

                        selectQuery = dbHelper.getOtherLangDetailDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
                        Cursor cursorDetailExplain = db2.rawQuery(selectQuery, null);
                        if (cursorDetailExplain.moveToFirst()) {
                            do {
                                listViewRow++;

                                tempListViewData[listViewRow] = checkSimplified(dbHelper.decryption(cursorDetailExplain.getString(cursorDetailExplain.getColumnIndex("detailedDefinition"))));
                                String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                                if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                    if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                        }
                                    } else {

                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                        }
                                    }

                                } else {
                                    for (int j = 0; j < tempChineseMeaning.length; j++) {

                                        tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                        if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                            TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                        }
                                    }
                                }
                            } while (cursorDetailExplain.moveToNext());

                            cursorDetailExplain.close();
                        }

                        listViewRow++;
                    }

                }
            }
        } else {
            // Each part-of-speech row that has basic or detail definitions becomes one section. A
            // row with neither adds nothing.
            if (cursor.moveToFirst()) {
                String posList = "";
                do {

                    posList = cursor.getString(cursor.getColumnIndex("posList_id"));
                    String query = dbHelper.getOtherLangBasicDefinition(posList);

                    Cursor basic = db2.rawQuery(query, null);

                    query = dbHelper.getOtherLangDetailDefinition(posList);

                    Cursor detail = db2.rawQuery(query, null);

                    if (basic.getCount() > 0 || detail.getCount() > 0) {

                        // The header takes the next free index and its definitions follow. The
                        // final listViewRow++ then moves past the last one. Example: a first
                        // section with two basic rows and one detail row fills indices 0 to 3, so
                        // the next header lands at 4.
                        tempHeaderRow[headerRow] = listViewRow;


                        // id 0 uses the Definitions label. An id of -1 reads
                        // getJapanesePartOfSpeech from db2, and any other id reads
                        // getOtherLangPartOfSpeech from db. All matched rows are joined one per
                        // line, each as description, part of speech and, when present, the
                        // shortTerm in parentheses.
                        if (cursor.getInt(cursor.getColumnIndex("id")) == 0) {
                            tempListViewData[listViewRow] = definition;
                        } else {
                            Cursor cursor2;
                            if (cursor.getInt(cursor.getColumnIndex("id")) == -1) {
                                query = dbHelper.getJapanesePartOfSpeech(cursor.getString(cursor.getColumnIndex("posList_id")));
                                cursor2 = db2.rawQuery(query, null);

                            } else {
                                query = dbHelper.getOtherLangPartOfSpeech(cursor.getString(cursor.getColumnIndex("id")));
                                cursor2 = db.rawQuery(query, null);
                            }

                            if (cursor2.moveToFirst()) {
                                String divid = "\n";
                                tempListViewData[listViewRow] = "";
                                do {
                                    if (cursor2.isLast())
                                        divid = "";
                                    if (cursor2.getString(cursor2.getColumnIndex("shortTerm")).equals("")) {
                                        tempListViewData[listViewRow] = tempListViewData[listViewRow] + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("chineseDesc"))) + " " + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("partOfSpeech"))) + divid;
                                    } else {
                                        tempListViewData[listViewRow] = tempListViewData[listViewRow] + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("chineseDesc"))) + " " + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("partOfSpeech"))) + " (" + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("shortTerm"))) + ")" + divid;
                                    }

                                } while (cursor2.moveToNext());

                                cursor2.close();
                            }

                        }

                        if (basic.moveToFirst()) {
                            do {
                                listViewRow++;

                                tempListViewData[listViewRow] = checkSimplified(dbHelper.decryption(basic.getString(basic.getColumnIndex("basicDefinition"))));

                                String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                                if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                    if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                        }
                                    } else {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                        }
                                    }
                                } else {
                                    for (int j = 0; j < tempChineseMeaning.length; j++) {
                                        tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                        if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                            TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                        }
                                    }
                                }
                            } while (basic.moveToNext());

                            basic.close();
                        }

                        if (detail.moveToFirst()) {
                            do {
                                listViewRow++;

                                tempListViewData[listViewRow] = checkSimplified(dbHelper.decryption(detail.getString(detail.getColumnIndex("detailedDefinition"))));

                                String[] tempChineseMeaning = tempListViewData[listViewRow].split("[,【】( ) \\[\\]]");
                                if (TextHandle.isEnglishText(tempListViewData[listViewRow].substring(0, 1))) {
                                    if (tempListViewData[listViewRow].contains("(") && tempListViewData[listViewRow].contains(")")) {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow].split("\\(")[0])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow].split("\\(")[0]);
                                        }
                                    } else {
                                        if (!TextHandle.chineseMeaning.contains(tempListViewData[listViewRow])) {
                                            TextHandle.chineseMeaning.add(tempListViewData[listViewRow]);
                                        }
                                    }
                                } else {
                                    for (int j = 0; j < tempChineseMeaning.length; j++) {
                                        tempChineseMeaning[j] = tempChineseMeaning[j].trim();
                                        if (tempChineseMeaning[j].length() > 1 && !TextHandle.chineseMeaning.contains(tempChineseMeaning[j])) {
                                            TextHandle.chineseMeaning.add(tempChineseMeaning[j]);
                                        }
                                    }
                                }
                            } while (detail.moveToNext());

                            detail.close();
                        }

                        headerRow++;
                        listViewRow++;
                    }
                    basic.close();
                    detail.close();

                } while (cursor.moveToNext());

                cursor.close();
            }


            // Chinese rows come after all part-of-speech sections and are decrypted but not passed
            // through checkSimplified. A new header, labelled by setChineseMeaningHeader, is added
            // whenever the id column changes from the previous row, so the grouping relies on the
            // query returning rows of one type together. Example: ids 1, 1 and 3 give a literal
            // header, two rows, a classifiers header and one row.
            if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
                String ChineseDefinitionQuery = dbHelper.getChineseNoneClassifier(wordListId);
                if (!ChineseDefinitionQuery.equals("-1")) {
                    Cursor ChineseDefinitionCursor = db2.rawQuery(ChineseDefinitionQuery, null);
                    String type = "";
                    if (ChineseDefinitionCursor.moveToFirst()) {

                        do {
                            if (type.equals("")) {
                                type = ChineseDefinitionCursor.getString(ChineseDefinitionCursor.getColumnIndex("id"));
                                tempListViewData[listViewRow] = setChineseMeaningHeader(type);
                                tempHeaderRow[headerRow] = listViewRow;
                                listViewRow++;
                                headerRow++;
                            } else {
                                if (type.equals(ChineseDefinitionCursor.getString(ChineseDefinitionCursor.getColumnIndex("id")))) {
                                    // same type: the row stays under the current header
                                } else {
                                    if (!type.equals(ChineseDefinitionCursor.getString(ChineseDefinitionCursor.getColumnIndex("id")))) {
                                        type = ChineseDefinitionCursor.getString(ChineseDefinitionCursor.getColumnIndex("id"));
                                        tempListViewData[listViewRow] = setChineseMeaningHeader(type);
                                        tempHeaderRow[headerRow] = listViewRow;
                                        listViewRow++;
                                        headerRow++;
                                    }
                                }

                            }
                            tempListViewData[listViewRow] = dbHelper.decryption(ChineseDefinitionCursor.getString(ChineseDefinitionCursor.getColumnIndex("definition")));
                            listViewRow++;
                        } while (ChineseDefinitionCursor.moveToNext());

                        ChineseDefinitionCursor.close();
                    }
                }
            }

            // The header array is sized to the headers actually found.
            otherLangHeader = new Integer[headerRow];
            for (int i = 0; i < otherLangHeader.length; i++) {
                otherLangHeader[i] = tempHeaderRow[i];
            }
        }

        cursor.close();
        // Only the first listViewRow slots are copied into the result.
        otherLangData = new String[listViewRow];
        for (int i = 0; i < otherLangData.length; i++) {
            otherLangData[i] = tempListViewData[i];
        }
    }


    /**
     * Rebuilds englishData and englishHeader. With isEnglishSearch false both end up empty, which
     * makes getView fall back to the other-language page. Sections come from the same
     * part-of-speech id query as the other-language page but read English definitions from the
     * given db, and a part of speech without definitions adds nothing. Every stored row, headers
     * included, passes through checkSimplified at the end.
     */
    public void setEnglishData(SQLiteDatabase db, String wordListId, boolean isEnglishSearch) {
        String query;

        // listViewRow is the next free slot between sections and the last filled slot while
        // definitions are being added.
        int listViewRow = 0;
        int headerRow = 0;

        String[] tempListViewData = new String[200];

        Integer[] tempHeaderRow = new Integer[200];

        if (isEnglishSearch) {
            query = dbHelper.getOtherLangPartOfSpeechId(wordListId);
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {

                do {

                    // Sections with id "0" get the Definitions label as their header.
                    if (cursor.getString(cursor.getColumnIndex("id")).equals("0")) {
                        query = dbHelper.getEnglisDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

                        Cursor basic = db.rawQuery(query, null);

                        // A section is written only when its definitions query returns rows.
                        if (basic.getCount() > 0) {
                            tempHeaderRow[headerRow] = listViewRow;
                            tempListViewData[listViewRow] = definition;

                            if (basic.moveToFirst()) {
                                do {
                                    listViewRow++;
                                    tempListViewData[listViewRow] = dbHelper.decryption(basic.getString(basic.getColumnIndex("basicDefinition")));
                                } while (basic.moveToNext());

                                basic.close();
                            }

                            headerRow++;
                            listViewRow++;
                        }
                        basic.close();
                    } else {

                        query = dbHelper.getEnglisDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

                        Cursor basic = db.rawQuery(query, null);

                        if (basic.getCount() > 0) {
                            tempHeaderRow[headerRow] = listViewRow;


                            // The header text is the description, part of speech and optional
                            // shortTerm from getEnglishPartOfSpeech. When that query has no rows,
                            // getEnglishPartOfSpeechWithoutLang supplies the part of speech and
                            // optional shortTerm only.
                            query = dbHelper.getEnglishPartOfSpeech(cursor.getString(cursor.getColumnIndex("posList_id")));

                            Cursor pos = db.rawQuery(query, null);
                            if (pos.getCount() > 0) {
                                if (pos.moveToFirst()) {

                                    if (pos.getString(pos.getColumnIndex("shortTerm")).equals("")) {
                                        tempListViewData[listViewRow] = dbHelper.decryption(pos.getString(pos.getColumnIndex("desc"))) + " " + dbHelper.decryption(pos.getString(pos.getColumnIndex("pos")));
                                    } else {
                                        tempListViewData[listViewRow] = dbHelper.decryption(pos.getString(pos.getColumnIndex("desc"))) + " " + dbHelper.decryption(pos.getString(pos.getColumnIndex("pos"))) + " (" + dbHelper.decryption(pos.getString(pos.getColumnIndex("shortTerm"))) + ")";
                                    }
                                }
                                pos.close();
                            } else {

                                query = dbHelper.getEnglishPartOfSpeechWithoutLang(cursor.getString(cursor.getColumnIndex("posList_id")));

                                pos = db.rawQuery(query, null);

                                if (pos.getCount() > 0) {
                                    if (pos.moveToFirst()) {

                                        if (pos.getString(pos.getColumnIndex("shortTerm")).equals("")) {
                                            tempListViewData[listViewRow] = dbHelper.decryption(pos.getString(pos.getColumnIndex("pos")));
                                        } else {
                                            tempListViewData[listViewRow] = dbHelper.decryption(pos.getString(pos.getColumnIndex("pos"))) + " (" + dbHelper.decryption(pos.getString(pos.getColumnIndex("shortTerm"))) + ")";
                                        }
                                    }

                                    pos.close();
                                } else {
                                    pos.close();
                                }
                            }

                            if (basic.moveToFirst()) {
                                do {
                                    listViewRow++;
                                    tempListViewData[listViewRow] = dbHelper.decryption(basic.getString(basic.getColumnIndex("basicDefinition")));
                                } while (basic.moveToNext());

                                basic.close();
                            }

                            headerRow++;
                            listViewRow++;
                        }
                        basic.close();
                    }

                } while (cursor.moveToNext());


                cursor.close();
            }
        }

        // listViewRow ends as the row count, because each section ends with listViewRow++ past its
        // last row.
        englishData = new String[listViewRow];
        for (int i = 0; i < englishData.length; i++) {
            englishData[i] = checkSimplified(tempListViewData[i]);
        }

        // The header array is trimmed to the number of sections written.
        englishHeader = new Integer[headerRow];
        for (int i = 0; i < englishHeader.length; i++) {
            englishHeader[i] = tempHeaderRow[i];
        }

    }

    /**
     * Decides whether the header at data index i gets a show-more button. Its section must span
     * more than four entries counting the header, that is at least four rows, which matches
     * getOtherLangView making rows from the fourth onward collapsible. i must be a header index.
     * Word-of-the-day pages never get a button.
     */
    public boolean isShowMoreButtoninChinese(int i) {
        boolean result = false;
        int checkHeader = -1;
        if (!isWordOfTheDay) {
            for (int j = 0; j < otherLangHeader.length; j++) {
                if (otherLangHeader[j] == i) {
                    checkHeader = j;
                }
            }

            // A section's size is the gap to the next header, or to the end of the data for the
            // last header; a lone header measures the whole array. Example: headers {0, 5, 7} in 9
            // entries give sizes 5, 2 and 2, so only the first header gets a button.
            if (otherLangHeader.length > 1) {
                if (checkHeader == otherLangHeader.length - 1) {
                    // This loop stops only at j equal to the header index, so the test amounts to
                    // otherLangData.length minus that index being over 4.
                    for (int j = 0; j < otherLangData.length; j++) {
                        if (j == otherLangHeader[checkHeader]) {
                            if ((otherLangData.length - j) > 4) {
                                result = true;
                            }
                            break;
                        }
                    }

                } else if ((checkHeader + 1 < otherLangHeader.length) && otherLangHeader[checkHeader + 1] - otherLangHeader[checkHeader] > 4) {
                    result = true;
                }
            } else {
                if (otherLangData.length > 4) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Same rule as isShowMoreButtoninChinese, applied to englishData and englishHeader.
     */
    public boolean isShowMoreButtoninEnglish(int i) {
        boolean result = false;
        int checkHeader = -1;
        if (!isWordOfTheDay) {
            for (int j = 0; j < englishHeader.length; j++) {
                if (englishHeader[j] == i) {
                    checkHeader = j;
                }
            }

            if (englishHeader.length > 1) {
                if (checkHeader == englishHeader.length - 1) {
                    for (int j = 0; j < englishData.length; j++) {
                        if (j == englishHeader[checkHeader]) {
                            if ((englishData.length - j) > 4) {
                                result = true;
                            }
                            break;
                        }
                    }

                } else if ((checkHeader + 1 < englishHeader.length) && englishHeader[checkHeader + 1] - englishHeader[checkHeader] > 4) {
                    result = true;
                }
            } else {
                if (englishData.length > 4) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * getOtherLangView calls this for every row, so each call scans all the header indices.
     */
    public boolean isOtherLangHeader(int position) {
        boolean result = false;
        for (int i = 0; i < otherLangHeader.length; i++) {
            if (position == otherLangHeader[i]) {
                result = true;
            }
        }
        return result;
    }

    public boolean isEnglishHeader(int position) {
        boolean result = false;
        for (int i = 0; i < englishHeader.length; i++) {
            if (position == englishHeader[i]) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Maps a Chinese row type to its header label: "3" gives classifiers, "2" figurative, and any
     * other value literal.
     */
    public String setChineseMeaningHeader(String type) {
        if (type.equals("3")) {
            return classifiers;
        } else if (type.equals("2")) {
            return figurative;
        }
        return literal;
    }

    /**
     * Must be set before getView to take effect, because the flag is read while the views are
     * built.
     */
    public void setWordOfTheDay(boolean isWordOfTheDay) {
        this.isWordOfTheDay = isWordOfTheDay;
    }

    /**
     * Every tap handler here calls this first. After the keyboard step it always calls
     * removeSearchFragment, so the activity must be a HomePage.
     */
    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // only hide the keyboard when a view has focus
        View v = this.activity.getCurrentFocus();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            v.clearFocus();
        }

        ((HomePage) this.activity).removeSearchFragment();
    }

    /**
     * Converts traditional to simplified Chinese with ChiMap when the instance was created in
     * simplified mode; otherwise it returns the text unchanged.
     */
    public String checkSimplified(String chinese) {
        if (isSimplified) {
            return ChiMap.tradToSimpChinese(chinese);
        }
        return chinese;
    }

    /**
     * Reports the flag set by the page builders or by setIsLoading.
     */
    public boolean isLoading() {
        return this.isLoading;
    }

}
