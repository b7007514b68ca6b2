/*
 * Forwards each Bundle received in onBundleResult to the stored ResultCallback5; every mode value
 * leads to the same onResult call.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BundleCallbackAdapter extends CastCallbackStub {
    public final int mode;
    public final ResultCallback5 callback;

    public BundleCallbackAdapter(CastApiClient castClient, ResultCallback5 callback) {
        super(0);
        this.mode = 0;
        this.callback = callback;
        // castClient is only checked for null here and is not stored; the three-argument
        // constructor skips even that check.
        Objects.requireNonNull(castClient);
    }

    public BundleCallbackAdapter(CastApiClient castClient, ResultCallback5 callback, int mode) {
        super(0);
        // Here mode comes from the caller, though onBundleResult treats every value alike.
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onBundleResult(Bundle result) {
        ResultCallback5 resultCallback5 = callback;
        switch (mode) {
            case 0:
                resultCallback5.onResult(result);
                return;
            case 1:
                resultCallback5.onResult(result);
                return;
            default:
                resultCallback5.onResult(result);
                return;
        }
    }
}
