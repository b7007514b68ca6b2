/*
 * Two policy values, REQUIRED and DEFERRED; the enum has no behavior of its own.
 */
package unnamed;

public enum DeferPolicy {
    REQUIRED,
    DEFERRED
}
