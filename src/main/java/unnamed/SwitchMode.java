/*
 * A two-state mode whose only values are NONE and SWITCH_CATEGORY.
 */
package unnamed;

public enum SwitchMode {
    NONE,
    SWITCH_CATEGORY
}
