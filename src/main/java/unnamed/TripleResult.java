/*
 * Immutable record of like, coin and favorite outcomes plus an optional coin message, compared and
 * hashed by all four fields.
 */
package unnamed;

public final class TripleResult {
    public final boolean coinSuccess;
    public final String coinMessage;
    public final boolean favoriteSuccess;
    public final boolean likeSuccess;

    /**
     * Parameter order differs from toString and hashCode order: coinMessage comes first, then
     * like, coin and favorite.
     */
    public TripleResult(String coinMessage, boolean likeSuccess, boolean coinSuccess, boolean favoriteSuccess) {
        this.likeSuccess = likeSuccess;
        this.coinSuccess = coinSuccess;
        this.coinMessage = coinMessage;
        this.favoriteSuccess = favoriteSuccess;
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleResult)) {
            return false;
        }
        TripleResult tripleResult = (TripleResult) other;
        // coinMessage is compared null-safely, so two null messages count as equal.
        if (this.likeSuccess != tripleResult.likeSuccess || this.coinSuccess != tripleResult.coinSuccess || !kotlin.jvm.internal.Intrinsics.areEqual(this.coinMessage, tripleResult.coinMessage) || this.favoriteSuccess != tripleResult.favoriteSuccess) {
            return false;
        }
        return true;
    }

    @Override
    final public int hashCode() {
        int iHashCode = (Boolean.hashCode(this.likeSuccess) * 31) + Boolean.hashCode(this.coinSuccess);
        String str = this.coinMessage;
        // Fields fold in the order like, coin, message and favorite, multiplying by 31 at each
        // step, and a null message contributes 0.
        return (((iHashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.favoriteSuccess);
    }

    @Override
    final public String toString() {
        return "TripleResult(likeSuccess=" + this.likeSuccess + ", coinSuccess=" + this.coinSuccess + ", coinMessage=" + this.coinMessage + ", favoriteSuccess=" + this.favoriteSuccess + ")";
    }
}
