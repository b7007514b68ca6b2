/*
 * Encodes and decodes LiveSiteStream as a four-element structure: "url", which is required, and
 * three optional elements. These are "title", "contentType" (a nullable string) and "headers" (a
 * map whose serializer is taken from LiveSiteStream.lazySerializers[3]). The static block creates
 * one INSTANCE and descriptor, which are reused afterwards. Decoding collects a bitmask of the
 * elements it saw and passes it with the values to the LiveSiteStream constructor. Encoding always
 * writes url and leaves out each optional element that equals its default, unless the encoder asks
 * for defaults.
 */
package com.android.purebilibili.feature.livesite;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.android.purebilibili.feature.livesite.LiveSiteStream;
import unnamed.ValueHolder;
import unnamed.UnknownFieldThrower;
import java.lang.Deprecated;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveSiteStream$$serializer implements GeneratedSerializer<LiveSiteStream> {
    public static final LiveSiteStream$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        LiveSiteStream$$serializer liveSiteStream$$serializer = new LiveSiteStream$$serializer();
        INSTANCE = liveSiteStream$$serializer;
        // The count of 4 must match the addElement calls; true marks title, contentType and
        // headers as optional, so input may leave them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.LiveSiteStream", liveSiteStream$$serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("headers", true);
        descriptor = pluginGeneratedSerialDescriptor;
        $stable = 8;
    }

    private LiveSiteStream$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        ValueHolder[] lazySerializers = LiveSiteStream.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the element indices; url and title share the plain string serializer,
        // while contentType is wrapped as nullable so it may be null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[3].getValue()};
    }

    @Override
    public final LiveSiteStream deserialize(Decoder decoder) {
        int seen;
        String url;
        Map headers;
        String title;
        int mask;
        String contentType;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        ValueHolder[] lazySerializers = LiveSiteStream.lazySerializers;
        // In sequential mode all four elements are read in index order, so the mask is 15 (binary
        // 1111).
        if (structure.decodeSequentially()) {
            String decodedUrl = structure.decodeStringElement(serialDescriptor, 0);
            String decodedTitle = structure.decodeStringElement(serialDescriptor, 1);
            // Decoding through the nullable serializer accepts an explicit null for contentType.
            String decodedContentType = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            Map decodedHeaders = (Map) structure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
            url = decodedUrl;
            contentType = decodedContentType;
            mask = 15;
            headers = decodedHeaders;
            title = decodedTitle;
        } else {
            boolean reading = true;
            Map decodedHeaders = null;
            String decodedContentType = null;
            // Each element sets its own bit: 1 for url, 2 for title, 4 for contentType and 8 for
            // headers; input with only url and headers gives 1 | 8 = 9.
            seen = 0;
            String decodedTitle = null;
            String decodedUrl = null;
            while (reading) {
                int decodeElementIndex = structure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    decodedUrl = structure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedTitle = structure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    if (decodeElementIndex != 3) {
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // The headers read earlier are passed back as the previous value in case the
                    // element repeats.
                    decodedHeaders = (Map) structure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), decodedHeaders);
                    seen |= 8;
                } else {
                    decodedContentType = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedContentType);
                    seen |= 4;
                }
            }
            url = decodedUrl;
            headers = decodedHeaders;
            title = decodedTitle;
            // Elements that never arrived are still null here; the mask passed with them records
            // which ones were read.
            mask = seen;
            contentType = decodedContentType;
        }
        structure.endStructure(serialDescriptor);
        return new LiveSiteStream(mask, url, title, contentType, headers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LiveSiteStream liveSiteStream) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        ValueHolder[] lazySerializers = LiveSiteStream.lazySerializers;
        String url = liveSiteStream.url;
        Map headers = liveSiteStream.headers;
        String contentType = liveSiteStream.contentType;
        String title = liveSiteStream.title;
        // url is required, so it is written unconditionally.
        structure.encodeStringElement(serialDescriptor, 0, url);
        // Optional elements are written only when they differ from their defaults
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(title, "\u7ebf\u8def")) {
            structure.encodeStringElement(serialDescriptor, 1, title);
        }
        // The default for contentType is null, so a null value is written only when the encoder
        // asks for defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || contentType != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contentType);
        }
        // The comparison uses equality, so any empty map is skipped, not only the shared empty
        // instance.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(headers, kotlin.collections.MapsKt.emptyMap())) {
            structure.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), headers);
        }
        // The structure is closed only after all elements have been written or skipped.
        structure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Relies on the interface default because the class has no type parameters.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
