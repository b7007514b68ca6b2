/*
 * Collects the source through a collector chosen by mode, each applying onValue. Mode 0 uses
 * MappingCollector with a new BooleanRef per collection. Mode 1 uses CollectorWrapper and ends
 * quietly on that wrapper's own abort. Other modes build CollectorWrapper with collector first.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val source: Flow<Any?>,
    private val onValue: suspend (Any?) -> Any?,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.mode) {
            0 -> {
                val guard = BooleanRef(0)
                this.source.collect(MappingCollector(guard, collector, this.onValue, 1))
            }
            1 -> {
                val wrapper = CollectorWrapper(this.onValue, collector)
                try {
                    this.source.collect(wrapper)
                } catch (e: AbortFlowException2) {
                    // Only an abort raised by this wrapper ends collection quietly
                    if (e.owner != wrapper) {
                        throw e
                    }
                }
            }
            else -> {
                this.source.collect(CollectorWrapper(collector, onValue))
            }
        }
    }
}
