/*
 * Adapts many different composable calls to one two-argument Compose function. Each constructor
 * stores up to six arguments in generic Object slots, plus a switch id and changed flags. invoke
 * then dispatches on that id and casts the slots back to the types the target composable needs.
 * Slot names do not describe their contents: each constructor maps its parameters into slots in
 * its own way, and the matching case reads them back in that same layout. The first invoke
 * argument is the Composer and the second is the boxed changed int from the runtime; each case
 * either forwards that int or rebuilds a value from the stored flags.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.material3.internal.MutableWindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.android.purebilibili.data.model.response.MessageFeedLikeItem;
import com.android.purebilibili.feature.message.ChatViewModel;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper4 implements Function2 {
    /**
     * Selects the case in invoke; constructors fix it to 1, 2, 7, 8, 11 or 12, or take it from the
     * caller.
     */
    public final int switchId;
    /**
     * Changed bitmask captured at creation. Some cases rebuild a value from it with
     * updateChangedFlags(flags | 1); the rest pass it raw next to the runtime's own int.
     */
    public final int changedFlags;
    /**
     * The six Object slots hold whatever the chosen constructor stored. A wrong type only fails
     * with ClassCastException later, when invoke casts it.
     */
    public final Object callback;
    public final Object function;
    public final Object modifier;
    public final Object state2;
    public final Object model;
    public final Object state;

    /**
     * Switch id 11: six zero-argument callbacks, stored in the same slot order that case 11 reads
     * them back for the video note actions.
     */
    public ComposeLambdaWrapper4(Function0 callback, Function0 function, Function0 model, Function0 state,
                                 Function0 state2, Function0 modifier, int changedFlags) {
        this.switchId = 11;
        this.callback = callback;
        this.function = function;
        this.model = model;
        this.state = state;
        this.state2 = state2;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Switch id 12 falls through to the default case, the wide navigation rail; the Function2
     * content goes into function.
     */
    public ComposeLambdaWrapper4(Function0 callback, ModalWideNavigationRailProperties model,
                                 Function1 state, Function0 state2, RailPredictiveBackState modifier,
                                 Function2 function, int changedFlags) {
        this.switchId = 12;
        this.callback = callback;
        this.model = model;
        this.state = state;
        this.state2 = state2;
        this.modifier = modifier;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    /**
     * Switch id 7: scaffold arguments in the slot layout case 7 reads, with the leading int stored
     * as changedFlags and later passed first to the scaffold call.
     */
    public ComposeLambdaWrapper4(int changedFlags, Function2 function, Function3 callback,
                                 Function2 model, Function2 state, MutableWindowInsets modifier,
                                 Function2 state2) {
        this.switchId = 7;
        this.changedFlags = changedFlags;
        this.function = function;
        this.callback = callback;
        this.model = model;
        this.state = state;
        this.modifier = modifier;
        this.state2 = state2;
    }

    /**
     * Switch id 1: parameter names are shifted against the slots, so the title String lands in
     * model, the List in state and the Set in state2, which is how case 1 unpacks them.
     */
    public ComposeLambdaWrapper4(String title, List model, Set state, Function2 function,
                                 Function0 callback, Function0 modifier, int changedFlags) {
        this.switchId = 1;
        this.model = title;
        this.state = model;
        this.state2 = state;
        this.function = function;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Switch id 2: the title String sits in function and is read back as the screen title; the
     * view model and three states feed the sheet content lambda.
     */
    public ComposeLambdaWrapper4(String title, Function0 callback, int changedFlags,
                                 ChatViewModel model, State state, MutableState state2,
                                 MutableState modifier) {
        this.switchId = 2;
        this.function = title;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.model = model;
        this.state = state;
        this.state2 = state2;
        this.modifier = modifier;
    }

    /**
     * Caller supplies the switch id; because callback and state are typed as Function0, this form
     * fits cases that read both as zero-argument functions, such as 4, 6 and 11.
     */
    public ComposeLambdaWrapper4(Object function, Object model, Function0 callback,
                                 Function0 state, kotlin.Function state2, kotlin.Function modifier,
                                 int changedFlags, int switchId) {
        this.switchId = switchId;
        this.function = function;
        this.model = model;
        this.callback = callback;
        this.state = state;
        this.state2 = state2;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fully generic form: the caller gives the switch id and raw slot contents and must match the
     * layout the target case casts to.
     */
    public ComposeLambdaWrapper4(Object function, Object model, Object state, Object state2,
                                 Object callback, Object modifier, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.function = function;
        this.model = model;
        this.state = state;
        this.state2 = state2;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Switch id 8: names are crossed, so the Function0 named function goes into callback, model
     * into state2, the Modifier into modifier and the Function2 into function, which is the layout
     * case 8 reads.
     */
    public ComposeLambdaWrapper4(SettingsCategory3 category, Function1 state, Function0 function,
                                 Function0 model, Modifier state2, Function2 modifier,
                                 int changedFlags) {
        this.switchId = 8;
        this.model = category;
        this.state = state;
        this.callback = function;
        this.state2 = model;
        this.modifier = state2;
        this.function = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object outerComposer, Object scopedComposer) {
        Object result;
        int switchId = this.switchId;
        int changedFlags = this.changedFlags;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Object function = this.function;
        Object model = this.model;
        Object state = this.state;
        Object state2 = this.state2;
        Object callback = this.callback;
        Object modifier = this.modifier;

        switch (switchId) {
            // Bottom sheet scaffold: four content slots, a callback and the sheet state, followed
            // by the stored flags and the runtime int as separate arguments.
            case 0:
                result = BottomSheetScaffoldKt.k((Function2) function, (Function2) model,
                        (Function2) state, (Function2) state2, (Function0) callback,
                        (SheetState) modifier, changedFlags, (Composer) outerComposer,
                        ((Integer) scopedComposer).intValue());
                break;

            case 1:
                // This case ignores the runtime int and passes a value rebuilt from the stored
                // flags with bit 0 forced on, e.g. stored 4 becomes updateChangedFlags(5).
                SettingsDialogKt.settingsDialog((String) model, (List) state, (Set) state2, (Function2) function,
                        (Function0) callback, (Function0) modifier, (Composer) outerComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                result = unit;
                break;

            case 2:
                Composer composer = (Composer) outerComposer;
                int flags = ((Integer) scopedComposer).intValue();
                // The first argument is false only when the runtime int's low two bits are 10,
                // e.g. flags 6 (binary 110) gives false and flags 7 gives true; bit 0 goes along
                // as the second argument.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Trace start and end are each guarded by the same check, so they stay paired
                    // around the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(270467789, flags, -1,
                                "com.android.purebilibili.feature.message.ChatScreen.<anonymous> (ChatScreen.kt:97)");
                    }
                    // The title comes from function; rememberComposableLambda keys each wrapped
                    // lambda by its integer so the same lambda instance is kept across
                    // recompositions, one wrapping callback and one building sheet content from
                    // the view model and states.
                    ScreenScaffold.screenScaffold((String) function,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-967090257, true,
                                    new ComposeSlotLambda3(15, (Function0) callback), composer, 54),
                            ComposableLambdaKt.rememberComposableLambda(-1816282074, true,
                                    new SheetContentLambda(this.changedFlags,
                                            (ChatViewModel) model, (State) state, (MutableState) state2,
                                            (MutableState) modifier), composer, 54),
                            null,
                            null,
                            null,
                            composer,
                            221184,
                            462);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is not needed, the group's existing contents are kept and
                    // skipped over.
                    composer.skipToGroupEnd();
                }
                result = unit;
                break;

            case 3:
                // Forwards five stored arguments into the composable lambda held in function.
                result = ComposableLambdaImpl.g((ComposableLambdaImpl) function,
                        model, state, state2,
                        callback, modifier, changedFlags,
                        (Composer) outerComposer, ((Integer) scopedComposer).intValue());
                break;

            case 4:
                // Here and in cases 5, 6 and 9, the runtime int is unboxed and then discarded, and
                // the stored flags are used instead.
                Composer cardComposer = (Composer) outerComposer;
                ((Integer) scopedComposer).intValue();
                LikeMeScreenKt.likeMeCard((MessageFeedLikeItem) function, (Modifier) model,
                        (Function0) callback, (Function0) state, (Function0) state2,
                        (Function0) modifier, cardComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                result = unit;
                break;

            case 5:
                Composer uiComposer = (Composer) outerComposer;
                ((Integer) scopedComposer).intValue();
                // In this layout callback holds a String, not a function.
                ListPickerKt.listPicker((Modifier) function, (List) model, (List) state, (Function1) state2,
                        (String) callback, (Function1) modifier, uiComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                result = unit;
                break;

            case 6:
                Composer listComposer = (Composer) outerComposer;
                ((Integer) scopedComposer).intValue();
                // In this layout model carries a Long.
                ListSpec.listSection((List) function, (Long) model, (Function0) callback,
                        (Function0) state, (Function1) state2, (Function1) modifier, listComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                result = unit;
                break;

            case 7:
                // Here the stored flags come first, ahead of the content slots, rather than just
                // before the composer.
                result = ScaffoldKt.e(this.changedFlags, (Function2) function,
                        (Function3) callback, (Function2) model, (Function2) state,
                        (MutableWindowInsets) modifier, (Function2) state2,
                        (Composer) outerComposer, ((Integer) scopedComposer).intValue());
                break;

            case 8:
                SettingsTabletShellKt.SettingsTabletShell((SettingsCategory3) model,
                        (Function1) state, (Function0) callback, (Function0) state2,
                        (Modifier) modifier, (Function2) function, (Composer) outerComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                result = unit;
                break;

            case 9:
                Composer explorerComposer = (Composer) outerComposer;
                ((Integer) scopedComposer).intValue();
                ExploreScreen.contributionToolbar((List) function, (String) model, (VideoKind) state,
                        (SpaceContributionToolbarSpec) state2, (Function1) callback,
                        (Modifier) modifier, explorerComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                result = unit;
                break;

            case 10:
                // Both callback and modifier hold Shapes in this layout.
                result = TimePickerKt.V((Modifier) function, (TimePickerState) model,
                        (TimePickerColors) state, (MeasurePolicy) state2, (Shape) callback,
                        (Shape) modifier, changedFlags, (Composer) outerComposer,
                        ((Integer) scopedComposer).intValue());
                break;

            case 11:
                result = VideoNoteSectionKt.videoNoteActions((Function0) callback, (Function0) function,
                        (Function0) model, (Function0) state, (Function0) state2, (Function0) modifier,
                        changedFlags, (Composer) outerComposer, ((Integer) scopedComposer).intValue());
                break;

            default:
                // Reached by id 12 and by any id outside 0 to 11, so an unknown id is treated as
                // the navigation rail and fails casting if the slots hold other types.
                result = WideNavigationRail_androidKt.a((Function0) callback,
                        (ModalWideNavigationRailProperties) model, (Function1) state,
                        (Function0) state2, (RailPredictiveBackState) modifier,
                        (Function2) function, changedFlags, (Composer) outerComposer,
                        ((Integer) scopedComposer).intValue());
                break;
        }

        return result;
    }
}
