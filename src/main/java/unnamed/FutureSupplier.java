/*
 * Supplier whose classId chooses what get builds from the captured value. Id 0 wraps the captured
 * ArrayList in a new ListSource. Any other id treats the value as a SessionBundle and starts an
 * asynchronous cache fetch, then returns a ListenableFuture that is mapped on the session's
 * executor. Each call issues a fresh fetch, because nothing is kept between calls.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class FutureSupplier implements dt7 {
    public final int classId;
    public final Object capturedValue;

    public FutureSupplier(Object obj, int i) {
        this.classId = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object get() {
        int i = this.classId;
        Object obj = this.capturedValue;
        switch (i) {
            case 0:
                return new ListSource((ArrayList) obj);
            default:
                SessionBundle sessionBundle = (SessionBundle) obj;
                ExecutorServiceAdapter executorServiceAdapter = (ExecutorServiceAdapter) sessionBundle.inner.get();
                ProcessScopedCacheRepository processScopedCacheRepository = (ProcessScopedCacheRepository) sessionBundle.cacheRepository.get();
                CacheStore cacheStore = processScopedCacheRepository.cacheStore;
                QueryBuilder create = QueryBuilder.create();
                create.distinct = new StoreCallLambda(cacheStore, 16);
                create.columns = new ColumnDef[]{WindowSizeHelper.defaultColumn};
                create.nullable = false;
                ListenableFuture flow = ProcessScopedCacheRepository.toFlow(cacheStore.fetch(0, create.build()));
                s futureWrapper = new s(flow, CacheRecord.class, Executors2.fallback);
                // The first listener goes on the raw fetch future. MappingFunction then transforms
                // the wrapped result on the session executor, and a ListenerTask is attached to
                // the mapped future before it is returned.
                flow.addListener(futureWrapper, ac9.T(executorServiceAdapter, futureWrapper));
                ListenableFuture g = o83.g(futureWrapper, new MappingFunction(sessionBundle, 4), executorServiceAdapter);
                g.addListener(new ListenerTask(g, 7), executorServiceAdapter);
                return g;
        }
    }
}
