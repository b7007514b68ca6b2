package unnamed;

/**
 * A jump target naming a live room by its numeric id.
 */
public final class LiveRoomId implements JumpTarget {
    public final long roomId;

    public LiveRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Two instances are equal exactly when their room ids match, so instances made separately with
     * the same id compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveRoomId)) {
            return false;
        }
        LiveRoomId other = (LiveRoomId) obj;
        if (this.roomId != other.roomId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from roomId, which keeps it consistent with equals. toString yields
        // text such as "Live(roomId=42)".
        return Long.hashCode(this.roomId);
    }

    @Override
    public final String toString() {
        return "Live(roomId=" + this.roomId + ")";
    }
}
