/*
 * Immutable value holding one full set of appearance and display preferences: UI preset, theme
 * mode and dark style, language, color source and custom hex, role overrides, font, UI scale, DPI
 * override and screenshot gesture options. The constructor rejects null for twelve of the
 * reference arguments and then stores all eighteen values. equals, hashCode and toString each read
 * all eighteen fields in declaration order. A new field therefore has to be added to the
 * constructor and to all three methods to keep them in step.
 */
package unnamed;

import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;

public final class AppThemeSettings {
    public final UiPreset uiPreset;
    public final AndroidNativeVariant androidNativeVariant;
    public final ThemeMode themeMode;
    public final DarkThemeStyle darkThemeStyle;
    public final AppLanguage appLanguage;
    public final Md3ColorSource md3ColorSource;
    /**
     * Not null-checked by the constructor, unlike most reference fields.
     */
    public final String md3CustomColorHex;
    public final ThemeRoleOverrides themeRoleOverrides;
    public final ColorStyle colorStyle;
    public final ColorSpec colorSpec;
    /**
     * Stored as given; no range is enforced here.
     */
    public final int themeColorIndex;
    public final AppFontSizePreset appFontSizePreset;
    public final String appFontFileName;
    public final AppUiScalePreset appUiScalePreset;
    /**
     * Stored without range checks, so zero or negative values pass through unchanged.
     */
    public final int appDpiOverridePercent;
    public final boolean appGestureScreenshotEnabled;
    public final ConfigSnapshot appScreenshotGestureMode;
    public final FullScreenMode appScreenshotCaptureMode;

    public AppThemeSettings(UiPreset uiPreset, AndroidNativeVariant androidNativeVariant, ThemeMode themeMode, DarkThemeStyle darkThemeStyle, AppLanguage appLanguage, Md3ColorSource md3ColorSource, String md3CustomColorHex, ThemeRoleOverrides themeRoleOverrides, ColorStyle colorStyle, ColorSpec colorSpec, int themeColorIndex, AppFontSizePreset appFontSizePreset, String appFontFileName, AppUiScalePreset appUiScalePreset, int appDpiOverridePercent, boolean appGestureScreenshotEnabled, ConfigSnapshot appScreenshotGestureMode, FullScreenMode appScreenshotCaptureMode) {
        // getClass() on each argument throws NullPointerException for null before any field is
        // assigned. md3CustomColorHex, themeRoleOverrides and appFontFileName are the reference
        // arguments left unchecked.
        uiPreset.getClass();
        androidNativeVariant.getClass();
        themeMode.getClass();
        darkThemeStyle.getClass();
        appLanguage.getClass();
        md3ColorSource.getClass();
        colorStyle.getClass();
        colorSpec.getClass();
        appFontSizePreset.getClass();
        appUiScalePreset.getClass();
        appScreenshotGestureMode.getClass();
        appScreenshotCaptureMode.getClass();
        this.uiPreset = uiPreset;
        this.androidNativeVariant = androidNativeVariant;
        this.themeMode = themeMode;
        this.darkThemeStyle = darkThemeStyle;
        this.appLanguage = appLanguage;
        this.md3ColorSource = md3ColorSource;
        this.md3CustomColorHex = md3CustomColorHex;
        this.themeRoleOverrides = themeRoleOverrides;
        this.colorStyle = colorStyle;
        this.colorSpec = colorSpec;
        this.themeColorIndex = themeColorIndex;
        this.appFontSizePreset = appFontSizePreset;
        this.appFontFileName = appFontFileName;
        this.appUiScalePreset = appUiScalePreset;
        this.appDpiOverridePercent = appDpiOverridePercent;
        this.appGestureScreenshotEnabled = appGestureScreenshotEnabled;
        this.appScreenshotGestureMode = appScreenshotGestureMode;
        this.appScreenshotCaptureMode = appScreenshotCaptureMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppThemeSettings)) {
            return false;
        }
        AppThemeSettings appThemeSettings = (AppThemeSettings) other;
        // Non-String reference fields are compared with ==, by identity, so equality needs both
        // instances to hold the same objects for them. The two strings and themeRoleOverrides use
        // equals instead. The && chain stops at the first differing field.
        return this.uiPreset == appThemeSettings.uiPreset && this.androidNativeVariant == appThemeSettings.androidNativeVariant && this.themeMode == appThemeSettings.themeMode && this.darkThemeStyle == appThemeSettings.darkThemeStyle && this.appLanguage == appThemeSettings.appLanguage && this.md3ColorSource == appThemeSettings.md3ColorSource && this.md3CustomColorHex.equals(appThemeSettings.md3CustomColorHex) && this.themeRoleOverrides.equals(appThemeSettings.themeRoleOverrides) && this.colorStyle == appThemeSettings.colorStyle && this.colorSpec == appThemeSettings.colorSpec && this.themeColorIndex == appThemeSettings.themeColorIndex && this.appFontSizePreset == appThemeSettings.appFontSizePreset && this.appFontFileName.equals(appThemeSettings.appFontFileName) && this.appUiScalePreset == appThemeSettings.appUiScalePreset && this.appDpiOverridePercent == appThemeSettings.appDpiOverridePercent && this.appGestureScreenshotEnabled == appThemeSettings.appGestureScreenshotEnabled && this.appScreenshotGestureMode == appThemeSettings.appScreenshotGestureMode && this.appScreenshotCaptureMode == appThemeSettings.appScreenshotCaptureMode;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold: each step adds the next field's hash to the running value and
        // multiplies by 31. Example: if uiPreset hashes to 2 and androidNativeVariant to 5, the
        // result is 62 after this line and (5 + 62) * 31 = 2077 after the next. The last field is
        // added without a final multiply.
        int result = this.uiPreset.hashCode() * 31;
        result = (this.androidNativeVariant.hashCode() + result) * 31;
        result = (this.themeMode.hashCode() + result) * 31;
        result = (this.darkThemeStyle.hashCode() + result) * 31;
        result = (this.appLanguage.hashCode() + result) * 31;
        result = ComposeErrors.hashString((this.md3ColorSource.hashCode() + result) * 31, 31, this.md3CustomColorHex);
        result = (this.themeRoleOverrides.hashCode() + result) * 31;
        result = (this.colorStyle.hashCode() + result) * 31;
        result = (this.colorSpec.hashCode() + result) * 31;
        result = GeneralHelpers.combineHashInt(this.themeColorIndex, result, 31);
        result = ComposeErrors.hashString((this.appFontSizePreset.hashCode() + result) * 31, 31, this.appFontFileName);
        result = (this.appUiScalePreset.hashCode() + result) * 31;
        // combineHashInt folds in the DPI percent, and its result goes straight into hashBoolean
        // with the screenshot flag, covering two fields in one line.
        result = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.appDpiOverridePercent, result, 31), 31, this.appGestureScreenshotEnabled);
        result = (this.appScreenshotGestureMode.hashCode() + result) * 31;
        return this.appScreenshotCaptureMode.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppThemeSettings(uiPreset=");
        builder.append(this.uiPreset);
        builder.append(", androidNativeVariant=");
        builder.append(this.androidNativeVariant);
        builder.append(", themeMode=");
        builder.append(this.themeMode);
        builder.append(", darkThemeStyle=");
        builder.append(this.darkThemeStyle);
        builder.append(", appLanguage=");
        builder.append(this.appLanguage);
        builder.append(", md3ColorSource=");
        builder.append(this.md3ColorSource);
        builder.append(", md3CustomColorHex=");
        builder.append(this.md3CustomColorHex);
        builder.append(", themeRoleOverrides=");
        builder.append(this.themeRoleOverrides);
        builder.append(", colorStyle=");
        builder.append(this.colorStyle);
        builder.append(", colorSpec=");
        builder.append(this.colorSpec);
        builder.append(", themeColorIndex=");
        builder.append(this.themeColorIndex);
        builder.append(", appFontSizePreset=");
        builder.append(this.appFontSizePreset);
        builder.append(", appFontFileName=");
        builder.append(this.appFontFileName);
        builder.append(", appUiScalePreset=");
        builder.append(this.appUiScalePreset);
        builder.append(", appDpiOverridePercent=");
        // appendIntAndBoolean is handed the builder, the DPI value, the screenshot-flag label, the
        // flag itself and the gesture-mode label. The next line then appends the gesture mode
        // value, so the labels passed here must follow the field order.
        StringBuilderHelpers.appendIntAndBoolean(builder, this.appDpiOverridePercent, ", appGestureScreenshotEnabled=", this.appGestureScreenshotEnabled, ", appScreenshotGestureMode=");
        return builder.append(this.appScreenshotGestureMode).append(", appScreenshotCaptureMode=").append(this.appScreenshotCaptureMode).append(")").toString();
    }
}
