/*
 * Immutable value holding home-screen rendering switches. These are blur for the header and bottom
 * bar, liquid glass for three surfaces, card animation and transition, a data-saver flag and a
 * preload count. equals, hashCode and toString cover all nine fields, so configs built from the
 * same arguments compare and hash equal.
 */
package unnamed;

public final class HomePerformanceConfig {
    public final boolean bottomBarBlurEnabled;
    public final boolean bottomBarLiquidGlassEnabled;
    public final boolean cardAnimationEnabled;
    public final boolean cardTransitionEnabled;
    public final boolean dataSaverActive;
    public final boolean headerBlurEnabled;
    public final boolean homeSearchLiquidGlassEnabled;
    public final int preloadAheadCount;
    public final boolean topBarLiquidGlassEnabled;

    /**
     * The argument order is header blur, bottom-bar blur, then the top-bar, search and bottom-bar
     * glass flags, card animation, card transition, data saver, and finally the count. This
     * differs from the field declaration order, so positional callers must follow the constructor.
     * The count is stored without a range check, so negative values are kept.
     */
    public HomePerformanceConfig(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, int i) {
        this.headerBlurEnabled = z;
        this.bottomBarBlurEnabled = z2;
        this.topBarLiquidGlassEnabled = z3;
        this.homeSearchLiquidGlassEnabled = z4;
        this.bottomBarLiquidGlassEnabled = z5;
        this.cardAnimationEnabled = z6;
        this.cardTransitionEnabled = z7;
        this.dataSaverActive = z8;
        this.preloadAheadCount = i;
    }

    public final boolean getHeaderBlurEnabled() {
        return this.headerBlurEnabled;
    }

    public final boolean getCardAnimationEnabled() {
        return this.cardAnimationEnabled;
    }

    public final boolean getCardTransitionEnabled() {
        return this.cardTransitionEnabled;
    }

    public final boolean getBottomBarBlurEnabled() {
        return this.bottomBarBlurEnabled;
    }

    public final int getPreloadAheadCount() {
        return this.preloadAheadCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePerformanceConfig)) {
            return false;
        }
        HomePerformanceConfig homePerformanceConfig = (HomePerformanceConfig) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (this.headerBlurEnabled != homePerformanceConfig.headerBlurEnabled) {
            return false;
        }
        if (this.bottomBarBlurEnabled != homePerformanceConfig.bottomBarBlurEnabled) {
            return false;
        }
        if (this.topBarLiquidGlassEnabled != homePerformanceConfig.topBarLiquidGlassEnabled) {
            return false;
        }
        if (this.homeSearchLiquidGlassEnabled != homePerformanceConfig.homeSearchLiquidGlassEnabled) {
            return false;
        }
        if (this.bottomBarLiquidGlassEnabled != homePerformanceConfig.bottomBarLiquidGlassEnabled) {
            return false;
        }
        if (this.cardAnimationEnabled != homePerformanceConfig.cardAnimationEnabled) {
            return false;
        }
        if (this.cardTransitionEnabled != homePerformanceConfig.cardTransitionEnabled) {
            return false;
        }
        if (this.dataSaverActive != homePerformanceConfig.dataSaverActive) {
            return false;
        }
        if (this.preloadAheadCount != homePerformanceConfig.preloadAheadCount) {
            return false;
        }
        return true;
    }

    /**
     * True if any of the three glass flags is set. For example, only bottomBarLiquidGlassEnabled
     * true gives true, and all three false gives false.
     */
    public final boolean hasLiquidGlass() {
        return this.topBarLiquidGlassEnabled || this.homeSearchLiquidGlassEnabled || this.bottomBarLiquidGlassEnabled;
    }

    public final boolean isDataSaverActive() {
        return this.dataSaverActive;
    }

    @Override
    public final int hashCode() {
        // Starts from the header blur hash times 31 and folds in each later flag, in constructor
        // order, through ComposeErrors.combineHash with 31. The count's hash is added last.
        return Integer.hashCode(this.preloadAheadCount) + ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(Boolean.hashCode(this.headerBlurEnabled) * 31, 31, this.bottomBarBlurEnabled), 31, this.topBarLiquidGlassEnabled), 31, this.homeSearchLiquidGlassEnabled), 31, this.bottomBarLiquidGlassEnabled), 31, this.cardAnimationEnabled), 31, this.cardTransitionEnabled), 31, this.dataSaverActive);
    }

    @Override
    public final String toString() {
        // The data-saver entry is labeled isDataSaverActive, which matches its getter rather than
        // its field name.
        StringBuilder i = BuilderFieldAppender.startWithFlags("HomePerformanceConfig(headerBlurEnabled=", ", bottomBarBlurEnabled=", ", topBarLiquidGlassEnabled=", this.headerBlurEnabled, this.bottomBarBlurEnabled);
        PathShapes2.appendFlags(i, this.topBarLiquidGlassEnabled, ", homeSearchLiquidGlassEnabled=", this.homeSearchLiquidGlassEnabled, ", bottomBarLiquidGlassEnabled=");
        PathShapes2.appendFlags(i, this.bottomBarLiquidGlassEnabled, ", cardAnimationEnabled=", this.cardAnimationEnabled, ", cardTransitionEnabled=");
        PathShapes2.appendFlags(i, this.cardTransitionEnabled, ", isDataSaverActive=", this.dataSaverActive, ", preloadAheadCount=");
        return SpacerHelper.finishWithInt(this.preloadAheadCount, ")", i);
    }
}
