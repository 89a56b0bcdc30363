// Stand-in for OnShowcaseEventListener, part of the showcase (tutorial overlay) library that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.showcase;

import android.view.MotionEvent;

/** Told when a ShowcaseView shows, hides and has hidden, and when it blocks a touch. */
public interface OnShowcaseEventListener {

    void onShowcaseViewHide(ShowcaseView showcaseView);

    void onShowcaseViewDidHide(ShowcaseView showcaseView);

    void onShowcaseViewShow(ShowcaseView showcaseView);

    void onShowcaseViewTouchBlocked(MotionEvent motionEvent);
}
