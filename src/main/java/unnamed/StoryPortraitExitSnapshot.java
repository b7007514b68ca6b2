/*
 * Immutable pair of a bvid string and a millisecond time. Equality and hashing are value-based
 * over both fields.
 */
package unnamed;

public final class StoryPortraitExitSnapshot {
    public final String bvid;
    public final long timeMillis;

    public StoryPortraitExitSnapshot(String bvid, long timeMillis) {
        // A null bvid fails here with a NullPointerException, so the field is never null.
        bvid.getClass();
        this.bvid = bvid;
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof StoryPortraitExitSnapshot)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, ((StoryPortraitExitSnapshot)object).bvid) ? this.timeMillis == ((StoryPortraitExitSnapshot)object).timeMillis : false;
    }

    @Override
    public int hashCode() {
        // Hash = 31 × bvid hash + Long.hashCode(timeMillis). Both fields affect it, matching
        // equals.
        return Long.hashCode(this.timeMillis) + this.bvid.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return ToStringHelpers.buildWithLong(this.timeMillis, "StoryPortraitExitSnapshot(bvid=", this.bvid, "").append(")").toString();
    }
}
