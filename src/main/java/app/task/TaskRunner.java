/*
 * TaskRunner packs many unrelated deferred actions into one Runnable: run() switches on type and
 * casts target and payload to whatever that case expects, so the objects given to a constructor
 * must match the type chosen. Types 1 and 2 are worker loops that drain a serial executor's queue,
 * keeping the task in progress in payload. Most other types do one action each, such as finishing
 * a service connection, storing an app set ID, updating a foreground worker, looking up a word,
 * starting a translation or running web view script. Type 18 and any unlisted type fall to the
 * default branch, and only type 1 has its own toString.
 */
package app.task;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.work.ListenableWorker;

import app.analytics.ForegroundUpdateTask;

import app.appset.AppSetException;
import app.appset.ValueWrapper;

import app.bridge.Caller;

import app.dictionary.ui2.WordLookupSpan;

import app.support.ConnectionHolder;
import app.support.ConnectionListener;
import app.support.ConnectionManager;
import app.support.EventValue;
import app.support.SessionHolder;

import app.translator.TranslatorFragment;

import app.wear.AppSetCallback;
import app.wear.ErrorSink;

import com.facebook.appevents.j_2;
import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.kq0;
import com.google.android.gms.internal.ads.qc0;
import com.google.android.gms.internal.ads.u81;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.y81;
import com.google.common.util.concurrent.ListenableFuture;

import core.ErrorLogger;
import core.ExerciseBaseFragment;

import dispatch.SerialExecutor;
import dispatch.SerialHelper;

import logging.LogTags;

import work.Logger2;
import work.ForegroundInfo;

import identity.AppSetInfo;

import text.StringUtils;

import executor.TaskExecutor;

import font.TypefaceCallback;

import config.ConfigChecker;
import config.ConfigTask;
import config.PendingRequest;

import settings.ConfigManager;

import result.Results;

import scheduling.WorkScheduler;

import hpoa.HpoaService;
import hpoa.HpoaServiceProxy;

import browser.LayoutTracker;
import browser.WebViewWrapper;

import parcel.ParcelConstants;

import model.WorkSpec;

import worker.ForegroundJob;
import worker.NotificationUpdater;
import worker.WorkerCompletion;

import web.WebViewHelper;

import future.ResultFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import sequential.SequentialExecutor;

/**
 * Runnable that performs one of several tasks, selected by its type.
 */
public final class TaskRunner implements Runnable {

    /**
     * Chooses the branch in run() and toString(); it is final, so one instance always does the
     * same kind of work.
     */
    public final int type;
    public final Object target;
    /**
     * Not final because drainTasks and drainQueue overwrite it with the task they are running, and
     * toString for type 1 reads it back to report that task.
     */
    public Object payload;

    /**
     * Argument order is type, target, payload; the four-argument constructor takes payload before
     * target.
     */
    public TaskRunner(final int n, final Object o, final Object o2) {
        type = n;
        target = o;
        payload = o2;
    }

    /**
     * Runs the task in payload, then asks the SerialExecutor for the next one until nextTask
     * returns null. A failing task is only logged and the loop goes on. A Throwable from nextTask,
     * isDispatchNeeded or dispatch reaches the outer catch, which lowers runningCount before
     * rethrowing.
     */
    private void drainTasks() {
        try {
            // Counts tasks run in this pass and is never reset. Once it reaches 16, every later
            // task triggers the dispatch check, not only every sixteenth one.
            int runCounter = 0;
            while (true) {
                try {
                    ((Runnable)payload).run();
                }
                catch (Throwable t) {
                    ErrorLogger.log(LogTags.DEFAULT, t);
                }
                final Runnable runnable = ((SerialExecutor)target).nextTask();
                if (runnable == null) {
                    return;
                }
                // The next task is stored before the dispatch check, so a runner that is
                // dispatched again starts with that task and none is lost.
                payload = runnable;
                // After a batch of tasks, hand the worker back to the executor if it wants to dispatch
                if (++runCounter >= 16) {
                    final SerialExecutor serial = (SerialExecutor)target;
                    if (SerialHelper.isDispatchNeeded(serial.executor, serial)) {
                        SerialHelper.dispatch(serial.executor, serial, this);
                        return;
                    }
                }
            }
        }
        catch (Throwable t) {
            final SerialExecutor serial = (SerialExecutor)target;
            // The count is lowered under serial.lock, the same object the executor uses to guard
            // its state.
            synchronized (serial.lock) {
                SerialExecutor.runningCount.decrementAndGet(serial);
            }
            throw t;
        }
    }

    /**
     * The binder in target is turned into the service interface by serviceFactory and kept on the
     * manager. The death recipient is then linked, and actions queued before the connection are
     * run once and dropped. The listener loop only logs one line per listener and calls none of
     * them.
     */
    private void onServiceConnected() {
        final ConnectionHolder holder = (ConnectionHolder)payload;
        final ConnectionManager manager = holder.manager;
        manager.service = (IInterface)manager.serviceFactory.create((IBinder)target);
        Log.i("ServiceConnMgrImpl", "notifyOnConnected");
        for (final ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>)manager.listeners) {
            Log.i("HsdpClientImpl", "HSDP bound service connected");
        }
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "linkToDeath");
        }
        try {
            // Links manager.deathRecipient so it is notified if the remote process dies. A failed
            // link is only logged, and the pending actions still run.
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        }
        catch (RemoteException ex) {
            Log.e("ServiceConnMgrImpl", "linkToDeath failed", ex);
        }
        final ConnectionManager connected = holder.manager;
        connected.started = false;
        // Running and clearing under the list's lock means another thread that also locks this
        // list to add an action cannot slip in between the run and the clear.
        synchronized (connected.pendingActions) {
            final ArrayList pendingActions = connected.pendingActions;
            // The size is fixed before the loop, so only the actions present at this point run, in
            // the order they were added.
            final int size = pendingActions.size();
            for (int i = 0; i < size; i++) {
                ((Runnable)pendingActions.get(i)).run();
            }
            connected.pendingActions.clear();
        }
    }

    /**
     * Only the first element of the target array is used. When it is null, nothing is queued.
     * Otherwise the entry made by aw.e goes to the head of the tracker's deque, under the queue's
     * lock.
     */
    private void enqueueFirst() {
        final LayoutTracker tracker = (LayoutTracker)payload;
        final qc0 qc0 = ((qc0[])target)[0];
        if (qc0 != null) {
            final kq0 queue = tracker.queue;
            final u81 entry = aw.e(qc0);
            synchronized (queue) {
                queue.a.addFirst(entry);
            }
        }
    }

    /**
     * The first pass claims the worker under the queue lock, and it returns at once if another
     * worker already holds state 4. Each later pass only polls. Tasks run outside the lock, so
     * producers can enqueue while a task runs. An empty poll sets the state back to 1 and ends the
     * loop.
     */
    public void drainQueue() {
        boolean running = false;
        boolean interrupted = false;
        try {
            while (true) {
                final ArrayDeque queue = ((SequentialExecutor)target).queue;
                synchronized (queue) {
                    if (!running) {
                        final SequentialExecutor executor = (SequentialExecutor)target;
                        // 4 = RUNNING, 1 = IDLE (see toString)
                        if (executor.workerRunningState == 4) {
                            return;
                        }
                        // workerRunCount goes up once per claim, not once per task.
                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        running = true;
                    }
                    payload = (Runnable)((SequentialExecutor)target).queue.poll();
                    if (payload == null) {
                        ((SequentialExecutor)target).workerRunningState = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag, so an interrupt left by one task does not
                // reach the next. The finally block sets the flag again if any task left it set.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable)payload).run();
                }
                catch (RuntimeException ex) {
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable)payload, ex);
                }
                finally {
                    // Cleared so toString reports the worker state instead of a task that has
                    // already finished.
                    payload = null;
                }
            }
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        final int type = this.type;
        switch (type) {
            default: {
                WebViewHelper.load((WebView)payload, (String)target);
                break;
            }
            case 17: {
                // payload is a future of ForegroundInfo. Getting it, a null result and submitting
                // the update can each throw, and every such failure goes to
                // foregroundFuture.setException. On success the worker is marked as running in the
                // foreground, and the update task runs on the updater's executor.
                final ForegroundJob foreground = (ForegroundJob)target;
                final ResultFuture foregroundFuture = foreground.future;
                final ListenableWorker worker = foreground.worker;
                final WorkSpec workSpec = foreground.workSpec;
                try {
                    final ForegroundInfo foregroundInfo = (ForegroundInfo)((ResultFuture)payload).get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger2.get().debug(ForegroundJob.TAG, "Updating notification for " + workSpec.workerClassName);
                    worker.setRunInForeground(true);
                    final NotificationUpdater updater = foreground.updater;
                    final Context context = foreground.context;
                    final UUID id = worker.getId();
                    final ResultFuture updateFuture = new ResultFuture();
                    final TaskExecutor taskExecutor = updater.taskExecutor;
                    final ForegroundUpdateTask updateTask = new ForegroundUpdateTask(updater, updateFuture, id, foregroundInfo, context);
                    ((ValueWrapper)taskExecutor).execute(updateTask);
                    // Ties foregroundFuture to updateFuture, which the update task receives.
                    foregroundFuture.setFuture(updateFuture);
                }
                catch (Throwable t) {
                    foregroundFuture.setException(t);
                }
                break;
            }
            case 16: {
                // The finally block calls release even when the target Runnable throws, and that
                // exception still leaves run().
                final WorkerCompletion workerCompletion = (WorkerCompletion)payload;
                try {
                    ((Runnable)target).run();
                }
                finally {
                    workerCompletion.release();
                }
                break;
            }
            case 15: {
                ((WebViewWrapper)((vl)payload).c).webView.evaluateJavascript((String)target, null);
                break;
            }
            case 14: {
                this.enqueueFirst();
                break;
            }
            case 13: {
                // Reuses the stored ID while it has not expired and makes a new UUID otherwise.
                // Any AppSetException is reported to errorSink, and the break then skips
                // setResult, so the callback gets either an error or a result, never both.
                final ValueWrapper valueWrapper = (ValueWrapper)payload;
                final AppSetCallback appSetCallback = (AppSetCallback)target;
                final ErrorSink errorSink = appSetCallback.errorSink;
                final Context context = (Context)valueWrapper.context;
                String appSetId = ValueWrapper.prefs(context).getString("app_set_id", (String)null);
                final long long1 = ValueWrapper.prefs(context).getLong("app_set_id_last_used_time", -1L);
                // The stored ID expires 390 days after it was last used
                long n;
                // -1 means no last-used time was stored. n becomes -1 too, so the expiry test
                // fails for any current time and a new ID is made.
                if (long1 == -1L) {
                    n = -1L;
                }
                else {
                    n = long1 + 33696000000L;
                }
                // Example: last used at time t. At t plus 389 days the check passes and the stored
                // ID is kept. At t plus 391 days the check fails and a new ID is created.
                if (appSetId != null && System.currentTimeMillis() <= n) {
                    try {
                        ValueWrapper.persistId(context);
                    }
                    catch (AppSetException ex2) {
                        errorSink.report(ex2);
                        break;
                    }
                }
                else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure. The failure
                        // is logged with the package name and then thrown, so persistId and the
                        // creation-time write are skipped.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
                            final String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", (packageName.length() != 0) ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        ValueWrapper.persistId(context);
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                            final String packageName2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", (packageName2.length() != 0) ? "Failed to store app set ID creation time for App ".concat(packageName2) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    }
                    catch (AppSetException ex3) {
                        errorSink.report(ex3);
                        break;
                    }
                }
                // Reached only on success, with the reused or newly made ID and the second
                // argument 1.
                appSetCallback.setResult(new AppSetInfo(appSetId, 1));
                break;
            }
            case 12: {
                // payload must hold an integer string, because Integer.parseInt throws
                // NumberFormatException out of run() for any other text.
                final String s = (String)payload;
                final WordLookupSpan wordLookupSpan = (WordLookupSpan)target;
                wordLookupSpan.activity.getSharedPreferences("defintion_page", 0).getString("defalut", "none");
                // For "english", simple results come first and full results are the fallback when
                // simpleLines is empty. Any other language gets the reverse order, with
                // definitionLines checked before falling back.
                if (wordLookupSpan.dictionary.language.equals("english")) {
                    if (Integer.parseInt(s) <= 201791) {
                        wordLookupSpan.loadSimpleResults(s);
                    }
                    else {
                        wordLookupSpan.loadSimpleResults(s);
                    }
                    if (wordLookupSpan.simpleLines.length == 0) {
                        wordLookupSpan.loadFullResults(s);
                    }
                    break;
                }
                wordLookupSpan.loadFullResults(s);
                if (wordLookupSpan.definitionLines.length == 0) {
                    if (Integer.parseInt(s) <= 201791) {
                        wordLookupSpan.loadSimpleResults(s);
                        break;
                    }
                    wordLookupSpan.loadSimpleResults(s);
                    break;
                }
                break;
            }
            case 11: {
                final EventValue eventValue = (EventValue)payload;
                final Bundle bundle = (Bundle)target;
                try {
                    final ConnectionManager manager = eventValue.manager;
                    final HpoaService service = (HpoaService)manager.service;
                    // With no connected service, nothing is sent and nothing is logged.
                    if (service != null) {
                        final hh proxy = (HpoaServiceProxy)service;
                        final Parcel parcel = proxy.K0();
                        final int marker = ParcelConstants.MARKER;
                        // The int 1 written before the bundle is the usual AIDL marker for a
                        // non-null Parcelable. The parcel is then passed to O0 with the argument
                        // 3.
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                        proxy.O0(parcel, 3);
                    }
                }
                catch (RemoteException ex4) {
                    // Only RemoteException is caught. A failed remote call is logged and run()
                    // returns normally.
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", (Throwable)ex4);
                }
                break;
            }
            case 10: {
                this.onServiceConnected();
                break;
            }
            case 9: {
                final ValueWrapper valueWrapper2 = (ValueWrapper)payload;
                final View view = (View)target;
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    // The view is removed only while it has a parent, so a view that is already
                    // detached is skipped. Errors from the window manager are logged, and the view
                    // field is cleared in every case.
                    if (view.getParent() != null) {
                        ((WindowManager)valueWrapper2.windowManager).removeView(view);
                    }
                }
                catch (RuntimeException ex5) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", ex5);
                }
                valueWrapper2.view = null;
                break;
            }
            case 8: {
                ((SessionHolder)payload).state.entries.remove((String)target);
                break;
            }
            case 7: {
                final Logger2 logger2 = Logger2.get();
                final String tag = WorkScheduler.TAG;
                final WorkSpec workSpec = (WorkSpec)payload;
                // Logs before handing the spec to the target's scheduler, so the log line appears
                // even when scheduling then throws.
                logger2.debug(tag, StringUtils.format("Scheduling work ", workSpec.id));
                ((WorkScheduler)target).scheduler.schedule(workSpec);
                break;
            }
            case 6: {
                final PendingRequest pendingRequest = (PendingRequest)payload;
                final Executor executor = (y81)target;
                final ConfigManager instance = ConfigManager.instance;
                final ConfigChecker checker = instance.config;
                final Context context = pendingRequest.context;
                // When the check fails, the config is requested in place on this thread. Only when
                // it passes is a ConfigTask with argument 3 queued on the target executor.
                if (!checker.check(context, pendingRequest.key, pendingRequest.value)) {
                    instance.config.request(context, pendingRequest.key, pendingRequest.value);
                    break;
                }
                executor.execute(new ConfigTask(pendingRequest, 3));
                break;
            }
            case 5: {
                final ExerciseBaseFragment exerciseBaseFragment = (ExerciseBaseFragment)payload;
                try {
                    // target must be a ListenableFuture. Its value, or the failure that replaces
                    // it, is passed to the fragment.
                    exerciseBaseFragment.resumeWith(((ListenableFuture)target).get());
                }
                catch (Throwable t2) {
                    // A failure wrapped by get() is unwrapped to its cause, and a Throwable with
                    // no cause is used as is. A CancellationException cancels the fragment with
                    // that Throwable, and any other failure resumes it with Results.failure.
                    Throwable cause = t2.getCause();
                    if (cause == null) {
                        cause = t2;
                    }
                    if (t2 instanceof CancellationException) {
                        exerciseBaseFragment.cancel(cause);
                    }
                    else {
                        exerciseBaseFragment.resumeWith(Results.failure(cause));
                    }
                }
                break;
            }
            case 4: {
                final Caller caller = (Caller)payload;
                final Typeface typeface = (Typeface)target;
                final TypefaceCallback callback = (TypefaceCallback)caller.callback;
                // With no callback set, the typeface is dropped without any signal.
                if (callback != null) {
                    callback.onTypefaceReady(typeface);
                }
                break;
            }
            case 3: {
                final TranslatorFragment translatorFragment = (TranslatorFragment)target;
                try {
                    // The setting has the form "source|target", with index 0 as the source
                    // language and index 1 as the target. A value without "|" throws inside the
                    // try, and the exception is logged, so no translation starts.
                    Log.e("translate", "lang: " + translatorFragment.context().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[1]);
                    j_2.S((String)payload, translatorFragment.context().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[0], translatorFragment.context().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[1], translatorFragment.context(), translatorFragment.translationCallback);
                }
                catch (Exception ex6) {
                    Log.e("translate", "Translation could not be started", ex6);
                }
                break;
            }
            case 2: {
                this.drainTasks();
                break;
            }
            case 1: {
                try {
                    this.drainQueue();
                }
                catch (Error error) {
                    // drainQueue catches only RuntimeException, so an Error escapes with the state
                    // still 4. Setting it back to 1 under the queue lock lets a later drainQueue
                    // claim the queue again, where otherwise it would return at once forever.
                    synchronized (((SequentialExecutor)target).queue) {
                        ((SequentialExecutor)target).workerRunningState = 1;
                    }
                    throw error;
                }
                break;
            }
            case 0: {
                ((EventStore)target).delegate.getClass();
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Only type 1 describes itself; every other type uses Object's default text.
        switch (type) {
            default: {
                return super.toString();
            }
            case 1: {
                final Runnable runnable = (Runnable)payload;
                // A non-null payload is the task running right now, because drainQueue clears it
                // after each task.
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                final StringBuilder append = new StringBuilder("SequentialExecutorWorker{state=");
                final int m = ((SequentialExecutor)target).workerRunningState;
                String s;
                // States 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING, and any other value
                // prints "null".
                if (m != 1) {
                    if (m != 2) {
                        if (m != 3) {
                            if (m != 4) {
                                s = "null";
                            }
                            else {
                                s = "RUNNING";
                            }
                        }
                        else {
                            s = "QUEUED";
                        }
                    }
                    else {
                        s = "QUEUING";
                    }
                }
                else {
                    s = "IDLE";
                }
                return append.append(s).append("}").toString();
            }
        }
    }

    // Takes payload and target in this order; the flag only tells the constructors apart.
    public TaskRunner(final Object o, final Object o2, final int n, final boolean flag) {
        type = n;
        payload = o;
        target = o2;
    }

    /**
     * Type 18 has no case in run(), so the default branch loads the script string into the web
     * view. The helper argument only picks this constructor.
     */
    public TaskRunner(final WebViewHelper helper, final WebView webView, final String script) {
        type = 18;
        payload = webView;
        target = script;
    }

    /**
     * payload starts null, so toString reports the state until drainQueue takes a task.
     */
    public TaskRunner(final SequentialExecutor executor) {
        type = 1;
        target = executor;
    }
}
