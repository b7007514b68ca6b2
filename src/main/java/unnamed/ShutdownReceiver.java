/*
 * Broadcast receiver that releases every registered LifecycleInstance when it receives a
 * broadcast, then unregisters itself through the context it was built with, not the one passed to
 * onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
  public final Context context;

  public ShutdownReceiver(Context context) {
    this.context = context;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Holding LOCK stops code that also takes it from changing the map while the loop runs.
    synchronized (LifecycleInstance.LOCK) {
      for (LifecycleInstance lifecycleInstance :
          (Iterable<LifecycleInstance>) LifecycleInstance.INSTANCES.values()) {
        lifecycleInstance.release();
      }
    }
    this.context.unregisterReceiver(this);
  }

  public static final AtomicReference lastInstance = new AtomicReference<>();
}
