/*
 * Converts DownloadAssetState to and from an eight-element structure: kind, status, totalBytes,
 * downloadedBytes, filePath, tempPath, errorMessage and segmentCount. The serializers for kind and
 * status come from the value holders in DownloadAssetState.childSerializers, which
 * childSerializers, deserialize and serialize all read. Only kind is required. serialize omits
 * each of the other seven when it holds its default value, unless the encoder asks for defaults.
 * deserialize records which elements arrived in a bitmask, and the constructor receives that mask
 * before the values. Indices 0 to 7 must line up across the descriptor, the serializer arrays, the
 * mask bits and the encode calls.
 */
package com.android.purebilibili.feature.download;

import androidx.compose.runtime.internal.StabilityInferred;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ValueHolder;
import unnamed.UnknownFieldThrower;
import java.lang.Deprecated;
import unnamed.DownloadAssetType;
import unnamed.DownloadAssetState;
import unnamed.DownloadAssetStatus;

@Deprecated
@StabilityInferred(parameters = 0)
public final class DownloadAssetState$$serializer implements GeneratedSerializer<DownloadAssetState> {
    public static final int $stable = 8;
    public static final DownloadAssetState$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        DownloadAssetState$$serializer serializer = new DownloadAssetState$$serializer();
        INSTANCE = serializer;
        // The element count of 8 must match the addElement calls below. Only kind is flagged false
        // (required), and the seven others are flagged true (optional), which lets the input leave
        // them out.
        PluginGeneratedSerialDescriptor serial0 = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.download.DownloadAssetState", serializer, 8);
        serial0.addElement("kind", false);
        serial0.addElement("status", true);
        serial0.addElement("totalBytes", true);
        serial0.addElement("downloadedBytes", true);
        serial0.addElement("filePath", true);
        serial0.addElement("tempPath", true);
        serial0.addElement("errorMessage", true);
        serial0.addElement("segmentCount", true);
        descriptor = serial0;
    }

    private DownloadAssetState$$serializer() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // kind and status take their serializers from the holders in
        // DownloadAssetState.childSerializers at indices 0 and 1. The remaining elements use
        // builtin serializers.
        ValueHolder[] valueHolderArr = DownloadAssetState.childSerializers;
        KSerializer[] kSerializerArr = new KSerializer[8];
        kSerializerArr[0] = (KSerializer) valueHolderArr[0].getValue();
        kSerializerArr[1] = (KSerializer) valueHolderArr[1].getValue();
        kSerializerArr[2] = LongSerializer.INSTANCE;
        kSerializerArr[3] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The three path and message strings are wrapped with getNullable so that an explicit null
        // can be read or written. The two longs and segmentCount stay non-null.
        kSerializerArr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[7] = IntSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final DownloadAssetState deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = DownloadAssetState$$serializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        // The holders are read once per call, and their values give the strategies used for
        // elements 0 and 1.
        ValueHolder[] valueHolderArr = DownloadAssetState.childSerializers;
        int seenFields = 0;
        // Both branches below assign every other local before the constructor call. tempPath alone
        // is given its starting value here.
        String tempPath = null;
        DownloadAssetStatus downloadAssetStatus;
        DownloadAssetType downloadAssetType;
        int segmentCount;
        String errorMessage;
        String filePath;
        long totalBytes;
        long downloadedBytes;
        // On the sequential path all eight elements are read in order and none is skipped.
        if(decoder2.decodeSequentially()) {
            // Null is passed as the previous value because each element is decoded exactly once on
            // this path.
            downloadAssetType = (DownloadAssetType)decoder2.decodeSerializableElement(descriptor2, 0, ((DeserializationStrategy)valueHolderArr[0].getValue()), null);
            downloadAssetStatus = (DownloadAssetStatus)decoder2.decodeSerializableElement(descriptor2, 1, ((DeserializationStrategy)valueHolderArr[1].getValue()), null);
            totalBytes = decoder2.decodeLongElement(descriptor2, 2);
            downloadedBytes = decoder2.decodeLongElement(descriptor2, 3);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            filePath = (String)decoder2.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            tempPath = (String)decoder2.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            errorMessage = (String)decoder2.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
            segmentCount = decoder2.decodeIntElement(descriptor2, 7);
            // 255 (0xFF) sets all eight bits, one bit for each element index 0 to 7.
            seenFields = 255;
        } else {
            // The 0 and null values assigned here remain for any element that is absent from the
            // input, and that element's bit stays clear in seenFields.
            boolean continueDecoding = true;
            downloadAssetStatus = null;
            filePath = null;
            errorMessage = null;
            totalBytes = 0L;
            downloadedBytes = 0L;
            segmentCount = 0;
            downloadAssetType = null;
            while(continueDecoding) {
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                switch(decodeElementIndex) {
                    case -1:
                        continueDecoding = false;
                        continue;
                    case 0:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // kind element is decoded with the earlier result available to the
                        // strategy.
                        downloadAssetType = (DownloadAssetType)decoder2.decodeSerializableElement(descriptor2, 0, ((DeserializationStrategy)valueHolderArr[0].getValue()), downloadAssetType);
                        // Bits follow element indices. For example, input holding kind, totalBytes
                        // and segmentCount ends with a mask of 1|4|0x80 = 133.
                        seenFields |= 1;
                        continue;
                    case 1:
                        downloadAssetStatus = (DownloadAssetStatus)decoder2.decodeSerializableElement(descriptor2, 1, ((DeserializationStrategy)valueHolderArr[1].getValue()), downloadAssetStatus);
                        seenFields |= 2;
                        continue;
                    case 2:
                        totalBytes = decoder2.decodeLongElement(descriptor2, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        downloadedBytes = decoder2.decodeLongElement(descriptor2, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        // A null in the input is accepted here and leaves filePath null while
                        // still setting bit 16.
                        filePath = (String)decoder2.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, filePath);
                        seenFields |= 16;
                        continue;
                    case 5:
                        tempPath = (String)decoder2.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, tempPath);
                        seenFields |= 32;
                        continue;
                    case 6:
                        errorMessage = (String)decoder2.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, errorMessage);
                        seenFields |= 64;
                        continue;
                    case 7:
                        segmentCount = decoder2.decodeIntElement(descriptor2, 7);
                        seenFields |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7 is passed to the thrower along with the
                        // offending index.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        decoder2.endStructure(descriptor2);
        // The mask comes first so the constructor can tell which of the following values were
        // actually present in the input.
        return new DownloadAssetState(seenFields, downloadAssetType, downloadAssetStatus, totalBytes, downloadedBytes, filePath, tempPath, errorMessage, segmentCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, DownloadAssetState downloadassetstate) {
        encoder.getClass();
        downloadassetstate.getClass();
        SerialDescriptor descriptor2 = DownloadAssetState$$serializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        ValueHolder[] valueHolderArr = DownloadAssetState.childSerializers;
        // kind is required, so it is always written, with no default check.
        encoder2.encodeSerializableElement(descriptor2, 0, ((SerializationStrategy)valueHolderArr[0].getValue()), downloadassetstate.kind);
        // status is omitted when it equals PENDING, unless the encoder asks for defaults. For
        // example, a PENDING asset written by a format that drops defaults produces no element at
        // index 1.
        if(encoder2.shouldEncodeElementDefault(descriptor2, 1) || downloadassetstate.status != DownloadAssetStatus.PENDING) {
            encoder2.encodeSerializableElement(descriptor2, 1, ((SerializationStrategy)valueHolderArr[1].getValue()), downloadassetstate.status);
        }
        // totalBytes and downloadedBytes are skipped when they are 0, so an asset that has not
        // started writes neither count.
        if(encoder2.shouldEncodeElementDefault(descriptor2, 2) || downloadassetstate.totalBytes != 0L) {
            encoder2.encodeLongElement(descriptor2, 2, downloadassetstate.totalBytes);
        }
        if(encoder2.shouldEncodeElementDefault(descriptor2, 3) || downloadassetstate.downloadedBytes != 0L) {
            encoder2.encodeLongElement(descriptor2, 3, downloadassetstate.downloadedBytes);
        }
        // filePath, tempPath and errorMessage are skipped when null. When defaults are forced they
        // are written through the nullable serializer, which emits an explicit null.
        if(encoder2.shouldEncodeElementDefault(descriptor2, 4) || downloadassetstate.filePath != null) {
            encoder2.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, downloadassetstate.filePath);
        }
        if(encoder2.shouldEncodeElementDefault(descriptor2, 5) || downloadassetstate.tempPath != null) {
            encoder2.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, downloadassetstate.tempPath);
        }
        if(encoder2.shouldEncodeElementDefault(descriptor2, 6) || downloadassetstate.errorMessage != null) {
            encoder2.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, downloadassetstate.errorMessage);
        }
        // segmentCount is skipped when it is 0 under the same default rule.
        if(encoder2.shouldEncodeElementDefault(descriptor2, 7) || downloadassetstate.segmentCount != 0) {
            encoder2.encodeIntElement(descriptor2, 7, downloadassetstate.segmentCount);
        }
        // endStructure closes the structure opened by beginStructure, whichever optional elements
        // were skipped.
        encoder2.endStructure(descriptor2);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
