package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdManager {
    public static final Map codeLabels;

    static {
        HashMap map = new HashMap();
        String string = StringFog.decrypt("", "");
        Integer valueOf = Integer.valueOf(1);
        map.put(string, valueOf);
        String string2 = StringFog.decrypt("", "");
        Integer valueOf2 = Integer.valueOf(2);
        map.put(string2, valueOf2);
        map.put(StringFog.decrypt("", ""), valueOf);
        map.put(StringFog.decrypt("", ""), valueOf2);
        codeLabels = Collections.unmodifiableMap(map);
    }

    public final ExecutorService executor;
    public final List items;
    public final Context context;
    public final DeviceIntegrityChecker store;
    public final EnvironmentChecker tracker;

    public AdManager(Context context, List list) {
        DeviceIntegrityChecker deviceIntegrityChecker = new DeviceIntegrityChecker();
        EnvironmentChecker environmentChecker = new EnvironmentChecker();
        this.context = context;
        this.store = deviceIntegrityChecker;
        this.tracker = environmentChecker;
        this.items = Collections.unmodifiableList(new ArrayList(list));
        this.executor = Executors.newSingleThreadExecutor();
    }
}
