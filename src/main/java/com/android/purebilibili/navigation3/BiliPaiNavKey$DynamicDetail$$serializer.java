/*
 * Converts DynamicDetailNavKey to and from the element-by-index form of kotlinx.serialization,
 * using one shared descriptor with four elements: a required string dynamicId, two optional long
 * comment ids and an optional string routeBase. deserialize asks the decoder which index comes
 * next, stores that value and sets that index's bit in a mask, then passes the values and the mask
 * to the key's constructor. serialize always writes dynamicId, and writes each optional element
 * only when the format encodes defaults or the value differs from its default. Callers get
 * INSTANCE, because the constructor is private.
 */
package com.android.purebilibili.navigation3;

import java.lang.Deprecated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.DynamicDetailNavKey;
import unnamed.UnknownFieldThrower;

/**
 * Serializer of DynamicDetailNavKey under the serial name DynamicDetail, in the form of the other navigation key
 * serializers: elements by index, an optional element left out while it holds its default.
 */
@Deprecated
public final class BiliPaiNavKey$DynamicDetail$$serializer implements GeneratedSerializer<DynamicDetailNavKey> {
    public static final BiliPaiNavKey$DynamicDetail$$serializer INSTANCE = new BiliPaiNavKey$DynamicDetail$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must match the number of addElement calls below, and the order of those
        // calls sets the indices that deserialize and serialize use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.DynamicDetail", INSTANCE, 4);
        serialDescriptor.addElement("dynamicId", false);
        // Passing true marks an element optional, so input may leave it out; only dynamicId is
        // required.
        serialDescriptor.addElement("commentRootRpid", true);
        serialDescriptor.addElement("commentTargetRpid", true);
        serialDescriptor.addElement("routeBase", true);
        descriptor = serialDescriptor;
    }

    private BiliPaiNavKey$DynamicDetail$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Each serializer sits at its element's index: string, long, long, string.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public DynamicDetailNavKey deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is read. For example, input holding only dynamicId and
        // routeBase gives 1 | 8 = 9. Longs that are never read stay 0L and strings stay null.
        int mask = 0;
        String dynamicId = null;
        long commentRootRpid = 0L;
        long commentTargetRpid = 0L;
        String routeBase = null;
        while (true) {
            // The decoder may report elements in any order and may skip optional ones, so the loop
            // runs until it returns DECODE_DONE.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    dynamicId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    commentRootRpid = input.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    commentTargetRpid = input.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    routeBase = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                default:
                    // Any index other than 0 to 3 goes to UnknownFieldThrower.throwUnknownField;
                    // the null return is reached only if that call returns.
                    UnknownFieldThrower.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor takes its arguments in its own order rather than index order, with the
        // mask among them, so any change to the element order must also be made here.
        return new DynamicDetailNavKey(commentRootRpid, mask, dynamicId, routeBase, commentTargetRpid);
    }

    @Override
    public void serialize(Encoder encoder, DynamicDetailNavKey value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.dynamicId);
        // With defaults not encoded and commentRootRpid equal to 0L, element 1 is left out
        // entirely, and a reader then decodes it as 0L.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.commentRootRpid != 0L) {
            output.encodeLongElement(serialDescriptor, 1, value.commentRootRpid);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.commentTargetRpid != 0L) {
            output.encodeLongElement(serialDescriptor, 2, value.commentTargetRpid);
        }
        // Element 3 is written from routeName and is compared with "dynamic_detail", so a key
        // holding exactly that string is omitted unless defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(value.routeName, "dynamic_detail")) {
            output.encodeStringElement(serialDescriptor, 3, value.routeName);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The key has no type parameters, so the interface's own default is kept.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
