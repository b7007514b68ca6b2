/*
 * Supplier with a shared INSTANCE that builds one MeasurementFlags2 at construction and wraps it
 * in a LazyValue. Each get returns the delegate's value field cast to MeasurementFlags2.
 */
package unnamed;

public final class SingletonProvider implements ValueSupplier {
    public final LazyValue delegate;
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public SingletonProvider() {
        MeasurementFlags2 flags = new MeasurementFlags2();
        this.delegate = new LazyValue(flags);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags2) this.delegate.value;
    }
}
