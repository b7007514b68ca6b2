/*
 * Immutable pair of a color index and a custom-accent flag. It is compared, hashed and printed by
 * value, so two bindings with equal fields are interchangeable as keys or state.
 */
package unnamed;

public final class BottomBarItemColorBinding {
    public final int colorIndex;
    public final boolean hasCustomAccent;

    public BottomBarItemColorBinding(int colorIndex, boolean hasCustomAccent) {
        this.colorIndex = colorIndex;
        this.hasCustomAccent = hasCustomAccent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarItemColorBinding)) {
            return false;
        }
        BottomBarItemColorBinding bottomBarItemColorBinding = (BottomBarItemColorBinding) obj;
        return this.colorIndex == bottomBarItemColorBinding.colorIndex && this.hasCustomAccent == bottomBarItemColorBinding.hasCustomAccent;
    }

    /**
     * The hash is 31 times the index plus the flag's hash. For example, index 2 with true gives 2
     * * 31 + 1231 = 1293, and with false it gives 1299.
     */
    public int hashCode() {
        return (Integer.hashCode(this.colorIndex) * 31) + Boolean.hashCode(this.hasCustomAccent);
    }

    public String toString() {
        return "BottomBarItemColorBinding(colorIndex=" + this.colorIndex + ", hasCustomAccent=" + this.hasCustomAccent + ")";
    }
}
