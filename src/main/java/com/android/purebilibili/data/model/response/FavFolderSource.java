package com.android.purebilibili.data.model.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import unnamed.BiliContentUtils;
import unnamed.ValueHolder;
import unnamed.PlayerHelpers;
import unnamed.DefaultArgsMarker;
import unnamed.BridgedList;
import kotlin.LazyThreadSafetyMode;
import unnamed.DefaultValueFactory2;

@Serializable
public enum FavFolderSource {
    OWNED,
    SUBSCRIBED;

    private static final BridgedList entries = PlayerHelpers.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private static final ValueHolder $cachedSerializer$delegate;

    static {
        // Lazily builds the enum serializer on first use
        DefaultValueFactory2 factory = new DefaultValueFactory2(18);
        $cachedSerializer$delegate = BiliContentUtils.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is the fully qualified class name and constants are encoded by name, so
        // moving the class or renaming a constant changes the serialized form.
        return EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.data.model.response.FavFolderSource",
                values());
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static BridgedList getEntries() {
        return entries;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; it only reaches the private constructor.
         */
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        @SuppressWarnings("unchecked")
        private final KSerializer<com.android.purebilibili.data.model.response.FavFolderSource> get$cachedSerializer() {
            // Unchecked cast: correct only while the lazy factory produces a serializer for this
            // enum.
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
