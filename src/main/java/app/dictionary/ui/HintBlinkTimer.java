/*
 * Counts down four seconds, then starts the given fade-out on the hint view and restarts itself,
 * so the fade-out repeats every four seconds with no end of its own.
 */
package app.dictionary.ui;

import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;

import com.zallenix.ecdict.R;

public final class HintBlinkTimer extends CountDownTimer {

	public final AlphaAnimation fadeAnimation;
	public final DownloadDatabaseFragment owner;

	public HintBlinkTimer(DownloadDatabaseFragment owner, AlphaAnimation fadeAnimation) {
		super(4000, 1000);
		this.owner = owner;
		this.fadeAnimation = fadeAnimation;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}

	@Override
	public final void onFinish() {
		owner.rootView.findViewById(R.id.hint).startAnimation(fadeAnimation);
		start();
	}

}
