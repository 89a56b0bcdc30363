package com.zallenix.testsupport;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** HomePage's side menu as a user drives it: the pane slides as frames are drawn. */
public final class SideMenu {
    /** Opens the side menu and taps item {@code itemId} (R.id.slide_*). */
    public static void tap(HomePage page, int itemId) {
        page.openDrawer();
        settle(page);
        page.findViewById(itemId).performClick();
    }

    /** Taps item {@code itemId} and closes the menu, which opens the page the item chose. */
    public static void choose(HomePage page, int itemId) {
        tap(page, itemId);
        ((SlidingPaneLayout) page.findViewById(R.id.sliding_pane_layout)).closePane();
        settle(page);
    }

    public static void settle(HomePage page) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            page.getWindow().getDecorView().draw(canvas);
        }
    }
}
