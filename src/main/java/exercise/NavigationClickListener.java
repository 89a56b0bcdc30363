/*
 * Click handler for the tutorial fragment's pager buttons. Modes 0 and 1 compute the index one
 * before or one after the current item and hand it to the pager's v, with the two directions
 * swapped when AppUtils.hasUpdate is true. Any other mode builds a dialog from
 * R.string.finished_exercise and R.string.review_your_study_content with an "OK" button.
 */
package exercise;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zallenix.ecdict.R;

import dialog.DialogParams;
import app.settings.SettingsDialogListener;
import app.ads.AppUtils;

public final class NavigationClickListener implements View.OnClickListener 
{
	public final int mode;
	public final ExerciseTutorialFragment f;

	public NavigationClickListener(ExerciseTutorialFragment et, int mode) {
		this.mode = mode;
		f = et;
	}

	@Override
	public final void onClick(View arg0) {
		if (mode == 0) {
			if (AppUtils.hasUpdate) {
				// The adjacent index must stay within 0 and cardViews.size() - 1; with 5 cards and
				// current item 4, 5 > 4 so nothing happens.
				if (f.viewPager.getCurrentItem() + 1 <= f.cardViews.size() - 1) {
					ViewPager pager = f.viewPager;
					pager.v(pager.getCurrentItem() + 1);
				}
			} else if (f.viewPager.getCurrentItem() - 1 >= 0) {
				ViewPager pager = f.viewPager;
				pager.v(pager.getCurrentItem() - 1);
			}
		}
		else if (mode == 1) {
			if (AppUtils.hasUpdate) {
				if (f.viewPager.getCurrentItem() - 1 >= 0) {
					ViewPager pager = f.viewPager;
					pager.v(pager.getCurrentItem() - 1);
				}
			} else if (f.viewPager.getCurrentItem() + 1 <= f.cardViews.size() - 1) {
				ViewPager pager = f.viewPager;
				pager.v(pager.getCurrentItem() + 1);
			}
		}
		else {
			com.facebook.appevents.o_2 m = new com.facebook.appevents.o_2(f.c());
			String title = f.i(R.string.finished_exercise);
			// The object's x field is cast to DialogParams and filled in before m.j and m.m are
			// called.
			DialogParams params = (DialogParams) m.x;
			params.title = title;
			params.message = f.i(R.string.review_your_study_content);
			m.j("OK",
					new SettingsDialogListener(this, 14));
			m.m();
		}
	}
}
