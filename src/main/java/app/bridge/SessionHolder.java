package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SessionHolder {
    public static final String configKey = StringFog.decrypt("", "");
    public static final SessionHolder instance = new SessionHolder();
    public final Object lock = new Object();
    public volatile Session session;

    public final void clearSession() {
        synchronized (lock) {
            session = null;
            StateHolder.INSTANCE.reset();
        }
    }

    public final void initSession(Context context, String sdk) {
        synchronized (lock) {
            if (session == null) {
                String normalized = Utils.normalize(sdk);
                ConfigKey key = new ConfigKey(IronSourceAdQuality.getSDKVersion(), normalized);
                Session newSession = new Session(key);
                Setting setting = Setting.fromString(configKey);
                newSession.config.settings.put(1, setting);
                newSession.start(context);
                session = newSession;
            }
        }
    }
}
