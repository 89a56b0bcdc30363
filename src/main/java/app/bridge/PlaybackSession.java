package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackSession extends StatefulTrackerBase {

    public final ArrayList entries = new ArrayList<>();
    public Class volume;
    public int state;
    public boolean muted;
    public List elements;
    public int currentPosition;

    static {
        StringFog.decrypt("", "");
    }

    public PlaybackSession() {
        super(18);
        this.position = 0;
        this.totalAmount = 0;
        this.read = false;
        this.hasContent = 0;
        this.volume = null;
        this.state = 0;
        this.muted = true;
        this.entries.clear();
        this.elements = null;
        this.currentPosition = -1;
    }

}
