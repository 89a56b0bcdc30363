/*
 * Pager adapter over one of two sources chosen by type: a list of views in data (types 0 and 1) or
 * a WordPageFragment's tabViews (any other type, set by the fragment constructor as 2). Each page
 * object is the view itself, so isViewFromObject is an identity check for every type. For fragment
 * pages, instantiateItem first asks the fragment to fetch that tab's content, mapping positions to
 * tab names in reverse when AppUtils.hasUpdate is true.
 */
package exercise;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dictionary.detail.WordPageFragment;
import app.ads.AppUtils;

import java.util.ArrayList;

import pager.PagerDataAdapter;

public final class TypedPagerAdapter extends PagerDataAdapter {
	public final int type;
	/**
	 * After the int constructor data is null until the caller assigns an ArrayList of Views;
	 * getCount would throw before that.
	 */
	public Object data;

	public TypedPagerAdapter(int type) {
		this.type = type;
	}

	public TypedPagerAdapter(WordPageFragment wordPageFragment) {
		this.type = 2;
		this.data = wordPageFragment;
	}

	@Override
	public final int getCount() {
		// Any type other than 0 or 1 treats data as a WordPageFragment.
		switch (type) {
		case 0:
		case 1:
			return ((ArrayList) data).size();
		default:
			return ((WordPageFragment) data).tabViews.size();
		}
	}

	@Override
	public final Object instantiateItem(ViewPager container, int position) {
		switch (type) {
		case 0:
			// Index 0 inserts the view at the front of the container's children.
			container.addView((View) ((ArrayList) data).get(position), 0);
			return ((ArrayList) data).get(position);
		case 1:
			container.addView((View) ((ArrayList) data).get(position), 0);
			return ((ArrayList) data).get(position);
		default:
			WordPageFragment wrd=(WordPageFragment) data;
			try {
				// With hasUpdate the names are used in reverse: for three tab names, position 0
				// fetches tabNames[2] and position 2 fetches tabNames[0].
				if (AppUtils.hasUpdate)
					((WordPageFragment) data).fetchTabContent(position,
							wrd.tabNames[wrd.tabNames.length - 1 - position]);
				else
					((WordPageFragment) data).fetchTabContent(position,
							wrd.tabNames[position]);
			} catch (Exception e) {
				// A failed fetch is only logged; the tab's view is still added and returned.
				Log.e("TypedPagerAdapter", "Failed to fetch tab content at position " + position, e);
				
			}
			container.addView((View) ((WordPageFragment) data).tabViews
					.get(position), 0);
			return ((WordPageFragment) data).tabViews.get(position);
		}
	}

	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		switch (type) {
		case 0:
			return arg0 == arg1;
		case 1:
			return arg0 == arg1;
		case 2:
			return arg0 == arg1;
		default:
			return arg0 == arg1;
		}
	}

	@Override
	public final void destroyItem(ViewPager container, int position) {
		switch (type) {
		case 0:
			container.removeView((View) ((ArrayList) data).get(position));
			break;
		case 1:
			container.removeView((View) ((ArrayList) data).get(position));
			break;
		default:
			// Removes the same tabViews entry that instantiateItem added for this position.
			container.removeView((View) ((WordPageFragment) data).tabViews
					.get(position));
			break;
		}
	}
}
