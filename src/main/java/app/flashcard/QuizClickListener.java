/*
 * Handles clicks on the quiz fragment's views, with kind choosing the action. Kind 0 switches the
 * speaker to its loading views and asks the host activity to speak the current exercise's first
 * choice. Kinds 1 and 2 hide the answers and the speaker, then run the fragment's toMiddleAnim on
 * the prompt and reading views, attaching an AnimationCallback created with 0 or 1. Any other kind
 * calls showIAPDialog on the host activity.
 */
package app.flashcard;

import android.view.View;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import model.ExerciseBean;

public final class QuizClickListener implements View.OnClickListener
{
    /**
     * The fragment whose rootView, exercise and toMiddleAnim every branch uses; DelayedStep also
     * reaches the fragment through this field.
     */
    public final PhrasebookFragment qsFragment;
    public final int kind;

    public QuizClickListener(PhrasebookFragment qsF, int type)
    {
        kind=type;
        qsFragment = qsF;
    }

    @Override
    public void onClick(View view)
    {
        switch(kind)
        {
            // The host activity must be a HomePage or these casts throw. The loading views are
            // switched before playTTS is called, so they change before playback is requested.
            case 0:
            {
                ((HomePage)qsFragment.getHostActivity()).setPlayLoadingImage(
                        qsFragment.rootView.findViewById(R.id.speaker_image),
                        qsFragment.rootView.findViewById(R.id.loading_speaker));
                HomePage page = (HomePage)qsFragment.getHostActivity();
                ExerciseBean exercise = qsFragment.exercise;
                // Speaks firstChoice, not the prompt, in the exercise's language.
                page.playTTS((String)exercise.firstChoice, (String)exercise.language);
                return;
            }

            // Hides only answer1, answer2 and speaker, and INVISIBLE keeps their layout space.
            // DelayedStep kinds 0 to 3 make these views VISIBLE again.
            case 1:
            {
                qsFragment.rootView.findViewById(R.id.answer1).setVisibility(View.INVISIBLE);
                qsFragment.rootView.findViewById(R.id.answer2).setVisibility(View.INVISIBLE);
                qsFragment.rootView.findViewById(R.id.speaker).setVisibility(View.INVISIBLE);
                // Clears any running animation on both views first, so toMiddleAnim starts from
                // its beginning.
                qsFragment.rootView.findViewById(R.id.desc).clearAnimation();
                qsFragment.rootView.findViewById(R.id.reading).clearAnimation();
                qsFragment.rootView.findViewById(R.id.desc).setAnimation(qsFragment.toMiddleAnim);
                qsFragment.rootView.findViewById(R.id.desc).startAnimation(qsFragment.toMiddleAnim);
                qsFragment.rootView.findViewById(R.id.reading).startAnimation(qsFragment.toMiddleAnim);
                qsFragment.rootView.findViewById(R.id.reading).startAnimation(qsFragment.toMiddleAnim);
                // The listener is attached after startAnimation. It still receives the animation's
                // callbacks because a view only begins its animation when it next draws.
                qsFragment.toMiddleAnim.setAnimationListener(new AnimationCallback(this,0));
                return;
            }

            // Same as kind 1, except that the AnimationCallback is created with 1.
            case 2:
            {
                qsFragment.rootView.findViewById(R.id.answer1).setVisibility(View.INVISIBLE);
                qsFragment.rootView.findViewById(R.id.answer2).setVisibility(View.INVISIBLE);
                qsFragment.rootView.findViewById(R.id.speaker).setVisibility(View.INVISIBLE);
                qsFragment.rootView.findViewById(R.id.desc).clearAnimation();
                qsFragment.rootView.findViewById(R.id.reading).clearAnimation();
                qsFragment.rootView.findViewById(R.id.desc).setAnimation(qsFragment.toMiddleAnim);
                qsFragment.rootView.findViewById(R.id.desc).startAnimation(qsFragment.toMiddleAnim);
                qsFragment.rootView.findViewById(R.id.reading).startAnimation(qsFragment.toMiddleAnim);
                qsFragment.rootView.findViewById(R.id.reading).startAnimation(qsFragment.toMiddleAnim);
                qsFragment.toMiddleAnim.setAnimationListener(new AnimationCallback(this,1));
                return;
            }

            // Any other kind needs the host activity to be an ActivityClass.
            default:
            {
                ((ActivityClass)qsFragment.getHostActivity()).showIAPDialog();
            }
        }
    }
}
