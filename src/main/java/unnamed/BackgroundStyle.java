/*
 * Two constants with no fields; GLASS has ordinal 0, PLAIN ordinal 1.
 */
package unnamed;

public enum BackgroundStyle {
    GLASS,
    PLAIN
}
