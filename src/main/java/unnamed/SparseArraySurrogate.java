/*
 * Serializable form of a sparse array held as two lists, keys and values. It includes the
 * kotlinx.serialization descriptor and child serializer table that a generated serializer reads.
 * The descriptor declares both elements as required, and the deserializing constructor enforces
 * that.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$Companion;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Surrogate class for SparseArray serialization.
 */
@Serializable
public final class SparseArraySurrogate<T> {
    public final List keys;
    public final List values;
    public static final SparseArraySerializer$SparseArraySurrogate$Companion Companion = new SparseArraySerializer$SparseArraySurrogate$Companion();

    public static final ValueHolder[] $childSerializers;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ValueSupplier2 lambda = new ValueSupplier2(15);

        // The first child serializer, for keys, is built lazily. PUBLICATION mode lets concurrent
        // first reads each run the initializer, and the first stored result is the one kept.
        ValueHolder holder = LogConfig.createStateHolder(kotlin.LazyThreadSafetyMode.PUBLICATION, lambda);

        // The values slot is left null, since the element type of values is the class's type
        // parameter T.
        $childSerializers = new ValueHolder[]{holder, null};

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
                null,
                2
        );
        // false marks both elements as not optional, so each must be present when decoding.
        serialDescriptor.addElement("keys", false);
        serialDescriptor.addElement("values", false);
        descriptor = serialDescriptor;
    }

    /**
     * Constructor for building an instance directly, without a presence mask.
     */
    public SparseArraySurrogate(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }

    public SparseArraySurrogate(List keys, int seen1, List values) {
        // seen1 carries one bit per element read: bit 0 for keys and bit 1 for values. Both must
        // be set; for example, seen1 = 1 gives 1 & 3 = 1, not 3, so a missing-field exception is
        // thrown.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SparseArraySurrogate.descriptor);
        }
        this.keys = keys;
        this.values = values;
    }
}
