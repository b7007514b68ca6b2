/*
 * Coroutine body with two kinds: kind 0 asks a BangumiViewModel to load season details for a
 * season id and an episode id, and kind 1 replaces a MutableState's BangumiPlaybackDebugSnapshot
 * with one built from an episode id and a cid. Each run goes through create, which copies the
 * captured values into a fresh instance. invokeSuspend then does the work without ever suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.bangumi.BangumiViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SeasonLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /** Kind 0: the season id; kind 1: the episode id. */
    public final long firstId;
    /** Kind 0: the episode id; kind 1: the cid. */
    public final long secondId;
    public final Object state;

    /**
     * Kind 1 constructor: its state argument comes last, unlike the kind 0 constructor, where the
     * view model comes first.
     */
    public SeasonLoadSuspend(long episodeId, long cid, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.firstId = episodeId;
        this.secondId = cid;
        this.state = state;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        Object state = this.state;
        switch (this.kind) {
            case 0:
                // Each kind must call its own constructor, because the two constructors take the
                // ids and the state object in different positions.
                return new SeasonLoadSuspend((BangumiViewModel) state, this.firstId, this.secondId, continuation);
            default:
                return new SeasonLoadSuspend(this.firstId, this.secondId, (MutableState) state, continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Neither kind suspends, so Unit is returned directly with no check for a suspension
        // marker.
        switch (this.kind) {
            case 0:
                ((SeasonLoadSuspend) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((SeasonLoadSuspend) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                // A failed resume result is rethrown before any work is done.
                ResultKt.throwOnFailure(result);
                ((BangumiViewModel) state).loadSeasonDetail(this.firstId, this.secondId);
                return unitValue;
            default:
                ResultKt.throwOnFailure(result);
                // Dereferencing the current value makes a null snapshot throw before the new one
                // is written.
                MutableState mutableState = (MutableState) state;
                ((BangumiPlaybackDebugSnapshot) mutableState.getValue()).getClass();
                mutableState.setValue(new BangumiPlaybackDebugSnapshot(this.firstId, this.secondId, 60));
                return unitValue;
        }
    }

    public SeasonLoadSuspend(BangumiViewModel bangumiViewModel, long seasonId, long episodeId, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.state = bangumiViewModel;
        this.firstId = seasonId;
        this.secondId = episodeId;
    }
}
