/*
 * A two-valued mode flag, FULL or REDUCED, with no other state.
 */
package unnamed;

public enum ReductionMode {
    FULL,
    REDUCED
}
