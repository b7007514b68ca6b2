/*
 * Builds, once at class load, a table indexed by Scheme constant position that gives a case
 * number: positions 2, 1, 0 and 3 map to 1, 2, 3 and 4, and any further positions stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Scheme;

    static {
        int[] iArr = new int[Scheme.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$Scheme = iArr;
    }
}
