/*
 * Forwards each emitted flow value to one callback, chosen by kind. Kind 0 passes the value as a
 * ColorEnvelope; any other kind uses it as an index into ListenSection.sections and passes that
 * entry.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FlowCollectorAdapter implements FlowCollector {
    public final int $lambdaFlowCollectorKind;
    public final Function1 callback;

    public FlowCollectorAdapter(Function1 function1, int i) {
        this.$lambdaFlowCollectorKind = i;
        this.callback = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.$lambdaFlowCollectorKind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke((ColorEnvelope) obj);
                return unitValue;
            default:
                // Example: an emitted 2 passes the third section to the callback.
                int intValue = ((Number) obj).intValue();
                function1.invoke(ListenSection.sections.get(intValue));
                return unitValue;
        }
    }
}
