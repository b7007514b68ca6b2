/*
 * Reads and writes LiveSiteRoom as an eight-element record: four required strings (roomId, title,
 * nick, cover), three optional strings (avatar, area, watching) and an optional boolean, live. The
 * static block builds the one descriptor held by INSTANCE. Every method addresses elements by the
 * indices 0 to 7 that the addElement calls assign, so names, indices, mask bits and
 * childSerializers slots must change together. Decoding records which elements arrived in a bit
 * mask passed to the LiveSiteRoom constructor. Encoding leaves out an optional element whose value
 * matches the one tested in serialize, unless the encoder asks for defaults.
 */
package com.android.purebilibili.feature.livesite;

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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.LiveSiteRoom;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveSiteRoom$$serializer implements GeneratedSerializer<LiveSiteRoom> {
    private static final SerialDescriptor descriptor;
    public static final LiveSiteRoom$$serializer INSTANCE;
    public static final int $stable;

    static {
        LiveSiteRoom$$serializer serializable = new LiveSiteRoom$$serializer();
        INSTANCE = serializable;
        $stable = 8;
        // The element count, 8, must match the eight addElement calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.LiveSiteRoom", serializable, 8);
        PluginGeneratedSerialDescriptor handle = generated;
        handle.addElement("roomId", false);
        handle.addElement("title", false);
        handle.addElement("nick", false);
        handle.addElement("cover", false);
        // From here on true marks an element as optional, so the descriptor reports avatar, area,
        // watching and live as optional and the first four as required.
        handle.addElement("avatar", true);
        handle.addElement("area", true);
        handle.addElement("watching", true);
        handle.addElement("live", true);
        descriptor = handle;
    }

    private LiveSiteRoom$$serializer() {
    }

    @Override
    public LiveSiteRoom deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean flag = true;
        String roomId = null;
        String title = null;
        String nick = null;
        String cover = null;
        String avatar = null;
        String area = null;
        String watching = null;
        // live starts as false and keeps that value when the element is absent. In that case bit 7
        // of the mask stays clear.
        boolean live = false;
        // Bit mask of the elements that were read
        int i = 0;

        // Sequential mode reads all eight elements in index order, so the mask is the full 255
        // (1+2+4+8+16+32+64+128), with bits 0 through 7 set.
        if (input.decodeSequentially()) {
            roomId = input.decodeStringElement(descriptor, 0);
            title = input.decodeStringElement(descriptor, 1);
            nick = input.decodeStringElement(descriptor, 2);
            cover = input.decodeStringElement(descriptor, 3);
            avatar = input.decodeStringElement(descriptor, 4);
            area = input.decodeStringElement(descriptor, 5);
            watching = input.decodeStringElement(descriptor, 6);
            live = input.decodeBooleanElement(descriptor, 7);
            i = 255;
        } else {
            while (flag) {
                int index = input.decodeElementIndex(descriptor);
                // Each case sets bit 1 << index. For example, input with roomId, title, nick,
                // cover and live gives 1+2+4+8+128 = 143. Bits 4 to 6 stay clear, and avatar, area
                // and watching stay null.
                switch (index) {
                    case -1:
                        // -1 ends the structure. Clearing flag makes the continue leave the loop.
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
                    default:
                        // Indices above 7 are not in the descriptor and go to UnknownFieldThrower.
                        // The null return is reached only if that call returns.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                }
            }
        }

        // endStructure must follow the last read and come before the object is built.
        input.endStructure(descriptor);
        return new LiveSiteRoom(i, roomId, title, nick, cover, avatar, area, watching, live);
    }

    @Override
    public void serialize(Encoder encoder, LiveSiteRoom value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LiveSiteRoom room = value;
        SerialDescriptor desc = serialDescriptor;
        // The four required elements are always written, in index order.
        output.encodeStringElement(desc, 0, room.roomId);
        output.encodeStringElement(desc, 1, room.title);
        output.encodeStringElement(desc, 2, room.nick);
        output.encodeStringElement(desc, 3, room.cover);
        // An optional string is written when the encoder asks for defaults or when it is not the
        // empty string. An empty avatar, area or watching is otherwise left out.
        if (output.shouldEncodeElementDefault(desc, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(room.avatar, "")) {
            output.encodeStringElement(desc, 4, room.avatar);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(room.area, "")) {
            output.encodeStringElement(desc, 5, room.area);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(room.watching, "")) {
            output.encodeStringElement(desc, 6, room.watching);
        }
        // live is the reverse case: it is written when false or when defaults are requested. A
        // true value is left out unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 7) || !room.live) {
            output.encodeBooleanElement(desc, 7, room.live);
        }
        output.endStructure(desc);
    }

    @Override 
    public KSerializer[] childSerializers() {
        // Slots 0 to 6 share one StringSerializer and slot 7 uses BooleanSerializer, matching each
        // element's type by index.
        StringSerializer serializer = StringSerializer.INSTANCE;

        KSerializer[] serializerArr = new KSerializer[8];

        serializerArr[0] = serializer;
        serializerArr[1] = serializer;
        serializerArr[2] = serializer;
        serializerArr[3] = serializer;
        serializerArr[4] = serializer;
        serializerArr[5] = serializer;
        serializerArr[6] = serializer;
        serializerArr[7] = BooleanSerializer.INSTANCE;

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
