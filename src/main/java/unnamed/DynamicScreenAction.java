/*
 * A two-argument suspend lambda whose stage value picks its work. Stage 1 logs the screen name
 * "DynamicScreen" and stage 2 logs "HomeScreen" through AnalyticsHelper.logScreen. Stage 0 and any
 * other value only check the incoming result. invoke makes a fresh instance with the same stage
 * through create and runs its invokeSuspend at once with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DynamicScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;

    /**
     * Uses arity 2 with no continuation and fixes stage to 2, so an instance built here logs
     * HomeScreen.
     */
    public DynamicScreenAction() {
        super(2, null);
        this.stage = 2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int stage = this.stage;
        return new DynamicScreenAction(2, stage, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int stage = this.stage;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // p1 is cast to Flow, CoroutineScope or FlowCollector depending on stage, so an argument
        // of the wrong type throws ClassCastException before create runs.
        switch (stage) {
            case 0:
                return ((DynamicScreenAction) create((kotlinx.coroutines.flow.Flow) p1, (Continuation) p2)).invokeSuspend(unit);
            case 1:
                return ((DynamicScreenAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 2:
                return ((DynamicScreenAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            default:
                return ((DynamicScreenAction) create((kotlinx.coroutines.flow.FlowCollector) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int stage = this.stage;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (stage) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                return unit;
            case 1:
                // throwOnFailure rethrows a failure carried in $result, so no screen is logged
                // after a failed resume.
                kotlin.ResultKt.throwOnFailure($result);
                FirebaseAnalytics analytics = AnalyticsHelper.analytics;
                AnalyticsHelper.logScreen("DynamicScreen");
                return unit;
            case 2:
                kotlin.ResultKt.throwOnFailure($result);
                FirebaseAnalytics analytics2 = AnalyticsHelper.analytics;
                AnalyticsHelper.logScreen("HomeScreen");
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure($result);
                return unit;
        }
    }

    public DynamicScreenAction(int arity, int stage, Continuation continuation) {
        super(arity, continuation);
        this.stage = stage;
    }
}
