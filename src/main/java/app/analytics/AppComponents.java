/*
 * Declares the accessors a component uses to reach its Android context, configuration, logger,
 * executor and task runner.
 */
package app.analytics;

import android.content.Context;

import config.AppConfig;
import threading.ThreadHelper;

public interface AppComponents {

    Context getContext();

    AppConfig getConfig();

    DebugLogger getAppLogger();

    ThreadHelper getTaskExecutor();

    TaskRunner getServices();
}
