/*
 * Singleton ValueSupplier whose get returns the MeasurementFlags4 created in its constructor and
 * held in a LazyValue.
 */
package unnamed;

public final class RetainedSingletonProvider implements ValueSupplier {
   public static final RetainedSingletonProvider INSTANCE = new RetainedSingletonProvider();
   public final LazyValue lazyValue;

   public RetainedSingletonProvider() {
      MeasurementFlags4 flags = new MeasurementFlags4();
      lazyValue = new LazyValue(flags);
   }

   @Override
   public final Object get() {
      return (MeasurementFlags4) lazyValue.value;
   }
}
