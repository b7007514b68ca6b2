/*
 * Completion listener for a PixelCopy request. It resumes a waiting continuation with the captured
 * bitmap and source coordinates, or with null on failure. If the continuation is no longer active,
 * it recycles the bitmap and resumes nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final yz0 continuation;
    public final Bitmap bitmap;
    public final int srcX;
    public final int srcY;

    public PixelCopyCallback(yz0 continuation, Bitmap bitmap, int i, int i2) {
        this.continuation = continuation;
        this.bitmap = bitmap;
        this.srcX = i;
        this.srcY = i2;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        yz0 continuation = this.continuation;
        // An inactive continuation means nobody will take the bitmap, so it is freed here.
        if (!continuation.isActive()) {
            this.bitmap.recycle();
            return;
        }
        // Code 0 is PixelCopy.SUCCESS; any other code is logged and yields null after the bitmap
        // is freed.
        if (i == 0) {
            continuation.resumeWith(ScreenshotResults.create(this.bitmap, this.srcX, this.srcY));
            return;
        }
        String str = "PixelCopy failed with code: " + i;
        Log.w("VideoScreenshot", str);
        if (BiliContentUtils.isLoggingEnabled("")) {
            LogWriter.write("", "VideoScreenshot", str);
        }
        this.bitmap.recycle();
        continuation.resumeWith(null);
    }
}
