/*
 * Key combining two MdConstraints values and a list, with value equality over all three fields.
 */
package unnamed;

import java.util.List;

public final class PairedListKey {
    public final MdConstraints first;
    public final MdConstraints second;
    public final List items;

    public PairedListKey(MdConstraints first, MdConstraints second, List items) {
        this.first = first;
        this.second = second;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        PairedListKey that;
        if (other instanceof PairedListKey) {
            that = (PairedListKey) other;
        } else {
            that = null;
        }
        if (that == null) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, that.first)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, that.second)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The multiplier is 37, and every field must be non-null here. Example: hashes 1, 2 and 3
        // give (1*37+2)*37+3 = 1446.
        int result = this.first.hashCode();
        result = result * 37;
        result += this.second.hashCode();
        result = result * 37;
        result += this.items.hashCode();
        return result;
    }
}
