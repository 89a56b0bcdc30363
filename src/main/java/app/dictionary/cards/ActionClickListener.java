package app.dictionary.cards;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.flashcard.AnimationCallback;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import state.ExerciseBean;

/**
 * A {@link android.view.View.OnClickListener} for the buttons on the cards
 * shown by the {@link DictionaryCardAdapter}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * The action of the listener, which selects the task to perform.
     */
    public final int action;

    /**
     * The host {@link DictionaryCardAdapter} that will manage this listener.
     */
    public final DictionaryCardAdapter host;

    /**
     * The associated view holder.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * Default constructor for the clicked listener.
     *
     * @param host the associated host object from {@link DictionaryCardAdapter}.
     * @param holder the associated view holder.
     * @param action the action to be assigned for the listener.
     */
    public ActionClickListener(final DictionaryCardAdapter host,
                               final RecyclerView.ViewHolder holder, final int action) {
        this.action = action;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Each action casts the holder to a specific type; 0 to 2 need an ExerciseViewHolder, 3 to
        // 5 a WordViewHolder, and 6 and up a WordQuizHolder.
        switch (action) {

            case 0:
                ((HomePage) host.activity).setPlayLoadingImage(((ExerciseViewHolder) holder).speakerImage,
                        ((ExerciseViewHolder) holder).loadingSpeaker);
                //read the current exercise aloud
                ExerciseBean bean = ((ExerciseViewHolder) holder).currentExercise;
                ((HomePage) host.activity).playTTS((String) bean.word,
                        (String) bean.language);
                break;

            // Hides the controls, then starts the flip; the AnimationCallback code 8 decides what
            // happens when the first half ends.
            case 1:
                //hide the answer options and flip the card
                ((ExerciseViewHolder) holder).answerButton1.setVisibility(View.INVISIBLE);
                ((ExerciseViewHolder) holder).answerButton2.setVisibility(View.INVISIBLE);
                ((ExerciseViewHolder) holder).speakerButton.setVisibility(View.INVISIBLE);
                ((ExerciseViewHolder) holder).descriptionText.clearAnimation();
                ((ExerciseViewHolder) holder).readingText.clearAnimation();
                //perform the animation task
                ((ExerciseViewHolder) holder).descriptionText
                        .setAnimation(host.toMiddleAnim);
                ((ExerciseViewHolder) holder).descriptionText
                        .startAnimation(host.toMiddleAnim);
                ((ExerciseViewHolder) holder).readingText
                        .startAnimation(host.toMiddleAnim);
                ((ExerciseViewHolder) holder).readingText
                        .startAnimation(host.toMiddleAnim);
                //Animation started
                host.toMiddleAnim.setAnimationListener(
                        new AnimationCallback(this, 8));
                break;

            // Same flip as action 1, but callback code 9 selects the other answer path.
            case 2:
                //hide the answer options and flip the card
                ((ExerciseViewHolder) holder).answerButton1.setVisibility(View.INVISIBLE);
                ((ExerciseViewHolder) holder).answerButton2.setVisibility(View.INVISIBLE);
                ((ExerciseViewHolder) holder).speakerButton.setVisibility(View.INVISIBLE);
                ((ExerciseViewHolder) holder).descriptionText.clearAnimation();
                ((ExerciseViewHolder) holder).readingText.clearAnimation();
                //perform the animation task
                ((ExerciseViewHolder) holder).descriptionText
                        .setAnimation(host.toMiddleAnim);
                ((ExerciseViewHolder) holder).descriptionText
                        .startAnimation(host.toMiddleAnim);
                ((ExerciseViewHolder) holder).readingText
                        .startAnimation(host.toMiddleAnim);
                ((ExerciseViewHolder) holder).readingText
                        .startAnimation(host.toMiddleAnim);
                //Animation started
                host.toMiddleAnim.setAnimationListener(
                        new AnimationCallback(this, 9));
                break;

            // The last argument tells the query which dictionary direction to use, using the same
            // 201791 id split as WordViewHolder.
            case 3:
                //look up the word shown on the card
                ((HomePage) host.activity).submitQuery(((WordViewHolder) holder).wordId,
                        ((WordViewHolder) holder).word,
                        Integer.parseInt(((WordViewHolder) holder).wordId) <= 201791 ? "0" : "1");
                break;

            // Re-reads bookmarks from preferences each time so newly added or removed bookmarks
            // are picked up.
            case 4:
                //load the next bookmarked word
                ((WordViewHolder) holder).bookmarkData
                        = host.activity.getSharedPreferences("note", 0)
                        .getString(host.dictionaryInfo.languageName + "_bookmark", "");
                ((WordViewHolder) holder).loadWord(true);
                // Recorded so the adapter can show the same word again when it rebinds the card.
                host.lastBookmarkWord = ((WordViewHolder) holder).wordId;
                //Animation started
                final Animation viewFadeOut = AnimationUtils.loadAnimation(host.activity, R.anim.fade_out);
                ((WordViewHolder) holder).wordView.startAnimation(viewFadeOut);
                ((WordViewHolder) holder).phoneticView.startAnimation(viewFadeOut);
                // The listener is set after starting the animation; code 10 updates the text once
                // the fade-out ends.
                viewFadeOut.setAnimationListener(new AnimationCallback(this, 10));
                break;

            case 5:
                ((HomePage) host.activity).setPlayLoadingImage(((WordViewHolder) holder).speakerImage,
                        ((WordViewHolder) holder).loadingSpeaker);
                //read the current word aloud
                ((HomePage) host.activity).playTTS(((WordViewHolder) holder).word,
                        ((WordViewHolder) holder).language);
                break;

            // Quiz cards use currentWordId the same way, splitting at 201791 for the query
            // direction.
            case 6:
                //look up the word shown on the quiz card
                ((HomePage) host.activity).submitQuery(((WordQuizHolder) holder).currentWordId,
                        ((WordQuizHolder) holder).pronunciation,
                        Integer.parseInt(((WordQuizHolder) holder).currentWordId) <= 201791 ? "0" : "1");
                break;

            // Loads the history string from preferences and picks the next word in random mode.
            case 7:
                //load the next word from the history
                ((WordQuizHolder) holder).wordList
                        = host.activity.getSharedPreferences("note", 0)
                        .getString(host.dictionaryInfo.languageName + "_history", "");
                ((WordQuizHolder) holder).pickWord(true);
                host.lastHistoryWord = ((WordQuizHolder) holder).currentWordId;
                //Animation started
                final Animation wordviewFadeOut = AnimationUtils.loadAnimation(host.activity, R.anim.fade_out);
                ((WordQuizHolder) holder).wordText.startAnimation(wordviewFadeOut);
                ((WordQuizHolder) holder).definitionText.startAnimation(wordviewFadeOut);
                // Code 11 refreshes the quiz card text when the fade-out finishes.
                wordviewFadeOut.setAnimationListener(new AnimationCallback(this, 11));
                break;

            // Every unknown action falls here, so the holder must be a WordQuizHolder.
            default:
                ((HomePage) host.activity).setPlayLoadingImage(((WordQuizHolder) holder).hintView,
                        ((WordQuizHolder) holder).progressView);
                //read the word on the quiz card aloud
                ((HomePage) host.activity).playTTS(((WordQuizHolder) holder).pronunciation,
                        ((WordQuizHolder) holder).localeTag);
                break;
        }
    }
}
