/*
 * Reacts to the end of a show animation by starting a DelayedStep that receives this listener and
 * a step code chosen from phase. Phase 0 gives code 4, and any other phase gives code 5. The start
 * and repeat callbacks do nothing. host is stored together with phase and is not read by the code
 * here.
 */
package app.dictionary.cards;

import android.view.animation.Animation;

import app.flashcard.AnimationCallback;
import app.flashcard.DelayedStep;

public final class ShowAnimationListener
implements Animation.AnimationListener {
    public final int phase;
    public final AnimationCallback host;

    public ShowAnimationListener(AnimationCallback hostAnimationCallback, int n) {
        this.phase = n;
        this.host = hostAnimationCallback;
    }

    private final void onAnimationBegin(Animation animation) {
    }

    private final void onAnimationFinish(Animation animation) {
    }

    private final void onAnimationCycle(Animation animation) {
    }

    private final void onAnimationReset(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Phase 0 falls out of the switch to step 4; every other phase starts step 5 and returns.
        switch (this.phase) {
            default: {
                new DelayedStep(this, 5).start();
                return;
            }
            case 0: 
        }
        new DelayedStep(this, 4).start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Does nothing for any phase.
        switch (this.phase) {
            default: {
                return;
            }
            case 0: 
                
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.phase) {
            default: {
                return;
            }
            case 0: 
            
        }
    }
}
