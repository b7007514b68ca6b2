/*
 * Defers one of two MediaSessionService callbacks for a given service and session, so the call can
 * run later wherever this Runnable is executed.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

public final class MediaSessionRunnable implements Runnable {
    // Chooses which MediaSessionService callback is run for the session.
    public final int selector;
    public final MediaSessionService service;
    public final MediaSession session;

    public MediaSessionRunnable(MediaSessionService mediaSessionService, MediaSession mediaSession, int i) {
        this.selector = i;
        this.service = mediaSessionService;
        this.session = mediaSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls d; every other value, not just 1, calls c.
        switch (this.selector) {
            case 0:
                MediaSessionService.d(this.service, this.session);
                break;
            default:
                MediaSessionService.c(this.service, this.session);
                break;
        }
    }
}
