/*
 * Holds one media stream that a script plug-in returns, and rebuilds it from decoded JSON. The
 * first constructor sets all five fields as given. The mask constructor fills each unread element
 * with a default, and throws through the library's missing-field helper when url is absent.
 * serializer() hands out the Companion's serializer.
 */
package com.android.purebilibili.core.plugin.js;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ValueHolder;

/** A media stream a script plug-in hands back: its line id and title, the URL, content type and request headers. */
@Serializable
public final class BiliPaiJsMediaStream {
    /**
     * Built once and shared by every header decode: a map serializer with string keys and string
     * values.
     */
    private static final KSerializer HEADERS = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    /**
     * Slots follow element order, and only slot 4 (headers) holds a lambda, which returns the
     * shared map serializer; the four string elements have null slots.
     */
    public static final ValueHolder[] childSerializers = {null, null, null, null, () -> HEADERS};
    public static final BiliPaiJsMediaStream$Companion Companion = new BiliPaiJsMediaStream$Companion();
    public final String id;
    public final String title;
    public final String url;
    public final String contentType;
    public final Map headers;

    public BiliPaiJsMediaStream(String id, String title, String url, String contentType, Map headers) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.contentType = contentType;
        this.headers = headers;
    }

    /** seen: bit n set when element n was read; url (4) is required. */
    public BiliPaiJsMediaStream(int seen, String id, String title, String url, String contentType, Map headers) {
        // Example: seen = 4 (url alone) passes and gives id "primary", the fixed default title, a
        // null content type and an empty header map. seen = 3 lacks bit 4, so it throws with the
        // mask and the expected 4.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, BiliPaiJsMediaStream$$serializer.INSTANCE.getDescriptor());
        }
        this.id = (seen & 1) == 0 ? "primary" : id;
        this.title = (seen & 2) == 0 ? "默认线路" : title;
        this.url = url;
        this.contentType = (seen & 8) == 0 ? null : contentType;
        this.headers = (seen & 16) == 0 ? MapsKt.emptyMap() : headers;
    }

    public static KSerializer<BiliPaiJsMediaStream> serializer() {
        return Companion.serializer();
    }
}
