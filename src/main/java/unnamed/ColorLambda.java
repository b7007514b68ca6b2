/*
 * Packs the captured arguments of several different composable calls into six untyped slots plus a
 * kind selector, so one Function2 class can stand in for many composable lambdas. Each constructor
 * either fixes kind or takes it from the caller, and places its parameters in a slot layout that
 * the matching branch of invoke casts back. Compose calls invoke with the Composer and the boxed
 * changed flags. Most kinds forward the slots to another composable, while kind 1 emits a padded
 * column holding two slider items itself.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.data.model.response.Page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColorLambda implements Function2 {
    /**
     * The slots have no fixed type; what each holds depends on kind. Under kind 1, modifier holds
     * a Function1, and under kind 5 it holds a SelectionState. A slot holding a type its kind does
     * not expect fails with ClassCastException in invoke.
     */
    public final Object callback;
    public final Object state;
    public final int index;
    public final boolean flag;
    public final Object modifier;
    public final int size;
    // Selects which composable this lambda invokes.
    public final int kind;

    /**
     * Kind 8 has no case of its own and reaches the default branch, which hands these slots to
     * TimePickerKt.l.
     */
    public ColorLambda(Modifier modifier, AnalogTimePickerState state, int index, boolean flag, FocusManager callback,
            int size) {
        this.kind = 8;
        this.modifier = modifier;
        this.state = state;
        this.index = index;
        this.flag = flag;
        this.callback = callback;
        this.size = size;
    }

    /**
     * Kind 1: index and size become the two slider values, modifier and callback are the callbacks
     * wrapped by their dispatchers, and state is the DanmakuStyle both sliders share.
     */
    public ColorLambda(int index, Function1 modifier, DanmakuStyle state, boolean flag, int size, Function1 callback) {
        this.kind = 1;
        this.index = index;
        this.modifier = modifier;
        this.state = state;
        this.flag = flag;
        this.size = size;
        this.callback = callback;
    }

    public ColorLambda(Modifier modifier, Alignment state, boolean flag, Function3 callback, int index, int size) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.flag = flag;
        this.callback = callback;
        this.index = index;
        this.size = size;
    }

    /**
     * Kind 6 is the only kind whose changed flags come from size rather than index.
     */
    public ColorLambda(Page state, int index, boolean flag, Modifier modifier, Function1 callback, int size) {
        this.kind = 6;
        this.state = state;
        this.index = index;
        this.flag = flag;
        this.modifier = modifier;
        this.callback = callback;
        this.size = size;
    }

    /**
     * The caller supplies kind; this layout (Function0 callback, Modifier modifier, state as the
     * item) matches the casts of kinds 3 and 4.
     */
    public ColorLambda(Object state, Function0 callback, boolean flag, Modifier modifier, int index, int size,
            int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.flag = flag;
        this.modifier = modifier;
        this.index = index;
        this.size = size;
    }

    /**
     * The caller supplies kind; with modifier as a plain Object and both functions as
     * FunctionBase, this layout fits the casts of kinds 5 and 7.
     */
    public ColorLambda(Object modifier, boolean flag, FunctionBase state, FunctionBase callback, int index, int size,
            int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flag = flag;
        this.state = state;
        this.callback = callback;
        this.index = index;
        this.size = size;
    }

    public ColorLambda(Function0 state, boolean flag, Modifier modifier, Function2 callback, int index, int size) {
        this.kind = 2;
        this.state = state;
        this.flag = flag;
        this.modifier = modifier;
        this.callback = callback;
        this.index = index;
        this.size = size;
    }

    /**
     * Returns what the chosen composable returns, or kotlin.Unit.INSTANCE for helpers called only
     * for their effect; wherever changedArg is used it is unboxed from an Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                return BoxWithConstraintsKt.b(((Modifier)this.modifier), ((Alignment)this.state), this.flag, 
                        (Function3)this.callback, this.index, this.size, 
                        ((Composer)composerArg), ((int)(((Integer)changedArg))));
            }
            case 1: {
                Function1 firstCallback = (Function1)this.modifier;
                DanmakuStyle danmakuStyle = (DanmakuStyle)this.state;
                Function1 secondCallback = (Function1)this.callback;
                Composer composer = (Composer)composerArg;
                int changed = ((int)(((Integer)changedArg)));
                // When the low two bits of changed equal 2, the caller reports no parameter change
                // and shouldExecute may return false, skipping the whole column. For example,
                // changed 6 (6 & 3 = 2) may skip, while changed 5 (5 & 3 = 1) always runs.
                if(composer.shouldExecute(((changed & 3) != 2 ? true : false), changed & 1)) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1366926068, changed, -1, "com.android.purebilibili.feature.video.ui.components.DanmakuSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DanmakuSettingsPanel.kt:858)");
                    }

                    Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16f));
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 nodeConstructor = nodeCompanion.getConstructor();
                    // A layout node can only be created with an applier present, so the missing
                    // case is reported before any node is started.
                    if(composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    // First composition creates the node from its constructor, and recomposition
                    // reuses the existing one. The endNode after the second slider closes it.
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }

                    // The Updater writes the measure policy, locals, folded key hash and
                    // materialized modifier onto the node.
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap);
                    Updater.set_impl_2(nodeComposer, materializedModifier, CompositeKeyHelper.keyHashSetter(nodeCompanion, nodeComposer, keyHash, nodeComposer));
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Remembered values come from composition slots in call order.
                    // composer.changed also takes a slot, so these reads and checks must keep this
                    // sequence, or each would get another's value.
                    Object firstFormatter = composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // The formatter depends on nothing, so it is built once and reused on every
                    // later composition.
                    if(firstFormatter == composerCompanion.getEmpty()) {
                        firstFormatter = new FormatterFunction(12);
                        composer.updateRememberedValue(firstFormatter);
                    }

                    // The dispatcher is rebuilt whenever firstCallback differs from the previous
                    // composition, so the slider never keeps calling a stale callback.
                    boolean firstChanged = composer.changed(firstCallback);
                    Object firstDispatcher = composer.rememberedValue();
                    if(firstChanged || firstDispatcher == composerCompanion.getEmpty()) {
                        firstDispatcher = new CallbackDispatcher(firstCallback, 5);
                        composer.updateRememberedValue(firstDispatcher);
                    }

                    // The first slider shows index as a float within 100 to 3000, so an index of
                    // 800 is shown as 800f. The label is empty, and the other numbers are passed
                    // through unchanged.
                    DanmakuSettingsPanelKt.danmakuSliderItem("", ((float)this.index), new FloatRange(100f, 3000f), 28, ((Function1)firstFormatter), ((Function1)firstDispatcher), danmakuStyle, this.flag, 500f, 6, null, composer, 905997318, 0, 0x400);
                    SpacerHelper.spacer(14f, 6, composer, Modifier.Companion);
                    Object secondFormatter = composer.rememberedValue();
                    if(secondFormatter == composerCompanion.getEmpty()) {
                        secondFormatter = new FormatterFunction(13);
                        composer.updateRememberedValue(secondFormatter);
                    }

                    boolean secondChanged = composer.changed(secondCallback);
                    Object secondDispatcher = composer.rememberedValue();
                    if(secondChanged || secondDispatcher == composerCompanion.getEmpty()) {
                        secondDispatcher = new CallbackDispatcher(secondCallback, 6);
                        composer.updateRememberedValue(secondDispatcher);
                    }

                    // The second slider shows size as a float within 2 to 10, so a size of 4 is
                    // shown as 4f. It gets the same danmakuStyle and flag as the first slider.
                    DanmakuSettingsPanelKt.danmakuSliderItem("", ((float)this.size), new FloatRange(2f, 10f), 7, ((Function1)secondFormatter), ((Function1)secondDispatcher), danmakuStyle, this.flag, ((float)2), 5, null, composer, 905997318, 0, 0x400);
                    composer.endNode();
                    // The trace end is emitted only while tracing is active, mirroring the start
                    // check; both paths return Unit.
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return kotlin.Unit.INSTANCE;
                    }

                    return kotlin.Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                return DatePickerKt.K(((Function0)this.state), this.flag, ((Modifier)this.modifier), 
                        ((Function2)this.callback), this.index, this.size, 
                        ((Composer)composerArg), ((int)(((Integer)changedArg))));
            }
            case 3: {
                // Kinds 3 to 5 set bit 0 of index before calling updateChangedFlags, which forces
                // the callee to recompose, and they pass size as the last int.
                ControlIconButton.render(((ImageVector)this.state), ((Function0)this.callback), this.flag, 
                        ((Modifier)this.modifier), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.index | 1), 
                        this.size);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ListItemHost.render(((IconHolder2)this.state), ((Function0)this.callback), this.flag, ((Modifier)this.modifier),
                        ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.size);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                FlowConvertKt.NavigationBackHandler(((SelectionState)this.modifier), this.flag, 
                        ((Function1)this.state), ((Function1)this.callback), ((Composer)composerArg), 
                        RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.size);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Here size, not index, carries the changed flags, as set by the kind 6
                // constructor.
                PagesSelectorKt.PageSelectorItem(((Page)this.state), this.index, this.flag, ((Modifier)this.modifier),
                        ((Function1)this.callback), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                return SegmentedButtonDefaults.a(((SegmentedButtonDefaults)this.modifier), this.flag, ((Function2)this.state), 
                        ((Function2)this.callback), this.index, this.size, ((Composer)composerArg), 
                        ((int)(((Integer)changedArg))));
            }
            // Every kind outside 0 to 7, including the 8 fixed by the AnalogTimePickerState
            // constructor, lands here.
            default: {
                return TimePickerKt.l(((Modifier)this.modifier), ((AnalogTimePickerState)this.state), this.index, 
                        this.flag, ((FocusManager)this.callback), this.size, ((Composer)composerArg), 
                        ((int)(((Integer)changedArg))));
            }
        }
    }
}
