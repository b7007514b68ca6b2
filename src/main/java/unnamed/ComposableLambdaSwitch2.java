/*
 * Packs many unrelated three-argument callbacks into one Function3, choosing the body by the
 * integer kind fixed at construction. Kinds 0 to 2 are layout measure callbacks that take a
 * MeasureScope, a Measurable and Constraints. Kind 3 only checks its arguments. The remaining
 * kinds are composable content blocks that receive a scope object, the current Composer and a
 * changed-flags integer. Some of these build their content inline (text labels, a spacer, Box and
 * Column nodes), while others cast the arguments and forward them to external functions, returning
 * what those return. No state is kept between calls besides the immutable kind, so one instance
 * can be invoked repeatedly.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.ComposableSingletons$AppBarKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ComposableSingletons$AppBarColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.feature.video.ui.section.ComposableSingletons$AiSummarySectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function3 interface, so argument and return types are erased to Object and
 * each branch casts for itself; passing the wrong shape surfaces as a ClassCastException inside
 * invoke, not at the call site.
 */
public final class ComposableLambdaSwitch2 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch. The field is final, so it cannot change
     * after construction.
     */
    public final int kind;

    /**
     * Stores the selector without checking its range; an unexpected value is accepted here and
     * later routes every invoke call to the default branch.
     */
    public ComposableLambdaSwitch2(int n) {
        this.kind = n;
    }

    /**
     * Dispatches on kind and returns the branch result. Delegating branches return whatever their
     * target returns, and every inline branch returns Unit.INSTANCE. Each branch casts the
     * arguments to its own expected types, so the caller must match the shape of the chosen kind.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        // Never reassigned; it supplies the true side of each masked-flags test passed to
        // shouldExecute.
        boolean defaultExecute = true;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Measure-shaped branch: the three arguments are cast to MeasureScope, Measurable
                // and Constraints and passed to b in that order, and its return value goes
                // straight back to the caller.
                return AccessibilityUtilKt.b((MeasureScope) object, (Measurable) object2, (Constraints) object3);
            case 1:
                // Same measure-shaped forwarding as kind 0, with d as the target.
                return AccessibilityUtilKt.d((MeasureScope) object, (Measurable) object2, (Constraints) object3);
            case 2:
                // Same measure-shaped forwarding, with BadgeKt.b as the target.
                return BadgeKt.b((MeasureScope) object, (Measurable) object2, (Constraints) object3);
            case 3:
                {
                    // The two key casts exist only to fail with ClassCastException on a wrong
                    // type; the values are not used afterwards.
                    TransitionKey fromKey = (TransitionKey) object;
                    TransitionKey toKey = (TransitionKey) object2;
                    ((Float) object3).getClass();
                    // Reaching this return means the third argument was a non-null Float, because
                    // getClass on the cast value throws NullPointerException for null; nothing
                    // else is computed.
                    return unitValue;
                }
            case 4:
                {
                    RowScope rowScope = (RowScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    // getClass acts as a null check on the scope, so a null RowScope throws before
                    // any composition work starts.
                    rowScope.getClass();
                    // changed & 0x11 keeps bit 0 and bit 4, and false is passed only when the
                    // result is exactly 16. For changed = 16 the call passes false; for changed =
                    // 17 the result is 17, so true is passed; for changed = 0 true is passed.
                    // changed & 1 is the second argument, and the composer decides from both
                    // whether the body runs.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        // Tracing is guarded by isTraceInProgress so nothing is recorded when no
                        // trace is active; the matching traceEventEnd below uses the same guard,
                        // which keeps start and end paired.
                        if (ComposerKt.isTraceInProgress()) {
                            // The integer key and the description string only label this block in
                            // trace output; they have no effect on what is emitted.
                            ComposerKt.traceEventStart(-1023674181, changed, -1,
                                    "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$-1023674181.<anonymous> (AdFilterPlugin.kt:609)");
                        }
                        // Emits a text label where only the text is supplied: the final mask
                        // 262142 has bits 1 through 17 set, marking every parameter after the text
                        // as defaulted, so the zeros and nulls in those positions are ignored. The
                        // 6 before the mask is the changed-flags value for this call.
                        TextKt.Text_Nvy7gAk("\u6dfb\u52a0", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Taken when the composer reports the body need not run; skipToGroupEnd
                        // keeps the previously emitted content instead of emitting it again.
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 5:
                {
                    RowScope rowScope = (RowScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    rowScope.getClass();
                    // Same skip test as kind 4; the branch differs only in its trace key and label
                    // text.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1683803877, changed, -1,
                                    "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$1683803877.<anonymous> (AdFilterPlugin.kt:1032)");
                        }
                        // Same default mask as kind 4, so again only the text argument is used.
                        TextKt.Text_Nvy7gAk("\u77e5\u9053\u4e86", null, 0L, null, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 6:
                {
                    RowScope rowScope = (RowScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    rowScope.getClass();
                    // Same structure as kind 4, with its own trace key and label.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1564103687, changed, -1,
                                    "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$-1564103687.<anonymous> (AdFilterPlugin.kt:612)");
                        }
                        TextKt.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 7:
                {
                    RowScope rowScope = (RowScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    rowScope.getClass();
                    // Same structure as kind 4, with its own trace key.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1473159438, changed, -1,
                                    "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$-1473159438.<anonymous> (AdFilterPlugin.kt:642)");
                        }
                        // Same label text as kind 4 but under a different trace key, so the two
                        // kinds appear as separate entries in traces.
                        TextKt.Text_Nvy7gAk("\u6dfb\u52a0", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 8:
                {
                    RowScope rowScope = (RowScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    rowScope.getClass();
                    // Same structure as kind 4; the label text matches kind 6 under another trace
                    // key.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1134871888, changed, -1,
                                    "com.android.purebilibili.feature.plugin.ComposableSingletons$AdFilterPluginKt.lambda$-1134871888.<anonymous> (AdFilterPlugin.kt:645)");
                        }
                        TextKt.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 9:
                {
                    RowScope rowScope = (RowScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    rowScope.getClass();
                    // When this branch runs it only opens and closes a trace event and emits no
                    // nodes, so the row slot it fills has no content.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2070052757, changed, -1,
                                    "com.android.purebilibili.core.ui.ComposableSingletons$AdaptiveChromeKt.lambda$-2070052757.<anonymous> (AdaptiveChrome.kt:224)");
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 10:
                // Forwards the row scope, composer and flags to rowContent and returns its result
                // unchanged.
                return ComposableSingletons$AiSummarySectionKt.rowContent((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 11:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    // The LazyItemScope is null-checked but not used otherwise.
                    lazyItemScope.getClass();
                    // Same masked-flags skip test as the row branches.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(269132694, changed, -1,
                                    "com.android.purebilibili.feature.settings.ComposableSingletons$AnimationSettingsScreenKt.lambda$269132694.<anonymous> (AnimationSettingsScreen.kt:167)");
                        }
                        // The modifier comes from ModifierHelper.wrapModifier applied to the empty
                        // Modifier.Companion and is resolved against the composer a few steps
                        // later.
                        Modifier modifier = ModifierHelper.wrapModifier(Modifier.Companion);
                        // Box measure policy with top-start alignment; the false argument means
                        // the Box does not pass its minimum constraints on to its children.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                                false);
                        // The 64-bit composite key hash of the current position is folded to an
                        // int by Long.hashCode, which XORs the upper and lower 32 bits, before it
                        // is written to the node.
                        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier expands any composed modifier elements in the
                        // context of this composer, so the node receives a resolved modifier
                        // chain.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        // A node can only be emitted when the composer has an applier; if it has
                        // none, invalidApplier is called, and it throws.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // startReusableNode opens the group for this node. The inserting check
                        // then chooses between creating a new node during first composition and
                        // reusing the existing node on recomposition; calling createNode outside
                        // insertion would break the composer's bookkeeping.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // constructor_impl gives an updater view over the same composer, which the
                        // following writes use to target the node just created or reused.
                        Composer nodeComposer = Updater.constructor_impl(composer);
                        // Writes the measure policy and the captured composition locals to the
                        // node; this has to follow createNode or useNode so the writes reach the
                        // current node.
                        ComposeNodeSetter.setNode(nodeCompanion, nodeComposer, policy, nodeComposer,
                                currentCompositionLocalMap);
                        // Applies the materialized modifier together with the result of the
                        // composite-key-hash setter through set_impl_2.
                        Updater.set_impl_2(nodeComposer, materialized,
                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer));
                        BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                        // endNamedTrace receives a fixed label string, the composer and 6, and
                        // traceEventEnd runs only when it returns true.
                        if (ComposeNodeSetter.endNamedTrace("\u754c\u9762\u52a8\u6548", composer, 6)) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 12:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    lazyItemScope.getClass();
                    // Same node-building sequence as kind 11; only the trace key and the label
                    // passed to endNamedTrace differ.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1571021518, changed, -1,
                                    "com.android.purebilibili.feature.settings.ComposableSingletons$AnimationSettingsScreenKt.lambda$1571021518.<anonymous> (AnimationSettingsScreen.kt:206)");
                        }
                        Modifier modifier = ModifierHelper.wrapModifier(Modifier.Companion);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                                false);
                        // Read again for this block rather than reused from another kind, because
                        // the hash depends on the composer's current position.
                        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer nodeComposer = Updater.constructor_impl(composer);
                        ComposeNodeSetter.setNode(nodeCompanion, nodeComposer, policy, nodeComposer,
                                currentCompositionLocalMap);
                        Updater.set_impl_2(nodeComposer, materialized,
                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer));
                        BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                        // A different fixed label than kind 11, which is the visible difference
                        // between the two branches.
                        if (ComposeNodeSetter.endNamedTrace("\u5361\u7247\u52a8\u753b", composer, 6)) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 13:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    lazyItemScope.getClass();
                    // Third copy of the kind 11 Box sequence, again differing only in trace key
                    // and label.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-891563568, changed, -1,
                                    "com.android.purebilibili.feature.settings.ComposableSingletons$AnimationSettingsScreenKt.lambda$-891563568.<anonymous> (AnimationSettingsScreen.kt:327)");
                        }
                        Modifier modifier = ModifierHelper.wrapModifier(Modifier.Companion);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                                false);
                        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // As in kind 11, the inserting check runs after startReusableNode so the
                        // new-versus-reused choice applies to this node's group.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer nodeComposer = Updater.constructor_impl(composer);
                        ComposeNodeSetter.setNode(nodeCompanion, nodeComposer, policy, nodeComposer,
                                currentCompositionLocalMap);
                        Updater.set_impl_2(nodeComposer, materialized,
                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer));
                        BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                        // Same endNamedTrace contract as kind 11: the trace is ended only on a
                        // true result.
                        if (ComposeNodeSetter.endNamedTrace("\u73bb\u7483\u6548\u679c", composer, 6)) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 14:
                {
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    // Null-checks the visibility scope. There is no shouldExecute test and no
                    // skipToGroupEnd branch here, so the body runs on every invocation.
                    animatedVisibilityScope.getClass();
                    // Unlike the other inline kinds, tracing starts without a skip check, so a
                    // trace event is recorded whenever tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1402003939, changed, -1,
                                "com.android.purebilibili.feature.settings.ComposableSingletons$AnimationSettingsScreenKt.lambda$-1402003939.<anonymous> (AnimationSettingsScreen.kt:366)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    // Outer column: top arrangement and start alignment, with no modifier beyond
                    // the empty companion.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // Same applier guard as the Box branches, applied before the outer column node
                    // is opened.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // outerComposer is an updater over the same composer; the policy, locals, key
                    // hash and modifier written through it land on the outer column node.
                    Composer outerComposer = Updater.constructor_impl(composer);
                    ComposeNodeSetter.setNode(nodeCompanion, outerComposer, policy, outerComposer,
                            currentCompositionLocalMap);
                    Updater.set_impl_2(outerComposer, modifier,
                            NodeSetHelper.setCompositeKeyHash(nodeCompanion, outerComposer, hashCode, outerComposer));
                    ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
                    // Emitted as the first child of the outer column, before the padded inner
                    // column, so it appears above the text; the arguments are passed to
                    // DividerHelper as they are.
                    DividerHelper.drawDivider(0.0F, 0, 3, composer, null);
                    // 16 dp of padding on all four sides for the inner column.
                    Modifier paddedModifier = PaddingKt.padding_3ABfNKs(modifierCompanion, Dp.constructor_impl(16.0F));
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                            alignmentCompanion.getStart(), composer, 0);
                    // The key hash is read again because the composer's position has moved inside
                    // the outer node, so the inner column gets its own hash.
                    int innerHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap innerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 innerConstructor = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // The inner column is opened while the outer one is still open, which nests it
                    // as a child; both are closed together further down.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(innerConstructor);
                    } else {
                        composer.useNode();
                    }
                    // A separate updater for the inner node, so its policy, locals and padded
                    // modifier do not overwrite the outer column's values.
                    Composer innerComposer = Updater.constructor_impl(composer);
                    ComposeNodeSetter.setNode(nodeCompanion, innerComposer, innerPolicy, innerComposer,
                            innerCompositionLocalMap);
                    Updater.set_impl_2(innerComposer, innerModifier,
                            NodeSetHelper.setCompositeKeyHash(nodeCompanion, innerComposer, innerHashCode, innerComposer));
                    // MaterialTheme.$stable is passed as the changed flags to the typography and
                    // color-scheme getters below.
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    // The first line takes its style from the theme's labelSmall typography.
                    TextStyle labelSmall = theme.getTypography(composer, stable).getLabelSmall();
                    // Mask 131066 leaves bits 0, 2 and 17 clear, so the text, the onSurfaceVariant
                    // color at position 2 and the style at position 17 are used, while every other
                    // parameter keeps its default.
                    TextKt.Text_Nvy7gAk("\u5f53\u524d\u4f7f\u7528\u56fa\u5b9a\u6750\u8d28\u7b56\u7565", null,
                            theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 6, 0, 131066);
                    // The second line uses bodySmall instead, making it a body paragraph under the
                    // smaller label above.
                    TextStyle bodySmall = theme.getTypography(composer, stable).getBodySmall();
                    // Same color and same mask 131066 as the first line, so only text, color and
                    // style are taken from the arguments.
                    TextKt.Text_Nvy7gAk("\u5f00\u542f\u300c\u5b89\u5353\u539f\u751f\u6db2\u6001\u73bb\u7483\u300d\u540e\uff0c\u9876\u90e8 Dock\u3001\u641c\u7d22\u6846\u3001\u5206\u6bb5\u63a7\u4ef6\u4e0e\u5e95\u680f\u7edf\u4e00\u4f7f\u7528\u540c\u4e00\u5957\u5e95\u680f\u6db2\u6001\u73bb\u7483\u6750\u8d28\u3002",
                            null, theme.getColorScheme(composer, stable).getOnSurfaceVariant_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 131066);
                    // closes both column nodes and reports whether tracing is active
                    if (NodeEndHelper.endNodesAndCheckTrace(composer)) {
                        // Ends the trace opened at the start of this branch; it is not ended
                        // separately in the body.
                        ComposerKt.traceEventEnd();
                    }
                    return unitValue;
                }
            case 15:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    lazyItemScope.getClass();
                    // Fourth copy of the kind 11 Box sequence, with its own trace key.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(940818642, changed, -1,
                                    "com.android.purebilibili.feature.settings.ComposableSingletons$AnimationSettingsScreenKt.lambda$940818642.<anonymous> (AnimationSettingsScreen.kt:417)");
                        }
                        Modifier modifier = ModifierHelper.wrapModifier(Modifier.Companion);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                                false);
                        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer nodeComposer = Updater.constructor_impl(composer);
                        ComposeNodeSetter.setNode(nodeCompanion, nodeComposer, policy, nodeComposer,
                                currentCompositionLocalMap);
                        Updater.set_impl_2(nodeComposer, materialized,
                                NodeSetHelper.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer));
                        BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                        // Passes another fixed label to endNamedTrace; the node setup above it
                        // matches kind 11 exactly.
                        if (ComposeNodeSetter.endNamedTrace("\u5e95\u680f\u5165\u53e3", composer, 6)) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 16:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) object;
                    Composer composer = (Composer) object2;
                    int changed = (Integer) object3;
                    lazyItemScope.getClass();
                    // Same masked-flags skip test as the other LazyItemScope branches.
                    if (composer.shouldExecute((changed & 0x11) == 16 ? false : defaultExecute, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1541908309, changed, -1,
                                    "com.android.purebilibili.feature.settings.ComposableSingletons$AnimationSettingsScreenKt.lambda$1541908309.<anonymous> (AnimationSettingsScreen.kt:467)");
                        }
                        // Emits only a fixed vertical gap: a Spacer whose modifier sets its height
                        // to 32 dp.
                        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(32.0F)),
                                composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 17:
                // Casts the first argument to AppBarMenuState rather than a RowScope and forwards
                // all three arguments to a, returning its result.
                return ComposableSingletons$AppBarColumnKt.a((AppBarMenuState) object, (Composer) object2,
                        (Integer) object3);
            case 18:
                // This target is the imported ComposableSingletons$AppBarKt from
                // androidx.compose.material; the material3 class with the same simple name is
                // written out in full in the later kinds to avoid the name clash.
                return ComposableSingletons$AppBarKt.b((RowScope) object, (Composer) object2, (Integer) object3);
            case 19:
                // Forwards to t in the material3 class, written out in full.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.t((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 20:
                // Forwards to g in the material3 class.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.g((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 21:
                // Forwards to n in the material3 class.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.n((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 22:
                // Forwards to o in the material3 class.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.o((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 23:
                // Back to the imported androidx.compose.material class, forwarding to a.
                return ComposableSingletons$AppBarKt.a((RowScope) object, (Composer) object2, (Integer) object3);
            case 24:
                // Forwards to z in the material3 class.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.z((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 25:
                // Forwards to e in the material3 class.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.e((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 26:
                // Forwards to b in the material3 class, not the material class used by kind 18.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.b((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 27:
                // Forwards to d in the material3 class.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.d((RowScope) object, (Composer) object2,
                        (Integer) object3);
            case 28:
                // Forwards to h in the material3 class.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.h((RowScope) object, (Composer) object2,
                        (Integer) object3);
            default:
                // Covers kind 29 and every value outside 0 to 28, so an unexpected kind forwards
                // its arguments here instead of failing.
                return androidx.compose.material3.ComposableSingletons$AppBarKt.f((RowScope) object, (Composer) object2,
                        (Integer) object3);
        }
    }
}
