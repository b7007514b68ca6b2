/*
 * Holds the danmaku enhancement settings as an immutable, serializable value: two switches and
 * three lists, each list kept as one comma-separated string. A deserializer builds it through the
 * seen-bits constructor, which fills any field missing from the input with its default. Other code
 * builds it through the five-argument constructor or derives variants with copy$default. equals
 * and hashCode cover all five fields in the same order, so equal configs hash alike.
 */
package com.android.purebilibili.feature.plugin;

import androidx.compose.runtime.internal.StabilityInferred;


import kotlinx.serialization.Serializable;

import unnamed.ComposeErrors;
import unnamed.ComposeNodeSetter;
import unnamed.StringBuilders;

@StabilityInferred(parameters = 1)
@Serializable
public final class DanmakuEnhanceConfig {
    public static final DanmakuEnhanceConfig$Companion Companion = new DanmakuEnhanceConfig$Companion();

    public final boolean enableFilter;
    public final boolean enableHighlight;
    public final String blockedKeywords;
    public final String blockedUserIds;
    public final String highlightKeywords;

    // Serialization constructor: fields whose bit is unset in seen1 take their defaults.
    public DanmakuEnhanceConfig(
        int seen1,
        boolean enableFilter,
        boolean enableHighlight,
        String blockedKeywords,
        String blockedUserIds,
        String highlightKeywords
    ) {
        // Each field owns one bit of seen1: 1 enableFilter, 2 enableHighlight, 4 blockedKeywords,
        // 8 blockedUserIds, 16 highlightKeywords. With seen1 = 5 (bits 1 and 4), enableFilter and
        // blockedKeywords come from the arguments. The other three take defaults, so
        // enableHighlight becomes true whatever was passed.
        if ((seen1 & 1) == 0) this.enableFilter = true;
        else this.enableFilter = enableFilter;

        if ((seen1 & 2) == 0) this.enableHighlight = true;
        else this.enableHighlight = enableHighlight;

        if ((seen1 & 4) == 0) this.blockedKeywords = "剧透,前方高能";
        else this.blockedKeywords = blockedKeywords;

        if ((seen1 & 8) == 0) this.blockedUserIds = "";
        else this.blockedUserIds = blockedUserIds;

        if ((seen1 & 16) == 0) this.highlightKeywords = "【,】,同传,翻译";
        else this.highlightKeywords = highlightKeywords;
    }

    /**
     * The argument order differs from the field order: the three strings come first, then the two
     * switches. Values are stored as given, with no null checks or defaults.
     */
    public DanmakuEnhanceConfig(
        String blockedKeywords,
        String blockedUserIds,
        String highlightKeywords,
        boolean enableFilter,
        boolean enableHighlight
    ) {
        this.enableFilter = enableFilter;
        this.enableHighlight = enableHighlight;
        this.blockedKeywords = blockedKeywords;
        this.blockedUserIds = blockedUserIds;
        this.highlightKeywords = highlightKeywords;
    }

    /**
     * A set mask bit means the caller left that field out, so its value comes from self; a clear
     * bit takes the argument. With mask = 30 only bit 1 is clear, so the copy takes the new
     * enableFilter and keeps the other four fields of self.
     */
    public static DanmakuEnhanceConfig copy$default(
        DanmakuEnhanceConfig self,
        boolean enableFilter,
        boolean enableHighlight,
        String blockedKeywords,
        String blockedUserIds,
        String highlightKeywords,
        int mask
    ) {
        boolean newEnableFilter = ((mask & 1) != 0) ? self.enableFilter : enableFilter;
        boolean newEnableHighlight = ((mask & 2) != 0) ? self.enableHighlight : enableHighlight;
        String newBlockedKeywords = ((mask & 4) != 0) ? self.blockedKeywords : blockedKeywords;
        String newBlockedUserIds = ((mask & 8) != 0) ? self.blockedUserIds : blockedUserIds;
        String newHighlightKeywords = ((mask & 16) != 0) ? self.highlightKeywords : highlightKeywords;

        // These getClass calls only force null checks, so a null self or a null resulting string
        // throws NullPointerException before any copy is built.
        self.getClass();
        newBlockedKeywords.getClass();
        newBlockedUserIds.getClass();
        newHighlightKeywords.getClass();

        return new DanmakuEnhanceConfig(
            newBlockedKeywords,
            newBlockedUserIds,
            newHighlightKeywords,
            newEnableFilter,
            newEnableHighlight
        );
    }

    /**
     * Folds the fields in declaration order through the ComposeErrors helpers with multiplier 31,
     * then adds the hash of highlightKeywords.
     */
    public int hashCode() {
        int value = ComposeErrors.hashString(
            ComposeErrors.hashString(
                ComposeErrors.hashBoolean(Boolean.hashCode(this.enableFilter) * 31, 31, this.enableHighlight),
                31, this.blockedKeywords),
            31, this.blockedUserIds);
        return this.highlightKeywords.hashCode() + value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuEnhanceConfig)) {
            return false;
        }

        DanmakuEnhanceConfig rhs = (DanmakuEnhanceConfig) other;

        if (this.enableFilter != rhs.enableFilter) {
            return false;
        }
        if (this.enableHighlight != rhs.enableHighlight) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so these comparisons do not throw on null
        // fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blockedKeywords, rhs.blockedKeywords)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blockedUserIds, rhs.blockedUserIds)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.highlightKeywords, rhs.highlightKeywords)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.startWithBooleans("DanmakuEnhanceConfig(enableFilter=", ", enableHighlight=", ", blockedKeywords=", this.enableFilter, this.enableHighlight);
        ComposeErrors.appendStrings(sb, this.blockedKeywords, ", blockedUserIds=", this.blockedUserIds, ", highlightKeywords=");
        return ComposeNodeSetter.finish(sb, this.highlightKeywords, ")");
    }
}
