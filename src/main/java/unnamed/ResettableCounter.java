/*
 * Keeps an AtomicLong that starts at 2147483647, the largest int value, and is set to zero by
 * reset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends TaskHolder {
   public static final CounterSupplier DEFAULT = new CounterSupplier(0);

   public final AtomicLong counter = new AtomicLong(2147483647L);

   @Override
   public final void reset() {
      this.counter.set(0L);
   }
}
