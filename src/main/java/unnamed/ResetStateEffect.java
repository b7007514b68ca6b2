/*
 * Coroutine body that, when enabled, cancels the job held in a state holder, stamps a new pull
 * start time and sets two refresh flags to false. create copies the captured values into a fresh
 * instance bound to a new continuation, and invoke builds that instance and runs its body at once.
 * The body has no suspension points, so one call completes it.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResetStateEffect extends CoroutineLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $isVisible;
    public final boolean $isLoading;
    public final AppCoroutineScope $scope;
    public final MutableState $autoFallbackJob;
    public final MutableLongState $pullStartTime;
    public final MutableState $isRefreshing$delegate;
    public final MutableState $showRefreshIndicator$delegate;

    public ResetStateEffect(boolean enabled, boolean isVisible, boolean isLoading, AppCoroutineScope coroutineScope, MutableState jobHolder, MutableLongState startTime, MutableState isRefreshing, MutableState showIndicator, Continuation $completion) {
        super(2, $completion);
        $enabled = enabled;
        $isVisible = isVisible;
        $isLoading = isLoading;
        $scope = coroutineScope;
        $autoFallbackJob = jobHolder;
        $pullStartTime = startTime;
        $isRefreshing$delegate = isRefreshing;
        $showRefreshIndicator$delegate = showIndicator;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetStateEffect($enabled, $isVisible, $isLoading, $scope, $autoFallbackJob, $pullStartTime, $isRefreshing$delegate, $showRefreshIndicator$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets a new instance tied to its own continuation. The captured state holders
        // are the same objects, so writes reach the caller's state.
        ResetStateEffect effect = (ResetStateEffect) create((AppCoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    // Cancels the pending fallback job and resets the refresh state
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (!$enabled) {
            return unit;
        }
        ProvidableCompositionLocal local = AppLocals.localProvider;
        JobHandle job = (JobHandle) $autoFallbackJob.getValue();
        if (job != null) {
            job.cancel(null);
        }
        // elapsedRealtime is monotonic and includes deep sleep, so durations measured from this
        // stamp are unaffected by wall-clock changes.
        $pullStartTime.setLongValue(SystemClock.elapsedRealtime());
        Boolean hidden = Boolean.FALSE;
        // Both holders receive the same Boolean.FALSE, so refreshing and the indicator switch off
        // together.
        $isRefreshing$delegate.setValue(hidden);
        $showRefreshIndicator$delegate.setValue(hidden);
        return unit;
    }
}
