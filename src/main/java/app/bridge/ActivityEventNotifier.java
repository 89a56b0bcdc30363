package app.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.ads.wd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityEventNotifier extends ActivityEventBase {
    public final AdMessageHandler2 session;
    public final ArrayList filters;

    public ActivityEventNotifier(AdMessageHandler2 session, ArrayList filters) {
        this.session = session;
        this.filters = filters;
    }

    @Override
    public final void handleActivityShown(Activity activity) {
        this.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override
    public final void handleActivityHidden(Activity activity) {
        this.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (AdMessageHandler2.isActivityAllowed(session, activity, filters)) {
            this.sendEvent(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (AdMessageHandler2.isActivityAllowed(session, activity, filters)) {
            this.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (AdMessageHandler2.isActivityAllowed(session, activity, filters)) {
            this.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (AdMessageHandler2.isActivityAllowed(session, activity, filters)) {
            this.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (AdMessageHandler2.isActivityAllowed(session, activity, filters)) {
            this.sendEvent(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (AdMessageHandler2.isActivityAllowed(session, activity, filters)) {
            this.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (AdMessageHandler2.isActivityAllowed(session, activity, filters)) {
            this.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }

    }

    public final void sendEvent(String event, List args) {
        String message = wd0.n("", "", event);
        AdMessageHandler2.dispatchAd(session, message, true, false, args);
        ThreadHelper.runInBackground(new DeferredLoad(this, event, args));
    }
}
