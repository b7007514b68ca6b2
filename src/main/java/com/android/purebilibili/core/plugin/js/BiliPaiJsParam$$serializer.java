/*
 * Converts BiliPaiJsParam values to and from kotlinx.serialization formats as five elements: name,
 * title, type, defaultValue and options. A single static instance and descriptor are shared, and
 * every method addresses elements by their descriptor index. options uses the serializer at index
 * 4 of BiliPaiJsParam.childSerializers. Decoding builds a presence bitmask alongside the values
 * and passes both to the constructor. Encoding always writes name and title, and writes type,
 * defaultValue and options only when they differ from "text", "" and the empty list, or when the
 * format requests defaults.
 */
package com.android.purebilibili.core.plugin.js;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.android.purebilibili.core.plugin.js.BiliPaiJsParam;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiJsParam$$serializer implements GeneratedSerializer<BiliPaiJsParam> {

    /**
     * Single shared instance; BiliPaiJsParam$Companion.serializer() returns it.
     */
    public static final BiliPaiJsParam$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private BiliPaiJsParam$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        BiliPaiJsParam$$serializer biliPaiJsParam$$serializer = new BiliPaiJsParam$$serializer();
        INSTANCE = biliPaiJsParam$$serializer;
        $stable = 8;
        // The count 5 must equal the addElement calls. name and title are added as not optional,
        // and type, defaultValue and options as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.js.BiliPaiJsParam", biliPaiJsParam$$serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("defaultValue", true);
        pluginGeneratedSerialDescriptor.addElement("options", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Entries follow descriptor order. Four are plain strings, and options uses the serializer
        // from the model's table at index 4.
        ValueHolder optionsSerializer = BiliPaiJsParam.childSerializers[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) optionsSerializer.getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final BiliPaiJsParam deserialize(Decoder decoder) {
        int i;
        List list;
        String str;
        String str2;
        String str3;
        String str4;
        // Fails fast with NullPointerException if decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        ValueHolder[] valueHolders = BiliPaiJsParam.childSerializers;
        // In sequential mode all elements come in index order, so each is read directly.
        if (beginStructure.decodeSequentially()) {
            String stringElement = beginStructure.decodeStringElement(descriptor2, 0);
            str3 = beginStructure.decodeStringElement(descriptor2, 1);
            String stringElement2 = beginStructure.decodeStringElement(descriptor2, 2);
            str2 = beginStructure.decodeStringElement(descriptor2, 3);
            // Locals are shuffled: str4 holds name, str3 title, str type and str2 defaultValue,
            // matching the constructor call at the end.
            List list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) valueHolders[4].getValue(), null);
            str4 = stringElement;
            str = stringElement2;
            // All five presence bits are set: 1 + 2 + 4 + 8 + 16 = 31.
            i = 31;
            list = list2;
        } else {
            boolean z = true;
            // each bit of i2 marks an element that was read
            int i2 = 0;
            String from = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            List list3 = null;
            // Repeats until decodeElementIndex returns -1, so elements may arrive in any order or
            // be left out.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str7 = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str6 = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        from = beginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        i2 |= 8;
                        str5 = beginStructure.decodeStringElement(descriptor2, 3);
                        break;
                    case 4:
                        // The options read so far are passed as the previous value, so a repeated
                        // key is decoded against them.
                        list3 = (List) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) valueHolders[4].getValue(), list3);
                        i2 |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 goes to throwUnknownField. The method then
                        // returns null without ending the structure.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            // Example: input with only name and title gives i = 1 | 2 = 3, and type, defaultValue
            // and options stay null.
            i = i2;
            list = list3;
            str = from;
            str2 = str5;
            str3 = str6;
            str4 = str7;
        }
        // Closes the structure after the last element so the format can consume its end.
        beginStructure.endStructure(descriptor2);
        // Constructor arguments are, in order: the mask, name, title, type, defaultValue and
        // options.
        return new BiliPaiJsParam(i, str4, str3, str, str2, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, BiliPaiJsParam biliPaiJsParam) {
        encoder.getClass();
        // Both null checks happen before encoding begins.
        biliPaiJsParam.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ValueHolder[] valueHolders = BiliPaiJsParam.childSerializers;
        String str = biliPaiJsParam.name;
        List list = biliPaiJsParam.options;
        String str2 = biliPaiJsParam.defaultValue;
        String str3 = biliPaiJsParam.type;
        // name and title have no defaults and are written every time.
        beginStructure.encodeStringElement(descriptor2, 0, str);
        beginStructure.encodeStringElement(descriptor2, 1, biliPaiJsParam.title);
        // Unless defaults are requested, type is omitted when it is "text".
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(str3, "text")) {
            beginStructure.encodeStringElement(descriptor2, 2, str3);
        }
        // defaultValue is omitted when it is the empty string.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(str2, "")) {
            beginStructure.encodeStringElement(descriptor2, 3, str2);
        }
        // Any empty list equals EmptyList.INSTANCE under List equality, so a parameter with no
        // options writes nothing at index 4.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(list, kotlin.collections.EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 4, (SerializationStrategy) valueHolders[4].getValue(), list);
        }
        beginStructure.endStructure(descriptor2);
    }
}
