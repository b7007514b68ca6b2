/*
 * Immutable value holding two kj2 roles, a tone delta, a ContrastDirection polarity, a
 * stayTogether flag and a ToneDeltaConstraint. The constructor fills defaults from a bit mask, and
 * equality, hashing and toString use all six fields.
 */
package unnamed;

public final class ToneDeltaPair {
    public final kj2 roleA;
    public final kj2 roleB;
    public final double delta;
    public final ContrastDirection polarity;
    public final boolean stayTogether;
    public final ToneDeltaConstraint deltaConstraint;

    /**
     * Bit 16 of i forces stayTogether to true and bit 32 forces the constraint to EXACT, ignoring
     * the passed arguments. For example, i = 48 applies both defaults and i = 0 keeps both
     * arguments. A null role throws NullPointerException from getClass().
     */
    public ToneDeltaPair(kj2 roleA, kj2 roleB, double d, ContrastDirection contrastDirection, boolean z, ToneDeltaConstraint constraint, int i) {
        ToneDeltaConstraint constraint2 = (i & 32) != 0 ? ToneDeltaConstraint.EXACT : constraint;
        roleA.getClass();
        roleB.getClass();
        boolean z2 = (i & 16) != 0 ? true : z;
        this.roleA = roleA;
        this.roleB = roleB;
        this.delta = d;
        this.polarity = contrastDirection;
        this.stayTogether = z2;
        this.deltaConstraint = constraint2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneDeltaPair)) {
            return false;
        }
        ToneDeltaPair toneDeltaPair = (ToneDeltaPair) obj;
        // Double.compare makes NaN deltas equal and treats 0.0 and -0.0 as different.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.roleA, toneDeltaPair.roleA) && kotlin.jvm.internal.Intrinsics.areEqual(this.roleB, toneDeltaPair.roleB) && Double.compare(this.delta, toneDeltaPair.delta) == 0 && this.polarity == toneDeltaPair.polarity && this.stayTogether == toneDeltaPair.stayTogether && this.deltaConstraint == toneDeltaPair.deltaConstraint;
    }

    public final int hashCode() {
        return this.deltaConstraint.hashCode() + ComposeErrors.hashBoolean((this.polarity.hashCode() + ComposeErrors.hashWithDouble((this.roleB.hashCode() + (this.roleA.hashCode() * 31)) * 31, this.delta, 31)) * 31, 31, this.stayTogether);
    }

    public final String toString() {
        return "ToneDeltaPair(roleA=" + this.roleA + ", roleB=" + this.roleB + ", delta=" + this.delta + ", polarity=" + this.polarity + ", stayTogether=" + this.stayTogether + ", deltaConstraint=" + this.deltaConstraint + ")";
    }
}
