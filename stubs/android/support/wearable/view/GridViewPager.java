/*
 * Stand-in for android.support.wearable.view.GridViewPager (Wearable Support Library, not served): a grid of pages
 * filled by a FragmentGridPagerAdapter, showing one page at a time. A page is made when it is first shown and kept;
 * setCurrentItem(row, column) moves to it, as a swipe does.
 */
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class GridViewPager extends FrameLayout {

    private FragmentGridPagerAdapter adapter;
    private final Map<Point, FrameLayout> pages = new HashMap<>();

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages.clear();
        setCurrentItem(0, 0);
    }

    public void setCurrentItem(int row, int column) {
        if (adapter == null || row >= adapter.getRowCount() || column >= adapter.getColumnCount(row)) return;
        for (View page : pages.values()) page.setVisibility(GONE);
        Point at = new Point(column, row);
        FrameLayout page = pages.get(at);
        if (page == null) {
            page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            page.setBackground(adapter.getBackgroundForPage(row, column));
            addView(page);
            pages.put(at, page);
            adapter.instantiateItem(page, row, column);
        }
        page.setVisibility(VISIBLE);
    }
}
