/*
 * Suspends on blockAndSync with the reply author's name and avatar as a COMMENT profile, then
 * shows the returned message as a short toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.android.purebilibili.data.model.response.ReplyItem

internal suspend fun showReplyToast(repository: BlockedUpImporter, commentId: Long, item: ReplyItem, context: Context) {
  Toast.makeText(context, repository.blockAndSync(commentId, item.member.uname, item.member.avatar, ProfileType.COMMENT).message, Toast.LENGTH_SHORT).show()
}
