package unnamed;

import com.android.purebilibili.feature.audio.lyrics.LyricSource$Companion;

import kotlinx.serialization.Serializable;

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
        SerializerLambda action = new SerializerLambda(9);
        serializer = BiliContentUtils.createLazy(kotlin.LazyThreadSafetyMode.PUBLICATION, action);
    }
}
