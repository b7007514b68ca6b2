/*
 * Packs ten small callbacks into one two-argument function, picked by caseIndex, and all of them
 * share the two MutableState fields. Case 2 is a reorder callback taking two indices. Every other
 * case is a composable body taking a Composer and a changed-bit int; it skips when nothing changed
 * and otherwise wraps its work in optional trace markers. Most composable cases remember a click
 * handler built from the states once per slot and pass it to a TextButton or a dialog action,
 * while case 4 instead emits a padded column with an optional icon and a title.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PluginSettingsLambda implements Function2 {
    /**
     * Selects the branch in invoke, and any value above 8 falls to the default dialog-action
     * branch.
     */
    public final int caseIndex;
    /**
     * Each case reads the two states with its own types: the first may hold a list, an image
     * vector or a Boolean, and the second a set, text or a Boolean.
     */
    public final MutableState stateFirst;
    public final MutableState stateSecond;

    public PluginSettingsLambda(MutableState firstState, MutableState secondState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateFirst = firstState;
        this.stateSecond = secondState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState secondState = this.stateSecond;
        MutableState firstState = this.stateFirst;
        int mode = this.caseIndex;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) first;
                // The second argument carries the changed bitmask that the runtime passes to every
                // composable body.
                int changed = ((Number) second).intValue();
                // When the low two bits of changed equal 2, no parameter was reported changed, and
                // the composer may skip this body through skipToGroupEnd. Bit 0 is passed along as
                // the composer's own flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace markers are emitted only while a trace is being recorded, and each
                        // must be closed by the matching traceEventEnd below.
                        ComposerKt.traceEventStart(-658957226, changed, -1, "com.android.purebilibili.feature.plugin.AdFilterPlugin.SettingsContent.<anonymous> (AdFilterPlugin.kt:612)");
                    }
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The Empty sentinel marks a fresh slot, so the handler is built once and
                    // reused on later recompositions. It keeps the two state objects it first
                    // captured, even if different ones arrive later.
                    if (remembered == companion.getEmpty()) {
                        remembered = new SettingsActionLambda(firstState, secondState, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered handler becomes the button's click action, and its label is
                    // the shared composable2 content.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, VideoInfoComposables.composable2, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted button in place.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit, since Function2 must return a value even for calls
                // made only for their effects.
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1127483341, changed, -1, "com.android.purebilibili.feature.plugin.AdFilterPlugin.SettingsContent.<anonymous> (AdFilterPlugin.kt:645)");
                    }
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        // Same shape as case 0, but the handler is built with mode 1 and the
                        // button shows composable7.
                        remembered = new SettingsActionLambda(firstState, secondState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, VideoInfoComposables.composable7, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                // The indices count positions among visible items only, meaning the list entries
                // that also appear in the set held by the second state, not positions in the full
                // list.
                int fromIndex = ((Number) first).intValue();
                int toIndex = ((Number) second).intValue();
                // This case receives plain indices rather than a Composer, so it runs outside
                // composition and only touches state.
                List list = (List) firstState.getValue();
                ArrayList visibleItems = new ArrayList();
                for (Object item : list) {
                    // The set is read anew for each item, and every list entry must be a String or
                    // the cast throws.
                    if (((Set) secondState.getValue()).contains((String) item)) {
                        visibleItems.add(item);
                    }
                }
                // Out-of-range indices on either side leave the list unchanged.
                if (fromIndex >= 0 && fromIndex < visibleItems.size() && toIndex >= 0 && toIndex < visibleItems.size()) {
                    String fromItem = (String) visibleItems.get(fromIndex);
                    String toItem = (String) visibleItems.get(toIndex);
                    // Indices are mapped back to the full list by first occurrence, so with
                    // duplicate entries the first copy moves.
                    int indexOf = ((List) firstState.getValue()).indexOf(fromItem);
                    int indexOf2 = ((List) firstState.getValue()).indexOf(toItem);
                    if (indexOf != -1 && indexOf2 != -1) {
                        List currentList = (List) firstState.getValue();
                        List reordered = CollectionsKt.toList(currentList);
                        // Removal happens before insertion at the target's old index, so moving
                        // down lands after the target. With list [a, b, c, d] and set {a, c, d},
                        // indices 0 to 2 give [b, c, d, a], while 2 to 0 give [d, a, b, c].
                        reordered.add(indexOf2, (String) reordered.remove(indexOf));
                        // A reordered copy is written back instead of editing the stored list, so
                        // the state receives a new value.
                        firstState.setValue(reordered);
                    }
                }
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1748446608, changed, -1, "com.android.purebilibili.feature.following.FollowingListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FollowingListScreen.kt:1146)");
                    }
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        // This handler captures only the first state, while the second state gates
                        // the button below.
                        remembered = new FollowingToggleLambda(firstState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button is enabled only while the second state holds false.
                    ButtonKt.TextButton((Function0) remembered, null, !((Boolean) secondState.getValue()).booleanValue(), null, null, null, null, null, null, EmptyListContent.buttonContent, composer, 805306374, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1023420716, changed, -1, "com.android.purebilibili.feature.live.components.LivePlayerControls.<anonymous>.<anonymous>.<anonymous> (LivePlayerControls.kt:256)");
                    }
                    // Pads 20 dp horizontally and 16 dp vertically, with children stacked from the
                    // top and centered across.
                    Modifier paddedModifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(20.0f), Dp.constructor_impl(16.0f));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
                    // The composite key hash is folded from a long to an int before being stored
                    // on the node.
                    int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // Composing a layout node needs an applier, and without one invalidApplier
                    // fails before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new column node is created. On recomposition the
                    // existing node is reused and only its fields are updated.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    // Measure policy, composition locals, key hash and the materialized modifier
                    // are written into the node before its children are emitted.
                    ComposeNodeSetter.setNodeFields(nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap);
                    Updater.set_impl_2(updater, materializedModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, updater, currentCompositeKeyHash, updater));
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // Different replace-group keys for the two branches keep the slot table
                    // consistent when the icon appears or disappears between recompositions.
                    if (((ImageVector) firstState.getValue()) != null) {
                        composer.startReplaceGroup(1516213673);
                        ImageVector imageVector = (ImageVector) firstState.getValue();
                        // The icon is drawn 32 dp square and tinted white.
                        IconKt.Icon_ww6aTOc_3(imageVector, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(32.0f)), Color.Companion.getWhite_0d7_KjU(), composer, 3504, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1516330636);
                        composer.endReplaceGroup();
                    }
                    // An 8 dp gap sits above the text and is emitted even when the icon is absent.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8.0f)), composer, 6);
                    // The second state must hold a String, which is shown in white with the
                    // theme's titleMedium style.
                    TextKt.Text_Nvy7gAk((String) secondState.getValue(), null, Color.Companion.getWhite_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 384, 0, 131066);
                    // Closes the node opened by startReusableNode, so the column ends after the
                    // text.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-334425465, changed, -1, "com.android.purebilibili.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1806)");
                    }
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        // Same remember pattern, with handler mode 19 wired to a dialog action
                        // instead of a button.
                        remembered = new SettingsActionLambda(firstState, secondState, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    IosDialogComponentsKt.IOSDialogAction((Function0) remembered, null, DefaultSlots.defaultSlot, composer, 390);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-110644235, changed, -1, "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous> (PluginsScreen.kt:1246)");
                    }
                    // The button is enabled only while the first state holds false, and the
                    // remembered handler uses the second state.
                    boolean enabled = !((Boolean) firstState.getValue()).booleanValue();
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        remembered = new StateClickHandler(secondState, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, enabled, null, null, null, null, null, null, ComposableLambdas3.composableO, composer, 805306374, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-138867801, changed, -1, "com.android.purebilibili.feature.settings.PluginsContent.<anonymous> (PluginsScreen.kt:1449)");
                    }
                    // Enablement here comes from PluginStateHelper reading the first state,
                    // negated.
                    boolean enabled = !PluginStateHelper.isEnabledState(firstState);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        remembered = new StateClickHandler(secondState, 26);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, enabled, null, null, null, null, null, null, ComposableLambdas3.composableZ, composer, 805306374, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1295114190, changed, -1, "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous> (PluginsScreen.kt:1535)");
                    }
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        // Builds handler mode 25 from both states for a button labelled by
                        // composableUpperC.
                        remembered = new SettingsActionLambda(firstState, secondState, 25);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, ComposableLambdas3.composableUpperC, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(971230152, changed, -1, "com.android.purebilibili.feature.settings.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:771)");
                    }
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (remembered == companion.getEmpty()) {
                        // Any caseIndex not listed above lands here and gets a ClickHandler4 in
                        // mode 7 for a dialog action.
                        remembered = new ClickHandler4(firstState, secondState, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    IosDialogComponentsKt.IOSDialogAction((Function0) remembered, null, ComposableLambdas.lambdaJ, composer, 390);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
