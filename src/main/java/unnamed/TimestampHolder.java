/*
 * Captures TimestampSource.now() once, when the class is first initialized, as initialTimestamp.
 */
package unnamed;

public abstract class TimestampHolder {
    public static final int INIT_FLAG;
    public static final long initialTimestamp;

    static {
        INIT_FLAG = 0;
        initialTimestamp = TimestampSource.now();
    }
}
