/*
 * Two-valued enabled or disabled state with no fields or behaviour.
 */
package unnamed;

public enum ToggleState {
    Enabled,
    Disabled;

    ToggleState() {
    }
}
