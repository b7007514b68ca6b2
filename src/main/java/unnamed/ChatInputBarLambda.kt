/*
 * Supplies composable content for either a rounded input field with hint text or a pull-to-refresh
 * indicator, through one Function3 whose arguments are untyped. The constructor that is called
 * fixes kind: the one taking a MutableState<String> gives kind 0, and the one taking a
 * PullToRefreshState gives kind 1. invoke casts its three arguments to the types that kind
 * expects, so a caller passing any other shape gets a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * kind picks the branch in invoke, and inputState holds either state type until a cast recovers it
 * there.
 */
class ChatInputBarLambda private constructor(
    private val kind: Int,
    private val canSendDanmaku: Boolean,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val inputState: Any
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(
        backgroundColor: Long,
        canSendDanmaku: Boolean,
        textColor: Long,
        inputState: MutableState<String>
    ) : this(kind = 0, canSendDanmaku = canSendDanmaku, backgroundColor = backgroundColor, textColor = textColor, inputState = inputState)

    /**
     * This constructor takes the same four values as the other one in a different order; the
     * state's type and the first two parameter types decide which constructor is used.
     */
    constructor(
        canSendDanmaku: Boolean,
        backgroundColor: Long,
        textColor: Long,
        inputState: PullToRefreshState
    ) : this(kind = 1, canSendDanmaku = canSendDanmaku, backgroundColor = backgroundColor, textColor = textColor, inputState = inputState)

    override fun invoke(scopeOrContent: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = inputState as MutableState<String>
                val content = scopeOrContent as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int

                // The colors arrive as packed Long values and become Color again through their
                // ULong bits.
                val modifier = UiHelpers.clipRounded(Modifier.height(40.dp), 20f)
                    .background(Color(backgroundColor.toULong()))
                    .padding(horizontal = 16.dp)
                val body: @Composable () -> Unit = {
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint shows only while the text is empty, and its wording depends on
                    // canSendDanmaku.
                    if (state.value.isEmpty()) {
                        Text(
                            text = if (canSendDanmaku) "发送弹幕" else "发个弹幕和主播互动吧~",
                            color = Color(textColor.toULong()),
                            fontSize = 14.sp
                        )
                    }
                    // changed and 0xe keeps bits 1 to 3 of the flags before they reach content, so
                    // 22 becomes 6.
                    content(composer, changed and 0xe)
                }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 1)
            }
            else -> {
                val state = inputState as PullToRefreshState
                val boxScope = scopeOrContent as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int

                // Kind 1 passes every stored value and all of its arguments straight to
                // PullToRefreshDefaults.g.
                PullToRefreshDefaults.g(
                    canSendDanmaku,
                    backgroundColor,
                    textColor,
                    state,
                    boxScope,
                    composer,
                    changed
                )
            }
        }
    }
}
