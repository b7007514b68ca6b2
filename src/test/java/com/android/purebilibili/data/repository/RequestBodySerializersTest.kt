/*
 * Checks JSON bodies the app sends: comment pictures that CommentRepository.toContent writes under
 * img_* names, and a segment submission request that is decoded, given defaults and re-encoded to
 * the same text.
 */
package com.android.purebilibili.data.repository

import com.android.purebilibili.data.model.response.ReplyPicture
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.CommentPicturePayload
import unnamed.SegmentSubmission
import unnamed.SegmentSubmissionRequest

/** Bodies the app sends: a comment's pictures and a SponsorBlock segment submission, through their decompiled serializers. */
class RequestBodySerializersTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun commentPicturesEncodeWithTheAddCallsNames() {
        val content = CommentRepository.toContent(listOf(ReplyPicture("https://i0.hdslb.com/a.png", 640, 480, 12.5f)))
        assertEquals("""[{"img_src":"https://i0.hdslb.com/a.png","img_width":640,"img_height":480,"img_size":12.5}]""", content)
        val serializer = ListSerializer(CommentPicturePayload.Companion.serializer())
        // Decoding the output and encoding it again must give the same string, so
        // CommentPicturePayload's serializer reads what toContent writes.
        assertEquals(content, json.encodeToString(serializer, json.decodeFromString(serializer, content!!)))
        // An empty picture list yields null rather than an empty JSON array.
        assertEquals(null, CommentRepository.toContent(emptyList()))
    }

    @Test
    fun segmentSubmissionRoundTripsAndDefaultsToSkip() {
        val text = """{"videoID":"BV1xx411c7mD","cid":"279786","userID":"u1","videoDuration":125.0,"userAgent":"app/1",""" +
            """"segments":[{"segment":[1.5,20.0],"category":"sponsor"},{"segment":[100.0,125.0],"category":"outro","actionType":"mute"}]}"""
        val request = json.decodeFromString(SegmentSubmissionRequest.Companion.serializer(), text)
        val first = request.segments[0] as SegmentSubmission
        // The first segment omits actionType, so it decodes as "skip"; re-encoding still equals
        // the input because a value equal to its default is left out of the output.
        assertEquals("skip", first.actionType)
        assertEquals(listOf(1.5f, 20.0f), first.segment)
        assertEquals(text, json.encodeToString(SegmentSubmissionRequest.Companion.serializer(), request))
        // A segment without category cannot decode, so category is required.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(SegmentSubmission.Companion.serializer(), """{"segment":[1.0,2.0]}""")
        }
    }
}
