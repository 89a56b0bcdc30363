/*
 * Collects several unrelated callbacks in one class, and the constructor-supplied phase picks what
 * the branching methods do. In b, phase 0 installs a process-wide uncaught-exception handler and
 * uploads stored instrument reports as one batch, phase 1 sends up to 1000 of the newest stored
 * error reports, and any other phase uploads ANR reports and starts a 500 ms watchdog.
 * provideComponent maps phases to executors, a version publisher or a session registrar factory,
 * and dispatch maps phases to transition notifications. apply, onReportEnqueued,
 * onApplyWindowInsets, handleSignal and onFailure ignore phase.
 */
package app.handlers

import android.util.Log
import android.view.View
import app.analytics.ExceptionAnalysis
import app.analytics.RequestFactory
import app.anr.AnrReportUploader
import app.anr.AnrWatchdog
import com.facebook.h0_2
import com.facebook.internal.g_2
import com.facebook.internal.h_2
import com.facebook.internal.j_2
import com.facebook.internal.x_2
import com.facebook.internal.y_2
import com.facebook.o_2
import com.facebook.z_2
import com.google.android.gms.internal.measurement.ff
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentFactory
import concurrency.UiThreadExecutor
import crash.CrashHandler
import crashreport.ReportWithSessionId
import dispatch.Dispatchable
import errordata.ErrorReport
import errorreports.ReportFiles
import inject.SignalHandler
import inject.SignalProvider
import insets.EventBatch
import insets.WindowInsetsWrapper
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platforminfo.VersionEntry
import platforminfo.VersionPublisher
import platforminfo.VersionRegistry
import sessions.EventType
import sessions.SessionEvent
import sessions.SessionEvents
import shield.ExceptionReporter
import shieldreports.InstrumentReportReader
import tasks.FailureListener
import tasks.Task
import tasks.TaskContinuation
import transition.AnonymousIdStore
import transition.LifecycleObserver
import transition.Transition
import transport.Transformer
import validation.BatchValidator
import java.io.File
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The same instance serves every interface, so phase alone selects the branch in b,
 * provideComponent and dispatch.
 */
class MultiTaskHandler(val phase: Int) :
  g_2,
  ComponentFactory,
  TaskContinuation,
  LifecycleObserver,
  SignalHandler,
  FailureListener,
  Transformer,
  Dispatchable,
  EventBatch {

  /**
   * owner is discarded, and only phase is kept.
   */
  constructor(owner: Any?, phase: Int) : this(phase)

  /**
   * Input that is not a SessionEvent throws ClassCastException. The log line always names
   * SESSION_START, whatever the event holds.
   */
  override fun apply(input: Any?): Any {
    val sessionEvent = input as SessionEvent
    val encoded = SessionEvents.encoder.encode(sessionEvent)
    Log.d("FirebaseSessions", "Session Event Type: ${EventType.SESSION_START.name}")
    return encoded.toByteArray()
  }

  override fun b(enabled: Boolean) {
    when(phase){
      0 -> {
        if (enabled) {
          // Holding CrashHandler.lock makes the null check and the install of
          // CrashHandler.instance one step, so two threads cannot both install a handler. A second
          // enable only logs a warning.
          synchronized(CrashHandler.lock) {
            if (h0_2.c()) {
              ExceptionAnalysis.sendReports()
            }
            if (CrashHandler.instance != null) {
              Log.w("i5.a", "Already enabled!")
            } else {
              // The previous default handler is passed into the new CrashHandler, which then
              // replaces it as the process default.
              val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
              val handler = CrashHandler(previousHandler)
              CrashHandler.instance = handler
              Thread.setDefaultUncaughtExceptionHandler(handler)
            }
          }
          if (j_2.b(h_2.CrashShield)) {
            android.support.v4.media.session.a_2.a = true
            if (h0_2.c() && !y_2.A()) {
              // A null report directory or a null listFiles result both become an empty array, so
              // the loop simply does nothing.
              val fileList: Array<File> =
                ReportFiles.getReportDir()?.listFiles(x_2(3))
                  ?: arrayOf()
              val requests = ArrayList<com.facebook.x_2>()
              for (reportFile in fileList) {
                val report = InstrumentReportReader.read(reportFile)
                if (report.isValid()) {
                  val reportParams = JSONObject()
                  // If put throws JSONException, that report is skipped silently and no request is
                  // added for it.
                  try {
                    reportParams.put("crash_shield", report.toString())
                    requests.add(
                      RequestFactory.newPostRequest(
                        null,
                        String.format("%s/instruments", o_2.b()),
                        reportParams,
                        com.facebook.d_2(report, 2)
                      )
                    )
                  } catch (e: JSONException) {}
                }
              }
              // All requests go out as one batch, validated before executeOnExecutor. No batch is
              // built when no report was valid.
              if (!requests.isEmpty()) {
                val batch = z_2(requests)
                BatchValidator.validate(batch)
                com.facebook.y_2(batch).executeOnExecutor(o_2.c())
              }
            }
            // This is set whenever the CrashShield check passes, even when no report files
            // existed.
            ExceptionReporter.enabled = true
          }
          // The result of this check is discarded.
          j_2.b(h_2.ThreadCheck)
        }
      }
      1 -> {
        if (enabled) {
          if (h0_2.c() && !y_2.A()) {
            val reportDir = ReportFiles.getReportDir()
            val fileList: Array<File> =
              if (reportDir == null) arrayOf() else reportDir.listFiles(x_2(4))
            val validReports = ArrayList<ErrorReport>()
            for (reportFile in fileList) {
              val report = ErrorReport()
              val filename = reportFile.name
              report.filename = filename
              val reportJson = ReportFiles.readReport(filename)
              if (reportJson != null) {
                // optLong defaults to 0, so timestamp is set whenever the JSON was read. If
                // readReport returns null, both fields keep ErrorReport's defaults.
                report.timestamp = reportJson.optLong("timestamp", 0L)
                report.errorMessage = reportJson.optString("error_message", null)
              }
              // Only reports with both a message and a timestamp are kept.
              if (report.errorMessage != null && report.timestamp != null) {
                validReports.add(report)
              }
            }
            // Newest reports first
            validReports.sortWith { report1, report2 ->
              compareValues(report2.timestamp, report1.timestamp)
            }
            val errorReports = JSONArray()
            var i = 0
            for (report in validReports) {
              // This caps the upload at 1000 entries. For example, with 1500 valid reports only
              // the 1000 newest are put.
              if (i >= 1000)
                break
              errorReports.put(report)
              i++
            }
            // The full sorted list, not only the capped array, goes to the callback.
            ReportFiles.sendReports("error_reports", errorReports, com.facebook.d_2(validReports, 3))
          }
        }
      }
      else -> {
        if (enabled) {
          synchronized(AnrReportUploader::class.java) {
            if (!ExceptionReporter.isDisabled(AnrReportUploader::class.java)) {
              try {
                // getAndSet(true) lets only the first call that sees false upload and start the
                // watchdog. Later calls skip both until the flag is cleared elsewhere.
                if (!AnrReportUploader.sending.getAndSet(true)) {
                  if (h0_2.c()) {
                    AnrReportUploader.uploadAnrReports()
                  }
                  if (!ExceptionReporter.isDisabled(AnrWatchdog::class.java)) {
                    try {
                      // The first check runs immediately. Each later one starts 500 ms after the
                      // previous run ends.
                      AnrWatchdog.scheduler.scheduleWithFixedDelay(AnrWatchdog.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                    } catch (e: Throwable) {
                      // A failure while scheduling is reported against AnrWatchdog and does not
                      // stop the upload path.
                      ExceptionReporter.handleThrowable(AnrWatchdog::class.java, e)
                    }
                  }
                }
              } catch (e: Throwable) {
                ExceptionReporter.handleThrowable(AnrReportUploader::class.java, e)
              }
            }
          }
        }
      }
    }
  }

  override fun provideComponent(feLoggerHolder: ff): Any? {
    return when(phase){
      3 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
      4 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
      5 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
      6 -> UiThreadExecutor.INSTANCE
      14 ->{
        val entries = feLoggerHolder.l(VersionEntry::class.java)
        // This is double-checked lazy creation: the second read inside the lock keeps two threads
        // from each creating a VersionRegistry.
        var registry = VersionRegistry.instance
        if (registry == null) {
          synchronized(VersionRegistry::class.java) {
            registry = VersionRegistry.instance
            if (registry == null) {
              registry = VersionRegistry(0)
              VersionRegistry.instance = registry
            }
          }
        }
        VersionPublisher(entries, registry)
      }
      // Phase 19 uses b. Every phase without its own case, including 0–2 and 7–13, falls through
      // to a.
      19 -> FirebaseSessionsRegistrar.b(feLoggerHolder)
      else -> FirebaseSessionsRegistrar.a(feLoggerHolder)
    }
  }

  /**
   * Returns true only when the task succeeded. A failed delete only logs a warning and does not
   * change the result.
   */
  override fun onReportEnqueued(task: Task): Boolean {
    var wasSuccessful = false
    if (task.isSuccessful()) {
      val reportResult = task.getResult() as ReportWithSessionId
      Logger.instance.debug("Crashlytics report successfully enqueued to DataTransport: " + reportResult.sessionId)
      wasSuccessful = true
      val fileToRemove = reportResult.reportFile
      if (fileToRemove.delete()) {
        Logger.instance.debug("Deleted report file: " + fileToRemove.path)
      } else {
        Logger.instance.warn("Crashlytics could not delete report file: " + fileToRemove.path, null)
      }
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
        task.getException())
    }
    return wasSuccessful
  }

  override fun dispatch(
    k: AnonymousIdStore,
    m: Transition
  ) {
  // Phases 8, 9 and 10 pass the transition on. Phase 11 pauses, and any other phase resumes.
  when(phase){
    8 -> {
      k.notifyStart(m)
    }
    9 -> {
      k.notifyEnd(m)
    }
    10 -> {
      k.notifyCancel(m)
    }
    11 -> {
      k.notifyPause()
    }
    else -> {
      k.notifyResume()
    }
  }
}

  override fun onApplyWindowInsets(
    v: View,
    insets: WindowInsetsWrapper
  ): WindowInsetsWrapper {
    // The insets returned by getInsets(519) become the view's padding on all four sides.
    val systemInsets = insets.impl.getInsets(519)
    v.setPadding(
      systemInsets.left,
      systemInsets.top,
      systemInsets.right,
      systemInsets.bottom
    )
    // The shared CONSUMED value is returned instead of the incoming insets.
    return WindowInsetsWrapper.CONSUMED
  }

  override fun handleSignal(provider: SignalProvider) {
    // get() runs for its effects first; the method never returns normally.
    provider.get()
    // The provided value never has the expected type.
    throw ClassCastException()
  }

  override fun onFailure(exception: Exception) {
    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception)
  }

}
