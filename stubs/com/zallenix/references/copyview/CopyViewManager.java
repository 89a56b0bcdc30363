// Stand-in for CopyViewManager, part of the copy-view overlay library that the project bundles under com.zallenix.references (served by no registry).
/*
 * Shows the copy-to-search card (a copied word and its short definition) over other apps, at the
 * top of the screen without taking the keyboard focus. Only one card shows at a time: adding a new
 * one removes the card that an earlier manager put up. moveToOrigin puts the card away.
 */
package com.zallenix.references.copyview;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.zallenix.references.floatingview.FloatingViewManager;

public class CopyViewManager extends FloatingViewManager {
    static CopyViewManager shown;

    public CopyViewManager(Context context) {
        super(context, null);
    }

    /** The card is both the view that shows and the one that is tapped, so it is added once. */
    @Override
    public void addViewToWindow(View iconView, View contentView, Options options) {
        if (shown != null) shown.removeAllViewToWindow();
        mIconView = iconView;
        mIconParams = overlayParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        mWindowManager.addView(iconView, mIconParams);
        shown = this;
    }

    @Override
    public void moveToOrigin() {
        removeAllViewToWindow();
    }

    @Override
    public void removeAllViewToWindow() {
        if (mIconView != null) mWindowManager.removeViewImmediate(mIconView);
        mIconView = null;
        if (shown == this) shown = null;
    }
}
