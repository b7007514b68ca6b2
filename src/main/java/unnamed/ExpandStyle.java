/*
 * Two styles of expansion: the default expand or floating up.
 */
package unnamed;

public enum ExpandStyle {
    DefaultExpand,
    FloatUp;
}
