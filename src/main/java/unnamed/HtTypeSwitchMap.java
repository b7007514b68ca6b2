/*
 * Builds a table indexed by HtElementType ordinal, giving case label 1 for ordinal 0 and 2 for
 * ordinal 1; every other entry stays 0.
 */
package unnamed;

public abstract class HtTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$HtElementType;

    static {
        int[] values = new int[HtElementType.values().length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$HtElementType = values;
    }
}
