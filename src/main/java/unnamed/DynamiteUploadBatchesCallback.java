/*
 * Binder stub that listens for an upload-batches completion. A transaction with code 2 runs the
 * stored task, and every other code is left unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class DynamiteUploadBatchesCallback extends BinderStub implements UploadBatchesCallback {
    public final UploadBatchesTask callback;

    /**
     * The AnalyticsTask argument is not stored; only the upload task is kept.
     */
    public DynamiteUploadBatchesCallback(AnalyticsTask analyticsTask, UploadBatchesTask uploadBatchesTask) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = uploadBatchesTask;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Returning false reports the code as not handled here. Neither Parcel is read or written.
        if (i != 2) {
            return false;
        }
        onComplete();
        return true;
    }

    @Override
    public final void onComplete() {
        this.callback.run();
    }
}
