/*
 * Stores three untyped slots and a flag. On invoke, it casts them to the types used by the branch
 * that kind selects, then runs that branch. Two constructors fix kind at 4 and 7 and take typed
 * arguments. The other three take kind from the caller and differ only in parameter order. Each
 * branch casts without checking, so slots that do not match the chosen kind throw
 * ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.PullRefreshStateKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.NavigationItemKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.resolveBottomBarTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.Serializable

// Shared holder for several small UI callbacks; [kind] selects which one runs.
class UiActionLambda : () -> Any? {
    /**
     * Values 0 through 8 pick a named branch, and any other value runs the reply branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val flag: Boolean

    constructor(first: MutableState<*>, second: String, third: Function1<*, *>, flag: Boolean) {
        kind = 4
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }

    /**
     * The caller's kind must agree with what first, second and third hold.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    constructor(first: Any?, flag: Boolean, second: Serializable?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    /**
     * Builds the kind 7 danmaku toggle, with the scope in first, the context in second and the
     * manager in third.
     */
    constructor(flag: Boolean, third: DanmakuManager, first: CoroutineScope, second: Context) {
        kind = 7
        this.flag = flag
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(): Any? {

        // Branch 1 returns a Float, and branches 2, 4, 6 and 8 return their callee's result. All
        // other branches return Unit.
        return when (kind) {
            0 ->
            {

            (first as CoroutineScope).launch {
                // applyToggle runs in the launched coroutine, so invoke returns before it
                // finishes.
                applyToggle(second as Context, flag, third)
            }
            Unit
            }
            1 ->
            {
                    // Prefer the active state's target value when enabled, otherwise the animated value
                    val holder = first as StateHolder
                    val from = second as SharedElementMode
                    val animatable = third as Animatable<*, *>
                    // A null at any step, or a state that is not an ActiveState, leaves stateVal
                    // null and takes the animated fallback.
                    val stateVal = ((holder.current as StateSource?)?.currentState() as? ActiveState)?.target?.value
                    if (flag && stateVal != null) {
                        adjustForMode(stateVal, from)
                    } else {
                        // The animatable must hold a Float, or this cast throws.
                        animatable.value as Float
                    }
            }
            2 -> resolveBottomBarTabs(
                    first as NavigatorStateHolder,
                    flag,
                    second as NavScope,
                    third as State<List<BottomNavTab>>
            )
            3 ->
            {
                    val videos = second as List<VideoItem>
                    val onPlay = first as (List<VideoItem>, String, Long, String, Int?, Boolean) -> Unit
                    // With an empty list, onPlay gets "", 0L and "". The index argument is null
                    // when flag is set, otherwise the value of the state in third. The last
                    // argument is always true.
                    onPlay(
                        videos,
                        videos.firstOrNull()?.bvid ?: "",
                        videos.firstOrNull()?.cid ?: 0L,
                        videos.firstOrNull()?.pic ?: "",
                        if (!flag) {
                            val state = third as State<Int>
                            val value = state.value
                            value
                        } else {
                            null
                        },
                        true
                    )
                    Unit
            }
            4 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.j(
                    first as MutableState<*>,
                    second as String,
                    third as Function1<*, *>,
                    flag
            )
            5 ->
            {

                    val onSearchSubmit = first as (String) -> Unit
                    val focusManager = second as FocusManager
                    val searchText = third as MutableState<String>
                    // Nothing happens when flag is false.
                    if (flag) {

                        // The text is read before it is cleared, so onSearchSubmit gets what was
                        // typed. Focus is cleared last.
                        val currentText = searchText.value
                        onSearchSubmit(currentText)
                        searchText.value = ""
                        focusManager.clearFocus()
                    }
                    Unit
            }
            6 -> NavigationItemKt.e(
                flag,
                first as TextStyle,
                second as TextStyle,
                third as State<Color>
            )
            // flag holds the current enabled state. For example, true makes the manager disabled
            // at once and saves false.
            7 ->
            {

    (!flag).let { it2 ->
                        (third as DanmakuManager).setEnabled(it2)
                        (first as CoroutineScope).launch {
                            // Saving runs in a coroutine, so the manager is updated before the
                            // value is stored.
                            saveDanmakuEnabled(second as Context, it2)
                        }
                    }
                    Unit
            }
            8 -> PullRefreshStateKt.a(
                first as PullRefreshState,
                flag,
                second as MutableFloat,
                third as MutableFloat
            )
            else -> {

                    // flag true calls onReply with the reply and 0L, and false calls onReplyClick
                    // instead.
                    val onReply = first as (ReplyItem, Long) -> Unit
                    val reply = second as ReplyItem
                    val onReplyClick = third as () -> Unit
                    if (flag) {
                        onReply.invoke(reply, 0L)
                    } else {
                        onReplyClick.invoke()
                    }
                    Unit
            }
        }
    }
}
