package unnamed

/** Why a note call failed: the token was refused (-111), no login (-101), no such note (79513), or another code with its message. */
sealed class VideoNoteError(message: String) : Exception(message)

object VideoNoteAuthRejected : VideoNoteError("登录凭证已失效")

object VideoNoteNotLoggedIn : VideoNoteError("请先登录")

object VideoNoteMissing : VideoNoteError("笔记不存在")

class VideoNoteRequestFailed(val code: Int, message: String?) : VideoNoteError(message?.takeIf { it.isNotBlank() } ?: "笔记请求失败 ($code)")
