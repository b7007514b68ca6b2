/*
 * A single object stored in target serves three roles, and each role casts it to the type that
 * role needs. As an OkHttp EventListener.Factory it must be an EventListener, as a completion
 * listener a CountDownLatch, and as an event task an EmojiMetadataHolder. Calling a role whose
 * type does not match target throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class OkHttpEventAdapter implements CompletionListener, EventTask, EventListener.Factory {
    public final Object target;

    public OkHttpEventAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final EventListener create(Call it) {
        // Builds the per-call listener from the shared EventListener and the Call.
        return _UtilJvmKt.b((EventListener) this.target, it);
    }

    @Override
    public final Object onComplete(CompletedTask task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public final Object execute() {
        Object obj = this.target;
        // Queries the holder's store, then dispatches each returned EventContext in iteration
        // order to the holder's handler with 1 and false.
        Iterable query = (Iterable) ((EventQueryStore) ((EmojiMetadataHolder) obj).store).query(new UnknownFieldThrower(15));
        EmojiMetadataHolder holder = (EmojiMetadataHolder) obj;
        for (EventContext eventContext : (Iterable<EventContext>) query) {
            ((HandlerHolder) holder.handler).dispatch(eventContext, 1, false);
        }
        return null;
    }
}
