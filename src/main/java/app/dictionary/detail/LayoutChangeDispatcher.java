/*
 * Reacts to layout changes of a view, choosing the reaction by the kind given at construction.
 * Kinds 0 and 1 expect a WordPageFragment as the target and any other kind a
 * CarouselLayoutManager.
 */
package app.dictionary.detail;

import android.view.View;

import app.ui.delegate.CarouselUpdateTask;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Layout change listener shared by several owners; {@code kind} selects which behaviour applies.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {

    /**
     * Fixed at construction; a kind that does not match the target's type makes the cast in
     * onLayoutChange throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                WordPageFragment outer = (WordPageFragment) target;
                // Only the fragment's banner slot, and only while visible, moves the floating
                // buttons, by its new height (bottom minus top).
                if ((v == outer.bannerSlot) && v.getVisibility() == View.VISIBLE) {
                    outer.shiftFloatingButtons(bottom - top);
                }
                break;
            }
            case 1: {
                WordPageFragment outer = (WordPageFragment) target;
                // Width or height must differ from the previous layout; a pure move with the same
                // size does not re-attach the banner.
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    outer.attachBanner();
                }
                break;
            }
            default: {
                CarouselLayoutManager c = (CarouselLayoutManager) target;
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    // Posting defers the carousel update until the current layout pass has
                    // finished, instead of running it inside the callback.
                    v.post(new CarouselUpdateTask(c, 23));
                }
                break;
            }
        }
    }
}
