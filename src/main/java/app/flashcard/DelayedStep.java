/*
 * A one-shot countdown timer that waits a fixed time and then runs one deferred UI step on the
 * object held in target, chosen by kind. Kinds 0 to 7 load a new two-choice exercise into either
 * the quiz fragment's root view or an ExerciseViewHolder, put the two choices on the answer
 * buttons in random order, hide the right or wrong marker and show the question views again. Kind
 * 8 dims a banner overlay after three seconds. Any other kind, which the search-bar constructor
 * sets to 9, shows the search bar, empties its input and gives it focus. Each constructor fixes
 * the duration and kind together, nothing happens until the caller starts the timer, and ticks are
 * ignored.
 */
package app.flashcard;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;

import java.util.Random;

import app.dictionary.cards.ActionClickListener;
import app.dictionary.cards.ExerciseViewHolder;
import app.dictionary.cards.HideAnimationListener;
import app.dictionary.cards.ShowAnimationListener;
import ui.BannerCallback;
import ui.BannerView;
import ui.SearchBarHolder;

/**
 * The base class delivers its callbacks on the thread that created the timer, so instances have to
 * be built on the main thread for the view changes made in onFinish.
 */
public final class DelayedStep extends CountDownTimer
{
    /**
     * Declared as Object, so its real class is known only through kind; a mismatch shows up as a
     * ClassCastException when the timer finishes, not when it is built.
     */
    public final Object target;

    /**
     * Selects the branch in onFinish: 0 to 3 for the quiz listeners, 4 to 7 for the card
     * listeners, 8 for the banner, and anything else for the search bar.
     */
    public final int kind;

    /**
     * For the animation-listener steps, type must be 0 to 7 and must match the listener class
     * onFinish casts to: QuizAnimationListener for 0 and 1, QuizAnswerAnimationListener for 2 and
     * 3, ShowAnimationListener for 4 and 5, HideAnimationListener for 6 and 7.
     */
    public DelayedStep(Animation.AnimationListener listener, int type)
    {
        // Duration and interval are both 300 ms, so the step runs about 300 ms after start() and
        // no tick does any work.
        super(300L,300L);
        kind = type;
        target = listener;
    }

    public DelayedStep(SearchBarHolder holder)
    {
        // Waits 450 ms before the search bar is shown; kind 9 matches no case and lands in the
        // default branch of onFinish.
        super(450,450);
        kind=9;
        target = holder;
    }

    /**
     * Only the banner view is stored; once started, its overlay is dimmed when the countdown ends.
     */
    public DelayedStep(BannerView holder,BannerCallback callback)
    {
        // Counts down 3000 ms in 1000 ms steps. The per-second ticks reach the empty onTick, so
        // the only effect comes at about three seconds.
        super(3000,1000);
        kind=8;
        target = holder;
    }

    private void ignoreTickA(long millUntilFinished) {}

    private void ignoreTickB(long millUntilFinished) {}

    private void ignoreTickC(long millUntilFinished) {}

    private void ignoreTickD(long millUntilFinished) {}

    private void ignoreTickE(long millUntilFinished) {}

    private void ignoreTickF(long millUntilFinished) {}

    private void ignoreTickG(long millUntilFinished) {}

    private void ignoreTickH(long millUntilFinished) {}

    private void ignoreTickI(long millUntilFinished) {}

    private void ignoreTickJ(long millUntilFinished) {}

    /**
     * Runs once per start(), when the countdown reaches zero. Every branch ends in its own return,
     * so no branch falls into the next.
     */
    @Override
    public final void onFinish()
    {
        // The branches come in pairs that differ only in which marker they hide. Even kinds below
        // 8 hide the right marker and odd kinds hide the wrong marker.
        switch (kind)
        {
            case 0:
            {
                // The fragment is reached through the listener's callback and its quiz field,
                // which must hold a QuizClickListener. pickExercise runs first so that the prompt
                // and both choices read afterwards come from the new exercise and not from the one
                // just answered.
                QuizAnimationListener qfListener =
                        (QuizAnimationListener)target;
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.pickExercise();
                ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.prompt);
                // A fresh Random gives each order an even chance. True puts firstChoice on answer1
                // and secondChoice on answer2; false swaps them, so which button carries
                // firstChoice cannot be learned from its position.
                if (new Random().nextBoolean())
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                } else
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                }
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.right).setVisibility(View.GONE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                // By this point the right marker is gone and the prompt, both answers and the
                // speaker are VISIBLE, undoing the INVISIBLE state that QuizClickListener kinds 1
                // and 2 give the answers and speaker.
                return;
            }

            // Same steps as kind 0, except that the wrong marker is hidden instead of the right
            // one.
            case 1:
            {
                QuizAnimationListener qfListener =
                        (QuizAnimationListener)target;
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.pickExercise();
                ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.prompt);
                if (new Random().nextBoolean())
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                } else
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                }
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.wrong).setVisibility(View.GONE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                return;
            }

            // Same load and shuffle as kind 0, but the target is a QuizAnswerAnimationListener,
            // whose callback must also lead to a QuizClickListener.
            case 2:
            {
                QuizAnswerAnimationListener qfListener =
                        (QuizAnswerAnimationListener)target;
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.pickExercise();
                ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.prompt);
                if (new Random().nextBoolean())
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                } else
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                }
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.right).setVisibility(View.GONE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                return;
            }

            // Like kind 2, but hides the wrong marker.
            case 3:
            {
                QuizAnswerAnimationListener qfListener =
                        (QuizAnswerAnimationListener)target;
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.pickExercise();
                ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.prompt);
                if (new Random().nextBoolean())
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                } else
                {
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer2)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.firstChoice);
                    ((TextView) ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(
                            R.id.answer1)).setText((String) ((QuizClickListener) qfListener.callback.quiz).qsFragment.exercise.secondChoice);
                }
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.wrong).setVisibility(View.GONE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                ((QuizClickListener) qfListener.callback.quiz).qsFragment.rootView.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                return;
            }

            // Card variant: the exercise lives on the ExerciseViewHolder reached through
            // host.click, which must be an ActionClickListener. pickRandomExercise replaces
            // currentExercise before the prompt and choices are read from it.
            case 4:
            {
                ShowAnimationListener qfListener =
                        (ShowAnimationListener)target;
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).pickRandomExercise();
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.prompt);
                // Same coin flip as the quiz branches, applied to answerButton1 and answerButton2.
                if (new Random().nextBoolean())
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                } else
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                }
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).rightImage.setVisibility(View.GONE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).speakerButton.setVisibility(View.VISIBLE);
                // Ends with rightImage gone and the prompt, both answer buttons and the speaker
                // button shown.
                return;
            }

            // Like kind 4, but hides wrongImage instead.
            case 5:
            {
                ShowAnimationListener qfListener =
                        (ShowAnimationListener)target;
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).pickRandomExercise();
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.prompt);
                if (new Random().nextBoolean())
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                } else
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                }
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).wrongImage.setVisibility(View.GONE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).speakerButton.setVisibility(View.VISIBLE);
                return;
            }

            // Same card steps as kind 4, reached from a HideAnimationListener instead.
            case 6:
            {
                HideAnimationListener qfListener =
                        (HideAnimationListener)target;
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).pickRandomExercise();
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.prompt);
                if (new Random().nextBoolean())
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                } else
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                }
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).rightImage.setVisibility(View.GONE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).speakerButton.setVisibility(View.VISIBLE);
                return;
            }

            // Like kind 6, but hides wrongImage.
            case 7:
            {
                HideAnimationListener qfListener =
                        (HideAnimationListener)target;
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).pickRandomExercise();
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.prompt);
                if (new Random().nextBoolean())
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                } else
                {
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.firstChoice);
                    ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setText((String) ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).currentExercise.secondChoice);
                }
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).wrongImage.setVisibility(View.GONE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).descriptionText.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton1.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).answerButton2.setVisibility(View.VISIBLE);
                ((ExerciseViewHolder) ((ActionClickListener) qfListener.host.click).holder).speakerButton.setVisibility(View.VISIBLE);
                return;
            }

            case 8:
            {
                BannerView host = (BannerView)target;
                // Sets the overlay to 30% opacity when the three-second countdown ends. The value
                // is absolute, so finishing again leaves it at 0.3.
                host.overlay.setAlpha(0.3f);
                return;
            }

            // Any kind not matched above lands here, which for the search-bar constructor is 9. If
            // an animation listener was given a kind outside 0 to 7, this cast fails.
            default:
            {
                SearchBarHolder sbh = (SearchBarHolder) target;
                // Does nothing when the bar has no parent, so a bar removed from the layout during
                // the 450 ms wait is left alone.
                if (sbh.searchBar.getParent()!=null)
                {
                    sbh.setVisibilityState(2);
                    sbh.searchBar.setVisibility(View.VISIBLE);
                    // The input belongs to the SearchView inside the bar, and the lookup searches
                    // only the bar's own subtree.
                    SearchView sv = (SearchView)
                            sbh.searchBar.findViewById(R.id.searchView);
                    // Removes any earlier query so the bar opens empty.
                    sv.input.getText().clear();
                    // The cursor, long-press, selection and focus flags are all set before
                    // requestFocus. A view that is not focusable, or not focusable in touch mode
                    // while the device is in touch mode, refuses focus.
                    sv.input.setCursorVisible(true);
                    sv.input.setLongClickable(true);
                    sv.input.setFocusableInTouchMode(true);
                    // With this set, each later focus selects the whole text, so typing replaces
                    // it.
                    sv.input.setSelectAllOnFocus(true);
                    sv.input.setTextIsSelectable(true);
                    sv.input.setFocusable(true);
                    // Focus is requested last, once the input is able to accept it.
                    sv.input.requestFocus();
                }
                return;
            }
        }
    }

    /**
     * Also receives the one-second ticks of the banner timer; they change nothing.
     */
    @Override
    public final void onTick(long millUntilFinished)
    {
        // every step acts only when the countdown finishes
    }
}
