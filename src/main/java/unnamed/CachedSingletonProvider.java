/*
 * Holds one ProvidedValue, built in the constructor and wrapped in a LazyValue; get returns it
 * through the supplier interface, and load reads it from the shared INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class CachedSingletonProvider implements ValueSupplier {
   public static final CachedSingletonProvider INSTANCE = new CachedSingletonProvider();
   public final LazyValue lazyValue;

   public CachedSingletonProvider() {
      ProvidedValue providedValue = new ProvidedValue();
      lazyValue = new LazyValue(providedValue);
   }

   // Reads the shared value; the result is not used.
   public static void load() {
      ProvidedValue value = (ProvidedValue) INSTANCE.lazyValue.value;
   }

   @Override
   public final Object get() {
      return (ProvidedValue) lazyValue.value;
   }
}
