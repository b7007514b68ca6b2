/*
 * Holds a user's uid, uname, face and roomId as an immutable value. Equality and hashing cover all
 * four fields.
 */
package unnamed;

public final class LiveShieldUser {
    public final long uid;
    public final String uname;
    public final String face;
    public final long roomId;

    /**
     * Argument order (uid, roomId, uname, face) differs from field order, and swapping the two
     * longs still compiles.
     */
    public LiveShieldUser(long uid, long roomId, String uname, String face) {
        this.uid = uid;
        this.uname = uname;
        this.face = face;
        this.roomId = roomId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveShieldUser)) return false;
        LiveShieldUser that = (LiveShieldUser) other;
        if (this.uid != that.uid) return false;
        // uname and face must be non-null, or equals throws NullPointerException.
        if (!this.uname.equals(that.uname)) return false;
        if (!this.face.equals(that.face)) return false;
        return this.roomId == that.roomId;
    }

    public final int hashCode() {
        // Folds the fields in declaration order (uid, uname, face, roomId) with factor 31, so
        // equal objects hash alike.
        int v = Long.hashCode(this.uid);
        v = ComposeErrors.hashString(v * 31, 31, this.uname);
        v = ComposeErrors.hashString(v, 31, this.face);
        return v + Long.hashCode(this.roomId);
    }

    public final java.lang.String toString() {
        StringBuilder sb = ComposeNodeSetter.newBuilderWithLongAndStrings(this.uid, "LiveShieldUser(uid=", ", uname=", this.uname);
        sb.append(", face=").append(this.face).append("");
        return GeneralHelpers.appendLongAndString(this.roomId, ")", sb);
    }
}
