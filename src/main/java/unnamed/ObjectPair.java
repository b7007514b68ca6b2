/*
 * Immutable pair of two nullable objects, with value equality on both positions and the text form
 * "Pair{first second}".
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut. Objects.equals treats two nulls as equal, so two pairs of
        // (null, x) are equal.
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other = (ObjectPair) obj;
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int firstHash = first == null ? 0 : first.hashCode();
        Object second = this.second;
        // XOR of the two hashes, with null counted as 0. Hashes 5 and 3 give 6. Swapped pairs
        // collide, and any pair of equal elements hashes to 0.
        return firstHash ^ (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
