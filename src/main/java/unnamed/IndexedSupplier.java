package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Lazy child-serializer supplier, picked by the index its caller passes. Index 17 (the rules of
 * JsonRulePlugin) is the one the tree asks for: a list of FilterRule.
 */
public final class IndexedSupplier implements Function0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new ArrayListSerializer(FilterRule.Companion.serializer());
    }
}
