/*
 * Converts DownloadOptions to and from any kotlinx.serialization format through one shared
 * instance, INSTANCE, which the static block builds together with a one-element descriptor. The
 * descriptor names a single optional boolean element, includeDanmaku. childSerializers,
 * deserialize and serialize all address it as index 0, so all three must change together if
 * elements are added. Callers reach it through DownloadOptions$Companion.serializer().
 */
package com.android.purebilibili.feature.download;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.DownloadOptions;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class DownloadOptions$$serializer implements GeneratedSerializer<DownloadOptions> {

    public static final DownloadOptions$$serializer INSTANCE;
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    static {
        DownloadOptions$$serializer downloadOptions$$serializer = new DownloadOptions$$serializer();
        INSTANCE = downloadOptions$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.download.DownloadOptions", downloadOptions$$serializer, 1);
        // The true flag marks includeDanmaku as optional, so a format may accept input that leaves
        // it out.
        pluginGeneratedSerialDescriptor.addElement("includeDanmaku", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DownloadOptions$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Array position matches descriptor index, so slot 0 is the boolean serializer for
        // includeDanmaku.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final DownloadOptions deserialize(Decoder decoder) {
        // Dereferencing decoder makes a null argument fail with NullPointerException before any
        // input is read.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean includeDanmaku = false;
        // Bit 0 records whether includeDanmaku was read. It stays 0 when the input omits the
        // field, and the mask goes to the constructor with the value.
        int seenMask = 0;
        // When the format promises every element in descriptor order, the single element is read
        // directly and marked seen without any index lookup.
        if (compositeDecoder.decodeSequentially()) {
            includeDanmaku = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of this object's elements.
                if (index == -1) {
                    decoding = false;
                } else {
                    // Only index 0 exists. Any other index goes to
                    // UnknownFieldThrower.throwUnknownField, and the method then returns null
                    // without calling endStructure.
                    if (index != 0) {
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    includeDanmaku = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DownloadOptions(seenMask, includeDanmaku);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DownloadOptions downloadOptions) {
        encoder.getClass();
        downloadOptions.getClass();
        boolean includeDanmaku = downloadOptions.includeDanmaku;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A true includeDanmaku is written only when shouldEncodeElementDefault returns true for
        // index 0, while false is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !includeDanmaku) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, includeDanmaku);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
