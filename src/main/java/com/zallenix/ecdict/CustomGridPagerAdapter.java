/*
 * Builds the fragments for a two-row wearable grid pager. Row 0 holds Dictionary, the bookmark
 * action and an open-on-phone page. Row 1 holds BookmarkPage and a second open-on-phone page. The
 * grid's shape comes only from PAGES: three columns in row 0 and two in row 1. Every getFragment
 * call also writes ZallenixWear.status, so the status follows the row of the fragment created most
 * recently, which the pager may build ahead of the page on screen.
 */
package com.zallenix.ecdict;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.wearable.view.CardFragment;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.support.wearable.view.GridViewPager;
import android.util.Log;

/**
 * An adapter to show pages in a grid. Each grid cell is filled using the
 * {@code getFragment} method.
 */
public class CustomGridPagerAdapter extends FragmentGridPagerAdapter {

    GridViewPager pager;
    DotsPageIndicator dots;

    /**
     * A simple container for static data in each page
     */
    private static class Page {
        // static data
        int titleRes;
        int textRes;
        int iconRes;
        /**
         * These defaults are applied only by the CardFragment fallback in getFragment.
         */
        int cardGravity = 0;
        boolean expansionEnabled = true;
        float expansionFactor = 1.0F;
        int expansionDirection = 1;

        public Page(int titleRes, int textRes, int iconRes) {
            this.titleRes = titleRes;
            this.textRes = textRes;
            this.iconRes = iconRes;
        }

        public Page(int titleRes, int textRes, int iconRes, int gravity) {
            this.titleRes = titleRes;
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.cardGravity = gravity;
        }

        /**
         * The argument is not stored; every page built this way gets titleRes 1, textRes 1 and
         * iconRes 0, whatever drawable PAGES passes in.
         */
        public Page(int titleRes) {
            this(1, 1, 0);
        }

        public Page(int titleRes, int textRes, boolean expansionEnabled,
                    float expansionFactor) {
            this(titleRes, textRes, 0);
            this.expansionEnabled = expansionEnabled;
            this.expansionFactor = expansionFactor;
        }
    }

    // Pages for each row of the grid
    private final Page[][] PAGES = {
            {new Page(R.drawable.app_icon), new Page(R.drawable.common_full_open_on_phone),
                    new Page(R.drawable.common_full_open_on_phone)},
            {new Page(R.drawable.app_icon), new Page(R.drawable.common_full_open_on_phone)}
    };
    private final Context mContext;

    /**
     * Constructor
     *
     * @param ctx: the context
     * @param fm: the FragmentManager
     */
    public CustomGridPagerAdapter(Context ctx, FragmentManager fm, GridViewPager pager, DotsPageIndicator dots) {
        super(fm);
        mContext = ctx;
        this.pager = pager;
        this.dots = dots;
    }

    @Override
    public Fragment getFragment(int row, int col) {
        Log.i("fragment:"+row," "+col);
        // The lookup comes first, so a row or column outside PAGES throws before any fragment is
        // built.
        Page page = PAGES[row][col];
        Fragment fragment = null;


       // Row 0 sets status to 1 and row 1 sets it to -1.
       if(row == 0) {
           ZallenixWear.status = 1;
        } else {
           ZallenixWear.status = -1;
        }

        // Cell map: (0,0) Dictionary, (0,1) AddToBookmarkFragment, (0,2) OpenOnPhoneFragment with
        // "word", (1,0) BookmarkPage, (1,1) OpenOnPhoneFragment with "bookmark".
        if(col == 1 && row == 0) {
            fragment = new AddToBookmarkFragment();
        } else if(col == 2 && row == 0) {
            Bundle bundle = new Bundle();
            // The value of the "input" argument is the only difference between this page and the
            // row-1 instance, which gets "bookmark".
            bundle.putString("input", "word");

            OpenOnPhoneFragment openOnPhone = new OpenOnPhoneFragment();
            fragment = openOnPhone;
            openOnPhone.setArguments(bundle);

        } else if(row == 1 && col == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("input", "bookmark");

            OpenOnPhoneFragment openOnPhone = new OpenOnPhoneFragment();
            fragment = openOnPhone;
            openOnPhone.setArguments(bundle);
        } else if(row == 0 && col == 0){
            fragment = new Dictionary();
        } else if(row == 1 && col == 0){
            fragment = new BookmarkPage();
        } else {
            // Every cell in the current PAGES is matched above, so this card branch runs only for
            // cells added later. A resource id of 0 gives null text.
            String title = page.titleRes != 0 ? mContext.getString(page.titleRes) : null;
            String text = page.textRes != 0 ? mContext.getString(page.textRes) : null;
            CardFragment card;

            card = CardFragment.create(title, text, page.iconRes);
            fragment = card;
            card.setCardGravity(page.cardGravity);
            card.setExpansionEnabled(page.expansionEnabled);
            card.setExpansionDirection(page.expansionDirection);
            card.setExpansionFactor(page.expansionFactor);
        }
        return fragment ;
    }


    @Override
    public Drawable getBackgroundForPage(int row, int column) {
        // No page has a background drawable.
        return BACKGROUND_NONE;
    }

    @Override
    public int getRowCount() {
        // Both counts come from PAGES, so a cell added there without a matching branch in
        // getFragment becomes a generic card.
        return PAGES.length;
    }

    @Override
    public int getColumnCount(int rowNum) {
        return PAGES[rowNum].length;
    }
}
