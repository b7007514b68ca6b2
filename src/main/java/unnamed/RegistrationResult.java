/*
 * Four registration outcomes: SUCCESSFUL, REREGISTER, CANCELLED and ALREADY_SELECTED.
 */
package unnamed;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
