/*
 * Three dock style constants; declaration order fixes each ordinal, with THIN as 0.
 */
package unnamed;

public enum DockStyle {
    THIN, THICK, APPLE_DOCK
}
