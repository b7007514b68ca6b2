/*
 * Serves two roles, and its four fields are cast to different types in each one. As a FutureCall,
 * call starts from an immediate future holding an InitialResult. For each of the first count
 * futures that is done, it chains one more step on a background executor. It aborts with null when
 * the matching slot in the ChainStep's value list is already set. As a SuccessCallback, onSuccess
 * reads count as a mode. It enqueues notification callbacks on the session's remote client and
 * registers them when the session has a callback registry.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class PrefsFutureTask implements SuccessCallback, FutureCall {
    /**
     * Loop bound in call; mode selector in onSuccess.
     */
    public final int count;
    /**
     * In call these hold an ArrayList of Futures, an InitialResult and a ChainStep. In onSuccess
     * they hold SharedPreferences, a String and a SessionContext. Using an instance in the other
     * role fails with ClassCastException.
     */
    public final Object futures;
    public final Object request;
    public final Object session;

    public PrefsFutureTask(int count, Object session, Object request, Object futures) {
        this.session = session;
        this.request = request;
        this.count = count;
        this.futures = futures;
    }

    @Override
    public ListenableFuture call() throws ExecutionException {
        ChainStep chainStep = (ChainStep) this.session;
        InitialResult initialResult = (InitialResult) this.request;
        ArrayList arrayList = (ArrayList) this.futures;
        ListenableFuture future = FutureUtils.immediate(initialResult);
        // Indices run from 0 to count-1, so both the futures list and the ChainStep's value list
        // need at least count elements.
        for (int i = 0; i < this.count; i++) {
            if (((Boolean) FutureUtils.getDone((Future) arrayList.get(i))).booleanValue()) {
                // When a done future's slot already holds a value, the whole chain is abandoned:
                // onAbort runs and null is returned instead of a future.
                if (((List) chainStep.values).get(i) != null) {
                    TaskMonitor.onAbort();
                    return null;
                }
                TaskStep taskStep = new TaskStep(1);
                int executorMode = ExecutorConfig.mode;
                BackgroundExecutor executor = ExecutorProvider.get();
                // Each new step wraps the previous future, so k done futures add k steps in index
                // order.
                future = FutureUtils.chain(future, new ChainStep(executor, taskStep, 4), InlineExecutor.INSTANCE);
            }
        }
        return future;
    }

    @Override
    public void onSuccess(Object obj) {
        boolean z = true;
        SessionContext sessionContext = (SessionContext) this.session;
        String str = (String) this.request;
        SharedPreferences sharedPreferences = (SharedPreferences) this.futures;
        Bundle bundle = (Bundle) obj;
        RemoteClientHolder remoteClientHolder = sessionContext.client;
        // The remote client is checked before any mode test, so even an unknown mode goes through
        // this check.
        CheckUtils.requirePresent(remoteClientHolder);
        CallbackRegistry registry = sessionContext.registry;
        int i = this.count;
        // Mode 3 enqueues only the NotificationCallback, mode 2 enqueues both callbacks, and mode
        // 1 only the PrefsNotificationCallback. Any other mode enqueues nothing.
        if (i != 3) {
            if (i != 2) {
                z = false;
            } else {
                i = 2;
            }
        }
        if (z) {
            ClientConfig config = sessionContext.config;
            NotificationCallback notificationCallback = new NotificationCallback(sessionContext, config, str);
            remoteClientHolder.enqueue(new TaskRunnable(notificationCallback, 23));
            // With no registry the callback is still enqueued but not registered; this one is
            // tagged 1 and the prefs callback 0.
            if (registry != null) {
                TaggedValue taggedValue = new TaggedValue(notificationCallback, 1);
                CallbackRegistry.LOG.debug("register callback = %s", new Object[]{taggedValue});
                CheckUtils.checkThread();
                registry.callbacks.add(taggedValue);
            }
        }
        if (i == 1 || i == 2) {
            ClientConfig config2 = sessionContext.config;
            PrefsNotificationCallback notificationCallback2 = new PrefsNotificationCallback(sharedPreferences, sessionContext, config2, bundle, str);
            remoteClientHolder.enqueue(new TaskRunnable(notificationCallback2, 17));
            if (registry != null) {
                TaggedValue taggedValue2 = new TaggedValue(notificationCallback2, 0);
                CallbackRegistry.LOG.debug("register callback = %s", new Object[]{taggedValue2});
                CheckUtils.checkThread();
                registry.callbacks.add(taggedValue2);
            }
        }
    }
}
