/*
 * Six-argument suspend lambda that combines a play mode, an item list, a position, a flag and an
 * external playlist source into a PlaylistState. invoke copies the arguments into a fresh instance
 * and runs invokeSuspend at once, which never suspends and returns the state directly.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TransitionStateMapper extends SuspendLambda implements SixArgFunction {
    public boolean enabled;
    public PlayMode sourceList;
    public List items;
    public int index;
    public ExternalPlaylistSource target;

    public TransitionStateMapper(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object mode, Object list, Object position, Object flag, Object source, Object cont) {
        PlayMode coverSource = (PlayMode) mode;
        List entries = (List) list;
        // Any Number is accepted and narrowed with intValue, so a Long beyond int range wraps.
        int intValue = ((Number) position).intValue();
        boolean booleanValue = ((Boolean) flag).booleanValue();
        ExternalPlaylistSource playlistSource = (ExternalPlaylistSource) source;
        Continuation continuation = (Continuation) cont;
        // A new instance per call keeps the fields of separate invocations apart; the receiving
        // instance only acts as a factory.
        TransitionStateMapper mapper = new TransitionStateMapper(continuation);
        mapper.sourceList = coverSource;
        mapper.items = entries;
        mapper.index = intValue;
        mapper.enabled = booleanValue;
        mapper.target = playlistSource;
        return mapper.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state is built.
        ResultKt.throwOnFailure(result);
        // The constructor order differs from invoke's: index, target, sourceList, items, enabled.
        return new PlaylistState(this.index, this.target, this.sourceList, this.items, this.enabled);
    }
}
