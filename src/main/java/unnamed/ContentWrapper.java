/*
 * Restarts one of several composables that take two strings, as the callback the Compose runtime
 * calls with a Composer and an Integer. The variant chosen at construction picks the target. The
 * two strings and the saved changed flags are captured, so the same call can be replayed with the
 * composer passed in. Variants 0 to 9 call a row, header, empty-state or card composable and
 * return Unit; any other value hands everything to VideoInfoSectionKt.restartInfoSection and
 * returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    /**
     * Selects the switch branch in invoke; negative values and values above 9 reach the default
     * branch.
     */
    public final int variant;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Changed flags from the first call. Branches 0 to 9 pass flags | 1 through
     * updateChangedFlags, so the force bit is always set on replay; for example 6 becomes 7 before
     * the conversion.
     */
    public final int changedFlags;

    public ContentWrapper(String primaryText, String secondaryText, int changedFlags, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.changedFlags;
        String secondary = this.secondaryText;
        String primary = this.primaryText;
        Composer $composer = (Composer) obj;
        Integer $changed = (Integer) obj2;
        switch (variant) {
            case 0:
                // Null check on the boxed Integer: a null argument throws here, before the
                // composable is called. Its value is otherwise unused.
                $changed.getClass();
                HistoryRepository.HeaderRow(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                $changed.getClass();
                SettingsComposablesKt.InfoRow(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                // Unboxing gives the same null check that getClass gives in the other branches.
                $changed.intValue();
                ListComposables.SectionHeader(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 3:
                $changed.getClass();
                LegacyInsetsController.LabelRow(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 4:
                $changed.getClass();
                FeatureComposables.FeatureRow(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 5:
                $changed.getClass();
                ListItemHost.ItemRow(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 6:
                $changed.getClass();
                ListSpec.SpecRow(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 7:
                $changed.getClass();
                EmptyStateComposables.EmptyState(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 8:
                $changed.getClass();
                UserCardComposables.UserCardTitle(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 9:
                $changed.getClass();
                UserCardComposables.UserCardSubtitle(primary, secondary, $composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                // Unlike the other branches, this one forwards the raw flags and the boxed
                // $changed, and it returns whatever the callee returns instead of Unit.
                return VideoInfoSectionKt.restartInfoSection(primary, secondary, flags, $composer, $changed);
        }
    }
}
