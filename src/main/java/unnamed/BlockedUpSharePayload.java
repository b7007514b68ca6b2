/*
 * Serializable holder of a list of items tagged with a format version; equality and hashing use
 * both fields. The deserializing constructor gets a presence bitmask from the generated
 * serializer. It requires items and defaults version to 1 when absent. The list constructor always
 * sets version 1.
 */
package unnamed;

import com.android.purebilibili.data.repository.BlockedUpSharePayload$$serializer;
import com.android.purebilibili.data.repository.BlockedUpSharePayload$Companion;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BlockedUpSharePayload {

    public static final BlockedUpSharePayload$Companion Companion = new BlockedUpSharePayload$Companion();
    /**
     * One serializer slot per property, in declaration order: version needs none, and items gets
     * one created lazily from SerializerSupplier(15) under publication-mode thread safety.
     */
    public static final ValueHolder[] serializers = {null, BiliContentUtils.createStateHolder(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(15))};
    public final List items;
    public final int version;

    public BlockedUpSharePayload(int i, int version, List items) {
        // Bit 2 of the mask marks items as present, and without it deserialization fails with a
        // missing-field exception. For example, mask 1 (only version present) throws, while mask 2
        // keeps items and leaves version at its default.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, BlockedUpSharePayload$$serializer.INSTANCE.getDescriptor());
        }
        // A clear bit 1 means version was not in the input, so the default of 1 applies; mask 3
        // keeps the decoded value.
        if ((i & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        this.items = items;
    }

    public BlockedUpSharePayload(ArrayList items) {
        version = 1;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedUpSharePayload)) {
            return false;
        }
        BlockedUpSharePayload param = (BlockedUpSharePayload) obj;
        // Version is compared first as a cheap int check before the list comparison.
        if (version != param.version) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(items, param.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(version) + items.hashCode(), built from the same two fields that
        // equals compares, so equal payloads hash alike.
        int hash = Integer.hashCode(version) * 31;
        return items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int version = this.version;
        return "BlockedUpSharePayload(version=" + version + ", items=" + items + ")";
    }
}
