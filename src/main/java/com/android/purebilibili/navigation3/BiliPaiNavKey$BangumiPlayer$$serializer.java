/*
 * Converts bangumi player navigation keys to and from kotlinx.serialization form, using one shared
 * instance and a descriptor built once in the static block. The descriptor lists four elements in
 * a fixed order: seasonId and epId are required, while resumePositionMs and routeBase are
 * optional. serialize always writes the required pair and skips each optional element while it
 * holds its default. deserialize reads the elements either in order or by index, records the ones
 * it saw as bits in a mask, and passes that mask with the values to the key's constructor.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.BangumiPlayerKey;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$BangumiPlayer$$serializer implements GeneratedSerializer<BangumiPlayerKey> {

    /**
     * The shared instance is assigned in the static block, and the descriptor is built with this
     * same object as its owner.
     */
    public static final BiliPaiNavKey$BangumiPlayer$$serializer INSTANCE;
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$BangumiPlayer$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the descriptor indexes: three longs for indexes 0 to 2, then a
        // string for routeBase at index 3.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer, longSerializer, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final BangumiPlayerKey deserialize(Decoder decoder) {
        int mask;
        String routeBase;
        long seasonId;
        long epId;
        long resumePositionMs;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // In sequential mode every element is read in index order, so all four count as present
        // and the mask is 15 (bits 1, 2, 4 and 8).
        if (beginStructure.decodeSequentially()) {
            long decodedSeasonId = beginStructure.decodeLongElement(descriptor2, 0);
            long decodedEpId = beginStructure.decodeLongElement(descriptor2, 1);
            long decodedResumePositionMs = beginStructure.decodeLongElement(descriptor2, 2);
            routeBase = beginStructure.decodeStringElement(descriptor2, 3);
            mask = 15;
            seasonId = decodedSeasonId;
            epId = decodedEpId;
            resumePositionMs = decodedResumePositionMs;
        } else {
            String decodedRouteBase = null;
            boolean decodingDone = true;
            // bit set of the elements that were present
            int elementIndex = 0;
            long decodedSeasonId = 0;
            long decodedEpId = 0;
            long decodedResumePositionMs = 0;
            // The loop runs until the decoder reports -1 for the end of the structure. Elements
            // may arrive in any order, and each one sets its own bit. For example, input holding
            // only seasonId and epId ends with mask 3, while resumePositionMs stays 0 and
            // routeBase stays null.
            while (decodingDone) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodingDone = false;
                } else if (decodeElementIndex == 0) {
                    decodedSeasonId = beginStructure.decodeLongElement(descriptor2, 0);
                    elementIndex |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedEpId = beginStructure.decodeLongElement(descriptor2, 1);
                    elementIndex |= 2;
                } else if (decodeElementIndex == 2) {
                    decodedResumePositionMs = beginStructure.decodeLongElement(descriptor2, 2);
                    elementIndex |= 4;
                } else if (decodeElementIndex == 3) {
                    decodedRouteBase = beginStructure.decodeStringElement(descriptor2, 3);
                    elementIndex |= 8;
                } else {
                    // An index outside 0 to 3 goes to UnknownFieldThrower, and the method returns
                    // null without closing the structure or building a key.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            mask = elementIndex;
            routeBase = decodedRouteBase;
            seasonId = decodedSeasonId;
            epId = decodedEpId;
            resumePositionMs = decodedResumePositionMs;
        }
        // Closes the structure opened above; both decoding modes reach this point before the key
        // is built.
        beginStructure.endStructure(descriptor2);
        // The constructor takes routeBase, seasonId, mask, epId and resumePositionMs in that
        // order, which differs from the descriptor order. Absent optional elements arrive here as
        // 0 or null.
        return new BangumiPlayerKey(routeBase, seasonId, mask, epId, resumePositionMs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, BangumiPlayerKey bangumiPlayerKey) {
        // These getClass calls throw NullPointerException on a null encoder or key before anything
        // is written.
        encoder.getClass();
        bangumiPlayerKey.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        long seasonId = bangumiPlayerKey.seasonId;
        // The key's route field is what gets written as the routeBase element at index 3.
        String routeBase = bangumiPlayerKey.route;
        long resumePositionMs = bangumiPlayerKey.resumePositionMs;
        beginStructure.encodeLongElement(descriptor2, 0, seasonId);
        beginStructure.encodeLongElement(descriptor2, 1, bangumiPlayerKey.epId);
        // optional elements are skipped when they hold their default value
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || resumePositionMs != 0L) {
            beginStructure.encodeLongElement(descriptor2, 2, resumePositionMs);
        }
        // For example, a key with resumePositionMs 0 and route bangumi/play writes only seasonId
        // and epId, unless the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "bangumi/play")) {
            beginStructure.encodeStringElement(descriptor2, 3, routeBase);
        }
        beginStructure.endStructure(descriptor2);
    }

    static {
        BiliPaiNavKey$BangumiPlayer$$serializer biliPaiNavKey$BangumiPlayer$$serializer = new BiliPaiNavKey$BangumiPlayer$$serializer();
        INSTANCE = biliPaiNavKey$BangumiPlayer$$serializer;
        // Serial name plus an element count of 4. The order of the addElement calls fixes each
        // element's index, and the boolean marks the element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.BangumiPlayer", biliPaiNavKey$BangumiPlayer$$serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("seasonId", false);
        pluginGeneratedSerialDescriptor.addElement("epId", false);
        pluginGeneratedSerialDescriptor.addElement("resumePositionMs", true);
        pluginGeneratedSerialDescriptor.addElement("routeBase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // Defers to the interface default instead of listing serializers of its own.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
