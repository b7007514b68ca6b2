/*
 * Value object holding a bottom sheet's corner radius in dp and whether to use the Material drag
 * handle, with equality, hashing and a text form that all depend on those two fields only.
 */
package unnamed;

public final class BottomSheetSpec {
    public final int cornerRadiusDp;
    public final boolean useMaterialDragHandle;

    public BottomSheetSpec(int cornerRadiusDp, boolean useMaterialDragHandle) {
        this.cornerRadiusDp = cornerRadiusDp;
        this.useMaterialDragHandle = useMaterialDragHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetSpec)) {
            return false;
        }
        BottomSheetSpec bottomSheetSpec = (BottomSheetSpec) obj;
        return this.cornerRadiusDp == bottomSheetSpec.cornerRadiusDp && this.useMaterialDragHandle == bottomSheetSpec.useMaterialDragHandle;
    }

    @Override
    public final int hashCode() {
        // This combines the fields with the usual 31 multiplier. For example, radius 16 with true
        // gives 16 * 31 + 1231 = 1727, since Boolean.hashCode(true) is 1231.
        return (Integer.hashCode(this.cornerRadiusDp) * 31) + Boolean.hashCode(this.useMaterialDragHandle);
    }

    @Override
    public final String toString() {
        return "AdaptiveBottomSheetVisualSpec(cornerRadiusDp=" + this.cornerRadiusDp + ", useMaterialDragHandle=" + this.useMaterialDragHandle + ")";
    }
}
