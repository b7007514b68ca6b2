/*
 * Immutable set of three flags with value equality, a hash built from all three, and a toString
 * that lists each flag by name.
 */
package unnamed;

public final class BottomBarIndicatorVisualPolicy {
    public final boolean isInMotion;
    public final boolean shouldRefract;
    public final boolean useNeutralTint;

    public BottomBarIndicatorVisualPolicy(boolean isInMotion, boolean shouldRefract, boolean useNeutralTint) {
        this.isInMotion = isInMotion;
        this.shouldRefract = shouldRefract;
        this.useNeutralTint = useNeutralTint;
    }

    @Override
    public final int hashCode() {
        // Seeds with isInMotion's Boolean hash times 31, folds shouldRefract in through the
        // helper, then adds useNeutralTint's hash. With isInMotion false, the seed is 1237 * 31 =
        // 38347.
        return Boolean.hashCode(this.useNeutralTint) + ComposeErrors.hashBoolean(Boolean.hashCode(this.isInMotion) * 31, 31, this.shouldRefract);
    }

    @Override
    public final String toString() {
        return BuilderFieldAppender.finishBoolean(BuilderFieldAppender.startBooleanFields("BottomBarIndicatorVisualPolicy(isInMotion=", ", shouldRefract=", ", useNeutralTint=", this.isInMotion, this.shouldRefract), this.useNeutralTint, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be this exact type and
        // all three flags must match.
        if (this != obj) {
            return (obj instanceof BottomBarIndicatorVisualPolicy) && this.isInMotion == ((BottomBarIndicatorVisualPolicy) obj).isInMotion && this.shouldRefract == ((BottomBarIndicatorVisualPolicy) obj).shouldRefract && this.useNeutralTint == ((BottomBarIndicatorVisualPolicy) obj).useNeutralTint;
        }
        return true;
    }
}
