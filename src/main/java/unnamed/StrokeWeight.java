package unnamed;

/**
 * Enumeration of stroke weight values.
 */
public enum StrokeWeight {
    /**
     * Ordinals follow declaration order, so reordering these constants changes every ordinal
     * value.
     */
    ULTRA_THIN,
    THIN,
    THICK;

    private StrokeWeight() {}
}
