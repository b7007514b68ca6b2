/*
 * Turns a subscriber count into sharing commands for a shared flow, with both delays read from
 * holder on each call.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class RepeatingFlowCollector(
    private val holder: TimedFlowSource,
) {
    // Starts sharing while there are subscribers; otherwise stops after the delays
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, repeatCount: Int) {
        if (repeatCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(holder.startDelay)
            // With stopDelay at 0, STOP is skipped and the replay cache is reset right after
            // startDelay.
            if (holder.stopDelay > 0L) {
                collector.emit(SharingCommand.STOP)
                delay(holder.stopDelay)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
