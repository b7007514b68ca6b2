/*
 * Converts BiliPaiJsMediaStream values to and from any kotlinx.serialization format as a
 * five-element structure: id, title, url, contentType and headers, in that index order. The static
 * block builds one shared instance and one descriptor. getDescriptor, childSerializers,
 * deserialize and serialize all address elements by these indexes, so the descriptor, the
 * childSerializers array and the switch cases must keep the same order. Decoding collects the
 * element values plus a bitmask of which ones were seen and hands both to the model's constructor.
 * Encoding leaves out optional elements that still hold their defaults unless the format asks for
 * defaults.
 */
package com.android.purebilibili.core.plugin.js;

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

import com.android.purebilibili.core.plugin.js.BiliPaiJsMediaStream;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiJsMediaStream$$serializer implements GeneratedSerializer<BiliPaiJsMediaStream> {

    /**
     * Single shared instance; BiliPaiJsMediaStream$Companion.serializer() returns it.
     */
    public static final BiliPaiJsMediaStream$$serializer INSTANCE;
    public static final int $stable;
    /**
     * Built once in the static block and returned unchanged by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    private BiliPaiJsMediaStream$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        BiliPaiJsMediaStream$$serializer biliPaiJsMediaStream$$serializer = new BiliPaiJsMediaStream$$serializer();
        INSTANCE = biliPaiJsMediaStream$$serializer;
        $stable = 8;
        // The count 5 must match the number of addElement calls below. The second argument of each
        // call marks the element as optional, so url is the only required element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.js.BiliPaiJsMediaStream", biliPaiJsMediaStream$$serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("headers", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Entries follow descriptor order. The headers serializer comes from index 4 of the
        // model's childSerializers. Only contentType is wrapped as nullable, matching the nullable
        // decode and encode calls for index 3.
        ValueHolder[] valueHolders = BiliPaiJsMediaStream.childSerializers;
        ValueHolder headersSerializer = valueHolders[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) headersSerializer.getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final BiliPaiJsMediaStream deserialize(Decoder decoder) {
        int i;
        String from;
        String stringElement;
        String str;
        String str2;
        Map map;
        // getClass() is called only so that a null decoder fails with NullPointerException before
        // anything is read.
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        ValueHolder[] valueHolders = BiliPaiJsMediaStream.childSerializers;
        // When the format promises every element in index order, all five are read directly
        // without asking for indexes.
        if (beginStructure.decodeSequentially()) {
            str2 = beginStructure.decodeStringElement(descriptor2, 0);
            String stringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
            String stringElement3 = beginStructure.decodeStringElement(descriptor2, 2);
            String str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
            stringElement = stringElement2;
            map = (Map) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) valueHolders[4].getValue(), null);
            // All five presence bits are set: 1 + 2 + 4 + 8 + 16 = 31.
            i = 31;
            from = stringElement3;
            str = str3;
        } else {
            boolean z = true;
            // each bit of i2 marks an element that was read
            int i2 = 0;
            String str4 = null;
            String str5 = null;
            from = null;
            map = null;
            str2 = null;
            // Reads index after index until decodeElementIndex returns -1, which means the end of
            // the structure. Elements may come in any order or be absent.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str5 = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        from = beginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        // The value read so far is passed in, so a repeated key is decoded against
                        // it rather than from scratch.
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                        i2 |= 8;
                        break;
                    case 4:
                        map = (Map) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) valueHolders[4].getValue(), map);
                        i2 |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 goes to throwUnknownField. The method then
                        // returns null without calling endStructure.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            // For example, input holding only url and headers gives i = 4 | 16 = 20, and id, title
            // and contentType are passed on as null.
            i = i2;
            stringElement = str5;
            str = str4;
        }
        // Must come after the last element is read, so the format can consume and check the
        // structure's end.
        beginStructure.endStructure(descriptor2);
        // Constructor arguments are, in order: the presence mask, id, title, url, contentType and
        // headers.
        return new BiliPaiJsMediaStream(i, str2, stringElement, from, str, map);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, BiliPaiJsMediaStream biliPaiJsMediaStream) {
        encoder.getClass();
        // Both null checks run before any output is started.
        biliPaiJsMediaStream.getClass();
        String str = biliPaiJsMediaStream.title;
        String str2 = biliPaiJsMediaStream.id;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ValueHolder[] valueHolders = BiliPaiJsMediaStream.childSerializers;
        // Unless the format requests defaults, id is written only when it differs from "primary".
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(str2, "primary")) {
            beginStructure.encodeStringElement(descriptor2, 0, str2);
        }
        // title is skipped in the same way when it equals "默认线路".
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(str, "默认线路")) {
            beginStructure.encodeStringElement(descriptor2, 1, str);
        }
        String str3 = biliPaiJsMediaStream.url;
        Map map = biliPaiJsMediaStream.headers;
        String str4 = biliPaiJsMediaStream.contentType;
        // url has no default, so it is written every time.
        beginStructure.encodeStringElement(descriptor2, 2, str3);
        // contentType is written only when it is non-null, or when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
        }
        // By Map equality, any map without entries equals emptyMap(), so an empty HashMap is also
        // omitted. Example: a stream with id "primary", title "默认线路", null contentType and no
        // headers encodes only its url element.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(map, kotlin.collections.MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(descriptor2, 4, (SerializationStrategy) valueHolders[4].getValue(), map);
        }
        beginStructure.endStructure(descriptor2);
    }
}
