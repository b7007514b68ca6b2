/*
 * Static helpers that each make one Android platform call: build a delegate-last class loader,
 * create a named SharedMemory region, report an autofill virtual view's visibility, or limit a
 * SharedMemory region to read access.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.View;
import android.view.autofill.AutofillManager;

import dalvik.system.DelegateLastClassLoader;

public abstract class AndroidCompat {
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader wrappedLoader, String dexPath) {
        // The argument order flips here, since the constructor takes the dex path first and the
        // parent second; classes found in dexPath are chosen before the parent's.
        return new DelegateLastClassLoader(dexPath, wrappedLoader);
    }

    public static SharedMemory createSharedMemory(int bundleLength) throws ErrnoException {
        return SharedMemory.create("BundleableByteArray", bundleLength);
    }

    public static void noOp() {
    }

    public static void notifyViewVisibility(View parent, AutofillManager am, int virtualId, boolean visible) {
        am.notifyViewVisibilityChanged(parent, virtualId, visible);
    }

    public static void setReadOnly(SharedMemory mem) {
        // After this call the region is readable but not writable.
        mem.setProtect(OsConstants.PROT_READ);
    }
}
