/*
 * Stand-in for android.support.wearable.view.FragmentGridPagerAdapter (Wearable Support Library, not served):
 * gives GridViewPager a fragment for each cell and puts it into the cell's page.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public abstract class FragmentGridPagerAdapter {

    public static final Drawable BACKGROUND_NONE = new ColorDrawable(Color.TRANSPARENT);

    private final FragmentManager fragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public Drawable getBackgroundForPage(int row, int column) {
        return BACKGROUND_NONE;
    }

    public Object instantiateItem(ViewGroup container, int row, int column) {
        Fragment fragment = getFragment(row, column);
        fragmentManager.beginTransaction().add(container.getId(), fragment).commit();
        fragmentManager.executePendingTransactions();
        return fragment;
    }
}
