package app.search;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.IndexedProperty;
import app.progress.ProgressBase;

public final class ProgressBarView extends ProgressBase {

  public static final IndexedProperty PROGRESS_PROPERTY =
          new IndexedProperty(8, Float.class, "progress");

  public ProgressBarView(Context context) {
    super(context);
  }

  /**
   * Animates the progress from the given value to 1, or to 0 when the value is not 0.
   * @param  duration The desired duration of the animation, in milliseconds.
   * @param percent The progress value the animation starts from.
   */
  public final void animateProgress(int duration, float percent) {
    // Only a start of exactly 0 fills toward 1. Any other start, even 1, drains to 0, so 0.4
    // animates from 0.4 down to 0.
    ObjectAnimator animator =
            percent == 0 ?
                    ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, percent, 1) :
                    ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, percent, 0);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(duration);
    // Each call starts a new animator, and nothing here cancels an earlier one.
    animator.start();
  }
}
