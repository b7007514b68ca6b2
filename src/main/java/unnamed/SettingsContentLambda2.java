/*
 * Composable lambda with two variants selected by kind, both capturing the same list, states,
 * coroutine scope, context and two mutable states. Kind 0 is the inner body: it receives a
 * ColumnScope and passes every captured value, plus the composer and change flags, to
 * SectionsList.sectionContent. Any other kind is a lazy-list item body. It emits a Box layout node
 * by hand and places a SettingsGroup inside it. The group's content is a remembered kind-0
 * instance of this class built from the same captured values, so the item and its inner section
 * read and write the same states.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsContentLambda2 implements Function3 {
    /**
     * Chosen at construction; invoke runs the section body for 0 and the list-item body for any
     * other value.
     */
    public final int kind;
    public final List items;
    public final State state;
    public final CoroutineScope scope;
    public final Context context;
    public final State state3;
    public final State state4;
    public final State state5;
    public final State state6;
    public final MutableState mutableState;
    public final MutableState mutableState2;

    public SettingsContentLambda2(List list, State state, CoroutineScope ru, Context context, State state3, State state4, State state5, State state6, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.items = list;
        this.state = state;
        this.scope = ru;
        this.context = context;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Arguments arrive as Object, so the scope, composer and flags are cast here; a
                // wrong caller type fails with ClassCastException.
                SectionsList.sectionContent(this.items, this.state, this.scope, this.context, this.state3, this.state4, this.state5, this.state6, this.mutableState, this.mutableState2, columnScope, composer, intValue);
                return unitValue;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                // shouldExecute gets false only when (flags & 17) equals 16, which lets the
                // composer skip. Flags 16 give 16 and may skip, while flags 0 or 17 force
                // execution.
                if (composer2.shouldExecute((17 & intValue2) != 16, intValue2 & 1)) {
                    // Tracing is checked again before traceEventEnd below, so start and end stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2063292395, intValue2, -1, "com.android.purebilibili.feature.settings.BottomBarSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomBarSettingsScreen.kt:560)");
                    }
                    Modifier b = ModifierHelper.decorate(Modifier.Companion);
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composite key hash and composition locals are captured before the node
                    // is started and written onto it afterwards.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, b);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    // A missing applier is reported before any node is started.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be balanced by endNode below. While inserting, a new
                    // node is built from the ComposeUiNode constructor; otherwise the existing
                    // node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer composer3 = Updater.constructor_impl(composer2);
                    // The measure policy and composition locals are set on the node first, then
                    // the materialized modifier together with the key hash.
                    ComposeNodeSetter.setPolicyAndLocals(companion, composer3, maybeCachedBoxMeasurePolicy, composer3, currentCompositionLocalMap);
                    Updater.set_impl_2(composer3, materializeModifier, NodeSetHelper.applyCompositeKeyHash(companion, composer3, hashCode, composer3));
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The content lambda is remembered under a fixed key, so recompositions reuse
                    // it. It wraps a new kind-0 instance over the same captured states, so changes
                    // in those states reach the inner section.
                    SettingsComponentsKt.SettingsGroup_8V94_ZQ(null, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1602574020, true, new SettingsContentLambda2(this.items, this.state, this.scope, this.context, this.state3, this.state4, this.state5, this.state6, this.mutableState, this.mutableState2, 0), composer2, 54), composer2, 24576, 15);
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping jumps past this group and leaves the previously emitted Box and its
                    // content in place.
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
