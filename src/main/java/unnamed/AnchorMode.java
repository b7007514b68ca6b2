/*
 * Two anchoring choices, Anchored then Centered; their ordinals follow this order.
 */
package unnamed;

public enum AnchorMode {

    Anchored,

    Centered;
}
