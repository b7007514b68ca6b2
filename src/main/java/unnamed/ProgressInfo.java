/*
 * Immutable value of three long positions, current, duration and buffered, whose equality, hash
 * and text form all cover all three fields.
 */
package unnamed;

public final class ProgressInfo {
    public final long buffered;
    public final long current;
    public final long duration;

    /**
     * Arguments arrive as current, duration, buffered, which differs from the order the fields are
     * declared in.
     */
    public ProgressInfo(long current, long duration, long buffered) {
        this.current = current;
        this.duration = duration;
        this.buffered = buffered;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when all three longs match exactly.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressInfo)) {
            return false;
        }
        ProgressInfo progressInfo = (ProgressInfo) obj;
        if (this.current != progressInfo.current || this.duration != progressInfo.duration || this.buffered != progressInfo.buffered) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so equal instances always hash alike.
        return Long.hashCode(this.buffered) + GeneralHelpers.combineHashLong(Long.hashCode(this.current) * 31, 31, this.duration);
    }

    @Override
    public final String toString() {
        // The text form is built from the literal label pieces, giving the current, duration and
        // buffered values in that order.
        StringBuilder builder = PathBuilders.newBuilderWithLong(this.current, "ProgressInfo(current=", ", duration=");
        builder.append(this.duration);
        return PathBuilders.appendLongWrapped(this.buffered, ", buffered=", ")", builder);
    }
}
