package unnamed

/** A note to save on a video ([avid]): its kind, title, text and whether it is published; the web cookies go along. */
data class VideoNoteSubmitRequest(
    val noteType: VideoNoteKind,
    val avid: Long,
    val title: String,
    val plainContent: String,
    val status: VideoNotePublishState,
    val browserCookie: String? = null,
    val buvid3: String? = null,
    val buvid5: String? = null
)

/** The note_type the save call takes. */
enum class VideoNoteKind(val value: Int) { PRIVATE(0), PUBLIC(1) }

/** The publish flag the save call takes: 0 keeps the note private, 1 publishes it. */
enum class VideoNotePublishState(val value: Int) { DRAFT(0), PUBLISHED(1) }
