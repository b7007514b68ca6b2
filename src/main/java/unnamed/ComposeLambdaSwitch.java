/*
 * Implements a two-argument Kotlin function whose behaviour is picked by a case number fixed at
 * construction, so one class serves many small composable lambdas and saver callbacks. Each call
 * receives a Composer and an Integer of changed bits, or, for the two saver cases, a SaverScope
 * and a value. It runs the branch chosen by caseIndex with the stored content function. Some
 * branches pass everything to a library helper and return its result; the rest decide whether to
 * run or skip, may wrap the content in a Column or a centred Box node, invoke it and return Unit.
 * Both fields are final, so an instance can be invoked again on every recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 27 have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Passed to every branch; only case 19 checks it for null, so a null here reaches the helpers
     * or is invoked directly in the other cases.
     */
    public final Function2 content;

    /**
     * The function comes first and the index second, the reverse of the field order.
     */
    public ComposeLambdaSwitch(Function2 function2, int index) {
        this.caseIndex = index;
        this.content = function2;
    }

    /**
     * p1 is a Composer and p2 a boxed int of changed bits in every case except 23 and 24, where p1
     * is a SaverScope and p2 the value to save; a wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Stays true; only the bit test below replaces it with false.
        boolean mayExecute = true;
        Function2 contentFunc = this.content;
        // Delegating cases return straight from the switch; cases that break fall through to the
        // shared Unit return at the end.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // When the low two bits equal 2, the caller reports no parameter changes, so false
                // is passed and the body may be skipped: changed 2 gives 2 and passes false, while
                // changed 0 or 3 passes true; bit 0 is passed separately as the second argument.
                if (composer.shouldExecute((changed & 3) == 2 ? false : mayExecute, changed & 1)) {
                    // Tracing starts only while a trace is active, and the key, flags and label
                    // here are used for that event alone.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-234421062, changed, -1, "com.android.purebilibili.core.ui.AdaptiveTopAppBar.<anonymous>.<anonymous> (AdaptiveChrome.kt:259)");
                    }
                    // The helper gets the composer, a flags value of 0 and the content; only a
                    // true result from it ends the trace event started above.
                    if (NodeSetHelper.invokeContent(composer, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the slot table in step when the body is not run, so the group opened
                    // by the caller is still closed properly.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                // Cases 1 to 5, 8 to 11, 21, 22 and 25 to 27 unbox the int and pass composer,
                // flags and content to a library helper, returning whatever it returns instead of
                // Unit.
                return AlertDialogKt.a((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 2:
                return AlertDialogKt.f((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 3:
                return AlertDialogKt.h((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 4:
                return AlertDialogKt.g((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 5:
                return AppBarKt.i((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 6:
                // Same run-or-skip pattern as case 0, with its own trace key and label.
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((changed2 & 3) == 2 ? false : mayExecute, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1787735190, changed2, -1, "com.android.purebilibili.core.ui.animation.EntranceGroup.<anonymous> (AppEntrance.kt:104)");
                    }
                    if (NodeSetHelper.invokeContent(composer2, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 7:
                Composer composer3 = (Composer) p1;
                int changed3 = ((Integer) p2).intValue();
                if (composer3.shouldExecute((changed3 & 3) == 2 ? false : mayExecute, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1229492160, changed3, -1, "com.android.purebilibili.navigation3.ProvideNavigation3ViewModelApplicationExtras.<anonymous> (BiliPaiNavDisplayHost.kt:580)");
                    }
                    if (NodeSetHelper.invokeContent(composer3, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 8:
                return BottomNavigationKt.j((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 9:
                return DatePickerKt.v0((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 10:
                return FloatingActionButtonKt.c((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 11:
                return FloatingActionButtonKt.f((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 12:
                Composer composer4 = (Composer) p1;
                int changed4 = ((Integer) p2).intValue();
                if (composer4.shouldExecute((changed4 & 3) == 2 ? false : mayExecute, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-648604536, changed4, -1, "com.android.purebilibili.feature.plugin.HomeFeedAnonymizerSection.<anonymous>.<anonymous> (HomeFeedAnonymizerPlugin.kt:263)");
                    }
                    // Column with 10dp padding and 8dp spacing between children
                    Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(10.0F));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Children align to the start edge; 6 is the flags value given to the
                    // measure-policy call.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy_0680j_4(Dp.constructor_impl(8.0F)), Alignment.Companion.getStart(), composer4, 6);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves, so
                    // 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0));
                    // Locals and the materialized modifier are read before the node is started, so
                    // they come from the surrounding composition.
                    CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer4, paddedModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    // A missing applier means there is no tree to build into; the check runs
                    // before any node is started.
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // The reusable node is opened before it is created or reused, and it is not
                    // ended within this method; that is left to the call at the end of this
                    // branch.
                    composer4.startReusableNode();
                    // On the first composition the node is built from the ComposeUiNode
                    // constructor; on recomposition the existing node is reused instead.
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    // Wraps the same composer so the setters below write into the node just
                    // opened.
                    Composer nodeComposer = Updater.constructor_impl(composer4);
                    ComposeNodeSetter.setPolicyAndLocals(companion, nodeComposer, columnPolicy, nodeComposer, currentCompositionLocalMap);
                    // The modifier is set last; its third argument is the result of updating the
                    // composite key hash on the node.
                    Updater.set_impl_2(nodeComposer, materializedModifier, NodeSetHelper.updateCompositeKeyHash(companion, nodeComposer, keyHash, nodeComposer));
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Runs the content inside the column node and closes it; as in other branches,
                    // a true result ends the trace.
                    if (NodeSetHelper.invokeContentAndEndNode(composer4, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 13:
                Composer composer5 = (Composer) p1;
                int changed5 = ((Integer) p2).intValue();
                if (composer5.shouldExecute((changed5 & 3) == 2 ? false : mayExecute, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-81851729, changed5, -1, "com.android.purebilibili.feature.home.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:2169)");
                    }
                    // Unlike the other plain branches, this one passes 6 rather than 0 as the
                    // flags value.
                    if (NodeSetHelper.invokeContent(composer5, 6, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 14:
                Composer composer6 = (Composer) p1;
                int changed6 = ((Integer) p2).intValue();
                if (composer6.shouldExecute((changed6 & 3) == 2 ? false : mayExecute, changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-427711517, changed6, -1, "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (iOSDialogComponents.kt:113)");
                    }
                    if (NodeSetHelper.invokeContent(composer6, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 15:
                Composer composer7 = (Composer) p1;
                int changed7 = ((Integer) p2).intValue();
                if (composer7.shouldExecute((changed7 & 3) == 2 ? false : mayExecute, changed7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1183756050, changed7, -1, "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (iOSDialogComponents.kt:191)");
                    }
                    // Box centering its content
                    Modifier.Companion companion2 = Modifier.Companion;
                    // A centre-aligned Box policy; false leaves minimum constraints unpropagated,
                    // so children may be smaller than the box.
                    MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer7, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer7.getCurrentCompositionLocalMap();
                    // The bare Modifier.Companion is materialized, so the box gets no padding or
                    // size of its own.
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer7, companion2);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0 constructor2 = companion3.getConstructor();
                    if (composer7.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(constructor2);
                    } else {
                        composer7.useNode();
                    }
                    Composer nodeComposer2 = Updater.constructor_impl(composer7);
                    ComposeNodeSetter.setPolicyAndLocals(companion3, nodeComposer2, boxPolicy2, nodeComposer2, currentCompositionLocalMap2);
                    Updater.set_impl_2(nodeComposer2, materializedModifier2, NodeSetHelper.updateCompositeKeyHash(companion3, nodeComposer2, keyHash2, nodeComposer2));
                    BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
                    if (NodeSetHelper.invokeContentAndEndNode(composer7, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 16:
                Composer composer8 = (Composer) p1;
                int changed8 = ((Integer) p2).intValue();
                if (composer8.shouldExecute((changed8 & 3) == 2 ? false : mayExecute, changed8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-974680166, changed8, -1, "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (iOSDialogComponents.kt:210)");
                    }
                    // Builds the same centred Box node as case 15, with only the trace key and
                    // label differing.
                    Modifier.Companion companion4 = Modifier.Companion;
                    MeasurePolicy boxPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer8, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer8.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer8, companion4);
                    ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
                    Function0 constructor3 = companion5.getConstructor();
                    if (composer8.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(constructor3);
                    } else {
                        composer8.useNode();
                    }
                    Composer nodeComposer3 = Updater.constructor_impl(composer8);
                    ComposeNodeSetter.setPolicyAndLocals(companion5, nodeComposer3, boxPolicy3, nodeComposer3, currentCompositionLocalMap3);
                    Updater.set_impl_2(nodeComposer3, materializedModifier3, NodeSetHelper.updateCompositeKeyHash(companion5, nodeComposer3, keyHash3, nodeComposer3));
                    BoxScopeInstance boxScope3 = BoxScopeInstance.INSTANCE;
                    if (NodeSetHelper.invokeContentAndEndNode(composer8, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 17:
                Composer composer9 = (Composer) p1;
                int changed9 = ((Integer) p2).intValue();
                if (composer9.shouldExecute((changed9 & 3) == 2 ? false : mayExecute, changed9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2087590494, changed9, -1, "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (iOSDialogComponents.kt:237)");
                    }
                    if (NodeSetHelper.invokeContent(composer9, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 18:
                Composer composer10 = (Composer) p1;
                int changed10 = ((Integer) p2).intValue();
                if (composer10.shouldExecute((changed10 & 3) == 2 ? false : mayExecute, changed10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2093435494, changed10, -1, "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (iOSDialogComponents.kt:264)");
                    }
                    if (NodeSetHelper.invokeContent(composer10, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 19:
                Composer composer11 = (Composer) p1;
                int changed11 = ((Integer) p2).intValue();
                if (composer11.shouldExecute((changed11 & 3) == 2 ? false : mayExecute, changed11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2101568625, changed11, -1, "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous> (iOSDialogComponents.kt:144)");
                    }
                    // Without content a spacer is placed instead
                    kotlin.Unit invoked;
                    // Each path opens and closes its own replace group with a distinct key, so
                    // switching between null and non-null content replaces the slots instead of
                    // mismatching them.
                    if (contentFunc == null) {
                        composer11.startReplaceGroup(92650696);
                        composer11.endReplaceGroup();
                        invoked = null;
                    } else {
                        composer11.startReplaceGroup(972820057);
                        // Content is invoked with flags 0 inside its group, and invoked is set to
                        // Unit only on this path.
                        contentFunc.invoke(composer11, 0);
                        composer11.endReplaceGroup();
                        invoked = unitValue;
                    }
                    // A null marker here means the content was absent, so a second group is
                    // opened, with or without a Spacer inside it.
                    if (invoked == null) {
                        composer11.startReplaceGroup(972820460);
                        SpacerKt.Spacer(Modifier.Companion, composer11, 6);
                    } else {
                        composer11.startReplaceGroup(972819623);
                    }
                    // Closes whichever of the two groups opened just above.
                    composer11.endReplaceGroup();
                    // Unlike the other branches, this one ends the trace directly, guarded by the
                    // same isTraceInProgress check used when starting it.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 20:
                Composer composer12 = (Composer) p1;
                int changed12 = ((Integer) p2).intValue();
                if (composer12.shouldExecute((changed12 & 3) == 2 ? false : mayExecute, changed12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394354374, changed12, -1, "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (iOSDialogComponents.kt:94)");
                    }
                    if (NodeSetHelper.invokeContent(composer12, 0, contentFunc)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 21:
                return IconButtonKt.n((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 22:
                return IconButtonKt.z((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 23:
                // The two saver cases pass the content first, then the SaverScope and the raw
                // value, without any Composer or unboxing.
                return ListSaverKt.a(contentFunc, (SaverScope) p1, p2);
            case 24:
                return MapSaverKt.b(contentFunc, (SaverScope) p1, p2);
            case 25:
                return MaterialThemeKt.b((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 26:
                return MenuKt.b((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            case 27:
                return MenuKt.f((Composer) p1, ((Integer) p2).intValue(), contentFunc);
            // Any caseIndex not matched above ends up here, so an out-of-range index still calls
            // this helper.
            default:
                return MenuKt.F((Composer) p1, ((Integer) p2).intValue(), contentFunc);
        }
        // Reached only by the cases that break; they always return Unit no matter which path ran.
        return unitValue;
    }
}
