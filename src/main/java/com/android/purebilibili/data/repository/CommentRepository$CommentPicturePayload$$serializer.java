/*
 * Converts a comment picture payload to and from any kotlinx.serialization format as a structure
 * of four required elements: img_src as a string, img_width and img_height as ints, and img_size
 * as a float. One shared instance builds the descriptor once in the static block. getDescriptor,
 * childSerializers, deserialize and serialize all depend on the same index order, 0 to 3. Decoding
 * records in a bit mask which elements arrived and passes that mask to the payload constructor
 * along with the values.
 */
package com.android.purebilibili.data.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CommentPicturePayload;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class CommentRepository$CommentPicturePayload$$serializer implements GeneratedSerializer<CommentPicturePayload> {
    public static final int $stable = 8;
    /**
     * The single shared serializer, created in the static block before the descriptor that refers
     * to it.
     */
    public static final CommentRepository$CommentPicturePayload$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Keeps the interface default because the payload has no type parameters to supply.
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private CommentRepository$CommentPicturePayload$$serializer() {
    }

    static {
        // The instance must exist first because the descriptor is built with it. The last
        // argument, 4, is the element count and must match the four addElement calls below.
        CommentRepository$CommentPicturePayload$$serializer commentPicturePayload$$serializer = new CommentRepository$CommentPicturePayload$$serializer();
        INSTANCE = commentPicturePayload$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.data.repository.CommentRepository.CommentPicturePayload", commentPicturePayload$$serializer, 4);
        // The false flag marks each element as not optional. The order of these calls fixes the
        // indexes that every other method uses.
        pluginGeneratedSerialDescriptor.addElement("img_src", false);
        pluginGeneratedSerialDescriptor.addElement("img_width", false);
        pluginGeneratedSerialDescriptor.addElement("img_height", false);
        pluginGeneratedSerialDescriptor.addElement("img_size", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Gives one serializer per element in index order: string, int, int, float. Width and
        // height share the int serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, FloatSerializer.INSTANCE};
    }

    @Override
    public final CommentPicturePayload deserialize(Decoder decoder) {
        String imgSrc;
        int imgWidth;
        int imgHeight;
        float imgSize;
        // Bit mask of the elements that were read
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declaration order, each element is read
        // directly by index. All four bits are then set at once, so the mask is 15 (1+2+4+8).
        if (beginStructure.decodeSequentially()) {
            imgSrc = beginStructure.decodeStringElement(serialDescriptor, 0);
            imgWidth = beginStructure.decodeIntElement(serialDescriptor, 1);
            imgHeight = beginStructure.decodeIntElement(serialDescriptor, 2);
            imgSize = beginStructure.decodeFloatElement(serialDescriptor, 3);
            seenMask = 15;
        } else {
            boolean decoding = true;
            // Otherwise elements may arrive in any order or be absent. Each variable starts at
            // null or zero and keeps that value if its element never arrives.
            seenMask = 0;
            imgSrc = null;
            imgWidth = 0;
            imgHeight = 0;
            imgSize = 0.0f;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the structure has no more elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    imgSrc = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each element sets its own bit. For example, reading only img_src and
                    // img_height gives 1 | 4 = 5.
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    imgWidth = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    imgHeight = beginStructure.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    imgSize = beginStructure.decodeFloatElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    // An index outside 0 to 3 goes to UnknownFieldThrower.throwUnknownField, and
                    // no payload is returned.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // On both paths, the structure is closed only after all elements have been consumed.
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed first, alongside the four values, so the constructor can tell absent
        // elements apart from ones read as zero.
        return new CommentPicturePayload(seenMask, imgSrc, imgWidth, imgHeight, imgSize);
    }

    @Override
    public final void serialize(Encoder encoder, CommentPicturePayload commentPicturePayload) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All four elements are always written in index order with no default check, matching the
        // descriptor, where none is optional.
        beginStructure.encodeStringElement(serialDescriptor, 0, commentPicturePayload.imgSrc);
        beginStructure.encodeIntElement(serialDescriptor, 1, commentPicturePayload.imgWidth);
        beginStructure.encodeIntElement(serialDescriptor, 2, commentPicturePayload.imgHeight);
        beginStructure.encodeFloatElement(serialDescriptor, 3, commentPicturePayload.imgSize);
        beginStructure.endStructure(serialDescriptor);
    }
}
