/*
 * Value object naming a danmaku to recall, equal to another only when their ids match.
 */
package unnamed;

public final class RecallDanmaku implements Action {
    public final String danmakuId;

    public RecallDanmaku(String str) {
        this.danmakuId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // danmakuId must be non-null, because equals and hashCode both call methods on it
        // directly.
        if (!(obj instanceof RecallDanmaku) || !this.danmakuId.equals(((RecallDanmaku) obj).danmakuId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.danmakuId.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatThreeStrings("RecallDanmaku(id=", this.danmakuId, ")");
    }
}
