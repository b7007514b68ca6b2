/*
 * Immutable pair holding a route transition choice and whether the system back gesture should be
 * intercepted, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class BiliPaiBackGestureDecision {
    public final TransitionType routeTransition;
    public final boolean interceptSystemBack;

    public BiliPaiBackGestureDecision(TransitionType routeTransition, boolean interceptSystemBack) {
        this.routeTransition = routeTransition;
        this.interceptSystemBack = interceptSystemBack;
    }

    /**
     * Compares routeTransition by reference (!=), so distinct TransitionType instances count as
     * different even if they look alike; interceptSystemBack must also match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BiliPaiBackGestureDecision) {
                BiliPaiBackGestureDecision biliPaiBackGestureDecision = (BiliPaiBackGestureDecision) obj;
                if (this.routeTransition != biliPaiBackGestureDecision.routeTransition || this.interceptSystemBack != biliPaiBackGestureDecision.interceptSystemBack) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes routeTransition's hash times 31 plus the boolean hash; a null routeTransition
     * throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.interceptSystemBack) + (this.routeTransition.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BiliPaiBackGestureDecision(routeTransition=" + this.routeTransition + ", interceptSystemBack=" + this.interceptSystemBack + ")";
    }
}
