/*
 * Supplies one of two values depending on kind. Kind 0 builds a new single-thread scheduled
 * executor wrapped as i05. Any other kind reads this process's memory state and returns whether
 * its importance is at least 400. The two static instances cover both branches.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ProcessSupplier implements dt7 {
    public static final ProcessSupplier EXECUTOR_SUPPLIER = new ProcessSupplier(0);
    public static final ProcessSupplier IMPORTANCE_SUPPLIER = new ProcessSupplier(1);
    public final int kind;

    public ProcessSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only 0 is special-cased; every other kind, not just 1, takes the importance branch.
        switch (this.kind) {
            case 0:
                // Reading un9.j makes sure its class is initialized first.
                Object unused = un9.j;
                // Each get() on kind 0 creates a new executor using the md6.b thread factory and
                // wraps it in i05 unless it already is one.
                ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(md6.b);
                return service instanceof i05 ? (i05) service : new i05(service);
            default:
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                // If the memory query throws, the failure is logged and FALSE is returned instead
                // of the exception.
                try {
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                } catch (RuntimeException e) {
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    return Boolean.FALSE;
                }
                int importance = runningAppProcessInfo.importance;
                // The builder is presized to the digit count plus 17, which is the length of the
                // "Memory state is: " prefix.
                StringBuilder sb = new StringBuilder(String.valueOf(importance).length() + 17);
                sb.append("Memory state is: ");
                sb.append(importance);
                Log.i("PhenotypeProcessReaper", sb.toString());
                // For example, importance 100 returns FALSE, while 400 or 500 returns TRUE.
                return Boolean.valueOf(runningAppProcessInfo.importance >= 400);
        }
    }
}
