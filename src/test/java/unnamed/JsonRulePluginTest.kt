/*
 * Decodes JsonRulePlugin documents and FilterRule entries, and checks how FilterRule.condition()
 * turns a rule into a condition tree. A top-level field test becomes a SimpleCondition, and an or
 * list becomes an AnyFilter. An and list becomes an AndCondition, as does a rule that has both its
 * own test and a conditions list. StringUpdateCallback writes an edited string into one field of a
 * copy of a rule, hands the copy to its first argument, and stores the string in the state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The JSON rule plug-in document through its decompiled serializer, the condition serializer and the rule editor's callback. */
class JsonRulePluginTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun pluginDocumentRoundTripsWithConditionKindsAndDefaults() {
        val text = """{"id":"no-ads","name":"No ads","type":"feed","rules":[""" +
            """{"field":"title","op":"contains","value":"ad"},""" +
            """{"conditions":[{"or":[{"field":"duration","op":"lt","value":30},{"and":[{"field":"owner","op":"eq","value":"x"}]}]}],"description":"short"}]}"""
        val plugin = json.decodeFromString(JsonRulePlugin.Companion.serializer(), text)
        // The version, author and iconUrl are absent and take their defaults.
        assertEquals("1.0.0", plugin.version)
        assertEquals("Unknown", plugin.author)
        assertNull(plugin.iconUrl)
        val first = plugin.rules[0] as FilterRule
        // A rule with field, op and value at its top level becomes a single SimpleCondition, with
        // the value kept as a JsonPrimitive.
        assertEquals(SimpleCondition(JsonPrimitive("ad"), "title", "contains"), first.condition())
        val second = plugin.rules[1] as FilterRule
        // The action defaults to hide.
        assertEquals("hide", second.action)
        // A single or entry in conditions yields an AnyFilter of its parts, and a nested and
        // becomes an AndCondition.
        val or = second.condition() as AnyFilter
        assertEquals(SimpleCondition(JsonPrimitive(30), "duration", "lt"), or.conditions[0])
        assertEquals(AndCondition(arrayListOf(SimpleCondition(JsonPrimitive("x"), "owner", "eq"))), or.conditions[1])
        // Defaults such as action and version are omitted on output, so the text matches the
        // input.
        assertEquals(text, json.encodeToString(JsonRulePlugin.Companion.serializer(), plugin))
    }

    @Test
    fun missingRulesOrConditionFieldIsRejected() {
        assertThrows(SerializationException::class.java) {
            // The rules key has no default, so a plug-in without it is rejected.
            json.decodeFromString(JsonRulePlugin.Companion.serializer(), """{"id":"a","name":"b","type":"feed"}""")
        }
        assertThrows(SerializationException::class.java) {
            // A condition with only op fails, which makes the whole plug-in fail.
            json.decodeFromString(JsonRulePlugin.Companion.serializer(), """{"id":"a","name":"b","type":"feed","rules":[{"conditions":[{"op":"eq"}]}]}""")
        }
    }

    @Test
    fun ruleWithOwnTestAndConditionsNeedsBothAndEditorReplacesOneField() {
        val rule = json.decodeFromString(FilterRule.serializer(), """{"field":"title","value":"ad","conditions":[{"field":"view","op":"gt","value":9}]}""")
        // A rule's own test and its conditions are joined with AND, the own test first. The
        // missing op defaults to eq.
        assertEquals(
            AndCondition(arrayListOf(SimpleCondition(JsonPrimitive("ad"), "title", "eq"), SimpleCondition(JsonPrimitive(9), "view", "gt"))),
            rule.condition()
        )
        // A rule with neither its own test nor conditions gives null.
        assertNull(FilterRule().condition())

        var edited: FilterRule? = null
        val state = mutableStateOf("")
        // Index 2 replaces the value, wrapped as a JsonPrimitive, and leaves every other field
        // unchanged.
        StringUpdateCallback({ r: Any? -> edited = r as FilterRule }, rule, state, 2).invoke("promo")
        assertEquals(rule.copy(value = JsonPrimitive("promo")), edited)
        // Index 3 replaces the action instead.
        StringUpdateCallback({ r: Any? -> edited = r as FilterRule }, rule, state, 3).invoke("show")
        assertEquals(rule.copy(action = "show"), edited)
        // The callback also stores the typed text in the passed state.
        assertEquals("show", state.value)
    }
}
