package unnamed;

import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

/**
 * An Executor whose mode chooses where each runnable runs. Mode 0 hands it to the I/O executor of
 * the app container, mode 1 runs it on the calling thread, and any other mode passes it to
 * PlaybackVideoGraphWrapper.a.
 */
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable runnable) {
        switch (this.mode) {
            case 0:
                AppContainer.getInstance().delegate.ioExecutor.execute(runnable);
                return;
            case 1:
                // Runs inline, so the caller waits until the task finishes and any exception
                // reaches the caller.
                runnable.run();
                return;
            default:
                PlaybackVideoGraphWrapper.a(runnable);
                return;
        }
    }
}
