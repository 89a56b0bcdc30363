package app.bridge;

import java.util.Calendar;

public final class StoreValueTask extends SafeRunnable {
    public final EventMap storage;
    public final String key;
    public final String value;

    public StoreValueTask(EventMap adQualityMap, String key, String value) {
        this.storage = adQualityMap;
        this.key = key;
        this.value = value;
    }

    @Override
    public void doWork() {
        String str = this.value;
        EventMap adQualityMap = this.storage;
        String str2 = this.key;
        adQualityMap.put(str2, str);
        String timeKey = Utils.build("", "", new StringBuilder().append(str2));
        final String str3 = AdStrings.key;
        adQualityMap.put(timeKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
