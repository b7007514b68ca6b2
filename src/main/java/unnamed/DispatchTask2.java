/*
 * Defers one of several actions to run later as a Runnable, chosen by kind and carrying two
 * untyped targets and one int argument. Kind 0 sets a TextView typeface with a style. Kind 1
 * notifies a list of callbacks of success or failure. Kind 2 delivers a result code and Bundle to
 * a result receiver. Kind 3 reports a scope change on a consent host while holding its lock. Any
 * other kind starts a consent request and finishes it through a listener.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask2 implements Runnable {

    /**
     * Selects the branch in run. The typed constructors fix it to 1 or 2, and the four-argument
     * constructor takes it from the caller.
     */
    public final int kind;
    public final Object target;
    public final Object target2;
    public final int arg;

    public DispatchTask2(List list, int arg, Throwable error) {
        this.kind = 1;
        em.h(list, "initCallbacks cannot be null");
        // The callbacks are copied, so later changes to the caller's list do not change who is
        // notified.
        this.target = new ArrayList(list);
        this.arg = arg;
        this.target2 = error;
    }

    public DispatchTask2(ResultReceiverCallback resultReceiverCallback, int arg, Bundle bundle) {
        this.kind = 2;
        this.target2 = resultReceiverCallback;
        this.arg = arg;
        this.target = bundle;
    }

    /**
     * Used for kind 0, kind 3 and the default branch. The caller must pass targets of the types
     * that branch casts to, or run throws ClassCastException.
     */
    public DispatchTask2(int arg, int kind, Object target, Object target2) {
        this.arg = arg;
        this.kind = kind;
        this.target = target;
        this.target2 = target2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.target).setTypeface((Typeface) this.target2, this.arg);
                break;
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                // An arg of 1 calls onInitialized on each callback in order. Any other value calls
                // onFailed on each one with the stored throwable.
                if (this.arg != 1) {
                    for (int i = 0; i < size; i++) {
                        ((gp2) arrayList.get(i)).onFailed((Throwable) this.target2);
                    }
                    break;
                } else {
                    for (int i = 0; i < size; i++) {
                        ((gp2) arrayList.get(i)).onInitialized();
                    }
                    break;
                }
            case 2:
                ((ResultReceiverCallback) this.target2).onReceiveResult(this.arg, (Bundle) this.target);
                break;
            case 3:
                ConsentHost consentHost = (ConsentHost) this.target;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.target2;
                int scopeArg = this.arg;
                // The host's lock serialises this change with other code that synchronises on the
                // same lock.
                synchronized (consentHost.lock) {
                    consentHost.onScopeChanged(scopeHolder, scopeArg);
                }
                break;
            default:
                ConsentRequest consentRequest = (ConsentRequest) this.target;
                ConsentResult consentResult = (ConsentResult) this.target2;
                int requestArg = this.arg;
                AnalyticsConsentManager analyticsConsentManager = consentRequest.manager;
                // With no manager on the request, the whole branch does nothing.
                if (analyticsConsentManager != null) {
                    lb3 executor;
                    az9 resultTask;
                    // Under the manager's lock, the branch schedules a request with code 4501. It
                    // routes both success and failure into a fresh result callback, posts a
                    // DispatchRunnable for that callback after timeoutMillis, and takes the
                    // callback's task.
                    synchronized (analyticsConsentManager) {
                        ResultCallback5 resultCallback = new ResultCallback5();
                        ConsentClient consentClient = analyticsConsentManager.consentClient;
                        consentClient.getClass();
                        py7 requestBuilder = py7.obtain();
                        requestBuilder.task = new ParcelBytesTask(consentClient, 10);
                        requestBuilder.code = 4501;
                        az9 schedule = consentClient.schedule(0, requestBuilder.build());
                        TypedDelegate typedDelegate = new TypedDelegate(resultCallback, 12);
                        schedule.getClass();
                        executor = DefaultInstances.defaultAdapter;
                        schedule.addListener(executor, typedDelegate);
                        schedule.addFailureListener(executor, new ConsentFailureListener(resultCallback));
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(resultCallback, 22);
                        // The timeout is given in milliseconds.
                        long delay = analyticsConsentManager.timeoutMillis;
                        analyticsConsentManager.mainHandler.postDelayed(dispatchRunnable, delay);
                        resultTask = resultCallback.taskSource;
                    }
                    // The completion listener is attached outside the lock, on the same default
                    // executor. It carries the request, the result and the arg so the outcome can
                    // be handled when the task completes.
                    wm3 source = new wm3();
                    source.request = consentRequest;
                    source.result = consentResult;
                    source.arg = requestArg;
                    resultTask.getClass();
                    resultTask.addListener(executor, source);
                }
                break;
        }
    }
}
