package app.bridge;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class DeviceIds {

    public static final String DEVICE_ID_KEY = StringFog.decrypt("", "");

    public static String resolveId(Context context) {
        Context applicationContext;
        String deviceId;
        SharedPreferences sharedPreferences;
        applicationContext = context.getApplicationContext();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        deviceId = Settings.Secure.getString(contentResolver, StringFog.decrypt("", ""));
        if (deviceId == null) {
            Logger2.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            String prefsName = StringFog.decrypt("", "");
            sharedPreferences = context.getSharedPreferences(prefsName, 0);
            deviceId = sharedPreferences.getString(DEVICE_ID_KEY, null);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                sharedPreferences.edit().putString(DEVICE_ID_KEY, deviceId).commit();
            }
        }
        return deviceId;
    }

}
