/*
 * Requests the app set ID through one shared ApiDescriptor, which the static block builds once for
 * every instance. getAppSetIdInfo checks service availability on each call. When the service is
 * available, it submits a remote call through the inherited doCall. Otherwise it returns a task
 * that has already failed, so callers never get an exception thrown at them.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.pa_2;

import app.api.ApiClient;
import app.api.ApiDescriptor;
import app.api.ApiKey;
import app.api.ApiSettings;
import app.api.DefaultOptions;
import app.api.StatusException;
import app.appsetid.AppSetFeatures;
import app.appsetid.IdClient;
import app.call.TaskCall;
import app.call.TaskCallBuilder;
import app.dispatch.CallDispatcher;
import app.platform.AvailabilityChecker;
import app.platform.RolloutInfo;
import app.tasks.PendingTask;

public final class AppSetApiClient extends ApiClient implements IdClient {

  public static final ApiDescriptor APP_SET_API;

  public final Context appContext;

  public final AvailabilityChecker availability;

  static {
    ApiKey key = new ApiKey();
    pa_2 clientBuilder = new pa_2(6);
    APP_SET_API = new ApiDescriptor("AppSet.API", clientBuilder, key);
  }

  public AppSetApiClient(Context context, AvailabilityChecker availab) {
    super(context, APP_SET_API, DefaultOptions.NONE, ApiSettings.DEFAULT);
    appContext = context;
    availability = availab;
  }

  @Override
  public final PendingTask getAppSetIdInfo() {
    Context context = appContext;

    // The service counts as available only when the checker returns 0 against minimum version
    // 212800000. Any other result takes the failure branch.
    if (availability.checkAvailability(context, 212800000) == 0) { //availability checking

      TaskCallBuilder builder = TaskCall.builder();
      builder.features = new RolloutInfo[] {AppSetFeatures.ID};
      builder.call = new CallDispatcher(this, 19);
      // The call requires the AppSetFeatures.ID feature and is marked auto-resolving and
      // non-strict before doCall submits it.
      builder.autoResolve = true;
      builder.strict = false;
      builder.methodKey = 27601;
      return doCall(0, builder.build());
    } else {
      // Callers still get a task on this path, failed with a StatusException carrying status code
      // 17, so they can handle both branches the same way.
      StatusException error = new StatusException(new Status(17, null, null, null));
      PendingTask task = new PendingTask();
      task.setException(error);
      return task;
    }
  }
}
