/*
 * Bundles three transition types for a navigation entry, one each for forward, pop and
 * predictive-pop moves. Equality compares the three fields with ==, so two instances are equal
 * only when they hold the same TransitionType objects.
 */
package unnamed;

public final class BiliPaiNavEntryRouteTransitions {
    public final TransitionType forward;
    public final TransitionType pop;
    public final TransitionType predictivePop;

    public BiliPaiNavEntryRouteTransitions(TransitionType forward, TransitionType pop, TransitionType predictivePop) {
        this.forward = forward;
        this.pop = pop;
        this.predictivePop = predictivePop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiliPaiNavEntryRouteTransitions)) {
            return false;
        }
        BiliPaiNavEntryRouteTransitions other = (BiliPaiNavEntryRouteTransitions) obj;
        return this.forward == other.forward && this.pop == other.pop && this.predictivePop == other.predictivePop;
    }

    public final int hashCode() {
        // Computes (forward * 31 + pop) * 31 + predictivePop over the fields' hash codes, and
        // throws NullPointerException if any field is null.
        return this.predictivePop.hashCode() + ((this.pop.hashCode() + (this.forward.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "BiliPaiNavEntryRouteTransitions(forward=" + this.forward + ", pop=" + this.pop + ", predictivePop=" + this.predictivePop + ")";
    }
}
