/*
 * Holds one playable stream address together with a line title, content type and request headers.
 * The serializer builds it from a bitmask of which fields were read. Only url is required; the
 * other three fall back to defaults. Headers use a string-to-string map serializer, supplied
 * lazily at element index 3.
 */
package com.android.purebilibili.feature.livesite;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ValueHolder;

/** A playable stream of the other live site: URL, line title, content type and request headers. */
@Serializable
public final class LiveSiteStream {
    private static final KSerializer HEADERS = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    public static final ValueHolder[] lazySerializers = {null, null, null, () -> HEADERS};
    public static final LiveSiteStream$Companion Companion = new LiveSiteStream$Companion();
    public final String url;
    public final String title;
    public final String contentType;
    public final Map headers;

    /** seen: bit n set when element n was read; required: url. */
    public LiveSiteStream(int seen, String url, String title, String contentType, Map headers) {
        // Example: seen = 0b0001 gives the default title, a null content type and empty headers.
        // seen = 0b1110 throws, because bit 0 is clear.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LiveSiteStream$$serializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        this.title = (seen & 2) == 0 ? "\u7ebf\u8def" : title;
        this.contentType = (seen & 4) == 0 ? null : contentType;
        this.headers = (seen & 8) == 0 ? MapsKt.emptyMap() : headers;
    }
}
