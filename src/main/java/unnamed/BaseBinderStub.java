/*
 * Abstract Binder base for ServiceInterface implementations, whose DEFAULT_FLAGS is always zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BaseBinderStub extends Binder implements ServiceInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
