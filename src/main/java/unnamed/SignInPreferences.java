/*
 * Reads string values from one fixed SharedPreferences file, taking this instance's lock around
 * each read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
   public static SignInPreferences instance;
   public static final ReentrantLock staticLock = new ReentrantLock();
   public final SharedPreferences prefs;
   public final ReentrantLock lock = new ReentrantLock();

   public SignInPreferences(Context context) {
      // Mode 0 opens the file private to the app.
      SharedPreferences sharedPrefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
      this.prefs = sharedPrefs;
   }

   public final String readPreference(String key) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // Returns null when the key is absent; the unlock in finally releases the lock even if
         // getString throws.
         return this.prefs.getString(key, null);
      } finally {
         lock.unlock();
      }
   }
}
