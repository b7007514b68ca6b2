/*
 * Runs an action either directly on the session's current value or through the session's execute
 * call with an immediate or deferred start mode. When the runner is ready, the run is not deferred
 * and the session is not ready yet, the holder controller's lock is held for the whole execute
 * call.
 */
package unnamed

class ImmediateOrDeferredRunner(
    private val mode: Int,
    private val owner: PlaybackSession,
    private val ready: Boolean,
    private val deferred: Boolean,
    private val holder: ChannelSource,
    private val action: (Any?) -> Any?,
) {
    suspend fun run(): Any? {
        if (!ready) {
            return action((owner as DefaultPlaybackSession).currentValue())
        }
        val lifecycleState = if (deferred) StartMode.DEFERRED else StartMode.IMMEDIATE
        // An immediate run takes the lock first unless the session is already ready.
        var locked = false
        if (!deferred && !owner.isReady()) {
            val message = holder.controller()
            message.lock.acquire()
            locked = true
        }
        val block = ActionLambda(null, action, mode)
        val result = try {
            owner.execute(lifecycleState, block)
        } finally {
            // Releasing in finally frees the lock even when execute throws, and only a run that
            // acquired it releases it.
            if (locked) {
                val message = holder.controller()
                message.lock.release(message.key, message.tag)
            }
        }
        if (deferred) {
            return result
        }
        return result
    }
}
