/*
 * Runnable that asks the settings activity for its search status and, unless the status is 2,
 * posts it to the activity's handler as an int under the key "status" in the message bundle.
 */
package app.settings;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.zallenix.setting.SettingsActivity;

public final class SearchStatusTask implements Runnable {
	public final int kind;
	public final SettingsActivity activity;

	public SearchStatusTask(SettingsActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		final SettingsActivity activity = this.activity;
		// Both branches query the status once and post nothing when it is 2; kind 0 differs only
		// by also writing an error-level log line.
		switch (kind) {
		case 0: {
			int status = activity.checkSearchStatus();
			if (status != 2) {
				Log.e("run sear", "DONe");
				Message message = new Message();
				Bundle bundle = new Bundle();
				bundle.putInt("status", status);
				message.setData(bundle);
				activity.handler.sendMessage(message);

			}
			return;
		}

		default: {
			int status = activity.checkSearchStatus();
			if (status != 2) {
				Message message = new Message();
				Bundle bundle = new Bundle();
				bundle.putInt("status", status);
				message.setData(bundle);
				activity.handler.sendMessage(message);
			}
			return;
		}

		}
	}
}
