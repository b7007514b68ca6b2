/*
 * Completes a pending window capture when PixelCopy reports back. If the waiting continuation is
 * no longer active, the bitmap is only recycled. A result of 0 hands the bitmap over, and any
 * other code is logged before the bitmap is recycled and null is delivered.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.PixelCopy;

public final class ScreenshotPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final yz0 continuation;
    public final Bitmap bitmap;

    public ScreenshotPixelCopyListener(yz0 continuation, Bitmap bitmap) {
        this.continuation = continuation;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // Nobody will receive the bitmap here, so it is freed at once and must not be used
        // afterwards.
        if (!this.continuation.isActive()) {
            this.bitmap.recycle();
        } else if (copyResult == 0) {
            this.continuation.resumeWith(this.bitmap);
        } else {
            String str = "PixelCopy window capture failed with code: " + copyResult;
            Log.w("AppScreenshot", str);
            if (LogConfig.isLevelEnabled("W")) {
                LogWriter.write("W", "AppScreenshot", str);
            }
            // The bitmap is recycled before resuming, so the caller only ever receives null for a
            // failed copy.
            this.bitmap.recycle();
            this.continuation.resumeWith(null);
        }
    }
}
