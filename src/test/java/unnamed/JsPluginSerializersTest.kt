/*
 * Decodes and re-encodes the script plug-in models with kotlinx.serialization: an enum option, the
 * runtime's HTTP response, a module config with its params, a media stream and the plug-in
 * manifest. One shared Json ignores unknown keys. Most checks compare the re-encoded text with the
 * input, so both field order and the omission of default values matter. Required fields are
 * checked by expecting SerializationException when one is missing. The manifest also rejects an
 * unknown permission name.
 */
package unnamed

import com.android.purebilibili.core.plugin.js.`BiliPaiJsEnumOption$$serializer`
import com.android.purebilibili.core.plugin.js.`BiliPaiJsRuntime$HttpResponse$$serializer`
import com.android.purebilibili.core.plugin.js.BiliPaiJsMediaStream
import com.android.purebilibili.core.plugin.js.BiliPaiJsPluginManifest
import com.android.purebilibili.core.plugin.js.BiliPaiJsParam
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The script plug-in models read and written through their decompiled serializers. */
class JsPluginSerializersTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun enumOptionRoundTripsAndNeedsBothFields() {
        val option = json.decodeFromString(JsEnumOptionData.Companion.serializer(), """{"value":"hd","title":"HD"}""")
        // Decoding does not depend on key order: value comes before title in the input.
        assertEquals(JsEnumOptionData(3, "HD", "hd"), option)
        // Encoding writes title before value, whatever order the input used.
        assertEquals("""{"title":"HD","value":"hd"}""", json.encodeToString(`BiliPaiJsEnumOption$$serializer`.INSTANCE, option))
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(JsEnumOptionData.Companion.serializer(), """{"title":"HD"}""")
        }
    }

    @Test
    fun httpResponseCarriesHeaders() {
        val text = """{"code":200,"body":"ok","headers":{"content-type":"text/plain"}}"""
        val response = json.decodeFromString(`BiliPaiJsRuntime$HttpResponse$$serializer`.INSTANCE, text)
        assertEquals(200, response.code)
        assertEquals("ok", response.body)
        assertEquals(mapOf("content-type" to "text/plain"), response.headers)
        // The headers survive as a string map, and the text re-encodes unchanged.
        assertEquals(text, json.encodeToString(`BiliPaiJsRuntime$HttpResponse$$serializer`.INSTANCE, response))
    }

    @Test
    fun moduleWithParamsRoundTripsAndStreamNeedsUrl() {
        val text = """{"title":"Search","functionName":"search","params":[{"name":"q","title":"Query"},""" +
            """{"name":"sort","title":"Sort","type":"enum","options":[{"title":"New","value":"new"}]}]}"""
        val module = json.decodeFromString(JsModuleConfig.Companion.serializer(), text)
        // The id is absent from the input and defaults to an empty string, which encoding leaves
        // out again.
        assertEquals("", module.id)
        // A param without a type defaults to text.
        assertEquals("text", (module.params[0] as BiliPaiJsParam).type)
        assertEquals(JsEnumOptionData(3, "New", "new"), (module.params[1] as BiliPaiJsParam).options.single())
        // Defaults such as the first param's type and the empty id are not written back, so the
        // text matches.
        assertEquals(text, json.encodeToString(JsModuleConfig.Companion.serializer(), module))

        val stream = json.decodeFromString(BiliPaiJsMediaStream.serializer(), """{"url":"media/a.m3u8","headers":{"Referer":"r"}}""")
        // A stream needs only a url. Its id and title fall back to defaults and are omitted again
        // on output.
        assertEquals("primary", stream.id)
        assertEquals("默认线路", stream.title)
        assertEquals("""{"url":"media/a.m3u8","headers":{"Referer":"r"}}""", json.encodeToString(BiliPaiJsMediaStream.serializer(), stream))
        assertThrows(SerializationException::class.java) {
            // Without a url the stream fails to decode.
            json.decodeFromString(BiliPaiJsMediaStream.serializer(), """{"id":"backup"}""")
        }
    }

    @Test
    fun manifestReadsModulesAndPermissionsAndKeepsDefaults() {
        val text = """{"id":"demo.search","title":"Demo","author":"me","modules":[{"title":"Search","functionName":"search"}],""" +
            """"permissions":["NETWORK"]}"""
        val manifest = json.decodeFromString(BiliPaiJsPluginManifest.Companion.serializer(), text)
        // The version defaults to 1.0.0 when absent, and it is left out when encoded.
        assertEquals("1.0.0", manifest.version)
        assertEquals("search", (manifest.modules.single() as JsModuleConfig).functionName)
        // The permissions key fills the capabilities property, mapped to PluginCapability values.
        assertEquals(setOf(PluginCapability.NETWORK), manifest.capabilities)
        assertEquals(text, json.encodeToString(BiliPaiJsPluginManifest.Companion.serializer(), manifest))
        assertThrows(SerializationException::class.java) {
            // Without a title the manifest is rejected.
            json.decodeFromString(BiliPaiJsPluginManifest.Companion.serializer(), """{"id":"demo","permissions":["NETWORK"]}""")
        }
        assertThrows(SerializationException::class.java) {
            // An unknown permission name fails the whole decode.
            json.decodeFromString(BiliPaiJsPluginManifest.Companion.serializer(), """{"id":"demo","title":"Demo","permissions":["CAMERA"]}""")
        }
    }
}
