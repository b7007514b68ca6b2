/*
 * Maps SwitchKind ordinals to switch case labels when the class loads: ordinal 0 gets 1 and the
 * rest get 0.
 */
package unnamed;

public abstract class SwitchKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        int[] map = new int[SwitchKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchKind = map;
    }
}
