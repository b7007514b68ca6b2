/*
 * Two theme variants; ordinals follow declaration order.
 */
package unnamed;

public enum ThemeVariant {
    BILIPAI_TUNED,

    IOS26_REFINED
}
