/*
 * Supplies the composable bodies of two settings screens as one Function2, with kind choosing the
 * body. Kinds 0 and 2 are wrappers: they provide the liquid-glass composition local from the
 * current state's bottomBarLiquidGlassEnabled and remember an inner instance of this class with
 * kind 1 or 3. Kinds 1 and 3 draw AnimationSettingsContent or PlaybackSettingsContent from the
 * current SettingsUiState and the view model. Each body runs only when the composer asks for it,
 * and it is bracketed by trace events while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.purebilibili.core.theme.UiPresetKt;
import com.android.purebilibili.feature.settings.SettingsViewModel;

import kotlin.jvm.functions.Function2;

public final class SettingsComposableLambda implements Function2 {
    // 0/1: animation settings screen content, 2/3: playback settings screen content
    public final int kind;
    public final State settingsState;
    public final SettingsViewModel viewModel;

    /**
     * The two constructors set the same fields and differ only in parameter order; the wrapper
     * branches create their inner instances through the second one.
     */
    public SettingsComposableLambda(State settingsState, SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.settingsState = settingsState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        State state = this.settingsState;
        SettingsViewModel settingsViewModel = this.viewModel;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The first argument is false only when the low two bits of changed are 2, e.g.
                // changed 2 or 6, and true for 0, 1 or 3; the second argument is bit 0. When
                // shouldExecute returns false, the group is skipped through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(944352009, changed, -1, "com.android.purebilibili.feature.settings.AnimationSettingsScreen.<anonymous> (AnimationSettingsScreen.kt:80)");
                    }
                    // The inner lambda is remembered under key 1184096201, the same id that its
                    // own branch (kind 1) passes to traceEventStart. Reading state here lets the
                    // provided flag follow the current state each time this body runs.
                    CompositionLocalKt.CompositionLocalProvider(UiPresetKt.getLocalSettingsLiquidGlassEnabled().provides(Boolean.valueOf(((SettingsUiState) state.getValue()).bottomBarLiquidGlassEnabled)), (Function2) ComposableLambdaKt.rememberComposableLambda(1184096201, true, new SettingsComposableLambda(settingsViewModel, state, 1), composer, 54), composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1184096201, changed, -1, "com.android.purebilibili.feature.settings.AnimationSettingsScreen.<anonymous>.<anonymous> (AnimationSettingsScreen.kt:81)");
                    }
                    // Reads state.getValue() here instead of receiving a value from the wrapper,
                    // so this body sees the state as it stands when it runs.
                    AnimationSettingsScreenKt.AnimationSettingsContent((SettingsUiState) state.getValue(), null, settingsViewModel, composer2, SettingsViewModel.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1214405345, changed, -1, "com.android.purebilibili.feature.settings.PlaybackSettingsScreen.<anonymous> (PlaybackSettingsScreen.kt:83)");
                    }
                    // Works like kind 0, but the remembered inner lambda uses key 1228062625 and
                    // kind 3, which match the playback content branch.
                    CompositionLocalKt.CompositionLocalProvider(UiPresetKt.getLocalSettingsLiquidGlassEnabled().provides(Boolean.valueOf(((SettingsUiState) state.getValue()).bottomBarLiquidGlassEnabled)), (Function2) ComposableLambdaKt.rememberComposableLambda(1228062625, true, new SettingsComposableLambda(settingsViewModel, state, 3), composer3, 54), composer3, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Any kind other than 0, 1 or 2 lands here and draws the playback content.
            default:
                Composer composer4 = (Composer) composerArg;
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1228062625, changed, -1, "com.android.purebilibili.feature.settings.PlaybackSettingsScreen.<anonymous>.<anonymous> (PlaybackSettingsScreen.kt:84)");
                    }
                    // Unlike AnimationSettingsContent, PlaybackSettingsContent takes the view
                    // model first and the state second, so keep the two calls distinct when
                    // editing.
                    PlaybackSettingsScreenKt.PlaybackSettingsContent(settingsViewModel, (SettingsUiState) state.getValue(), null, composer4, SettingsViewModel.$stable, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }

    public SettingsComposableLambda(SettingsViewModel viewModel, State settingsState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
    }
}
