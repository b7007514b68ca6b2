/*
 * Three size classes whose ordinals follow declaration order: Compact 0, Medium 1, Expanded 2.
 */
package unnamed;

public enum WindowSizeClass {
    Compact,
    Medium,
    Expanded
}
