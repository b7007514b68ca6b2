/*
 * Composite key made from an Api, a zg and a tag string. Its hash is computed once at
 * construction, so the same three values always give the same hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class ResourceCacheKey {
    public final Api database;
    public final int hash;
    public final zg query;
    public final String tag;

    public ResourceCacheKey(Api room, zg query, String str) {
        this.database = room;
        this.query = query;
        this.tag = str;
        // Arrays.hashCode accepts null elements, so a null tag still gives a hash. Because the
        // fields are final, the stored value stays valid.
        this.hash = Arrays.hashCode(new Object[]{room, query, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
        // The three field pairs are checked in order through c1.n, and the first failing pair
        // returns false.
        if (!c1.n(this.database, resourceCacheKey.database) || !c1.n(this.query, resourceCacheKey.query) || !c1.n(this.tag, resourceCacheKey.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
