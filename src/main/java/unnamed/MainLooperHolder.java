/*
 * Holds one shared instance, built when the class initializes, that pairs a new LookupHolder with
 * the main thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
   public final LookupHolder lookupHolder;
   public final Looper looper;
   public static final MainLooperHolder instance;

   public MainLooperHolder(LookupHolder lookupHolder, Looper looper) {
      this.lookupHolder = lookupHolder;
      this.looper = looper;
   }

   static {
      MainLooperHolder holder = new MainLooperHolder(new LookupHolder(), Looper.getMainLooper());
      instance = holder;
   }
}
