/*
 * Binds a level and two flags to a ResourceProvider, so callers pass only a message and up to
 * three values to its write method.
 */
package unnamed;

public final class TaggedLogger {
    public final ResourceProvider logger;
    public final int level;
    public final boolean verbose;
    public final boolean stack;

    public TaggedLogger(ResourceProvider logger, int level, boolean verbose, boolean stack) {
        this.logger = logger;
        this.level = level;
        this.verbose = verbose;
        this.stack = stack;
    }

    public final void log(String message) {
        // Unused value slots are filled with null. Every method passes the message as write's
        // fourth argument, whatever its own parameter order.
        this.logger.write(this.level, this.verbose, this.stack, message, null, null, null);
    }

    public final void logWithValue(Object value, String message) {
        this.logger.write(this.level, this.verbose, this.stack, message, value, null, null);
    }

    public final void logWithValues(Object first, Object second, String message) {
        boolean stack = this.stack;
        this.logger.write(this.level, this.verbose, stack, message, first, second, null);
    }

    public final void logWithArgs(String message, Object first, Object second, Object third) {
        boolean verbose = this.verbose;
        boolean stack = this.stack;
        this.logger.write(this.level, verbose, stack, message, first, second, third);
    }
}
