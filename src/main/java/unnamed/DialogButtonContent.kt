/*
 * Draws one of many small UI pieces, chosen by an integer fixed at construction, and wires one
 * click callback into each. Most branches wrap a content lambda from another object in an
 * IconButton or a TextButton, with the callback as onClick. Branches 13 and 18 draw a TitleTopBar
 * whose navigation icon is a new instance of this class at the next index, 14 or 19, so that icon
 * runs the same callback. Branch 16 builds a full-screen overlay instead of a button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.purebilibili.R

// Shared composable content for several screens; the index selects which one is drawn.
class DialogButtonContent(
    val `$textModifier`: Int,
    val `$button`: kotlin.jvm.functions.Function0<kotlin.Unit>
) : @Composable () -> Unit {
    /**
     * Because the selector never changes after construction, a given instance always draws the
     * same branch each time Compose invokes it.
     */
    @Composable
    override fun invoke() {
        // The selector is not range-checked. Values 0 to 20 have their own branches, and any other
        // value, negative ones included, draws the else branch.
        when (`$textModifier`) {
            0 -> {
                // IconButton branches take the icon-only contents: 0, 5, 8, 11, 14, 15, 19, 20 and
                // else. The other button branches use TextButton.
                IconButton(onClick = `$button`, content = LikeMeIconContent.iconButtonContent)
            }

            1 -> {
                TextButton(onClick = `$button`, content = LiveReportDialogContent.textButtonContent)
            }

            2 -> {
                // Branches 2, 3 and 4 show different content from one object but share the same
                // callback, so what a tap does depends only on the callback passed in.
                TextButton(onClick = `$button`, content = LivePlayerDialogContent.shutdownTimerButtonContent)
            }

            3 -> {
                TextButton(onClick = `$button`, content = LivePlayerDialogContent.danmakuSettingsButtonContent)
            }

            4 -> {
                TextButton(onClick = `$button`, content = LivePlayerDialogContent.playerInfoButtonContent)
            }

            5 -> {
                IconButton(onClick = `$button`, content = PartitionIconContent.iconButtonContent)
            }

            6 -> {
                TextButton(onClick = `$button`, content = ButtonIcons2.testResultButtonContent)
            }

            7 -> {
                // Branches 7 to 11 all take their content from EmptyContent, mixing text and icon
                // buttons.
                TextButton(onClick = `$button`, content = EmptyContent.editAccountButtonContent)
            }

            8 -> {
                IconButton(onClick = `$button`, content = EmptyContent.profileIconButtonContent)
            }

            9 -> {
                TextButton(onClick = `$button`, content = EmptyContent.accountSwitchFirstButtonContent)
            }

            10 -> {
                TextButton(onClick = `$button`, content = EmptyContent.accountSwitchSecondButtonContent)
            }

            11 -> {
                IconButton(onClick = `$button`, content = EmptyContent.profileSecondIconButtonContent)
            }

            12 -> {
                TextButton(onClick = `$button`, content = ReleaseDisclaimerContent.textButtonContent)
            }

            13 -> {
                // For example, DialogButtonContent(13, cb) draws the bar, and its icon is
                // DialogButtonContent(14, cb), which is an IconButton with ReplyMeIconContent
                // whose onClick is cb.
                TitleTopBar("回复我的", navigationIcon = DialogButtonContent(14, `$button`))
            }

            14 -> {
                IconButton(onClick = `$button`, content = ReplyMeIconContent.iconButtonContent)
            }

            15 -> {
                IconButton(onClick = `$button`, content = SearchTrendingIconContent.iconButtonContent)
            }

            16 -> {
                // The 90%-opaque black box fills the space it is given and centres the column
                // inside it.
                Box(modifier = Modifier.fillMaxSize().background(color = Color.Black.copy(alpha = 0.9f)), contentAlignment = Alignment.Center) {
                    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(contentAlignment = Alignment.TopStart) {
                            // aspectRatio(1.0f) makes the height equal the width, which is 85% of
                            // the available width. Tapping the image also runs the callback.
                            Image(painter = painterResource(R.drawable.author_qr), contentDescription = "打赏二维码", modifier = Modifier.fillMaxWidth(fraction = 0.85f).aspectRatio(1.0f).clip(shape = appShape(ShapeRole.Dialog)).clickable { `$button`() }, contentScale = ContentScale.Fit)
                            // Declared after the image inside a TopStart box, so it sits over the
                            // image's top-left corner. Padding comes before background, which
                            // leaves an 8dp gap outside the 32dp translucent circle.
                            IconButton(onClick = `$button`, content = DialogActions.closeIconContent, modifier = Modifier.padding(all = 8.dp).background(color = Color.Black.copy(alpha = 0.3f), shape = CircleShape).size(size = 32.dp))
                        }
                        Spacer(modifier = Modifier.height(height = 24.dp))
                        Text(text = "感谢您的支持！", color = Color.White.copy(alpha = 0.9f), style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                        Spacer(modifier = Modifier.height(height = 8.dp))
                        Text(text = "点击二维码或关闭按钮退出", color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }

            17 -> {
                TextButton(onClick = `$button`, content = SponsorBlockDialogContent.textButtonContent)
            }

            18 -> {
                // Follows the same pattern as branch 13, with index 19 supplying the navigation
                // icon.
                TitleTopBar("系统通知", navigationIcon = DialogButtonContent(19, `$button`))
            }

            19 -> {
                IconButton(onClick = `$button`, content = SystemNoticeIconContent.iconButtonContent)
            }

            20 -> {
                IconButton(onClick = `$button`, content = ButtonLabelConstants.iconButtonContent)
            }

            else -> {
                // Also used for every unmatched selector value.
                IconButton(onClick = `$button`, content = WebViewIconContent.iconButtonContent)
            }
        }
    }
}
