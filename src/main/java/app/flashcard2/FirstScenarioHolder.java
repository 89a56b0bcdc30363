/*
 * Holds the views of the first scenario card together with its collection and phrase list, and
 * picks phrases at random without repeating a key until every distinct key has been shown.
 * showNextWord updates currentIndex, currentKey and currentWord together, and shownKeys keeps its
 * history across calls for the life of the holder. The adapter calls showNextWord on each bind and
 * then reads currentWord.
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
import java.util.Random;

public final class FirstScenarioHolder extends i1_2 {
    /**
     * Keys picked in the current round; each key is added at most once, since a key already
     * present is never picked again.
     */
    public final ArrayList shownKeys = new ArrayList();
    public int currentIndex;
    public String currentKey = "";
    public PhraseItem currentWord;
    public final ArrayList items;
    public final TextView titleView;

    public final TextView headerView,readingView,contentView;

    public final View speakerView, contentBox,pageView,shuffleView;
    public final CollectionItem collection;

    /**
     * For an empty list nothing changes and currentWord keeps its old value, which is null on the
     * first call. Example with keys A, A, B and A already shown: draws repeat until they land on
     * index 2, B is added, and the next call finds every key shown and starts a new round.
     */
    public final void showNextWord(boolean z) {
        ArrayList arrayList = items;
        if (arrayList.size() != 0) {
            // Clearing once every distinct key has been shown lets the loop below end, even when
            // several phrases share a key.
            boolean allShown = true;
            for (Object item : arrayList) {
                if (!shownKeys.contains(((PhraseItem) item).key)) {
                    allShown = false;
                    break;
                }
            }
            if (allShown) {
                shownKeys.clear();
            }
            this.currentIndex = new Random().nextInt(arrayList.size());
            this.currentKey = ((PhraseItem) arrayList.get(this.currentIndex)).key;
            // The loop ends because the check above leaves at least one key missing from
            // shownKeys.
            while (shownKeys.contains(this.currentKey)) {
                this.currentIndex = new Random().nextInt(arrayList.size());
                this.currentKey = ((PhraseItem) arrayList.get(this.currentIndex)).key;
            }
            shownKeys.add(this.currentKey);
        }

        Log.e("size", arrayList.size() + " ");

        if (arrayList.size() == 0) {
            return;
        }

        // currentWord always matches the index chosen above.
        this.currentWord = (PhraseItem) arrayList.get(this.currentIndex);
    }

    /**
     * Looks up the card's views by id and keeps collection.words by reference as items, so the
     * phrase list is not copied.
     */
    public FirstScenarioHolder(View view, CollectionItem collection, String languageCode, String learnLanguage)
    {
        super(view);
        CardView cardView =  (CardView) view.findViewById(R.id.card_view_bookmark);
        titleView = (TextView) view.findViewById(R.id.bookmark_title);
        headerView = (TextView) view.findViewById(R.id.header);

        imageView = (ImageView) view.findViewById(R.id.image);
        readingView = (TextView) view.findViewById(R.id.bookmark_reading);

        TextView idText = (TextView) view.findViewById(R.id.bookmark_id);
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
