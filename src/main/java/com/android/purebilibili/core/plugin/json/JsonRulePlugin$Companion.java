/*
 * Returns JsonRulePlugin$$serializer.INSTANCE as the KSerializer for JsonRulePlugin on every call.
 */
package com.android.purebilibili.core.plugin.json;

import kotlinx.serialization.KSerializer;

import unnamed.JsonRulePlugin;

public final class JsonRulePlugin$Companion {
    public final KSerializer<JsonRulePlugin> serializer() {
        return JsonRulePlugin$$serializer.INSTANCE;
    }
}
