/*
 * Reacts to the response of a report upload. When response.c is null and response.d holds success
 * true, the stored file of each report in the list is deleted. Mode 0 adds the ExceptionReporter
 * guard used by AnrReportUploader; any other mode runs the same steps without that guard.
 */
package app.anr;

import com.facebook.a0_2;
import com.facebook.s_2;

import instrument.EventStore;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import report.AnrReport;

import safety.ExceptionReporter;

public final class ReportSendCallback implements s_2 {
    public final int mode;
    public final List reports;

    public ReportSendCallback(int mode, List list) {
        this.mode = mode;
        reports = list;
    }

    @Override
    public final void a(a0_2 response) {
        switch (mode) {
            case 0:
                if (ExceptionReporter.isDisabled(AnrReportUploader.class)) {
                    return;
                }
                try {
                    if (response.c != null) {
                        return;
                    }
                    // success stays false when response.d is null, so the files are kept. A
                    // missing or non-boolean success key makes getBoolean throw JSONException,
                    // which is swallowed with the same result.
                    boolean success = false;
                    JSONObject json = response.d;
                    if (json != null) {
                        success = json.getBoolean("success");
                    }
                    if (success) {
                        for (AnrReport report : (Iterable<AnrReport>) reports) {
                            EventStore.deleteReport(report.fileName);
                        }
                    }
                } catch (JSONException ignored) {
                } catch (Throwable th) {
                    // Other failures in mode 0 go to ExceptionReporter rather than to the caller.
                    ExceptionReporter.handle(AnrReportUploader.class, th);
                }
                return;
            default:
                // Same steps as mode 0 but without the disabled check. Only JSONException is
                // caught, so any other exception propagates.
                try {
                    if (response.c != null) {
                        return;
                    }
                    boolean success = false;
                    JSONObject json = response.d;
                    if (json != null) {
                        success = json.getBoolean("success");
                    }
                    if (success) {
                        for (AnrReport report : (Iterable<AnrReport>) reports) {
                            EventStore.deleteReport(report.fileName);
                        }
                    }
                } catch (JSONException ignored) {
                }
                return;
        }
    }
}
