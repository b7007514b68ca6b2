/*
 * Runnable that calls one of three static PreloadMediaSource methods on the captured source:
 * action 0 calls b, 1 calls c, and any other value calls d.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
	public final int action;
	public final PreloadMediaSource source;

	public PreloadRunnable(PreloadMediaSource source, int id) {
		action = id;
		this.source = source;
	}

	@Override
	public final void run() {
		int id = action;
		PreloadMediaSource source = this.source;
		switch(id) {
			case 0:
				PreloadMediaSource.b(source);
				return;
			case 1:
				PreloadMediaSource.c(source);
				return;
			default:
				PreloadMediaSource.d(source);
		}
	}
}
