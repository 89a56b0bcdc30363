package app.bridge;

import android.content.Context;

import app.common.AdQualityConnector;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdInitTask extends SafeRunnable {

	public AdInitTask(
			AdQualityManager speed, String adContext,
			Context callToActionText, String callback, List directionsCallback,
			DelayedRetryTask optimizationCallback
	) {
		this.adConfig = speed;
		this.placementKey = adContext;
		this.appContext = callToActionText;
		this.sdkKey = callback;
		this.adapters = directionsCallback;
		this.callback = optimizationCallback;
	}

	@Override
	public final void doWork() {
		SdkLogger.logDebugAlways(
				StringFog.decrypt("", ""),
				StringFog.decrypt("", "")
						+ placementKey);
		try {
			AdQualityManager adConfig = this.adConfig;
			Context appContext = this.appContext;
			String sdkKey = this.sdkKey;
			String placementKey = this.placementKey;
			List adapters = this.adapters;
			DelayedRetryTask callback = this.callback;
			AtomicBoolean isCompleted = new AtomicBoolean(false);
			RunOnceTask wrappedCallback = new RunOnceTask(
					isCompleted, callback);
			for (AdAdapter2 bridgeHandler2 : (List<AdAdapter2>) adapters) {
				adConfig.requestAd(appContext, sdkKey, placementKey, bridgeHandler2, wrappedCallback);
			}
		} catch (Throwable t) {
			AdQualityConnector appLovinAdSize = adConfig.connector;
			if (appLovinAdSize != null) {
				final String placementKey = this.placementKey;
				LoadStatus maxAdSnapshot = LoadStatus.FAILED;
				ThreadHelper.runOnUiThread(new FailureCallbackTask(
						appLovinAdSize, placementKey, maxAdSnapshot));
			}
			AdQualityManager adConfig = this.adConfig;
			HashMap subState;
			synchronized (adConfig) {
				subState = adConfig.extras;
			}
			String sdkKey = this.sdkKey;
			Throwable rootCause = t;
			while (rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			subState.put(sdkKey, rootCause.toString());
			Utils.reportError(
					StringFog.decrypt("", ""),
					StringFog.decrypt("", "")
							+
							placementKey,
					t, true, true, false);
		}
	}

	public final AdQualityManager adConfig;
	public final String placementKey;
	public final Context appContext;
	public final String sdkKey;
	public final List adapters;
	public final DelayedRetryTask callback;
}
