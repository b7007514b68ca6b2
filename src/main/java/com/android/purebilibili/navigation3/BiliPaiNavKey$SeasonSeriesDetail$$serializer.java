/*
 * Reads and writes SeasonSeriesDetail navigation keys as a seven-element structure. type, id and
 * mid are required, while title, ownerName, sharedElementTransition and routeBase are optional.
 * Element indices 0 to 6 follow the descriptor order and match childSerializers, the switch in
 * deserialize and the write order in serialize. Decoding collects values into locals and a
 * presence mask, then passes both to the key's constructor. Encoding always writes the three
 * required elements and drops optional ones that hold their default values, unless the format
 * wants defaults.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.BiliPaiNavKey$SeasonSeriesDetail;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$SeasonSeriesDetail$$serializer implements GeneratedSerializer<BiliPaiNavKey$SeasonSeriesDetail> {
    public static final int $stable = 8;
    public static final BiliPaiNavKey$SeasonSeriesDetail$$serializer INSTANCE = new BiliPaiNavKey$SeasonSeriesDetail$$serializer();
    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$SeasonSeriesDetail$$serializer() {
    }

    static {
        // The element count of 7 must equal the number of addElement calls below and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.SeasonSeriesDetail", INSTANCE, 7);
        // The false flag makes type, id and mid required; the four elements after them are added
        // as optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("mid", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("ownerName", true);
        pluginGeneratedSerialDescriptor.addElement("sharedElementTransition", true);
        pluginGeneratedSerialDescriptor.addElement("routeBase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Index by index: string type, long id, long mid, string title, string ownerName, boolean
        // sharedElementTransition, string routeBase.
        return new KSerializer[]{stringSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final BiliPaiNavKey$SeasonSeriesDetail deserialize(Decoder decoder) {
        int seenMask;
        String ownerName;
        long id;
        long mid;
        String type;
        String routeBase;
        boolean sharedElementTransition;
        String title;
        SerialDescriptor thisDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(thisDescriptor);
        // Sequential decoding reads all seven elements in descriptor order, so every bit is set
        // and the mask is 127 (binary 1111111).
        if (beginStructure.decodeSequentially()) {
            String decodedType = beginStructure.decodeStringElement(thisDescriptor, 0);
            long decodedId = beginStructure.decodeLongElement(thisDescriptor, 1);
            long decodedMid = beginStructure.decodeLongElement(thisDescriptor, 2);
            String decodedTitle = beginStructure.decodeStringElement(thisDescriptor, 3);
            String decodedOwnerName = beginStructure.decodeStringElement(thisDescriptor, 4);
            boolean decodedShared = beginStructure.decodeBooleanElement(thisDescriptor, 5);
            type = decodedType;
            routeBase = beginStructure.decodeStringElement(thisDescriptor, 6);
            ownerName = decodedOwnerName;
            sharedElementTransition = decodedShared;
            title = decodedTitle;
            mid = decodedMid;
            id = decodedId;
            seenMask = 127;
        } else {
            boolean decoding = true;
            // These starting values are placeholders. If an element never appears, its bit stays
            // clear and this local's zero, false or null reaches the constructor unchanged.
            boolean decodedShared = false;
            ownerName = null;
            long decodedMid = 0;
            String decodedType = null;
            String decodedTitle = null;
            long decodedId = 0;
            String decodedRouteBase = null;
            int decodedMask = 0;
            // Elements may arrive in any order; each case decodes one element and sets its own
            // bit, 1 << index. For example, input with only type, id and mid yields 1 + 2 + 4 = 7,
            // and adding title makes 15.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(thisDescriptor);
                switch (decodeElementIndex) {
                    // -1 ends the loop once the decoder has no more elements.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        decodedType = beginStructure.decodeStringElement(thisDescriptor, 0);
                        decodedMask |= 1;
                        break;
                    case 1:
                        decodedId = beginStructure.decodeLongElement(thisDescriptor, 1);
                        decodedMask |= 2;
                        break;
                    case 2:
                        decodedMid = beginStructure.decodeLongElement(thisDescriptor, 2);
                        decodedMask |= 4;
                        break;
                    case 3:
                        decodedTitle = beginStructure.decodeStringElement(thisDescriptor, 3);
                        decodedMask |= 8;
                        break;
                    case 4:
                        ownerName = beginStructure.decodeStringElement(thisDescriptor, 4);
                        decodedMask |= 16;
                        break;
                    case 5:
                        decodedShared = beginStructure.decodeBooleanElement(thisDescriptor, 5);
                        decodedMask |= 32;
                        break;
                    case 6:
                        decodedRouteBase = beginStructure.decodeStringElement(thisDescriptor, 6);
                        decodedMask |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 is handed to throwUnknownField.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            seenMask = decodedMask;
            type = decodedType;
            id = decodedId;
            mid = decodedMid;
            routeBase = decodedRouteBase;
            sharedElementTransition = decodedShared;
            title = decodedTitle;
        }
        // Closes the structure opened above; beginStructure and endStructure must be paired.
        beginStructure.endStructure(thisDescriptor);
        // The mask comes first, followed by the seven values in descriptor order.
        return new BiliPaiNavKey$SeasonSeriesDetail(seenMask, type, id, mid, title, ownerName, sharedElementTransition, routeBase);
    }

    @Override
    public final void serialize(Encoder encoder, BiliPaiNavKey$SeasonSeriesDetail value) {
        SerialDescriptor thisDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(thisDescriptor);
        String type = value.type;
        String routeBase = value.routeBase;
        boolean sharedElementTransition = value.sharedElementTransition;
        String ownerName = value.ownerName;
        String title = value.title;
        // Required elements are written unconditionally, so type, id and mid appear in every
        // encoded key.
        beginStructure.encodeStringElement(thisDescriptor, 0, type);
        beginStructure.encodeLongElement(thisDescriptor, 1, value.id);
        beginStructure.encodeLongElement(thisDescriptor, 2, value.mid);
        // title and ownerName are omitted when they are "", which is treated as their default,
        // unless the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(thisDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(title, "")) {
            beginStructure.encodeStringElement(thisDescriptor, 3, title);
        }
        if (beginStructure.shouldEncodeElementDefault(thisDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(ownerName, "")) {
            beginStructure.encodeStringElement(thisDescriptor, 4, ownerName);
        }
        // The boolean is written only when it is true or when defaults are requested, so false is
        // the value left out.
        if (beginStructure.shouldEncodeElementDefault(thisDescriptor, 5) || sharedElementTransition) {
            beginStructure.encodeBooleanElement(thisDescriptor, 5, sharedElementTransition);
        }
        // routeBase is left out when it equals "season_series_detail". For example, a key with an
        // empty title and owner, a false flag and that route base encodes just type, id and mid.
        if (beginStructure.shouldEncodeElementDefault(thisDescriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "season_series_detail")) {
            beginStructure.encodeStringElement(thisDescriptor, 6, routeBase);
        }
        beginStructure.endStructure(thisDescriptor);
    }
}
