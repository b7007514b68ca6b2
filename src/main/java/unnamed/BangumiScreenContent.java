/*
 * Compose content for an animated container that draws the bangumi home screen. It reads five
 * State objects, builds or reuses six callbacks from the composer's remembered slots, and passes
 * all of them to BangumiScreenKt.piliPlusHomeContent. Each rememberedValue call reads the next
 * slot in sequence, so the six remember blocks must keep their order and count across compositions
 * or callbacks land in the wrong slots. Callbacks that capture the view model are rebuilt only
 * when a different view model instance arrives. The filters setter is created once.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.android.purebilibili.feature.bangumi.BangumiViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BangumiScreenContent implements kotlin.jvm.functions.Function4 {

    public final BangumiViewModel viewModel;
    public final State followType;
    public final Function1 onEpisodeSelected;
    public final State listState;
    public final State timelineState;
    public final State myFollowState;
    public final State modeIndex;
    public final MutableState filtersExpanded;

    public BangumiScreenContent(BangumiViewModel viewModel, State followType, Function1 onEpisodeSelected, State listState, State timelineState, State myFollowState, State modeIndex, MutableState filtersExpanded) {
        this.viewModel = viewModel;
        this.followType = followType;
        this.onEpisodeSelected = onEpisodeSelected;
        this.listState = listState;
        this.timelineState = timelineState;
        this.myFollowState = myFollowState;
        this.modeIndex = modeIndex;
        this.filtersExpanded = filtersExpanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The four arguments arrive untyped. Wrong types throw ClassCastException here, and a null
        // p4 fails on unboxing.
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        String key = (String) p2;
        Composer composer = (Composer) p3;
        int changed = (Integer) p4;

        // getClass serves only as a null check: a null scope or key throws NullPointerException
        // before any state is read.
        scope.getClass();
        key.getClass();

        // The end call below is guarded by the same check, so start and end events stay paired
        // while tracing runs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1827773757, changed, -1, "com.android.purebilibili.feature.bangumi.BangumiScreen.<anonymous>.<anonymous>.<anonymous> (BangumiScreen.kt:260)");
        }

        // Reading each State's value during composition subscribes this lambda to it, so a change
        // to any of the five reruns it.
        BangumiListState listStateValue = (BangumiListState) listState.getValue();
        TimelineState timelineStateValue = (TimelineState) timelineState.getValue();
        MyFollowState myFollowStateValue = (MyFollowState) myFollowState.getValue();
        int modeIndexValue = ((Number) modeIndex.getValue()).intValue();
        int followTypeValue = ((Number) followType.getValue()).intValue();

        BangumiViewModel vm = viewModel;
        // changedInstance compares the view model by identity with the last composition. If it is
        // the same one and the slot is filled, the earlier action object is reused, so
        // piliPlusHomeContent receives a stable callback.
        boolean changedVm1 = composer.changedInstance(vm);
        Object rem1 = composer.rememberedValue();
        if (changedVm1 || rem1 == Composer.Companion.getEmpty()) {
            // The int passed to each action differs per slot: the load actions use 3, 4, 5 and 6,
            // and the tab action uses 2.
            rem1 = new BangumiLoadAction(vm, 3);
            composer.updateRememberedValue(rem1);
        }
        Function0 action1 = (Function0) rem1;

        boolean changedVm2 = composer.changedInstance(vm);
        Object rem2 = composer.rememberedValue();
        if (changedVm2 || rem2 == Composer.Companion.getEmpty()) {

            rem2 = new BangumiLoadAction(vm, 4);

            composer.updateRememberedValue(rem2);
        }
        Function0 action2 = (Function0) rem2;

        // Also rebuilt when a different followType State object is passed. A new value inside the
        // same State does not count.
        boolean changedVmAndTab = composer.changedInstance(vm) | composer.changed(followType);
        Object rem3 = composer.rememberedValue();
        if (changedVmAndTab || rem3 == Composer.Companion.getEmpty()) {
            rem3 = new BangumiTabAction(vm, followType, 2);

            composer.updateRememberedValue(rem3);
        }
        Function0 action3 = (Function0) rem3;
        boolean changedVm4 = composer.changedInstance(vm);
        Object rem4 = composer.rememberedValue();
        if (changedVm4 || rem4 == Composer.Companion.getEmpty()) {
            rem4 = new BangumiLoadAction(vm, 5);
            composer.updateRememberedValue(rem4);
        }
        Function0 action4 = (Function0) rem4;

        boolean changedVm5 = composer.changedInstance(vm);
        Object rem5 = composer.rememberedValue();
        if (changedVm5 || rem5 == Composer.Companion.getEmpty()) {
            rem5 = new BangumiLoadAction(vm, 6);
            composer.updateRememberedValue(rem5);
        }
        Function0 action5 = (Function0) rem5;

        Object rem6 = composer.rememberedValue();
        // This slot has no key to compare, so the setter is created on the first composition and
        // reused after that. It writes the Boolean it receives into filtersExpanded.
        if (rem6 == Composer.Companion.getEmpty()) {
            // StateUpdateLambda2 case 22 (a setter of the Boolean state); that holder stays out for its shrunk library cases
            rem6 = (Function1) value -> { filtersExpanded.setValue(value); return kotlin.Unit.INSTANCE; };
            composer.updateRememberedValue(rem6);
        }
        Function1 action6 = (Function1) rem6;

        // Arguments go in slot order: action1 to action5, with action3 being the tab action, then
        // onEpisodeSelected, then the filters setter. The last two ints are passed as fixed
        // values.
        BangumiScreenKt.piliPlusHomeContent(listStateValue, timelineStateValue, myFollowStateValue, modeIndexValue, followTypeValue, action1, action2, action3, action4, action5, onEpisodeSelected, action6, composer, 0, 48);

        if (ComposerKt.isTraceInProgress()) {

            ComposerKt.traceEventEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
