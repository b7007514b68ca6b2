/*
 * Supplies thirty fixed pieces of Compose UI content behind a single Function2, so one class can
 * stand in for many content lambdas, and each instance picks its body by the index it was built
 * with. invoke casts the first argument to the Composer and unboxes the second as the changed
 * mask. For every case but 16 it then asks the composer whether to run the body; if not, it skips
 * to the group end so the earlier output is kept. Most bodies emit a single Text or Icon, and one
 * builds a Box node around a Text. Trace start and end calls wrap the body only while a trace is
 * in progress. The instance holds no state beyond its index, so calls may repeat in any order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.ComposableSingletons$BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.filled.BellKt;
import io.github.alexzhirkevich.cupertino.icons.filled.HouseKt;
import io.github.alexzhirkevich.cupertino.icons.filled.PlayCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackwardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.GearshapeKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.MagnifyingGlassKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches to one of 30 fixed composable bodies, chosen by index. Each is used as a Compose
 * content lambda: invoke takes the Composer and the changed mask and always returns
 * kotlin.Unit.INSTANCE, except case 16, which returns whatever its delegate returns.
 */
public final class ComposableLambdaInvoker implements Function2 {
    /**
     * Chooses which body invoke runs; it is set once in the constructor and never changed. Values
     * 0 to 28 each pick their own case. Every other value, negative or larger, runs the default
     * case, so an unexpected index still draws the last icon rather than failing.
     */
    public final int index;

    /**
     * Accepts any int without checking it. An index outside 0 to 28 is not rejected here but is
     * routed to the default body when invoke runs.
     */
    public ComposableLambdaInvoker(int i) {
        this.index = i;
    }

    /**
     * The Compose runtime calls this with the Composer first and the changed mask second, boxed as
     * a Number. Both casts throw ClassCastException if other types arrive, and a null mask throws
     * NullPointerException when it is unboxed. A result other than Unit can come only from index
     * 16.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for every case except 16. It is fetched once so that each branch can
        // simply return it.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Starts as "must execute". A case clears it only when the two low bits of the mask equal
        // 2. Because the flag is a local, a cleared value never carries over into a later call.
        boolean z = true;
        // Each case is self-contained and ends in a return, so control never falls through from
        // one body into the next even though no case uses break.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low bits of the mask are tested here. The full value, higher bits
                // included, is passed unchanged to traceEventStart.
                int intValue = ((Number) obj2).intValue();
                // Case 0 folds the check into one line. With mask 2, 2 & 3 == 2, so the first
                // argument is false and the force bit 2 & 1 is 0; shouldExecute may then decline
                // and the body is skipped. With mask 3, 3 & 3 == 3, so the first argument stays
                // true and the body runs.
                if (composer.shouldExecute((intValue & 3) == 2 ? false : z, intValue & 1)) {
                    // Start and end events are guarded by the same isTraceInProgress check, so no
                    // tracing cost is paid when no trace is active. The integer key and the label
                    // are passed through as they are.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1082468809, intValue, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$1082468809.<anonymous> (BangumiDetailScreen.kt:409)");
                    }
                    // Emits a plain label reading "jump to which episode", with nulls and zeros
                    // for the remaining Text parameters. The composer is passed in so the text
                    // belongs to the current group.
                    TextKt.Text_Nvy7gAk("跳转到第几集", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is declined, skipping to the group end keeps what this group
                    // emitted on the previous pass instead of emitting nothing.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) == 2 ? false : z, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2049727832, intValue2, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$2049727832.<anonymous> (BangumiDetailScreen.kt:720)");
                    }
                    // Styled "jump" label: 8 dp horizontal and 4 dp vertical padding, 14 sp text,
                    // and the theme's onSurfaceVariant colour. The colour is read from the
                    // composer, so it follows theme changes.
                    TextKt.Text_Nvy7gAk("跳转", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8.0F), Dp.constructor_impl(4.0F)), MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24630, 0, 262120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // From case 2 on, the check is split into two steps. The flag is cleared when the
                // two low mask bits are exactly 2 (masks 2, 6, 10 and so on) and stays true when
                // those bits are 0, 1 or 3.
                if ((intValue3 & 3) == 2) {
                    z = false;
                }
                // The force bit (mask & 1) is passed on its own. With mask 6 the flag is false and
                // the force bit is 0, the same shape as mask 2 in case 0.
                if (composer3.shouldExecute(z, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(479506062, intValue3, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$479506062.<anonymous> (BangumiDetailScreen.kt:889)");
                    }
                    // Same label and parameters as case 0, but a separate body with its own trace
                    // key, so the two are traced independently.
                    TextKt.Text_Nvy7gAk("跳转到第几集", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    z = false;
                }
                if (composer4.shouldExecute(z, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-99512530, intValue4, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$-99512530.<anonymous> (BangumiDetailScreen.kt:928)");
                    }
                    // Unstyled "jump" label. Unlike cases 1 and 7, it passes null and zero for
                    // modifier, colour and size.
                    TextKt.Text_Nvy7gAk("跳转", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    z = false;
                }
                if (composer5.shouldExecute(z, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-270351987, intValue5, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$-270351987.<anonymous> (BangumiDetailScreen.kt:933)");
                    }
                    // Plain "cancel" label.
                    TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2) {
                    z = false;
                }
                if (composer6.shouldExecute(z, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1493266449, intValue6, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$-1493266449.<anonymous> (BangumiDetailScreen.kt:1060)");
                    }
                    // Plain "follow status" label. Case 8 repeats the same text under its own
                    // trace key.
                    TextKt.Text_Nvy7gAk("追番状态", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2) {
                    z = false;
                }
                if (composer7.shouldExecute(z, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-341618794, intValue7, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiDetailScreenKt.lambda$-341618794.<anonymous> (BangumiDetailScreen.kt:1238)");
                    }
                    // Close icon from the default Cupertino icon set, with "close" as its
                    // accessibility description. It is tinted with the theme's onSurfaceVariant
                    // colour read through the composer.
                    IconKt.Icon_ww6aTOc_3(XmarkKt.getXmark(CupertinoIcons.INSTANCE.getDefault()), "关闭", (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer7, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer7, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2) {
                    z = false;
                }
                if (composer8.shouldExecute(z, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1714077327, intValue8, -1, "com.android.purebilibili.feature.bangumi.ui.player.ComposableSingletons$BangumiPlayerContentKt.lambda$-1714077327.<anonymous> (BangumiPlayerContent.kt:192)");
                    }
                    // Smaller variant of case 1: 12 dp by 6 dp padding and 12 sp text in the same
                    // onSurfaceVariant colour. The two styled "jump" labels differ only in spacing
                    // and text size.
                    TextKt.Text_Nvy7gAk("跳转", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12.0F), Dp.constructor_impl(6.0F)), MaterialTheme.INSTANCE.getColorScheme(composer8, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24630, 0, 262120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2) {
                    z = false;
                }
                if (composer9.shouldExecute(z, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1124338037, intValue9, -1, "com.android.purebilibili.feature.bangumi.ui.player.ComposableSingletons$BangumiPlayerContentKt.lambda$-1124338037.<anonymous> (BangumiPlayerContent.kt:349)");
                    }
                    // Plain "follow status" label, the same as case 5.
                    TextKt.Text_Nvy7gAk("追番状态", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2) {
                    z = false;
                }
                if (composer10.shouldExecute(z, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1464776496, intValue10, -1, "com.android.purebilibili.feature.bangumi.ui.player.ComposableSingletons$BangumiPlayerContentKt.lambda$1464776496.<anonymous> (BangumiPlayerContent.kt:448)");
                    }
                    // Plain "jump to which episode" label. It is the third body with this text,
                    // alongside cases 0 and 2.
                    TextKt.Text_Nvy7gAk("跳转到第几集", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2) {
                    z = false;
                }
                if (composer11.shouldExecute(z, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2055514526, intValue11, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiScreenKt.lambda$-2055514526.<anonymous> (BangumiScreen.kt:507)");
                    }
                    // "Back to top" icon whose vector comes from
                    // AppIcons.rememberAppChevronUpIcon. The composer is passed to that call, so
                    // it runs inside this composition group.
                    IconKt.Icon_ww6aTOc_3(AppIcons.rememberAppChevronUpIcon(composer11), "回到顶部", (Modifier) null, 0, composer11, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2) {
                    z = false;
                }
                if (composer12.shouldExecute(z, intValue12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1318161542, intValue12, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiScreenKt.lambda$1318161542.<anonymous> (BangumiScreen.kt:571)");
                    }
                    // Inlined centred Box holding the empty-state text
                    Alignment center = Alignment.Companion.getCenter();
                    // 16 dp padding on every side of the box.
                    Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0F));
                    // Centre alignment with propagateMinConstraints set to false. The helper can
                    // return a shared policy for this common combination instead of building a new
                    // one.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    // The composite key hash is read as a long and folded to an int with
                    // Long.hashCode before it is stored on the node.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer12, 0));
                    // Captured before the node is started, so the node receives the composition
                    // locals in scope at this call site.
                    CompositionLocalMap currentCompositionLocalMap = composer12.getCurrentCompositionLocalMap();
                    // Resolves the modifier against the composer before the node exists, so the
                    // node is handed an already materialised chain.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer12, modifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // A null applier means there is no tree to receive the node. invalidApplier is
                    // called before any node is started.
                    if (composer12.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the node. Every path from here must reach endNode so that start and
                    // end stay paired.
                    composer12.startReusableNode();
                    // While inserting (the first composition of this group), a fresh layout node
                    // is built from the constructor. On later passes the existing node is reused,
                    // and the setters below update it in place.
                    if (composer12.getInserting()) {
                        composer12.createNode(constructor);
                    } else {
                        composer12.useNode();
                    }
                    // Wraps the composer for node updates. The same updater is handed twice to
                    // each helper call below.
                    Composer updater = Updater.constructor_impl(composer12);
                    // Applies the measure policy and the captured locals to the node before the
                    // modifier is set.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap);
                    // Java evaluates the arguments before set_impl_2 runs, so the helper writes
                    // the composite key hash first. Its result is then passed to set_impl_2
                    // together with the materialised modifier.
                    Updater.set_impl_2(updater, materializedModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater));
                    BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                    // Child text "not following any series yet" at 14 sp in the onSurfaceVariant
                    // colour. It is emitted between startReusableNode and endNode, so it becomes a
                    // child of the box.
                    TextKt.Text_Nvy7gAk("还没有追番追剧", null, MaterialTheme.INSTANCE.getColorScheme(composer12, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 24582, 0, 262122);
                    // Closes the node opened above. It comes before traceEventEnd, so the trace
                    // span covers the whole box.
                    composer12.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2) {
                    z = false;
                }
                if (composer13.shouldExecute(z, intValue13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1896441560, intValue13, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiScreenKt.lambda$1896441560.<anonymous> (BangumiScreen.kt:921)");
                    }
                    // Back icon drawn with the Cupertino backward chevron and described as "back".
                    // Case 14 repeats it under a different trace key.
                    IconKt.Icon_ww6aTOc_3(ChevronBackwardKt.getChevronBackward(CupertinoIcons.INSTANCE.getDefault()), "返回", (Modifier) null, 0, composer13, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2) {
                    z = false;
                }
                if (composer14.shouldExecute(z, intValue14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2096465529, intValue14, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiScreenKt.lambda$2096465529.<anonymous> (BangumiScreen.kt:978)");
                    }
                    // Clear icon with no description, a 16 dp square size and the onSurfaceVariant
                    // tint. The null description leaves it without an accessibility label.
                    IconKt.Icon_ww6aTOc_3(XmarkCircleKt.getXmarkCircle(CupertinoIcons.INSTANCE.getDefault()), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0F)), MaterialTheme.INSTANCE.getColorScheme(composer14, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer14, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2) {
                    z = false;
                }
                if (composer15.shouldExecute(z, intValue15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1562225826, intValue15, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiScreenKt.lambda$-1562225826.<anonymous> (BangumiScreen.kt:1030)");
                    }
                    // Same backward chevron and "back" description as case 12.
                    IconKt.Icon_ww6aTOc_3(ChevronBackwardKt.getChevronBackward(CupertinoIcons.INSTANCE.getDefault()), "返回", (Modifier) null, 0, composer15, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2) {
                    z = false;
                }
                if (composer16.shouldExecute(z, intValue16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1986169017, intValue16, -1, "com.android.purebilibili.feature.bangumi.ComposableSingletons$BangumiScreenKt.lambda$-1986169017.<anonymous> (BangumiScreen.kt:1039)");
                    }
                    // Magnifying glass icon described as "search".
                    IconKt.Icon_ww6aTOc_3(MagnifyingGlassKt.getMagnifyingGlass(CupertinoIcons.INSTANCE.getDefault()), "搜索", (Modifier) null, 0, composer16, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                // The only body with no mask check or tracing here. It unboxes the mask, passes it
                // with the composer to the delegate, and returns the delegate's result unchanged,
                // which need not be Unit.
                return ComposableSingletons$BasicEdgeToEdgeDialog_androidKt.a((Composer) obj, ((Number) obj2).intValue());
            case 17:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2) {
                    z = false;
                }
                if (composer17.shouldExecute(z, intValue17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1355232247, intValue17, -1, "com.android.purebilibili.feature.download.ComposableSingletons$BatchDownloadDialogKt.lambda$-1355232247.<anonymous> (BatchDownloadDialog.kt:109)");
                    }
                    // "Select all" label. Cases 17 to 19 share this plain Text shape and differ
                    // only in text and trace key.
                    TextKt.Text_Nvy7gAk("全选", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2) {
                    z = false;
                }
                if (composer18.shouldExecute(z, intValue18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1267221056, intValue18, -1, "com.android.purebilibili.feature.download.ComposableSingletons$BatchDownloadDialogKt.lambda$1267221056.<anonymous> (BatchDownloadDialog.kt:116)");
                    }
                    // "Invert selection" label.
                    TextKt.Text_Nvy7gAk("反选", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2) {
                    z = false;
                }
                if (composer19.shouldExecute(z, intValue19 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-88279359, intValue19, -1, "com.android.purebilibili.feature.download.ComposableSingletons$BatchDownloadDialogKt.lambda$-88279359.<anonymous> (BatchDownloadDialog.kt:126)");
                    }
                    // "Only not downloaded" label.
                    TextKt.Text_Nvy7gAk("仅未下载", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2) {
                    z = false;
                }
                if (composer20.shouldExecute(z, intValue20 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1522966884, intValue20, -1, "com.android.purebilibili.feature.plugin.js.ComposableSingletons$BiliPaiJsPluginContentScreenKt.lambda$1522966884.<anonymous> (BiliPaiJsPluginContentScreen.kt:130)");
                    }
                    // Back icon taken from AppIcons.rememberAppBackIcon and described as "back",
                    // unlike cases 12 and 14, which use the Cupertino chevron.
                    IconKt.Icon_ww6aTOc_3(AppIcons.rememberAppBackIcon(composer20), "返回", (Modifier) null, 0, composer20, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2) {
                    z = false;
                }
                if (composer21.shouldExecute(z, intValue21 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(522879861, intValue21, -1, "com.android.purebilibili.feature.plugin.js.ComposableSingletons$BiliPaiJsPluginContentScreenKt.lambda$522879861.<anonymous> (BiliPaiJsPluginContentScreen.kt:225)");
                    }
                    // Plain "reload" label.
                    TextKt.Text_Nvy7gAk("重新加载", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    z = false;
                }
                if (composer22.shouldExecute(z, intValue22 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1221360120, intValue22, -1, "com.android.purebilibili.feature.plugin.js.ComposableSingletons$BiliPaiJsPluginContentScreenKt.lambda$-1221360120.<anonymous> (BiliPaiJsPluginContentScreen.kt:372)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    z = false;
                }
                if (composer23.shouldExecute(z, intValue23 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(754146365, intValue23, -1, "com.android.purebilibili.feature.settings.ComposableSingletons$BlockedListScreenKt.lambda$754146365.<anonymous> (BlockedListScreen.kt:170)");
                    }
                    // Plain "import blocklist" label.
                    TextKt.Text_Nvy7gAk("导入黑名单", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2) {
                    z = false;
                }
                if (composer24.shouldExecute(z, intValue24 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1224317516, intValue24, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$1224317516.<anonymous> (BottomBar.kt:265)");
                    }
                    // Filled house icon with no description. Case 26 draws the outlined house,
                    // giving a filled and an outlined form of the same symbol.
                    IconKt.Icon_ww6aTOc_3(HouseKt.getHouse(CupertinoIcons.Filled.INSTANCE), (String) null, (Modifier) null, 0, composer24, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2) {
                    z = false;
                }
                if (composer25.shouldExecute(z, intValue25 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(563808969, intValue25, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$563808969.<anonymous> (BottomBar.kt:347)");
                    }
                    // Outlined gear from the default Cupertino set, with no description.
                    IconKt.Icon_ww6aTOc_3(GearshapeKt.getGearshape(CupertinoIcons.INSTANCE.getDefault()), (String) null, (Modifier) null, 0, composer25, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2) {
                    z = false;
                }
                if (composer26.shouldExecute(z, intValue26 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(41299981, intValue26, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$41299981.<anonymous> (BottomBar.kt:266)");
                    }
                    // Outlined house. The fully qualified name separates it from the imported
                    // filled HouseKt used by case 24.
                    IconKt.Icon_ww6aTOc_3(io.github.alexzhirkevich.cupertino.icons.outlined.HouseKt.getHouse(CupertinoIcons.Outlined.INSTANCE), (String) null, (Modifier) null, 0, composer26, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2) {
                    z = false;
                }
                if (composer27.shouldExecute(z, intValue27 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(59185600, intValue27, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$59185600.<anonymous> (BottomBar.kt:274)");
                    }
                    // Filled bell with no description. Case 28 is its outlined counterpart.
                    IconKt.Icon_ww6aTOc_3(BellKt.getBell(CupertinoIcons.Filled.INSTANCE), (String) null, (Modifier) null, 0, composer27, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) == 2) {
                    z = false;
                }
                if (composer28.shouldExecute(z, intValue28 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1285431391, intValue28, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$1285431391.<anonymous> (BottomBar.kt:275)");
                    }
                    // Outlined bell, fully qualified for the same reason as case 26: the imported
                    // BellKt is the filled one.
                    IconKt.Icon_ww6aTOc_3(io.github.alexzhirkevich.cupertino.icons.outlined.BellKt.getBell(CupertinoIcons.Outlined.INSTANCE), (String) null, (Modifier) null, 0, composer28, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return unitValue;
            default:
                // Reached for index 29 and for every index outside 0 to 28, including negative
                // ones. Out-of-range values therefore render this icon instead of throwing.
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) == 2) {
                    z = false;
                }
                if (composer29.shouldExecute(z, intValue29 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1514359242, intValue29, -1, "com.android.purebilibili.feature.home.components.ComposableSingletons$BottomBarKt.lambda$1514359242.<anonymous> (BottomBar.kt:283)");
                    }
                    // Filled play-circle icon with no description.
                    IconKt.Icon_ww6aTOc_3(PlayCircleKt.getPlayCircle(CupertinoIcons.Filled.INSTANCE), (String) null, (Modifier) null, 0, composer29, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Same skip path as the other cases that check the mask: this group's output
                    // from the previous pass is kept.
                    composer29.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
