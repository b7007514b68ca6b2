package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.bangumi.BangumiViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Kind 0 asks the view model to load season detail. Kind 1 replaces a debug snapshot held in
 * state. Each constructor sets its own kind.
 */
public final class SeasonLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final long startId;
    public final long endId;
    public final Object state;

    public SeasonLoadSuspend(long j, long j2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.startId = j;
        this.endId = j2;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        Object obj2 = this.state;
        switch (i) {
            case 0:
                return new SeasonLoadSuspend((BangumiViewModel) obj2, this.startId, this.endId, continuation);
            default:
                return new SeasonLoadSuspend(this.startId, this.endId, (MutableState) obj2, continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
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
    public final Object invokeSuspend(Object obj) {
        int i2 = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object obj3 = this.state;
        switch (i2) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((BangumiViewModel) obj3).loadSeasonDetail(this.startId, this.endId);
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) obj3;
                ((BangumiPlaybackDebugSnapshot) mutableState.getValue()).getClass();
                // The snapshot is replaced whole, not merged with the old value. Both ids are
                // passed in the same order they were captured.
                mutableState.setValue(new BangumiPlaybackDebugSnapshot(this.startId, this.endId, 60));
                return unitValue;
        }
    }

    public SeasonLoadSuspend(BangumiViewModel bangumiViewModel, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.state = bangumiViewModel;
        this.startId = j;
        this.endId = j2;
    }
}
