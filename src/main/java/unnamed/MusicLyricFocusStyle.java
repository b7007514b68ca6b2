/*
 * Value holding a blur radius in dp and an alpha percentage for the focused lyric style, compared
 * and hashed by both ints. No range is enforced on either value.
 */
package unnamed;

public final class MusicLyricFocusStyle {
    public final int blurRadiusDp;
    public final int alphaPercent;

    public MusicLyricFocusStyle(int blurRadiusDp, int alphaPercent) {
        this.blurRadiusDp = blurRadiusDp;
        this.alphaPercent = alphaPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicLyricFocusStyle)) {
            return false;
        }
        MusicLyricFocusStyle musicLyricFocusStyle = (MusicLyricFocusStyle) other;
        // Fields are compared in declaration order; the blur radius is checked first.
        if (this.blurRadiusDp != musicLyricFocusStyle.blurRadiusDp) {
            return false;
        }
        return this.alphaPercent == musicLyricFocusStyle.alphaPercent;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so blur 8 with alpha 60 hashes to 8 * 31 + 60 =
        // 308.
        return Integer.hashCode(this.alphaPercent) + (Integer.hashCode(this.blurRadiusDp) * 31);
    }

    @Override
    public String toString() {
        return GeneralHelpers.concatMixedWithInts(this.blurRadiusDp, this.alphaPercent, "MusicLyricFocusStyle(blurRadiusDp=", ", alphaPercent=", ")");
    }
}
