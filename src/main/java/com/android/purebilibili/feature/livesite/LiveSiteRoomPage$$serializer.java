/*
 * Converts LiveSiteRoomPage values to and from kotlinx.serialization encoders and decoders as a
 * structure with two required elements: "items", a list whose serializer is taken from
 * LiveSiteRoomPage.lazySerializers[0], and "hasMore", a boolean. The static initializer builds one
 * shared INSTANCE and descriptor, which every call reuses. deserialize reads the elements either
 * in fixed order or by index, and records in a bitmask which ones it saw. It passes that mask with
 * the values to the LiveSiteRoomPage constructor. serialize always writes both elements in index
 * order.
 */
package com.android.purebilibili.feature.livesite;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.android.purebilibili.feature.livesite.LiveSiteRoomPage;
import unnamed.ValueHolder;
import unnamed.UnknownFieldThrower;
import java.lang.Deprecated;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveSiteRoomPage$$serializer implements GeneratedSerializer<LiveSiteRoomPage> {
    public static final LiveSiteRoomPage$$serializer INSTANCE;
    public static final int $stable;
    /**
     * Lists the elements in index order, so index 0 is "items" and index 1 is "hasMore" in every
     * encode and decode call below; false marks each as not optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        LiveSiteRoomPage$$serializer liveSiteRoomPage$$serializer = new LiveSiteRoomPage$$serializer();
        INSTANCE = liveSiteRoomPage$$serializer;
        // The element count of 2 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.LiveSiteRoomPage", liveSiteRoomPage$$serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.addElement("hasMore", false);
        descriptor = pluginGeneratedSerialDescriptor;
        $stable = 8;
    }

    private LiveSiteRoomPage$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Array positions must follow the element indices: position 0 holds the list serializer
        // for items and position 1 the boolean serializer for hasMore.
        return new KSerializer[]{(KSerializer) LiveSiteRoomPage.lazySerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final LiveSiteRoomPage deserialize(Decoder decoder) {
        int seen;
        List items;
        boolean hasMore;
        int mask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        ValueHolder[] lazySerializers = LiveSiteRoomPage.lazySerializers;
        // When the decoder reports sequential mode, both elements are read directly in index
        // order, so the mask is 3 (binary 11, bits for index 0 and 1).
        if (structure.decodeSequentially()) {
            items = (List) structure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            hasMore = structure.decodeBooleanElement(serialDescriptor, 1);
            mask = 3;
        } else {
            boolean reading = true;
            seen = 0;
            List decodedItems = null;
            boolean decodedHasMore = false;
            while (reading) {
                // The loop ends when the decoder returns -1; any other value is the index of the
                // next element present in the input.
                int decodeElementIndex = structure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier decodedItems value is passed back as the previous value in case
                    // the decoder meets "items" more than once.
                    decodedItems = (List) structure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedItems);
                    seen |= 1;
                } else if (decodeElementIndex != 1) {
                    // An index outside 0 and 1 goes to throwUnknownField rather than being
                    // skipped.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    decodedHasMore = structure.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            items = decodedItems;
            hasMore = decodedHasMore;
            // The mask shows which elements arrived; for example, input holding only hasMore gives
            // seen = 2, and items stays null.
            mask = seen;
        }
        // The structure is closed only after every element has been read and before the object is
        // built.
        structure.endStructure(serialDescriptor);
        return new LiveSiteRoomPage(mask, items, hasMore);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LiveSiteRoomPage liveSiteRoomPage) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // Neither element is optional, so both are written with no default check.
        structure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) LiveSiteRoomPage.lazySerializers[0].getValue(), liveSiteRoomPage.items);
        structure.encodeBooleanElement(serialDescriptor, 1, liveSiteRoomPage.hasMore);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Relies on the interface default because the class has no type parameters.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
