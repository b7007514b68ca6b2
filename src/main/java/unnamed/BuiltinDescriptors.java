/*
 * Builds a fixed set of kotlinx.serialization descriptors once, when the class is initialized, and
 * exposes them as shared constants for lists and primitive and object arrays. Each descriptor
 * comes from a builtin serializer's getDescriptor, so it carries only the shape of the data, with
 * no encoder or decoder attached. Callers read the fields directly and never construct the class.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class BuiltinDescriptors {
    public static final SerialDescriptor booleanArrayDescriptor;
    public static final SerialDescriptor charArrayDescriptor;
    public static final SerialDescriptor doubleArrayDescriptor;
    public static final SerialDescriptor floatArrayDescriptor;
    public static final SerialDescriptor intArrayDescriptor;
    public static final SerialDescriptor listDescriptor;
    public static final SerialDescriptor elementListDescriptor;
    public static final SerialDescriptor longArrayDescriptor;
    public static final SerialDescriptor stringArrayDescriptor;

    static {
        // Wraps the serializer returned for StringSerializer2.INSTANCE in a list serializer;
        // elementListDescriptor does the same with ElementType.INSTANCE.
        SerialDescriptor descriptor = BuiltinSerializersKt
                .ListSerializer(BuiltinSerializersKt.serializer(StringSerializer2.INSTANCE)).getDescriptor();
        listDescriptor = descriptor;
        elementListDescriptor = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(ElementType.INSTANCE))
                .getDescriptor();
        booleanArrayDescriptor = BuiltinSerializersKt.BooleanArraySerializer().getDescriptor();
        charArrayDescriptor = BuiltinSerializersKt.CharArraySerializer().getDescriptor();
        doubleArrayDescriptor = BuiltinSerializersKt.DoubleArraySerializer().getDescriptor();
        floatArrayDescriptor = BuiltinSerializersKt.FloatArraySerializer().getDescriptor();
        intArrayDescriptor = BuiltinSerializersKt.IntArraySerializer().getDescriptor();
        longArrayDescriptor = BuiltinSerializersKt.LongArraySerializer().getDescriptor();
        // The string array descriptor pairs a String KClass obtained through ReflectionProvider
        // with this ElementType element serializer, the same serializer used for
        // elementListDescriptor.
        KSerializer elementSerializer = BuiltinSerializersKt.serializer(ElementType.INSTANCE);
        stringArrayDescriptor = BuiltinSerializersKt
                .ArraySerializer(ReflectionProvider
                        .createKClass(String.class), elementSerializer)
                .getDescriptor();
    }
}
