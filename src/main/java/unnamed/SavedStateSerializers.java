/*
 * Shared kotlinx.serialization descriptors for saved-state value types, all built once when the
 * class initializes. Four describe single polymorphic values: CharSequence, Parcelable,
 * Serializable and IBinder. The rest describe arrays, lists and sparse arrays of Parcelable or
 * CharSequence. Each collection comes in two forms, one using the library's default element
 * serializer and one using a polymorphic element serializer. The class is abstract and exposes
 * only static fields, so callers read these descriptors directly.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.savedstate.serialization.serializers.CharSequenceSerializer;
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer;
import androidx.savedstate.serialization.serializers.SparseArraySerializer;

import java.io.Serializable;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SavedStateSerializers {
    /**
     * The four single-value descriptors are built inline, and the collection descriptors are
     * assigned in the static block below.
     */
    public static final SerialDescriptor charSequencePolymorphic = new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CharSequence.class)).getDescriptor();
    public static final SerialDescriptor parcelablePolymorphic = new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Parcelable.class)).getDescriptor();
    public static final SerialDescriptor serializablePolymorphic = new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Serializable.class)).getDescriptor();
    public static final SerialDescriptor binderPolymorphic = new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IBinder.class)).getDescriptor();
    /**
     * Fields without an initializer are set in the static block, which runs after the inline
     * initializers above.
     */
    public static final SerialDescriptor parcelableArray;
    public static final SerialDescriptor parcelableArrayPolymorphic;
    public static final SerialDescriptor parcelableList;
    public static final SerialDescriptor parcelableListPolymorphic;
    public static final SerialDescriptor charSequenceArray;
    public static final SerialDescriptor charSequenceArrayPolymorphic;
    public static final SerialDescriptor charSequenceList;
    public static final SerialDescriptor charSequenceListPolymorphic;
    public static final SerialDescriptor parcelableSparseArray;
    public static final SerialDescriptor parcelableSparseArrayPolymorphic;
    public static final SerialDescriptor nullableParcelableSparseArray;

    static {
        // This one default Parcelable serializer instance is reused for the array, list and
        // sparse-array descriptors that are not polymorphic.
        DefaultParcelableSerializer parcelableSerializer = DefaultParcelableSerializer.INSTANCE;
        // ArraySerializer needs the element KClass as well as the element serializer, because a
        // JVM array must be created with a concrete component type.
        parcelableArray = BuiltinSerializersKt.ArraySerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Parcelable.class), parcelableSerializer).getDescriptor();
        // The polymorphic variant describes elements whose concrete Parcelable subclass is
        // recorded with each value instead of being fixed by the default serializer.
        PolymorphicSerializer polymorphicParcelableSerializer = new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Parcelable.class));
        parcelableArrayPolymorphic = BuiltinSerializersKt.ArraySerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Parcelable.class), polymorphicParcelableSerializer).getDescriptor();
        parcelableList = BuiltinSerializersKt.ListSerializer(parcelableSerializer).getDescriptor();
        parcelableListPolymorphic = BuiltinSerializersKt.ListSerializer(new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Parcelable.class))).getDescriptor();
        // The same two-form pattern is repeated for CharSequence, with CharSequenceSerializer as
        // the default element serializer.
        CharSequenceSerializer charSequenceSerializer = CharSequenceSerializer.INSTANCE;
        charSequenceArray = BuiltinSerializersKt.ArraySerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CharSequence.class), charSequenceSerializer).getDescriptor();
        PolymorphicSerializer polymorphicCharSequenceSerializer = new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CharSequence.class));
        charSequenceArrayPolymorphic = BuiltinSerializersKt.ArraySerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CharSequence.class), polymorphicCharSequenceSerializer).getDescriptor();
        charSequenceList = BuiltinSerializersKt.ListSerializer(charSequenceSerializer).getDescriptor();
        charSequenceListPolymorphic = BuiltinSerializersKt.ListSerializer(new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CharSequence.class))).getDescriptor();
        // SparseArraySerializer wraps an element serializer for values keyed by int.
        parcelableSparseArray = new SparseArraySerializer<>(parcelableSerializer).getDescriptor();
        parcelableSparseArrayPolymorphic = new SparseArraySerializer<>(new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Parcelable.class))).getDescriptor();
        // getNullable marks the element as nullable, and it is the only descriptor here whose
        // elements may be null.
        nullableParcelableSparseArray = new SparseArraySerializer<>(BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Parcelable.class))))
                .getDescriptor();
    }
}
