/*
 * Gathers stored ANR reports from the reports directory, keeps the valid ones, sorts them, and
 * sends a capped batch under the key anr_reports. A ReportSendCallback in mode 0 receives the
 * response and removes report files when the send succeeds.
 */
package app.anr;

import collections.CollectionUtils;

import com.facebook.appevents.m_2;
import com.facebook.internal.x_2;
import com.facebook.internal.y_2;

import instrument.EventStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import ranges.IntRangeIterator;

import report.AnrReport;

import safety.ExceptionReporter;

import util.FileHelper;

public abstract class AnrReportUploader {
    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        List list;
        // Returns at once while ExceptionReporter has this class disabled. Any throwable from the
        // body below goes to ExceptionReporter.handle instead of reaching the caller.
        if (ExceptionReporter.isDisabled(AnrReportUploader.class)) {
            return;
        }
        try {
            if (y_2.A()) {
                return;
            }
            File directory = EventStore.getReportsDirectory();
            // A missing directory and a null result from listFiles both become an empty array. The
            // method then still reaches sendReports, with an empty JSON array.
            File[] listFiles = directory == null ? new File[0] : directory.listFiles(new x_2(2));
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList reports = new ArrayList(listFiles.length);
            for (File file : listFiles) {
                reports.add(FileHelper.readReport(file));
            }
            ArrayList validReports = new ArrayList();
            Iterator it = reports.iterator();
            while (true) {
                if (!it.hasNext()) {
                    list = CollectionUtils.sortedWith(validReports, new EventKey(0));
                    break;
                }
                Object next = it.next();
                if (((AnrReport) next).isValid()) {
                    validReports.add(next);
                }
            }
            JSONArray reportsJson = new JSONArray();
            // Indices come from the range built from 0 and min(list.size(), 5), so the bound never
            // passes 5. With 12 valid reports the bound is 5; with 2 it is 2.
            Iterator it2 = m_2.D(0, Math.min(list.size(), 5)).iterator();
            while (((IntRangeIterator) it2).hasMore) {
                reportsJson.put(list.get(((IntRangeIterator) it2).nextInt()));
            }
            // Mode 0 picks the callback branch that checks ExceptionReporter before acting on the
            // response.
            EventStore.sendReports("anr_reports", reportsJson, new ReportSendCallback(0, list));
        } catch (Throwable th) {
            ExceptionReporter.handle(AnrReportUploader.class, th);
        }
    }
}
