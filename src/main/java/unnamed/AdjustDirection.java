/*
 * Three-valued direction for an adjustment: none, increase or decrease.
 */
package unnamed;

public enum AdjustDirection {
    None,
    Increase,
    Decrease
}
