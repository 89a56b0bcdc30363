package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable value holding two flags and an unmodifiable copy of a list.
 */
public final class ToggleSnapshot {
    public final boolean first;
    public final boolean second;
    public final List items;

    public ToggleSnapshot(boolean first, boolean second, ArrayList items) {
        this.first = first;
        this.second = second;
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToggleSnapshot.class != obj.getClass()) {
            return false;
        }
        ToggleSnapshot other = (ToggleSnapshot) obj;
        if (this.first != other.first) {
            return false;
        }
        if (this.second != other.second) {
            return false;
        }
        return this.items.equals(other.items);
    }

    @Override
    public int hashCode() {
        return ((((this.first ? 1 : 0) * 31) + (this.second ? 1 : 0)) * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return StringFog.decrypt(
                "Tt" + "sjj32IC7h/wCWUV78armnYOIBQni2yc8ApnwQ=\n",
                "HL" + "RM+zntf90=\n"
        ) + this.first
                + StringFog.decrypt(
                "n/gNOaFVWy/SrAs42Q==\n",
                "s9hkSuQ4LkM=\n"
        ) + this.second
                + StringFog.decrypt(
                "fk23o5pPXHUhUA==\n",
                "Um3Eyv0hPRk=\n"
        ) + this.items + "}";
    }
}
