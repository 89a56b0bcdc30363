package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class AdRequest extends AbstractAdEntry {
    public AdRequest(String sourceName, String name) {
        super(sourceName, StringFog.decrypt("", ""), name, StringFog.decrypt("", ""));
    }

    public AdRequest copyWithName(String name) {
        AdRequest adRequest = new AdRequest(this.sourceName, name);
        adRequest.enabled = this.enabled;
        adRequest.active = this.active;
        return adRequest;
    }
}
