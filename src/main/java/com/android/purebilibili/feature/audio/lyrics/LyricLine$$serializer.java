/*
 * Converts a lyric line to and from kotlinx.serialization formats as six elements: start and end
 * times in milliseconds as longs, the text, a translations list, a nullable romanization string
 * and a spans list. The last three are optional, so decoding tolerates their absence and encoding
 * may leave them out. The two list serializers come from LyricLine.lazySerializers at slots 3 and
 * 5, the same numbers as their element indexes. Every method follows that single index order.
 */
package com.android.purebilibili.feature.audio.lyrics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.LyricLine;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LyricLine$$serializer implements GeneratedSerializer<LyricLine> {
    public static final int $stable = 8;
    /**
     * The single shared serializer. The static block creates it before the descriptor that
     * references it.
     */
    public static final LyricLine$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private LyricLine$$serializer() {
    }

    static {
        LyricLine$$serializer lyricLine$$serializer = new LyricLine$$serializer();
        INSTANCE = lyricLine$$serializer;
        // The element count, 6, must match the six addElement calls below, whose order fixes
        // indexes 0 to 5.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.audio.lyrics.LyricLine", lyricLine$$serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("startTimeMs", false);
        pluginGeneratedSerialDescriptor.addElement("endTimeMs", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        // True marks translations, romanization and spans as optional. This is what lets
        // deserialize leave them unread and serialize skip them.
        pluginGeneratedSerialDescriptor.addElement("translations", true);
        pluginGeneratedSerialDescriptor.addElement("romanization", true);
        pluginGeneratedSerialDescriptor.addElement("spans", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        ValueHolder[] lazySerializers = LyricLine.lazySerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Gives serializers in index order: two longs, a string, the translations list serializer
        // from slot 3 of LyricLine.lazySerializers, a nullable string for romanization, and the
        // spans list serializer from slot 5.
        return new KSerializer[]{longSerializer, longSerializer, StringSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[5].getValue()};
    }

    @Override
    public final LyricLine deserialize(Decoder decoder) {
        long startTimeMs;
        long endTimeMs;
        String text;
        List translations;
        String romanization;
        List spans;
        // Bit mask of the elements that were read
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Read once here so both decoding paths use the same list serializers.
        ValueHolder[] lazySerializers = LyricLine.lazySerializers;
        // In sequential mode, all six elements are read in order with no earlier value to merge.
        // The mask becomes 63, covering bits 0 through 5.
        if (beginStructure.decodeSequentially()) {
            startTimeMs = beginStructure.decodeLongElement(serialDescriptor, 0);
            endTimeMs = beginStructure.decodeLongElement(serialDescriptor, 1);
            text = beginStructure.decodeStringElement(serialDescriptor, 2);
            translations = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
            // Romanization is decoded as nullable, so a null in the input stays null.
            romanization = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            spans = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);
            seenMask = 63;
        } else {
            boolean decoding = true;
            // In the index loop, unread elements keep these starting values: 0 for the two times
            // and null for the text, romanization and both lists.
            seenMask = 0;
            spans = null;
            translations = null;
            endTimeMs = 0;
            startTimeMs = 0;
            text = null;
            romanization = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 signals that no elements remain.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        startTimeMs = beginStructure.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        endTimeMs = beginStructure.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        text = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The current translations value is passed as the previous value. If the
                        // element appears more than once, the decoder receives what was read
                        // before.
                        translations = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), translations);
                        // Bits follow element indexes. For example, a line carrying only
                        // startTimeMs, endTimeMs and text gives 1 | 2 | 4 = 7, leaving 8, 16 and
                        // 32 unset.
                        seenMask |= 8;
                        break;
                    case 4:
                        romanization = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, romanization);
                        seenMask |= 16;
                        break;
                    case 5:
                        spans = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), spans);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to UnknownFieldThrower.throwUnknownField,
                        // and no line is returned.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed first, so the constructor receives, along with the values, a record
        // of which of the six elements were present.
        return new LyricLine(seenMask, startTimeMs, endTimeMs, text, translations, romanization, spans);
    }

    @Override
    public final void serialize(Encoder encoder, LyricLine lyricLine) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ValueHolder[] lazySerializers = LyricLine.lazySerializers;
        long startTimeMs = lyricLine.startTimeMs;
        List spans = lyricLine.spans;
        String romanization = lyricLine.romanization;
        List translations = lyricLine.translations;
        // The three required elements are always written.
        beginStructure.encodeLongElement(serialDescriptor, 0, startTimeMs);
        beginStructure.encodeLongElement(serialDescriptor, 1, lyricLine.endTimeMs);
        beginStructure.encodeStringElement(serialDescriptor, 2, lyricLine.text);
        // Optional elements holding their default value are only written when the format asks for defaults
        boolean encodeTranslationsDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Translations is written when the format asks for defaults or when the list differs from
        // an empty list. For example, an empty list with defaults off is omitted, while a one-item
        // list is always written.
        if (encodeTranslationsDefault || !kotlin.jvm.internal.Intrinsics.areEqual(translations, emptyList)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), translations);
        }
        // Romanization is skipped only when it is null and defaults are not requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || romanization != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, romanization);
        }
        // Spans follows the same rule as translations: it is written unless it is empty and
        // defaults are off.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(spans, emptyList)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), spans);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
