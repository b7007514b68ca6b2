/*
 * Value record pairing a class reference with a content-key function, a metadata value and a
 * three-argument content function, with equality and hashing over all four.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EntryClassProvider {
    public final KotlinClassRef clazz;
    public final Function1 clazzContentKey;
    public final SwitchLambda2 metadata;
    public final Function3 content;

    public EntryClassProvider(KotlinClassRef clazz, Function1 clazzContentKey, SwitchLambda2 metadata, Function3 content) {
        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryClassProvider)) {
            return false;
        }
        // clazz is compared with equals and the two functions through Equality.areEqual, but
        // metadata by reference, so two providers match only when they share the same metadata
        // instance.
        if (!this.clazz.equals(((EntryClassProvider)obj).clazz)) {
            return false;
        }
        if (!Equality.areEqual(this.clazzContentKey, ((EntryClassProvider)obj).clazzContentKey)) {
            return false;
        }
        if (this.metadata != ((EntryClassProvider)obj).metadata) {
            return false;
        }
        if (!Equality.areEqual(this.content, ((EntryClassProvider)obj).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds clazz, clazzContentKey, metadata and content in that order with multiplier 31;
        // clazz, metadata and content are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        return this.content.hashCode() + (this.metadata.hashCode() + BoxDividerHelper.hashCombine(this.clazz.hashCode() * 31, 31, this.clazzContentKey)) * 31;
    }

    @Override
    public final String toString() {
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }
}
