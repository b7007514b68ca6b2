/*
 * Runs the builder block through the superclass's d and then throws IllegalStateException when
 * scope.o.x() is false, so a block that returns without awaitClose fails instead of finishing
 * quietly; e builds a copy around the same block.
 */
package unnamed

class CallbackFlowBuilder<T>(
    @JvmField val block: suspend ty5<T>.() -> Unit,
    context: kotlin.coroutines.CoroutineContext,
    capacity: Int,
    onBufferOverflow: nw0,
) : p31<T>(block, context, capacity, onBufferOverflow) {
    // The block has to end in awaitClose, which leaves the channel closed for sending.
    override suspend fun d(scope: ty5<T>) {
        // The check runs only after super.d returns, so it sees whatever state the block left
        // behind.
        super.d(scope)
        if (!scope.o.x()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    /**
     * The copy keeps the same block and changes only context, capacity and onBufferOverflow.
     */
    override fun e(context: kotlin.coroutines.CoroutineContext, capacity: Int, onBufferOverflow: nw0): o31<T> =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
