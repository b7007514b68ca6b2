/*
 * Converts JsHttpResponse, serialized under the name BiliPaiJsRuntime.HttpResponse, to and from
 * kotlinx.serialization formats through the single INSTANCE. Its descriptor has three required
 * elements: code (int, index 0), body (string, index 1) and headers (index 2), whose map
 * serializer comes from JsHttpResponse.childSerializers[2]. deserialize gathers the values and a
 * presence bitmask and passes them to a JsHttpResponse constructor. serialize writes all three
 * elements with no default skipping.
 */
package com.android.purebilibili.core.plugin.js;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.JsHttpResponse;
import unnamed.UnknownFieldThrower;
import java.lang.Deprecated;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiJsRuntime$HttpResponse$$serializer implements GeneratedSerializer<JsHttpResponse> {
    public static final BiliPaiJsRuntime$HttpResponse$$serializer INSTANCE = new BiliPaiJsRuntime$HttpResponse$$serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Element count is 3, and every addElement call passes false, so no element is optional
        // and none is skipped when writing.
        PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.js.BiliPaiJsRuntime.HttpResponse", INSTANCE, 3);
        $serialDesc.addElement("code", false);
        $serialDesc.addElement("body", false);
        $serialDesc.addElement("headers", false);
        descriptor = $serialDesc;
    }

    private BiliPaiJsRuntime$HttpResponse$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Order matches the descriptor indexes: int for code, string for body, and the holder's
        // map serializer for headers.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) JsHttpResponse.childSerializers[2].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final JsHttpResponse deserialize(Decoder decoder) {
        Map map;
        int i;
        String str;
        int i2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        ValueHolder[] kSerializerArr = JsHttpResponse.childSerializers;
        // Sequential mode reads all three elements by fixed index, so the mask is 7 (0b111).
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            int iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
            String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
            map = (Map) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) kSerializerArr[2].getValue(), null);
            i = 7;
            str = strDecodeStringElement;
            i2 = iDecodeIntElement;
        } else {
            map = null;
            String strDecodeStringElement2 = null;
            boolean z = true;
            // i3 is the presence mask (bit 0 code, bit 1 body, bit 2 headers) and i4 holds code,
            // staying 0 if that element never appears; for example, input with only code and
            // headers yields mask 5.
            int i3 = 0;
            int i4 = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                // -1 signals that the decoder has reached the end of the structure.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    i4 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                    i3 |= 1;
                } else if (iDecodeElementIndex == 1) {
                    strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i3 |= 2;
                } else {
                    // Any index other than 0 to 2 is handed to
                    // UnknownFieldThrower.throwUnknownField.
                    if (iDecodeElementIndex != 2) {
                        UnknownFieldThrower.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    map = (Map) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) kSerializerArr[2].getValue(), map);
                    i3 |= 4;
                }
            }
            i = i3;
            str = strDecodeStringElement2;
            i2 = i4;
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Constructor order is mask, body, code, headers, which differs from element order; body
        // and headers stay null when absent from the input.
        return new JsHttpResponse(i, str, i2, map);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, JsHttpResponse value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.encodeIntElement(descriptor2, 0, value.code);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.body);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, (SerializationStrategy) JsHttpResponse.childSerializers[2].getValue(), value.headers);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
