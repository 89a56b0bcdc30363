package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ResourceLoader {
    public static final String PRESET_VALUE;
    public final ArrayList pending = new ArrayList();
    public final Caller caller;
    public final ContextHolder contextHolder;
    public final String prefix;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        PRESET_VALUE = StringFog.decrypt("", "");
    }

    public ResourceLoader(Context context, ContextHolder contextHolder, String prefix) {
        this.caller = new Caller(context, StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        this.contextHolder = contextHolder;
        this.prefix = prefix;
        BaseFragment companion = FragmentRegistry.getInstance();
        DeferredCall deferredCall = new DeferredCall(this, 4);
        Handler handler = companion.handler;
        if (handler != null) {
            handler.post(new PostTask(companion, deferredCall));
        }
    }

    public static AbstractAdEntry back(AbstractAdEntry entry) {
        if (entry instanceof AdRequest) {
            BaseFragment companion = FragmentRegistry.getInstance();
            JSONObject settings;
            synchronized (companion) {
                settings = (JSONObject) companion.b;
            }
            if (settings.has(StringFog.decrypt("", ""))) {
                String token = companion.currentToken();
                if (!token.equals(entry.token)) {
                    entry = ((AdRequest) entry).copyWithName(token);
                }
            }
        }
        updateExtra(entry);
        return entry;
    }

    public static void updateExtra(AbstractAdEntry entry) {
        if (!(entry instanceof AdRequest)) {
            return;
        }
        String extra;
        if (entry.active) {
            BaseFragment companion = FragmentRegistry.getInstance();
            JSONObject settings;
            synchronized (companion) {
                settings = (JSONObject) companion.b;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""))) {
                extra = StringFog.decrypt("", "");
            } else {
                extra = StringFog.decrypt("", "");
            }
        } else {
            extra = StringFog.decrypt("", "");
        }
        entry.extra = extra;
    }

    public final void fetch(AbstractAdEntry entry, Dispatcher2 dispatcher) {
        AbstractAdEntry resolved = back(entry);
        String description = resolved.describe();
        String prefix;
        synchronized (this) {
            prefix = this.prefix;
        }
        String requestKey = Utils.appendDecrypted("", "", description, new StringBuilder().append(prefix));
        String cacheKey = resolved.describe().replace(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        if (!FragmentRegistry.getInstance().isSecondaryFlagEnabled()) {
            return;
        }
        if (FragmentRegistry.getInstance().isDefaultFlagEnabled() || this.caller.lookup(cacheKey) == null) {
            FetchTask fetchTask = new FetchTask(this, requestKey, entry, cacheKey, dispatcher);
            String tag = LogTags.TAG;
            try {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(fetchTask);
                executor.shutdown();
            } catch (Throwable error) {
                Utils.logError(LogTags.TAG, StringFog.decrypt("", ""), error, false);
            }
        }
    }

    public final String getCached(AbstractAdEntry entry, Dispatcher2 dispatcher) {
        if (TextUtils.isEmpty(entry.sourceName) || TextUtils.isEmpty(entry.token)) {
            return null;
        }
        String cacheKey = back(entry).describe().replace(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        boolean ready = true;
        synchronized (this) {
            if (!FragmentRegistry.getInstance().isInitialized()) {
                this.pending.add(new PendingFetch(this, entry, dispatcher));
                ready = false;
            }
        }
        if (ready) {
            fetch(entry, dispatcher);
        }
        return this.caller.lookup(cacheKey);
    }
}
