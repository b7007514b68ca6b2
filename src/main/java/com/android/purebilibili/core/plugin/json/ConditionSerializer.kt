/*
 * Converts condition trees to and from JSON elements. fromJson and toJson recurse through each
 * other, so nested "and" and "or" groups of any depth round-trip. deserialize and serialize accept
 * only JSON decoders and encoders, and hand the whole element to those two functions. For groups,
 * toJson fills the array through ConditionJsonWriter, given the condition and 0 for AndCondition
 * or 1 for AnyFilter. The static helpers at the end add each child's JSON to a builder and can be
 * called from Java.
 */
package com.android.purebilibili.core.plugin.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.AndCondition
import unnamed.AnyFilter
import unnamed.Condition
import unnamed.ConditionJsonWriter
import unnamed.SimpleCondition

/**
 * Reads and writes a [Condition] as JSON, by its kind: {"and": [...]}, {"or": [...]}, or a simple
 * test {"field": ..., "op": ..., "value": ...} ("op" defaults to "eq").
 */
object ConditionSerializer : KSerializer<Condition> {
    /**
     * The descriptor declares no elements, because the shape is chosen per condition from the JSON
     * itself.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.android.purebilibili.core.plugin.json.Condition")

    override fun deserialize(decoder: Decoder): Condition {
        val input = decoder as? JsonDecoder ?: throw SerializationException("A condition can be read only from JSON")
        return fromJson(input.decodeJsonElement())
    }

    override fun serialize(encoder: Encoder, value: Condition) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("A condition can be written only as JSON")
        output.encodeJsonElement(toJson(value))
    }

    fun fromJson(element: JsonElement): Condition {
        // Keys are tested in order: "and" wins over "or", and both win over "field". For example,
        // {"and": [], "field": "x"} becomes an empty AndCondition.
        val json = element as? JsonObject ?: throw SerializationException("A condition must be a JSON object: $element")
        json["and"]?.let { return AndCondition(ArrayList(it.jsonArray.map(::fromJson))) }
        json["or"]?.let { return AnyFilter(ArrayList(it.jsonArray.map(::fromJson))) }
        // An object with none of the three keys is rejected. A missing "value" becomes JsonNull
        // instead of an error.
        val field = json["field"]?.jsonPrimitive?.content ?: throw SerializationException("A condition needs \"field\", \"and\" or \"or\": $json")
        // Arguments follow the constructor's order: value first, then field, then the operator.
        return SimpleCondition(json["value"] ?: JsonNull, field, json["op"]?.jsonPrimitive?.content ?: "eq")
    }

    /**
     * Any Condition other than the three known kinds cannot be written and throws.
     */
    fun toJson(condition: Condition): JsonElement = when (condition) {
        is SimpleCondition -> buildJsonObject {
            put("field", condition.field)
            put("op", condition.operator)
            put("value", condition.value)
        }
        is AndCondition -> buildJsonObject { put("and", buildJsonArray { ConditionJsonWriter(condition, 0).invoke(this) }) }
        is AnyFilter -> buildJsonObject { put("or", buildJsonArray { ConditionJsonWriter(condition, 1).invoke(this) }) }
        else -> throw SerializationException("Unknown condition: $condition")
    }

    /** Adds the children of an "and" condition; returns Unit, the value of the lambda that calls it. */
    @JvmStatic
    fun addConditionElements(condition: Condition, builder: JsonArrayBuilder): Any {
        // The cast throws if the wrong kind is passed: this helper takes only an AndCondition, and
        // its sibling only an AnyFilter.
        for (child in (condition as AndCondition).conditions) builder.add(toJson(child as Condition))
        return Unit
    }

    /** Adds the children of an "or" condition; returns Unit, the value of the lambda that calls it. */
    @JvmStatic
    fun addConditionValues(condition: Condition, builder: JsonArrayBuilder): Any {
        for (child in (condition as AnyFilter).conditions) builder.add(toJson(child as Condition))
        return Unit
    }

    /**
     * Typed entry points that only forward to the helpers above, whose result is Unit.
     */
    @JvmStatic
    fun writeAndCondition(condition: AndCondition, builder: JsonArrayBuilder): Any = addConditionElements(condition, builder)

    @JvmStatic
    fun writeAnyFilter(condition: AnyFilter, builder: JsonArrayBuilder): Any = addConditionValues(condition, builder)
}
