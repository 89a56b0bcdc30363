/*
 * Swaps the download-screen hint once its fade-out ends: it picks a random hint not yet shown in
 * the current cycle, fills in its text and icon, and fades the hint back in over one second. The
 * history list is shared with the caller, which seeds it with the first hint's index, and it is
 * changed here on every swap.
 */
package app.dictionary.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;

import java.util.ArrayList;
import java.util.Random;

import hints.HintItem;

public final class HintRotationListener implements Animation.AnimationListener {

	public final ArrayList<Integer> hintHistory;
	public final ArrayList<HintItem> hints;
	public final DownloadDatabaseFragment owner;

	public HintRotationListener(DownloadDatabaseFragment owner, ArrayList<Integer> hintHistory, ArrayList<HintItem> hints) {
		this.owner = owner;
		this.hintHistory = hintHistory;
		this.hints = hints;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		int rand;
		do {
			// When every index has been used, the history resets, so each hint shows once per
			// cycle. With 6 hints and history [0,1,2,3,4,5] it clears, and any index, even the one
			// just shown, can come next. An empty hint list makes nextInt throw.
			if (hintHistory.size() == hints.size()) {
				hintHistory.clear();
			}
			rand = new Random().nextInt(hints.size());
		} while (hintHistory.contains(rand));
		hintHistory.add(rand);

		HintItem hintItem = hints.get(rand);
		DownloadDatabaseFragment owner = this.owner;

		String text = hintItem.text;
		int resource = hintItem.iconRes;
		((TextView) owner.rootView.findViewById(R.id.hint_text)).setText(text);
		// An iconRes of -1 means no icon, so the icon view is removed from the layout with GONE;
		// tinted hints get the search view icon color.
		if (resource != -1) {
			((ImageView) owner.rootView.findViewById(R.id.hint_icon)).setImageResource(resource);
			if (hintItem.tinted) {
				((ImageView) owner.rootView.findViewById(R.id.hint_icon))
						.setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
			} else {
				((ImageView) owner.rootView.findViewById(R.id.hint_icon)).clearColorFilter();
			}
			owner.rootView.findViewById(R.id.hint_icon).setVisibility(View.VISIBLE);
		} else {
			owner.rootView.findViewById(R.id.hint_icon).setVisibility(View.GONE);
		}

		Animation anim = new AlphaAnimation(0, 1);
		anim.setDuration(1000);
		owner.rootView.findViewById(R.id.hint).startAnimation(anim);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

}
