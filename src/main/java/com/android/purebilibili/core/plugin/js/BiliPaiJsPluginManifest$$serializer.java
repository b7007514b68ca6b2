/*
 * Converts BiliPaiJsPluginManifest to and from any kotlinx.serialization format through the single
 * INSTANCE. The static block builds a seven-element descriptor in which id and title are required
 * and version, author, description, modules and permissions are optional. Element indexes 0 to 6
 * are the contract that childSerializers, deserialize and serialize all share. Strings use
 * StringSerializer, while the list and set serializers come from the holders in
 * BiliPaiJsPluginManifest.childSerializers. Reading collects the values plus a bitmask of which
 * elements appeared and hands both to a BiliPaiJsPluginManifest constructor, and writing skips
 * optional elements that still hold their default values.
 */
package com.android.purebilibili.core.plugin.js;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Set;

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

import kotlin.collections.EmptyList;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiJsPluginManifest$$serializer implements GeneratedSerializer<BiliPaiJsPluginManifest> {
    /**
     * Single shared instance that the companion's serializer() returns; it is also passed to the
     * descriptor below as the serializer that owns it, which is why the constructor is private.
     */
    public static final BiliPaiJsPluginManifest$$serializer INSTANCE = new BiliPaiJsPluginManifest$$serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // The final argument 7 is the element count, the order of the addElement calls fixes each
        // element's index, and the boolean marks an element as optional (true) or required
        // (false).
        PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest", INSTANCE, 7);
        $serialDesc.addElement("id", false);
        $serialDesc.addElement("title", false);
        $serialDesc.addElement("version", true);
        $serialDesc.addElement("author", true);
        $serialDesc.addElement("description", true);
        $serialDesc.addElement("modules", true);
        // Element 6 has the serial name permissions, but serialize writes it from the Java field
        // capabilities.
        $serialDesc.addElement("permissions", true);
        descriptor = $serialDesc;
    }

    private BiliPaiJsPluginManifest$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Slots 0 to 4 are plain strings. Only modules (slot 5) and permissions (slot 6) take
        // their serializers from BiliPaiJsPluginManifest's holder array.
        ValueHolder[] kSerializerArr = BiliPaiJsPluginManifest.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) kSerializerArr[5].getValue(), (KSerializer) kSerializerArr[6].getValue()};
    }

    /**
     * Reads one manifest in either of the two decoder modes, closes the structure with
     * endStructure, and only then builds the object.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final BiliPaiJsPluginManifest deserialize(Decoder decoder) {
        String str;
        int i;
        Set set;
        List list;
        String str2;
        String str3;
        String str4;
        String str5;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        ValueHolder[] kSerializerArr = BiliPaiJsPluginManifest.childSerializers;
        // In sequential mode the decoder supplies every element in index order, so each is read by
        // fixed index and the mask is set to 127 (0b1111111), marking all seven as present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
            String strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
            String strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
            String strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
            String strDecodeStringElement5 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
            List list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, (DeserializationStrategy) kSerializerArr[5].getValue(), null);
            set = (Set) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 6, (DeserializationStrategy) kSerializerArr[6].getValue(), null);
            list = list2;
            str2 = strDecodeStringElement5;
            str3 = strDecodeStringElement4;
            str4 = strDecodeStringElement3;
            str = strDecodeStringElement2;
            str5 = strDecodeStringElement;
            i = 127;
        } else {
            // The numbered locals do not follow element order: 6 holds id, 8 title, 10 version, 9
            // author and 7 description, and the assignments after the loop map them back to the
            // right constructor arguments.
            Set set2 = null;
            List list3 = null;
            String strDecodeStringElement6 = null;
            String strDecodeStringElement7 = null;
            String strDecodeStringElement8 = null;
            String strDecodeStringElement9 = null;
            String strDecodeStringElement10 = null;
            boolean z = true;
            // Bit n of this mask is set once element n is read. For example, input with only id
            // and title gives 0b11 = 3. BiliPaiJsPluginManifest is passed the mask along with the values.
            int i2 = 0;
            while (z) {
                // decodeElementIndex returns the index of the next element found in the input, in
                // whatever order the input has them, or -1 once the structure is exhausted.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        strDecodeStringElement6 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                        continue;
                    case 1:
                        strDecodeStringElement8 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                        continue;
                    case 2:
                        strDecodeStringElement10 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                        continue;
                    case 3:
                        strDecodeStringElement9 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                        i2 |= 8;
                        continue;
                    case 4:
                        strDecodeStringElement7 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                        i2 |= 16;
                        continue;
                    case 5:
                        // The list read so far is passed as the previous value, so if modules
                        // appears twice the decoder is handed the earlier list when reading the
                        // second.
                        list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, (DeserializationStrategy) kSerializerArr[5].getValue(), list3);
                        i2 |= 32;
                        continue;
                    case 6:
                        set2 = (Set) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 6, (DeserializationStrategy) kSerializerArr[6].getValue(), set2);
                        i2 |= 64;
                        continue;
                    default:
                        // Any index outside 0 to 6 is handed to
                        // UnknownFieldThrower.throwUnknownField.
                        UnknownFieldThrower.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
            str = strDecodeStringElement8;
            i = i2;
            set = set2;
            list = list3;
            str2 = strDecodeStringElement7;
            str3 = strDecodeStringElement9;
            str4 = strDecodeStringElement10;
            str5 = strDecodeStringElement6;
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Arguments are mask, id, title, version, author, description, modules and set; an element
        // absent from the input arrives as null with its mask bit clear, so input lacking version
        // leaves bit 2 (value 4) unset.
        return new BiliPaiJsPluginManifest(i, str5, str, str4, str3, str2, list, set);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, BiliPaiJsPluginManifest value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        ValueHolder[] kSerializerArr = BiliPaiJsPluginManifest.childSerializers;
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.id);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.title);
        // The default version is "1.0.0", so a manifest with version 2.0.0 always writes element 2
        // whatever the encoder's default policy.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(value.version, "1.0.0")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, value.version);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(value.author, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, value.author);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(value.description, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 4, value.description);
        }
        // Intrinsics.areEqual calls equals on the field against EmptyList.INSTANCE, and under the
        // List equality contract any empty list matches, not only that singleton.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(value.modules, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 5, (SerializationStrategy) kSerializerArr[5].getValue(), value.modules);
        }
        // Same rule for the set field: any empty set compares equal to EmptySet.INSTANCE and is
        // skipped unless defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(value.capabilities, kotlin.collections.EmptySet.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 6, (SerializationStrategy) kSerializerArr[6].getValue(), value.capabilities);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
