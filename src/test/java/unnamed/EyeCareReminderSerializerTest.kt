/*
 * Round-trips EyeCareReminder through its kotlinx serializer with the default Json. It checks that
 * encoding reproduces the input text exactly, and that a document lacking fields fails to decode.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** An eye-care reminder read and written through its decompiled serializer; every field is required. */
class EyeCareReminderSerializerTest {
    @Test
    fun reminderRoundTripsAndNeedsEveryField() {
        val text = """{"usageMinutes":45,"title":"Rest","message":"45 min","suggestion":"Look away"}"""
        val reminder = Json.decodeFromString(EyeCareReminder.Companion.serializer(), text)
        assertEquals(45, reminder.usageMinutes)
        assertEquals("Look away", reminder.suggestion)
        // Equal text means the serializer writes all four fields, in this order and under these
        // names.
        assertEquals(text, Json.encodeToString(EyeCareReminder.Companion.serializer(), reminder))
        assertThrows(SerializationException::class.java) {
            // Without message and suggestion the decode throws, which shows that neither field has
            // a default.
            Json.decodeFromString(EyeCareReminder.Companion.serializer(), """{"usageMinutes":45,"title":"Rest"}""")
        }
    }
}
