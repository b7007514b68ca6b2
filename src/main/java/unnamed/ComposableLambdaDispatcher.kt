/*
 * Renders one small composable chosen by the integer `kind` fixed at construction, acting as a
 * (Composer, Int) function so Compose can call it like any composable lambda. Each call to invoke
 * first casts its two arguments to the composer and the changed-flags integer. Kinds 10 and 20 to
 * 24 are forwarded to composable singletons held elsewhere. Every other kind runs the local
 * `content` lambda, which draws a label, an icon or a small layout, or nothing for an unlisted
 * kind.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.feature.home.components.cards.`ComposableSingletons$GlassVideoCardKt`
import com.android.purebilibili.feature.video.ui.overlay.`ComposableSingletons$FullscreenPlayerOverlayKt`

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.Moon
import io.github.alexzhirkevich.cupertino.icons.outlined.Clock
import io.github.alexzhirkevich.cupertino.icons.outlined.Link
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash
import io.github.alexzhirkevich.cupertino.icons.outlined.Xmark

import androidx.compose.material.internal.`ComposableSingletons$ExposedDropdownMenuPopup_androidKt`

// Several small composable lambdas merged into one class; `kind` picks which one runs.
class ComposableLambdaDispatcher(private val kind: Int) : Function2<Any?, Any?, Any> {
    /**
     * Holds every locally drawn variant in one composable lambda; `kind` is read when it runs, and
     * since it is a constructor val it never changes, so each instance always draws the same
     * thing.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // Kinds 0 to 6 mix plain labels with 20.dp icons, and all of them except kind 4 take
            // the theme's onSurface color.
            0 -> {
                Text("复制链接", color = MaterialTheme.colorScheme.onSurface)
            }

            1 -> {
                Icon(
                    CupertinoIcons.Default.Link,
                    null,
                    Modifier.size(20.dp),
                    MaterialTheme.colorScheme.onSurface
                )
            }

            2 -> {
                Text("稍后再看", color = MaterialTheme.colorScheme.onSurface)
            }

            3 -> {
                Icon(
                    CupertinoIcons.Default.Clock,
                    null,
                    Modifier.size(20.dp),
                    MaterialTheme.colorScheme.onSurface
                )
            }

            // Kind 4 is the only icon here tinted with the theme's error color instead of
            // onSurface.
            4 -> {
                Icon(
                    CupertinoIcons.Default.Trash,
                    null,
                    Modifier.size(20.dp),
                    MaterialTheme.colorScheme.error
                )
            }

            5 -> {
                Text("不感兴趣", color = MaterialTheme.colorScheme.onSurface)
            }

            // The AppIcons call is made inside this lambda, so it runs during composition on every
            // recomposition of this branch.
            6 -> {
                Icon(
                    AppIcons.rememberAppVisibilityOffIcon(),
                    null,
                    Modifier.size(20.dp),
                    MaterialTheme.colorScheme.onSurface
                )
            }

            // No tint is passed, so Icon falls back to its default tint from the surrounding
            // content color.
            7 -> {
                Icon(
                    CupertinoIcons.Default.Xmark,
                    contentDescription = "关闭",
                    modifier = Modifier.size(20.dp)
                )
            }

            8 -> {
                Text("发一条友善的评论", fontSize = 14.sp)
            }

            9 -> {
                Icon(
                    AppIcons.rememberAppChevronUpIcon(),
                    contentDescription = "回到顶部"
                )
            }

            // Kind 10 has no branch here because invoke sends it elsewhere before `content` is
            // ever reached.
            11 -> {
                Icon(
                    AppIcons.rememberAppBackIcon(),
                    contentDescription = "返回"
                )
            }

            // A 36.dp moon is centered in a 64.dp rounded box whose fill is the same color at 0.15
            // alpha, so badge and glyph share one hue.
            12 -> {
                Box(
                    modifier = UiHelpers.backgroundRounded(
                        cornerRadius = 16F,
                        modifier = Modifier.size(64.dp),
                        color = Color(0xFF7E57C2).copy(alpha = 0.15F)
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        CupertinoIcons.Filled.Moon,
                        null,
                        Modifier.size(36.dp),
                        Color(0xFF7E57C2)
                    )
                }
            }

            // Kind 13 draws the Material 3 default drag handle for a bottom sheet.
            13 -> {
                BottomSheetDefaults.DragHandle()
            }

            14 -> {
                Text("新建收藏夹")
            }

            15 -> {
                Text("标题")
            }

            16 -> {
                Text("简介 (选填)")
            }

            17 -> {
                Icon(
                    AppIcons.rememberAppBackIcon(),
                    contentDescription = "返回"
                )
            }

            18 -> {
                Text("批量设置分组")
            }

            19 -> {
                Text("批量取消关注")
            }

            // Kinds 25 and 26 share the labelLarge text style, for example for two matching tab
            // labels.
            25 -> {
                Text("UP主榜", style = MaterialTheme.typography.labelLarge)
            }

            26 -> {
                Text("视频队列", style = MaterialTheme.typography.labelLarge)
            }

            27 -> {
                Text("关闭趣味提示？", color = MaterialTheme.colorScheme.onSurface)
            }

            // The embedded "\n\n" places a blank line between the two sentences of the message.
            28 -> {
                Text(
                    text = "关闭后下拉刷新将不再显示趣味消息。\n\n你可以在「设置」中随时重新开启。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            // Any other kind renders nothing
            else -> {}
        }
    }

    /**
     * Fails with a ClassCastException when the first argument is not a Composer or the second is
     * not an Int, since both casts are unchecked until they run.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as Composer
        val changed = second as Int
        return when (kind) {
            // Kinds 10 and 20 to 24 return whatever the forwarded call returns and never reach
            // `content`; for example, kind 22 goes straight to the first slot of the glass video
            // card singleton.
            10 -> `ComposableSingletons$ExposedDropdownMenuPopup_androidKt`.a(composer, changed)
            20 -> `ComposableSingletons$FullscreenPlayerOverlayKt`.firstSlotContent(composer, changed)
            21 -> `ComposableSingletons$FullscreenPlayerOverlayKt`.secondSlotContent(composer, changed)
            22 -> `ComposableSingletons$GlassVideoCardKt`.firstSlotContent(composer, changed)
            23 -> `ComposableSingletons$GlassVideoCardKt`.secondSlotContent(composer, changed)
            24 -> `ComposableSingletons$GlassVideoCardKt`.thirdSlotContent(composer, changed)
            else -> {
                // A composable lambda compiles to (Composer, Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
                // The `content` call itself yields nothing useful, so Unit is given explicitly as
                // the value of this branch to satisfy the non-null Any return type.
                Unit
            }
        }
    }
}
