/*
 * Immutable value object holding four navigation appearance settings: a card transition flag, a
 * bottom bar blur flag, an integer bottom bar label mode and a bottom bar floating flag. Equality,
 * hashing and text all use exactly these four fields, so two instances built from the same
 * arguments are interchangeable.
 */
package unnamed;

public final class AppNavigationAppearance {
    public final boolean cardTransitionEnabled;
    public final boolean bottomBarBlurEnabled;
    public final int bottomBarLabelMode;
    public final boolean bottomBarFloating;

    /**
     * The label mode comes first here although it is the third field, so the argument order
     * differs from the order toString prints.
     */
    public AppNavigationAppearance(int bottomBarLabelMode, boolean cardTransitionEnabled, boolean bottomBarBlurEnabled, boolean bottomBarFloating) {
        this.cardTransitionEnabled = cardTransitionEnabled;
        this.bottomBarBlurEnabled = bottomBarBlurEnabled;
        this.bottomBarLabelMode = bottomBarLabelMode;
        this.bottomBarFloating = bottomBarFloating;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppNavigationAppearance)) {
            return false;
        }
        AppNavigationAppearance other = (AppNavigationAppearance) obj;
        if (this.cardTransitionEnabled != other.cardTransitionEnabled) {
            return false;
        }
        if (this.bottomBarBlurEnabled != other.bottomBarBlurEnabled) {
            return false;
        }
        if (this.bottomBarLabelMode != other.bottomBarLabelMode) {
            return false;
        }
        return this.bottomBarFloating == other.bottomBarFloating;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with 31 as the multiplier at
        // each step, so equal objects always hash alike.
        return Boolean.hashCode(this.bottomBarFloating) + GeneralHelpers.combineHashInt(this.bottomBarLabelMode, ModelHelpers.hashBoolean(Boolean.hashCode(this.cardTransitionEnabled) * 31, 31, this.bottomBarBlurEnabled), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The helper takes the opening text, the next two labels and the first two booleans; the
        // mode value then follows its label.
        StringBuilder builder = StringHelpers.builderOfBooleans("AppNavigationAppearance(cardTransitionEnabled=", ", bottomBarBlurEnabled=", ", bottomBarLabelMode=", this.cardTransitionEnabled, this.bottomBarBlurEnabled);
        builder.append(this.bottomBarLabelMode);
        builder.append(", bottomBarFloating=");
        builder.append(this.bottomBarFloating);
        builder.append(")");
        return builder.toString();
    }
}
