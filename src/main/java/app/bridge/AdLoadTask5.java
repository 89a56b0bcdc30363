package app.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdLoadTask5 extends SafeRunnable {
    public final AdSession loadRequest;

    public AdLoadTask5(AdSession AdSession) {
        this.loadRequest = AdSession;
    }

    @Override
    public final void doWork() {
        AdSession session = this.loadRequest;
        if (session.active) {
            AdQualityManager adQualityManager = session.holder.qualityManager;
            Context context = session.context;
            ExecuteOnMainTask ExecuteOnMainTask = new ExecuteOnMainTask(this);
            if (!adQualityManager.closed.get()) {
                Sdk.config = BaseFragment.getInstance().getConfig();
                RegexTokenizer.useCache = BaseFragment.getInstance().getUseCache();
                boolean initialized;
                synchronized (adQualityManager) {
                    initialized = adQualityManager.initialized;
                }
                if (initialized) {
                    Dispatcher.dispatch(new DeferredCallback(ExecuteOnMainTask));
                    return;
                }
                String prefix = AdClassRegistry.prefix;
                ArrayList list = new ArrayList<>(AdClassRegistry.registry.keySet());
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object next = list.get(i);
                    i++;
                    String key = (String) next;
                    List entries = (List) AdClassRegistry.registry.get(key);
                    if (entries != null) {
                        // keeps only the entries that are available
                        ArrayList arrayList = new ArrayList<>();
                        for (AdClassEntry entry : (List<AdClassEntry>) entries) {
                            if (AdClassRegistry.isAvailable(entry)) {
                                arrayList.add(entry);
                            }
                        }
                        linkedHashMap.put(key, arrayList);
                    }
                }
                adQualityManager.start(context, ExecuteOnMainTask, linkedHashMap);
            }
        }
    }
}
