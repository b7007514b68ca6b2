/*
 * One suspend-lambda class that carries four different bodies, chosen by label. The bodies pass
 * three int states to a callback, restore player speed when a flag is set, reset state when
 * disabled, or report whether something is still active. create copies every captured value into a
 * fresh instance with the same label, and invoke builds that copy for the given scope and
 * continuation, runs its body with Unit and returns Unit. The field names don't describe every
 * body, because what each field holds depends on the label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlaybackSyncSuspendLambda extends SuspendBlock implements Function2 {

    /**
     * Its type depends on label: a Function3 for 0, a MutableState flag for 1, and a Function1 for
     * 2 and 3.
     */
    public final Object callback;
    public final MutableState state;
    public final boolean enabled;
    public final MutableState floatState;
    public final Object target;

    // Selects which of the four bundled lambdas this instance runs.
    public final int label;

    /**
     * Builds the label 3 variant directly; target must be a State that holds a SubReplyUiState.
     */
    public PlaybackSyncSuspendLambda(Function1 callback, boolean enabled, MutableState state, State target, MutableFloatState floatState, Continuation $completion) {
        super(2, $completion);
        this.label = 3;
        this.callback = callback;
        this.enabled = enabled;
        this.state = state;
        this.target = target;
        this.floatState = floatState;
    }

    /**
     * General constructor that create uses for labels 0 to 2; the argument types must suit the
     * label, as create's casts require.
     */
    public PlaybackSyncSuspendLambda(boolean enabled, Object callback, MutableState state, Object target, MutableState floatState, Continuation $completion, int label) {
        super(2, $completion);
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        this.target = target;
        this.floatState = floatState;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The casts check each captured value against the types its body needs, so a wrong type
        // throws ClassCastException here and not partway through the body.
        switch(label) {
            case 0:
                PlaybackSyncSuspendLambda c0 = new PlaybackSyncSuspendLambda(enabled, (Function3)callback, (MutableIntState)state, (MutableIntState)target, (MutableIntState)floatState, $completion, 0);
                return c0;
            case 1:
                PlaybackSyncSuspendLambda c1 = new PlaybackSyncSuspendLambda(enabled, (MutableState)callback, state, (ExoPlayer)target, floatState, $completion, 1);
                return c1;
            case 2:
                PlaybackSyncSuspendLambda c2 = new PlaybackSyncSuspendLambda(enabled, (Function1)callback, state, (MutableState)target, (MutableFloatState)floatState, $completion, 2);
                return c2;
            default:
                PlaybackSyncSuspendLambda c3 = new PlaybackSyncSuspendLambda((Function1)callback, enabled, state, (State)target, (MutableFloatState)floatState, $completion);
                return c3;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(label) {
            case 0:
                PlaybackSyncSuspendLambda c0 = (PlaybackSyncSuspendLambda) this.create((CoroutineScope)p1, (Continuation)p2);
                // invoke returns Unit, not the body's result.
                c0.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                PlaybackSyncSuspendLambda c1 = (PlaybackSyncSuspendLambda) this.create((CoroutineScope)p1, (Continuation)p2);
                c1.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                PlaybackSyncSuspendLambda c2 = (PlaybackSyncSuspendLambda) this.create((CoroutineScope)p1, (Continuation)p2);
                c2.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                PlaybackSyncSuspendLambda c3 = (PlaybackSyncSuspendLambda) this.create((CoroutineScope)p1, (Continuation)p2);
                c3.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tmpI0 = label;
        boolean temp = false;
        switch(tmpI0) {
            case 0:
                // Each body first rethrows the failure when the resume value is a failed Result.
                ResultKt.throwOnFailure(result);
                // Label 0: when enabled, reads state, target and floatState as ints and passes
                // them to the Function3 in that order.
                if(enabled) {
                    Function3 tmp0 = (Function3)callback;
                    int mod0 = ((MutableIntState)state).getIntValue();
                    Integer tmp1 = Integer.valueOf(mod0);
                    int mod1 = ((MutableIntState)target).getIntValue();
                    Integer tmp2 = Integer.valueOf(mod1);
                    int mod2 = ((MutableIntState)floatState).getIntValue();
                    Integer tmp3 = Integer.valueOf(mod2);
                    tmp0.invoke(tmp1, tmp2, tmp3);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                boolean tmp01 = (Boolean) ((MutableState)callback).getValue();
                Set mod01 = VideoRelatedUtils.stopWords;
                // Label 1 acts only when the flag in callback is true and enabled is false. It
                // applies the PlaybackParameters held in state to the player and then clears both
                // the flag and floatState, so running it again does nothing until the flag is set
                // once more.
                if(tmp01 && !enabled) {
                    Object tmp1 = state.getValue();
                    PlaybackParameters tmp2 = (PlaybackParameters)tmp1;
                    ((ExoPlayer)target).setPlaybackParameters(tmp2);
                    Boolean boolFalse = Boolean.FALSE;
                    ((MutableState)callback).setValue(boolFalse);
                    floatState.setValue(boolFalse);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                // Label 2: when disabled, clears both boolean states, sets the float state to zero
                // and passes false to the callback.
                if(!enabled) {
                    Boolean boolFalse = Boolean.FALSE;
                    state.setValue(boolFalse);
                    ((MutableState)target).setValue(false);
                    ((MutableFloatState)floatState).setFloatValue(0f);
                    ((Function1)callback).invoke(boolFalse);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                Function1 tmp0 = (Function1)callback;
                // Label 3 gives the callback true only when enabled and at least one of these
                // holds: the state flag, the reply state's visible flag, or a float above 0.001;
                // when disabled it always gives false. With both flags false, a float of 0.0005
                // gives false and 0.002 gives true.
                if(enabled) {
                    boolean tmp1 = (boolean)state.getValue();
                    Object tmp2 = ((State)target).getValue();
                    boolean tmp3 = ((SubReplyUiState)tmp2).visible;
                    float tmp4 = ((MutableFloatState)floatState).getFloatValue();
                    Set mod0 = VideoRelatedUtils.stopWords;
                    if(!tmp1 && !tmp3 && !(tmp4 > 0.001f)) {
                        temp = false;
                    } else {
                        temp = true;
                    }
                }
                Boolean resultBoolean = temp;
                tmp0.invoke(resultBoolean);
                return kotlin.Unit.INSTANCE;
        }
    }
}
