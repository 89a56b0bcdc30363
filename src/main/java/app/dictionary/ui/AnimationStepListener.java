/*
 * Runs a follow-up step when a download-screen animation ends, chosen by the step number given at
 * construction. Step 0 hides the picker after its fade-out. Step 1 makes the hint visible after
 * its fade-in. Any other step fades in the downloaded-size and unit views. Only onAnimationEnd
 * acts; the start and repeat callbacks do nothing.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zallenix.ecdict.R;

import app.flashcard.AnimationCallback;

public final class AnimationStepListener implements Animation.AnimationListener {

	public final int step;
	public final DownloadDatabaseFragment owner;

	public AnimationStepListener(DownloadDatabaseFragment owner, int step) {
		this.step = step;
		this.owner = owner;
	}

	@Override
	public final void onAnimationEnd(Animation a) {
		switch (step) {

			case 0:
				owner.rootView.findViewById(R.id.picker).setVisibility(View.INVISIBLE);

				break;
			case 1:
				owner.rootView.findViewById(R.id.hint).setVisibility(View.VISIBLE);

				break;
			default:
				DownloadDatabaseFragment owner = this.owner;
				// One fade-in instance drives both views, so they appear together; its end is
				// passed on to AnimationCallback with code 7.
				Animation fadein = AnimationUtils.loadAnimation(owner.c(), R.anim.fade_in);
				fadein.setAnimationListener(new AnimationCallback(this, 7));
				owner.rootView.findViewById(R.id.current_downloaded_size).startAnimation(fadein);
				owner.rootView.findViewById(R.id.unit).startAnimation(fadein);

				break;
		}
	}


	private void onSlideIn(Animation a) {
	}

	private void onSlideOut(Animation a) {
	}

	private void onFadeIn(Animation a) {
	}

	private void onFadeOut(Animation a) {
	}

	private void onZoomIn(Animation a) {
	}

	private void onZoomOut(Animation a) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

}
