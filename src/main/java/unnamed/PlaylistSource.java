package unnamed;

import com.android.purebilibili.feature.video.player.ExternalPlaylistSource$Companion;

import kotlinx.serialization.Serializable;

/**
 * kotlinx.serialization encodes enum constants by name, so renaming one changes its serialized
 * form.
 */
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
        DefaultValueFactory2 factory = new DefaultValueFactory2(12);
        serializer = BiliContentUtils.createStateHolder(kotlin.LazyThreadSafetyMode.PUBLICATION, factory);
    }
}
