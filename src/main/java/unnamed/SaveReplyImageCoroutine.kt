/*
 * Saves the image of a comment reply on the IO dispatcher and reports success or failure in a
 * short toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.android.purebilibili.data.model.response.ReplyItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存评论图片到相册
 */
suspend fun saveReplyImage(context: Context, item: ReplyItem) {
    // The save runs off the main thread.
    val result = withContext(Dispatchers.IO) {
        saveCommentImage(item, context)
    }
    // The toast is shown back on the caller's context.
    Toast.makeText(
        context,
        if (result) "评论图片已保存到相册" else "保存评论图片失败",
        Toast.LENGTH_SHORT
    ).show()
}
