package app.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class SdkInitTask extends SafeRunnable {
    public final AdQualityManager manager;
    public final Context context;
    public final LinkedHashMap options;

    public SdkInitTask(AdQualityManager manager, Context context, LinkedHashMap options) {
        this.manager = manager;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void doWork() {
        final HashMap map = BaseFragment.getInstance().getNetworkMap();
        final AdQualityManager manager = this.manager;
        manager.validators = map;
        final QueueCallback cb = new QueueCallback(this);
        manager.processQueue(context, options, cb);
        SdkController controller = BaseFragment.getInstance();
        InitFailCallback callback = new InitFailCallback(this, 0);
        Handler handler = controller.handler;
        if (handler != null) {
            handler.post(new HandlerTask(controller, callback));
        }
    }
}
