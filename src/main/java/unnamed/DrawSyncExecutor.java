/*
 * Holds one task until the activity's decor view next draws. execute stores the task and asks for
 * a redraw, and onDraw runs it. Once the activity's serial executor queue reports done, or a draw
 * with no task comes after the deadline, run is posted to unregister the listener. Listening
 * starts through a, which adds the draw listener only once.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs submitted tasks on the next draw of the activity's decor view and stops listening
 * once the executor queue reports completion or the time limit has passed.
 */
public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public boolean isListening;
    public final long deadline;
    public Runnable pendingRunnable;

    public DrawSyncExecutor(HostActivity hostActivity) {
        this.activity = hostActivity;
        // The ten-second limit counts from construction, not from the first execute.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void a(View view) {
        if (this.isListening) {
            return;
        }
        this.isListening = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // Only one task is held; a second execute before the next draw replaces the first.
        this.pendingRunnable = command;
        HostActivity hostActivity = this.activity;
        View decorView = hostActivity.getWindow().getDecorView();
        if (this.isListening) {
            // invalidate must be called on the main thread; other threads use postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Before listening starts, a task built from this executor is posted for the next
        // animation frame instead of forcing a redraw.
        decorView.postOnAnimation(new EmojiFontLoaderTask(this, 7));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            SerialExecutorQueue serialExecutorQueue = (SerialExecutorQueue) this.activity.executorQueue.getValue();
            boolean done;
            synchronized (serialExecutorQueue.lock) {
                done = serialExecutorQueue.done;
            }
            if (done) {
                this.isListening = false;
                // Removal is posted rather than done here, because a draw listener may not be
                // removed while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.isListening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
