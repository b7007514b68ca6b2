/*
 * Singleton ValueSupplier whose get returns the ProvidedValue wrapped in the LazyValue created by
 * the constructor.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class DelegateProvider
        implements ValueSupplier {
   public static final DelegateProvider INSTANCE = new DelegateProvider();

   public final LazyValue provider;

   public DelegateProvider() {
      ProvidedValue initial = new ProvidedValue();
      LazyValue value = new LazyValue(initial);
      this.provider = value;
   }

   @Override
   public final Object get() {
      // Reads LazyValue.value directly and casts it back to ProvidedValue.
      return (ProvidedValue)this.provider.value;
   }
}
