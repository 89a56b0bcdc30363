/*
 * Singleton that returns the build number reported by AppInfo.getBuild.
 */
package app.settings2;

import app.core.AppInfo;

public final class AppBuildProvider {
    public static final AppBuildProvider INSTANCE = new AppBuildProvider();

    public final int getBuild() {
        return AppInfo.getBuild();
    }
}
