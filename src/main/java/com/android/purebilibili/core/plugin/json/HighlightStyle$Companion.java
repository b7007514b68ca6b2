/*
 * Returns HighlightStyle$$serializer.INSTANCE as the KSerializer for HighlightStyle, the same
 * object on every call.
 */
package com.android.purebilibili.core.plugin.json;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.core.plugin.json.HighlightStyle;

public final class HighlightStyle$Companion {
    public final KSerializer<HighlightStyle> serializer() {
        return HighlightStyle$$serializer.INSTANCE;
    }
}
