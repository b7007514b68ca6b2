/*
 * Manages Okio's shared queue of pending async timeouts, held in a growable array whose head is
 * slot 1. scheduleTimeout inserts an entry and wakes the watchdog when that entry becomes the
 * head. awaitNextTimeout returns an expired head, null after a wait, or the idle sentinel. The
 * first scheduled timeout creates the sentinel and starts the daemon watchdog thread.
 */
package unnamed

import java.util.concurrent.TimeUnit

class TimeoutScheduler {

    companion object {

        @JvmStatic
        fun scheduleTimeout(scheduler: TimeoutScheduler, timeout: AsyncTimeout) {
            if (AsyncTimeout.`access$getIdleSentinel$cp`() == null) {
                AsyncTimeout.`access$setIdleSentinel$cp`(AsyncTimeout())
                val thread = WatchdogThread("Okio Watchdog")
                thread.setDaemon(true)
                thread.start()
            }
            AsyncTimeout.`setTimeoutAt$okio$default`(timeout, 0L, 1, null)
            val queue = AsyncTimeout.`access$getQueue$cp`()
            val size = queue.size + 1
            queue.size = size
            val items = queue.items
            // Grow the heap array when it is full
            if (size == items.size) {
                // Slots are 1-based, so an array of length 8 holds indices 1 to 7. When size
                // reaches 8, the array doubles to 16 before insert writes slot 8.
                val copyOf = arrayOfNulls<AsyncTimeout>(size * 2)
                java.lang.System.arraycopy(items, 0, copyOf, 0, size)
                queue.items = copyOf
            }
            queue.insert(timeout, size)
            // A new entry at index 1 changes what the watchdog is waiting on, so it is signalled
            // to re-read items[1].
            if (timeout.index == 1) {
                AsyncTimeout.`access$getCondition$cp`().signal()
            }
        }

        @JvmStatic
        @Throws(java.lang.InterruptedException::class)
        fun awaitNextTimeout(): AsyncTimeout? {
            val timeout = AsyncTimeout.`access$getQueue$cp`().items[1]
            if (timeout != null) {
                val remainingNanos = timeout.`remainingNanos$okio`(java.lang.System.nanoTime())
                if (remainingNanos > 0L) {
                    // The head is not yet due, so this waits up to the remaining time and returns
                    // null, even if woken early.
                    AsyncTimeout.`access$getCondition$cp`().await(remainingNanos, TimeUnit.NANOSECONDS)
                    return null
                }
                AsyncTimeout.`access$getQueue$cp`().remove(timeout)
                AsyncTimeout.`access$setState$p`(timeout, 2)
                return timeout
            }
            val nanoTime = java.lang.System.nanoTime()
            // The queue is empty. The sentinel comes back only if the queue is still empty and the
            // full idle period has passed; otherwise the result is null.
            AsyncTimeout.`access$getCondition$cp`().await(AsyncTimeout.`access$getIDLE_TIMEOUT_MILLIS$cp`(), TimeUnit.MILLISECONDS)
            return if (AsyncTimeout.`access$getQueue$cp`().items[1] == null &&
                java.lang.System.nanoTime() - nanoTime >= AsyncTimeout.`access$getIDLE_TIMEOUT_NANOS$cp`()
            ) {
                AsyncTimeout.`access$getIdleSentinel$cp`()
            } else null
        }
    }
}
