/*
 * Turns a stored int and a kind selector into a Guava Function. apply casts its input and forwards
 * it, together with the int, to one of four LibraryResult or Timeline static calls.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.LibraryResult;

public final class MediaResultMapper implements com.google.common.base.Function {
    public final int kind;
    public final int value;

    /**
     * The arguments arrive as (value, kind), the reverse of the field order, so callers must pass
     * the selector second.
     */
    public MediaResultMapper(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        // Kind 1 expects a MediaItem. Kinds 0, 2 and every other value expect a Bundle, and an
        // input of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return LibraryResult.a(i2, (Bundle) obj);
            case 1:
                return LibraryResult.b(i2, (MediaItem) obj);
            case 2:
                return Timeline.a(i2, (Bundle) obj);
            default:
                return Timeline.b(i2, (Bundle) obj);
        }
    }
}
