package unnamed;

/**
 * Value holder for four nullable objects. Equality and hash both cover all four fields in order.
 */
public final class Quadruple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Object anA, Object anB, Object anC, Object anD) {
        this.first = anA;
        this.second = anB;
        this.third = anC;
        this.fourth = anD;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        // Fields are compared in declaration order, stopping at the first mismatch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, quadruple.first)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, quadruple.second)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.third, quadruple.third) && kotlin.jvm.internal.Intrinsics.areEqual(this.fourth, quadruple.fourth);
    }

    @Override
    public final int hashCode() {
        int result;
        Object a = this.first;
        int result2;
        Object b = this.second;
        int result3;
        Object c = this.third;
        Object d = this.fourth;
        int hashCode = 0;
        // A null field hashes as 0, so any slot may hold null.
        if (a == null) {
            result = 0;
        } else {
            result = a.hashCode();
        }
        if (b == null) {
            result2 = 0;
        } else {
            result2 = b.hashCode();
        }
        if (c == null) {
            result3 = 0;
        } else {
            result3 = c.hashCode();
        }
        if (d != null) {
            hashCode = d.hashCode();
        }
        // Multiplies by 31 per field. Hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        // Overflow wraps silently.
        return (((((result * 31) + result2) * 31) + result3) * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
