/*
 * Exposes a value type to kotlinx.serialization as one plain string. Subclasses supply the two
 * string conversions and a serial name, and the final overrides route the encoder's and decoder's
 * string calls through them under a primitive STRING descriptor.
 */
package androidx.navigation3.runtime.deeplink;

public abstract class DeepLinkSerializer<T> implements kotlinx.serialization.KSerializer<T> {
    public static final int $stable = 0;

    @java.lang.Override // kotlinx.serialization.DeserializationStrategy
    public final T deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Reads exactly one string from the decoder and passes it to the subclass parser, which
        // alone decides how bad input fails.
        return deserialize(decoder.decodeString());
    }

    public abstract T deserialize(String decodeString);

    @java.lang.Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(getSerialName(), kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }

    public abstract String getSerialName();

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, T value) {
        encoder.encodeString(serialize(value));
    }

    public abstract String serialize(T value);
}
