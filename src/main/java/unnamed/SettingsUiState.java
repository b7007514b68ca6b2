/*
 * Immutable snapshot of 55 settings values, built in one constructor call and then compared,
 * hashed and printed field by field. The constructor null-checks most reference arguments before
 * storing anything, then assigns every field once; all fields are final, so nothing changes them
 * afterwards. equals, hashCode and toString all walk the fields in constructor-argument order,
 * which differs from the declaration order below. A new field must therefore go into the
 * constructor and all three methods at the same position to keep them aligned.
 */
package unnamed;

import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;

public final class SettingsUiState {
    /**
     * Reference-typed settings like this one are compared with == in equals, so two states match
     * only when they hold the same instances.
     */
    public final AndroidNativeVariant androidNativeVariant;
    /**
     * Stored as passed with no range check; equals compares it with == and hashCode folds it
     * through combineHashInt.
     */
    public final int appDpiOverridePercent;
    /**
     * Not among the null-checked arguments; equals compares it by content with String.equals
     * rather than by reference.
     */
    public final String appFontDisplayName;
    public final String appFontFileName;
    public final AppFontSizePreset appFontSizePreset;
    public final AppLanguage appLanguage;
    public final AppUiScalePreset appUiScalePreset;
    /**
     * The one field hashCode explicitly maps from null to 0; equals compares it through the
     * null-safe areEqual.
     */
    public final CacheBreakdown cacheBreakdown;
    /**
     * Null-checked at construction, though equals still uses the null-safe areEqual for it.
     */
    public final String cacheSize;
    /**
     * Stored as given; the constructor does not validate its content, and equals compares it by
     * content.
     */
    public final String md3CustomColorHex;
    public final boolean smartVisualGuardEnabled;
    public final boolean topBarLiquidGlassEnabled;
    public final BottomBarSearchLayoutMode bottomBarSearchLayoutMode;
    public final ColorSpec colorSpec;
    public final ColorStyle colorStyle;
    public final boolean tabletUseSidebar;
    public final boolean androidNativeLiquidGlassEnabled;
    public final boolean auto1080p;
    public final boolean autoSkipOpEd;
    public final boolean bgPlay;
    /**
     * Plain int with no range check; any value, including a negative one, is stored and compared
     * as is.
     */
    public final int bottomBarLabelMode;
    public final boolean bottomBarSearchEnabled;
    public final boolean bottomBarLiquidGlassEnabled;
    public final SearchAutoExpandMode bottomBarSearchAutoExpandMode;
    public final boolean bottomBarBlurEnabled;
    /**
     * Null-checked at construction and hashed inline as (hash + blurIntensity.hashCode()) * 31
     * between the blur flags and displayMode.
     */
    public final BlurIntensity blurIntensity;
    public final boolean cardAnimationEnabled;
    public final boolean cardTransitionEnabled;
    public final boolean hapticFeedbackEnabled;
    public final boolean headerBlurEnabled;
    public final int displayMode;
    public final boolean doubleTapLike;
    public final LiquidGlassMode liquidGlassMode;
    public final DarkThemeStyle darkThemeStyle;
    public final boolean dynamicColor;
    public final boolean homeSearchLiquidGlassEnabled;
    public final boolean hwDecode;
    /**
     * No lower bound is enforced here, so zero or negative counts are stored as given.
     */
    public final int gridColumnCount;
    public final ThemeMode themeMode;
    /**
     * First in every comparison and the seed of hashCode: its hash times 31 starts the fold.
     */
    public final UiPreset uiPreset;
    public final boolean isBottomBarFloating;
    public final boolean isHeaderCollapseEnabled;
    public final boolean prefetchVideo;
    /**
     * Float fields are compared with Float.compare, so two NaN values count as equal while 0.0f
     * and -0.0f do not.
     */
    public final float gestureSensitivity;
    public final float liquidGlassProgress;
    public final float liquidGlassStrength;
    public final TransitionMode videoSharedTransitionSpeed;
    /**
     * Compared and hashed unconditionally, independent of the value of videoSharedTransitionSpeed.
     */
    public final int videoSharedTransitionCustomDurationMillis;
    /**
     * Null-checked; equals compares it by identity, and hashCode mixes it immediately before
     * md3CustomColorHex.
     */
    public final Md3ColorSource md3ColorSource;
    /**
     * Stored without a bounds check.
     */
    public final int themeColorIndex;
    public final boolean sponsorBlockAutoSkip;
    public final boolean sponsorBlockEnabled;
    public final HomeFeedCardWidthPreset homeFeedCardWidthPreset;
    public final ThemeStyle2 liquidGlassStyle;
    /**
     * Not null-checked by the constructor; compared by content and hashed through
     * combineHashString between themeColorIndex and isBottomBarFloating.
     */
    public final String appIcon;

    /**
     * Arguments come in the order equals, hashCode and toString use, which differs from the field
     * declarations above. The first null among the checked arguments throws before any field is
     * assigned, so no partly built instance escapes.
     */
    public SettingsUiState(final UiPreset uiPreset, final AndroidNativeVariant androidNativeVariant, final boolean hwDecode, final ThemeMode themeMode, final DarkThemeStyle darkThemeStyle, final AppLanguage appLanguage, final boolean dynamicColor, final Md3ColorSource md3ColorSource, final String md3CustomColorHex, final ColorStyle colorStyle, final ColorSpec colorSpec, final AppFontSizePreset appFontSizePreset, final String appFontFileName, final String appFontDisplayName, final AppUiScalePreset appUiScalePreset, final int appDpiOverridePercent, final boolean bgPlay, final float gestureSensitivity, final int themeColorIndex, final String appIcon, final boolean isBottomBarFloating, final int bottomBarLabelMode, final boolean headerBlurEnabled, final boolean bottomBarBlurEnabled, final BlurIntensity blurIntensity, final int displayMode, final boolean cardAnimationEnabled, final boolean cardTransitionEnabled, final TransitionMode videoSharedTransitionSpeed, final int videoSharedTransitionCustomDurationMillis, final boolean smartVisualGuardEnabled, final String cacheSize, final CacheBreakdown cacheBreakdown, final boolean auto1080p, final boolean autoSkipOpEd, final boolean prefetchVideo, final boolean doubleTapLike, final boolean sponsorBlockEnabled, final boolean sponsorBlockAutoSkip, final boolean hapticFeedbackEnabled, final boolean topBarLiquidGlassEnabled, final boolean homeSearchLiquidGlassEnabled, final boolean bottomBarLiquidGlassEnabled, final boolean bottomBarSearchEnabled, final SearchAutoExpandMode bottomBarSearchAutoExpandMode, final BottomBarSearchLayoutMode bottomBarSearchLayoutMode, final boolean androidNativeLiquidGlassEnabled, final ThemeStyle2 liquidGlassStyle, final LiquidGlassMode liquidGlassMode, final float liquidGlassStrength, final float liquidGlassProgress, final boolean tabletUseSidebar, final boolean isHeaderCollapseEnabled, final int gridColumnCount, final HomeFeedCardWidthPreset homeFeedCardWidthPreset) {
        super();
        // getClass() serves as a null check on the 18 reference arguments listed here, in argument
        // order; cacheBreakdown and the four other strings are not checked.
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
        blurIntensity.getClass();
        videoSharedTransitionSpeed.getClass();
        cacheSize.getClass();
        bottomBarSearchAutoExpandMode.getClass();
        bottomBarSearchLayoutMode.getClass();
        liquidGlassStyle.getClass();
        liquidGlassMode.getClass();
        homeFeedCardWidthPreset.getClass();
        // Each reference is stored as passed, without copying.
        this.uiPreset=uiPreset;
        this.androidNativeVariant=androidNativeVariant;
        this.hwDecode=hwDecode;
        this.themeMode=themeMode;
        this.darkThemeStyle=darkThemeStyle;
        this.appLanguage=appLanguage;
        this.dynamicColor=dynamicColor;
        this.md3ColorSource=md3ColorSource;
        this.md3CustomColorHex=md3CustomColorHex;
        this.colorStyle=colorStyle;
        this.colorSpec=colorSpec;
        this.appFontSizePreset=appFontSizePreset;
        this.appFontFileName=appFontFileName;
        this.appFontDisplayName=appFontDisplayName;
        this.appUiScalePreset=appUiScalePreset;
        this.appDpiOverridePercent=appDpiOverridePercent;
        this.bgPlay=bgPlay;
        this.gestureSensitivity=gestureSensitivity;
        this.themeColorIndex=themeColorIndex;
        this.appIcon=appIcon;
        this.isBottomBarFloating=isBottomBarFloating;
        this.bottomBarLabelMode=bottomBarLabelMode;
        this.headerBlurEnabled=headerBlurEnabled;
        this.bottomBarBlurEnabled=bottomBarBlurEnabled;
        this.blurIntensity=blurIntensity;
        this.displayMode=displayMode;
        this.cardAnimationEnabled=cardAnimationEnabled;
        this.cardTransitionEnabled=cardTransitionEnabled;
        this.videoSharedTransitionSpeed=videoSharedTransitionSpeed;
        this.videoSharedTransitionCustomDurationMillis=videoSharedTransitionCustomDurationMillis;
        this.smartVisualGuardEnabled=smartVisualGuardEnabled;
        this.cacheSize=cacheSize;
        this.cacheBreakdown=cacheBreakdown;
        this.auto1080p=auto1080p;
        this.autoSkipOpEd=autoSkipOpEd;
        this.prefetchVideo=prefetchVideo;
        this.doubleTapLike=doubleTapLike;
        this.sponsorBlockEnabled=sponsorBlockEnabled;
        this.sponsorBlockAutoSkip=sponsorBlockAutoSkip;
        this.hapticFeedbackEnabled=hapticFeedbackEnabled;
        this.topBarLiquidGlassEnabled=topBarLiquidGlassEnabled;
        this.homeSearchLiquidGlassEnabled=homeSearchLiquidGlassEnabled;
        this.bottomBarLiquidGlassEnabled=bottomBarLiquidGlassEnabled;
        this.bottomBarSearchEnabled=bottomBarSearchEnabled;
        this.bottomBarSearchAutoExpandMode=bottomBarSearchAutoExpandMode;
        this.bottomBarSearchLayoutMode=bottomBarSearchLayoutMode;
        this.androidNativeLiquidGlassEnabled=androidNativeLiquidGlassEnabled;
        this.liquidGlassStyle=liquidGlassStyle;
        this.liquidGlassMode=liquidGlassMode;
        this.liquidGlassStrength=liquidGlassStrength;
        this.liquidGlassProgress=liquidGlassProgress;
        this.tabletUseSidebar=tabletUseSidebar;
        this.isHeaderCollapseEnabled=isHeaderCollapseEnabled;
        this.gridColumnCount=gridColumnCount;
        this.homeFeedCardWidthPreset=homeFeedCardWidthPreset;
    }

    /**
     * Plain accessor for a field that is also public; both read the same value.
     */
    public final boolean isBottomBarLiquidGlassEnabled() {
        return this.bottomBarLiquidGlassEnabled;
    }

    /**
     * Returns false at the first differing field in constructor order. Reference-typed settings
     * are compared with == and strings with equals, so states built from equal but distinct
     * objects of those reference types are unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsUiState)) {
            return false;
        }
        final SettingsUiState s = (SettingsUiState)o;
        if (this.uiPreset != s.uiPreset) {
            return false;
        }
        if (this.androidNativeVariant != s.androidNativeVariant) {
            return false;
        }
        if (this.hwDecode != s.hwDecode) {
            return false;
        }
        if (this.themeMode != s.themeMode) {
            return false;
        }
        if (this.darkThemeStyle != s.darkThemeStyle) {
            return false;
        }
        if (this.appLanguage != s.appLanguage) {
            return false;
        }
        if (this.dynamicColor != s.dynamicColor) {
            return false;
        }
        if (this.md3ColorSource != s.md3ColorSource) {
            return false;
        }
        // String.equals compares content; a null on the other side gives false.
        if (!this.md3CustomColorHex.equals(s.md3CustomColorHex)) {
            return false;
        }
        if (this.colorStyle != s.colorStyle) {
            return false;
        }
        if (this.colorSpec != s.colorSpec) {
            return false;
        }
        if (this.appFontSizePreset != s.appFontSizePreset) {
            return false;
        }
        if (!this.appFontFileName.equals(s.appFontFileName)) {
            return false;
        }
        if (!this.appFontDisplayName.equals(s.appFontDisplayName)) {
            return false;
        }
        if (this.appUiScalePreset != s.appUiScalePreset) {
            return false;
        }
        if (this.appDpiOverridePercent != s.appDpiOverridePercent) {
            return false;
        }
        if (this.bgPlay != s.bgPlay) {
            return false;
        }
        // Float.compare keeps equals reflexive when a value is NaN, since NaN != NaN would be
        // true.
        if (Float.compare(this.gestureSensitivity, s.gestureSensitivity) != 0) {
            return false;
        }
        if (this.themeColorIndex != s.themeColorIndex) {
            return false;
        }
        if (!this.appIcon.equals(s.appIcon)) {
            return false;
        }
        if (this.isBottomBarFloating != s.isBottomBarFloating) {
            return false;
        }
        if (this.bottomBarLabelMode != s.bottomBarLabelMode) {
            return false;
        }
        if (this.headerBlurEnabled != s.headerBlurEnabled) {
            return false;
        }
        if (this.bottomBarBlurEnabled != s.bottomBarBlurEnabled) {
            return false;
        }
        if (this.blurIntensity != s.blurIntensity) {
            return false;
        }
        if (this.displayMode != s.displayMode) {
            return false;
        }
        if (this.cardAnimationEnabled != s.cardAnimationEnabled) {
            return false;
        }
        if (this.cardTransitionEnabled != s.cardTransitionEnabled) {
            return false;
        }
        if (this.videoSharedTransitionSpeed != s.videoSharedTransitionSpeed) {
            return false;
        }
        if (this.videoSharedTransitionCustomDurationMillis != s.videoSharedTransitionCustomDurationMillis) {
            return false;
        }
        if (this.smartVisualGuardEnabled != s.smartVisualGuardEnabled) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cacheSize, s.cacheSize)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cacheBreakdown, s.cacheBreakdown)) {
            return false;
        }
        if (this.auto1080p != s.auto1080p) {
            return false;
        }
        if (this.autoSkipOpEd != s.autoSkipOpEd) {
            return false;
        }
        if (this.prefetchVideo != s.prefetchVideo) {
            return false;
        }
        if (this.doubleTapLike != s.doubleTapLike) {
            return false;
        }
        if (this.sponsorBlockEnabled != s.sponsorBlockEnabled) {
            return false;
        }
        if (this.sponsorBlockAutoSkip != s.sponsorBlockAutoSkip) {
            return false;
        }
        if (this.hapticFeedbackEnabled != s.hapticFeedbackEnabled) {
            return false;
        }
        if (this.topBarLiquidGlassEnabled != s.topBarLiquidGlassEnabled) {
            return false;
        }
        if (this.homeSearchLiquidGlassEnabled != s.homeSearchLiquidGlassEnabled) {
            return false;
        }
        if (this.bottomBarLiquidGlassEnabled != s.bottomBarLiquidGlassEnabled) {
            return false;
        }
        if (this.bottomBarSearchEnabled != s.bottomBarSearchEnabled) {
            return false;
        }
        if (this.bottomBarSearchAutoExpandMode != s.bottomBarSearchAutoExpandMode) {
            return false;
        }
        if (this.bottomBarSearchLayoutMode != s.bottomBarSearchLayoutMode) {
            return false;
        }
        if (this.androidNativeLiquidGlassEnabled != s.androidNativeLiquidGlassEnabled) {
            return false;
        }
        if (this.liquidGlassStyle != s.liquidGlassStyle) {
            return false;
        }
        if (this.liquidGlassMode != s.liquidGlassMode) {
            return false;
        }
        if (Float.compare(this.liquidGlassStrength, s.liquidGlassStrength) != 0) {
            return false;
        }
        if (Float.compare(this.liquidGlassProgress, s.liquidGlassProgress) != 0) {
            return false;
        }
        if (this.tabletUseSidebar != s.tabletUseSidebar) {
            return false;
        }
        if (this.isHeaderCollapseEnabled != s.isHeaderCollapseEnabled) {
            return false;
        }
        // The last two fields are combined in one expression; both must match for true.
        return this.gridColumnCount == s.gridColumnCount && this.homeFeedCardWidthPreset == s.homeFeedCardWidthPreset;
    }

    /**
     * Folds fields in the same order as equals with multiplier 31. Inline steps compute (fieldHash
     * + hash) * 31: a uiPreset hash of 2 gives 62, then an androidNativeVariant hash of 3 gives (3
     * + 62) * 31 = 2015 before hwDecode is mixed in. Arithmetic wraps on int overflow without
     * error.
     */
    @Override
    public final int hashCode() {
        final int result = this.uiPreset.hashCode() * 31;
        final int combineHashBoolean = HashUtils.combineHashBoolean((this.androidNativeVariant.hashCode() + result) * 31, 31, this.hwDecode);
        int hash = (this.themeMode.hashCode() + combineHashBoolean) * 31;
        hash = (this.darkThemeStyle.hashCode() + hash) * 31;
        hash = HashUtils.combineHashBoolean((this.appLanguage.hashCode() + hash) * 31, 31, this.dynamicColor);
        hash = HashUtils.combineHashString((this.md3ColorSource.hashCode() + hash) * 31, 31, this.md3CustomColorHex);
        hash = (this.colorStyle.hashCode() + hash) * 31;
        hash = (this.colorSpec.hashCode() + hash) * 31;
        hash = HashUtils.combineHashString(HashUtils.combineHashString((this.appFontSizePreset.hashCode() + hash) * 31, 31, this.appFontFileName), 31, this.appFontDisplayName);
        hash = (this.appUiScalePreset.hashCode() + hash) * 31;
        hash = HashUtils.combineHashBoolean(GeneralHelpers.combineHashInt(this.appDpiOverridePercent, hash, 31), 31, this.bgPlay);
        hash = HashCombiner.combineHashFloat(this.gestureSensitivity, hash, 31);
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashString(GeneralHelpers.combineHashInt(this.themeColorIndex, hash, 31), 31, this.appIcon), 31, this.isBottomBarFloating);
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashBoolean(GeneralHelpers.combineHashInt(this.bottomBarLabelMode, hash, 31), 31, this.headerBlurEnabled), 31, this.bottomBarBlurEnabled);
        hash = (this.blurIntensity.hashCode() + hash) * 31;
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashBoolean(GeneralHelpers.combineHashInt(this.displayMode, hash, 31), 31, this.cardAnimationEnabled), 31, this.cardTransitionEnabled);
        hash = (this.videoSharedTransitionSpeed.hashCode() + hash) * 31;
        hash = HashUtils.combineHashString(HashUtils.combineHashBoolean(GeneralHelpers.combineHashInt(this.videoSharedTransitionCustomDurationMillis, hash, 31), 31, this.smartVisualGuardEnabled), 31, this.cacheSize);
        final CacheBreakdown breakdown = this.cacheBreakdown;
        // A null cacheBreakdown adds 0, so null and an object whose hashCode is 0 hash alike;
        // equals still separates them.
        hash = (hash + (breakdown == null ? 0 : breakdown.hashCode())) * 31;
        // Eleven booleans are folded one per step in constructor order.
        hash = HashUtils.combineHashBoolean(hash, 31, this.auto1080p);
        hash = HashUtils.combineHashBoolean(hash, 31, this.autoSkipOpEd);
        hash = HashUtils.combineHashBoolean(hash, 31, this.prefetchVideo);
        hash = HashUtils.combineHashBoolean(hash, 31, this.doubleTapLike);
        hash = HashUtils.combineHashBoolean(hash, 31, this.sponsorBlockEnabled);
        hash = HashUtils.combineHashBoolean(hash, 31, this.sponsorBlockAutoSkip);
        hash = HashUtils.combineHashBoolean(hash, 31, this.hapticFeedbackEnabled);
        hash = HashUtils.combineHashBoolean(hash, 31, this.topBarLiquidGlassEnabled);
        hash = HashUtils.combineHashBoolean(hash, 31, this.homeSearchLiquidGlassEnabled);
        hash = HashUtils.combineHashBoolean(hash, 31, this.bottomBarLiquidGlassEnabled);
        hash = HashUtils.combineHashBoolean(hash, 31, this.bottomBarSearchEnabled);
        hash = (this.bottomBarSearchAutoExpandMode.hashCode() + hash) * 31;
        hash = HashUtils.combineHashBoolean((this.bottomBarSearchLayoutMode.hashCode() + hash) * 31, 31, this.androidNativeLiquidGlassEnabled);
        hash = (this.liquidGlassStyle.hashCode() + hash) * 31;
        hash = (this.liquidGlassMode.hashCode() + hash) * 31;
        hash = HashCombiner.combineHashFloat(this.liquidGlassStrength, hash, 31);
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashBoolean(HashCombiner.combineHashFloat(this.liquidGlassProgress, hash, 31), 31, this.tabletUseSidebar), 31, this.isHeaderCollapseEnabled);
        hash = GeneralHelpers.combineHashInt(this.gridColumnCount, hash, 31);
        // The final field is added without the trailing * 31, so it shifts the result by exactly
        // its own hash.
        return this.homeFeedCardWidthPreset.hashCode() + hash;
    }

    /**
     * Prints every field as name=value in constructor order; a null cacheBreakdown shows as null,
     * and floats use Java's default float text, such as 1.0.
     */
    @Override
    public final String toString() {
        return "SettingsUiState(uiPreset=" + this.uiPreset + ", androidNativeVariant=" + this.androidNativeVariant + ", hwDecode=" + this.hwDecode + ", themeMode=" + this.themeMode + ", darkThemeStyle=" + this.darkThemeStyle + ", appLanguage=" + this.appLanguage + ", dynamicColor=" + this.dynamicColor + ", md3ColorSource=" + this.md3ColorSource + ", md3CustomColorHex=" + this.md3CustomColorHex + ", colorStyle=" + this.colorStyle + ", colorSpec=" + this.colorSpec + ", appFontSizePreset=" + this.appFontSizePreset + ", appFontFileName=" + this.appFontFileName + ", appFontDisplayName=" + this.appFontDisplayName + ", appUiScalePreset=" + this.appUiScalePreset + ", appDpiOverridePercent=" + this.appDpiOverridePercent + ", bgPlay=" + this.bgPlay + ", gestureSensitivity=" + this.gestureSensitivity + ", themeColorIndex=" + this.themeColorIndex + ", appIcon=" + this.appIcon + ", isBottomBarFloating=" + this.isBottomBarFloating + ", bottomBarLabelMode=" + this.bottomBarLabelMode + ", headerBlurEnabled=" + this.headerBlurEnabled + ", bottomBarBlurEnabled=" + this.bottomBarBlurEnabled + ", blurIntensity=" + this.blurIntensity + ", displayMode=" + this.displayMode + ", cardAnimationEnabled=" + this.cardAnimationEnabled + ", cardTransitionEnabled=" + this.cardTransitionEnabled + ", videoSharedTransitionSpeed=" + this.videoSharedTransitionSpeed + ", videoSharedTransitionCustomDurationMillis=" + this.videoSharedTransitionCustomDurationMillis + ", smartVisualGuardEnabled=" + this.smartVisualGuardEnabled + ", cacheSize=" + this.cacheSize + ", cacheBreakdown=" + this.cacheBreakdown + ", auto1080p=" + this.auto1080p + ", autoSkipOpEd=" + this.autoSkipOpEd + ", prefetchVideo=" + this.prefetchVideo + ", doubleTapLike=" + this.doubleTapLike + ", sponsorBlockEnabled=" + this.sponsorBlockEnabled + ", sponsorBlockAutoSkip=" + this.sponsorBlockAutoSkip + ", hapticFeedbackEnabled=" + this.hapticFeedbackEnabled + ", topBarLiquidGlassEnabled=" + this.topBarLiquidGlassEnabled + ", homeSearchLiquidGlassEnabled=" + this.homeSearchLiquidGlassEnabled + ", bottomBarLiquidGlassEnabled=" + this.bottomBarLiquidGlassEnabled + ", bottomBarSearchEnabled=" + this.bottomBarSearchEnabled + ", bottomBarSearchAutoExpandMode=" + this.bottomBarSearchAutoExpandMode + ", bottomBarSearchLayoutMode=" + this.bottomBarSearchLayoutMode + ", androidNativeLiquidGlassEnabled=" + this.androidNativeLiquidGlassEnabled + ", liquidGlassStyle=" + this.liquidGlassStyle + ", liquidGlassMode=" + this.liquidGlassMode + ", liquidGlassStrength=" + this.liquidGlassStrength + ", liquidGlassProgress=" + this.liquidGlassProgress + ", tabletUseSidebar=" + this.tabletUseSidebar + ", isHeaderCollapseEnabled=" + this.isHeaderCollapseEnabled + ", gridColumnCount=" + this.gridColumnCount + ", homeFeedCardWidthPreset=" + this.homeFeedCardWidthPreset + ")";
    }
}
