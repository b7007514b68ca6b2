/*
 * Implements ErrorHandler with one lock and one counter: nextId increments and currentId reads the
 * same AtomicCounter, withLockAction waits for the lock, and withLock tries it once and runs the
 * block either way, telling it whether the lock was taken.
 */
package unnamed

class CounterMutex(
    api: String
) : ErrorHandler {

    @JvmField
    val mutex = CoroutineLockFactory.create()

    @JvmField
    val counter = AtomicCounter(0)

    @JvmField
    val scope = CollectDispatcher(CollectBlock(2, 3, null), 4)

    override fun nextId(request: IdRequest?): Any {
        return counter.counter.incrementAndGet()
    }

    override suspend fun withLock(function: suspend (Boolean) -> Any?): Any? {
        val acquired = mutex.tryLock()
        try {
            return function(acquired)
        } finally {
            // Unlocks only if this call took the lock, so a block that ran without it never
            // releases another holder's lock.
            if (acquired) {
                mutex.unlock(null)
            }
        }
    }

    override fun getScope(): Collectable = scope

    override suspend fun currentId(): Any {
        return counter.counter.get()
    }

    override suspend fun withLockAction(action: suspend () -> Any?): Any? {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock(null)
        }
    }
}
