/*
 * Converts chat navigation keys to and from kotlinx.serialization form, using a single instance
 * and a four-element descriptor built in the static block. talkerId and sessionType are required
 * and always written; userName and routeBase are optional and skipped while they hold their
 * defaults. Decoding reads elements in order or by index, records each element seen as a bit in a
 * mask, and passes the mask with the values to the key's constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ChatKey;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$Chat$$serializer implements GeneratedSerializer<ChatKey> {

    /**
     * This is the shared singleton returned by the chat companion, and the descriptor is built
     * with it as its owner.
     */
    public static final BiliPaiNavKey$Chat$$serializer INSTANCE;
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$Chat$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index order is a long talkerId and an int sessionType, then userName and routeBase as
        // strings.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final ChatKey deserialize(Decoder decoder) {
        int mask;
        int sessionType;
        String routeBase;
        long talkerId;
        String userName;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Sequential mode reads all four elements in index order, so the mask is 15.
        if (beginStructure.decodeSequentially()) {
            long decodedTalkerId = beginStructure.decodeLongElement(descriptor2, 0);
            talkerId = decodedTalkerId;
            sessionType = beginStructure.decodeIntElement(descriptor2, 1);
            userName = beginStructure.decodeStringElement(descriptor2, 2);
            routeBase = beginStructure.decodeStringElement(descriptor2, 3);
            mask = 15;
        } else {
            boolean decodingDone = true;
            int decodedSessionType = 0;
            long decodedTalkerId = 0;
            String decodedUserName = null;
            String decodedRouteBase = null;
            // bit set of the elements that were present
            int decodedMask = 0;
            // Loops until the index is -1. For example, talkerId, sessionType and userName without
            // routeBase give mask 7 (1|2|4), and decodedRouteBase stays null.
            while (decodingDone) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodingDone = false;
                } else if (decodeElementIndex == 0) {
                    decodedTalkerId = beginStructure.decodeLongElement(descriptor2, 0);
                    decodedMask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedSessionType = beginStructure.decodeIntElement(descriptor2, 1);
                    decodedMask |= 2;
                } else if (decodeElementIndex == 2) {
                    decodedUserName = beginStructure.decodeStringElement(descriptor2, 2);
                    decodedMask |= 4;
                } else if (decodeElementIndex == 3) {
                    decodedRouteBase = beginStructure.decodeStringElement(descriptor2, 3);
                    decodedMask |= 8;
                } else {
                    // An index beyond 3 is handed to UnknownFieldThrower, and the method returns
                    // null before endStructure.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            mask = decodedMask;
            talkerId = decodedTalkerId;
            routeBase = decodedRouteBase;
            sessionType = decodedSessionType;
            userName = decodedUserName;
        }
        // Both decoding modes close the structure here before the key is built.
        beginStructure.endStructure(descriptor2);
        // The constructor takes talkerId, userName, routeBase, mask and sessionType in that order,
        // which is unlike the descriptor order. userName and routeBase are both strings, so a swap
        // here would compile and silently exchange their values.
        return new ChatKey(talkerId, userName, routeBase, mask, sessionType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, ChatKey chatKey) {
        encoder.getClass();
        chatKey.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        long talkerId = chatKey.talkerId;
        String routeBase = chatKey.routeBase;
        String userName = chatKey.userName;
        beginStructure.encodeLongElement(descriptor2, 0, talkerId);
        // sessionType is required and is written unconditionally, right after talkerId.
        beginStructure.encodeIntElement(descriptor2, 1, chatKey.sessionType);
        // optional elements are skipped when they hold their default value
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(userName, "")) {
            beginStructure.encodeStringElement(descriptor2, 2, userName);
        }
        // routeBase is skipped when it equals chat, unless defaults are requested. So a key with
        // the default userName and route encodes just talkerId and sessionType.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "chat")) {
            beginStructure.encodeStringElement(descriptor2, 3, routeBase);
        }
        beginStructure.endStructure(descriptor2);
    }

    static {
        BiliPaiNavKey$Chat$$serializer biliPaiNavKey$Chat$$serializer = new BiliPaiNavKey$Chat$$serializer();
        INSTANCE = biliPaiNavKey$Chat$$serializer;
        // Serial name and an element count of 4. The addElement order fixes indexes 0 to 3, with
        // the last two marked as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Chat", biliPaiNavKey$Chat$$serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("talkerId", false);
        pluginGeneratedSerialDescriptor.addElement("sessionType", false);
        pluginGeneratedSerialDescriptor.addElement("userName", true);
        pluginGeneratedSerialDescriptor.addElement("routeBase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // Keeps the interface default for type parameter serializers.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
