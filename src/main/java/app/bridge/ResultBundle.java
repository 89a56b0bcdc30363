package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.StringUtils;

/** Immutable holder of a flag, an unmodifiable list and two strings. */
public final class ResultBundle {

    public final List items;
    public final String source;
    public final boolean enabled;
    public final String detail;

    public ResultBundle(boolean enabled, List list, String s, String s1) {
        this.enabled = enabled;
        items = Collections.unmodifiableList(new ArrayList(list));
        source = s;
        detail = s1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                ResultBundle resultbundle = (ResultBundle) obj;
                String s1 = resultbundle.detail;
                String s2 = resultbundle.source;
                if (enabled != resultbundle.enabled)
                    return false;
                if (!items.equals(resultbundle.items))
                    return false;
                if (source != null) {
                    if (!source.equals(s2))
                        return false;
                } else if (s2 != null)
                    return false;
                if (detail != null)
                    return detail.equals(s1);
                if (s1 == null)
                    return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        if (enabled)
            i = 1;
        else
            i = 0;
        i = 31 * i + items.hashCode();
        int j;
        if (source != null)
            j = source.hashCode();
        else
            j = 0;
        j = (i * 31 + j) * 31;
        i = 0;
        if (detail != null)
            i = detail.hashCode();
        return j + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = (new StringBuilder(StringFog.decrypt("", ""))).append(enabled);
        stringbuilder.append(StringFog.decrypt("", "")).append(items);
        stringbuilder.append(StringFog.decrypt("", "")).append(source).append('\'');
        stringbuilder.append(StringFog.decrypt("", ""));
        return StringUtils.finish(detail, "'}", stringbuilder);
    }
}
