/*
 * Draws one row of selectable chips inside a flow-row layout, with caseId choosing which plugin
 * setting the row edits: the waterfall exponent or one of four integer limits. Each option is
 * compared with the TodayWatchPluginConfig currently held in filterState to decide whether its
 * chip shows as selected. A click goes through an action object built from the option value,
 * filterState and settingsHolder. That object is cached in the composer and rebuilt only when the
 * holder or the value changes. Every branch follows the same skip, trace and remember sequence and
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument composable lambda that receives the FlowRowScope, the Composer and the
 * changed-flags int, in that order. The state and the holder are captured at construction and
 * shared by every chip in the row.
 */
public final class FilterChipRowContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 edits the exponent, 1 upRankLimit, 2 queueBuildLimit, 3
     * queuePreviewLimit, and any other value historySampleLimit.
     */
    public final int caseId;
    public final TodayWatchHolder settingsHolder;
    /**
     * Read on every composition to work out which chip is selected. The same state object is also
     * handed to each click action, so chips and actions see one state.
     */
    public final MutableState filterState;

    public FilterChipRowContent(final int i, final TodayWatchHolder todaywatchholder, final MutableState mutablestate) {
        caseId = i;
        settingsHolder = todaywatchholder;
        filterState = mutablestate;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Because caseId is final, each instance always takes the same branch. An unknown caseId
        // falls into the default branch rather than failing.
        switch (caseId) {
            case 0 -> {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                // Dereferencing the scope throws NullPointerException when it is null, before
                // anything is composed.
                flowRowScope.getClass();
                // The body runs only when shouldExecute allows it. With i = 16 the first argument
                // is false and bit 0 is clear, so the composer may skip the body; i = 17 or i = 0
                // makes the first argument true. When the body is skipped, the else branch calls
                // skipToGroupEnd so this group's earlier output is kept.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    // Trace start and end are guarded by the same isTraceInProgress check so that
                    // they stay paired.
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-2033025899, i, -1,
                                "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous> (TodayWatchPlugin.kt:397)");
                    // Each option is a value paired with its label. The list order fixes both the
                    // chip order and the order in which each chip's remembered action takes its
                    // composer slot.
                    for (kotlin.Pair w : (List<kotlin.Pair>) kotlin.collections.CollectionsKt.listOf(
                            new kotlin.Pair[]{
                                    new kotlin.Pair(Float.valueOf(1.2f), "\u67d4\u548c"),
                                    new kotlin.Pair(Float.valueOf(1.38f), "\u6807\u51c6"),
                                    new kotlin.Pair(Float.valueOf(1.6f), "\u660e\u663e"),
                                    new kotlin.Pair(Float.valueOf(1.9f), "\u5f3a\u70c8")})) {
                        float waterfallExponent = ((Number) w.getFirst()).floatValue();
                        String s = (String) w.getSecond();
                        // The float comparison allows a small tolerance. A stored exponent of
                        // 1.3799 is within 0.01 of 1.38 and selects that chip, while 1.36 differs
                        // by 0.02 and selects none.
                        boolean selected = Math.abs(((TodayWatchPluginConfig) this.filterState.getValue()).waterfallExponent - waterfallExponent) < 0.01f;
                        Composer $composer2 = composer;

                        // The non-short-circuit | makes both change checks run every time. The
                        // composer therefore records the current holder and value even when the
                        // first check already reports a change.
                        boolean invalid = $composer2.changedInstance(settingsHolder) | $composer2.changed(waterfallExponent);
                        Object object = $composer2.rememberedValue();
                        // An empty slot means this is the first composition. In that case, or
                        // after a change, a fresh action is built and stored; otherwise the cached
                        // action is reused, so the chip gets the same onClick instance.
                        if (invalid || object == Composer.Companion.getEmpty()) {
                            object = new FloatValueAction(waterfallExponent, filterState, settingsHolder, 4);
                            $composer2.updateRememberedValue(object);
                        }
                        // Only the selected flag, the click action and the label are supplied from
                        // this code. The label lambda is remembered under its own key and shows
                        // the option's string.
                        ChipKt.FilterChip(
                                selected,
                                (Function0) object,
                                ComposableLambdaKt.rememberComposableLambda(-586491301, true, new ComposeContentLambda(s, 2), $composer2, 54),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                $composer2,
                                384,
                                0,
                                16376
                        );
                    }
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both the executed path and the skipped path.
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                flowRowScope.getClass();
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-631005702, i, -1,
                                "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous> (TodayWatchPlugin.kt:313)");
                    // Options for upRankLimit. Selection uses exact equality, so a config value
                    // other than 3, 5, 8 or 10 leaves no chip selected.
                    for (Object item : kotlin.collections.CollectionsKt.listOf(
                            new Integer[]{3, 5, 8, 10})) {
                        int v = ((Number) item).intValue();
                        boolean selected = ((TodayWatchPluginConfig) this.filterState.getValue()).upRankLimit == v;
                        Composer $composer2 = composer;

                        boolean invalid1 = $composer2.changedInstance(settingsHolder) | $composer2.changed(v);
                        Object object = $composer2.rememberedValue();
                        if (invalid1 || object == Composer.Companion.getEmpty()) {
                            // The last argument to TodayWatchLimitAction differs by branch: 2
                            // here, 0 for queueBuildLimit, 3 for queuePreviewLimit and 1 for
                            // historySampleLimit.
                            object = new TodayWatchLimitAction(v, filterState, settingsHolder, 2);
                            $composer2.updateRememberedValue(object);
                        }
                        ChipKt.FilterChip(
                                selected,
                                (Function0) object,
                                ComposableLambdaKt.rememberComposableLambda(-91072763, true, new ComposableDispatchLambda(v, 8), $composer2, 54),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                $composer2,
                                384,
                                0,
                                16376
                        );
                    }
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                flowRowScope.getClass();
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(1115177841, i, -1,
                                "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous> (TodayWatchPlugin.kt:324)");
                    // Options for queueBuildLimit. The same value also caps the preview options in
                    // branch 3.
                    for (Object item : kotlin.collections.CollectionsKt.listOf(
                            new Integer[]{12, 20, 30, 40})) {
                        int v = ((Number) item).intValue();
                        boolean selected = ((TodayWatchPluginConfig) this.filterState.getValue()).queueBuildLimit == v;
                        Composer $composer2 = composer;

                        // The same two checks as the other branches, in the opposite order. Since
                        // | always runs both, the order makes no difference.
                        boolean invalid2 = $composer2.changed(v) | $composer2.changedInstance(settingsHolder);
                        Object object = $composer2.rememberedValue();
                        if (invalid2 || object == Composer.Companion.getEmpty()) {
                            object = new TodayWatchLimitAction(v, filterState, settingsHolder, 0);
                            $composer2.updateRememberedValue(object);
                        }
                        ChipKt.FilterChip(
                                selected,
                                (Function0) object,
                                ComposableLambdaKt.rememberComposableLambda(299689404, true, new ComposableDispatchLambda(v, 6), $composer2, 54),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                $composer2,
                                384,
                                0,
                                16376
                        );
                    }
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                flowRowScope.getClass();
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-708009422, i, -1,
                                "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous> (TodayWatchPlugin.kt:338)");
                    // These preview options are capped by the current queueBuildLimit. With
                    // queueBuildLimit 6, the options 4, 6, 8 and 10 become 4, 6, 6 and 6. Three
                    // chips then share the value 6, and all three show as selected when
                    // queuePreviewLimit is 6.
                    for (Object item : kotlin.collections.CollectionsKt.listOf(
                            new Integer[]{4, 6, 8, 10})) {
                        int v = ((Number) item).intValue();
                        int min = Math.min(
                                v,
                                ((TodayWatchPluginConfig) this.filterState.getValue()).queueBuildLimit
                        );
                        boolean selected = ((TodayWatchPluginConfig) this.filterState.getValue()).queuePreviewLimit == min;
                        Composer $composer2 = composer;

                        // The key is the capped value. Raising queueBuildLimit from 6 to 12
                        // therefore rebuilds the actions for options 8 and 10 with their uncapped
                        // values.
                        boolean invalid = $composer2.changedInstance(settingsHolder) | $composer2.changed(min);
                        Object object = $composer2.rememberedValue();
                        if (invalid || object == Composer.Companion.getEmpty()) {
                            // The action and the label both receive the capped value, not the raw
                            // option.
                            object = new TodayWatchLimitAction(min, filterState, settingsHolder, 3);
                            $composer2.updateRememberedValue(object);
                        }
                        ChipKt.FilterChip(
                                selected,
                                (Function0) object,
                                ComposableLambdaKt.rememberComposableLambda(-1523497859, true, new ComposableDispatchLambda(min, 9), $composer2, 54),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                $composer2,
                                384,
                                0,
                                16376
                        );
                    }
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                flowRowScope.getClass();
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(1763770611, i, -1,
                                "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous> (TodayWatchPlugin.kt:350)");
                    // Options for historySampleLimit. There are three choices, and selection uses
                    // exact equality.
                    for (Object item : kotlin.collections.CollectionsKt.listOf(
                            new Integer[]{40, 80, 120})) {
                        int v = ((Number) item).intValue();
                        boolean selected = ((TodayWatchPluginConfig) this.filterState.getValue()).historySampleLimit == v;
                        Composer $composer2 = composer;

                        boolean invalid3 = $composer2.changedInstance(settingsHolder) | $composer2.changed(v);
                        Object object = $composer2.rememberedValue();
                        if (invalid3 || object == Composer.Companion.getEmpty()) {
                            object = new TodayWatchLimitAction(v, filterState, settingsHolder, 1);
                            $composer2.updateRememberedValue(object);
                        }
                        ChipKt.FilterChip(
                                selected,
                                (Function0) object,
                                ComposableLambdaKt.rememberComposableLambda(948282174, true, new ComposableDispatchLambda(v, 7), $composer2, 54),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                $composer2,
                                384,
                                0,
                                16376
                        );
                    }
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
