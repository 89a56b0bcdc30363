/*
 * Static one-line wrappers around newer Android platform APIs: SDK extension versions for levels
 * 30 and 34, historical process exit reasons, a RouteDiscoveryPreference builder made from a w51
 * argument, and the suggested maximum IPC size. They work only where the running platform provides
 * these classes and methods.
 */
package app.analytics;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.os.IBinder;
import android.os.ext.SdkExtensions;

import com.google.android.gms.internal.ads.w51;

import java.util.List;

public abstract class SdkExtensionUtils {

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtensionVersion34() {
        return SdkExtensions.getExtensionVersion(34);
    }

    /**
     * A pid of 0 asks for records of any process of the package, and the limit of 1 returns at
     * most the most recent record.
     */
    public static List getProcessExitReasons(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryPreferenceBuilder(w51 provider) {
        return new RouteDiscoveryPreference.Builder(provider, false);
    }

    public static void buildDiscoveryPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void queryMaxIpcSizeBytes() {
       IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void noop() {}
}
