/*
 * Converts JsModuleConfig values to and from kotlinx.serialization formats as a five-element
 * structure named com.android.purebilibili.core.plugin.js.BiliPaiJsModule, with elements id,
 * title, description, functionName and params. One static instance and descriptor are shared.
 * childSerializers, deserialize and serialize index the same five elements, and params uses the
 * serializer held at index 4 of JsModuleConfig.childSerializers. Decoding gathers the values plus
 * a presence bitmask for the constructor. Encoding omits id, description and params when they
 * equal their defaults, unless the format requests defaults.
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

import unnamed.JsModuleConfig;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiJsModule$$serializer implements GeneratedSerializer<JsModuleConfig> {

    /**
     * Single shared instance; BiliPaiJsModule$Companion.serializer() returns it.
     */
    public static final BiliPaiJsModule$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private BiliPaiJsModule$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        BiliPaiJsModule$$serializer biliPaiJsModule$$serializer = new BiliPaiJsModule$$serializer();
        INSTANCE = biliPaiJsModule$$serializer;
        $stable = 8;
        // The count 5 must equal the number of addElement calls. title and functionName are added
        // as not optional, and the other three as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.js.BiliPaiJsModule", biliPaiJsModule$$serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("functionName", false);
        pluginGeneratedSerialDescriptor.addElement("params", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Entries follow descriptor order. The four strings are non-nullable, and params takes its
        // serializer from the model's table at index 4.
        ValueHolder paramsSerializer = JsModuleConfig.childSerializers[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) paramsSerializer.getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final JsModuleConfig deserialize(Decoder decoder) {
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
        ValueHolder[] valueHolders = JsModuleConfig.childSerializers;
        // In sequential mode all five elements arrive in index order, so each is read without
        // querying its index.
        if (beginStructure.decodeSequentially()) {
            String stringElement = beginStructure.decodeStringElement(descriptor2, 0);
            str3 = beginStructure.decodeStringElement(descriptor2, 1);
            String stringElement2 = beginStructure.decodeStringElement(descriptor2, 2);
            str2 = beginStructure.decodeStringElement(descriptor2, 3);
            // The locals are shuffled here: str4 holds id, str3 title, str description and str2
            // functionName, matching the constructor call at the end.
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
            // Loops until decodeElementIndex returns -1, so elements may appear in any order or be
            // missing.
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
                        // The list read so far is passed as the previous value, so a repeated
                        // params key is decoded against it.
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
            // Example: input with only title and functionName gives i = 2 | 8 = 10, and id,
            // description and params stay null.
            i = i2;
            list = list3;
            str = from;
            str2 = str5;
            str3 = str6;
            str4 = str7;
        }
        // Closes the structure after the last element so the format can consume its end.
        beginStructure.endStructure(descriptor2);
        // Constructor arguments are, in order: the mask, id, title, description, functionName and
        // params.
        return new JsModuleConfig(i, str4, str3, str, str2, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, JsModuleConfig jsModuleConfig) {
        encoder.getClass();
        jsModuleConfig.getClass();
        String str = jsModuleConfig.id;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ValueHolder[] valueHolders = JsModuleConfig.childSerializers;
        // Unless defaults are requested, id is skipped when it is the empty string.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(str, "")) {
            beginStructure.encodeStringElement(descriptor2, 0, str);
        }
        String str2 = jsModuleConfig.title;
        List list = jsModuleConfig.params;
        String str3 = jsModuleConfig.description;
        // title and functionName are required, so both are always written.
        beginStructure.encodeStringElement(descriptor2, 1, str2);
        // description follows the same empty-string rule as id.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(str3, "")) {
            beginStructure.encodeStringElement(descriptor2, 2, str3);
        }
        beginStructure.encodeStringElement(descriptor2, 3, jsModuleConfig.functionName);
        // List equality makes any empty list equal to EmptyList.INSTANCE, so a module with no
        // params writes nothing for index 4.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(list, kotlin.collections.EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 4, (SerializationStrategy) valueHolders[4].getValue(), list);
        }
        beginStructure.endStructure(descriptor2);
    }
}
