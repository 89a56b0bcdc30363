/*
 * Waits for the end of the result animation that AnimationCallback mode 0 starts after the first
 * answer is checked. It then continues the sequence by starting a new DelayedStep: step 0 after a
 * right answer and step 1 after a wrong one. No work is done on start or repeat.
 */
package app.flashcard;

import android.view.animation.Animation;

public final class FeedbackAnimListener implements Animation.AnimationListener
{
    /**
     * 0 means the answer was right and 1 that it was wrong. Any non-zero value takes the wrong
     * path.
     */
    public final int mode;
    public final AnimationCallback owner;


    public FeedbackAnimListener(AnimationCallback animationCallback, int i) {
        this.mode = i;
        this.owner = animationCallback;
    }

    private final void phaseOne(Animation animation) {

    }

    private final void phaseTwo(Animation animation) {

    }

    private final void phaseThree(Animation animation) {

    }

    private final void phaseFour(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        // A new DelayedStep is created for each end event, and this listener is passed to it.
        switch (this.mode) {
            default: {
                new DelayedStep(this, 1).start();
                return;
            }
            case 0: {
                new DelayedStep(this, 0).start();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

        switch (this.mode) {
            default: {
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {

        switch (this.mode) {
            default: {
            }
        }
    }
}
