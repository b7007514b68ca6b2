package unnamed

import com.android.purebilibili.data.model.response.VideoNoteInfoData
import com.android.purebilibili.data.model.response.VideoNotePublicItem

/** A video's notes as [loadVideoNoteState] reads them: closed or not, the account's own note and its text, the published ones. */
data class VideoNoteState(
    val forbidden: Boolean,
    val info: VideoNoteInfoData?,
    val rawContent: String?,
    val notes: List<VideoNotePublicItem>,
    val total: Int
)

/** A published note as the note section lists it ([VideoNoteUiState.publicNotes]). */
data class VideoNoteItemState(
    val cvid: Long,
    val title: String,
    val summary: String,
    val authorName: String,
    val webUrl: String,
    val likeCount: Long
)
