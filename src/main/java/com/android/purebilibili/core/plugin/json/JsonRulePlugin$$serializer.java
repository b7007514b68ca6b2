/*
 * Converts JsonRulePlugin values to and from any kotlinx.serialization format as a structure of
 * eight elements. The descriptor marks id, name, type and rules as required, and description,
 * version, author and iconUrl as optional. The serializer for rules comes from entry 7 of the
 * shared JsonRulePlugin.childSerializers holder array, and childSerializers, deserialize and
 * serialize all use it. deserialize collects the values plus a bit mask of the elements it saw and
 * passes both to the JsonRulePlugin constructor. serialize always writes the required elements and
 * leaves out optional ones that equal their skip values, unless the encoder asks for defaults.
 */
package com.android.purebilibili.core.plugin.json;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ValueHolder;
import unnamed.UnknownFieldThrower;
import java.lang.Deprecated;
import unnamed.JsonRulePlugin;

@Deprecated
@StabilityInferred(parameters = 0)
public final class JsonRulePlugin$$serializer implements GeneratedSerializer<JsonRulePlugin> {
    public static final int $stable = 8;
    /**
     * Shared instance, declared before the static block so that it is already set when the
     * descriptor is built with it as owner.
     */
    public static final JsonRulePlugin$$serializer INSTANCE = new JsonRulePlugin$$serializer();
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        // The count 8 must match the addElement calls. Each element's index is its position here,
        // and false marks id, name, type and rules as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.json.JsonRulePlugin", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("author", true);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("iconUrl", true);
        pluginGeneratedSerialDescriptor.addElement("rules", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private JsonRulePlugin$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        ValueHolder[] valueHolderArr = JsonRulePlugin.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers in index order: six plain strings for id through type, a nullable string for
        // iconUrl, and the rules serializer read from holder entry 7.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) valueHolderArr[7].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final JsonRulePlugin deserialize(Decoder decoder) {
        String id;
        String name;
        String description;
        String version;
        String author;
        String type;
        String iconUrl;
        List list;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only entry 7 of the holder array is read in this class, for the rules element.
        ValueHolder[] valueHolderArr = JsonRulePlugin.childSerializers;
        // In the sequential path all eight elements are read in index order, so the mask is 255,
        // with every bit from 1 to 128 set.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            description = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            version = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            author = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            type = compositeDecoder.decodeStringElement(serialDescriptor, 5);
            iconUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
            // The holder's value is cast to a DeserializationStrategy for the rules list, and null
            // is passed because there is no earlier value.
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) valueHolderArr[7].getValue(), null);
            i = 255;
        } else {
            // Every local starts as null, so any element missing from the input, required ones
            // included, reaches the constructor as null with its mask bit clear.
            id = null;
            name = null;
            description = null;
            version = null;
            author = null;
            type = null;
            iconUrl = null;
            list = null;
            boolean continueLoop = true;
            // bit mask of the elements read from the input
            int index = 0;
            while (continueLoop) {
                // Reading element n sets bit 1 shifted left by n, and -1 ends the loop.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        continueLoop = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        description = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        index |= 4;
                        break;
                    case 3:
                        version = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        index |= 8;
                        break;
                    case 4:
                        author = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        index |= 16;
                        break;
                    case 5:
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        index |= 32;
                        break;
                    case 6:
                        iconUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, iconUrl);
                        index |= 64;
                        break;
                    case 7:
                        // The current list is passed as the previous value, so a repeated rules
                        // key is decoded with the earlier list handed to that serializer.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) valueHolderArr[7].getValue(), list);
                        index |= 128;
                        break;
                    // An index outside 0 to 7 goes to UnknownFieldThrower.throwUnknownField, and
                    // the null return is reached only if that call returns.
                    default:
                        UnknownFieldThrower.throwUnknownField(elementIndex);
                        return null;
                }
            }
            // Example: input with only id, name, type and rules gives mask 1|2|32|128 = 163.
            i = index;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new JsonRulePlugin(i, id, name, description, version, author, type, iconUrl, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, JsonRulePlugin value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ValueHolder[] valueHolderArr = JsonRulePlugin.childSerializers;
        String id = value.id;
        String iconUrl = value.iconUrl;
        String author = value.author;
        String version = value.version;
        String description = value.description;
        // id and name are written unconditionally, and so are type and rules below, because they
        // have no skip value.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
        // Intrinsics.areEqual compares with null handling, so a description of "", a version of
        // "1.0.0" or an author of "Unknown" is left out unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(description, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(version, "1.0.0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, version);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(author, "Unknown")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, author);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.type);
        // Example: a plugin with description "", version "1.0.0", author "Unknown" and iconUrl
        // null writes only id, name, type and rules when the encoder does not ask for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || iconUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, iconUrl);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (SerializationStrategy) valueHolderArr[7].getValue(), value.rules);
        // Closes the structure opened by beginStructure, after the last element has been written.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
