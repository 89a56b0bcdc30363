/*
 * Builds and binds the cards of the dictionary home list, one view type per entry of itemTypes,
 * plus an add-widget card that appears while no home-screen widget is placed. c turns a position
 * into a view type, and a gives the item count. f inflates the layout for a view type and hands
 * the holder the shared databases and helpers. e refills a holder from the "note" and "settings"
 * preferences and attaches listeners tagged with action codes. itemTypes and the *ViewType fields
 * must stay in step, which is why addNativeCard recomputes every type after inserting "native".
 * refreshWidgetState keeps widgetInstalled, the count and the extra slot consistent.
 */
package app.dictionary.cards;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.s0_2;

import app.dictionary.DictionaryHelper;
import app.flashcard2.CollectionItem;
import app.flashcard2.ErrorHolder;
import app.ui.ClickHandler;
import com.zallenix.ecdict.R;
import com.zallenix.tool.widget.ZallenixWidget;

import java.util.ArrayList;
import java.util.Random;

public final class DictionaryCardAdapter
extends g0_2 {
    /**
     * Shuffle view of the bookmark card as of its latest bind in e.
     */
    public View bookmarkCardView;
    public View historyCardView;
    /**
     * Word id that the bookmark card showed at its latest bind, copied from the holder after
     * loadWord.
     */
    public String lastBookmarkWord;
    /**
     * Word id that the history card showed at its latest bind, copied from the holder after
     * loadWord.
     */
    public String lastHistoryWord;
    public FragmentActivity activity;
    /**
     * View type numbers are positions in itemTypes. addNativeCard sets several of them with
     * indexOf, and c passes positions through unchanged as view types when no extra card is shown.
     */
    public int bookmarkViewType;
    public int collectionViewType;
    /**
     * Handed to bookmark holders as wordDatabase and to history holders as dictDb.
     */
    public SQLiteDatabase database;
    /**
     * Handed to bookmark holders as currentPack and to history holders as sqlBuilder.
     */
    public DictionaryHelper dataSet;
    public String defaultLabel;
    /**
     * Its languageName prefixes the "note" preference keys for bookmarks and history. It is also
     * handed to holders as targetPack or settings.
     */
    public DictionaryHelper dictionaryInfo;
    /**
     * CollectionItem entries copied into each exercise holder when it is created. The list must
     * not be empty, because pickRandomExercise draws an index from it.
     */
    public ArrayList exercises;
    /**
     * Reloaded from R.anim.from_middle each time an exercise card is bound, together with
     * toMiddleAnim.
     */
    public Animation fromMiddleAnim;
    public int gameViewType;
    public int grammarViewType;
    public int historyViewType;
    public int floatingViewType;
    public int nativeViewType;
    /**
     * Counts holders created by f, excluding the add-widget card, because the -2 branch returns
     * before incrementing. addNativeCard resets it to 1.
     */
    public int createdCount;
    /**
     * Parent layout for the native ad card. f replaces it on every creation of that card, and
     * addNativeCard fills or replaces it.
     */
    public ViewGroup nativeAdContainer;
    /**
     * Ordered card keys such as "native", "history", "floating", "collection",
     * "grammar_translator" and "game_rate". The index of each key is its view type.
     */
    public ArrayList itemTypes;
    public SQLiteDatabase userDatabase;
    /**
     * After a refresh this holds the opposite of isWidgetInstalled. It is true while no widget is
     * placed, which is exactly when the add-widget card occupies a slot.
     */
    public boolean widgetInstalled;
    public Animation toMiddleAnim;

    /**
     * True when at least one ZallenixWidget instance is placed on a home screen.
     */
    public final boolean isWidgetInstalled() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.activity);
        ComponentName componentName = new ComponentName(this.activity, ZallenixWidget.class);
        return appWidgetManager.getAppWidgetIds(componentName).length > 0;
    }

    // Shows the add-widget card while no widget is placed, hides it once one is.
    public final void refreshWidgetState() {
        block4: {
            block3: {
                boolean bl = this.isWidgetInstalled();
                // bl equals !widgetInstalled only when the flag already reflects the current
                // state, so nothing changes and no slot is reported.
                if (bl == !this.widgetInstalled) {
                    return;
                }
                this.widgetInstalled = !bl;
                // The extra card's slot is one past "floating". If "floating" is absent, indexOf
                // gives -1 and the slot becomes 0.
                int n = this.itemTypes.indexOf("floating") + 1;
                // The flag is flipped before the slot is passed on, so a and c already report the
                // new layout. A newly shown card's slot goes to a.d, a removed card's slot goes to
                // a.e.
                if (!this.widgetInstalled) break block3;
                this.a.d(n);
                break block4;
            }
            this.a.e(n);
        }
    }

    @Override
    public final int a() {
        // Count is the number of itemTypes keys plus one while the add-widget card is shown; for
        // example, 6 keys give 7.
        int n = this.itemTypes.size();
        int n2 = this.widgetInstalled ? 1 : 0;
        return n + n2;
    }

    @Override
    public final int c(int n) {
        // Without the extra card, a position is its own view type.
        boolean bl = this.widgetInstalled;
        if (!bl) {
            return n;
        }
        // the add-widget card sits right after the floating-window card
        int n2 = this.itemTypes.indexOf("floating") + 1;
        // Example: with itemTypes [bookmark, native, history, floating, collection] and the card
        // shown, the slot is 4. Position 4 gives -2, position 5 gives 4, and positions 0 to 3 give
        // themselves.
        if (n == n2) {
            return -2;
        }
        int n3 = n2 < n ? n - 1 : n;
        return n3;
    }

    @Override
    public final void e(i1_2 viewHolder, int n) {
        DictionaryCardAdapter dictionaryCardAdapter = this;
        Log.e((String)"IAPP", (String)"onBindViewHolder");
        if (viewHolder instanceof WordViewHolder) {
            WordViewHolder wordViewHolder = (WordViewHolder)viewHolder;
            View view = wordViewHolder.shuffleView;
            // The bookmark list is reread from the "note" preferences on every bind, under
            // languageName + "_bookmark", before loadWord(false) picks the word to display.
            wordViewHolder.bookmarkData = dictionaryCardAdapter.activity.getSharedPreferences("note", 0).getString(dictionaryCardAdapter.dictionaryInfo.languageName + "_bookmark", "");
            wordViewHolder.loadWord(false);
            wordViewHolder.wordView.setText((CharSequence)wordViewHolder.word);
            wordViewHolder.phoneticView.setText((CharSequence)wordViewHolder.explanation);
            wordViewHolder.wordIdView.setText((CharSequence)wordViewHolder.wordId);
            dictionaryCardAdapter.lastBookmarkWord = wordViewHolder.wordId;
            // The integer passed to ActionClickListener or MenuClickListener is the action code
            // that tells the handler which control was pressed. ActionClickListener also receives
            // the holder.
            wordViewHolder.contentView.setOnClickListener(new ActionClickListener(this, viewHolder, 3));
            wordViewHolder.pageView.setOnClickListener(new MenuClickListener(this, 5));
            dictionaryCardAdapter.bookmarkCardView = view;
            // The shuffle view is made INVISIBLE, keeping its space, unless the comma list has at
            // least two entries: "" and "a" split into one element, while "a,b" splits into two.
            if (wordViewHolder.bookmarkData.split(",").length <= 1) {
                view.setVisibility(4);
            } else {
                view.setVisibility(0);
            }
            view.setOnClickListener(new ActionClickListener(this, viewHolder, 4));
            wordViewHolder.speakerView.setOnClickListener(new ActionClickListener(this, viewHolder, 5));
            return;
        }
        if (viewHolder instanceof PlaceholderHolder) {
            ((PlaceholderHolder)viewHolder).container.setLayoutParams(new s0_2(-1, -2));
            return;
        }
        if (viewHolder instanceof WordQuizHolder) {
            WordQuizHolder wordQuizHolder = (WordQuizHolder)viewHolder;
            View view = wordQuizHolder.shuffleView;
            // History uses the same rereading and shuffle rule as bookmarks, under languageName +
            // "_history".
            wordQuizHolder.wordList = dictionaryCardAdapter.activity.getSharedPreferences("note", 0).getString(dictionaryCardAdapter.dictionaryInfo.languageName + "_history", "");
            wordQuizHolder.loadWord(false);
            wordQuizHolder.wordText.setText((CharSequence)wordQuizHolder.pronunciation);
            wordQuizHolder.definitionText.setText((CharSequence)wordQuizHolder.definition);
            dictionaryCardAdapter.lastHistoryWord = wordQuizHolder.currentWordId;
            wordQuizHolder.doneView.setOnClickListener(new ActionClickListener(this, viewHolder, 6));
            wordQuizHolder.skipButton.setOnClickListener(new MenuClickListener(this, 6));
            dictionaryCardAdapter.historyCardView = view;
            if (wordQuizHolder.wordList.split(",").length <= 1) {
                view.setVisibility(4);
            } else {
                view.setVisibility(0);
            }
            view.setOnClickListener(new ActionClickListener(this, viewHolder, 7));
            wordQuizHolder.nextButton.setOnClickListener(new ActionClickListener(this, viewHolder, 8));
            return;
        }
        if (viewHolder instanceof SwitchViewHolder) {
            // The switch mirrors the "floatingWindow" flag in the "settings" preferences, which
            // defaults to off.
            SharedPreferences sharedPreferences = dictionaryCardAdapter.activity.getSharedPreferences("settings", 0);
            SwitchCompat switchCompat = ((SwitchViewHolder)viewHolder).floatingSwitch;
            // The listener is removed before setChecked so that restoring the saved state on a
            // rebind does not fire the toggle handler. It is attached again afterwards.
            switchCompat.setOnCheckedChangeListener(null);
            if (sharedPreferences.getBoolean("floatingWindow", false)) {
                switchCompat.setChecked(true);
            } else {
                switchCompat.setChecked(false);
            }
            switchCompat.setOnCheckedChangeListener(new FloatingWindowToggleListener(this, viewHolder));
            return;
        }
        if (viewHolder instanceof ExerciseViewHolder) {
            // Both flip animations are reloaded into adapter fields on each exercise bind.
            dictionaryCardAdapter.toMiddleAnim = AnimationUtils.loadAnimation((Context)dictionaryCardAdapter.activity, (int)R.anim.to_middle);
            dictionaryCardAdapter.fromMiddleAnim = AnimationUtils.loadAnimation((Context)dictionaryCardAdapter.activity, (int)R.anim.from_middle);
            ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder)viewHolder;
            Button button = exerciseViewHolder.answerButton2;
            Button button2 = ((ExerciseViewHolder)viewHolder).answerButton1;
            exerciseViewHolder.contentView.setOnClickListener(new MenuClickListener(this, 0));
            exerciseViewHolder.descriptionText.setText((String)exerciseViewHolder.currentExercise.word);
            // The reading line is hidden with GONE, so it takes no space.
            exerciseViewHolder.readingText.setVisibility(8);
            // A coin flip decides whether answerButton1 or answerButton2 shows the correct
            // spokenText. The other button shows otherSpokenText, so the correct answer changes
            // position between binds.
            if (new Random().nextBoolean()) {
                button2.setText((String)exerciseViewHolder.currentExercise.spokenText);
                button.setText((String)exerciseViewHolder.currentExercise.otherSpokenText);
            } else {
                button.setText((String)exerciseViewHolder.currentExercise.spokenText);
                button2.setText((String)exerciseViewHolder.currentExercise.otherSpokenText);
            }
            exerciseViewHolder.speakerButton.setOnClickListener(new ActionClickListener(this, viewHolder, 0));
            // Codes 1 and 2 identify the button that was pressed, not whether its answer is
            // correct.
            button2.setOnClickListener(new ActionClickListener(this, viewHolder, 1));
            button.setOnClickListener(new ActionClickListener(this, viewHolder, 2));
            return;
        }
        if (viewHolder instanceof GrammarViewHolder) {
            GrammarViewHolder grammarViewHolder = (GrammarViewHolder)viewHolder;
            // Menu codes 1 and 2 are grammar and translator; codes 3 and 4 below are game and
            // rate.
            grammarViewHolder.grammarView.setOnClickListener(new MenuClickListener(this, 1));
            grammarViewHolder.translatorView.setOnClickListener(new MenuClickListener(this, 2));
            return;
        }
        if (viewHolder instanceof GameRateViewHolder) {
            GameRateViewHolder gameRateViewHolder = (GameRateViewHolder)viewHolder;
            gameRateViewHolder.gameView.setOnClickListener(new MenuClickListener(this, 3));
            gameRateViewHolder.rateView.setOnClickListener(new MenuClickListener(this, 4));
        }
    }

    @Override
    public final i1_2 f(ViewGroup viewGroup, int n) {
        DictionaryCardAdapter dictionaryCardAdapter = this;
        SQLiteDatabase sQLiteDatabase = dictionaryCardAdapter.userDatabase;
        SQLiteDatabase sQLiteDatabase2 = dictionaryCardAdapter.database;
        DictionaryHelper dictionaryHelper = dictionaryCardAdapter.dataSet;
        FragmentActivity fragmentActivity = dictionaryCardAdapter.activity;
        DictionaryHelper dictionaryHelper2 = dictionaryCardAdapter.dictionaryInfo;
        // Loop index for copying exercises in the collection branch.
        int n2 = 0;
        if (n == -2) {
            View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_dictionary_add_widget, viewGroup, false);
            view.findViewById(R.id.add_widget_button).setOnClickListener(new ClickHandler(this, 3));
            return new ErrorHolder(view);
        }
        Log.e((String)"IAPP", (String)("onCreateViewHolder :" + dictionaryCardAdapter.createdCount + " " + n + " "));
        if (dictionaryCardAdapter.createdCount >= dictionaryCardAdapter.itemTypes.size()) {
            Log.e((String)"IAPP", (String)"erroe obe");
            try {
                notify();
            }
            catch (Exception exception) {}
        }
        if (n == dictionaryCardAdapter.bookmarkViewType) {
            View container = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_dictionary_bookmark, viewGroup, false);
            ++dictionaryCardAdapter.createdCount;
            String bookmarks = dictionaryCardAdapter.activity.getSharedPreferences("note", 0).getString(dictionaryCardAdapter.dictionaryInfo.languageName + "_bookmark", "");
            WordViewHolder wordViewHolder = new WordViewHolder(container);
            // The text fields start as empty strings rather than null until loadWord runs during
            // binding.
            wordViewHolder.wordList = new ArrayList();
            wordViewHolder.word = "";
            wordViewHolder.explanation = "";
            wordViewHolder.wordId = "";
            wordViewHolder.language = "";
            CardView cardView = (CardView)container.findViewById(R.id.card_view_bookmark);
            wordViewHolder.wordView = (TextView)container.findViewById(R.id.bookmark_title);
            wordViewHolder.wordView.setSelected(true);
            wordViewHolder.wordIdView = (TextView)container.findViewById(R.id.bookmark_id);
            TextView textView = (TextView)container.findViewById(R.id.bookmark);
            wordViewHolder.pageView = container.findViewById(R.id.bookmark_page);
            wordViewHolder.contentView = container.findViewById(R.id.content1);
            wordViewHolder.cellView = container.findViewById(R.id.bookmark_cell);
            wordViewHolder.phoneticView = (TextView)container.findViewById(R.id.bookmark_content);
            wordViewHolder.shuffleView = container.findViewById(R.id.shuffle);
            wordViewHolder.speakerView = container.findViewById(R.id.speaker);
            wordViewHolder.speakerImageView = container.findViewById(R.id.speaker_image);
            wordViewHolder.loadingSpeakerView = container.findViewById(R.id.loading_speaker);
            wordViewHolder.bookmarkData = bookmarks;
            // dataSet and dictionaryInfo reach both word-card holders, under different field names
            // in each holder class.
            wordViewHolder.currentPack = dictionaryHelper;
            wordViewHolder.targetPack = dictionaryHelper2;
            wordViewHolder.wordDatabase = sQLiteDatabase2;
            wordViewHolder.readableDatabase = sQLiteDatabase;
            return wordViewHolder;
        }
        if (n == dictionaryCardAdapter.nativeViewType) {
            ++dictionaryCardAdapter.createdCount;
            // The ad card is a RelativeLayout kept in nativeAdContainer so addNativeCard can fill
            // it later; an ad view stored before this point is placed inside it.
            ViewGroup storedAd = dictionaryCardAdapter.nativeAdContainer;
            dictionaryCardAdapter.nativeAdContainer = new RelativeLayout((Context)fragmentActivity);
            ViewGroup container = dictionaryCardAdapter.nativeAdContainer;
            // The parent check matters because addView throws when the view already has a parent,
            // for example when a stored container is still attached elsewhere.
            if (storedAd != null && storedAd.getParent() == null) {
                container.addView((View)storedAd);
            }
            return new PlaceholderHolder(container);
        }
        if (n == dictionaryCardAdapter.historyViewType) {
            View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_dictionary_history, viewGroup, false);
            ++dictionaryCardAdapter.createdCount;
            String history = dictionaryCardAdapter.activity.getSharedPreferences("note", 0).getString(dictionaryCardAdapter.dictionaryInfo.languageName + "_history", "");
            WordQuizHolder wordQuizHolder = new WordQuizHolder(view);
            wordQuizHolder.usedWords = new ArrayList();
            wordQuizHolder.pronunciation = "";
            wordQuizHolder.definition = "";
            wordQuizHolder.currentWordId = "";
            wordQuizHolder.localeTag = "";
            // -1 marks that no word has been chosen yet.
            wordQuizHolder.currentIndex = -1;
            CardView cardView = (CardView)view.findViewById(R.id.card_view_history);
            wordQuizHolder.wordText = (TextView)view.findViewById(R.id.history_title);
            wordQuizHolder.wordText.setSelected(true);
            TextView idText = (TextView)view.findViewById(R.id.history_id);
            wordQuizHolder.definitionText = (TextView)view.findViewById(R.id.history_content);
            TextView textView = (TextView)view.findViewById(R.id.history);
            wordQuizHolder.doneView = view.findViewById(R.id.content1);
            wordQuizHolder.skipButton = view.findViewById(R.id.history_page);
            wordQuizHolder.shuffleView = view.findViewById(R.id.shuffle);
            wordQuizHolder.checkButton = view.findViewById(R.id.bookmark);
            wordQuizHolder.nextButton = view.findViewById(R.id.speaker);
            wordQuizHolder.progressView = view.findViewById(R.id.speaker_image);
            wordQuizHolder.hintView = view.findViewById(R.id.loading_speaker);
            ImageView statsView = (ImageView)view.findViewById(R.id.bookmark_image);
            wordQuizHolder.wordList = history;
            wordQuizHolder.sqlBuilder = dictionaryHelper;
            wordQuizHolder.settings = dictionaryHelper2;
            wordQuizHolder.dictDb = sQLiteDatabase2;
            wordQuizHolder.userDb = sQLiteDatabase;
            return wordQuizHolder;
        }
        if (n == dictionaryCardAdapter.floatingViewType) {
            View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_dictionary_floating_window, viewGroup, false);
            ++dictionaryCardAdapter.createdCount;
            Log.e((String)"asfafs", (String)("asf" + dictionaryCardAdapter.createdCount + ":" + dictionaryCardAdapter.grammarViewType));
            SwitchViewHolder switchViewHolder = new SwitchViewHolder(view);
            TextView textView = (TextView)view.findViewById(R.id.floating_window);
            CardView cardView = (CardView)view.findViewById(R.id.card_view_floating_window);
            switchViewHolder.floatingSwitch = (SwitchCompat)view.findViewById(R.id.switch_btn);
            return switchViewHolder;
        }
        if (n == dictionaryCardAdapter.collectionViewType) {
            View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_collection_exercise, viewGroup, false);
            ++dictionaryCardAdapter.createdCount;
            ArrayList arrayList = dictionaryCardAdapter.exercises;
            ExerciseViewHolder exerciseViewHolder = new ExerciseViewHolder(view);
            // Each holder receives its own copy of exercises. An element that is not a
            // CollectionItem makes the cast throw ClassCastException.
            exerciseViewHolder.exerciseItems = new ArrayList();
            exerciseViewHolder.exerciseItems.clear();
            int size = arrayList.size();
            while (n2 < size) {
                Object item = arrayList.get(n2);
                ++n2;
                CollectionItem collectionItem = (CollectionItem)item;
                exerciseViewHolder.exerciseItems.add(collectionItem);
            }
            exerciseViewHolder.contentView = view.findViewById(R.id.content);
            exerciseViewHolder.descriptionText = (TextView)view.findViewById(R.id.desc);
            exerciseViewHolder.wrongImage = (ImageView)view.findViewById(R.id.wrong);
            exerciseViewHolder.rightImage = (ImageView)view.findViewById(R.id.right);
            exerciseViewHolder.readingText = (TextView)view.findViewById(R.id.reading);
            exerciseViewHolder.answerButton2 = (Button)view.findViewById(R.id.answer2);
            exerciseViewHolder.answerButton1 = (Button)view.findViewById(R.id.answer1);
            exerciseViewHolder.speakerButton = view.findViewById(R.id.speaker);
            exerciseViewHolder.speakerImage = view.findViewById(R.id.speaker_image);
            exerciseViewHolder.loadingSpeaker = view.findViewById(R.id.loading_speaker);
            // This must run after exerciseItems is filled. e reads currentExercise during binding
            // and would find it null otherwise.
            exerciseViewHolder.pickRandomExercise();
            return exerciseViewHolder;
        }
        if (n == dictionaryCardAdapter.grammarViewType) {
            View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_dictionary_grammar_translator, viewGroup, false);
            ++dictionaryCardAdapter.createdCount;
            GrammarViewHolder grammarViewHolder = new GrammarViewHolder(view);
            grammarViewHolder.grammarView = view.findViewById(R.id.grammar);
            grammarViewHolder.translatorView = view.findViewById(R.id.translator);
            return grammarViewHolder;
        }
        if (n == dictionaryCardAdapter.gameViewType) {
            View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_dictionary_game_rate, viewGroup, false);
            ++dictionaryCardAdapter.createdCount;
            Log.e((String)"asfafs", (String)"aslknlf");
            GameRateViewHolder gameRateViewHolder = new GameRateViewHolder(view);
            gameRateViewHolder.gameView = view.findViewById(R.id.game);
            gameRateViewHolder.rateView = view.findViewById(R.id.rate);
            return gameRateViewHolder;
        }
        // Fallback for any type that matches no field.
        View view = LayoutInflater.from((Context)viewGroup.getContext()).inflate(R.layout.card_view_collection_exception, viewGroup, false);
        ++dictionaryCardAdapter.createdCount;
        Log.e((String)"asfafs", (String)"aslknlf");
        return new ErrorHolder(view);
    }

    /**
     * Receives an ad view and places it in the native card, inserting that card into itemTypes if
     * it is not already there.
     */
    public final void addNativeCard(ViewGroup viewGroup) {
        ArrayList arrayList = this.itemTypes;
        Log.e((String)"IAPP", (String)"addNativeCard");
        try {
            // The old container is emptied first, so a previous ad is removed whichever branch
            // follows.
            ViewGroup viewGroup2 = this.nativeAdContainer;
            if (viewGroup2 != null) {
                viewGroup2.removeAllViews();
            }
        }
        catch (Exception exception) {
            Log.e((String)"removeAl", (String)"erro");
        }
        Log.e((String)"IAPP", (String)(arrayList.contains("native") + " "));
        if (arrayList.contains("native")) {
            if (this.nativeAdContainer == null) {
                this.nativeAdContainer = viewGroup;
            } else {
                try {
                    ((RelativeLayout)viewGroup.findViewById(R.id.ac)).setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                    Log.e((String)"testinga ??12", (String)"card");
                }
                catch (Exception exception) {
                    try {
                        Log.e((String)"testinga ??", (String)"card");
                    }
                    catch (Exception exception2) {
                        this.nativeAdContainer = viewGroup;
                        Log.e((String)"testinga", (String)"sec");
                        return;
                    }
                }
                try {
                    // addView throws IllegalStateException when viewGroup already has a parent.
                    // The catch then makes viewGroup itself the container.
                    this.nativeAdContainer.addView((View)viewGroup);
                    Log.e((String)"testinga", (String)"fist");
                }
                catch (Exception exception3) {
                    this.nativeAdContainer = viewGroup;
                    Log.e((String)"testinga", (String)"sec");
                }
            }
        } else {
            this.nativeAdContainer = viewGroup;
            // Example: [bookmark, history, floating] becomes [bookmark, native, history,
            // floating]. Every later key shifts by one, so historyViewType becomes 2 and
            // floatingViewType becomes 3, which is why all the types are recomputed.
            arrayList.add(1, "native");
            this.nativeViewType = 1;
            this.createdCount = 1;
            this.historyViewType = arrayList.indexOf("history");
            this.floatingViewType = arrayList.indexOf("floating");
            this.collectionViewType = arrayList.indexOf("collection");
            this.grammarViewType = arrayList.indexOf("grammar_translator");
            this.gameViewType = arrayList.indexOf("game_rate");
            // The new native slot, position 1, is passed to a.d.
            a.d((int)1);
        }
    }
}
