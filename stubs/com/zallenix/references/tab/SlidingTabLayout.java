// Stand-in for SlidingTabLayout, part of the sliding-tab-strip view that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.tab;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zallenix.ecdict.R;

import java.util.List;

/**
 * A strip of tab titles above a ViewPager: one text tab per title, a tap selects its page, and the
 * pager's own page changes (forwarded through getInternalViewPagerListener) select and scroll to the
 * matching tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public LinearLayout tabStrip;
    public ViewPager viewPager;
    /** Set by the pages before each setViewPager; the first selection after it does not scroll smoothly. */
    public boolean firstTime = false;
    List<String> existsPage;
    private final InternalViewPagerListener internalViewPagerListener = new InternalViewPagerListener();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setViewPager(ViewPager viewPager, String[] titles, List<String> existsPage, Activity activity) {
        this.viewPager = viewPager;
        this.existsPage = existsPage;
        tabStrip.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(activity);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 16, 24, 16);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
            tab.setBackgroundResource(R.drawable.tab_background);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        internalViewPagerListener.onPageSelected(viewPager.getCurrentItem());
    }

    public InternalViewPagerListener getInternalViewPagerListener() {
        return internalViewPagerListener;
    }

    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < tabStrip.getChildCount(); i++)
                tabStrip.getChildAt(i).setSelected(i == position);
            View tab = tabStrip.getChildAt(position);
            if (tab != null) {
                if (firstTime)
                    scrollTo(tab.getLeft(), 0);
                else
                    smoothScrollTo(tab.getLeft(), 0);
            }
            firstTime = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
