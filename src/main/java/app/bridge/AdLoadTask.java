package app.bridge;

import android.content.Context;

public final class AdLoadTask extends SafeRunnable {

	public AdLoadTask(
			AdQualityManager safetyNetClient, String appContext, Context adapter,
			AdAdapter2 nextTask, SafeRunnable crossfaded2
	) {
		this.loadState = safetyNetClient;
		this.placementKey = appContext;
		this.appContext = adapter;
		this.adapter = nextTask;
		this.nextTask = crossfaded2;
	}

	@Override
	public final void doWork() {
		if (loadState.closed.get()) {
			return;
		}
		final String lowerAppContext = placementKey.toLowerCase();
		ThreadHelper.postToBackgroundThread(new LoadAdapterTask(
				this, lowerAppContext));
	}

	public final AdQualityManager loadState;
	public final String placementKey;
	public final Context appContext;
	public final AdAdapter2 adapter;
	public final SafeRunnable nextTask;
}
