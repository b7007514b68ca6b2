/*
 * Lazy single-initialisation holder with two modes chosen by kind. Kind 1 builds a Logger named
 * after LoggingSource on the first getLogger call. Any other kind memoises the result of a fixed
 * delegate supplier on the first get. Both modes use double-checked locking on lock, with the
 * volatile value field as the unlocked fast-path check.
 */
package unnamed;

import java.util.logging.Logger;

public final class MemoizedSupplier implements Supplier {

    /**
     * For kind 1 this holds the logger name; for other kinds it holds the memoised result once
     * computed.
     */
    public Object initializer;
    public final LockObject lock;

    /**
     * Holds the delegate until the result is computed, then a marker; for kind 1 it is null until
     * the logger exists.
     */
    public volatile Object value;
    public final int kind;

    public MemoizedSupplier(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Lazily created logger named after the logging class
                this.lock = new LockObject();
                this.initializer = LoggingSource.class.getName();
                return;
            default:
                {
                    FlagValueSupplier flagValueSupplier = FlagValueSupplier.flagSlotTwentyThree;
                    this.lock = new LockObject();
                    this.value = flagValueSupplier;
                    return;
                }
        }
    }

    @Override
    public Object get() {
        Supplier delegate = (Supplier) this.value;
        ConfigFlagKey computed = ConfigFlagKey.ATTRIBUTION_FLAG_17;
        // The marker in value means initializer already holds the result. The check is repeated
        // under the lock so the delegate runs at most once. initializer is written before the
        // volatile value, so a reader that sees the marker also sees the result.
        if (delegate != computed) {
            synchronized (this.lock) {
                if ((Supplier) this.value != computed) {
                    Object current = this.initializer = ((Supplier) this.value).get();
                    this.value = computed;
                    return current;
                }
            }
        }
        return this.initializer;
    }

    public Logger getLogger() {
        Logger logger = (Logger) this.value;
        if (logger != null) {
            return logger;
        }
        // Re-read under the lock so only one Logger lookup is stored.
        synchronized (this.lock) {
            logger = (Logger) this.value;
            if (logger == null) {
                logger = Logger.getLogger((String) this.initializer);
                this.value = logger;
            }
        }
        return logger;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 0 shows the delegate before computation and the returned value after it.
            case 0:
                {
                    Object described = (Supplier) this.value;
                    if (described == ConfigFlagKey.ATTRIBUTION_FLAG_17) {
                        String memoized = String.valueOf(this.initializer);
                        described = BuilderStrings.appendAndBuild(new StringBuilder(memoized.length() + 25), "<supplier that returned ", memoized, ">");
                    }
                    String text = String.valueOf(described);
                    return BuilderStrings.appendAndBuild(new StringBuilder(text.length() + 19), "Suppliers.memoize(", text, ")");
                }
            default:
                return super.toString();
        }
    }
}
