/*
 * Holds the views of a two-choice exercise card and chooses its question. The adapter fills
 * exerciseItems and then calls pickRandomExercise, which stores an ExerciseBean with a word, its
 * spoken text and locale, and a wrong spoken text taken from another word of the same collection.
 * Binding later reads currentExercise to fill the buttons.
 */
package app.dictionary.cards;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.i1_2;

import app.exercise.ExerciseBean;
import app.flashcard2.CollectionItem;
import app.flashcard2.PhraseItem;
import app.io.FileUtils;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Random;

public final class ExerciseViewHolder
extends i1_2 {
    public View contentView;
    public TextView descriptionText;
    public TextView readingText;
    public Button answerButton2;
    public Button answerButton1;
    public View speakerButton;
    public View speakerImage;
    public View loadingSpeaker;
    public ImageView wrongImage;
    public ImageView rightImage;
    /**
     * Filled by the adapter with CollectionItem entries before pickRandomExercise is called.
     */
    public ArrayList exerciseItems;
    public ExerciseBean currentExercise;
    public ExerciseViewHolder(View view) {
        super(view);
    }

    /**
     * Picks a random collection, then a random word in it, and a different word whose spoken text
     * serves as the wrong answer. A collection with fewer than two words is drawn again.
     */
    public final void pickRandomExercise() {
        ArrayList arrayList = this.exerciseItems;
        int n;
        ArrayList words;
        do {
            // Precondition: the list is not empty, or nextInt(0) throws, and at least one
            // collection holds two or more words, or this loop never ends.
            n = new Random().nextInt(arrayList.size());
            words = ((CollectionItem)arrayList.get(n)).words;
        } while (words.size() < 2);
        // True when some word and its spoken text are both free of "?".
        boolean anyUsable = false;
        for (Object o : words) {
            PhraseItem item = (PhraseItem)o;
            if (!item.word.contains("?") && !item.spokenText.contains("?")) {
                anyUsable = true;
                break;
            }
        }
        // retry until neither the word nor its answer contains "?", when such a word exists
        while ((n = new Random().nextInt(words.size())) != -1) {
            String string = ((PhraseItem)words.get(n)).word;
            String string2 = ((PhraseItem)words.get(n)).type;
            String string3 = ((PhraseItem)words.get(n)).spokenText;
            String string4 = ((PhraseItem)words.get(n)).speechLocale;
            int n3 = new Random().nextInt(words.size());
            // Drawing again until the index differs always terminates, because the collection has
            // at least two words.
            while (n3 == n) {
                n3 = new Random().nextInt(words.size());
            }
            this.currentExercise = new ExerciseBean(string, string3, string4, ((PhraseItem)words.get(n3)).spokenText);
            StringBuilder builder = StringUtils.builderOf(":", string, ":", string2, ":");
            FileUtils.appendAll(builder, string3, ":", string4, ":");
            Log.e((String)"ExerciseBean", (String)builder.append(((PhraseItem)words.get(n3)).spokenText).toString());
            // When no word is usable, anyUsable is false and the first draw is kept.
            if (anyUsable && ((PhraseItem)words.get(n)).word.contains("?")) continue;
            boolean bl = ((PhraseItem)words.get(n)).spokenText.contains("?");
            if (anyUsable && bl) continue;
            return;
        }
    }
}
