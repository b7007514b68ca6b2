/*
 * Holds one shared zero-length long array, created during class initialization.
 */
package unnamed;

public abstract class LongArrayHolder {
    public static final long[] EMPTY_LONGS;

    static {
        new LongListImpl(0);
        EMPTY_LONGS = new long[0];
    }
}
