/*
 * Pair of two nullable objects in final fields, with value equality. equals checks both slots
 * through Equality.safeEquals, and toString gives "(first, second)", showing null as "null". A
 * pair can be serialized only if both held objects can.
 */
package unnamed;

import java.io.Serializable;

public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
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
        Object first = this.first;
        // A null slot hashes as 0; e.g. a first hash of 2 and a second hash of 5 give 2*31+5 = 67.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
