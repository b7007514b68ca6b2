/*
 * Wraps an upstream flow and, on each collect, routes its values through a collector wrapper
 * picked by kind. Most kinds use StepCollector with a code one above the kind, kind 1 uses a
 * CountingCollector, kind 2 uses an AbortingCollector that can end collection early, and kinds
 * from 28 upward use ForwardingCollector. Kind is fixed at construction, so one instance always
 * takes the same branch.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepFlow : Flow<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val upstream: Flow<Any?>

    constructor(upstream: Flow<Any?>, kind: Int) {
        this.kind = kind
        // Only loaded so that the tag class is initialised before use.
        when (kind) {
            22 -> AltTag.instance
            else -> TagHolder.tag
        }
        this.upstream = upstream
    }

    /**
     * Sets both fields without touching AltTag or TagHolder, unlike the other constructor.
     */
    constructor(kind: Int, upstream: Flow<Any?>, marker: Boolean) {
        this.kind = kind
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(StepCollector(0, collector, false))
            1 -> {
                // A fresh Counter on every collect call, so collecting the same instance twice
                // starts again from zero.
                val counter = Counter(0)
                upstream.collect(CountingCollector(counter, collector, 4))
            }
            2 -> {
                // The collector aborts by throwing an exception tagged with this owner.
                val owner = Any()
                val counter = Counter(0)
                try {
                    upstream.collect(AbortingCollector(counter, collector, owner, 2))
                } catch (exception: AbortFlowException) {
                    // Compared by identity, so only this call's abort is swallowed and ends
                    // collection normally; an abort thrown by another nested kind-2 StepFlow has a
                    // different owner and still propagates.
                    if (exception.owner !== owner) throw exception
                }
            }
            // From here the code passed is kind plus one, for example kind 10 gives StepCollector
            // code 11; kind 0 instead passes 0.
            3 -> upstream.collect(StepCollector(4, collector, false))
            4 -> upstream.collect(StepCollector(5, collector, false))
            5 -> upstream.collect(StepCollector(6, collector, false))
            6 -> {
                // Touched again right before collecting, as the constructor does; kind 22 does the
                // same with AltTag.
                TagHolder.tag
                upstream.collect(StepCollector(collector, 7))
            }
            7 -> upstream.collect(StepCollector(8, collector, false))
            8 -> upstream.collect(StepCollector(9, collector, false))
            9 -> upstream.collect(StepCollector(10, collector, false))
            10 -> upstream.collect(StepCollector(11, collector, false))
            11 -> upstream.collect(StepCollector(12, collector, false))
            12 -> upstream.collect(StepCollector(13, collector, false))
            13 -> upstream.collect(StepCollector(14, collector, false))
            14 -> upstream.collect(StepCollector(15, collector, false))
            15 -> upstream.collect(StepCollector(16, collector, false))
            16 -> upstream.collect(StepCollector(17, collector, false))
            17 -> upstream.collect(StepCollector(18, collector, false))
            18 -> upstream.collect(StepCollector(19, collector, false))
            19 -> upstream.collect(StepCollector(20, collector, false))
            20 -> upstream.collect(StepCollector(21, collector, false))
            21 -> upstream.collect(StepCollector(22, collector, false))
            22 -> {
                AltTag.instance
                upstream.collect(StepCollector(collector, 23))
            }
            23 -> upstream.collect(StepCollector(24, collector, false))
            24 -> upstream.collect(StepCollector(25, collector, false))
            25 -> upstream.collect(StepCollector(26, collector, false))
            // Kinds 26 and 27 skip ahead by two, so no kind yields code 27.
            26 -> upstream.collect(StepCollector(28, collector, false))
            27 -> upstream.collect(StepCollector(29, collector, false))
            // Kind 28 passes 0; every other kind not matched above, including negative values,
            // passes 1.
            28 -> upstream.collect(ForwardingCollector(collector, 0))
            else -> upstream.collect(ForwardingCollector(collector, 1))
        }
    }
}
