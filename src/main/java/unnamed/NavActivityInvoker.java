/*
 * Lazy factory lambdas for a host activity, selected by caseIndex and run by invoke. The cases
 * build a view-model factory from the activity's intent extras, register and return a back
 * callback, create a serial executor queue, report the activity fully drawn, or build a back
 * dispatcher. The queue case creates another invoker with case 1, so the queue's callback reports
 * the activity as fully drawn.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class NavActivityInvoker implements Function0 {
    public final int caseIndex;
    public final HostActivity activity;

    public NavActivityInvoker(final HostActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        final HostActivity activity = this.activity;
        // Any caseIndex outside 0 to 3 builds the StateViewModelFactory.
        switch (i) {
            default: {
                // A missing intent gives null extras instead of throwing.
                return new StateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            }
            case 3: {
                final BackEventCallback onBackPressedCallback = new BackEventCallback();
                // The callback is registered with the activity's dispatcher before it is returned,
                // so the caller receives an already-registered instance.
                activity.getNavigationEventDispatcher().b(onBackPressedCallback);
                return onBackPressedCallback;
            }
            case 2: {
                // The nested invoker uses case 1, so the action passed to the queue calls
                // reportFullyDrawn.
                return new SerialExecutorQueue(activity.executor, new NavActivityInvoker(activity, 1));
            }
            case 1: {
                activity.reportFullyDrawn();
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final BackDispatcher dispatcher = new BackDispatcher(new OptionsMenuRunnable(activity, 0));
                i = Build.VERSION.SDK_INT;
                // The observer is attached only on API level 33 and above. On older levels the
                // dispatcher is returned without it.
                if (i >= 33) {
                    // Lifecycle observers are added on the main thread. Off the main thread, the
                    // work is posted to the main looper, and the dispatcher is returned before
                    // that post has run.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        activity.lifecycle.addObserver(new BackDispatcherObserver(dispatcher, activity));
                    }
                    else {
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(activity, dispatcher, 10));
                    }
                }
                return dispatcher;
            }
        }
    }
}
