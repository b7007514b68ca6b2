/*
 * A two-constant enum set up for kotlinx.serialization. Companion.serializer() reads a static
 * Lazy, and the first read calls createSerializer, which builds a simple enum serializer from a
 * hardcoded serial name and values(). Later calls return the cached instance, so every caller
 * shares one serializer.
 */
package com.android.purebilibili.data.model.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public enum FavFolderSource {
    OWNED,
    SUBSCRIBED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only the first
     * stored value is returned to all of them.
     */
    private static final Lazy $cachedSerializer$delegate;

    static {
        // Lazily builds the enum serializer on first use
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FavFolderSource::createSerializer);
    }

    private static final KSerializer buildEnumSerializer() {
        // The serial name is a string literal, so renaming or moving the class leaves the encoded
        // name unchanged.
        return EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.data.model.response.FavFolderSource",
                values());
    }

    public static KSerializer createSerializer() {
        return buildEnumSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @SuppressWarnings("unchecked")
        private final KSerializer<com.android.purebilibili.data.model.response.FavFolderSource> get$cachedSerializer() {
            // The unchecked cast is needed because the Lazy field is raw; it only ever holds what
            // createSerializer returns.
            return (KSerializer<FavFolderSource>) FavFolderSource.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer<com.android.purebilibili.data.model.response.FavFolderSource> serializer() {
            return get$cachedSerializer();
        }

        private Companion() {
            super();
        }
    }
}
