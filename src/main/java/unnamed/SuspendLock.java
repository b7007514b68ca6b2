/*
 * Lock contract with a lock call that takes a Continuation, plus tryLock, unlock and isLocked.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendLock {
    boolean isLocked();

    Object lock(Continuation continuation);

    void unlock(Object obj);

    boolean tryLock();
}
