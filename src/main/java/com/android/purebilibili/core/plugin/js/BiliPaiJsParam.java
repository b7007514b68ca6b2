package com.android.purebilibili.core.plugin.js;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.ValueHolder;

/** A parameter of a script plug-in module: name, title, input type, default value and enum options. */
@Serializable
public final class BiliPaiJsParam {
    private static final KSerializer OPTIONS = new ArrayListSerializer(BiliPaiJsEnumOption$$serializer.INSTANCE);
    public static final ValueHolder[] childSerializers = {null, null, null, null, () -> OPTIONS};
    public static final BiliPaiJsParam$Companion Companion = new BiliPaiJsParam$Companion();
    public final String name;
    public final String title;
    public final String type;
    public final String defaultValue;
    public final List options;

    /** seen: bit n set when element n was read; name (1) and title (2) are required. */
    public BiliPaiJsParam(int seen, String name, String title, String type, String defaultValue, List options) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BiliPaiJsParam$$serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.title = title;
        this.type = (seen & 4) == 0 ? "text" : type;
        this.defaultValue = (seen & 8) == 0 ? "" : defaultValue;
        this.options = (seen & 16) == 0 ? CollectionsKt.emptyList() : options;
    }
}
