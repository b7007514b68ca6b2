/*
 * Saved suspension state for CacheEntry.acquireLock. It keeps the input stream, the file lock, the
 * locked flag and the lock state across suspension points. On resume it re-enters acquireLock with
 * itself as the continuation.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockFileContinuation extends ContinuationImpl
{
    public final CacheEntry owner;
    public Object result;
    public int label;
    public FileInputStream stream;
    public FileLock fileLock;
    public boolean locked;
    public CoroutineLock lockState;

    public LockFileContinuation(final CacheEntry owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquireLock(null, this);
    }
}
