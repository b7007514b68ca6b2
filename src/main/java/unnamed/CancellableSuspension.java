/*
 * Contract for a Kotlin Continuation that can also report whether it is active or completed, be
 * cancelled with a cause, run a handler on cancellation, and be resumed along with a
 * three-argument handler.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface CancellableSuspension extends Continuation {
    boolean isCompleted();

    FoldPosture tryResumeWithHandler(Object value, Function3 handler);

    void invokeOnCancellation(Function1 handler);

    boolean cancel(Throwable cause);

    void resumeWithHandler(Object value, Function3 handler);

    boolean isActive();

    void completeResume(Object token);
}
