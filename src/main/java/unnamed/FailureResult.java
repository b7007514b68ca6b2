/*
 * Holds the Throwable of a failed result; a null cause throws at construction.
 */
package unnamed;

public final class FailureResult extends ResultBase2 {
    public final Throwable cause;

    public FailureResult(Throwable th, int i) {
        super(i);
        th.getClass();
        this.cause = th;
    }
}
