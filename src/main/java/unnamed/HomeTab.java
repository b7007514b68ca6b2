/*
 * A fixed set of six home screen tabs; each ordinal follows declaration order, starting at HOME =
 * 0.
 */
package unnamed;

public enum HomeTab {
    HOME,
    DYNAMIC,
    CONTRIBUTION,
    FAVORITE,
    BANGUMI,
    COLLECTIONS
}
