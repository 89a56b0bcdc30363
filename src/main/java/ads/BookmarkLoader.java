/*
 * Runs one of many unrelated tasks on a single target object. The task is fixed by the type code
 * given to the constructor, and run casts the target to the class that task needs. Callers post
 * instances to be run later: StubAdsService posts type 0 and EmptyAdManager posts type 1, both to
 * p6.d_2.b. Types 23 and 24 post the same instance again, so they repeat until a stop condition or
 * an exception. Type 25 blocks its thread inside waitUntilReady.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;

import dictionary.ui.BookmarkFragment;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.translator.Translator;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.xv;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.ExerciseController;
import app.dictionary.ui.DatabaseDownloadTask;
import exercise.MultipleChoiceFragment;
import app.history.HistoryFragment;
import app.dictionary2.DatabaseInstallTask;
import app.ads.AdUnitIds;
import app.ads.AppUtils;
import app.dictionary.detail.RatingDialogListener;
import app.search.OnOpenListener;
import app.speech.SpeechPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Runnable that performs one of several tasks on its target, chosen by {@code type}.
 */
public final class BookmarkLoader
        implements Runnable {
    /**
     * Selects the case in run. Values 0 to 26 each have their own case, and any other value falls
     * to the default SearchView case.
     */
    public final int type;
    /**
     * Cast in run to the class the chosen case expects. A mismatched type and target pair only
     * fails, with ClassCastException, when run executes.
     */
    public final Object target;

    public BookmarkLoader(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Asks the target how long to wait, waits that long, and stops once it answers -1.
    private final void waitUntilReady() {
        while (true) {
            // The target gets the current System.nanoTime and answers with a delay in nanoseconds.
            // An answer of 0 skips the wait and asks again straight away.
            long nanos = ((xd.i) this.target).a(System.nanoTime());
            if (nanos == -1L) {
                return;
            }
            if (nanos > 0L) {
                // Example: 2,500,000 ns gives millis 2 and remainder 500,000, which is the
                // sub-millisecond part that Object.wait(long, int) accepts in its 0 to 999999
                // range.
                long millis = nanos / 1000000L;
                long remainder = nanos - 1000000L * millis;
                xd.i pool = (xd.i) this.target;
                // Object.wait requires holding the target's monitor, so the block synchronizes on
                // that same object. A notify on the target can end the wait early.
                synchronized (pool) {
                    // An interrupt is swallowed and the loop asks the target again, so
                    // interrupting the thread does not end this loop.
                    try {
                        ((xd.i) this.target).wait(millis, (int) remainder);
                    } catch (InterruptedException localInterruptedException) {
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Set by StubAdsService.r4 and read when this task runs, not when StubAdsService.a
                // posted it. A null listener makes the task do nothing.
                fq listener = ((StubAdsService) this.target).listener;
                if (listener != null) {
                    try {
                        // keeps the RemoteException catch below legal
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.Q1(Collections.EMPTY_LIST);
                    } catch (RemoteException localRemoteException) {
                        p6.i.g("Could not notify onComplete event.", localRemoteException);
                    }
                }
                return;
            }
            case 1: {
                // Posted by EmptyAdManager.G0 and U0 with the caller's callback. A null callback
                // makes this a no-op.
                xv callback = (xv) this.target;
                if (callback != null) {
                    try {
                        // keeps the RemoteException catch below legal
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.x(1);
                    } catch (RemoteException localRemoteException) {
                        p6.i.i("#007 Could not call remote method.", localRemoteException);
                    }
                }
                return;
            }
            case 2: {
                ViewPager pager = (ViewPager) this.target;
                // 0 is ViewPager.SCROLL_STATE_IDLE, set before q() runs.
                pager.setScrollState(0);
                pager.q();
                return;
            }
            case 3: {
                Translator translator = (Translator) this.target;
                translator.performDefaultBack();
                translator.finish();
                return;
            }
            case 4: {
                DatabaseInstallTask task = (DatabaseInstallTask) this.target;
                // Unlike type 17, nothing is caught here, so a failure to open or prepare the
                // database escapes run on whatever thread executes it.
                task.dictInfo.openDatabase(task.context, task.savePath).prepare();
                return;
            }
            case 5: {
                View view = ((TextInputLayout) this.target).x.B;
                view.performClick();
                // Ends any drawable state animation the click started, so the view shows its final
                // state at once.
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 6: {
                BookmarkFragment fragment = (BookmarkFragment) this.target;
                // DONE is sent whether or not reloadBookmarks returns. An exception is logged.
                try {
                    fragment.reloadBookmarks();
                } catch (Exception localException) {
                    Log.e("BookmarkLoader", "reloadBookmarks failed", localException);
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("status", "DONE");
                message.setData(bundle);
                fragment.callbackHandler.sendMessage(message);
                return;
            }
            case 7: {
                n6.b_2 overlay = (n6.b_2) this.target;
                if (overlay.C) {
                    overlay.x.finish();
                }
                return;
            }
            case 8:
                ((n6.d_2) this.target).v4();
                return;
            case 9: {
                o.v1 listView = (o.v1) this.target;
                listView.G = null;
                listView.drawableStateChanged();
                return;
            }
            case 10: {
                ((Toolbar) this.target).u();
                return;
            }
            case 11:
                if (((CoroutineWorker) this.target).getFuture$work_runtime_ktx_release().v instanceof z2.a_2) {
                    ((ed.p1_2) ((CoroutineWorker) this.target).getJob$work_runtime_ktx_release()).a(null);
                }
                return;
            case 12: {
                Worker worker = (Worker) this.target;
                // Catches Throwable rather than only Exception, so even an Error from doWork is
                // reported through v.k instead of escaping the runnable.
                try {
                    o2.m_2 result = worker.doWork();
                    worker.v.j(result);
                } catch (Throwable localThrowable) {
                    worker.v.k(localThrowable);
                }
                return;
            }
            case 13: {
                WordPage page = (WordPage) this.target;
                SearchView searchView = page.searchView;
                // First priority for this back action: an open search view is closed and nothing
                // else happens.
                if (searchView != null && searchView.isSearchOpen) {
                    searchView.closeSearch(true);
                } else {
                    try {
                        // Next, an ExerciseController held in AppUtils.currentUser is closed and
                        // cleared, which also ends the back action.
                        ExerciseController localUser = AppUtils.currentUser;
                        if (localUser != null) {
                            localUser.close();
                            AppUtils.currentUser = null;
                        } else {
                            AppUtils.isSearching = true;
                            SpeechPlayer player = page.speechPlayer;
                            if (player != null) {
                                player.stop();
                            }
                            // Threshold for the rating prompt on the history counter: 200 when
                            // ActivityClass.isLarge is set, otherwise 100.
                            int limit = ActivityClass.isLarge ? 200 : 100;
                            SharedPreferences prefs = page.getSharedPreferences("settings", 0);
                            SharedPreferences.Editor editor = prefs.edit();
                            // Example: on a non-large device with historyCount 101 and isShowRate
                            // unset, the prompt is shown. isShowRate is then committed true, so
                            // the prompt is not shown again while that flag stays set.
                            if (prefs.getInt("historyCount", 0) > limit
                                    && !prefs.getBoolean("isShowRate", false)) {
                                try {
                                    // The counter and the flag are committed before the dialog is
                                    // built. If building the dialog throws, the prompt is not
                                    // retried and control falls through to the history step below.
                                    editor.putInt("historyCount", prefs.getInt("historyCount", 0) + 1)
                                            .commit();
                                    editor.putBoolean("isShowRate", true).commit();
                                    com.facebook.appevents.o_2 builder = new com.facebook.appevents.o_2(page);
                                    String likeTitle = page.getString(R.string.like_title);
                                    h.e_2 params = (h.e_2) builder.x;
                                    params.f = likeTitle;
                                    params.m = false;
                                    builder.i(page.getString(R.string.no), new RatingDialogListener(page, 2));
                                    builder.j(page.getString(R.string.yes), new RatingDialogListener(page, 3));
                                    builder.m();
                                    // Showing the prompt ends the back action here and leaves the
                                    // history list unchanged.
                                    return;
                                } catch (Exception localException2) {
                                    localException2.printStackTrace();
                                }
                            }
                            // The last history entry is the word on screen. It is dropped and the
                            // new last entry is shown, so [A, B] shows A, while [A] or an empty
                            // list falls back to the default back action.
                            ArrayList history = AppUtils.history;
                            if (history.size() == 0) {
                                page.performDefaultBack();
                            } else {
                                if (history.size() != 0) {
                                    history.remove(history.size() - 1);
                                }
                                if (history.size() != 0) {
                                    // Both arguments to showWord come from the same AdUnitIds
                                    // entry: unitIdOne first, then unitIdFour.
                                    page.showWord(((AdUnitIds) history.get(history.size() - 1)).unitIdOne,
                                            ((AdUnitIds) history.get(history.size() - 1)).unitIdFour);
                                } else if (history.size() == 0) {
                                    page.performDefaultBack();
                                } else {
                                    page.performDefaultBack();
                                }
                            }
                        }
                    } catch (Exception localException3) {
                        localException3.printStackTrace();
                    }
                }
                return;
            }
            case 14: {
                b8.b2_2 service = (b8.b2_2) this.target;
                Thread.currentThread();
                service.q();
                return;
            }
            case 15: {
                o6.z_2 loader = (o6.z_2) this.target;
                // Work happens only when loader.b is set, q() or r() is false, and gm.b reads
                // true. Inside, loader.e is created if still null while the loader.a lock is held.
                // Nothing runs when no main Looper exists.
                if (loader.b && (!loader.q() || !loader.r()) && (Boolean) gm.b.v()) {
                    Object lock = loader.a;
                    synchronized (lock) {
                        if (Looper.getMainLooper() != null) {
                            if (loader.e == null) {
                                loader.e = new di();
                            }
                            loader.e.a();
                            p6.i.e("start fetching content...");
                        }
                    }
                }
                return;
            }
            case 16: {
                h7.o0_2 tracker = (h7.o0_2) this.target;
                tracker.c = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.e;
                z0.e_2 dragHelper = behavior.l0;
                if (dragHelper != null && dragHelper.g()) {
                    tracker.b(tracker.b);
                } else if (behavior.k0 == 2) {
                    behavior.M(tracker.b);
                }
                return;
            }
            case 17: {
                DatabaseDownloadTask task = (DatabaseDownloadTask) this.target;
                try {
                    task.currentDatabase.openDatabase(task.context, task.directory).prepare();
                } catch (Exception localException1) {
                    // The value "error" replaces the directory, so code that reads task.directory
                    // afterwards can tell the open failed. The exception itself is dropped.
                    task.directory = "error";
                }
                return;
            }
            case 18: {
                HistoryFragment fragment = (HistoryFragment) this.target;
                try {
                    // DONE is sent whether or not loadHistory returns. An exception is logged.
                    fragment.loadHistory();
                } catch (Exception localException) {
                    Log.e("BookmarkLoader", "loadHistory failed", localException);
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("status", "DONE");
                message.setData(bundle);
                fragment.loadTask.sendMessage(message);
                return;
            }
            case 19: {
                t7.e_2 panel = (t7.e_2) this.target;
                Activity activity = (Activity) panel.w;
                View loadingView = (View) panel.y;
                // Without a loading view there is nothing to resize, so the task does nothing.
                if (loadingView != null) {
                    // isInPictureInPictureMode exists only from API 24, so the SDK check must come
                    // first. In picture-in-picture mode the window is not resized and panel.q()
                    // runs instead.
                    if (Build.VERSION.SDK_INT >= 24 && activity.isInPictureInPictureMode()) {
                        panel.q();
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                            if (layoutParams != null) {
                                // Height is the smaller of the sdk_hsdp_loading_ui_height
                                // dimension and 60% of h6.e_2.E(activity). For example, a 900px
                                // dimension and an E of 1200 give min(900, 720) = 720.
                                layoutParams.height = Math.min(activity.getResources()
                                                .getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height),
                                        (int) (h6.e_2.E(activity) * 0.6F));
                                // Screens wider than 640dp get the width h6.e_2.C(activity, 640).
                                // Narrower ones get -1, which is
                                // WindowManager.LayoutParams.MATCH_PARENT.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = h6.e_2.C(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) panel.x).updateViewLayout(loadingView, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                        } catch (RuntimeException localRuntimeException) {
                            // Any RuntimeException from the layout update is logged and dropped,
                            // and the window keeps its previous size.
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", localRuntimeException);
                        }
                    }
                }
                return;
            }
            case 20: {
                r9.p_2 manager = ((r9.o_2) this.target).v;
                // With no service in k, the unlink and the disconnect notice are skipped, but f is
                // still cleared below.
                if (manager.k != null) {
                    // 4 is Log.INFO, so this line is only logged when INFO is enabled for the tag.
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    IInterface service = manager.k;
                    // The death recipient manager.i is unlinked before k is nulled, because the
                    // binder is reached through k. b() then runs with k already null.
                    service.asBinder().unlinkToDeath(manager.i, 0);
                    manager.k = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.b();
                }
                manager.f = false;
                return;
            }
            case 21: {
                // Each value gets a(4) and is then removed through the iterator. This avoids
                // ConcurrentModificationException and leaves map c empty.
                Iterator iterator = ((r9.e_2) this.target).c.values().iterator();
                while (iterator.hasNext()) {
                    ((r9.k_2) iterator.next()).a(4);
                    iterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
            }
            case 22: {
                Context context = (Context) ((t7.e_2) this.target).w;
                // A missing time reads as -1, which keeps expiry at -1 and skips the cleanup
                // entirely.
                long lastUsed = t7.e_2.t(context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                if (lastUsed != -1L) {
                    // Example: a lastUsed of 1,000 ms gives an expiry of 33,696,001,000 ms, and
                    // once currentTimeMillis passes it both stored values are removed.
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    // A failed commit is only logged, and the second removal below still runs.
                    if (!t7.e_2.t(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                        : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the app_set_id_storage preferences,
                    // opened by name here rather than through t7.e_2.t.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                        : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 23: {
                v0.d_2 helper = (v0.d_2) this.target;
                o.v1 listView = helper.x;
                v0.a_2 scroller = helper.v;
                // A run with J false neither scrolls nor reposts, so clearing J ends the animation
                // loop.
                if (helper.J) {
                    // H marks the first run. It stamps scroller.e and scroller.f with the current
                    // animation time, sets g to -1 and h to 0.5, so f is non-zero before the delta
                    // step below.
                    if (helper.H) {
                        helper.H = false;
                        long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5F;
                    }
                    // Stops when a stop time g has been set and more than i ms have passed since
                    // it, or when helper.j() returns false.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !helper.j()) {
                        helper.J = false;
                    } else {
                        if (helper.I) {
                            helper.I = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            listView.onTouchEvent(event);
                            event.recycle();
                        }
                        // f is still 0 only if the H branch never stamped this scroller. The
                        // exception guards the elapsed-time step.
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentTime);
                        long elapsed = currentTime - scroller.f;
                        scroller.f = currentTime;
                        // The factor 4v - 4v² peaks at 1 for v = 0.5 and is 0 at v = 0 or 1. For
                        // example, 16 ms elapsed, v = 0.5 and d = 2 give a scroll delta of 32,
                        // truncated to int.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
                        helper.L.scrollListBy(delta);
                        // Reposts this same instance for the next animation frame, so f carries
                        // over as the previous frame time.
                        listView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 24: {
                MultipleChoiceFragment fragment = (MultipleChoiceFragment) this.target;
                try {
                    // startTime must be on the SystemClock.uptimeMillis clock, since it is
                    // subtracted from that clock's current value.
                    fragment.elapsedTime = SystemClock.uptimeMillis() - fragment.startTime;
                    int totalSeconds = (int) (fragment.elapsedTime / 1000L);
                    // Example: 125,000 ms elapsed gives totalSeconds 125 and seconds 2 * 60 + 5 =
                    // 125, shown as "125s".
                    int seconds = totalSeconds / 60 * 60 + totalSeconds % 60;
                    ((TextView) fragment.rootView.findViewById(R.id.timer))
                            .setText(String.format("%d", Integer.valueOf(seconds)).concat("s"));
                    // A zero delay reposts the task to run again as soon as the handler reaches
                    // it. Any exception above, such as a missing timer view, skips this repost and
                    // ends the updates silently.
                    fragment.handler.postDelayed(this, 0L);
                } catch (Exception localException) {
                }
                return;
            }
            case 25:
                waitUntilReady();
                return;
            case 26:
                ((z0.e_2) this.target).o(0);
                return;
            default: {
                // Any type not matched above, including negatives, lands here. The SearchView's
                // onOpenListener gets onOpen, or nothing happens if no listener is set.
                OnOpenListener listener = ((SearchView) this.target).onOpenListener;
                if (listener != null) {
                    listener.onOpen();
                }
                return;
            }
        }
    }
}
