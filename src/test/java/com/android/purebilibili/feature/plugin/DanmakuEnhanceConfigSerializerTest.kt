/*
 * Decodes a stored config that names only two fields, checks that the other three take their
 * declared defaults, and encodes it back to the identical text.
 */
package com.android.purebilibili.feature.plugin

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The danmaku plug-in's stored config read and written through its decompiled serializer. */
class DanmakuEnhanceConfigSerializerTest {
    @Test
    fun storedConfigKeepsDefaultsAndWritesOnlyChanges() {
        val json = Json { ignoreUnknownKeys = true }
        val text = """{"enableHighlight":false,"blockedUserIds":"123"}"""
        val config = json.decodeFromString(`DanmakuEnhanceConfig$$serializer`.INSTANCE, text)
        assertEquals(true, config.enableFilter)
        assertEquals(false, config.enableHighlight)
        assertEquals("剧透,前方高能", config.blockedKeywords)
        assertEquals("123", config.blockedUserIds)
        assertEquals("【,】,同传,翻译", config.highlightKeywords)
        // Json leaves encodeDefaults off, so fields still at their defaults are omitted and only
        // the two changed ones are written.
        assertEquals(text, json.encodeToString(`DanmakuEnhanceConfig$$serializer`.INSTANCE, config))
    }
}
