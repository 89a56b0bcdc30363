/*
 * Builds ready-to-start 300 ms view animations: height growth from one pixel to a measured target
 * and shrinking back to hidden, a half-turn rotation and a vertical slide-in. The height animations
 * rewrite the view's layout params on each frame and request layout, so surrounding views reflow
 * while they run. Callers start the returned Animation themselves.
 */
package com.zallenix.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

public class CustomAnimation {

    /**
     * Custom expand
     *
     * @param v            the view to animate
     * @param offsetHeight added to the measured height to get the target height
     * @return the animation, not yet started
     */

    public static Animation expand(final View v, int offsetHeight) {
        // Must run before targetHeight is read, since getMeasuredHeight returns the result of the
        // latest measure call.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = v.getMeasuredHeight() + offsetHeight;
        // The view becomes visible at one pixel tall, so it does not flash at full size before the
        // first frame. Its layout params must already exist.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With a target of 200 px, interpolatedTime 0.25 gives 50 px. At exactly 1 the
                // height becomes WRAP_CONTENT, so the view keeps following its content afterwards.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that bounds change on every frame.
                return true;
            }
        };

        a.setDuration(300);
        return a;
    }

    /**
     * Custom collapse; shrinks the view from its measured height to nothing and hides it (GONE).
     *
     * @param v            the view to animate
     * @param offsetHeight added to the measured height to get the starting height
     * @return the animation, not yet started
     */

    public static Animation collapse(final View v, int offsetHeight) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = v.getMeasuredHeight() + offsetHeight;
        v.getLayoutParams().height = targetHeight;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At exactly 1 the view is hidden, and its height goes back to WRAP_CONTENT so it
                // shows at full size when made visible again.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : targetHeight - (int) (targetHeight * interpolatedTime);
                if (interpolatedTime == 1) v.setVisibility(View.GONE);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(300);

        return a;
    }

    public static Animation rotate() {
        RotateAnimation anim;

        // Turns 0 to 180 degrees about the view's own centre (half its width and height); the
        // linear interpolator keeps the speed constant.
        anim = new RotateAnimation(0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(300);
        return anim;
    }

    public static Animation move(boolean status) {
        TranslateAnimation anim;
        // true starts one full own height above (-1.0 relative to self) and slides down into
        // place.
        if (status) {
            anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
        }
        else {
            // false starts 100 px below, in absolute pixels, and slides up into place.
            anim = new TranslateAnimation(0.0f, 0.0f, 100.0f, 0.0f);
        }
        anim.setDuration(300);
        // Keeps the final transformation applied after the animation ends.
        anim.setFillAfter(true);
        return anim;
    }
}
