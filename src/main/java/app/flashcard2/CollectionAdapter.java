/*
 * Builds and fills the cards of a collection list: one card per entry of sectionKeys, where the
 * positions held in bookmarkIndex, nativeIndex and exerciseIndex get a bookmark card, a
 * placeholder wrapping adContainer and an exercise card, and every other position gets a scenario
 * card for an entry of collections. f chooses the card kind by comparing its position with those
 * indexes and builds the matching holder, keeping offset so scenario positions map onto
 * collections. e then fills a holder according to its runtime type, has it pick a phrase and
 * attaches click listeners, recording the last bound key and views in fields. attachNativeAd puts
 * "native" into sectionKeys when absent and repoints adContainer.
 */
package app.flashcard2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.s0_2;

import com.zallenix.ecdict.R;

import java.util.ArrayList;
import java.util.Random;

import app.dictionary.cards.PlaceholderHolder;

public final class CollectionAdapter extends g0_2 {
    /**
     * Position of the exercise card; f compares every position with this before treating it as a
     * scenario card.
     */
    public int exerciseIndex;
    /**
     * Position of the bookmark card; attachNativeAd recomputes it from sectionKeys after inserting
     * "native", and it becomes -1 if "bookmark" is absent.
     */
    public int bookmarkIndex;
    /**
     * Position of the placeholder card; attachNativeAd sets it to 1 when it inserts "native".
     */
    public int nativeIndex;

    /**
     * CollectionItem entries for the scenario cards in order; entry 0 feeds the
     * FirstScenarioHolder and the exercise card draws from the rest.
     */
    public ArrayList collections;
    public FragmentActivity activity;
    /**
     * Learning-language index string, passed through LanguageCodes.indexToLanguage, so "3" becomes
     * "ja" and an unknown value becomes "-1".
     */
    public String learnLanguage;

    /**
     * Shuffle view of the most recently bound PhraseHolder.
     */
    public View lastShuffleView;
    /**
     * One key per card; a() reports its size as the card count, and attachNativeAd looks up
     * "native" and "bookmark" in it.
     */
    public ArrayList sectionKeys;
    /**
     * Phrase list of the most recently bound FirstScenarioHolder; null until that happens, which
     * hasCollections treats as empty.
     */
    public ArrayList currentItems;
    /**
     * Key of the phrase most recently shown on the bookmark card.
     */
    public String lastExample;
    /**
     * Key of the FirstScenarioHolder's current phrase, set only when its collection has phrases.
     */
    public String sourceLang;
    public String label;
    /**
     * Shuffle view of the most recently bound FirstScenarioHolder.
     */
    public View lastMoreView;
    /**
     * View group the placeholder card hosts; f wraps it in a new RelativeLayout and then points
     * this field at the wrapper.
     */
    public ViewGroup adContainer;
    /**
     * Counts the special-card positions before the scenario position f is creating; scenario
     * positions subtract it to index collections.
     */
    public int offset;

    /**
     * Fills a holder built by f according to its runtime type; each branch returns, so only the
     * first matching type is handled, and holders of other types, such as ExerciseHolder and
     * ErrorHolder, are left as f built them.
     */
    @Override
    public final void e(i1_2 holder, int position) {

        if(holder instanceof PhraseHolder){
            TextView phraseTypeText = ((PhraseHolder) holder).readingView;
            View shuffleView = ((PhraseHolder) holder).shuffleView;

            ((PhraseHolder) holder).bookmarkList = activity.getSharedPreferences("note", 0).getString("collection_bookmark", "");
            ((PhraseHolder) holder).pickPhrase(false);
            ((PhraseHolder) holder).titleView.setText(((PhraseHolder) holder).currentItem.spokenText);
            ((PhraseHolder) holder).contentView.setText(((PhraseHolder) holder).currentItem.word);
            ((PhraseHolder) holder).idView.setText(((PhraseHolder) holder).currentItem.key);

            // A type of "-1" means there is no reading text; GONE removes the view from the layout
            // instead of leaving an empty gap.
            if (!((PhraseHolder) holder).currentItem.type.equals("-1")) {
                phraseTypeText.setText(((PhraseHolder) holder).currentItem.type);
                phraseTypeText.setVisibility(View.VISIBLE);
            } else {
                phraseTypeText.setVisibility(View.GONE);
            }

            lastExample = ((PhraseHolder) holder).currentItem.key;
            ((PhraseHolder) holder).contentBox.setOnClickListener(new PhraseClickListener(this, 0) );
            ((PhraseHolder) holder).pageView.setOnClickListener(new PhraseClickListener(this, 1) );
            lastShuffleView = shuffleView;

            // split takes a regex, so the bar is escaped; an empty list splits to one empty
            // string, so "" and "a" both hide the shuffle view while "a|b" gives two parts and
            // shows it. INVISIBLE keeps the view's space so the layout does not shift.
            if (((PhraseHolder) holder).bookmarkList.split("\\|").length <= 1) {
                shuffleView.setVisibility(View.INVISIBLE);
            } else {
                shuffleView.setVisibility(View.VISIBLE);
            }

            // Across e, the HolderClickListener calls each pass the holder together with a
            // different code from 0 to 9.
            shuffleView.setOnClickListener(new HolderClickListener(this, holder, 3));
            ((PhraseHolder) holder).speakerView.setOnClickListener(new HolderClickListener(this, holder, 4));

            return;

        }

        if (holder instanceof PlaceholderHolder) {
            ((PlaceholderHolder) holder).root.setLayoutParams(new s0_2(-1, -2));
            return;
        }

        if (holder instanceof FirstScenarioHolder) {

            ArrayList phrases =  ((FirstScenarioHolder) holder).items;
            View readingTextLayout =  ((FirstScenarioHolder) holder).readingView;
            CollectionItem firstCollectionItem =  ((FirstScenarioHolder) holder).collection;
            TextView firstReadingTitle =  ((FirstScenarioHolder) holder).contentView;
            TextView contentView =  ((FirstScenarioHolder) holder).titleView;
            View speakVew =  ((FirstScenarioHolder) holder).speakerView;
            View shuffleView =  ((FirstScenarioHolder) holder).shuffleView;

            ((FirstScenarioHolder) holder).imageView.setImageResource(firstCollectionItem.iconRes);
            ((FirstScenarioHolder) holder).headerView.setText(firstCollectionItem.title);

            // Both start hidden; the speaker is shown again only when phrases exist, while the
            // reading layout stays hidden in both cases.
            readingTextLayout.setVisibility(View.INVISIBLE);
            speakVew.setVisibility(View.INVISIBLE);

            ((FirstScenarioHolder) holder).showNextWord( true);
            currentItems = phrases;

            // An empty collection shows a message instead of a phrase; currentWord is not read on
            // this path because it may still be null.
            if (phrases.size() < 1) {
                contentView.setText(activity.getString(R.string.no_created_collection));
                readingTextLayout.setVisibility(View.INVISIBLE);
                firstReadingTitle.setVisibility(View.INVISIBLE);
            } else {

                // The local names are crossed: contentView is the holder's titleView and
                // firstReadingTitle is its contentView.
                contentView.setText(((FirstScenarioHolder) holder).currentWord.spokenText);
                firstReadingTitle.setText(((FirstScenarioHolder) holder).currentWord.word);
                sourceLang = ((FirstScenarioHolder) holder).currentWord.key;
                speakVew.setVisibility(View.VISIBLE);
                firstReadingTitle.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.VISIBLE);

            }

            ((FirstScenarioHolder) holder).pageView.setOnClickListener(new HolderClickListener(this, holder, 5) );
            ((FirstScenarioHolder) holder).contentBox.setOnClickListener(new HolderClickListener(this, holder, 6) );

            lastMoreView = shuffleView;

            // With zero or one phrase there is nothing to shuffle to, so the view is hidden.
            if (phrases.size() <= 1){
                shuffleView.setVisibility(View.INVISIBLE);
            }else{
                shuffleView.setVisibility(View.VISIBLE);
            }

            shuffleView.setOnClickListener(new HolderClickListener(this, holder, 7));

            speakVew.setOnClickListener(new HolderClickListener(this, holder, 8));

            return;
        }

        if (holder instanceof ScenarioHolder) {

           TextView descView =  ((ScenarioHolder) holder).readingView;
           CollectionItem collection =  ((ScenarioHolder) holder).collection;
           ((ScenarioHolder) holder).imageView.setImageResource(collection.iconRes);
           ((ScenarioHolder) holder).headerView.setText(collection.title);

            ((ScenarioHolder) holder).showNextWord( true);

            // currentWord stays null when the collection has no phrases; the card then keeps its
            // layout text and gets no listeners.
            if (((ScenarioHolder) holder).currentWord != null) {
                ((ScenarioHolder) holder).titleView.setText(((ScenarioHolder) holder).currentWord.spokenText);
                ((ScenarioHolder) holder).contentView.setText(((ScenarioHolder) holder).currentWord.word);
                ((ScenarioHolder) holder).idView.setText(((ScenarioHolder) holder).currentWord.key);

                // Same "-1" rule as on the bookmark card.
                if (!((ScenarioHolder) holder).currentWord.type.equals("-1")) {
                    descView.setText(((ScenarioHolder) holder).currentWord.type);
                    descView.setVisibility(View.VISIBLE);
                } else {
                    descView.setVisibility(View.GONE);
                }

                ((ScenarioHolder) holder).pageView.setOnClickListener(new HolderClickListener(this, holder, 9) );
                ((ScenarioHolder) holder).contentBox.setOnClickListener(new HolderClickListener(this, holder, 0));
                ((ScenarioHolder) holder).speakerView.setOnClickListener(new HolderClickListener(this, holder, 1));
                ((ScenarioHolder) holder).shuffleView.setOnClickListener(new HolderClickListener(this, holder, 2));

            }
        }
    }

    /**
     * Creates the holder for a position, testing bookmarkIndex, nativeIndex and exerciseIndex in
     * that order; any other position becomes a scenario card, or an ErrorHolder when its
     * collection cannot be read.
     */
    @Override
    public final i1_2 f(ViewGroup parent, int position) {
        String learningIndex = learnLanguage;
        FragmentActivity fragmentActivity = activity;
        ArrayList collectionList = collections;

        if (position == bookmarkIndex) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_bookmark, parent, false);
            // Each special card created bumps offset; the scenario branch recounts it from scratch
            // anyway.
            offset++;
            String string =  fragmentActivity.getSharedPreferences("note", 0).getString("collection_bookmark", "");
            String uiLanguage = LanguageCodes.uiLanguage;

            PhraseHolder phraseHolder = new PhraseHolder(view);
            phraseHolder.shownKeys = new ArrayList<>();
            phraseHolder.currentKey = "";
            // These "en" defaults are overwritten a few lines below with the UI language and the
            // converted learning language.
            phraseHolder.languageCode = "en";
            phraseHolder.learnLanguage = "en";
            phraseHolder.activity = fragmentActivity;
            CardView cardView = (CardView) view.findViewById(R.id.card_view_bookmark);
            TextView titleView = phraseHolder.titleView = (TextView) view.findViewById(R.id.bookmark_title);
            phraseHolder.readingView = (TextView) view.findViewById(R.id.bookmark_reading);
            phraseHolder.idView = (TextView) view.findViewById(R.id.bookmark_id);
            TextView bookmarkView = (TextView) view.findViewById(R.id.bookmark);
            phraseHolder.pageView = view.findViewById(R.id.bookmark_page);
            phraseHolder.contentBox = view.findViewById(R.id.content1);
            phraseHolder.cellView = view.findViewById(R.id.bookmark_cell);
            TextView contentView = phraseHolder.contentView = (TextView) view.findViewById(R.id.bookmark_content);
            titleView.setSelected(true);
            contentView.setSelected(true);
            phraseHolder.shuffleView = view.findViewById(R.id.shuffle);
            phraseHolder.speakerView = view.findViewById(R.id.speaker);
            phraseHolder.speakerImageView = view.findViewById(R.id.speaker_image);
            phraseHolder.loadingView = view.findViewById(R.id.loading_speaker);
            phraseHolder.bookmarkList = string;
            phraseHolder.languageCode = uiLanguage;
            // For example, a learnLanguage of "1" gives "zh_Hant".
            phraseHolder.learnLanguage = LanguageCodes.indexToLanguage(learningIndex);
            Log.e("lang", uiLanguage);
            Log.e("learnLang", learningIndex);
            return phraseHolder;
        } else if (position == nativeIndex) {

            offset++;
            ViewGroup ad = new RelativeLayout(fragmentActivity);
            // A view can have only one parent, so the previous container is moved into the new
            // wrapper only when it is detached; adContainer then points at the wrapper that
            // attachNativeAd fills later.
            if (adContainer != null && adContainer.getParent() == null) {
                ad.addView(adContainer);
            }
            adContainer = ad;
            return new PlaceholderHolder(ad);

        } else if (position == exerciseIndex) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_exercise, parent, false);
            offset++;
            ExerciseHolder exerciseHolder = new ExerciseHolder(view);
            exerciseHolder.languageCode = "en";
            (exerciseHolder.choices = new ArrayList<>()).clear();
            int count = collectionList.size();
            for (int index = 0; index < count; index++) {
                exerciseHolder.choices.add((CollectionItem) collectionList.get(index));
            }
            // Drops collection 0, the one the first scenario card shows; remove(0) and the nextInt
            // below need at least two collections, or they throw.
            exerciseHolder.choices.remove(0);
            TextView descview = (TextView) view.findViewById(R.id.desc);
            ImageView wrongView = (ImageView) view.findViewById(R.id.wrong);
            ImageView rightView = (ImageView) view.findViewById(R.id.right);
            TextView reading = (TextView) view.findViewById(R.id.reading);
            Button choiceBtn2 = (Button) view.findViewById(R.id.answer2);
            Button choiceBtn1 = (Button) view.findViewById(R.id.answer1);
            exerciseHolder.speakerView = view.findViewById(R.id.speaker);
            exerciseHolder.speakerImageView = view.findViewById(R.id.speaker_image);
            exerciseHolder.loadingView = view.findViewById(R.id.loading_speaker);
            // Replaces the "en" set earlier with the code for the learning-language index.
            exerciseHolder.languageCode = LanguageCodes.indexToLanguage(learningIndex);

            ArrayList choices = exerciseHolder.choices;
            // Picks one of the remaining collections at random and takes its phrase list.
            ArrayList words = ((CollectionItem) choices.get(new Random().nextInt(choices.size()))).words;
            int nextInt;
            // retry until the picked phrase has no '?' in its texts
            do {
                nextInt = new Random().nextInt(words.size());
                String str = ((PhraseItem) words.get(nextInt)).word;
                String str2 = ((PhraseItem) words.get(nextInt)).type;
                String str3 = ((PhraseItem) words.get(nextInt)).spokenText;
                String spokenLang = ((PhraseItem) words.get(nextInt)).speechLocale;
                int nextInt2 = new Random().nextInt(words.size());
                while (nextInt2 == nextInt) {
                    nextInt2 = new Random().nextInt(words.size());
                }
                String str4 = ((PhraseItem) words.get(nextInt2)).spokenText;

                Log.e("ExerciseBean", ":" + str + ":" + str2 + ":" + str3 + ":" + spokenLang + ":" + str4);
            } while (((PhraseItem) words.get(nextInt)).word.contains("?") || ((PhraseItem) words.get(nextInt)).spokenText.contains("?"));
            return exerciseHolder;
        } else {
            // All three views are inflated before the kind is known; errorView backs the fallback
            // holder if reading collections throws.
            View feedbackView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_scenario, parent, false);
            View firstView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_scenario, parent, false);
            View errorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_exception, parent, false);
            // Example: with bookmarkIndex 0, nativeIndex 1 and exerciseIndex 3, position 2 counts
            // two special indexes below it and reads collections entry 0, while position 4 counts
            // three and reads entry 1.
            offset = 0;
            for (int index = 0; index < position; index++) {
                if (index == bookmarkIndex || index == nativeIndex || index == exerciseIndex) {
                    offset++;
                }
            }

            Log.e("iage",position + 1   - offset + " ");
            try {
                // Collection entry 0 gets the FirstScenarioHolder; every later entry gets a
                // ScenarioHolder.
                if (position - offset == 0) {
                    CollectionItem first = (CollectionItem) collectionList.get(position - offset);
                    return new FirstScenarioHolder(firstView, first, LanguageCodes.uiLanguage, learningIndex );
                } else {
                    CollectionItem collectionItem = (CollectionItem) collectionList.get(position - offset);
                    return new ScenarioHolder(feedbackView, collectionItem, LanguageCodes.uiLanguage, learningIndex  );
                }
            } catch (Exception e) {
                return new ErrorHolder(errorView);
            }
        }
    }

    @Override
    public final int c(int i) {
        return i;
    }

    /**
     * One card per key in sectionKeys.
     */
    @Override
    public final int a() {
        return sectionKeys.size();
    }

    /**
     * True only after a FirstScenarioHolder with at least one phrase has been bound.
     */
    public final boolean hasCollections() {
        ArrayList arrayList = currentItems;
        return arrayList != null && arrayList.size() > 0;
    }

    /**
     * Hands viewGroup to the placeholder card, emptying the current container first and ignoring
     * any failure while doing so.
     */
    public final void attachNativeAd(ViewGroup viewGroup) {
        ArrayList arrayList = sectionKeys;
        try {
            if (adContainer != null) {
               adContainer.removeAllViews();
            }

        } catch (Exception unused) {
        }
        // With "native" already listed, viewGroup is added under the existing container, or
        // becomes the container when there is none or when addView throws, for example because
        // viewGroup already has a parent.
        if (arrayList.contains("native")) {
            if (adContainer == null) {
                adContainer = viewGroup;
            } else {
                try {
                    adContainer.addView(viewGroup);
                } catch (Exception unused2) {
                    adContainer = viewGroup;
                }
            }

        } else {
             adContainer = viewGroup;
            // Inserting at 1 shifts later keys right: ["bookmark","a"] becomes
            // ["bookmark","native","a"] with bookmark still at 0, while ["a","bookmark"] becomes
            // ["a","native","bookmark"], so bookmarkIndex is recomputed as 2.
            arrayList.add(1, "native");
             nativeIndex = 1;
             this.bookmarkIndex = arrayList.indexOf("bookmark");
            a.d(1);
        }
    }

}
