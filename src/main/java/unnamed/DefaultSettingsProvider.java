/*
 * Supplies one MeasurementFlags6 through ValueSupplier: the constructor wraps a new instance in
 * LazyValue, and get returns that stored value cast back.
 */
package unnamed;

public final class DefaultSettingsProvider implements ValueSupplier {

    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

    public final LazyValue lazyValue;

    public DefaultSettingsProvider() {
        MeasurementFlags6 flags = new MeasurementFlags6();
        lazyValue = new LazyValue(flags);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (MeasurementFlags6) lazyValue.value;
    }
}
