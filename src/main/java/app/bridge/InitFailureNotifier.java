package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

public final class InitFailureNotifier extends SafeRunnable {

    public final ISAdQualityInitError error;
    public final String message;
    public final Set listeners;

    public InitFailureNotifier(Set set, ISAdQualityInitError isadqualityiniterror, String s) {
        listeners = set;
        error = isadqualityiniterror;
        message = s;
    }

    @Override
    public final void doWork() {
        Set set = listeners;
        java.util.Iterator iterator = set.iterator();
        do {
            if (!iterator.hasNext())
                break;
            ISAdQualityInitListener isadqualityinitlistener = (ISAdQualityInitListener) iterator.next();
            if (isadqualityinitlistener != null) {
                isadqualityinitlistener.adQualitySdkInitFailed(error, message);
            }
        } while (true);
        set.clear();
    }
}
