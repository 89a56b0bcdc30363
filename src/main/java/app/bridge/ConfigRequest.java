/*
 * Entry built from an app id and a developer id, with its other two fields filled by fixed
 * StringFog strings.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ConfigRequest extends AbstractAdEntry {
    public ConfigRequest(String appId, String devId) {
        super(appId, StringFog.decrypt("", ""), devId, StringFog.decrypt("", ""));
    }
}
