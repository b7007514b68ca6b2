/*
 * Result of an action: succeeded, skipped while logged out, or failed.
 */
package unnamed;

public enum ActionOutcome {
    SUCCESS,
    SKIPPED_NOT_LOGGED_IN,
    FAILED;
}
