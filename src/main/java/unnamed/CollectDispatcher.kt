/*
 * Chooses a collect behaviour by kind: kinds 0 and 1 collect a target flow through a
 * SettingsFlowMapper, 2 runs a debounce lambda in a new coroutine scope, 3 emits the target once,
 * 4 runs a flow block, and any other kind collects a ToggleState2.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectDispatcher(
    val target: Any?,
    val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (target as TransformingFlow).collect(SettingsFlowMapper(1, collector, false))
            1 -> (target as kotlinx.coroutines.flow.MutableStateFlow<*>).collect(SettingsFlowMapper(3, collector, false))
            2 -> coroutineScope(DebounceSuspendLambda(target as s13, collector, null, 19))

            3 -> collector.emit(target)
            4 -> {
                // Runs the flow block against a collector bound to the current context
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Called in finally so the collector is released even when the block throws.
                    safeCollector.releaseIntercepted()
                }
            }

            else -> (target as ToggleState2).collect(
                PreferenceFlowMapper(collector, 16),
            )
        }
    }
}
