/*
 * Flow that re-emits an upstream flow through one of thirty SettingsFlow collector variants,
 * chosen by an index fixed at construction. collect wraps the downstream collector in a
 * SettingsFlow carrying a variant number and collects upstream with that wrapper under the
 * caller's continuation. It then returns either the coroutine suspension marker or Unit. No state
 * is kept between collections, so every collect call builds its own wrapper and separate
 * collectors never share one.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class MappedFlowCollector implements Flow {
    /**
     * Index 0 to 28 selects SettingsFlow variant (index + 2) mod 30. Any other value, including
     * 29, negatives and anything larger, falls through to variant 1. The mapping is therefore a
     * rotation by two over 0 to 29.
     */
    public final int index;
    public final Flow upstream;

    public MappedFlowCollector(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Worked examples: index 0 builds SettingsFlow(collector, 2), index 5 builds variant 7,
        // index 27 builds variant 29, index 28 wraps round to variant 0, and index 29 reaches the
        // default branch and builds variant 1.
        int i = this.index;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // COROUTINE_SUSPENDED is compared by identity. If upstream collect suspended, the marker
        // must be returned unchanged so this caller suspends too; returning Unit instead would
        // signal completion too early. Any other result means upstream finished, and Unit is
        // returned.
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Flow flow = this.upstream;
        switch (i) {
            case 0:
                // The caller's continuation is passed straight through, so when upstream finishes
                // after suspending it resumes the original caller directly, without an extra frame
                // here. Every branch below repeats this pattern and differs only in the variant
                // number.
                Object collect = flow.collect(new SettingsFlow(flowCollector, 2), continuation);
                return collect == obj ? collect : unitValue;
            case 1:
                Object collect2 = flow.collect(new SettingsFlow(flowCollector, 3), continuation);
                return collect2 == obj ? collect2 : unitValue;
            case 2:
                Object collect3 = flow.collect(new SettingsFlow(flowCollector, 4), continuation);
                return collect3 == obj ? collect3 : unitValue;
            case 3:
                Object collect4 = flow.collect(new SettingsFlow(flowCollector, 5), continuation);
                return collect4 == obj ? collect4 : unitValue;
            case 4:
                Object collect5 = flow.collect(new SettingsFlow(flowCollector, 6), continuation);
                return collect5 == obj ? collect5 : unitValue;
            case 5:
                Object collect6 = flow.collect(new SettingsFlow(flowCollector, 7), continuation);
                return collect6 == obj ? collect6 : unitValue;
            case 6:
                Object collect7 = flow.collect(new SettingsFlow(flowCollector, 8), continuation);
                return collect7 == obj ? collect7 : unitValue;
            case 7:
                Object collect8 = flow.collect(new SettingsFlow(flowCollector, 9), continuation);
                return collect8 == obj ? collect8 : unitValue;
            case 8:
                Object collect9 = flow.collect(new SettingsFlow(flowCollector, 10), continuation);
                return collect9 == obj ? collect9 : unitValue;
            case 9:
                Object collect10 = flow.collect(new SettingsFlow(flowCollector, 11), continuation);
                return collect10 == obj ? collect10 : unitValue;
            case 10:
                Object collect11 = flow.collect(new SettingsFlow(flowCollector, 12), continuation);
                return collect11 == obj ? collect11 : unitValue;
            case 11:
                Object collect12 = flow.collect(new SettingsFlow(flowCollector, 13), continuation);
                return collect12 == obj ? collect12 : unitValue;
            case 12:
                Object collect13 = flow.collect(new SettingsFlow(flowCollector, 14), continuation);
                return collect13 == obj ? collect13 : unitValue;
            case 13:
                Object collect14 = flow.collect(new SettingsFlow(flowCollector, 15), continuation);
                return collect14 == obj ? collect14 : unitValue;
            case 14:
                Object collect15 = flow.collect(new SettingsFlow(flowCollector, 16), continuation);
                return collect15 == obj ? collect15 : unitValue;
            case 15:
                Object collect16 = flow.collect(new SettingsFlow(flowCollector, 17), continuation);
                return collect16 == obj ? collect16 : unitValue;
            case 16:
                Object collect17 = flow.collect(new SettingsFlow(flowCollector, 18), continuation);
                return collect17 == obj ? collect17 : unitValue;
            case 17:
                Object collect18 = flow.collect(new SettingsFlow(flowCollector, 19), continuation);
                return collect18 == obj ? collect18 : unitValue;
            case 18:
                Object collect19 = flow.collect(new SettingsFlow(flowCollector, 20), continuation);
                return collect19 == obj ? collect19 : unitValue;
            case 19:
                Object collect20 = flow.collect(new SettingsFlow(flowCollector, 21), continuation);
                return collect20 == obj ? collect20 : unitValue;
            case 20:
                Object collect21 = flow.collect(new SettingsFlow(flowCollector, 22), continuation);
                return collect21 == obj ? collect21 : unitValue;
            case 21:
                Object collect22 = flow.collect(new SettingsFlow(flowCollector, 23), continuation);
                return collect22 == obj ? collect22 : unitValue;
            case 22:
                Object collect23 = flow.collect(new SettingsFlow(flowCollector, 24), continuation);
                return collect23 == obj ? collect23 : unitValue;
            case 23:
                Object collect24 = flow.collect(new SettingsFlow(flowCollector, 25), continuation);
                return collect24 == obj ? collect24 : unitValue;
            case 24:
                Object collect25 = flow.collect(new SettingsFlow(flowCollector, 26), continuation);
                return collect25 == obj ? collect25 : unitValue;
            case 25:
                Object collect26 = flow.collect(new SettingsFlow(flowCollector, 27), continuation);
                return collect26 == obj ? collect26 : unitValue;
            case 26:
                Object collect27 = flow.collect(new SettingsFlow(flowCollector, 28), continuation);
                return collect27 == obj ? collect27 : unitValue;
            case 27:
                Object collect28 = flow.collect(new SettingsFlow(flowCollector, 29), continuation);
                return collect28 == obj ? collect28 : unitValue;
            case 28:
                // Here the sequence wraps round: after variant 29 comes variant 0 rather than 30.
                Object collect29 = flow.collect(new SettingsFlow(flowCollector, 0), continuation);
                return collect29 == obj ? collect29 : unitValue;
            // Index 29 gets variant 1 here, but so does any out-of-range index. Such an index is
            // not rejected and quietly maps to variant 1.
            default:
                Object collect30 = flow.collect(new SettingsFlow(flowCollector, 1), continuation);
                return collect30 == obj ? collect30 : unitValue;
        }
    }
}
