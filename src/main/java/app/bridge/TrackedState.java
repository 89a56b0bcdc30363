package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class TrackedState extends StatefulTrackerBase {
    public final ArrayList items;
    public Class targetClass;
    public int count2;
    public boolean enabled;

    static {
        StringFog.decrypt("", "");
    }

    public TrackedState() {
        super(18);
        this.items = new ArrayList<>();
        this.index = 0;
        this.limit = 0;
        this.flag = false;
        this.count = 0;
        this.targetClass = null;
        this.count2 = 0;
        this.enabled = true;
        this.items.clear();
    }
}
