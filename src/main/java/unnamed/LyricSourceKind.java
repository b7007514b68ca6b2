/*
 * Lists the lyric sources and builds a kotlinx serializer for them once, when the class loads. The
 * serializer encodes each constant by name under the serial name passed in the static block, and
 * the serializer holder returns that same instance on every call.
 */
package unnamed;

import com.android.purebilibili.feature.audio.lyrics.LyricSource$Companion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum LyricSourceKind {
    BILIBILI,
    NETEASE,
    QQ_MUSIC,
    KUGOU,
    MANUAL;

    public static final LyricSource$Companion Companion = new LyricSource$Companion();
    public static final ValueHolder serializer;

    static {
        KSerializer enumSerializer = EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.audio.lyrics.LyricSource", values());
        serializer = () -> enumSerializer;
    }
}
