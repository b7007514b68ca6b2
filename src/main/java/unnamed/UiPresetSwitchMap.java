/*
 * Maps UiPreset ordinals to switch case numbers: IOS to 1, MD3 to 2, any other preset to 0.
 */
package unnamed;

import com.android.purebilibili.core.theme.UiPreset;

public abstract class UiPresetSwitchMap {
    public static final int[] $SwitchMap$com$android$purebilibili$core$theme$UiPreset;

    static {
        int[] ordinals = new int[UiPreset.values().length];
        // A constant missing at run time leaves its entry 0 rather than failing class loading.
        try {
            ordinals[UiPreset.IOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UiPreset.MD3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$android$purebilibili$core$theme$UiPreset = ordinals;
    }
}
