// Stand-in for SimpleShowcaseEventListener, part of the showcase (tutorial overlay) library that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.showcase;

import android.view.MotionEvent;

/** An OnShowcaseEventListener whose callbacks do nothing, to override only those needed. */
public class SimpleShowcaseEventListener implements OnShowcaseEventListener {

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
    }

    @Override
    public void onShowcaseViewShow(ShowcaseView showcaseView) {
    }

    @Override
    public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
    }
}
