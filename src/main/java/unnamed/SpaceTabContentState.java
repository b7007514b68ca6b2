/*
 * Holds the loading flag, optional error text and loaded flag for a space tab. Equality, hashing
 * and the text form are all built from these three fields. copy$default builds a changed copy
 * under a bit mask.
 */
package unnamed;

public final class SpaceTabContentState {
    public final boolean isLoading;
    public final String error;
    public final boolean hasLoaded;

    /**
     * The default state is not loading, has no error and is not loaded.
     */
    public SpaceTabContentState() {
        this(null, false, false);
    }

    /**
     * A set mask bit keeps the old field and a clear bit applies a fixed change: bit 1 clear sets
     * isLoading to true, bit 2 clear sets error to null, bit 4 clear takes hasLoaded from the
     * argument. Example: mask 0 gives loading with no error and hasLoaded from the argument. Mask
     * 3 keeps isLoading and error and replaces only hasLoaded.
     */
    public static SpaceTabContentState copy$default(SpaceTabContentState state, boolean hasLoaded, int mask) {
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : true;
        String newError = (mask & 2) != 0 ? state.error : null;
        boolean newHasLoaded = (mask & 4) != 0 ? state.hasLoaded : hasLoaded;
        state.getClass();
        return new SpaceTabContentState(newError, newIsLoading, newHasLoaded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceTabContentState)) {
            return false;
        }
        SpaceTabContentState other = (SpaceTabContentState) obj;
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return this.hasLoaded == other.hasLoaded;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading) * 31;
        String error = this.error;
        // Computed as (hash(isLoading) * 31 + hash(error), or 0 when null) * 31 + hash(hasLoaded),
        // matching the three fields compared in equals.
        return Boolean.hashCode(this.hasLoaded) + ((result + (error == null ? 0 : error.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelpers.appendBooleanAndClose(UiHelpers.buildFlagString("SpaceTabContentState(isLoading=", ", error=", this.error, this.isLoading, ", hasLoaded="), this.hasLoaded, ")");
    }

    /**
     * The parameter order is error first, then the two flags, which differs from the field order;
     * callers must pass arguments in this order.
     */
    public SpaceTabContentState(String error, boolean isLoading, boolean hasLoaded) {
        this.isLoading = isLoading;
        this.error = error;
        this.hasLoaded = hasLoaded;
    }
}
