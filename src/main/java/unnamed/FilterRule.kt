package unnamed

import com.android.purebilibili.core.plugin.json.ConditionSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * One rule of a JSON rule plug-in: the item field, operator and value of its own test, more
 * conditions that must hold beside it, and the action taken when they match ("hide").
 */
@Serializable
data class FilterRule(
    val field: String = "",
    val op: String = "eq",
    val value: JsonElement = JsonNull,
    val conditions: List<@Serializable(with = ConditionSerializer::class) Condition> = emptyList(),
    val action: String = "hide",
    val description: String = "",
) {
    /** The rule's whole condition: its own test (when it names a field) and all of [conditions]; null when it has none. */
    fun condition(): Condition? {
        val all = ArrayList<Condition>()
        if (field.isNotBlank()) all.add(SimpleCondition(value, field, op))
        all.addAll(conditions)
        return when (all.size) {
            0 -> null
            1 -> all[0]
            else -> AndCondition(all)
        }
    }
}
