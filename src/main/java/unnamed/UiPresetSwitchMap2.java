/*
 * Builds the ordinal lookup table for switch statements over UiPreset, mapping MD3 to 1 and IOS to
 * 2.
 */
package unnamed;

import com.android.purebilibili.core.theme.UiPreset;

public abstract class UiPresetSwitchMap2 {
    public static final int[] $SwitchMap$com$android$purebilibili$core$theme$UiPreset;

    static {
        int[] iArr = new int[UiPreset.values().length];
        try {
            iArr[UiPreset.MD3.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UiPreset.IOS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$android$purebilibili$core$theme$UiPreset = iArr;
        // The UiStyle table is filled at the fixed indices 0, 1 and 2, so UiStyle needs at least
        // three constants.
        int[] iArr2 = new int[UiStyle.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
