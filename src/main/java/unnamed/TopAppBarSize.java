/*
 * Lists three top app bar variants: small, centered and large.
 */
package unnamed;

public enum TopAppBarSize {
    SMALL,
    CENTERED,
    LARGE
}
