/*
 * Holds an onboarding settings preset as an immutable value: a profile, a UI preset, a native
 * variant, the top tab order and visible set, a data-saver cover flag and summary lines. Several
 * settings are not stored but fixed: floating bottom bar on, bottom bar liquid glass and search
 * off, top tab label mode 2, search-then-tabs layout order, mobile-only data saver and card
 * transitions on. equals compares only the stored fields, while hashCode and toString also include
 * the fixed values as constants.
 */
package unnamed;

import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingGuidePreset {
    public final PlayerState profile;
    public final UiPreset uiPreset;
    public final AndroidNativeVariant androidNativeVariant;

    public final List topTabOrderIds;

    /**
     * The constructor does not check this for null, unlike topTabOrderIds, but equals and hashCode
     * call methods on it, so those calls need it to be non-null.
     */
    public final Set topTabVisibleIds;

    public final boolean lowQualityHomeCoverInDataSaver;

    public final List summaryLines;

    public OnboardingGuidePreset(
            PlayerState profile,
            UiPreset uiPreset,
            AndroidNativeVariant androidNativeVariant,
            List topTabOrderIds,
            Set topTabVisibleIds,
            boolean lowQualityHomeCoverInDataSaver,
            List summaryLines) {
        // Only the first four arguments are checked; a null among them raises NullPointerException
        // naming that parameter.
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(uiPreset, "uiPreset");
        Intrinsics.checkNotNullParameter(androidNativeVariant, "androidNativeVariant");
        Intrinsics.checkNotNullParameter(topTabOrderIds, "topTabOrderIds");
        this.profile = profile;
        this.uiPreset = uiPreset;
        this.androidNativeVariant = androidNativeVariant;
        this.topTabOrderIds = topTabOrderIds;
        this.topTabVisibleIds = topTabVisibleIds;
        this.lowQualityHomeCoverInDataSaver = lowQualityHomeCoverInDataSaver;
        this.summaryLines = summaryLines;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnboardingGuidePreset)) {
            return false;
        } else {
            OnboardingGuidePreset otherPreset = (OnboardingGuidePreset)other;
            // Profile, preset and variant compare by identity. The tab order uses areEqual, which
            // also accepts two nulls, while the visible set and summary lines use equals on this
            // instance's values.
            if (this.profile != otherPreset.profile) {
                return false;
            } else if (this.uiPreset != otherPreset.uiPreset) {
                return false;
            } else if (this.androidNativeVariant != otherPreset.androidNativeVariant) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topTabOrderIds, otherPreset.topTabOrderIds)) {
                return false;
            } else if (!this.topTabVisibleIds.equals(otherPreset.topTabVisibleIds)) {
                return false;
            } else if (this.lowQualityHomeCoverInDataSaver != otherPreset.lowQualityHomeCoverInDataSaver) {
                return false;
            } else {
                return this.summaryLines.equals(otherPreset.summaryLines);
            }
        }
    }

    public int hashCode() {
        // Each inline step multiplies the running total by 31 and then adds the next value's hash,
        // following the order in which toString prints the values.
        int profileHash = this.profile.hashCode() * 31;
        int presetHash = (this.uiPreset.hashCode() + profileHash) * 31;
        // Fixed fields (floating bar, glass, search, label mode 2) are folded in as constants
        int collectionsHash = ComposeNodeSetter.combineHash(HashCombiner.combineList(GeneralHelpers.combineHashInt(2,
                ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(
                        (this.androidNativeVariant.hashCode() + presetHash) * 31, 31, true), 31, false), 31, false),
                31), 31, this.topTabOrderIds), 31, this.topTabVisibleIds);
        // The fixed layout order and data-saver mode enter through their enum hashes, which come
        // from object identity, so the resulting hash is stable only within one run.
        int layoutHash = (HomeTopLayoutOrder.SEARCH_THEN_TABS.hashCode() + collectionsHash) * 31;
        int flagsHash = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(
                (DataSaverMode.MOBILE_ONLY.hashCode() + layoutHash) * 31, 31, this.lowQualityHomeCoverInDataSaver), 31, true);
        return this.summaryLines.hashCode() + flagsHash;
    }

    public String toString() {
        // The printed name differs from the class name, and the fixed settings appear as literals
        // between the stored fields.
        StringBuilder builder = new StringBuilder("OnboardingSettingsGuidePreset(profile=");
        builder.append(this.profile);
        builder.append(", uiPreset=");
        builder.append(this.uiPreset);
        builder.append(", androidNativeVariant=");
        builder.append(this.androidNativeVariant);
        builder.append(", bottomBarFloating=");
        builder.append(true);
        builder.append(", bottomBarLiquidGlassEnabled=");
        builder.append(false);
        builder.append(", bottomBarSearchEnabled=");
        builder.append(false);
        builder.append(", topTabLabelMode=");
        builder.append(2);
        builder.append(", topTabOrderIds=");
        builder.append(this.topTabOrderIds);
        builder.append(", topTabVisibleIds=");
        builder.append(this.topTabVisibleIds);
        builder.append(", homeTopLayoutOrder=");
        builder.append(HomeTopLayoutOrder.SEARCH_THEN_TABS);
        builder.append(", dataSaverMode=");
        builder.append(DataSaverMode.MOBILE_ONLY);
        builder.append(", lowQualityHomeCoverInDataSaver=");
        builder.append(this.lowQualityHomeCoverInDataSaver);
        builder.append(", cardTransitionEnabled=");
        builder.append(true);
        builder.append(", summaryLines=");
        builder.append(this.summaryLines);
        builder.append(')');
        return builder.toString();
    }
}
