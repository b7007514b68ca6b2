/*
 * Draws one of several fixed Compose UI pieces, picked by caseIndex and tinted with the colour
 * packed in tintColor. The class is itself a (Composer, Int) function, so a caller runs it with
 * the current composer and an int argument, and it emits UI into that composer. Cases 0 and 2 hand
 * both constructor values straight to outside functions. Every other case runs the private content
 * lambda, whose when block picks the layout. Both constructor values are read-only, so each
 * instance always draws the same piece.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EmojiEmotions
import androidx.compose.material.icons.outlined.ThumbUpOffAlt
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.video.ui.section.AiSummarySection

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.IcloudAndArrowDown
import io.github.alexzhirkevich.cupertino.icons.outlined.Lightbulb
import io.github.alexzhirkevich.cupertino.icons.outlined.Plus

/**
 * Pairs a colour-or-number value with a case selector. Any caseIndex that is not 0, 2 or 1 to 13
 * (for example -1 or 99) falls through to the else branch and shows the settings icon.
 */
class ComposeContentRenderer(
    val tintColor: Long,
    val caseIndex: Int,
) : Function2<Composer, Int, Any?> {

    // Content for every case except 0 and 2; tintColor holds the packed Color value.
    private val content: @Composable () -> Unit = {
        when (caseIndex) {
            // Case 1 is a padded hint row: a 20dp lightbulb, a 12dp gap, then small
            // secondary-coloured text.
            1 -> Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toULong keeps the same 64 bits rather than changing the value, so a negative
                // Long is still read as the same packed colour: -1L becomes ULong.MAX_VALUE.
                Icon(
                    imageVector = CupertinoIcons.Default.Lightbulb,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color(tintColor.toULong())
                )
                // Fixed 12dp gap keeps the text from touching the icon. Start arrangement means it
                // sits directly after the icon.
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "关闭动画可以减少电量消耗，提升流畅度",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Cases 3 and 4 differ only in image and description. Both are 22dp and tinted the
            // same way.
            3 -> Icon(
                imageVector = Icons.Outlined.EmojiEmotions,
                contentDescription = "表情",
                modifier = Modifier.size(22.dp),
                tint = Color(tintColor.toULong())
            )
            4 -> Icon(
                imageVector = Icons.Outlined.ThumbUpOffAlt,
                contentDescription = "点赞",
                modifier = Modifier.size(22.dp),
                tint = Color(tintColor.toULong())
            )
            // Here tintColor is printed as a decimal number in front of the fixed text, not read
            // as a colour. For example, 30 gives the text "30" followed by the suffix.
            5 -> Text(
                text = "${tintColor}分钟后关闭",
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)
            )
            6 -> {
                // Unlike case 1, no size modifier is given, so the icon keeps Icon's default size.
                Icon(
                    imageVector = CupertinoIcons.Default.Lightbulb,
                    contentDescription = null,
                    tint = Color(tintColor.toULong())
                )
            }
            7 -> {
                // fillMaxWidth lets the row span its parent, which the weighted column below needs
                // so the trailing icon lands at the far edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Converted once and shared by the tile background and both icons, so they
                    // always match.
                    val rendererTint = Color(tintColor.toULong())
                    // 36dp rounded tile. The background uses the tint at 12% alpha, so a fully
                    // opaque tint still gives a pale backdrop behind the full-strength icon.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clipRounded(10f)
                            .background(rendererTint.copy(alpha = 0.12f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = CupertinoIcons.Default.IcloudAndArrowDown,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = rendererTint
                        )
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    // weight(1f) gives the text column all width left after the tile, the gap and
                    // the plus icon. Long text wraps here instead of pushing the plus icon
                    // off-screen.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = "导入外部插件",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = "通过链接安装 JSON 规则插件，安装前预览能力",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Trailing 24dp icon, placed after the weighted column so it stays at the
                    // row's end.
                    Icon(
                        imageVector = CupertinoIcons.Default.Plus,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = rendererTint
                    )
                }
            }
            8 -> {
                // Case 8 centres a 21dp photo icon in a Box. Case 9 below shows the same image and
                // description at default size with no wrapper.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AppIcons.rememberAppPhotoIcon(currentComposer),
                        contentDescription = "背景装扮",
                        modifier = Modifier.size(21.dp),
                        tint = Color(tintColor.toULong())
                    )
                }
            }
            9 -> Icon(
                imageVector = AppIcons.rememberAppPhotoIcon(currentComposer),
                contentDescription = "背景装扮",
                tint = Color(tintColor.toULong())
            )
            // Cases 10 to 13 and the else branch differ only in the image and description passed
            // to Icon. Each AppIcons call receives currentComposer, the composer active while this
            // lambda is composing.
            10 -> Icon(
                imageVector = AppIcons.rememberAppSettingsIcon(currentComposer),
                contentDescription = "Settings",
                tint = Color(tintColor.toULong())
            )
            11 -> Icon(
                imageVector = AppIcons.rememberAppBackIcon(currentComposer),
                contentDescription = "Back",
                tint = Color(tintColor.toULong())
            )
            // Same image as case 11, but with a different content description.
            12 -> Icon(
                imageVector = AppIcons.rememberAppBackIcon(currentComposer),
                contentDescription = "返回",
                tint = Color(tintColor.toULong())
            )
            13 -> Icon(
                imageVector = AppIcons.rememberAppPhotoIcon(currentComposer),
                contentDescription = "换壁纸",
                tint = Color(tintColor.toULong())
            )
            else -> Icon(
                imageVector = AppIcons.rememberAppSettingsIcon(currentComposer),
                contentDescription = "设置",
                tint = Color(tintColor.toULong())
            )
        }
    }

    /**
     * The returned value is Unit for every case except 0 and 2, whose calls' results are passed
     * back unchanged.
     */
    override fun invoke(composer: Composer, intValue: Int): Any? {
        when (caseIndex) {
            // tintColor, composer and intValue go through as they are, and nothing in content runs
            // for this case.
            0 -> return AiSummarySection(tintColor, composer, intValue)
            // Returns early, like case 0, so the content lambda is skipped here as well.
            2 -> return DateRangePickerDefaults.b(tintColor, composer, intValue)
        }
        // A composable lambda is compiled to a (Composer, Int) function, so it is run with the given composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?).invoke(composer, intValue)
        // Whatever the lambda returned is dropped, and callers always see Unit for content cases.
        return Unit
    }
}
