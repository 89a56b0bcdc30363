package app.bridge;

import android.app.ActivityManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.ads.o21;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONArray;

public final class SessionState implements fonts.TypefaceCallback, activityresult.ResultCallback, commands.ViewCommand,
        scope.ReceiverFunction, AdViewParentApi, tasks.SuccessListener, AdEventCallback, ResultResolver,
        anchors.CenterPointSource, viewcompat.InsetsListener, remote.RemoteCall, items.ItemClickListener,
        lists.ListCallback, com.google.android.gms.internal.ads.za_2 {
    public final int kind;
    public Object owner;

    public SessionState(int kind) {
        this.kind = kind;
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        ui.TextStyleHelper owner = (ui.TextStyleHelper) this.owner;
        if (owner.setTypeface(typeface)) {
            owner.refresh(false);
        }
    }

    @Override
    public void accept(Object client, Object taskSource) {
        try {
            tasks.TaskSource source = (tasks.TaskSource) taskSource;
            com.google.android.gms.internal.ads.hh proxy = (service.ServiceProxy) ((service.ServiceClient) client).getService();
            parcels.RequestData request = (parcels.RequestData) this.owner;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.x);
            int marker = binder.ParcelHelper.marker;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                proxy.w.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean openOrDismiss(View view) {
        int kind = this.kind;
        boolean handled = true;
        int rtl = 0;
        switch (kind) {
            case 15:
                {
                    DrawerLayout drawerLayout = (DrawerLayout) this.owner;
                    if (DrawerLayout.m(view) && drawerLayout.h(view) != 2) {
                        drawerLayout.c(view, true);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.owner;
                    if (behavior.w(view)) {
                        if (view.getLayoutDirection() == 1) {
                            rtl = 1;
                        }
                        int swipeDirection = behavior.z;
                        int offset = swipeDirection == 0 && rtl != 0 || swipeDirection == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
                        WeakHashMap animators = viewcompat.ViewCompatStore.viewAnimators;
                        view.offsetLeftAndRight(offset);
                        view.setAlpha(0.0F);
                        app.ui.delegate.ViewDelegate listener = behavior.w;
                        if (listener != null) {
                            listener.hideView(view);
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    @Override
    public void c(com.google.android.gms.internal.ads.ab_2 callback) {
        ((com.google.android.gms.internal.ads.ux) owner).d(callback);
    }

    @Override
    public Object applyFunction(scope.Receiver receiver) {
        return ((functions.UnaryFunction) owner).invoke(receiver);
    }

    @Override
    public Object resolveResult(ArrayList args) {
        ScriptRuntime runtime = (ScriptRuntime) this.owner;
        ScriptValue value = runtime.evaluate(args);
        if (!(value instanceof RecordValue) && !(value instanceof WrappedValue)) {
            runtime.fail(StringFog.decrypt("", "") + value);
            throw null;
        }
        return value;
    }

    @Override
    public Point getCenterOnScreen() {
        int[] location = new int[2];
        View view = (View) this.owner;
        view.getLocationInWindow(location);
        int left = location[0];
        int centerX = view.getWidth() / 2 + left;
        int top = location[1];
        int centerY = view.getHeight() / 2 + top;
        return new Point(centerX, centerY);
    }

    @Override
    public void notifyReady(analytics.AdLoadResult result) {
        JsResponse response = (JsResponse) result.jsResponse;
        int status = response.status;
        String message = response.message;
        int index = 0;
        if (status >= 200 && status <= 299) {
            String text = StringFog.decrypt("", "");
            AdLog.logPayload(text, text, StringFog.decrypt("", ""),
                    (JSONArray) ((requests.PendingLoad) owner).payload, true);
            ArrayList entries = (ArrayList) ((requests.PendingLoad) owner).entries;
            int size = entries.size();
            while (index < size) {
                Object item = entries.get(index);
                index++;
                ListenerEntry entry = (ListenerEntry) item;
                ListenerDispatcher dispatcher = ((AdStore) ((requests.PendingLoad) owner).store).dispatcher;
                AdListenerTarget target = entry.target;
                dispatcher.getClass();
                UiContext.handler().post(new NotifyTask(dispatcher, target));
            }
            AdHelper.dispatch(new SuccessTask(this, result));
            return;
        }
        if (status == 403) {
            AdStore store;
            store = (AdStore) ((requests.PendingLoad) owner).store;
            synchronized (store) {
                ArrayList callbacks = ((AdStore) ((requests.PendingLoad) owner).store).pendingCallbacks;
                int size = callbacks.size();
                while (index < size) {
                    Object item = callbacks.get(index);
                    index++;
                    PendingCallback callback = (PendingCallback) item;
                    AdHelper.dispatch(new RejectTask(callback));
                }
            }
        } else {
            AdLog.logError(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    "") + status + " " + message);
        }
        AdHelper.dispatch(new FinishTask(this));
    }

    public layout.Spec withOffset(layout.Spec spec) {
        if (spec instanceof layout.FixedSpec) {
            return spec;
        }
        return new layout.OffsetSpec(-((layout.Line) owner).getOffset(), spec);
    }

    public void checkForegroundSession() {
        app.analytics.SessionTracker tracker = (app.analytics.SessionTracker) this.owner;
        tracker.assertWorkerThread();
        app.analytics.MeasurementApp measurementApp = (app.analytics.MeasurementApp) tracker.app;
        analytics.PersistedState prefs = measurementApp.prefs;
        app.analytics.MeasurementApp.checkPrefs(prefs);
        time.Clock clock = measurementApp.clock;
        clock.getClass();
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            analytics.PersistedState prefs1 = measurementApp.prefs;
            app.analytics.MeasurementApp.checkPrefs(prefs1);
            prefs1.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                app.analytics.DebugLogger logger = measurementApp.logger;
                app.analytics.MeasurementApp.checkLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime;
                if (measurementApp.config.getBoolean(null, analytics.Flags.sessionElapsedRealtime)) {
                    clock.getClass();
                    elapsedRealtime = SystemClock.elapsedRealtime();
                } else {
                    elapsedRealtime = 0L;
                }
                startSession(currentTimeMillis, elapsedRealtime);
            }
        }
    }

    public void logEvent(int level, String message, List args, boolean fromService, boolean monitored) {
        app.analytics.AppContainerBase component = (analytics.LogComponent) this.owner;
        int index = level - 1;
        logging.LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                        app.analytics.MeasurementApp.checkLogger(logger);
                        channel = logger.info;
                    } else if (fromService) {
                        app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                        app.analytics.MeasurementApp.checkLogger(logger);
                        channel = logger.warnFromService;
                    } else if (!monitored) {
                        app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                        app.analytics.MeasurementApp.checkLogger(logger);
                        channel = logger.warn;
                    } else {
                        app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                        app.analytics.MeasurementApp.checkLogger(logger);
                        channel = logger.warnMonitored;
                    }
                } else {
                    app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                    app.analytics.MeasurementApp.checkLogger(logger);
                    channel = logger.verbose;
                }
            } else if (fromService) {
                app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                app.analytics.MeasurementApp.checkLogger(logger);
                channel = logger.errorFromService;
            } else if (!monitored) {
                app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                app.analytics.MeasurementApp.checkLogger(logger);
                channel = logger.error;
            } else {
                app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
                app.analytics.MeasurementApp.checkLogger(logger);
                channel = logger.errorMonitored;
            }
        } else {
            app.analytics.DebugLogger logger = ((app.analytics.MeasurementApp) component.app).logger;
            app.analytics.MeasurementApp.checkLogger(logger);
            channel = logger.debug;
        }
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logOneArg(args.get(0), message);
    }

    public void onOverlayEvent(o21 event) {
        com.google.android.gms.internal.ads.v0_2 handler = (com.google.android.gms.internal.ads.v0_2) this.owner;
        handler.getClass();
        String text = event.b;
        int code = event.a;
        if (!TextUtils.isEmpty(text)) {
            com.google.android.gms.internal.ads.gl flag = com.google.android.gms.internal.ads.kl.gd;
            if (!(Boolean) adconfig.AdClientConfig.instance.flags.get(flag)) {
                handler.b = text;
            }
        }
        switch (code) {
            case 8152:
                handler.k(new HashMap<>(), "onLMDOverlayOpened");
                return;
            case 8153:
                handler.k(new HashMap<>(), "onLMDOverlayClicked");
                return;
            case 8155:
                handler.k(new HashMap<>(), "onLMDOverlayClose");
                return;
            case 8157:
                handler.b = null;
                handler.c = null;
                handler.a = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap map = new HashMap<>();
                    map.put("error", String.valueOf(code));
                    handler.k(map, "onLMDOverlayFailedToOpen");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public viewcompat.WindowInsetsWrapper onApplyWindowInsets(View view, viewcompat.WindowInsetsWrapper insets) {
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.owner;
        viewcompat.WindowInsetsWrapper applied;
        if (toolbarLayout.getFitsSystemWindows()) {
            applied = insets;
        } else {
            applied = null;
        }
        if (!Objects.equals(toolbarLayout.c0, applied)) {
            toolbarLayout.c0 = applied;
            toolbarLayout.requestLayout();
        }
        return insets.impl.consumeSystemWindowInsets();
    }

    public void recordActivity(long timeMillis, long elapsedMillis) {
        app.analytics.SessionTracker tracker = (app.analytics.SessionTracker) this.owner;
        tracker.assertWorkerThread();
        tracker.assertInitialized();
        app.analytics.MeasurementApp measurementApp = (app.analytics.MeasurementApp) tracker.app;
        analytics.PersistedState prefs = measurementApp.prefs;
        app.analytics.MeasurementApp.checkPrefs(prefs);
        if (prefs.isSessionTimedOut(timeMillis)) {
            app.analytics.MeasurementApp.checkPrefs(prefs);
            prefs.startNewSession.set(true);
            measurementApp.sessionStore().reset();
        }
        app.analytics.MeasurementApp.checkPrefs(prefs);
        prefs.lastActivityTime.set(timeMillis);
        if (prefs.startNewSession.get()) {
            startSession(timeMillis, elapsedMillis);
        }
    }

    @Override
    public void notifyFailed(analytics.AdLoadResult result, String error) {
        AdHelper.dispatch(new FailTask(this));
    }

    public void startSession(long timeMillis, long elapsedMillis) {
        app.analytics.SessionTracker tracker = (app.analytics.SessionTracker) this.owner;
        tracker.assertWorkerThread();
        app.analytics.MeasurementApp measurementApp = (app.analytics.MeasurementApp) tracker.app;
        if (measurementApp.isEnabled()) {
            analytics.PersistedState prefs = measurementApp.prefs;
            app.analytics.MeasurementApp.checkPrefs(prefs);
            prefs.lastActivityTime.set(timeMillis);
            measurementApp.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            app.analytics.DebugLogger logger = measurementApp.logger;
            app.analytics.MeasurementApp.checkLogger(logger);
            logger.verbose.logOneArg(elapsedRealtime, "Session started, time");
            long sessionId = timeMillis / 1000L;
            Long boxedSessionId = sessionId;
            app.analytics.AppHolder events = measurementApp.events;
            app.analytics.MeasurementApp.checkEvents(events);
            events.recordProperty(timeMillis, boxedSessionId, "auto", "_sid");
            app.analytics.MeasurementApp.checkPrefs(prefs);
            prefs.sessionId.set(sessionId);
            prefs.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            app.analytics.MeasurementApp.checkEvents(events);
            events.recordEvent(timeMillis, elapsedMillis, bundle, "auto", "_s");
            String referrer = prefs.referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("_ffr", referrer);
                app.analytics.MeasurementApp.checkEvents(events);
                events.recordEvent(timeMillis, elapsedMillis, bundle1, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onActivityResult(Object resultObject) {
        activityresult.ResultData result = (activityresult.ResultData) resultObject;
        androidx.fragment.app.i0_2 manager = (androidx.fragment.app.i0_2) this.owner;
        androidx.fragment.app.f0_2 info = (androidx.fragment.app.f0_2) manager.C.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = info.v;
        int requestCode = info.w;
        androidx.fragment.app.r_2 fragment = manager.c.l(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.p(requestCode, result.resultCode, result.data);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) owner, configuration);
    }

    @Override
    public void onItemClick(View view) {
        WordPage page = (WordPage) ((UiContext) this.owner).page;
        page.showDefinition(((TextView) view.findViewById(R.id.word)).getText().toString(),
                ((TextView) view.findViewById(R.id.id)).getText().toString(),
                ((TextView) view.findViewById(R.id.lang)).getText().toString());
        page.searchPanel.show(false);
    }

    @Override
    public void onSuccess(Object value) {
        Void result = (Void) value;
        ((tasks.TaskSource) ((sync.TaskHolder) owner).source).task.finish();
    }

    public SessionState(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public SessionState(callbacks.ApiClient client, sync.TaskHolder holder) {
        kind = 10;
        this.owner = holder;
        Objects.requireNonNull(client);
    }

    public SessionState(FragmentActivity activity) {
        kind = 4;
        owner = activity.findViewById(R.id.changeButton);
    }

    public SessionState(TextView view) {
        kind = 20;
        owner = new textwatch.TextViewHelper(view);
    }

    public SessionState(jobs.JobNode node) {
        this.kind = 24;
        jobs.ActiveState active = jobs.ActiveState.INSTANCE;
        jobs.CompletedState completed = jobs.CompletedState.INSTANCE;
        this.owner = node;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
