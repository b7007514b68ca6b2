/*
 * Converts a SessionConfig to and from JSON bytes for a file-backed store, with an all-null config
 * as the default. writeTo encodes with the default Json instance and writes the bytes to the
 * sink's stream. readFrom reads the whole file, decodes it and parses it back. Throwables pass
 * through rethrow unchanged, so checked IO exceptions can leave methods that don't declare them.
 */
package unnamed;

import java.io.FileInputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class SessionConfigSerializer implements ContentSource {
    public static final SessionConfigSerializer INSTANCE = new SessionConfigSerializer();
    /**
     * One shared instance with all five values null, returned by every getDefaultValue call.
     */
    public static final SessionConfig DEFAULT = new SessionConfig(null, null, null, null, null);

    @Override
    public final Object getDefaultValue() {
        return DEFAULT;
    }

    @Override
    public final void writeTo(Object obj, OutputSink outputSink) {
        try {
            SessionConfig sessionConfig = (SessionConfig) obj;
            String encodeToString = Json.Default.encodeToString((SerializationStrategy) SessionConfig.Companion.serializer(), sessionConfig);
            encodeToString.getClass();
            byte[] bytes = encodeToString.getBytes(CharsetConstants.DEFAULT);
            bytes.getClass();
            outputSink.stream.write(bytes);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object readFrom(FileInputStream fileInputStream) {
        try {
            try {
                Json json = Json.Default;
                String text = StringsKt.decodeToString(ByteStreamsKt.readBytes(fileInputStream));
                json.getSerializersModule();
                return (SessionConfig) json.decodeFromString((DeserializationStrategy) SessionConfig.Companion.serializer(), text);
            } catch (Exception e) {
                // Any exception while reading or parsing, including an IOException from readBytes,
                // is reported as a CorruptionException that carries the cause.
                throw new androidx.datastore.core.CorruptionException("Cannot parse session configs", e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
