/*
 * Three constants with no fields; only their identity and declared order carry meaning.
 */
package unnamed;

public enum BackNavigationAction {
    RETURN_TO_HOME_TAB,
    NAVIGATE_UP,
    FINISH_ACTIVITY
}
