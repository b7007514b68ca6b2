/*
 * Maps LiveContentInfo to and from serialized objects keyed live_play_info and type, using one
 * shared INSTANCE. live_play_info holds a nullable LivePlayInfo, read and written through
 * LivePlayInfo.Companion.serializer() wrapped to accept null, and type holds an int; both are
 * declared optional. Reading records the keys present in a two-bit mask passed to the constructor.
 * Writing drops fields holding null or 0 unless the format asks for defaults.
 */
package com.android.purebilibili.feature.dynamic.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.LiveContentInfo;
import com.android.purebilibili.feature.dynamic.model.LivePlayInfo;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveContentInfo$$serializer implements GeneratedSerializer<LiveContentInfo> {

    public static final LiveContentInfo$$serializer INSTANCE;
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    static {
        LiveContentInfo$$serializer liveContentInfo$$serializer = new LiveContentInfo$$serializer();
        INSTANCE = liveContentInfo$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.dynamic.model.LiveContentInfo", liveContentInfo$$serializer, 2);
        // Serialized names use snake case, live_play_info, while the Java field read in serialize
        // is livePlayInfo.
        pluginGeneratedSerialDescriptor.addElement("live_play_info", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LiveContentInfo$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // getNullable lets index 0 carry an explicit null as well as a LivePlayInfo object, while
        // index 1 is a plain int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LivePlayInfo.Companion.serializer()), IntSerializer.INSTANCE};
    }

    @Override
    public final LiveContentInfo deserialize(Decoder decoder) {
        // Both type and seenMask are assigned on each branch below, and the loop branch first sets
        // type to 0.
        int type;
        int seenMask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LivePlayInfo liveRcmdRoom = null;
        if (compositeDecoder.decodeSequentially()) {
            // Sequential mode reads both elements in order and sets mask 3, with bits 0 and 1 on.
            liveRcmdRoom = (LivePlayInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LivePlayInfo.Companion.serializer(), null);
            type = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            int seen = 0;
            boolean decoding = true;
            type = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The previously decoded value is passed back as the old value, so a repeated
                    // key is handled by the LivePlayInfo serializer.
                    liveRcmdRoom = (LivePlayInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LivePlayInfo.Companion.serializer(), liveRcmdRoom);
                    seen |= 1;
                } else {
                    // Only indices 0 and 1 exist. Any other index goes to
                    // UnknownFieldThrower.throwUnknownField, and the method returns null before
                    // endStructure.
                    if (index != 1) {
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    type = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            seenMask = seen;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For input holding only type, say type 5, the mask is 2 and the LivePlayInfo argument is
        // still null.
        return new LiveContentInfo(seenMask, liveRcmdRoom, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LiveContentInfo liveContentInfo) {
        encoder.getClass();
        liveContentInfo.getClass();
        int type = liveContentInfo.type;
        LivePlayInfo liveRcmdRoom = liveContentInfo.livePlayInfo;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null livePlayInfo is left out unless shouldEncodeElementDefault is true for index 0,
        // so null is written explicitly only when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || liveRcmdRoom != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LivePlayInfo.Companion.serializer(), liveRcmdRoom);
        }
        // Likewise, a type of 0 is omitted unless defaults are requested, while a type of 4 is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || type != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, type);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
