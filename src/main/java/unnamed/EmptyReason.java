/*
 * Three reasons for an empty state, with NONE as ordinal 0, followed by NO_RESULTS and
 * FILTERED_OUT.
 */
package unnamed;

public enum EmptyReason {
    NONE,

    NO_RESULTS,

    FILTERED_OUT
}
