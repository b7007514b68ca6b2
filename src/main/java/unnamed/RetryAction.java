/*
 * Two-valued outcome telling a caller either to finish or to retry.
 */
package unnamed;

public enum RetryAction {
    FINISH,
    RETRY
}
