/*
 * Packs a target object and a Long into a no-argument callback, with kind selecting the work.
 * Kinds 1, 2 and 6 start a view model load with arg and return Unit. Kinds 0, 3 and 5 and the else
 * branch forward to static helpers and return their result. Kind 4 computes a progress fraction.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldStateKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.platform.AndroidTextPaint
import com.android.purebilibili.feature.bangumi.BangumiViewModel
import com.android.purebilibili.feature.following.FollowingListViewModel
import com.android.purebilibili.feature.space.SpaceViewModel
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket

class SwitchedAction(
    val target: Any,
    val arg: Long,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> AndroidTextPaint.a(target as Brush, arg)
            1 -> {
                (target as BangumiViewModel).loadSeasonDetail(arg)
                Unit
            }
            2 -> {
                (target as FollowingListViewModel).loadFollowingList(arg, true)
                Unit
            }
            3 -> Http2Connection.w(target as Http2Connection, arg)
            4 -> {
                // 当前位置在 [0, arg] 内所占的比例
                val current = (target as PlaybackProgress).position
                // Clamping keeps the result in 0..1: position 1500 with arg 1000 gives 1.0,
                // position -5 gives 0, and a non-positive arg returns 0 instead of dividing by
                // zero.
                if (arg <= 0L) 0f else current.coerceIn(0L, arg).toFloat() / arg
            }
            5 -> RealWebSocket.d(target as RealWebSocket, arg)
            6 -> {
                (target as SpaceViewModel).loadSpaceInfo(arg)
                Unit
            }
            else -> TextFieldStateKt.a(arg, target as String)
        }
    }
}
