/*
 * Singleton that returns the version number reported by AppInfo.getVersion.
 */
package app.settings2;

import app.core.AppInfo;

public final class AppVersionProvider {
    public static final AppVersionProvider INSTANCE = new AppVersionProvider();

    public final int getVersion() {
        return AppInfo.getVersion();
    }
}
