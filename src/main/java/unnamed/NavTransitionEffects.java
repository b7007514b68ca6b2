/*
 * Value object for navigation transition settings that stores a single field,
 * blockInputDuringTransition, which the constructor sets to true. Corner clipping, dim amount and
 * the swipe-edge direction are fixed constants that appear only in toString and hashCode.
 */
package unnamed;

public final class NavTransitionEffects {
    public final boolean blockInputDuringTransition;

    public NavTransitionEffects(int flags) {
        this.blockInputDuringTransition = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavTransitionEffects)) {
            return false;
        }
        NavTransitionEffects navDisplayTransitionEffects = (NavTransitionEffects) other;
        // Float.compare(0.5f, 0.5f) is always 0, so equality depends only on
        // blockInputDuringTransition.
        return Float.compare(0.5f, 0.5f) == 0 && this.blockInputDuringTransition == navDisplayTransitionEffects.blockInputDuringTransition;
    }

    public final int hashCode() {
        // Mixes the fixed constants with the one stored field, so the hash also varies only with
        // blockInputDuringTransition.
        return Boolean.hashCode(false) + ComposeErrors.hashBoolean(HashCombiner.combineFloat(0.5f, Boolean.hashCode(true) * 31, 31), 31, this.blockInputDuringTransition);
    }

    public final String toString() {
        return "NavDisplayTransitionEffects(enableCornerClip=true, dimAmount=0.5, blockInputDuringTransition=" + this.blockInputDuringTransition + ", popDirectionFollowsSwipeEdge=false)";
    }
}
