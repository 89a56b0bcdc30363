/*
 * Wraps a target object and a boolean in a Runnable whose action is picked by an integer mode, so
 * a boolean setting can be applied later, for example when posted to another thread. run() casts
 * the target to the type the mode expects and hands it the flag. Mode 0 updates the default
 * data-collection state and refreshes the holder, modes 1 to 5 pass the flag to the objects those
 * modes take, and any other mode updates a toggle controller. A target whose type does not match
 * the mode makes the cast in run() throw ClassCastException.
 */
package app.analytics;

import android.app.Activity;
import android.util.Log;

import app.adclient.AdClientInfo;
import app.adlog.AdLogger;
import app.adsignals.SignalTask;
import app.dictionary.DictionaryHelper;
import app.dictionary.ui2.WordLoadHandler;
import app.dictionary.ui2.WordLookupSpan;
import app.media.ListenerQueue;
import app.widget.ToggleController;
import com.facebook.appevents.j_2;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.dl1;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.la0;
import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.ps1;
import com.google.android.gms.internal.ads.v90;
import com.google.android.gms.internal.ads.ws1;

import java.util.Objects;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int mode;

    /**
     * The two-argument form always means mode 0 and rejects a null holder at construction instead
     * of when run() casts it.
     */
    public DeferredAction(AppHolder holder, boolean flag) {
        this.mode = 0;
        this.flag = flag;
        this.target = Objects.requireNonNull(holder);
    }

    /**
     * No null check here; the target is only cast once run() reaches its mode.
     */
    public DeferredAction(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                AppHolder holder = (AppHolder)this.target;
                MeasurementApp app = (MeasurementApp)holder.app;
                // Captured before the default changes so the check below can compare against the
                // earlier effective state.
                boolean wasEnabled = app.isCollectionEnabled();
                // A null default counts as false.
                boolean wasDefault = app.defaultCollection != null && app.defaultCollection.booleanValue();
                boolean isDefault = this.flag;
                app.defaultCollection = isDefault;
                // Setting the same value again is only logged at info level; the assignment above
                // has already happened.
                if (wasDefault == isDefault) {
                    DebugLogger log = app.logger;
                    MeasurementApp.checkLogger(log);
                    log.info.log(isDefault, "Default data collection state already set to");
                }
                // Warns with the new default and the earlier enabled state when the effective
                // state did not change, or when it does not match the stored default.
                if (app.isCollectionEnabled() == wasEnabled || app.isCollectionEnabled() != ( (app.defaultCollection == null || !app.defaultCollection.booleanValue() )  ? false : true)) {
                    DebugLogger warnLog = app.logger;
                    MeasurementApp.checkLogger(warnLog);
                    warnLog.warnings.logWith(isDefault, wasEnabled, "Default data collection is different than actual status");
                }

                // The refresh runs after the logging, whether or not the value changed.
                holder.refresh();
                break;
            }
            case 1: {
                jt listener = (jt)this.target;
                boolean enabled = this.flag;
                listener.O(enabled);
                break;
            }
            case 2: {
                la0 adManager = (la0)this.target;
                boolean clickFlag = this.flag;
                ih adView = adManager.w;
                // Without an associated view the click is only logged and dropped.
                if (adView == null) {
                    int versionCode = AdClientInfo.versionCode;
                    AdLogger.error("Ad should be associated with an ad view before calling recordCustomClickGesture()");
                } else {
                    lb0 view = (lb0)(adView);
                    adManager.n.p(null, view.K0(), view.d(), view.i(), clickFlag, adManager.p(), 0);
                }

                return;
            }
            case 3: {
                v90 playerHolder = (v90)this.target;
                boolean enabled = this.flag;

                String tag = cq0.a;
                ws1 player = ((ps1)playerHolder.x).v;
                // Returns early when the value is already set, so listeners only hear of real
                // changes.
                if (player.m0 == enabled) {
                    return;
                }
                player.m0 = enabled;
                ListenerQueue listeners = player.I;
                // Queued and then flushed at once so listeners get the new value before run()
                // returns.
                listeners.queueEvent(23, new dl1(enabled));
                listeners.flushEvents();

                return;
            }
            case 4:
                SignalTask event = (SignalTask)this.target;
                boolean toFlag = this.flag;
                // The start time lets the error report carry how long the failed attempt took.
                long start = System.currentTimeMillis();
                try {
                    // Builds a new task from the original's source, params and options with the
                    // flag replaced, then executes that one.
                    SignalTask.create(event.source, event.params, toFlag, event.options).execute();
                } catch (NullPointerException e) {
                    // Only NullPointerException is caught and reported with the elapsed
                    // milliseconds; any other exception propagates out of run().
                    event.reporter.reportError(2027, System.currentTimeMillis() - start, e);
                }
                return;
            case 5: {
                WordLookupSpan span = (WordLookupSpan)this.target;
                WordLoadHandler statusHandler = span.statusHandler;
                Activity activity = span.activity;
                DictionaryHelper dictionary = span.dictionary;

                try {
                    // A true flag passes "auto" with the dictionary's locale tag, or with "zh-CN"
                    // when the dictionary is Chinese and Chinese mode is on; false passes the
                    // locale tag with "en-US".
                    if (this.flag) {
                        if (dictionary.languageName.equals("chinese") && span.chineseMode) {
                            j_2.S(span.word, "auto", "zh-CN", activity, statusHandler);
                        } else {
                            j_2.S(span.word, "auto", dictionary.localeTag, activity, statusHandler);
                        }
                    } else {
                        j_2.S(span.word, dictionary.localeTag, "en-US", activity, statusHandler);
                    }
                } catch (Exception e) {
                    // Any failure is logged and swallowed so run() still returns normally.
                    Log.w("DeferredAction", "Dictionary lookup failed", e);
                }
                break;
            }
            // Every mode other than 0 to 5, including negative ones, lands here and passes false
            // as the second argument.
            default:
                ((ToggleController)this.target).update(this.flag, false);
                break;
        }

    }
}
