/*
 * Round-trips stored models and plug-in settings through their serializers. rewrite decodes a JSON
 * text, re-encodes the model and requires the same text back, then the tests check the defaults
 * filled in for absent fields. Because fields at their default are not written, the text comes
 * back unchanged only if it names exactly the non-default fields, in the serializer's field order.
 * A missing field without a default makes decoding throw SerializationException.
 */
package unnamed

import com.android.purebilibili.core.plugin.json.HighlightStyle
import com.android.purebilibili.core.store.FollowingCachePayload
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.feature.download.LocalDanmakuManifest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Plug-in settings and the models the app stores on disk, read and written through their decompiled serializers. */
class StoredModelSerializersTest {
    /**
     * ignoreUnknownKeys lets extra keys through. encodeDefaults stays false, so defaults are left
     * out when encoding, which is what rewrite's text comparison relies on.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Returns the decoded model so the caller can check fields that were not in the text.
     */
    private fun <T> rewrite(serializer: KSerializer<T>, text: String): T {
        val model = json.decodeFromString(serializer, text)
        assertEquals(text, json.encodeToString(serializer, model))
        return model
    }

    @Test
    fun pluginSettingsKeepDefaultsAndWriteOnlyChanges() {
        // JSON map keys are strings: "42" here becomes the Long key 42.
        val filter = rewrite(PiliNaraFeedFilterConfig.Companion.serializer(),
            """{"minDurationForRcmd":30,"banWordForRecommend":"广告","recommendBlockedMids":{"42":"spam"},"applyToSearch":true}""")
        assertEquals(mapOf(42L to "spam"), filter.recommendBlockedMids)
        // exemptFilterForFollowed is absent from the text and defaults to true.
        assertEquals(true, filter.exemptFilterForFollowed)
        assertEquals(true, rewrite(CdnCustomRule.Companion.serializer(), """{"pattern":"upos-.*","replacement":"cn-hk"}""").enabled)
        // Only enabled is given and written back, so every other CdnCustomRule field has a
        // default.
        rewrite(CdnCustomRule.Companion.serializer(), """{"enabled":false}""")
        rewrite(EyeCareProfile.Companion.serializer(), """{"brightnessLevel":0.8,"warmFilterStrength":0.3,"reminderIntervalMinutes":45,"snoozeMinutes":10}""")
        // brightnessLevel alone is not enough: at least one of the other three EyeCareProfile
        // fields has no default.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(EyeCareProfile.Companion.serializer(), """{"brightnessLevel":0.8}""")
        }
        val eyeCare = rewrite(EyeProtectionConfig.Companion.serializer(), """{"nightModeStartHour":23,"carePreset":"FOCUS",""" +
            """"profileFocus":{"brightnessLevel":0.6,"warmFilterStrength":0.4,"reminderIntervalMinutes":20,"snoozeMinutes":5}}""")
        assertEquals(EyeCarePreset.FOCUS, eyeCare.carePreset)
        // usageDurationMinutes is absent and defaults to 30, and profileGentle defaults to a
        // profile with a 45-minute reminder.
        assertEquals(30, eyeCare.usageDurationMinutes)
        assertEquals(45, eyeCare.profileGentle.reminderIntervalMinutes)
        // scale is absent and defaults to 1.0.
        assertEquals(1.0f, rewrite(HighlightStyle.Companion.serializer(), """{"color":"#FB7299","bold":true}""").scale)
    }

    @Test
    fun storedStateAndLiveCardsRoundTrip() {
        val cache = rewrite(FollowingCachePayload.Companion.serializer(),
            """{"mid":2,"total":1,"users":[{"mid":7,"uname":"up"}],"cachedAtMs":1700000000000}""")
        // The users list is read as a loosely typed list, so its element is cast back to
        // FollowingUser.
        assertEquals("up", (cache.users.single() as FollowingUser).uname)
        val manifest = rewrite(LocalDanmakuManifest.Companion.serializer(),
            """{"bvid":"BV1xx411c7mD","cid":279786,"aid":170001,"durationMs":125000,"segmentPaths":["dm/1.bin"],"savedAt":1}""")
        assertEquals(listOf("dm/1.bin"), manifest.segmentPaths)
        // seasonId is absent, defaults to null and is not written back.
        val item = rewrite(PlaylistItem.Companion.serializer(), """{"bvid":"BV1","title":"t","cover":"c","owner":"o","duration":60,"isBangumi":true,"epId":9}""")
        assertEquals(null, item.seasonId)
        val snapshot = rewrite(PlaylistSnapshot.Companion.serializer(),
            """{"playlist":[{"bvid":"BV1","title":"t","cover":"c","owner":"o"}],"currentIndex":0,"playMode":"SHUFFLE","externalPlaylistSource":"WATCH_LATER"}""")
        assertEquals(PlayMode.SHUFFLE, snapshot.playMode)
        assertEquals(PlaylistSource.WATCH_LATER, snapshot.externalPlaylistSource)
        val asset = rewrite(DownloadAssetState.Companion.serializer(), """{"kind":"DANMAKU","status":"FAILED","errorMessage":"x"}""")
        assertEquals(DownloadAssetType.DANMAKU, asset.kind)
        assertEquals(DownloadAssetStatus.FAILED, asset.status)
        // The JSON keys use snake_case, such as text_small; aLargeText is absent and defaults to
        // an empty string.
        assertEquals("", rewrite(WatchedShow.Companion.serializer(), """{"num":12,"text_small":"12"}""").aLargeText)
        // This serializer comes from serializer() on the class, not from Companion. The nested
        // live_play_info and room_id keys fill livePlayInfo.roomId.
        val live = rewrite(LiveContentInfo.serializer(), """{"live_play_info":{"room_id":7,"uid":2,"uname":"up","title":"live"},"type":1}""")
        assertEquals(7L, live.livePlayInfo!!.roomId)
    }

    @Test
    fun sharedSettingsFileKeepsItsSections() {
        val profile = rewrite(SettingsShareProfile.Companion.serializer(),
            """{"appVersion":"9.9.7","exportedAtIso":"2026-01-02T03:04:05Z","profileName":"mine",""" +
                """"sections":{"playback":{"default_speed":1.5,"auto_play":true},"danmaku":{"danmaku_opacity":0.8}}}""")
        // schemaVersion is absent and defaults to 1.
        assertEquals(1, profile.schemaVersion)
        val sections = profile.sections
        // A section missing from the text defaults to an empty map, and a given section keeps its
        // keys as written.
        assertEquals(emptyMap<String, Any>(), sections.appearance)
        assertEquals(setOf("default_speed", "auto_play"), sections.playback.keys)
        // Every section at its default gives an empty object.
        assertEquals("{}", json.encodeToString(SettingsShareSections.Companion.serializer(), SettingsShareSections()))
        assertThrows(SerializationException::class.java) {
            // Without exportedAtIso and profileName the profile cannot be decoded, so at least one
            // of them is required.
            json.decodeFromString(SettingsShareProfile.Companion.serializer(), """{"appVersion":"9.9.7","sections":{}}""")
        }
    }
}
