/*
 * Immutable, serializable settings for a today-watch plugin: a mode, ranking, queue and history
 * limits, display switches, a waterfall animation exponent, a collapsed flag and a refresh token.
 * The mask constructor gives every field whose presence bit is clear the same default as the
 * no-argument constructor. copy builds a new instance through the plain constructor, taking each
 * value from the arguments or, where its keep bit is set, from an existing config. equals,
 * hashCode and toString all cover all twelve fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.plugin.TodayWatchPluginConfig$Companion;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class TodayWatchPluginConfig {
    /**
     * Twelve slots, one per property in mask-bit order; only slot 0, for currentMode, holds a
     * lazily created holder, and the other slots are null.
     */
    public static final ValueHolder[] childSerializers;
    public static final TodayWatchPluginConfig$Companion Companion = new TodayWatchPluginConfig$Companion();
    public final SettingsItemData currentMode;
    public final boolean enableWaterfallAnimation;
    public final boolean collapsed;
    public final boolean linkEyeCareSignal;
    public final int historySampleLimit;
    public final int queueBuildLimit;
    public final int queuePreviewLimit;
    public final long refreshTriggerToken;
    public final boolean showReasonHint;
    public final boolean showUpRank;
    public final int upRankLimit;
    public final float waterfallExponent;

    static {
        // PUBLICATION mode lets concurrent first reads each run the factory, but only one result
        // is kept and returned to all of them.
        childSerializers = new ValueHolder[]{BiliContentUtils.createStateHolder(kotlin.LazyThreadSafetyMode.PUBLICATION, new ComposeDefaultFactory(20)), null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Bit n of i marks the n-th property as present, from bit 0 (currentMode) to bit 11
     * (refreshTriggerToken). For example, i = 3 keeps the given mode and upRankLimit and defaults
     * the other ten, so queueBuildLimit becomes 20 and historySampleLimit 80. These defaults must
     * stay in step with the no-argument constructor, or a config built with missing fields would
     * differ from a fresh one.
     */
    public TodayWatchPluginConfig(int i, SettingsItemData settingsItemData, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3, boolean z4, float f, boolean z5, long j) {
        if ((i & 1) == 0) {
            this.currentMode = SettingsItemData.RELAX;
        } else {
            this.currentMode = settingsItemData;
        }
        if ((i & 2) == 0) {
            this.upRankLimit = 5;
        } else {
            this.upRankLimit = i2;
        }
        if ((i & 4) == 0) {
            this.queueBuildLimit = 20;
        } else {
            this.queueBuildLimit = i3;
        }
        if ((i & 8) == 0) {
            this.queuePreviewLimit = 6;
        } else {
            this.queuePreviewLimit = i4;
        }
        if ((i & 16) == 0) {
            this.historySampleLimit = 80;
        } else {
            this.historySampleLimit = i5;
        }
        if ((i & 32) == 0) {
            this.linkEyeCareSignal = true;
        } else {
            this.linkEyeCareSignal = z;
        }
        if ((i & 64) == 0) {
            this.showUpRank = true;
        } else {
            this.showUpRank = z2;
        }
        if ((i & 128) == 0) {
            this.showReasonHint = true;
        } else {
            this.showReasonHint = z3;
        }
        if ((i & 256) == 0) {
            this.enableWaterfallAnimation = true;
        } else {
            this.enableWaterfallAnimation = z4;
        }
        if ((i & 512) == 0) {
            // Default exponent 1.38, the same value the no-argument constructor uses.
            this.waterfallExponent = 1.38f;
        } else {
            this.waterfallExponent = f;
        }
        if ((i & 1024) == 0) {
            this.collapsed = false;
        } else {
            this.collapsed = z5;
        }
        if ((i & 2048) == 0) {
            this.refreshTriggerToken = 0L;
        } else {
            this.refreshTriggerToken = j;
        }
    }

    // Each set bit of the mask keeps the corresponding value of the given config.
    public static TodayWatchPluginConfig copy(TodayWatchPluginConfig todayWatchPluginConfig, SettingsItemData settingsItemData, int i, int i2, int i3, int i4, boolean z, boolean z2, boolean z3, boolean z4, float f, boolean z5, long j, int i5) {
        SettingsItemData settingsItemData2;
        if ((i5 & 1) != 0) {
            settingsItemData2 = todayWatchPluginConfig.currentMode;
        } else {
            settingsItemData2 = settingsItemData;
        }
        // Bits follow the mask constructor's order, so 2 keeps upRankLimit and 2048 keeps
        // refreshTriggerToken; mask 4094 (every bit but bit 0) changes only the mode.
        int i6 = (i5 & 2) != 0 ? todayWatchPluginConfig.upRankLimit : i;
        int i7 = (i5 & 4) != 0 ? todayWatchPluginConfig.queueBuildLimit : i2;
        int i8 = (i5 & 8) != 0 ? todayWatchPluginConfig.queuePreviewLimit : i3;
        int i9 = (i5 & 16) != 0 ? todayWatchPluginConfig.historySampleLimit : i4;
        boolean z6 = (i5 & 32) != 0 ? todayWatchPluginConfig.linkEyeCareSignal : z;
        boolean z7 = (i5 & 64) != 0 ? todayWatchPluginConfig.showUpRank : z2;
        boolean z8 = (i5 & 128) != 0 ? todayWatchPluginConfig.showReasonHint : z3;
        boolean z9 = (i5 & 256) != 0 ? todayWatchPluginConfig.enableWaterfallAnimation : z4;
        float f2 = (i5 & 512) != 0 ? todayWatchPluginConfig.waterfallExponent : f;
        boolean z10 = (i5 & 1024) != 0 ? todayWatchPluginConfig.collapsed : z5;
        long j2 = (i5 & 2048) != 0 ? todayWatchPluginConfig.refreshTriggerToken : j;
        // The plain constructor applies no defaults, so every value computed above is stored as
        // is.
        return new TodayWatchPluginConfig(settingsItemData2, i6, i7, i8, i9, z6, z7, z8, z9, f2, z10, j2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayWatchPluginConfig)) {
            return false;
        }
        TodayWatchPluginConfig todayWatchPluginConfig = (TodayWatchPluginConfig) obj;
        // currentMode is compared by identity, and waterfallExponent with Float.compare, so NaN
        // equals NaN and 0.0f differs from -0.0f.
        if (this.currentMode == todayWatchPluginConfig.currentMode && this.upRankLimit == todayWatchPluginConfig.upRankLimit && this.queueBuildLimit == todayWatchPluginConfig.queueBuildLimit && this.queuePreviewLimit == todayWatchPluginConfig.queuePreviewLimit && this.historySampleLimit == todayWatchPluginConfig.historySampleLimit && this.linkEyeCareSignal == todayWatchPluginConfig.linkEyeCareSignal && this.showUpRank == todayWatchPluginConfig.showUpRank && this.showReasonHint == todayWatchPluginConfig.showReasonHint && this.enableWaterfallAnimation == todayWatchPluginConfig.enableWaterfallAnimation && Float.compare(this.waterfallExponent, todayWatchPluginConfig.waterfallExponent) == 0 && this.collapsed == todayWatchPluginConfig.collapsed && this.refreshTriggerToken == todayWatchPluginConfig.refreshTriggerToken) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Built inside out: it starts from currentMode's hash times 31, each helper folds in one
        // more field with multiplier 31, and refreshTriggerToken's Long.hashCode is added last.
        return Long.hashCode(this.refreshTriggerToken) + ComposeErrors.hashBoolean(HashCombiner.combineFloat(this.waterfallExponent, ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.historySampleLimit, GeneralHelpers.combineHashInt(this.queuePreviewLimit, GeneralHelpers.combineHashInt(this.queueBuildLimit, GeneralHelpers.combineHashInt(this.upRankLimit, this.currentMode.hashCode() * 31, 31), 31), 31), 31), 31, this.linkEyeCareSignal), 31, this.showUpRank), 31, this.showReasonHint), 31, this.enableWaterfallAnimation), 31), 31, this.collapsed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TodayWatchPluginConfig(currentMode=");
        sb.append(this.currentMode);
        sb.append(", upRankLimit=");
        sb.append(this.upRankLimit);
        sb.append(", queueBuildLimit=");
        sb.append(this.queueBuildLimit);
        sb.append(", queuePreviewLimit=");
        sb.append(this.queuePreviewLimit);
        sb.append(", historySampleLimit=");
        sb.append(this.historySampleLimit);
        sb.append(", linkEyeCareSignal=");
        sb.append(this.linkEyeCareSignal);
        sb.append(", showUpRank=");
        sb.append(this.showUpRank);
        sb.append(", showReasonHint=");
        sb.append(this.showReasonHint);
        sb.append(", enableWaterfallAnimation=");
        sb.append(this.enableWaterfallAnimation);
        sb.append(", waterfallExponent=");
        sb.append(this.waterfallExponent);
        sb.append(", collapsed=");
        sb.append(this.collapsed);
        sb.append(", refreshTriggerToken=");
        sb.append(this.refreshTriggerToken);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument as given, with no range checks on the limits or the exponent.
     */
    public TodayWatchPluginConfig(SettingsItemData settingsItemData, int i, int i2, int i3, int i4, boolean z, boolean z2, boolean z3, boolean z4, float f, boolean z5, long j) {
        this.currentMode = settingsItemData;
        this.upRankLimit = i;
        this.queueBuildLimit = i2;
        this.queuePreviewLimit = i3;
        this.historySampleLimit = i4;
        this.linkEyeCareSignal = z;
        this.showUpRank = z2;
        this.showReasonHint = z3;
        this.enableWaterfallAnimation = z4;
        this.waterfallExponent = f;
        this.collapsed = z5;
        this.refreshTriggerToken = j;
    }

    public TodayWatchPluginConfig() {
        // The defaults here: RELAX mode, up-rank 5, queue build 20, preview 6, history 80, all
        // four switches on, exponent 1.38, not collapsed, token 0.
        this(SettingsItemData.RELAX, 5, 20, 6, 80, true, true, true, true, 1.38f, false, 0L);
    }
}
