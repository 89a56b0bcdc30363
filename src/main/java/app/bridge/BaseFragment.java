package app.bridge;

public abstract class BaseFragment extends androidx.fragment.app.g_2 {
    public static RemoteConfig remoteConfig;

    public static synchronized RemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfig();
        }
        return remoteConfig;
    }

    public BaseFragment(int i2) {
        super(i2);
    }
}
