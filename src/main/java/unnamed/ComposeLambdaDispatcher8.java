/*
 * A single three-argument function that stands in for many different composable and layout
 * lambdas, choosing its behaviour from caseIndex, which is fixed at construction, and reading the
 * shared State on every call. Cases 0 and 4 to 8 are composable bodies. They take a Composer and
 * an Integer change bitmask, skip to the group end when the composer reports nothing to do, and
 * otherwise bracket their work with trace start and end calls. Cases 1, 2, 3 and 9 forward their
 * arguments and the state to other functions and return whatever those return. Any other index is
 * delegated to a WebDavRemoteBackups built from the same index and state.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.CommandDanmakuOverlayKt;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher8 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases; every other value,
     * including negatives, reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Read afresh on each invocation, so the output follows the current value. Its expected
     * content differs by case: a List in case 0, a WallpaperState in cases 4 and 5, a Boolean in
     * case 6, and a TopicState in case 8.
     */
    public final State state;

    public ComposeLambdaDispatcher8(int caseIndex, State state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        State state = this.state;
        int parameterBitmask;
        Composer composer;
        List entries;
        switch (caseIndex) {
            case 0: {
                // Case 0 gives a navigation entry a lifecycle that depends on whether the state's
                // entry list contains a matching entry, then composes the entry's content under
                // that lifecycle.
                MetadataEntry entry = (MetadataEntry) first;
                composer = (Composer) second;
                parameterBitmask = (Integer) third;
                // These getClass calls throw NullPointerException on a null argument before any
                // composition work starts.
                entry.getClass();
                int changeBitmask = parameterBitmask;
                // When bits 2 and 4 are both clear, the caller did not say whether entry changed,
                // so the composer is asked: 4 marks changed, 2 marks unchanged. For example, an
                // incoming 0 with a changed entry becomes 4.
                if ((changeBitmask & 6) == 0) {
                    changeBitmask |= composer.changed(entry) ? 4 : 2;
                }
                // The first argument is false only when the masked bits equal 18, which allows
                // skipping. For example, 18 gives 18 & 19 = 18 and may skip, while 4 gives 0 and
                // always executes.
                if (composer.shouldExecute((changeBitmask & 19) != 18, changeBitmask & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // A traceEventStart must be matched by the traceEventEnd below; both are
                        // guarded by the same tracing check.
                        ComposerKt.traceEventStart(1077673004, changeBitmask, -1, "androidx.navigation3.scene.rememberBackStackAwareLifecycleNavEntryDecorator.<anonymous> (BackStackAwareLifecycleNavEntryDecorator.kt:43)");
                    }
                    entries = (List) state.getValue();
                    // Bits 2, 4 and 8 equal to exactly 4 mean the entry changed, so the cached
                    // predicate must be rebuilt for the new entry.
                    int restartMask = changeBitmask & 14;
                    boolean shouldRestart = restartMask == 4;
                    // The predicate is cached in composition and rebuilt only when the entry
                    // changed or nothing has been stored yet; otherwise the earlier EntryFilter is
                    // reused.
                    Object predicate = composer.rememberedValue();
                    if (shouldRestart || predicate == Composer.Companion.getEmpty()) {
                        predicate = new EntryFilter(entry, 7);
                        composer.updateRememberedValue(predicate);
                    }
                    Function1 predicate2 = (Function1) predicate;
                    entries.getClass();
                    predicate2.getClass();
                    // RESUMED as soon as any entry matches the predicate, CREATED otherwise
                    LifecycleState state2;
                    // Random-access lists are scanned by index and other lists by iterator, with
                    // the same result. The scan stops at the first match. For example, with three
                    // entries where the second matches, two predicate calls give RESUMED. An empty
                    // list gives CREATED.
                    if (entries instanceof RandomAccess) {
                        int size = entries.size();
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                state2 = LifecycleState.CREATED;
                                break;
                            } else if (((Boolean) predicate2.invoke(entries.get(i))).booleanValue()) {
                                state2 = LifecycleState.RESUMED;
                                break;
                            } else {
                                i++;
                            }
                        }
                    } else if (!entries.isEmpty()) {
                        Iterator<Object> it = entries.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                state2 = LifecycleState.CREATED;
                                break;
                            } else if (((Boolean) predicate2.invoke(it.next())).booleanValue()) {
                                state2 = LifecycleState.RESUMED;
                                break;
                            }
                        }
                    } else {
                        state2 = LifecycleState.CREATED;
                    }
                    // The holder is remembered against the computed state and provided through
                    // LifecycleLocals.current, so the NavEntryContent composed inside sees that
                    // lifecycle.
                    final LifecycleHolder lifecycleHolder = ParameterHandler.rememberLifecycleHolder(state2, composer);
                    CompositionLocalKt.CompositionLocalProvider(LifecycleLocals.current.provides(lifecycleHolder), ComposableLambdaKt.rememberComposableLambda(-1713684244, true, new NavEntryContent(entry, 0), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing needed recomposing, so the composer's existing output for this group
                    // is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Cases 1 and 2 are measure lambdas that pass the scope, measurable and
                // constraints, together with the state, to BackdropScaffoldKt and return its
                // result.
                final MeasureScope measureScope = (MeasureScope) first;
                final Measurable measurable = (Measurable) second;
                final Constraints constraints = (Constraints) third;
                return BackdropScaffoldKt.n(state, measureScope, measurable, constraints);
            }
            case 2: {
                final MeasureScope measureScope = (MeasureScope) first;
                final Measurable measurable = (Measurable) second;
                final Constraints constraints = (Constraints) third;
                return BackdropScaffoldKt.t(state, measureScope, measurable, constraints);
            }
            case 3: {
                // Case 3 hands the animated-visibility scope, composer and bitmask to the overlay
                // composable along with the state.
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) first;
                Composer overlayComposer = (Composer) second;
                return CommandDanmakuOverlayKt.CommandDanmakuOverlay(state, animatedVisibility, overlayComposer, (Integer) third);
            }
            case 4: {
                // Cases 4 to 8 use mask 17: only an incoming value whose masked bits equal 16 may
                // skip. For example, 16 can skip, while 0 or 17 executes.
                RowScope rowScope = (RowScope) first;
                Composer composer2 = (Composer) second;
                int parameterBitmask2 = (Integer) third;
                rowScope.getClass();
                if (!composer2.shouldExecute((parameterBitmask2 & 17) != 16, parameterBitmask2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802955572, parameterBitmask2, -1, "com.android.purebilibili.feature.profile.OfficialWallpaperSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OfficialWallpaperSheet.kt:307)");
                    }
                    // While the wallpaper state is an EmptyState2, a 20 dp progress spinner
                    // replaces the bold 14 sp label. Each branch has its own replace-group key, so
                    // the composer keeps the two contents apart.
                    boolean applyingKey = ((WallpaperState) state.getValue()) instanceof EmptyState2;
                    if (applyingKey) {
                        composer2.startReplaceGroup(-2118311178);
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20.0F)), 0L, Dp.constructor_impl(2.0F), 0L, 0, 0.0F, composer2, 390, 58);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-2118063054);
                        TextKt.Text_Nvy7gAk("设为背景", null, 0L, null, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597446, 0, 262062);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 5: {
                // Case 5 matches case 4 except that the spinner is white and the label text
                // differs.
                RowScope rowScope = (RowScope) first;
                Composer composer3 = (Composer) second;
                int parameterBitmask3 = (Integer) third;
                rowScope.getClass();
                if (!composer3.shouldExecute((parameterBitmask3 & 17) != 16, parameterBitmask3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-819893795, parameterBitmask3, -1, "com.android.purebilibili.feature.profile.OfficialWallpaperSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OfficialWallpaperSheet.kt:331)");
                    }
                    // The same EmptyState2 test as case 4 picks between the spinner and the label,
                    // under separate group keys.
                    boolean applyingKey2 = ((WallpaperState) state.getValue()) instanceof EmptyState2;
                    if (applyingKey2) {
                        composer3.startReplaceGroup(23087060);
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20.0F)), Color.Companion.getWhite_0d7_KjU(), Dp.constructor_impl(2.0F), 0L, 0, 0.0F, composer3, 438, 56);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(23358217);
                        TextKt.Text_Nvy7gAk("设为开屏", null, 0L, null, TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597446, 0, 262062);
                        composer3.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 6: {
                // Case 6 shows a 16 dp spinner in the theme's onPrimary colour while the Boolean
                // state is true, and a plain text label otherwise.
                RowScope rowScope = (RowScope) first;
                Composer composer4 = (Composer) second;
                int parameterBitmask4 = (Integer) third;
                rowScope.getClass();
                if (!composer4.shouldExecute((parameterBitmask4 & 17) != 16, parameterBitmask4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-656298572, parameterBitmask4, -1, "com.android.purebilibili.feature.space.SpaceScreen.<anonymous>.<anonymous> (SpaceScreen.kt:597)");
                    }
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-1099546427);
                        Modifier size = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0F));
                        long primary = MaterialTheme.INSTANCE.getColorScheme(composer4, MaterialTheme.$stable).getOnPrimary_0d7_KjU();
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(size, primary, Dp.constructor_impl(2.0F), 0L, 0, 0.0F, composer4, 390, 56);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1099292940);
                        TextKt.Text_Nvy7gAk("确定", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                        composer4.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 7: {
                // Case 7 shows one of two labels, chosen by EmptyStateComposables.isBlocked on the
                // state, within a single group.
                RowScope rowScope = (RowScope) first;
                Composer composer5 = (Composer) second;
                int parameterBitmask5 = (Integer) third;
                rowScope.getClass();
                if (!composer5.shouldExecute((parameterBitmask5 & 17) != 16, parameterBitmask5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(994321094, parameterBitmask5, -1, "com.android.purebilibili.feature.space.SpaceScreen.<anonymous>.<anonymous> (SpaceScreen.kt:520)");
                    }
                    TextKt.Text_Nvy7gAk(EmptyStateComposables.isBlocked(state) ? "解除屏蔽" : "屏蔽", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 8: {
                // Case 8 renders a TopicHeader from the header field of the current TopicState.
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer6 = (Composer) second;
                int parameterBitmask6 = (Integer) third;
                lazyItemScope.getClass();
                if (!composer6.shouldExecute((parameterBitmask6 & 17) != 16, parameterBitmask6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281773173, parameterBitmask6, -1, "com.android.purebilibili.feature.search.TopicDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopicDetailScreen.kt:122)");
                    }
                    TopicHeaderKt.TopicHeader(((TopicState) state.getValue()).header, composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            case 9:
                // Case 9 forwards the row scope, composer, bitmask and state unchanged to
                // VideoDetailContent.
                return VideoDetailScreenKt.VideoDetailContent(state, (RowScope) first, (Composer) second, (Integer) third);
            // A new WebDavRemoteBackups is allocated on every call that reaches this branch.
            case 10:
            default:
                // The WebDAV page's remote backups (cases 10 and 11) moved out to WebDavRemoteBackups.
                return new WebDavRemoteBackups(caseIndex, state).invoke(first, second, third);
        }
    }
}
