/*
 * Exposes the KSerializer for Condition by returning ConditionSerializer.INSTANCE on each call.
 */
package com.android.purebilibili.core.plugin.json;

import kotlinx.serialization.KSerializer;

import unnamed.Condition;

public final class Condition$Companion {
    public final KSerializer<Condition> serializer() {
        return ConditionSerializer.INSTANCE;
    }
}
