/*
 * Runs the next step of a screen's animation when an earlier animation ends or repeats; the mode
 * chooses both the screen and how owner is cast. Answer-check modes (0, 1, 8 and 9) compare the
 * chosen answer's text with the exercise's x value. They then play a shared result animation on a
 * right or wrong image and hand the rest of the sequence to a new listener built with 0 for right
 * and 1 for wrong. Text-swap modes (2, 3, 4, 10 and the default) write the holder's next texts and
 * fade them in; mode 5 reloads the word of the day. Mode 7 starts a looping blink whose repeats,
 * handled in mode 6, animate dots on the download stage label.
 */
package app.flashcard;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zallenix.ecdict.R;

import ads2.DictionaryFragment;
import app.dictionary.cards.ActionClickListener;
import app.dictionary.cards.DictionaryCardAdapter;
import app.dictionary.cards.ExerciseViewHolder;
import app.dictionary.cards.HideAnimationListener;
import app.dictionary.cards.ShowAnimationListener;
import app.dictionary.cards.WordQuizHolder;
import app.dictionary.cards.WordViewHolder;
import app.dictionary.ui.AnimationStepListener;
import app.dictionary.ui.DownloadDatabaseFragment;
import app.flashcard2.FirstScenarioHolder;
import app.flashcard2.PhraseClickListener;
import app.flashcard2.PhraseHolder;
import app.flashcard2.ScenarioHolder;

public final class AnimationCallback implements Animation.AnimationListener
{
    /**
     * Selects the branch in onAnimationEnd and onAnimationRepeat, and fixes the type owner must
     * have. ActionClickListener goes with 8, 9, 10 and the default; QuizClickListener with 0 and
     * 1; PhraseClickListener with 2 to 4; AnimationStepListener with 7; another AnimationCallback
     * with 6.
     */
    public final int mode;
    /**
     * This is cast according to mode when used. If owner's type does not match the mode, a
     * ClassCastException is thrown when the animation ends.
     */
    public final Object owner;


    public AnimationCallback(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    private final void runStep1(Animation animation) {

    }

    private final void runStep10(Animation animation) {

    }

    private final void runStep11(Animation animation) {

    }

    private final void runStep12(Animation animation) {

    }

    private final void runStep13(Animation animation) {

    }

    private final void runStep14(Animation animation) {

    }

    private final void runStep15(Animation animation) {

    }

    private final void runStep16(Animation animation) {

    }

    private final void runStep17(Animation animation) {

    }

    private final void runStep18(Animation animation) {

    }

    private final void runStep19(Animation animation) {

    }

    private final void runStep2(Animation animation) {

    }

    private final void runStep20(Animation animation) {

    }

    private final void runStep21(Animation animation) {

    }

    private final void runStep22(Animation animation) {

    }

    private final void runStep23(Animation animation) {

    }

    private final void runStep24(Animation animation) {

    }

    private final void runStep3(Animation animation) {

    }

    private final void runStep4(Animation animation) {

    }

    private final void runStep5(Animation animation) {

    }

    private final void runStep6(Animation animation) {

    }

    private final void runStep7(Animation animation) {

    }

    private final void runStep8(Animation animation) {

    }

    private final void runStep9(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        // Arrow cases do not fall through, so exactly one branch runs per end event. Any mode not
        // listed, such as 11, reaches the default WordQuizHolder branch.
        switch (this.mode) {
            case 9 -> {
                ActionClickListener listener = (ActionClickListener) this.owner;
                DictionaryCardAdapter adapter = listener.host;
                ExerciseViewHolder holder = (ExerciseViewHolder) listener.holder;
                holder.descriptionText.setVisibility(View.INVISIBLE);
                // Right or wrong depends on exact string equality between the second button's text
                // and x, so any difference in case or spacing takes the wrong path.
                if (holder.answerButton2.getText().toString().equals((String) holder.currentExercise.x)) {
                    holder.rightImage.setVisibility(View.VISIBLE);
                    // Clearing first keeps an earlier run of the shared animation on this view
                    // from carrying over before it is restarted.
                    holder.rightImage.clearAnimation();
                    holder.rightImage.setAnimation(adapter.resultAnimation);
                    holder.rightImage.startAnimation(adapter.resultAnimation);
                    HideAnimationListener rightListener = new HideAnimationListener(this, 0);
                    // An Animation holds only one listener, so this replaces the listener left by
                    // any earlier answer. The end callback fires after the animation has run, so
                    // setting the listener right after startAnimation still catches it.
                    adapter.resultAnimation.setAnimationListener((Animation.AnimationListener) rightListener);
                } else {
                    holder.wrongImage.setVisibility(View.VISIBLE);
                    holder.wrongImage.clearAnimation();
                    holder.wrongImage.setAnimation(adapter.resultAnimation);
                    holder.wrongImage.startAnimation(adapter.resultAnimation);
                    HideAnimationListener wrongListener = new HideAnimationListener(this, 1);
                    adapter.resultAnimation.setAnimationListener((Animation.AnimationListener) wrongListener);
                }
            }
            // Mode 10 puts the word and explanation back into the word and phonetic views.
            case 10 -> {
                ActionClickListener listener = (ActionClickListener) this.owner;
                WordViewHolder holder = (WordViewHolder) listener.holder;
                holder.wordView.setText(holder.word);
                holder.phoneticView.setText(holder.explanation);
                // One fade_in animation is loaded per event and shared by both views, so they fade
                // in together.
                Animation fadeIn = AnimationUtils.loadAnimation(listener.host.activity, R.anim.fade_in);
                holder.wordView.startAnimation(fadeIn);
                holder.phoneticView.startAnimation(fadeIn);
            }
            // This keeps mode 6 out of the default branch, which would cast owner (an
            // AnimationCallback) to ActionClickListener if the blink ever ended.
            case 6 -> {
            }
            case 7 -> {
                DownloadDatabaseFragment fragment = ((AnimationStepListener) this.owner).owner;
                // The downloaded-size and unit labels become visible only after the preceding
                // animation ends.
                fragment.rootView.findViewById(R.id.current_downloaded_size).setVisibility(View.VISIBLE);
                fragment.rootView.findViewById(R.id.unit).setVisibility(View.VISIBLE);
                // Alpha goes from 1.0 to 0.4 over 700 ms, reversing direction and repeating with
                // count -1 (Animation.INFINITE). As a result, onAnimationRepeat fires about every
                // 700 ms until the animation is cleared.
                AlphaAnimation blink = new AlphaAnimation(1.0f, 0.4f);
                blink.setDuration(700);
                blink.setRepeatMode(Animation.REVERSE);
                blink.setRepeatCount(-1);
                // The new callback gets this as its owner, so mode 6 reaches the fragment through
                // this.owner and then that callback's AnimationStepListener.
                blink.setAnimationListener(new AnimationCallback(this, 6));
                fragment.rootView.findViewById(R.id.stage).startAnimation((Animation) blink);
            }
            case 0 -> {
                QuizClickListener listener = (QuizClickListener) this.owner;
                PhrasebookFragment fragment = listener.owner;
                fragment.rootView.findViewById(R.id.desc).setVisibility(View.INVISIBLE);
                // Mode 0 checks the first answer; a right answer leads to FeedbackAnimListener
                // mode 0, and a wrong one to mode 1.
                if (((TextView) fragment.rootView.findViewById(R.id.answer1)).getText().toString().equals((String) fragment.exercise.x)) {
                    fragment.rootView.findViewById(R.id.right).setVisibility(View.VISIBLE);
                    fragment.rootView.findViewById(R.id.right).clearAnimation();
                    fragment.rootView.findViewById(R.id.right).setAnimation(fragment.fromMiddleAnim);
                    fragment.rootView.findViewById(R.id.right).startAnimation(fragment.fromMiddleAnim);
                    fragment.fromMiddleAnim.setAnimationListener(new FeedbackAnimListener(this,0));
                } else {
                    fragment.rootView.findViewById(R.id.wrong).setVisibility(View.VISIBLE);
                    fragment.rootView.findViewById(R.id.wrong).clearAnimation();
                    fragment.rootView.findViewById(R.id.wrong).setAnimation(fragment.fromMiddleAnim);
                    fragment.rootView.findViewById(R.id.wrong).startAnimation(fragment.fromMiddleAnim);
                    fragment.fromMiddleAnim.setAnimationListener(new FeedbackAnimListener(this,1));
                }
            }

            case 1 -> {
                QuizClickListener listener = (QuizClickListener) this.owner;
                PhrasebookFragment fragment = listener.owner;
                fragment.rootView.findViewById(R.id.desc).setVisibility(View.INVISIBLE);
                // Mode 1 checks the second answer and chains to ChainAnimListener, which starts a
                // different DelayedStep than mode 0 does.
                if (((TextView) fragment.rootView.findViewById(R.id.answer2)).getText().toString().equals((String) fragment.exercise.x)) {
                    fragment.rootView.findViewById(R.id.right).setVisibility(View.VISIBLE);
                    fragment.rootView.findViewById(R.id.right).clearAnimation();
                    fragment.rootView.findViewById(R.id.right).setAnimation(fragment.fromMiddleAnim);
                    fragment.rootView.findViewById(R.id.right).startAnimation(fragment.fromMiddleAnim);
                    fragment.fromMiddleAnim.setAnimationListener(new ChainAnimListener(this,0));
                } else {
                    fragment.rootView.findViewById(R.id.wrong).setVisibility(View.VISIBLE);
                    fragment.rootView.findViewById(R.id.wrong).clearAnimation();
                    fragment.rootView.findViewById(R.id.wrong).setAnimation(fragment.fromMiddleAnim);
                    fragment.rootView.findViewById(R.id.wrong).startAnimation(fragment.fromMiddleAnim);
                    fragment.fromMiddleAnim.setAnimationListener(new ChainAnimListener(this,1));
                }
            }

            case 8 -> {
                ActionClickListener listener = (ActionClickListener) this.owner;
                DictionaryCardAdapter adapter = listener.host;
                ExerciseViewHolder holder = (ExerciseViewHolder) listener.holder;
                holder.descriptionText.setVisibility(View.INVISIBLE);
                // Mode 8 checks the first answer button and continues with ShowAnimationListener,
                // while mode 9 continues with HideAnimationListener.
                if (holder.answerButton1.getText().toString().equals((String) holder.currentExercise.x)) {
                    holder.rightImage.setVisibility(View.VISIBLE);
                    holder.rightImage.clearAnimation();
                    holder.rightImage.setAnimation(adapter.resultAnimation);
                    holder.rightImage.startAnimation(adapter.resultAnimation);
                    ShowAnimationListener rightListener = new ShowAnimationListener(this, 0);
                    adapter.resultAnimation.setAnimationListener((Animation.AnimationListener) rightListener);
                } else {
                    holder.wrongImage.setVisibility(View.VISIBLE);
                    holder.wrongImage.clearAnimation();
                    holder.wrongImage.setAnimation(adapter.resultAnimation);
                    holder.wrongImage.startAnimation(adapter.resultAnimation);
                    ShowAnimationListener wrongListener = new ShowAnimationListener(this, 1);
                    adapter.resultAnimation.setAnimationListener((Animation.AnimationListener) wrongListener);
                }
            }
            case 4 -> {
                PhraseClickListener listener = (PhraseClickListener) this.owner;
                FirstScenarioHolder holder = (FirstScenarioHolder) listener.holder;
                // Mode 4 sets only the title and content; readingView keeps its current text but
                // still fades in with them.
                holder.titleView.setText((holder.currentWord.title));
                holder.contentView.setText((holder.currentWord.content));
                Animation fadeIn = AnimationUtils.loadAnimation(listener.adapter.context, R.anim.fade_in);
                holder.titleView.startAnimation(fadeIn);
                holder.contentView.startAnimation(fadeIn);
                holder.readingView.startAnimation(fadeIn);
            }
            case 2 -> {
                PhraseClickListener listener = (PhraseClickListener) this.owner;
                ScenarioHolder holder = (ScenarioHolder) listener.holder;
                holder.titleView.setText((holder.currentWord.title));
                holder.contentView.setText((holder.currentWord.content));
                // A reading of "-1" is shown as empty text rather than the literal string; any
                // other value is shown as is.
                if (!holder.currentWord.reading.equals("-1")) {
                    holder.readingView.setText((holder.currentWord.reading));
                } else {
                    holder.readingView.setText("");
                }
                Animation fadeIn = AnimationUtils.loadAnimation(listener.adapter.context, R.anim.fade_in);
                holder.titleView.startAnimation(fadeIn);
                holder.contentView.startAnimation(fadeIn);
                holder.readingView.startAnimation(fadeIn);
            }
            case 3 -> {
                PhraseClickListener listener = (PhraseClickListener) this.owner;
                PhraseHolder holder = (PhraseHolder) listener.holder;
                // This is the same swap as mode 2, for a PhraseHolder and its word, translation
                // and meaning views.
                holder.wordText.setText((holder.currentItem.title));
                holder.translationText.setText((holder.currentItem.content));
                if (!holder.currentItem.reading.equals("-1")) {
                    holder.meaningText.setText((holder.currentItem.reading));
                } else {
                    holder.meaningText.setText("");
                }
                Animation fadeIn = AnimationUtils.loadAnimation(listener.adapter.context, R.anim.fade_in);
                holder.wordText.startAnimation(fadeIn);
                holder.translationText.startAnimation(fadeIn);
                holder.meaningText.startAnimation(fadeIn);
            }
            case 5 -> {
                DictionaryFragment fragment = ((ads2.ActionClickListener) this.owner).owner;
                // The fade on the text and desc views starts right after loadWordOfTheDay returns.
                fragment.loadWordOfTheDay();
                Animation fadeIn = AnimationUtils.loadAnimation(fragment.c(), R.anim.fade_in);
                fragment.rootView.findViewById(R.id.text).startAnimation(fadeIn);
                fragment.rootView.findViewById(R.id.desc).startAnimation(fadeIn);
            }
            default -> {
                ActionClickListener listener = (ActionClickListener) this.owner;
                WordQuizHolder holder = (WordQuizHolder) listener.holder;
                // The default branch writes pronunciation into wordText and definition into
                // definitionText, then fades both in.
                holder.wordText.setText(holder.pronunciation);
                holder.definitionText.setText(holder.definition);
                Animation fadeIn = AnimationUtils.loadAnimation(listener.host.activity, R.anim.fade_in);
                holder.wordText.startAnimation(fadeIn);
                holder.definitionText.startAnimation(fadeIn);
            }
        }


    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

        // Only mode 6 reacts to repeats; every other mode ignores them.
        switch (this.mode) {
            case 6 -> {
                AnimationCallback callback = (AnimationCallback) this.owner;
                DownloadDatabaseFragment fragment = ((AnimationStepListener) callback.owner).owner;
                // Each repeat adds one dot until the label contains "...", then the next repeat
                // strips it. For example, "Loading" becomes "Loading.", then "Loading..", then
                // "Loading...", then "Loading" again. This is a four-repeat cycle of about 2.8 s
                // at 700 ms per repeat.
                if (((TextView) fragment.rootView.findViewById(R.id.stage)).getText().toString()
                        .contains("...")) {
                    ((TextView) fragment.rootView.findViewById(R.id.stage))
                            .setText(((TextView) fragment.rootView.findViewById(R.id.stage)).getText()
                                    .toString().replace("...", ""));
                } else {
                    ((TextView) fragment.rootView.findViewById(R.id.stage))
                            .setText(((TextView) fragment.rootView.findViewById(R.id.stage)).getText()
                                    + ".");
                }
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {

        // No mode does any work when an animation starts.
        switch (this.mode) {
            default -> {
            }
        }
    }
}
