package unnamed

import com.android.purebilibili.data.model.response.getBestAudio
import com.android.purebilibili.data.repository.VideoRepository

/**
 * Loads the audio of the video [bvid]: [load] gives the stream of one page (its cid), the page's best DASH
 * audio, else its progressive stream; a page without either fails, as a failed request does, with the server's message.
 */
class AudioLoader(private val bvid: String) {
    suspend fun load(cid: Long): Result<String> = VideoRepository.getPlayUrl(bvid, cid).mapCatching { data ->
        data.dash?.let { getBestAudio(it) }?.getValidUrl()?.takeIf { it.isNotEmpty() }
            ?: data.durl?.firstOrNull()?.url?.takeIf { it.isNotEmpty() }
            ?: error("没有可播放的音频")
    }
}
