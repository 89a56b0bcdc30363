package app.bridge;

import java.util.List;

public final class QueryKey {
    public Class primaryType;
    public Class secondaryType;
    public Class tertiaryType;
    public List types;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public int minDepth;
    public int maxDepth;
    public int minCount;
    public int maxCount;
    public boolean strict;
    public AdUnit2 extra;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryKey queryKey = (QueryKey) obj;
        if (this.minWidth != queryKey.minWidth || this.maxWidth != queryKey.maxWidth || this.minHeight != queryKey.minHeight || this.maxHeight != queryKey.maxHeight || this.minDepth != queryKey.minDepth || this.maxDepth != queryKey.maxDepth || this.minCount != queryKey.minCount || this.maxCount != queryKey.maxCount || this.strict != queryKey.strict) {
            return false;
        }
        Class cls = this.primaryType;
        if (cls == null ? queryKey.primaryType != null : !cls.equals(queryKey.primaryType)) {
            return false;
        }
        Class cls2 = this.secondaryType;
        if (cls2 == null ? queryKey.secondaryType != null : !cls2.equals(queryKey.secondaryType)) {
            return false;
        }
        Class cls3 = this.tertiaryType;
        if (cls3 == null ? queryKey.tertiaryType != null : !cls3.equals(queryKey.tertiaryType)) {
            return false;
        }
        List list = this.types;
        if (list == null ? queryKey.types != null : !list.equals(queryKey.types)) {
            return false;
        }
        AdUnit2 adUnit2 = this.extra;
        AdUnit2 adUnit22 = queryKey.extra;
        return adUnit2 == null ? adUnit22 == null : adUnit2.equals(adUnit22);
    }

    @Override
    public final int hashCode() {
        Class cls = this.primaryType;
        int iHashCode = (cls != null ? cls.hashCode() : 0) * 31;
        Class cls2 = this.secondaryType;
        int iHashCode2 = (iHashCode + (cls2 != null ? cls2.hashCode() : 0)) * 31;
        Class cls3 = this.tertiaryType;
        int iHashCode3 = (iHashCode2 + (cls3 != null ? cls3.hashCode() : 0)) * 31;
        List list = this.types;
        int iHashCode4 = (((((((((((((((iHashCode3 + (list != null ? list.hashCode() : 0)) * 31) + this.minWidth) * 31) + this.maxWidth) * 31) + this.minHeight) * 31) + this.maxHeight) * 31) + this.minDepth) * 31) + this.maxDepth) * 31) + this.minCount) * 31;
        int i = this.maxCount;
        int i2 = ((this.strict ? 1 : 0) + ((iHashCode4 + i) * 31)) * 31;
        AdUnit2 adUnit2 = this.extra;
        return i2 + (adUnit2 != null ? adUnit2.hashCode() : 0);
    }
}
