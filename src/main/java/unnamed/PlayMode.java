package unnamed;

import com.android.purebilibili.feature.video.player.PlayMode$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/** How the video playlist moves on: in order, shuffled, repeating one video or the whole list. Encoded by name. */
@Serializable
public enum PlayMode {
    SEQUENTIAL,
    SHUFFLE,
    REPEAT_ONE,
    REPEAT_ALL;

    public static final PlayMode$Companion Companion = new PlayMode$Companion();
    public static final Lazy serializer$delegate = LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.video.player.PlayMode", values()));
}
