/*
 * Supplies a ViewPager with a fixed list of prebuilt card views, adding and removing them as pages
 * and using each view itself as the page key. getCount also shows the owner's empty-state message
 * when its items list is empty.
 */
package app.collection.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import pager.PagerDataAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CardPagerAdapter extends PagerDataAdapter {
    public final CollectionPagerFragment owner;

    /**
     * The constructor's list is kept, not copied, so it is the same list the owner filled.
     */
    public final List views;

    public CardPagerAdapter(
        CollectionPagerFragment owner,
        ArrayList arrayList
    ) {
        this.owner = owner;
        views = arrayList;
    }

    @Override
    public final int getCount() {
        CollectionPagerFragment obj = owner;

        // getCount doubles as the empty-state hook. With no items it shows the message for
        // "bookmark", "custom" or "search" and hides the menu item and the progress bar. The
        // returned count still comes from views, not items.
        if (obj.items.size() == 0) {

            obj.rootView.findViewById(R.id.no_content).setVisibility(View.VISIBLE);

            if (obj.type.equals("bookmark")) {
                ((TextView) obj.rootView.findViewById(R.id.no_content)).setText(obj.i(R.string.no_bookmark));
            } else if (obj.type.equals("custom")) {
                ((TextView) obj.rootView.findViewById(R.id.no_content)).setText(obj.i(R.string.no_created_collection));
            } else if (obj.type.equals("search")) {
                ((TextView) obj.rootView.findViewById(R.id.no_content)).setText(obj.i(R.string.result_not_found));
            }
            ((SpecificScenario) obj.c()).menuItem.setVisible(false);

            obj.rootView.findViewById(R.id.progress).setVisibility(View.GONE);
        }
        return views.size();
    }

    @Override
    public final Object instantiateItem(
        ViewPager viewPager,
        int position
    ) {

        // The page view is inserted at child index 0 and returned as the key that isViewFromObject
        // compares by identity.
        viewPager.addView((View) views.get(position), 0);

        return views.get(position);
    }

    @Override
    public final boolean isViewFromObject(
        View view,
        Object object
    ) {
        return view == object;
    }

    @Override
    public final void destroyItem(
        ViewPager viewPager,
        int position
    ) {
        try {

            viewPager.removeView((View) views.get(position));
        } catch (Exception e) {
        }
    }

}
