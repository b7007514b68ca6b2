/*
 * Pairs a floating flag with a SurfaceEffect and gives the pair value semantics: equality, hash
 * and text all use both fields.
 */
package unnamed;

public final class TopTabVisualState {

    public final boolean floating;

    public final SurfaceEffect materialMode;

    public TopTabVisualState(boolean floating, SurfaceEffect materialMode) {
        this.floating = floating;
        this.materialMode = materialMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopTabVisualState)) {
            return false;
        }
        TopTabVisualState that = (TopTabVisualState) other;
        // materialMode is compared with ==, so equality needs the same SurfaceEffect instance.
        return this.floating == that.floating && this.materialMode == that.materialMode;
    }

    @Override
    public final int hashCode() {
        int boolX = Boolean.hashCode(this.floating);
        // materialMode must be non-null for hashing, as its hashCode is called directly; the
        // boolean hash is weighted by 31.
        return this.materialMode.hashCode() + (boolX * 31);
    }

    @Override
    public final String toString() {
        return "TopTabVisualState(floating=" + this.floating + ", materialMode=" + this.materialMode + ")";
    }
}
