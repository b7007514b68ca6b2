/*
 * A target naming a video by its bvid string. Equality, hashing and toString depend only on that
 * string, which must be non-null for equals and hashCode.
 */
package unnamed;

public final class OpenVideo implements DynamicTarget {
    public final String bvid;

    public OpenVideo(String bvid) {
        this.bvid = bvid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenVideo) {
            return this.bvid.equals(((OpenVideo) obj).bvid);
        }
        return false;
    }

    public final int hashCode() {
        return this.bvid.hashCode();
    }

    public final String toString() {
        return "OpenVideo(bvid=" + this.bvid + ")";
    }
}
