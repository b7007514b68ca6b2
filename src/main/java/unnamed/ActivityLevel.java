/*
 * Three activity levels, in ordinal order QUIET, NORMAL, HOT.
 */
package unnamed;

public enum ActivityLevel {
    QUIET,
    NORMAL,
    HOT
}
