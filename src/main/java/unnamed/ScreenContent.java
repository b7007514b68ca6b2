/*
 * Re-invokes one of two composables with the captured SettingsState, choosing by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final SettingsState $state;
    public final int $changedFlags;

    public ScreenContent(SettingsState settingsState, int changedFlags, int classId) {
        this.kind = classId;
        this.$state = settingsState;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();
        switch (this.kind) {
            case 0:
                // OR-ing 1 into the captured flags before updateChangedFlags forces the composable
                // to run instead of skipping on this re-invocation; only kind 0 reaches this
                // branch.
                SelectionStateChecker.FollowingOfficialVerifyBadgeView(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return unit;
            default:
                ExploreScreen.render(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return unit;
        }
    }
}
