/*
 * Serves as the element-building callback for a class descriptor: invoke takes the
 * ClassSerialDescriptorBuilder and hands it with both captured serializers to a static helper,
 * returning that helper's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

/**
 * Builds a class descriptor from two serializers; kind 0 uses MapEntrySerializer, any other
 * value uses PairSerializer.
 */
public final class SerializerDescriptorBuilder implements Function1 {
    public final int kind;
    public final KSerializer f$0;
    public final KSerializer f$1;

    public SerializerDescriptorBuilder(KSerializer kSerializer, KSerializer kSerializer2, int i) {
        this.kind = i;
        this.f$0 = kSerializer;
        this.f$1 = kSerializer2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The locals swap names, but the helpers still receive f$0 first and f$1 second, matching
        // constructor order.
        KSerializer kSerializer = this.f$1;
        KSerializer kSerializer2 = this.f$0;
        ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
        // Only kind 0 selects the map-entry helper; every other value selects the pair helper.
        switch (this.kind) {
            case 0:
                return MapEntrySerializer.a(kSerializer2, kSerializer, buildClassSerialDescriptor);
            default:
                return PairSerializer.a(kSerializer2, kSerializer, buildClassSerialDescriptor);
        }
    }
}
