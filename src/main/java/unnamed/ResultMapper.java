/*
 * Maps each input to a new ResultWrapper around a ResultFilter built from the captured source and
 * converter, and marks the shared StatusHolder as consumed.
 */
package unnamed;

import java.util.function.Function;

public final /* synthetic */ class ResultMapper implements Function {
    public final /* synthetic */ SharedState2 source;
    public final /* synthetic */ Converter converter;
    public final /* synthetic */ StatusHolder state;

    public /* synthetic */ ResultMapper(SharedState2 source, Converter converter, StatusHolder state) {
        this.source = source;
        this.converter = converter;
        this.state = state;
    }

    @Override
    public final Object apply(Object input) {
        String key = (String) input;
        final ResultFilter flow = new ResultFilter(source, converter);
        final ResultWrapper sharedFlow = new ResultWrapper(flow);
        // The flag is set on every call, not only the first.
        this.state.consumed = true;
        return sharedFlow;
    }
}
