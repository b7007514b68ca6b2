/*
 * Three dismiss policies, ALLOW, PREVENT_WHEN_EMPTY and PREVENT, with no fields or methods.
 */
package unnamed;

public enum DismissPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
