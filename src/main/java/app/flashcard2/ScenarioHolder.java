/*
 * Holds the views of a scenario card after the first, with its collection and phrase list, and
 * picks phrases at random without repeating a key within a round. A round ends when shownKeys has
 * as many entries as the list has distinct keys, so a phrase list that shares keys still cycles.
 * showNextWord updates currentIndex, currentKey and currentWord, and the adapter reads currentWord
 * after calling it on each bind, skipping the card's text when it is null.
 */
package app.flashcard2;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.i1_2;

import com.zallenix.ecdict.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public final class ScenarioHolder extends i1_2 {
    /**
     * Grows by one distinct key per call until it reaches the distinct-key count, then is cleared.
     */
    public final ArrayList shownKeys = new ArrayList();
    public int currentIndex;
    public String currentKey = "";
    public PhraseItem currentWord;
    public final ArrayList items;
    public final TextView titleView;

    public final TextView headerView,readingView,contentView, idView;

    public final View speakerView, contentBox,pageView,shuffleView;
    public final CollectionItem collection;

    /**
     * Example with keys A, B, A: there are two distinct keys, so calls pick A and then B, and the
     * third call finds two entries, clears them and picks freely again.
     */
    public final void showNextWord(boolean z) {
        ArrayList arrayList = items;
        if (arrayList.size() != 0) {
            // Once every distinct key has been shown the history resets.
            if (shownKeys.size() >= distinctKeyCount(arrayList)) {
                shownKeys.clear();
            }
            this.currentIndex = new Random().nextInt(arrayList.size());
            this.currentKey = ((PhraseItem) arrayList.get(this.currentIndex)).key;
            // The loop ends because shownKeys then holds fewer distinct keys than the list, so at
            // least one key is still missing.
            while (shownKeys.contains(this.currentKey)) {
                this.currentIndex = new Random().nextInt(arrayList.size());
                this.currentKey = ((PhraseItem) arrayList.get(this.currentIndex)).key;
            }
            shownKeys.add(this.currentKey);
        }

        Log.e("size", arrayList.size() + " ");

        if (collection.type.equals("custom") && arrayList.size() != 0) {
            this.currentWord = (PhraseItem) arrayList.get(this.currentIndex);
        }

        // For an empty list get throws for any index and the exception is swallowed, so
        // currentWord keeps its old value, null on the first call, which the adapter's null check
        // depends on.
        try {
            this.currentWord = (PhraseItem) arrayList.get(this.currentIndex);
        } catch (Exception unused) {
        }
    }

    /**
     * Counts keys through a HashSet, so duplicates count once; the count is recomputed on every
     * call.
     */
    private static int distinctKeyCount(ArrayList list) {
        HashSet<String> keys = new HashSet<>();
        for (Object o : list) {
            keys.add(((PhraseItem) o).key);
        }
        return keys.size();
    }

    /**
     * Looks up the card's views by id, including idView, and keeps collection.words by reference
     * as items.
     */
    public ScenarioHolder(View view, CollectionItem collection, String languageCode, String learnLanguage)
    {
        super(view);
        CardView cardView =  (CardView) view.findViewById(R.id.card_view_bookmark);
        titleView = (TextView) view.findViewById(R.id.bookmark_title);
        headerView = (TextView) view.findViewById(R.id.header);

        imageView = (ImageView) view.findViewById(R.id.image);
        readingView = (TextView) view.findViewById(R.id.bookmark_reading);

        idView = (TextView) view.findViewById(R.id.bookmark_id);
        pageView =  view.findViewById(R.id.bookmark_page);
        contentBox = view.findViewById(R.id.content1);
        cellView =  view.findViewById(R.id.bookmark_cell);
        contentView = (TextView) view.findViewById(R.id.bookmark_content);
        titleView.setSelected(true);
        contentView.setSelected(true);
        shuffleView = view.findViewById(R.id.shuffle);
        speakerView = view.findViewById(R.id.speaker);
        speakerImageView = view.findViewById(R.id.speaker_image);
        loadingView = view.findViewById(R.id.loading_speaker);
        this.collection = collection;
        this.items = collection.words;
        LanguageCodes.indexToLanguage(learnLanguage);
        Log.e("lang", languageCode);
        Log.e("learnLang", learnLanguage);
    }

    public final ImageView imageView;
    public  final View cellView;
    public final View loadingView;
    public final View speakerImageView;
}
