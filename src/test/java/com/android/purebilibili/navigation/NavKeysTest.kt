/*
 * Checks the mapping between string routes and navigation keys in both directions, and the JSON
 * shape of the keys' serializers. navKeyOf parses a route into a typed key, or into an
 * UnknownNavKey holding the whole route when it cannot, and routeOf turns any key back into text.
 * The loop requires each route to come back unchanged, including percent-encoded query values and
 * empty parameters. The second test encodes with kotlinx.serialization's default Json, which drops
 * properties equal to their defaults, and expects decoding without a required field to throw.
 */
package com.android.purebilibili.navigation

import com.android.purebilibili.navigation3.`BiliPaiNavKey$History`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Live$$serializer`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SettingsCategory$$serializer`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$VideoDetail$$serializer`
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveNavKey
import unnamed.SettingsCategory
import unnamed.SettingsState
import unnamed.SharedEntryScene
import unnamed.SpaceNavKey
import unnamed.UnknownNavKey

@RunWith(RobolectricTestRunner::class)
class NavKeysTest {
    @Test
    fun routesAndKeysAreOneModel() {
        // The numeric segment after space/ is parsed into the key as the Long 42.
        assertEquals(SpaceNavKey(42L, "space"), navKeyOf("space/42"))
        assertEquals(`BiliPaiNavKey$History`.INSTANCE, navKeyOf("history"))
        // Each route must survive the round trip character for character: percent-encoded cover
        // and category name, blank parameter values, and nested path segments such as season/5.
        for (route in listOf("video/BV1xx411c7mD?cid=7&cover=http%3A%2F%2Fh%2Fc.jpg%3Fw%3D1", "live/7?title=a%20b&uname=&site=huya",
                "bangumi/0?epId=44", "plugins_settings", "settings_category/PRIVACY_STORAGE", "web?url=https%3A%2F%2Fa.example%2F&title=",
                "category/211?name=%E7%BE%8E%E9%A3%9F", "season_series_detail/season/5?mid=42&title=&ownerName=")) {
            assertEquals(route, routeOf(navKeyOf(route)))
        }
        // A route without a key of its own, or with an argument its key cannot hold, stays whole.
        assertEquals(UnknownNavKey("space/abc", "space"), navKeyOf("space/abc"))
        assertEquals("nowhere/1?x=2", routeOf(navKeyOf("nowhere/1?x=2")))
    }

    @Test
    fun keySerializersLeaveOutDefaultsAndNeedTheirRequiredElements() {
        // Only bvid and cid differ from their defaults here. Default Json does not encode
        // defaults, which is why the JSON holds just those two fields.
        val video = SharedEntryScene("BV1", 5L, "", false, false, false, 0L, 0L, 0L, false, null, "video")
        val json = Json.encodeToString(`BiliPaiNavKey$VideoDetail$$serializer`.INSTANCE, video)
        assertEquals("""{"bvid":"BV1","cid":5}""", json)
        assertEquals(video, Json.decodeFromString(`BiliPaiNavKey$VideoDetail$$serializer`.INSTANCE, json))
        // Only roomId is given, and every other field takes its default on decoding.
        assertEquals(LiveNavKey("bilibili", "7", "", ""), Json.decodeFromString(`BiliPaiNavKey$Live$$serializer`.INSTANCE, """{"roomId":"7"}"""))
        val settingsPage = SettingsState(SettingsCategory.PRIVACY_STORAGE, "settings_category")
        val pageJson = Json.encodeToString(`BiliPaiNavKey$SettingsCategory$$serializer`.INSTANCE, settingsPage)
        // The enum value is written by its name.
        assertEquals("""{"category":"PRIVACY_STORAGE"}""", pageJson)
        assertEquals(settingsPage, Json.decodeFromString(`BiliPaiNavKey$SettingsCategory$$serializer`.INSTANCE, pageJson))
        // bvid has no default, so a body with only cid cannot be decoded.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(`BiliPaiNavKey$VideoDetail$$serializer`.INSTANCE, """{"cid":5}""")
        }
    }
}
