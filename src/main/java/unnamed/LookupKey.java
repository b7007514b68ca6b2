/*
 * Value key that pairs a QualifiedClass with a boolean; two keys are equal only when both the
 * class key and the flag match.
 */
package unnamed;

public final class LookupKey {
    public final QualifiedClass key;

    public final boolean flag;

    public LookupKey(QualifiedClass key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LookupKey) {
            LookupKey that = (LookupKey) obj;
            return that.key.equals(this.key) && that.flag == this.flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Spreads the key hash with the odd constant 1000003 before folding in the flag hash,
        // which is 1231 for true and 1237 for false, so keys that differ only in the flag still
        // hash apart.
        return ((key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(flag).hashCode();
    }
}
