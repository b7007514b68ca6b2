/*
 * Holds a volatile Set l and a volatile int m, which are updated atomically through one static
 * ATOMIC_HELPER chosen when the class loads.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class FutureState extends FutureBase {
   public static final ArrayUtils ATOMIC_HELPER;

   public static final FutureLogger LOGGER = new FutureLogger(FutureState.class);

   // Looked up by name through the field updaters below.
   public volatile Set l;

   /**
    * Field updaters require a volatile field, and the name passed to newUpdater must match this
    * field exactly.
    */
   public volatile int m;

   static {
      ArrayUtils helper;
      Throwable failure;
      // If building the field-updater helper fails, the code falls back to
      // SynchronizedAtomicHelper. The failure is logged at SEVERE only after ATOMIC_HELPER is set.
      try {
         helper = new UnsafeAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Set.class, "l"),
                 AtomicIntegerFieldUpdater.newUpdater(FutureState.class, "m"));
         failure = null;
      } catch (Throwable e) {
         failure = e;
         helper = new SynchronizedAtomicHelper();
      }

      ATOMIC_HELPER = helper;
      if(failure != null) {
         LOGGER.logger().log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
      }
   }
}
