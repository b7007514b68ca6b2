/*
 * Sends one chat-session setting change and returns the API's Result, with the setting picked by
 * whichSetting and the sent value always the negation of currentValue.
 */
package unnamed

import com.android.purebilibili.feature.message.ChatViewModel

/**
 * 切换会话设置的挂起 Lambda
 * 按 whichSetting 选择要修改的设置，提交当前值取反后的结果
 */
class ChatSessionToggleLambda(
    private val viewModel: ChatViewModel,
    private val currentValue: Boolean,
    private val whichSetting: Int
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        // 0 sets dnd and is the only call that also sends sessionType. 1 sets top. Any other
        // number, including negatives, sets msgCtrl. For example, currentValue true with 1 sends
        // top = false.
        return when (whichSetting) {
            0 -> {
                ApiClient.setChatSessionDnd(
                    talkerId = viewModel.talkerId,
                    sessionType = viewModel.sessionType,
                    dnd = !currentValue
                )
            }
            1 -> {
                ApiClient.setChatSessionTop(
                    talkerId = viewModel.talkerId,
                    top = !currentValue
                )
            }
            else -> {
                ApiClient.setChatMessageControl(
                    talkerId = viewModel.talkerId,
                    msgCtrl = !currentValue
                )
            }
        }
    }
}
