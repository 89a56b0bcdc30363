package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContextHolder {
    public static final String keyName = StringFog.decrypt("", "");
    public final Provider provider;
    public boolean ready;

    public ContextHolder(Context context) {
        this.ready = false;
        this.provider = new Provider(context.getApplicationContext());
    }
}
