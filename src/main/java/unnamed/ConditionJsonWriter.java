/*
 * Adapts a Condition to a callback that fills a JsonArrayBuilder through ConditionSerializer, with
 * kind choosing which serializer helper runs. The builder passed to invoke must be a
 * JsonArrayBuilder, and the helper's return value is passed back unchanged.
 */
package unnamed;

import com.android.purebilibili.core.plugin.json.ConditionSerializer;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArrayBuilder;

public final class ConditionJsonWriter implements Function1 {
    public final int kind;
    public final Condition condition;

    public ConditionJsonWriter(Condition condition, int kind) {
        this.kind = kind;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Condition condition = this.condition;
        JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
        // Only kind 0 adds condition elements; every other value, not just 1, falls through to
        // adding condition values.
        switch (kind) {
            case 0:
                return ConditionSerializer.addConditionElements(condition, jsonArrayBuilder);
            default:
                return ConditionSerializer.addConditionValues(condition, jsonArrayBuilder);
        }
    }
}
