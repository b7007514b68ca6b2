package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects all [flows] concurrently and, once every flow has produced a value,
 * hands the latest values to [transform] each time a batch of updates arrives.
 */
internal fun combineLatestBlock(
    collector: FlowSink,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend (FlowSink, Array<Any?>) -> Unit,
    flows: Array<FlowSource>
): suspend TaskScope.() -> Unit = combine@{
    val size = flows.size
    // With no flows, this returns without ever calling transform.
    if (size == 0) return@combine
    val latestValues = arrayOfNulls<Any?>(size)
    // NO_VALUE, not null, marks an empty slot, so a flow that emits null still counts as filled.
    latestValues.fill(CoroutineMarkers.NO_VALUE, 0, size)
    val updates = createUpdateChannel(size)
    val activeFlows = AtomicInteger(size)
    for (i in 0 until size) {
        launchTask(CollectTask(flows, i, activeFlows, updates, null, 1))
    }
    var missingValues = size
    val lastEpochs = ByteArray(size)
    var epoch: Byte = 0
    while (true) {
        // The Byte epoch wraps after 256 batches. Starting at 1 keeps the zeroed lastEpochs from
        // matching the first batch.
        epoch++
        var update = updates.receiveResult().valueOrNull() as IndexedUpdate? ?: break
        while (true) {
            val index = update.index
            val previous = latestValues[index]
            latestValues[index] = update.value
            if (previous === CoroutineMarkers.NO_VALUE) {
                missingValues--
            }
            // A second update for the same flow within one epoch ends the batch
            if (lastEpochs[index] == epoch) break
            lastEpochs[index] = epoch
            update = updates.tryReceiveResult().valueOrNull() as IndexedUpdate? ?: break
        }
        if (missingValues == 0) {
            val results = arrayFactory()
            // Without a factory, transform gets the live array, which later updates overwrite.
            if (results == null) {
                transform(collector, latestValues)
            } else {
                latestValues.copyInto(results)
                transform(collector, results)
            }
        }
    }
}
