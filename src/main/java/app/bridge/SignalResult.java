package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.signals.SignalBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class SignalResult {
    public final List ids;
    public final int level;

    public SignalResult(SignalBuilder builder) {
        this.level = builder.level;
        Collections.unmodifiableList(new ArrayList(builder.names));
        Collections.unmodifiableList(new ArrayList(builder.tags));
        Collections.unmodifiableMap(new HashMap(builder.params));
        this.ids = Collections.unmodifiableList(new ArrayList(builder.ids));
        Collections.unmodifiableList(new ArrayList(builder.extras));
    }

    public String describe() {
        String strB;
        List list = this.ids;
        if (list.isEmpty()) {
            strB = StringFog.decrypt("", "");
        } else {
            TreeSet treeSet = new TreeSet();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                if (num != null) {
                    treeSet.add(num);
                }
            }
            if (treeSet.isEmpty()) {
                strB = StringFog.decrypt("", "");
            } else {
                StringBuilder sb = new StringBuilder();
                Iterator it2 = treeSet.iterator();
                boolean z = true;
                while (it2.hasNext()) {
                    Integer num2 = (Integer) it2.next();
                    if (!z) {
                        sb.append(',');
                    }
                    sb.append(num2);
                    z = false;
                }
                strB = sb.toString();
            }
        }
        StringBuilder suffix = new StringBuilder();
        suffix.append(StringFog.decrypt("", ""));
        suffix.append(this.level);
        suffix.append(StringFog.decrypt("", ""));
        suffix.append(13);
        return Utils.appendAndBuild("", "", strB, suffix);
    }

    public SignalResult() {
        this.level = 1;
        this.ids = Collections.singletonList(null);
    }

    public SignalResult(ArrayList arrayList) {
        this.level = 0;
        this.ids = arrayList;
    }
}
