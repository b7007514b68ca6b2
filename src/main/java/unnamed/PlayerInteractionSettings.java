/*
 * Holds one immutable set of gesture, seek, fullscreen, subtitle and long-press settings as public
 * final fields. The full constructor sets every field. The second constructor fills in constant
 * defaults and takes only three flags from its caller, any of which a mask bit can force off.
 * equals, hashCode and toString each walk the fields in declaration order, so a new field has to
 * be added to all three and to both constructors.
 */
package unnamed;

public final class PlayerInteractionSettings {
    /**
     * Default 1.0. equals uses Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public final float gestureSensitivity;
    /**
     * doubleTapLikeEnabled defaults to true and doubleTapSeekEnabled to false.
     */
    public final boolean doubleTapLikeEnabled;
    public final boolean doubleTapSeekEnabled;
    /**
     * Default true, as are centerSwipeToFullscreenEnabled and slideVolumeBrightnessEnabled;
     * setSystemBrightnessEnabled and pipNoDanmakuEnabled default to false.
     */
    public final boolean portraitSwipeToFullscreenEnabled;
    public final boolean centerSwipeToFullscreenEnabled;
    public final boolean slideVolumeBrightnessEnabled;
    public final boolean setSystemBrightnessEnabled;
    public final boolean pipNoDanmakuEnabled;
    /**
     * Defaults to 10, like seekBackwardSeconds. No range check is made: zero or negative values
     * are stored as given.
     */
    public final int seekForwardSeconds;
    public final int seekBackwardSeconds;
    /**
     * Default 30, while fullscreenSwipeSeekSeconds defaults to 15; fullscreenSwipeSeekEnabled
     * defaults to true and fullscreenGestureReverse to false.
     */
    public final int inlineSwipeSeekSeconds;
    public final int fullscreenSwipeSeekSeconds;
    public final boolean fullscreenSwipeSeekEnabled;
    public final boolean fullscreenGestureReverse;
    /**
     * Default false.
     */
    public final boolean hideVideoPageStatusBar;
    /**
     * Default STANDARD. equals compares it by reference and hashCode calls its hashCode, so it
     * must be non-null before hashing.
     */
    public final StateSnapshot tabletCommentPanelWidthPreset;
    /**
     * autoEnterFullscreenEnabled defaults to false and autoExitFullscreenEnabled to true.
     */
    public final boolean autoEnterFullscreenEnabled;
    public final boolean autoExitFullscreenEnabled;
    /**
     * Default FIT; same reference and non-null rules as tabletCommentPanelWidthPreset.
     */
    public final ListSnapshot fixedFullscreenAspectRatio;
    /**
     * Default OFF; same rules again.
     */
    public final ProfileItem subtitleAutoPreference;
    /**
     * Default 2.0, compared with Float.compare like gestureSensitivity.
     */
    public final float longPressSpeed;
    /**
     * Taken from the caller by the mask constructor, but forced false when mask bit 0x200000 is
     * set.
     */
    public final boolean longPressSpeedLockEnabled;
    /**
     * Taken from the caller, but forced false when mask bit 0x400000 is set.
     */
    public final boolean longPressSpeedLockHintShown;
    /**
     * Default 0.0, compared with Float.compare.
     */
    public final float subtitleVerticalOffsetFraction;
    /**
     * Both two-finger speed flags default to false.
     */
    public final boolean twoFingerVerticalSpeedEnabled;
    public final boolean twoFingerHorizontalSpeedEnabled;
    /**
     * Taken from the caller, but forced false when mask bit 0x4000000 is set.
     */
    public final boolean hiResLongPressCompatHintShown;
    /**
     * directPortraitStoryEntry and launchToPortraitFeedOnStartup default to false.
     */
    public final boolean directPortraitStoryEntry;
    public final boolean launchToPortraitFeedOnStartup;

    /**
     * Stores each argument as given, with no range, null or consistency checks; object references
     * are kept, not copied.
     */
    public PlayerInteractionSettings(float gestureSensitivity, boolean doubleTapLikeEnabled, boolean doubleTapSeekEnabled, boolean portraitSwipeToFullscreenEnabled, boolean centerSwipeToFullscreenEnabled, boolean slideVolumeBrightnessEnabled, boolean setSystemBrightnessEnabled, boolean pipNoDanmakuEnabled, int seekForwardSeconds, int seekBackwardSeconds, int inlineSwipeSeekSeconds, int fullscreenSwipeSeekSeconds, boolean fullscreenSwipeSeekEnabled, boolean fullscreenGestureReverse, boolean hideVideoPageStatusBar, StateSnapshot tabletCommentPanelWidthPreset, boolean autoEnterFullscreenEnabled, boolean autoExitFullscreenEnabled, ListSnapshot fixedFullscreenAspectRatio, ProfileItem subtitleAutoPreference, float longPressSpeed, boolean longPressSpeedLockEnabled, boolean longPressSpeedLockHintShown, float subtitleVerticalOffsetFraction, boolean twoFingerVerticalSpeedEnabled, boolean twoFingerHorizontalSpeedEnabled, boolean hiResLongPressCompatHintShown, boolean directPortraitStoryEntry, boolean launchToPortraitFeedOnStartup) {
        super();
        this.gestureSensitivity = gestureSensitivity;
        this.doubleTapLikeEnabled = doubleTapLikeEnabled;
        this.doubleTapSeekEnabled = doubleTapSeekEnabled;
        this.portraitSwipeToFullscreenEnabled = portraitSwipeToFullscreenEnabled;
        this.centerSwipeToFullscreenEnabled = centerSwipeToFullscreenEnabled;
        this.slideVolumeBrightnessEnabled = slideVolumeBrightnessEnabled;
        this.setSystemBrightnessEnabled = setSystemBrightnessEnabled;
        this.pipNoDanmakuEnabled = pipNoDanmakuEnabled;
        this.seekForwardSeconds = seekForwardSeconds;
        this.seekBackwardSeconds = seekBackwardSeconds;
        this.inlineSwipeSeekSeconds = inlineSwipeSeekSeconds;
        this.fullscreenSwipeSeekSeconds = fullscreenSwipeSeekSeconds;
        this.fullscreenSwipeSeekEnabled = fullscreenSwipeSeekEnabled;
        this.fullscreenGestureReverse = fullscreenGestureReverse;
        this.hideVideoPageStatusBar = hideVideoPageStatusBar;
        this.tabletCommentPanelWidthPreset = tabletCommentPanelWidthPreset;
        this.autoEnterFullscreenEnabled = autoEnterFullscreenEnabled;
        this.autoExitFullscreenEnabled = autoExitFullscreenEnabled;
        this.fixedFullscreenAspectRatio = fixedFullscreenAspectRatio;
        this.subtitleAutoPreference = subtitleAutoPreference;
        this.longPressSpeed = longPressSpeed;
        this.longPressSpeedLockEnabled = longPressSpeedLockEnabled;
        this.longPressSpeedLockHintShown = longPressSpeedLockHintShown;
        this.subtitleVerticalOffsetFraction = subtitleVerticalOffsetFraction;
        this.twoFingerVerticalSpeedEnabled = twoFingerVerticalSpeedEnabled;
        this.twoFingerHorizontalSpeedEnabled = twoFingerHorizontalSpeedEnabled;
        this.hiResLongPressCompatHintShown = hiResLongPressCompatHintShown;
        this.directPortraitStoryEntry = directPortraitStoryEntry;
        this.launchToPortraitFeedOnStartup = launchToPortraitFeedOnStartup;
    }

    /**
     * Getters cover 24 fields; doubleTapLikeEnabled, hideVideoPageStatusBar,
     * tabletCommentPanelWidthPreset, directPortraitStoryEntry and launchToPortraitFeedOnStartup
     * have none and are exposed only as public fields.
     */
    public final boolean isAutoEnterFullscreenEnabled() {
        return this.autoEnterFullscreenEnabled;
    }

    public final boolean isAutoExitFullscreenEnabled() {
        return this.autoExitFullscreenEnabled;
    }

    public final boolean isCenterSwipeToFullscreenEnabled() {
        return this.centerSwipeToFullscreenEnabled;
    }

    public final boolean isDoubleTapSeekEnabled() {
        return this.doubleTapSeekEnabled;
    }

    public final ListSnapshot getFixedFullscreenAspectRatio() {
        return this.fixedFullscreenAspectRatio;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; the class is
     * final, so instanceof already means the exact type.
     */
    @Override
    public final boolean equals(Object arg3) {
        if(this == arg3) {
            return true;
        }

        if(!(arg3 instanceof PlayerInteractionSettings)) {
            return false;
        }

        if(Float.compare(this.gestureSensitivity, ((PlayerInteractionSettings)arg3).gestureSensitivity) != 0) {
            return false;
        }

        if(this.doubleTapLikeEnabled != ((PlayerInteractionSettings)arg3).doubleTapLikeEnabled) {
            return false;
        }

        if(this.doubleTapSeekEnabled != ((PlayerInteractionSettings)arg3).doubleTapSeekEnabled) {
            return false;
        }

        if(this.portraitSwipeToFullscreenEnabled != ((PlayerInteractionSettings)arg3).portraitSwipeToFullscreenEnabled) {
            return false;
        }

        if(this.centerSwipeToFullscreenEnabled != ((PlayerInteractionSettings)arg3).centerSwipeToFullscreenEnabled) {
            return false;
        }

        if(this.slideVolumeBrightnessEnabled != ((PlayerInteractionSettings)arg3).slideVolumeBrightnessEnabled) {
            return false;
        }

        if(this.setSystemBrightnessEnabled != ((PlayerInteractionSettings)arg3).setSystemBrightnessEnabled) {
            return false;
        }

        if(this.pipNoDanmakuEnabled != ((PlayerInteractionSettings)arg3).pipNoDanmakuEnabled) {
            return false;
        }

        if(this.seekForwardSeconds != ((PlayerInteractionSettings)arg3).seekForwardSeconds) {
            return false;
        }

        if(this.seekBackwardSeconds != ((PlayerInteractionSettings)arg3).seekBackwardSeconds) {
            return false;
        }

        if(this.inlineSwipeSeekSeconds != ((PlayerInteractionSettings)arg3).inlineSwipeSeekSeconds) {
            return false;
        }

        if(this.fullscreenSwipeSeekSeconds != ((PlayerInteractionSettings)arg3).fullscreenSwipeSeekSeconds) {
            return false;
        }

        if(this.fullscreenSwipeSeekEnabled != ((PlayerInteractionSettings)arg3).fullscreenSwipeSeekEnabled) {
            return false;
        }

        if(this.fullscreenGestureReverse != ((PlayerInteractionSettings)arg3).fullscreenGestureReverse) {
            return false;
        }

        if(this.hideVideoPageStatusBar != ((PlayerInteractionSettings)arg3).hideVideoPageStatusBar) {
            return false;
        }

        // Reference comparison: equal but distinct instances make the settings unequal.
        if(this.tabletCommentPanelWidthPreset != ((PlayerInteractionSettings)arg3).tabletCommentPanelWidthPreset) {
            return false;
        }

        if(this.autoEnterFullscreenEnabled != ((PlayerInteractionSettings)arg3).autoEnterFullscreenEnabled) {
            return false;
        }

        if(this.autoExitFullscreenEnabled != ((PlayerInteractionSettings)arg3).autoExitFullscreenEnabled) {
            return false;
        }

        if(this.fixedFullscreenAspectRatio != ((PlayerInteractionSettings)arg3).fixedFullscreenAspectRatio) {
            return false;
        }

        if(this.subtitleAutoPreference != ((PlayerInteractionSettings)arg3).subtitleAutoPreference) {
            return false;
        }

        if(Float.compare(this.longPressSpeed, ((PlayerInteractionSettings)arg3).longPressSpeed) != 0) {
            return false;
        }

        if(this.longPressSpeedLockEnabled != ((PlayerInteractionSettings)arg3).longPressSpeedLockEnabled) {
            return false;
        }

        if(this.longPressSpeedLockHintShown != ((PlayerInteractionSettings)arg3).longPressSpeedLockHintShown) {
            return false;
        }

        if(Float.compare(this.subtitleVerticalOffsetFraction, ((PlayerInteractionSettings)arg3).subtitleVerticalOffsetFraction) != 0) {
            return false;
        }

        if(this.twoFingerVerticalSpeedEnabled != ((PlayerInteractionSettings)arg3).twoFingerVerticalSpeedEnabled) {
            return false;
        }

        if(this.twoFingerHorizontalSpeedEnabled != ((PlayerInteractionSettings)arg3).twoFingerHorizontalSpeedEnabled) {
            return false;
        }

        if(this.hiResLongPressCompatHintShown != ((PlayerInteractionSettings)arg3).hiResLongPressCompatHintShown) {
            return false;
        }

        if(this.directPortraitStoryEntry != ((PlayerInteractionSettings)arg3).directPortraitStoryEntry) {
            return false;
        }

        return this.launchToPortraitFeedOnStartup == ((PlayerInteractionSettings)arg3).launchToPortraitFeedOnStartup;
    }

    public final boolean getFullscreenGestureReverse() {
        return this.fullscreenGestureReverse;
    }

    public final boolean isFullscreenSwipeSeekEnabled() {
        return this.fullscreenSwipeSeekEnabled;
    }

    public final int getFullscreenSwipeSeekSeconds() {
        return this.fullscreenSwipeSeekSeconds;
    }

    /**
     * Folds the fields in the same order as equals. The seed is Float.hashCode(gestureSensitivity)
     * * 31, each helper gets the running value and 31, and the last boolean's hash is added with
     * no final multiply, so reordering these steps changes the results.
     */
    @Override
    public final int hashCode() {
        int flags = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(Float.hashCode(this.gestureSensitivity) * 31, 31, this.doubleTapLikeEnabled), 31, this.doubleTapSeekEnabled), 31, this.portraitSwipeToFullscreenEnabled), 31,
                this.centerSwipeToFullscreenEnabled), 31, this.slideVolumeBrightnessEnabled), 31, this.setSystemBrightnessEnabled), 31, this.pipNoDanmakuEnabled);
        // mixInt takes the field first and the running hash second, mixFloat likewise, while
        // mixBoolean takes the running hash first and the field last.
        int seekForward = SharedHelpers.mixInt(this.seekForwardSeconds, flags, 31);
        int seekBackward = SharedHelpers.mixInt(this.seekBackwardSeconds, seekForward, 31);
        int inlineSwipe = SharedHelpers.mixInt(this.inlineSwipeSeekSeconds, seekBackward, 31);
        int fullscreen = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(SharedHelpers.mixInt(this.fullscreenSwipeSeekSeconds, inlineSwipe, 31), 31, this.fullscreenSwipeSeekEnabled), 31, this.fullscreenGestureReverse), 31, this.hideVideoPageStatusBar);
        // Object fields are mixed inline as (their hashCode + running value) * 31; a null one
        // throws NullPointerException.
        int autoFullscreen = HashMixer.mixBoolean(HashMixer.mixBoolean((this.tabletCommentPanelWidthPreset.hashCode() + fullscreen) * 31, 31, this.autoEnterFullscreenEnabled), 31, this.autoExitFullscreenEnabled);
        int aspectRatio = (this.fixedFullscreenAspectRatio.hashCode() + autoFullscreen) * 31;
        int subtitle = (this.subtitleAutoPreference.hashCode() + aspectRatio) * 31;
        int longPress = HashMixer.mixBoolean(HashMixer.mixBoolean(FloatHashMixer.mixFloat(this.longPressSpeed, subtitle, 31), 31, this.longPressSpeedLockEnabled), 31, this.longPressSpeedLockHintShown);
        int rest = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(FloatHashMixer.mixFloat(this.subtitleVerticalOffsetFraction, longPress, 31), 31, this.twoFingerVerticalSpeedEnabled), 31, this.twoFingerHorizontalSpeedEnabled), 31, this.hiResLongPressCompatHintShown), 31, this.directPortraitStoryEntry);
        return Boolean.hashCode(this.launchToPortraitFeedOnStartup) + rest;
    }

    public final float getGestureSensitivity() {
        return this.gestureSensitivity;
    }

    public final boolean isHiResLongPressCompatHintShown() {
        return this.hiResLongPressCompatHintShown;
    }

    public final int getInlineSwipeSeekSeconds() {
        return this.inlineSwipeSeekSeconds;
    }

    public final float getLongPressSpeed() {
        return this.longPressSpeed;
    }

    public final boolean isLongPressSpeedLockEnabled() {
        return this.longPressSpeedLockEnabled;
    }

    public final boolean isLongPressSpeedLockHintShown() {
        return this.longPressSpeedLockHintShown;
    }

    public final boolean isPipNoDanmakuEnabled() {
        return this.pipNoDanmakuEnabled;
    }

    public final boolean isPortraitSwipeToFullscreenEnabled() {
        return this.portraitSwipeToFullscreenEnabled;
    }

    public final int getSeekBackwardSeconds() {
        return this.seekBackwardSeconds;
    }

    public final int getSeekForwardSeconds() {
        return this.seekForwardSeconds;
    }

    public final boolean isSetSystemBrightnessEnabled() {
        return this.setSystemBrightnessEnabled;
    }

    public final boolean isSlideVolumeBrightnessEnabled() {
        return this.slideVolumeBrightnessEnabled;
    }

    /**
     * Produces PlayerInteractionSettings(name=value, ...) with the fields in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayerInteractionSettings(gestureSensitivity=");
        builder.append(this.gestureSensitivity);
        builder.append(", doubleTapLikeEnabled=");
        builder.append(this.doubleTapLikeEnabled);
        builder.append(", doubleTapSeekEnabled=");
        // Each appendPair call carries two values plus the labels of the fields that follow each
        // one, so adding a field means updating the label passed by the call before it.
        BooleanAppender.appendPair(builder, this.doubleTapSeekEnabled, ", portraitSwipeToFullscreenEnabled=", this.portraitSwipeToFullscreenEnabled, ", centerSwipeToFullscreenEnabled=");
        BooleanAppender.appendPair(builder, this.centerSwipeToFullscreenEnabled, ", slideVolumeBrightnessEnabled=", this.slideVolumeBrightnessEnabled, ", setSystemBrightnessEnabled=");
        BooleanAppender.appendPair(builder, this.setSystemBrightnessEnabled, ", pipNoDanmakuEnabled=", this.pipNoDanmakuEnabled, ", seekForwardSeconds=");
        // IntAppender takes both ints first and the builder last, the reverse of BooleanAppender's
        // argument order.
        IntAppender.appendPair(this.seekForwardSeconds, this.seekBackwardSeconds, ", seekBackwardSeconds=", ", inlineSwipeSeekSeconds=", builder);
        IntAppender.appendPair(this.inlineSwipeSeekSeconds, this.fullscreenSwipeSeekSeconds, ", fullscreenSwipeSeekSeconds=", ", fullscreenSwipeSeekEnabled=", builder);
        BooleanAppender.appendPair(builder, this.fullscreenSwipeSeekEnabled, ", fullscreenGestureReverse=", this.fullscreenGestureReverse, ", hideVideoPageStatusBar=");
        builder.append(this.hideVideoPageStatusBar);
        builder.append(", tabletCommentPanelWidthPreset=");
        builder.append(this.tabletCommentPanelWidthPreset);
        builder.append(", autoEnterFullscreenEnabled=");
        BooleanAppender.appendPair(builder, this.autoEnterFullscreenEnabled, ", autoExitFullscreenEnabled=", this.autoExitFullscreenEnabled, ", fixedFullscreenAspectRatio=");
        builder.append(this.fixedFullscreenAspectRatio);
        builder.append(", subtitleAutoPreference=");
        builder.append(this.subtitleAutoPreference);
        builder.append(", longPressSpeed=");
        builder.append(this.longPressSpeed);
        builder.append(", longPressSpeedLockEnabled=");
        builder.append(this.longPressSpeedLockEnabled);
        builder.append(", longPressSpeedLockHintShown=");
        builder.append(this.longPressSpeedLockHintShown);
        builder.append(", subtitleVerticalOffsetFraction=");
        builder.append(this.subtitleVerticalOffsetFraction);
        builder.append(", twoFingerVerticalSpeedEnabled=");
        BooleanAppender.appendPair(builder, this.twoFingerVerticalSpeedEnabled, ", twoFingerHorizontalSpeedEnabled=", this.twoFingerHorizontalSpeedEnabled, ", hiResLongPressCompatHintShown=");
        BooleanAppender.appendPair(builder, this.hiResLongPressCompatHintShown, ", directPortraitStoryEntry=", this.directPortraitStoryEntry, ", launchToPortraitFeedOnStartup=");
        // BuilderFinisher appends the last boolean and ')' and returns the finished string.
        return BuilderFinisher.appendAndBuild(builder, this.launchToPortraitFeedOnStartup, ")");
    }

    public final ProfileItem getSubtitleAutoPreference() {
        return this.subtitleAutoPreference;
    }

    public final float getSubtitleVerticalOffsetFraction() {
        return this.subtitleVerticalOffsetFraction;
    }

    public final boolean isTwoFingerHorizontalSpeedEnabled() {
        return this.twoFingerHorizontalSpeedEnabled;
    }

    public final boolean isTwoFingerVerticalSpeedEnabled() {
        return this.twoFingerVerticalSpeedEnabled;
    }

    // Default settings; set bits in mask force the matching flags off.
    public PlayerInteractionSettings(int mask, boolean longPressSpeedLockEnabled, boolean longPressSpeedLockHintShown, boolean hiResLongPressCompatHintShown) {
        // Only three mask bits are read and every other value is constant. Example: mask 0x400000
        // with all three flags true gives longPressSpeedLockEnabled true,
        // longPressSpeedLockHintShown false and hiResLongPressCompatHintShown true.
        this(1.0F, true, false, true, true, true, false, false, 10, 10, 30, 15, true, false, false, StateSnapshot.STANDARD, false, true, ListSnapshot.FIT, ProfileItem.OFF, 2.0F, (mask & 0x200000) != 0 ? false : longPressSpeedLockEnabled, (mask & 0x400000) != 0 ? false : longPressSpeedLockHintShown, 0.0F, false, false, (mask & 0x4000000) != 0 ? false : hiResLongPressCompatHintShown, false, false);
    }
}
