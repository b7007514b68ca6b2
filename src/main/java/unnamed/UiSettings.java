/*
 * Holds an immutable snapshot of 24 UI and playback settings and gives it value semantics. equals
 * compares every field: booleans, ints and reference fields with == or !=, and the two floats with
 * Float.compare. hashCode folds the same fields in the same order with multiplier 31, and toString
 * prints each field under a short key. Adding or removing a field means updating the constructor
 * and all three methods together, in the same order, or equal objects may hash differently.
 */
package unnamed;

/**
 * Every field is final and set only in the constructor, so a snapshot's field values never change
 * after creation.
 */
public final class UiSettings {
    public final boolean animatedGlow;
    public final AnimationSpecType bottomBarAnimationSpec;
    public final BottomBarSearchLayoutMode bottomBarLayoutMode;
    public final boolean bottomBarSticky;
    public final boolean captionsEnabled;
    public final int containerWidth;
    public final boolean controlsVisible;
    public final boolean fullscreen;
    public final int gestureCaptureCount;
    public final boolean hapticControl;
    public final boolean hideStatusBar;
    public final HomeFeedCardWidthPreset hfcWindowPolicy;
    public final boolean horizontalSwipeGlow;
    public final GlassMode lgMode;
    public final float lgPadding;
    public final ThemeStyle2 lgSpec;
    public final float lgTextScale;
    public final int sharedTransitionDurationMillis;
    public final TransitionMode sharedTransitionMode;
    public final boolean showVideoGuide;
    public final boolean topLeftGlow;
    public final boolean touchUseSystem;
    public final int layoutMode;
    public final boolean bottomBarGlow;

    /**
     * Parameters follow a different order from the field declarations, fullscreen first and
     * hfcWindowPolicy last; equals, hashCode and toString walk the fields in this order. Nothing
     * is validated or null-checked here.
     */
    public UiSettings(boolean fullscreen, int layoutMode, int containerWidth, boolean captionsEnabled, boolean controlsVisible, TransitionMode sharedTransitionMode, int sharedTransitionDurationMillis, boolean showVideoGuide, boolean hideStatusBar, boolean topLeftGlow, boolean horizontalSwipeGlow, boolean bottomBarGlow, boolean bottomBarSticky, AnimationSpecType bottomBarAnimationSpec, BottomBarSearchLayoutMode bottomBarLayoutMode, boolean animatedGlow, ThemeStyle2 lgSpec, GlassMode lgMode, float lgTextScale, float lgPadding, boolean touchUseSystem, boolean hapticControl, int gestureCaptureCount, HomeFeedCardWidthPreset hfcWindowPolicy) {
        this.fullscreen = fullscreen;
        this.layoutMode = layoutMode;
        this.containerWidth = containerWidth;
        this.captionsEnabled = captionsEnabled;
        this.controlsVisible = controlsVisible;
        this.sharedTransitionMode = sharedTransitionMode;
        this.sharedTransitionDurationMillis = sharedTransitionDurationMillis;
        this.showVideoGuide = showVideoGuide;
        this.hideStatusBar = hideStatusBar;
        this.topLeftGlow = topLeftGlow;
        this.horizontalSwipeGlow = horizontalSwipeGlow;
        this.bottomBarGlow = bottomBarGlow;
        this.bottomBarSticky = bottomBarSticky;
        this.bottomBarAnimationSpec = bottomBarAnimationSpec;
        this.bottomBarLayoutMode = bottomBarLayoutMode;
        this.animatedGlow = animatedGlow;
        this.lgSpec = lgSpec;
        this.lgMode = lgMode;
        this.lgTextScale = lgTextScale;
        this.lgPadding = lgPadding;
        this.touchUseSystem = touchUseSystem;
        this.hapticControl = hapticControl;
        this.gestureCaptureCount = gestureCaptureCount;
        this.hfcWindowPolicy = hfcWindowPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference comparison skips all field checks and falls through to true.
        if (this != obj) {
            if (!(obj instanceof UiSettings)) {
                return false;
            }
            UiSettings uiSettings = (UiSettings) obj;
            // Reference-typed fields are compared by identity, not equals; the floats use
            // Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
            if (this.fullscreen != uiSettings.fullscreen || this.layoutMode != uiSettings.layoutMode || this.containerWidth != uiSettings.containerWidth || this.captionsEnabled != uiSettings.captionsEnabled || this.controlsVisible != uiSettings.controlsVisible || this.sharedTransitionMode != uiSettings.sharedTransitionMode || this.sharedTransitionDurationMillis != uiSettings.sharedTransitionDurationMillis || this.showVideoGuide != uiSettings.showVideoGuide || this.hideStatusBar != uiSettings.hideStatusBar || this.topLeftGlow != uiSettings.topLeftGlow || this.horizontalSwipeGlow != uiSettings.horizontalSwipeGlow || this.bottomBarGlow != uiSettings.bottomBarGlow || this.bottomBarSticky != uiSettings.bottomBarSticky || this.bottomBarAnimationSpec != uiSettings.bottomBarAnimationSpec || this.bottomBarLayoutMode != uiSettings.bottomBarLayoutMode || this.animatedGlow != uiSettings.animatedGlow || this.lgSpec != uiSettings.lgSpec || this.lgMode != uiSettings.lgMode || Float.compare(this.lgTextScale, uiSettings.lgTextScale) != 0 || Float.compare(this.lgPadding, uiSettings.lgPadding) != 0 || this.touchUseSystem != uiSettings.touchUseSystem || this.hapticControl != uiSettings.hapticControl || this.gestureCaptureCount != uiSettings.gestureCaptureCount || this.hfcWindowPolicy != uiSettings.hfcWindowPolicy) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so fullscreen true starts the
        // fold at 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.fullscreen) * 31;
        int withLayoutMode = IntHashing.combine(this.layoutMode, result, 31);
        int withControls = Outlines.combineBoolean(Outlines.combineBoolean(IntHashing.combine(this.containerWidth, withLayoutMode, 31), 31, this.captionsEnabled), 31, this.controlsVisible);
        // The reference fields' own hashCode is called directly here and below, so a null in any
        // of them throws NullPointerException, although equals accepts null.
        int withTransitionMode = (this.sharedTransitionMode.hashCode() + withControls) * 31;
        int withBottomBarSticky = Outlines.combineBoolean(Outlines.combineBoolean(Outlines.combineBoolean(Outlines.combineBoolean(Outlines.combineBoolean(Outlines.combineBoolean(IntHashing.combine(this.sharedTransitionDurationMillis, withTransitionMode, 31), 31, this.showVideoGuide), 31, this.hideStatusBar), 31, this.topLeftGlow), 31, this.horizontalSwipeGlow), 31, this.bottomBarGlow), 31,
                this.bottomBarSticky);
        // The inline steps add a field's hash to the running value and multiply by 31; the
        // booleans, ints and floats are folded through helper calls with the same multiplier.
        int withAnimationSpec = (this.bottomBarAnimationSpec.hashCode() + withBottomBarSticky) * 31;
        int withAnimatedGlow = Outlines.combineBoolean((this.bottomBarLayoutMode.hashCode() + withAnimationSpec) * 31, 31, this.animatedGlow);
        int withLgSpec = (this.lgSpec.hashCode() + withAnimatedGlow) * 31;
        int withLgMode = (this.lgMode.hashCode() + withLgSpec) * 31;
        int withTextScale = FloatHashing.combine(this.lgTextScale, withLgMode, 31);
        int withHapticControl = Outlines.combineBoolean(Outlines.combineBoolean(FloatHashing.combine(this.lgPadding, withTextScale, 31), 31, this.touchUseSystem), 31, this.hapticControl);
        int withGestureCount = IntHashing.combine(this.gestureCaptureCount, withHapticControl, 31);
        // The last field is added without a further multiply by 31.
        return this.hfcWindowPolicy.hashCode() + withGestureCount;
    }

    @Override
    public final String toString() {
        // The output opens with Ui2( rather than the class name, and the keys are abbreviations;
        // containerWidth, for instance, prints under d.
        StringBuilder sb = new StringBuilder("Ui2(f=");
        sb.append(this.fullscreen);
        sb.append(", l=");
        sb.append(this.layoutMode);
        sb.append(", d=");
        // Each helper call appends a value, a key, a second value and the key after that, so the
        // next line continues with the next field's value.
        IntBooleanAppender.append(sb, this.containerWidth, ", ca=", this.captionsEnabled, ", ct=");
        sb.append(this.controlsVisible);
        sb.append(", vsts=");
        sb.append(this.sharedTransitionMode);
        sb.append(", vstcdm=");
        IntBooleanAppender.append(sb, this.sharedTransitionDurationMillis, ", svg=", this.showVideoGuide, ", h=");
        BooleanPairAppender.append(sb, this.hideStatusBar, ", tlg=", this.topLeftGlow, ", hslg=");
        BooleanPairAppender.append(sb, this.horizontalSwipeGlow, ", blg=", this.bottomBarGlow, ", bbs=");
        sb.append(this.bottomBarSticky);
        sb.append(", bbsam=");
        sb.append(this.bottomBarAnimationSpec);
        sb.append(", bbslm=");
        sb.append(this.bottomBarLayoutMode);
        sb.append(", anlg=");
        sb.append(this.animatedGlow);
        sb.append(", lgs=");
        sb.append(this.lgSpec);
        sb.append(", lgm=");
        sb.append(this.lgMode);
        sb.append(", lgt=");
        // Both floats go through one helper call, with the lgp key between them and the tus key
        // after them.
        BuilderOutlines.appendFloats(sb, this.lgTextScale, ", lgp=", this.lgPadding, ", tus=");
        BooleanPairAppender.append(sb, this.touchUseSystem, ", hc=", this.hapticControl, ", gcc=");
        // Ends with the gesture count, the window policy under hfcwp, and a closing parenthesis.
        return sb.append(this.gestureCaptureCount).append(", hfcwp=").append(this.hfcWindowPolicy).append(")").toString();
    }
}
