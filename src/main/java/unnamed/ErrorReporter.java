/*
 * Static throw helpers grouped by exception type: ConcurrentModificationException,
 * kotlin.NoWhenBranchMatchedException, IllegalStateException and IllegalArgumentException (with or
 * without a message), NumberFormatException and UnsupportedOperationException. Each method is
 * declared void, so javac cannot tell that a call never returns, and the caller still needs its
 * own return or throw after it. Several differently named methods throw the same exception in the
 * same way, so choosing between them changes nothing at runtime.
 */
package unnamed;

/**
 * Throws the exception that a failed check, an unmatched branch or a concurrent change stands for.
 * Each method throws; none returns normally.
 */
public final class ErrorReporter {
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private ErrorReporter() {
    }

    /**
     * These three throw the same ConcurrentModificationException with no message.
     */
    public static void failConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void reportConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /**
     * The seven methods from here down to reportUnexpected each throw a
     * NoWhenBranchMatchedException with no message, the exception Kotlin uses when a when
     * expression matches no branch.
     */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * fail(), report() and reportError() throw an IllegalStateException with no message; their
     * String overloads below throw the same type.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void reportError() {
        throw new IllegalStateException();
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * From here down to throwIllegalArgument, each method throws IllegalArgumentException carrying
     * the caller's message as given.
     */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rejectCount(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * checkState tests no condition: it and every method down to reportState, warn included, throw
     * IllegalStateException with the message every time they are called.
     */
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Unlike Errors.fail, this fail throws IllegalStateException, not IllegalArgumentException.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFormatError(String message) {
        throw new NumberFormatException(message);
    }

    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
