/*
 * Immutable value holding the core display and playback preferences, compared by value. All twelve
 * fields are set once in the constructor and never change. equals, hashCode and toString each read
 * all twelve fields, so two instances are equal only when every field matches.
 */
package unnamed;

import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;

public final class CoreSettings {
    public final UiPreset uiPreset;
    public final AndroidNativeVariant androidNativeVariant;
    public final boolean hwDecode;
    public final ThemeMode themeMode;
    public final DarkThemeStyle darkThemeStyle;
    public final AppLanguage appLanguage;
    public final boolean dynamicColor;
    public final Md3ColorSource md3ColorSource;
    public final String md3CustomColorHex;
    public final ColorStyle colorStyle;
    public final ColorSpec colorSpec;
    public final boolean bgPlay;

    /**
     * Stores each argument as given, with no checks. md3CustomColorHex must be non-null because
     * equals and hashCode dereference it, and every other object field must be non-null for
     * hashCode.
     */
    public CoreSettings(UiPreset uiPreset, AndroidNativeVariant androidNativeVariant, boolean hwDecode, ThemeMode themeMode, DarkThemeStyle darkThemeStyle, AppLanguage appLanguage, boolean dynamicColor, Md3ColorSource md3ColorSource, String md3CustomColorHex, ColorStyle colorStyle, ColorSpec colorSpec, boolean bgPlay) {
        this.uiPreset = uiPreset;
        this.androidNativeVariant = androidNativeVariant;
        this.hwDecode = hwDecode;
        this.themeMode = themeMode;
        this.darkThemeStyle = darkThemeStyle;
        this.appLanguage = appLanguage;
        this.dynamicColor = dynamicColor;
        this.md3ColorSource = md3ColorSource;
        this.md3CustomColorHex = md3CustomColorHex;
        this.colorStyle = colorStyle;
        this.colorSpec = colorSpec;
        this.bgPlay = bgPlay;
    }

    /**
     * Every object field except md3CustomColorHex is compared with ==, so it matches only when
     * both sides hold the same instance. md3CustomColorHex uses String.equals, so two distinct
     * strings with the same text still count as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoreSettings)) {
            return false;
        }
        CoreSettings coreSettings = (CoreSettings) other;
        return this.uiPreset == coreSettings.uiPreset && this.androidNativeVariant == coreSettings.androidNativeVariant && this.hwDecode == coreSettings.hwDecode && this.themeMode == coreSettings.themeMode && this.darkThemeStyle == coreSettings.darkThemeStyle && this.appLanguage == coreSettings.appLanguage && this.dynamicColor == coreSettings.dynamicColor && this.md3ColorSource == coreSettings.md3ColorSource && this.md3CustomColorHex.equals(coreSettings.md3CustomColorHex) && this.colorStyle == coreSettings.colorStyle && this.colorSpec == coreSettings.colorSpec && this.bgPlay == coreSettings.bgPlay;
    }

    /**
     * Folds the fields in declaration order, starting from uiPreset. The running value is
     * multiplied by 31 before the next field's hash is added. Boolean and string fields are folded
     * in through HashMixer with the same multiplier of 31.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.bgPlay) + ((this.colorSpec.hashCode() + ((this.colorStyle.hashCode() + HashMixer.mixString((this.md3ColorSource.hashCode() + HashMixer.mixBoolean((this.appLanguage.hashCode() + ((this.darkThemeStyle.hashCode() + ((this.themeMode.hashCode() + HashMixer.mixBoolean((this.androidNativeVariant.hashCode() + (this.uiPreset.hashCode() * 31)) * 31, 31, this.hwDecode)) * 31)) * 31)) * 31, 31, this.dynamicColor)) * 31, 31, this.md3CustomColorHex)) * 31)) * 31);
    }

    /**
     * Lists the fields in declaration order, for example CoreSettings(uiPreset=X, ...,
     * bgPlay=false), with each value rendered by its own string form.
     */
    public final String toString() {
        UiPreset uiPreset = this.uiPreset;
        boolean z = this.dynamicColor;
        String str = this.md3CustomColorHex;
        StringBuilder sb = new StringBuilder("CoreSettings(uiPreset=");
        sb.append(uiPreset);
        sb.append(", androidNativeVariant=");
        sb.append(this.androidNativeVariant);
        sb.append(", hwDecode=");
        sb.append(this.hwDecode);
        sb.append(", themeMode=");
        sb.append(this.themeMode);
        sb.append(", darkThemeStyle=");
        sb.append(this.darkThemeStyle);
        sb.append(", appLanguage=");
        sb.append(this.appLanguage);
        sb.append(", dynamicColor=");
        sb.append(z);
        sb.append(", md3ColorSource=");
        sb.append(this.md3ColorSource);
        sb.append(", md3CustomColorHex=");
        sb.append(str);
        sb.append(", colorStyle=");
        sb.append(this.colorStyle);
        sb.append(", colorSpec=");
        sb.append(this.colorSpec);
        sb.append(", bgPlay=");
        sb.append(this.bgPlay);
        sb.append(")");
        return sb.toString();
    }
}
