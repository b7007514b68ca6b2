/*
 * One class serving two callback roles, whose four constructor values are read differently by
 * role. As a track-info factory, it forwards them to DefaultTrackSelector.a as selector,
 * parameters, flag and int array. As an error callback, it reads them as a ReportQueue, a
 * ResultCallback5, the flag and a ReportWithSessionId. An instance built for one role throws
 * ClassCastException if used in the other.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TrackSelectionFactory implements DefaultTrackSelector.TrackInfo.Factory, ErrorCallback {
    public final boolean $flag;
    public final Object $result;
    public final Object $this_asErrorCallback;
    public final Object $this_asFactory;

    public TrackSelectionFactory(boolean z, Object obj, Object obj2, Object obj3) {
        this.$this_asErrorCallback = obj;
        this.$this_asFactory = obj2;
        this.$flag = z;
        this.$result = obj3;
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.a((DefaultTrackSelector) this.$this_asErrorCallback, (DefaultTrackSelector.Parameters) this.$this_asFactory, this.$flag, (int[]) this.$result, i, trackGroup, iArr);
    }

    @Override
    public void onError(Exception exc) {
        ReportQueue reportQueue = (ReportQueue) this.$this_asErrorCallback;
        ResultCallback5 this_asCallback = (ResultCallback5) this.$this_asFactory;
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) this.$result;
        // A non-null exception goes straight to onFailure, and success is not reported.
        if (exc != null) {
            this_asCallback.onFailure(exc);
            return;
        }
        if (this.$flag) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The flag decides whether a dispatch thread is started and waited on before success
            // is reported.
            new Thread(new DispatchRunnable(reportQueue, countDownLatch, 5)).start();
            ExecutorService executorService = TaskExecutors.backgroundExecutor;
            // Waits up to two seconds for the latch, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                // The time left is recomputed from a fixed deadline after each interrupt, so
                // repeated interrupts cannot stretch the wait. Once it reaches zero or below,
                // await returns at once.
                long deadline = System.nanoTime() + 2000000000L;
                long remaining = 2000000000L;
                while (true) {
                    try {
                        countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Success is reported whether or not the latch was released in time, since await's return
        // value is ignored.
        this_asCallback.onSuccess(reportWithSessionId);
    }
}
