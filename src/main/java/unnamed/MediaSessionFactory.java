/*
 * Base factory subclass whose session creation delegates to MediaSessionApi.createSession with the
 * given context.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionFactory extends MediaSessionFactoryBase {

    @Override
    public final MediaSession createMediaSession(final Context context) {
        return MediaSessionApi.createSession(context);
    }

    public MediaSessionFactory(final Context context) {
        super(context);
    }
}
