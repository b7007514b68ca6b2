/*
 * Serializable enum whose kotlinx serializer is built once in the static block. The serializer
 * holder returns that same instance on every call, so renaming a constant changes its serialized
 * form.
 */
package unnamed;

import com.android.purebilibili.feature.video.player.ExternalPlaylistSource$Companion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum PlaylistSource {
    NONE,
    WATCH_LATER,
    SPACE,
    FAVORITE,
    UNKNOWN;

    public static final ExternalPlaylistSource$Companion Companion = new ExternalPlaylistSource$Companion();
    public static final ValueHolder serializer;

    static {
        KSerializer enumSerializer = EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.video.player.ExternalPlaylistSource", values());
        serializer = () -> enumSerializer;
    }
}
