/*
 * Immutable holder of four values of any type, compared, hashed and printed by all four in order;
 * any of them may be null.
 */
package unnamed;

public final class Quadruple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple that = (Quadruple) other;
        // Each pair is compared with null-tolerant equality, and the check stops at the first
        // mismatch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, that.first)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, that.second)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.third, that.third) && kotlin.jvm.internal.Intrinsics.areEqual(this.fourth, that.fourth);
    }

    @Override
    public final int hashCode() {
        int firstHash;
        Object first = this.first;
        int secondHash;
        Object second = this.second;
        int thirdHash;
        Object third = this.third;
        Object fourth = this.fourth;
        int fourthHash = 0;
        // A null member counts as hash 0.
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        if (second == null) {
            secondHash = 0;
        } else {
            secondHash = second.hashCode();
        }
        if (third == null) {
            thirdHash = 0;
        } else {
            thirdHash = third.hashCode();
        }
        if (fourth != null) {
            fourthHash = fourth.hashCode();
        }
        // Combines the hashes as ((h1*31 + h2)*31 + h3)*31 + h4, with int overflow wrapping
        // around. For example, four hashes of 1 give 30784.
        return (((((firstHash * 31) + secondHash) * 31) + thirdHash) * 31) + fourthHash;
    }

    @Override
    public final String toString() {
        // Prints as Quadruple(first=…, second=…, third=…, fourth=…), with null members shown as
        // null.
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
