/*
 * Builds, once at class load, a kotlinx serialization module of contextual serializers for Android
 * saved-state types. A first builder registers Bundle and CombinedListener, and a second registers
 * Size, SizeF and SparseArray. The two built modules are merged into the public module field.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.serialization.serializers.SavedStateSerializer;
import androidx.savedstate.serialization.serializers.SizeFSerializer;
import androidx.savedstate.serialization.serializers.SizeSerializer;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class SavedStateSerializersModule {
    public static final SerializersModule module;

    static {
        SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
        SavedStateSerializer savedStateSerializer = SavedStateSerializer.INSTANCE;
        // Contextual registration means these serializers are used only where a property is marked
        // @Contextual or looked up through the module; they are not picked automatically.
        serializersModuleBuilder.contextual(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Bundle.class), savedStateSerializer);
        serializersModuleBuilder.contextual(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CombinedListener.class), new MultiOpFunction(27));
        SerializersModule serializersModuleBuild = serializersModuleBuilder.build();
        SerializersModuleBuilder serializersModuleBuilder2 = new SerializersModuleBuilder();
        SizeSerializer sizeSerializer = SizeSerializer.INSTANCE;
        serializersModuleBuilder2.contextual(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Size.class), sizeSerializer);
        SizeFSerializer sizeFSerializer = SizeFSerializer.INSTANCE;
        serializersModuleBuilder2.contextual(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeF.class), sizeFSerializer);
        serializersModuleBuilder2.contextual(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SparseArray.class), new MultiOpFunction(28));
        // plus combines both modules. The five registered classes are all distinct, so no class is
        // registered twice when they merge.
        module = SerializersModuleKt.plus(serializersModuleBuild, serializersModuleBuilder2.build());
    }
}
