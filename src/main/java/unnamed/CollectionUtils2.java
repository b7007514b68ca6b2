package unnamed;

/**
 * Player helpers of the shrunk code, with the members its callers use.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /**
     * The position to keep for a player: never below 0, nor past the duration once it is known
     * (media3 reports an unknown duration as a negative time).
     */
    public static long resolvePosition(long position, long duration) {
        long kept = Math.max(0L, position);
        return duration > 0 ? Math.min(kept, duration) : kept;
    }
}
