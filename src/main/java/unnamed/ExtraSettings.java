/*
 * Immutable value object holding thirty-five appearance, layout and interaction options, all set
 * once through the constructor and never changed afterwards. equals, hashCode and toString each
 * cover every field in declaration order, so two instances built from the same values are
 * interchangeable as map keys or in change checks. Enum fields are compared by identity, float
 * fields through Float.compare and string fields through String.equals. Enum hash codes come from
 * object identity, so hash values can differ from one process run to the next and should not be
 * stored.
 */
package unnamed;

public final class ExtraSettings {
  public final float gestureSensitivity;
  public final int themeColorIndex;
  public final String appIcon;
  public final AppFontSizePreset appFontSizePreset;
  public final String appFontFileName;
  public final String appFontDisplayName;
  public final AppUiScalePreset appUiScalePreset;
  public final int appDpiOverridePercent;
  public final boolean isBottomBarFloating;
  public final int bottomBarLabelMode;
  public final boolean headerBlurEnabled;
  public final boolean bottomBarBlurEnabled;
  public final DockStyle blurIntensity;
  public final int displayMode;
  public final boolean cardAnimationEnabled;
  public final boolean cardTransitionEnabled;
  public final TransitionMode videoSharedTransitionSpeed;
  /**
   * Stored as given with no range enforced here, so zero or negative values pass through
   * unchanged.
   */
  public final int videoSharedTransitionCustomDurationMillis;
  public final boolean smartVisualGuardEnabled;
  public final boolean hapticFeedbackEnabled;
  public final boolean topBarLiquidGlassEnabled;
  public final boolean homeSearchLiquidGlassEnabled;
  public final boolean bottomBarLiquidGlassEnabled;
  public final boolean bottomBarSearchEnabled;
  public final AnimationSpecType bottomBarSearchAutoExpandMode;
  public final BottomBarSearchLayoutMode bottomBarSearchLayoutMode;
  public final boolean androidNativeLiquidGlassEnabled;
  public final ThemeStyle2 liquidGlassStyle;
  public final LgMode liquidGlassMode;
  public final float liquidGlassStrength;
  public final float liquidGlassProgress;
  public final boolean tabletUseSidebar;
  public final boolean isHeaderCollapseEnabled;
  public final int gridColumnCount;
  /**
   * Last field in every chain: hashCode adds its hash without a final multiply, and toString
   * prints it just before the closing parenthesis.
   */
  public final HomeFeedCardWidthPreset homeFeedCardWidthPreset;

  /**
   * Assigns every argument straight to its matching field with no defaults or range checks, so
   * callers are responsible for the validity of values such as gridColumnCount or
   * appDpiOverridePercent.
   */
  public ExtraSettings(float gestureSensitivity, int themeColorIndex, String appIcon, AppFontSizePreset appFontSizePreset, String appFontFileName, String appFontDisplayName, AppUiScalePreset appUiScalePreset, int appDpiOverridePercent, boolean isBottomBarFloating, int bottomBarLabelMode, boolean headerBlurEnabled, boolean bottomBarBlurEnabled, DockStyle blurIntensity, int displayMode, boolean cardAnimationEnabled, boolean cardTransitionEnabled, TransitionMode videoSharedTransitionSpeed, int videoSharedTransitionCustomDurationMillis, boolean smartVisualGuardEnabled, boolean hapticFeedbackEnabled, boolean topBarLiquidGlassEnabled, boolean homeSearchLiquidGlassEnabled, boolean bottomBarLiquidGlassEnabled, boolean bottomBarSearchEnabled, AnimationSpecType bottomBarSearchAutoExpandMode, BottomBarSearchLayoutMode bottomBarSearchLayoutMode, boolean androidNativeLiquidGlassEnabled, ThemeStyle2 liquidGlassStyle, LgMode liquidGlassMode, float liquidGlassStrength, float liquidGlassProgress, boolean tabletUseSidebar, boolean isHeaderCollapseEnabled, int gridColumnCount, HomeFeedCardWidthPreset homeFeedCardWidthPreset) {
    // getClass() throws NullPointerException when blurIntensity is null, before any field is
    // assigned; the other reference arguments are stored without such a check.
    blurIntensity.getClass();
    this.gestureSensitivity = gestureSensitivity;
    this.themeColorIndex = themeColorIndex;
    this.appIcon = appIcon;
    this.appFontSizePreset = appFontSizePreset;
    this.appFontFileName = appFontFileName;
    this.appFontDisplayName = appFontDisplayName;
    this.appUiScalePreset = appUiScalePreset;
    this.appDpiOverridePercent = appDpiOverridePercent;
    this.isBottomBarFloating = isBottomBarFloating;
    this.bottomBarLabelMode = bottomBarLabelMode;
    this.headerBlurEnabled = headerBlurEnabled;
    this.bottomBarBlurEnabled = bottomBarBlurEnabled;
    this.blurIntensity = blurIntensity;
    this.displayMode = displayMode;
    this.cardAnimationEnabled = cardAnimationEnabled;
    this.cardTransitionEnabled = cardTransitionEnabled;
    this.videoSharedTransitionSpeed = videoSharedTransitionSpeed;
    this.videoSharedTransitionCustomDurationMillis = videoSharedTransitionCustomDurationMillis;
    this.smartVisualGuardEnabled = smartVisualGuardEnabled;
    this.hapticFeedbackEnabled = hapticFeedbackEnabled;
    this.topBarLiquidGlassEnabled = topBarLiquidGlassEnabled;
    this.homeSearchLiquidGlassEnabled = homeSearchLiquidGlassEnabled;
    this.bottomBarLiquidGlassEnabled = bottomBarLiquidGlassEnabled;
    this.bottomBarSearchEnabled = bottomBarSearchEnabled;
    this.bottomBarSearchAutoExpandMode = bottomBarSearchAutoExpandMode;
    this.bottomBarSearchLayoutMode = bottomBarSearchLayoutMode;
    this.androidNativeLiquidGlassEnabled = androidNativeLiquidGlassEnabled;
    this.liquidGlassStyle = liquidGlassStyle;
    this.liquidGlassMode = liquidGlassMode;
    this.liquidGlassStrength = liquidGlassStrength;
    this.liquidGlassProgress = liquidGlassProgress;
    this.tabletUseSidebar = tabletUseSidebar;
    this.isHeaderCollapseEnabled = isHeaderCollapseEnabled;
    this.gridColumnCount = gridColumnCount;
    this.homeFeedCardWidthPreset = homeFeedCardWidthPreset;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    // The identity shortcut avoids comparing all thirty-five fields when an instance is compared
    // with itself.
    if (this == obj) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(obj instanceof ExtraSettings)) {
      return false;
    }
    ExtraSettings extraSettings = (ExtraSettings) obj;
    // Fields are compared in declaration order, and && stops at the first mismatch. appIcon,
    // appFontFileName and appFontDisplayName are dereferenced on this side, so they must be
    // non-null for equals to return normally. Floats use Float.compare, which treats NaN as equal
    // to NaN and 0.0f as different from -0.0f, matching Float.hashCode.
    return Float.compare(this.gestureSensitivity, extraSettings.gestureSensitivity) == 0 && this.themeColorIndex == extraSettings.themeColorIndex && this.appIcon.equals(extraSettings.appIcon) && this.appFontSizePreset == extraSettings.appFontSizePreset && this.appFontFileName.equals(extraSettings.appFontFileName) && this.appFontDisplayName.equals(extraSettings.appFontDisplayName) && this.appUiScalePreset == extraSettings.appUiScalePreset && this.appDpiOverridePercent == extraSettings.appDpiOverridePercent && this.isBottomBarFloating == extraSettings.isBottomBarFloating && this.bottomBarLabelMode == extraSettings.bottomBarLabelMode && this.headerBlurEnabled == extraSettings.headerBlurEnabled && this.bottomBarBlurEnabled == extraSettings.bottomBarBlurEnabled && this.blurIntensity == extraSettings.blurIntensity && this.displayMode == extraSettings.displayMode && this.cardAnimationEnabled == extraSettings.cardAnimationEnabled && this.cardTransitionEnabled == extraSettings.cardTransitionEnabled && this.videoSharedTransitionSpeed == extraSettings.videoSharedTransitionSpeed && this.videoSharedTransitionCustomDurationMillis == extraSettings.videoSharedTransitionCustomDurationMillis && this.smartVisualGuardEnabled == extraSettings.smartVisualGuardEnabled && this.hapticFeedbackEnabled == extraSettings.hapticFeedbackEnabled && this.topBarLiquidGlassEnabled == extraSettings.topBarLiquidGlassEnabled && this.homeSearchLiquidGlassEnabled == extraSettings.homeSearchLiquidGlassEnabled && this.bottomBarLiquidGlassEnabled == extraSettings.bottomBarLiquidGlassEnabled && this.bottomBarSearchEnabled == extraSettings.bottomBarSearchEnabled && this.bottomBarSearchAutoExpandMode == extraSettings.bottomBarSearchAutoExpandMode && this.bottomBarSearchLayoutMode == extraSettings.bottomBarSearchLayoutMode && this.androidNativeLiquidGlassEnabled == extraSettings.androidNativeLiquidGlassEnabled && this.liquidGlassStyle == extraSettings.liquidGlassStyle && this.liquidGlassMode == extraSettings.liquidGlassMode && Float.compare(this.liquidGlassStrength, extraSettings.liquidGlassStrength) == 0 && Float.compare(this.liquidGlassProgress, extraSettings.liquidGlassProgress) == 0 && this.tabletUseSidebar == extraSettings.tabletUseSidebar && this.isHeaderCollapseEnabled == extraSettings.isHeaderCollapseEnabled && this.gridColumnCount == extraSettings.gridColumnCount && this.homeFeedCardWidthPreset == extraSettings.homeFeedCardWidthPreset;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Seeds the running hash with gestureSensitivity's bit pattern times 31 in wrapping int
    // arithmetic; for 1.0f that is 1065353216 * 31, which wraps to -1333788672.
    int hash = Float.hashCode(this.gestureSensitivity) * 31;
    // Each later step passes the running hash, the multiplier 31 and the next field to a helper,
    // in constructor order; reordering these lines changes every hash value.
    hash = ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.themeColorIndex, hash, 31), 31, this.appIcon);
    // (appFontSizePreset.hashCode() + hash) * 31 dereferences the preset, so a null preset throws
    // NullPointerException here.
    hash = ComposeErrors.hashString(ComposeErrors.hashString((this.appFontSizePreset.hashCode() + hash) * 31, 31, this.appFontFileName), 31, this.appFontDisplayName);
    // The combine step written inline: with a preset hash of 5 and a running hash of 2 this gives
    // (5 + 2) * 31 = 217.
    hash = (this.appUiScalePreset.hashCode() + hash) * 31;
    hash = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.appDpiOverridePercent, hash, 31), 31, this.isBottomBarFloating);
    hash = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.bottomBarLabelMode, hash, 31), 31, this.headerBlurEnabled), 31, this.bottomBarBlurEnabled);
    hash = (this.blurIntensity.hashCode() + hash) * 31;
    hash = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.displayMode, hash, 31), 31, this.cardAnimationEnabled), 31, this.cardTransitionEnabled);
    hash = (this.videoSharedTransitionSpeed.hashCode() + hash) * 31;
    // Six booleans are folded innermost first, starting from
    // videoSharedTransitionCustomDurationMillis, so smartVisualGuardEnabled enters before
    // bottomBarSearchEnabled.
    hash = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.videoSharedTransitionCustomDurationMillis, hash, 31), 31, this.smartVisualGuardEnabled), 31, this.hapticFeedbackEnabled), 31, this.topBarLiquidGlassEnabled), 31, this.homeSearchLiquidGlassEnabled), 31, this.bottomBarLiquidGlassEnabled), 31, this.bottomBarSearchEnabled);
    hash = (this.bottomBarSearchAutoExpandMode.hashCode() + hash) * 31;
    hash = ComposeErrors.hashBoolean((this.bottomBarSearchLayoutMode.hashCode() + hash) * 31, 31, this.androidNativeLiquidGlassEnabled);
    hash = (this.liquidGlassStyle.hashCode() + hash) * 31;
    hash = (this.liquidGlassMode.hashCode() + hash) * 31;
    hash = HashCombiner.combineHashFloat(this.liquidGlassStrength, hash, 31);
    hash = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(HashCombiner.combineHashFloat(this.liquidGlassProgress, hash, 31), 31, this.tabletUseSidebar), 31, this.isHeaderCollapseEnabled);
    hash = GeneralHelpers.combineHashInt(this.gridColumnCount, hash, 31);
    // The last field is added without a trailing multiply by 31, which ends the chain.
    return this.homeFeedCardWidthPreset.hashCode() + hash;
  }

  @Override // java.lang.Object
  public final String toString() {
    // Builds ExtraSettings(name=value, ...) in declaration order. Each helper call appends several
    // values and labels at once, so every label passed to it must sit between the two values it
    // separates.
    StringBuilder sb = new StringBuilder("ExtraSettings(gestureSensitivity=");
    sb.append(this.gestureSensitivity);
    sb.append(", themeColorIndex=");
    sb.append(this.themeColorIndex);
    sb.append(", appIcon=");
    sb.append(this.appIcon);
    sb.append(", appFontSizePreset=");
    sb.append(this.appFontSizePreset);
    sb.append(", appFontFileName=");
    // Appends appFontFileName, then the appFontDisplayName label and value, then the next label,
    // whose value follows on the next line.
    ComposeErrors.appendStrings(sb, this.appFontFileName, ", appFontDisplayName=", this.appFontDisplayName, ", appUiScalePreset=");
    sb.append(this.appUiScalePreset);
    sb.append(", appDpiOverridePercent=");
    sb.append(this.appDpiOverridePercent);
    sb.append(", isBottomBarFloating=");
    sb.append(this.isBottomBarFloating);
    sb.append(", bottomBarLabelMode=");
    sb.append(this.bottomBarLabelMode);
    sb.append(", headerBlurEnabled=");
    // Writes both blur flags with their label between them and ends with the blurIntensity label,
    // whose value the next append supplies.
    PathShapes2.appendBooleans(sb, this.headerBlurEnabled, ", bottomBarBlurEnabled=", this.bottomBarBlurEnabled, ", blurIntensity=");
    sb.append(this.blurIntensity);
    sb.append(", displayMode=");
    sb.append(this.displayMode);
    sb.append(", cardAnimationEnabled=");
    PathShapes2.appendBooleans(sb, this.cardAnimationEnabled, ", cardTransitionEnabled=", this.cardTransitionEnabled, ", videoSharedTransitionSpeed=");
    sb.append(this.videoSharedTransitionSpeed);
    sb.append(", videoSharedTransitionCustomDurationMillis=");
    sb.append(this.videoSharedTransitionCustomDurationMillis);
    sb.append(", smartVisualGuardEnabled=");
    // Three chained calls write six flags; each call ends with the label whose value the following
    // call or append supplies.
    PathShapes2.appendBooleans(sb, this.smartVisualGuardEnabled, ", hapticFeedbackEnabled=", this.hapticFeedbackEnabled, ", topBarLiquidGlassEnabled=");
    PathShapes2.appendBooleans(sb, this.topBarLiquidGlassEnabled, ", homeSearchLiquidGlassEnabled=", this.homeSearchLiquidGlassEnabled, ", bottomBarLiquidGlassEnabled=");
    PathShapes2.appendBooleans(sb, this.bottomBarLiquidGlassEnabled, ", bottomBarSearchEnabled=", this.bottomBarSearchEnabled, ", bottomBarSearchAutoExpandMode=");
    sb.append(this.bottomBarSearchAutoExpandMode);
    sb.append(", bottomBarSearchLayoutMode=");
    sb.append(this.bottomBarSearchLayoutMode);
    sb.append(", androidNativeLiquidGlassEnabled=");
    sb.append(this.androidNativeLiquidGlassEnabled);
    sb.append(", liquidGlassStyle=");
    sb.append(this.liquidGlassStyle);
    sb.append(", liquidGlassMode=");
    sb.append(this.liquidGlassMode);
    sb.append(", liquidGlassStrength=");
    sb.append(this.liquidGlassStrength);
    sb.append(", liquidGlassProgress=");
    sb.append(this.liquidGlassProgress);
    sb.append(", tabletUseSidebar=");
    sb.append(this.tabletUseSidebar);
    sb.append(", isHeaderCollapseEnabled=");
    sb.append(this.isHeaderCollapseEnabled);
    sb.append(", gridColumnCount=");
    sb.append(this.gridColumnCount);
    sb.append(", homeFeedCardWidthPreset=");
    sb.append(this.homeFeedCardWidthPreset);
    // This closing parenthesis pairs with the one opened in the builder's initial text.
    sb.append(")");
    return sb.toString();
  }
}
