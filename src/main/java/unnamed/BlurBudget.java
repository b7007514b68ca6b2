/*
 * Immutable value holding a blur level cap, a background alpha multiplier and a realtime flag,
 * with equality, hashing and text all built from these three fields.
 */
package unnamed;

public final class BlurBudget {
    public final int maxBlurLevel;
    public final float backgroundAlphaMultiplier;
    public final boolean allowRealtime;

    public BlurBudget(int maxBlurLevel, float backgroundAlphaMultiplier, boolean allowRealtime) {
        this.maxBlurLevel = maxBlurLevel;
        this.backgroundAlphaMultiplier = backgroundAlphaMultiplier;
        this.allowRealtime = allowRealtime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurBudget)) {
            return false;
        }
        BlurBudget blurBudget = (BlurBudget) obj;
        if (this.maxBlurLevel != blurBudget.maxBlurLevel) {
            return false;
        }
        // Float.compare treats two NaN values as equal and tells 0.0f apart from -0.0f, which ==
        // would not do.
        if (Float.compare(this.backgroundAlphaMultiplier, blurBudget.backgroundAlphaMultiplier) != 0) {
            return false;
        }
        return this.allowRealtime == blurBudget.allowRealtime;
    }

    @Override
    public final int hashCode() {
        // Starts from the level's hash times 31, mixes in the multiplier through the helper, then
        // adds the flag's hash on top.
        int hash = HashUtils.combineFloat(this.backgroundAlphaMultiplier, Integer.hashCode(this.maxBlurLevel) * 31, 31);
        return Boolean.hashCode(this.allowRealtime) + hash;
    }

    @Override
    public final String toString() {
        // The builder already holds the class name and the first two fields; the helper receives
        // it along with the flag and the closing parenthesis.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BlurBudget(maxBlurLevel=").append(this.maxBlurLevel)
                .append(", backgroundAlphaMultiplier=").append(this.backgroundAlphaMultiplier)
                .append(", allowRealtime="), this.allowRealtime, ")");
    }
}
