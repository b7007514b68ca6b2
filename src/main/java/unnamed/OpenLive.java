/*
 * A value object naming a live room to open, made of its room id, title and uname. title and uname
 * must be non-null at construction, and equality and hashing use all three fields.
 */
package unnamed;

public final class OpenLive implements DynamicTarget {
    public final long roomId;
    public final String title;
    public final String uname;

    public OpenLive(long roomId, String title, String uname) {
        // getClass() throws on a null argument, which enforces the non-null rule for both strings.
        title.getClass();
        uname.getClass();
        this.roomId = roomId;
        this.title = title;
        this.uname = uname;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLive)) {
            return false;
        }
        OpenLive openLive = (OpenLive) obj;
        if (this.roomId != openLive.roomId) {
            return false;
        }
        if (!java.util.Objects.equals(this.title, openLive.title)) {
            return false;
        }
        return java.util.Objects.equals(this.uname, openLive.uname);
    }

    public final int hashCode() {
        // Folds roomId, title and uname with the 31 multiplier, which keeps the hash consistent
        // with equals over the same three fields.
        return this.uname.hashCode() + (Long.hashCode(this.roomId) * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        return "OpenLive(roomId=" + this.roomId + ", title=" + this.title + ", uname=" + this.uname + ")";
    }
}
