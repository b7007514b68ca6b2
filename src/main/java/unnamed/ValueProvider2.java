/*
 * Singleton whose current() returns ValueSource.currentValue() unchanged on each call.
 */
package unnamed;

public final class ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new ValueProvider2();

    public final int current() {
        return ValueSource.currentValue();
    }
}
