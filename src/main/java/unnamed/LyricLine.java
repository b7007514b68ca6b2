package unnamed;

import java.util.List;
import com.android.purebilibili.feature.audio.lyrics.LyricLine$$serializer;
import com.android.purebilibili.feature.audio.lyrics.LyricLine$Companion;
import com.android.purebilibili.feature.audio.lyrics.LyricSpan$$serializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/** One lyric line: its time range, text, translations, romanization and timed word spans. */
@Serializable
public final class LyricLine {
    private static final KSerializer TRANSLATIONS = new ArrayListSerializer(StringSerializer.INSTANCE);
    private static final KSerializer SPANS = new ArrayListSerializer(LyricSpan$$serializer.INSTANCE);
    public static final ValueHolder[] lazySerializers = {null, null, null, () -> TRANSLATIONS, null, () -> SPANS};
    public static final LyricLine$Companion Companion = new LyricLine$Companion();
    public final long startTimeMs;
    public final long endTimeMs;
    public final String text;
    public final List translations;
    public final String romanization;
    public final List spans;

    /** seen: bit n set when element n was read; required: startTimeMs, endTimeMs, text. */
    public LyricLine(int seen, long startTimeMs, long endTimeMs, String text, List translations, String romanization, List spans) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, LyricLine$$serializer.INSTANCE.getDescriptor());
        }
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.text = text;
        this.translations = (seen & 8) == 0 ? CollectionsKt.emptyList() : translations;
        this.romanization = (seen & 16) == 0 ? null : romanization;
        this.spans = (seen & 32) == 0 ? CollectionsKt.emptyList() : spans;
    }
}
