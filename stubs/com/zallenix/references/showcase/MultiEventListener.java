// Stand-in for MultiEventListener, part of the showcase (tutorial overlay) library that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.showcase;

import android.view.MotionEvent;

/** Hands each showcase event on to every listener it was given, in order. */
public class MultiEventListener implements OnShowcaseEventListener {

    private final OnShowcaseEventListener[] listeners;

    public MultiEventListener(OnShowcaseEventListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
        for (OnShowcaseEventListener listener : listeners)
            listener.onShowcaseViewHide(showcaseView);
    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        for (OnShowcaseEventListener listener : listeners)
            listener.onShowcaseViewDidHide(showcaseView);
    }

    @Override
    public void onShowcaseViewShow(ShowcaseView showcaseView) {
        for (OnShowcaseEventListener listener : listeners)
            listener.onShowcaseViewShow(showcaseView);
    }

    @Override
    public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
        for (OnShowcaseEventListener listener : listeners)
            listener.onShowcaseViewTouchBlocked(motionEvent);
    }
}
