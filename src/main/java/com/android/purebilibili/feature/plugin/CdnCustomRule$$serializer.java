/*
 * Converts CdnCustomRule values to and from kotlinx.serialization formats through one shared
 * singleton. The static block builds a descriptor with three optional elements: pattern at index
 * 0, replacement at 1 and enabled at 2. The descriptor, childSerializers, deserialize and
 * serialize all rely on that same index order. Reading records in a bit mask which elements
 * appeared and passes the mask to the CdnCustomRule constructor with the values. Writing skips
 * each element that still equals the value its condition tests, unless the format asks for such
 * values.
 */
package com.android.purebilibili.feature.plugin;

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

import unnamed.CdnCustomRule;
import unnamed.UnknownFieldThrower;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CdnCustomRule$$serializer implements GeneratedSerializer<CdnCustomRule> {
    public static final int $stable = 0;

    /**
     * Sole instance. The private constructor blocks any other, and the Companion's serializer()
     * returns this one.
     */
    public static final CdnCustomRule$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private CdnCustomRule$$serializer() {
    }

    static {
        // The instance is created before the descriptor because the descriptor takes it as its
        // owning serializer. The 3 is the element count and must match the addElement calls below.
        CdnCustomRule$$serializer cdnCustomRule$$serializer = new CdnCustomRule$$serializer();
        INSTANCE = cdnCustomRule$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.CdnCustomRule", cdnCustomRule$$serializer, 3);
        // The true flag marks each element optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("pattern", true);
        pluginGeneratedSerialDescriptor.addElement("replacement", true);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final CdnCustomRule deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String pattern;
        String replacement;
        boolean enabled;
        // bit n is set once element n has been read
        int seenMask;
        // When the format promises every element in declaration order, all three are read directly
        // and the mask becomes 7, binary 111.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            pattern = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            replacement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            enabled = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
            seenMask = 7;
        } else {
            // Otherwise elements may arrive in any order or be missing. Unread fields keep null or
            // false and their mask bit stays clear, so input holding only pattern and enabled ends
            // with mask 1 | 4 = 5.
            pattern = null;
            replacement = null;
            boolean decoding = true;
            enabled = false;
            seenMask = 0;
            while (decoding) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is the library's end-of-structure marker and stops the loop.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        pattern = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        replacement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        enabled = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    default:
                        // Any index outside 0 to 2 goes to throwUnknownField. The null return is
                        // reached only if that call comes back.
                        UnknownFieldThrower.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }
        // Closes the structure opened by beginStructure, which the library pairs with
        // endStructure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new CdnCustomRule(seenMask, pattern, replacement, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CdnCustomRule value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Pattern is skipped when it equals the empty string, unless shouldEncodeElementDefault
        // asks for it. areEqual compares null-safely.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(value.pattern, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.pattern);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.replacement, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.replacement);
        }
        // Enabled is the reverse case: it is written when false and skipped when true. A rule with
        // enabled true and two empty strings can therefore come out as an empty structure.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !value.enabled) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, value.enabled);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
