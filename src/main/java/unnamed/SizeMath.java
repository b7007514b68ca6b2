/*
 * Stateless integer helpers for capacity arithmetic, plus two shared constants.
 */
package unnamed;

public abstract class SizeMath {
    public static final long[] MASKS = {-9187201950435737345L, -1L};
    public static final IntArrayHolder EMPTY = new IntArrayHolder(0);

    public static final int shrinkCapacity(int i) {
        // Removes an eighth, except that 7 maps to 6. For example, 16 gives 14.
        return i == 7 ? i - 1 : i - (i / 8);
    }

    public static final int expandCapacity(int i) {
        // 0 gives 6, and any other value gives 2i + 1, so 7 gives 15.
        return i != 0 ? (i * 2) + 1 : 6;
    }

    public static final int highestOneBitMask(int i) {
        // Sets every bit up to the highest set one, so 5 gives 7. Zero or a negative input gives
        // 0.
        return i > 0 ? -1 >>> Integer.numberOfLeadingZeros(i) : 0;
    }

    public static final int nextCapacity(int i) {
        return i == 7 ? i + 1 : IntMath.clampCapacity(i, 1, 7, i);
    }
}
