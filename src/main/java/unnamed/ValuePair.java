package unnamed;

import java.io.Serializable;

/**
 * Both values may be null. Serializing fails unless both values are serializable, whatever this
 * class declares.
 */
public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair valuePair = (ValuePair) obj;
        if (!Equality.safeEquals(this.first, valuePair.first)) {
            return false;
        }
        if (!Equality.safeEquals(this.second, valuePair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // A null counts as 0. For example (null, null) hashes to 0, and ("a", null) hashes to 97 *
        // 31 = 3007.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        // A null value prints as "null", so (null, x) and ("null", x) look the same but are not
        // equal.
        return "(" + this.first + ", " + this.second + ")";
    }
}
