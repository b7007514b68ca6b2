/*
 * Signed out, fetches details and play info for one video, downloads the start of its media
 * through the playback client, then checks the failure for an unknown bvid and the related list.
 */
package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Video details with a play address whose media the playback client fetches; an unknown video fails. */
@RunWith(RobolectricTestRunner::class)
class VideoRepositoryTest {
    @Test
    fun detailsCarryAPlayableAddressAndAnUnknownVideoFails() = runBlocking {
        StandInRule.signOut()
        val (info, play) = VideoRepository.getVideoDetails("BV1Ab411c7A3", cid = 5004).getOrThrow()
        assertEquals("Cooking rice, long version", info.title)
        assertEquals(5004L, info.cid)
        val url = play.durl!!.first().url
        val head = NetworkModule.playbackOkHttpClient.newCall(Request.Builder().url(url).build()).execute()
            .use { it.body.bytes().copyOfRange(0, 4).toString(Charsets.US_ASCII) }
        assertEquals("RIFF", head)

        val missing = VideoRepository.getVideoDetails("BV1xx000000000")
        assertEquals("啥都木有", missing.exceptionOrNull()?.message)
        // The related videos of another bvid must include aids 102 and 103; other entries may
        // appear too.
        assertTrue(VideoRepository.getRelatedVideos("BV1Ab411c7A1").map { it.aid }.containsAll(listOf(102L, 103L)))
    }
}
