/*
 * Sends an image chat message: the constructor holds the image's URL, size and type, and
 * sendImageMessage packs them into a JSON string for MessageRepository with message type 2. Any
 * thrown exception is logged and returned as a failure, not rethrown.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val IMAGE_MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_ORIGINAL_IMAGE = 1

class ImageMessageSender(
    private val talkerId: Long,
    private val chatType: Int,
    private val url: String,
    private val width: Int,
    private val height: Int,
    private val imageType: String,
    private val size: Float
) {
    suspend fun sendImageMessage(): Result<Unit> = try {
        val content = buildJsonObject {
            put("url", url)
            put("height", height)
            put("width", width)
            put("imageType", imageType)
            put("original", MESSAGE_ORIGINAL_IMAGE)
            put("size", size)
        }.toString()
        
        // The empty map drops the repository's success value, so callers only see Unit or the
        // failure.
        MessageRepository.sendMessage(
            messageType = IMAGE_MESSAGE_TYPE_IMAGE,
            chatType = chatType,
            talkerId = talkerId,
            content = content
        ).map { }
    } catch (e: Exception) {
        Log.e("MessageRepo", "sendImageMessage exception: ${e.message}", e)
        Result.failure(e)
    }
}
