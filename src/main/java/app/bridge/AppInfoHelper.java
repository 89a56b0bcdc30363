package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppInfoHelper {
    public static String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            Utils.appendDecrypted("", "", packageName,
                    builder);
            SdkLogger.logDebug(TAG,
                    builder.append(StringFog.decrypt("", ""))
                            .append(e.getLocalizedMessage()).toString());
            versionName = null;
        }
        return versionName;
    }

	public static final String TAG = StringFog.decrypt("", "");
	public static final String KEY_B = StringFog.decrypt("", "");
	public static final String KEY_C = StringFog.decrypt("", "");
	public static final String KEY_D = StringFog.decrypt("", "");
	public static final String KEY_E = StringFog.decrypt("", "");
	public static final String KEY_F = StringFog.decrypt("", "");
	public static final String KEY_G = StringFog.decrypt("", "");
	public static final String KEY_H = StringFog.decrypt("", "");
	public static final String KEY_I = StringFog.decrypt("", "");
}
