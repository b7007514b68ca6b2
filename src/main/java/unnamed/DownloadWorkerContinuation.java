/*
 * Continuation used by DownloadWorker.performDownload: when resumed, invokeSuspend stores the
 * incoming result, sets the sign bit of label, and calls performDownload again with this same
 * object, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.download.DownloadWorker;

public final class DownloadWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public DownloadWorkerContinuation(DownloadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.performDownload(this);
    }
}
