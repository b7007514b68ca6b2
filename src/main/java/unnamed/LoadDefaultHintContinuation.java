/*
 * Holds the coroutine state for SearchViewModel.loadDefaultSearchHintInternal. When resumed, it
 * stores the result, sets the sign bit of label to mark the call as a resume, and enters that
 * method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.search.SearchViewModel;

import kotlin.coroutines.Continuation;

public final class LoadDefaultHintContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchViewModel this$0;

    public LoadDefaultHintContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDefaultSearchHintInternal(this);
    }
}
