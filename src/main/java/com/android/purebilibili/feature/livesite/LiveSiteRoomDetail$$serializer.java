/*
 * Reads and writes LiveSiteRoomDetail as a twelve-element record. It starts with the same eight
 * element names as LiveSiteRoom, but with live required, and then adds optional notice,
 * introduction, qualities and playData. qualities is a list, and its serializer comes from slot 10
 * of the static LiveSiteRoomDetail.serializers array through getValue. deserialize, serialize and
 * childSerializers all read that same slot. Elements are addressed by the indices 0 to 11 fixed by
 * the addElement order, so names, indices, mask bits and array slots must stay aligned. Decoding
 * passes a bit mask of the elements that arrived to the constructor. Encoding omits optional
 * elements equal to their tested value unless defaults are requested.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.LiveSiteRoomDetail;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveSiteRoomDetail$$serializer implements GeneratedSerializer<LiveSiteRoomDetail> {
    private static final SerialDescriptor descriptor;
    public static final LiveSiteRoomDetail$$serializer INSTANCE;
    public static final int $stable;

    static {
        LiveSiteRoomDetail$$serializer serializable = new LiveSiteRoomDetail$$serializer();
        INSTANCE = serializable;
        $stable = 8;
        // 12 must equal the number of addElement calls below, and index 10 is qualities.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.LiveSiteRoomDetail", serializable, 12);
        PluginGeneratedSerialDescriptor handle = generated;
        handle.addElement("roomId", false);
        handle.addElement("title", false);
        handle.addElement("nick", false);
        handle.addElement("cover", false);
        handle.addElement("avatar", true);
        handle.addElement("area", true);
        handle.addElement("watching", true);
        // live is required here, while the LiveSiteRoom descriptor marks it optional. serialize
        // below writes it every time to match.
        handle.addElement("live", false);
        handle.addElement("notice", true);
        handle.addElement("introduction", true);
        handle.addElement("qualities", true);
        handle.addElement("playData", true);
        descriptor = handle;
    }

    private LiveSiteRoomDetail$$serializer() {
    }

    @Override
    public LiveSiteRoomDetail deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Only slot 10 of this array is read here, to get the strategy for the qualities list.
        ValueHolder[] lazySerializers = LiveSiteRoomDetail.serializers;
        // Bit mask of the elements that were read
        int i = 0;
        List qualities = null;

        String roomId = null;
        String avatar = null;
        String notice = null;
        String area = null;
        String watching = null;
        String title = null;
        String nick = null;
        String cover = null;
        String introduction = null;
        String playData = null;
        boolean live = false;
        boolean flag = true;

        // Sequential mode reads all twelve elements in order into locals and then sets the mask to
        // 4095, which is 2^12 − 1 with bits 0 through 11 set.
        if (input.decodeSequentially()) {
            String readRoomId = input.decodeStringElement(descriptor, 0);
            String readTitle = input.decodeStringElement(descriptor, 1);
            String readNick = input.decodeStringElement(descriptor, 2);
            String readCover = input.decodeStringElement(descriptor, 3);
            String readAvatar = input.decodeStringElement(descriptor, 4);
            String readArea = input.decodeStringElement(descriptor, 5);
            String readWatching = input.decodeStringElement(descriptor, 6);
            live = input.decodeBooleanElement(descriptor, 7);
            String readNotice = input.decodeStringElement(descriptor, 8);
            String readIntroduction = input.decodeStringElement(descriptor, 9);
            ValueHolder[] serializerArr = lazySerializers;
            // No list has been read yet in this mode, so null is passed as the previous value.
            qualities = (List) input.decodeSerializableElement(descriptor, 10, (DeserializationStrategy) serializerArr[10].getValue(), (Object) null);
            String readPlayData = input.decodeStringElement(descriptor, 11);

            i = 4095;
            roomId = readRoomId;
            title = readTitle;
            nick = readNick;
            cover = readCover;
            avatar = readAvatar;
            watching = readWatching;
            area = readArea;
            notice = readNotice;
            introduction = readIntroduction;
            playData = readPlayData;
        } else {
            while (flag) {
                int index = input.decodeElementIndex(descriptor);
                // Each case sets bit 1 << index. For example, input with roomId, title, nick,
                // cover, live and qualities gives 1+2+4+8+128+1024 = 1167. Bits 4 to 6 and 8, 9
                // and 11 stay clear, and those fields stay null.
                switch (index) {
                    case -1:
                        // -1 marks the end of the structure. Clearing flag lets the continue exit
                        // the loop.
                        flag = false;
                        continue;
                    case 0:
                        roomId = input.decodeStringElement(descriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        title = input.decodeStringElement(descriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        nick = input.decodeStringElement(descriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        cover = input.decodeStringElement(descriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        avatar = input.decodeStringElement(descriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        area = input.decodeStringElement(descriptor, 5);
                        i |= 32;
                        continue;
                    case 6:
                        watching = input.decodeStringElement(descriptor, 6);
                        i |= 64;
                        continue;
                    case 7:
                        live = input.decodeBooleanElement(descriptor, 7);
                        i |= 128;
                        continue;
                    case 8:
                        notice = input.decodeStringElement(descriptor, 8);
                        i |= 256;
                        continue;
                    case 9:
                        String readIntroduction = input.decodeStringElement(descriptor, 9);
                        i |= 512;
                        introduction = readIntroduction;
                        continue;
                    case 10:
                        // The list decoded so far is passed as the previous value, so if qualities
                        // appears twice the strategy receives the first list while reading the
                        // second.
                        qualities = (List) input.decodeSerializableElement(descriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), qualities);
                        i |= 1024;
                        continue;
                    case 11:
                        String readPlayData = input.decodeStringElement(descriptor, 11);
                        i |= 2048;
                        playData = readPlayData;
                        continue;
                    default:
                        // Indices above 11 are not in the descriptor and go to
                        // UnknownFieldThrower. null is returned only if that call returns.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                }
            }
        }

        // endStructure closes the structure opened above, with the same descriptor, before the
        // object is built.
        input.endStructure(descriptor);
        // Unread elements reach the constructor as null, or false for live, with their mask bits
        // clear.
        return new LiveSiteRoomDetail(i, roomId, title, nick, cover, avatar, area, watching, live, notice, introduction, qualities, playData);
    }

    @Override
    public void serialize(Encoder encoder, LiveSiteRoomDetail value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Slot 10 gives the strategy used to write qualities. childSerializers reads the same
        // slot, so the declared serializer and the one used agree.
        ValueHolder[] lazySerializers = LiveSiteRoomDetail.serializers;
        LiveSiteRoomDetail detail = value;
        SerialDescriptor desc = serialDescriptor;
        // The four required strings are always written first, in index order.
        output.encodeStringElement(desc, 0, detail.roomId);
        output.encodeStringElement(desc, 1, detail.title);
        output.encodeStringElement(desc, 2, detail.nick);
        output.encodeStringElement(desc, 3, detail.cover);
        // avatar, area and watching are each written only when the encoder asks for defaults or
        // the value is not the empty string.
        if (output.shouldEncodeElementDefault(desc, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.avatar, "")) {
            output.encodeStringElement(desc, 4, detail.avatar);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.area, "")) {
            output.encodeStringElement(desc, 5, detail.area);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.watching, "")) {
            output.encodeStringElement(desc, 6, detail.watching);
        }
        // live is written every time with no default check, because this descriptor marks it
        // required.
        output.encodeBooleanElement(desc, 7, detail.live);
        // notice and introduction follow the same empty-string rule as the other optional strings.
        if (output.shouldEncodeElementDefault(desc, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.notice, "")) {
            output.encodeStringElement(desc, 8, detail.notice);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.introduction, "")) {
            output.encodeStringElement(desc, 9, detail.introduction);
        }
        // qualities is skipped only when it equals the empty list and defaults are not
        // requested. Any other list, including null, is written.
        if (output.shouldEncodeElementDefault(desc, 10) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.qualities, kotlin.collections.EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 10, (SerializationStrategy) lazySerializers[10].getValue(), detail.qualities);
        }
        // playData, the last element, is left out when it is the empty string unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(desc, 11) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.playData, "")) {
            output.encodeStringElement(desc, 11, detail.playData);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        ValueHolder[] lazySerializers = LiveSiteRoomDetail.serializers;
        KSerializer[] serializerArr = new KSerializer[12];

        // One StringSerializer fills every string slot. Slot 7 takes BooleanSerializer and slot 10
        // takes the list serializer, so each slot matches its element's index.
        StringSerializer serializer = StringSerializer.INSTANCE;

        serializerArr[0] = serializer;
        serializerArr[1] = serializer;
        serializerArr[2] = serializer;
        serializerArr[3] = serializer;
        serializerArr[4] = serializer;
        serializerArr[5] = serializer;
        serializerArr[6] = serializer;
        serializerArr[7] = BooleanSerializer.INSTANCE;
        serializerArr[8] = serializer;
        serializerArr[9] = serializer;
        // Slot 10 reports the list serializer from the shared array instead of StringSerializer.
        // The cast expects getValue to return a KSerializer.
        serializerArr[10] = (KSerializer) lazySerializers[10].getValue();
        serializerArr[11] = serializer;

        return serializerArr;
    }

    @Override 
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
