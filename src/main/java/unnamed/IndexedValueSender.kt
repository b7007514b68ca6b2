package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Sends each value tagged with its source index, then yields to keep sources fair
 */
class IndexedValueSender(
    private val channel: SendChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        // The yield lets other sources send between values, so a fast source cannot starve the
        // rest.
        yield()
    }
}
