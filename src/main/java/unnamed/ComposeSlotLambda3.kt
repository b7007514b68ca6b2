/*
 * Maps an integer slot code to one fixed composable, so a single class can stand in for many
 * separate click-bound UI lambdas. Each instance keeps its slot and onClick in vals. Calling the
 * instance like a function runs the when block, which picks a text, icon or filled button, a
 * dialog action, a navigation helper or a top app bar. The app-bar branches build their navigation
 * icon by creating another instance with a different slot and the same onClick, so a tap on that
 * icon reaches the owner's callback.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.android.purebilibili.navigation.navigationActionContent
import com.android.purebilibili.navigation.navigationButtonContent
import com.android.purebilibili.navigation.navigationIconContent
import com.android.purebilibili.navigation.navigationSlotContent

// Renders one of several composable slots bound to the same click callback, chosen by [slot].
class ComposeSlotLambda3(
    val slot: Int,
    val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The slot never changes after construction, so an instance renders the same branch on
        // every recomposition. Any value outside 0 to 28, negatives included, falls through to the
        // else bar.
        when (slot) {
            // The button kind varies by slot, but each label comes from a prebuilt content lambda
            // held in a singleton object.
            0 -> TextButton(
                onClick = onClick,
                content = AdFilterPluginSingletons.textButtonContent
            )
            // Slots 1 to 4 hand onClick straight to the navigation helpers, which supply their own
            // layout.
            1 -> navigationButtonContent(onClick)
            2 -> navigationIconContent(onClick)
            3 -> navigationActionContent(onClick)
            4 -> navigationSlotContent(onClick)
            // Slot 5 nests slot 6, and that icon button gets this instance's onClick, so tapping
            // the bar's navigation icon fires it.
            5 -> AdaptiveTopAppBar(
                "@我",
                navigationIcon = { ComposeSlotLambda3(6, onClick)() }
            )
            // Reached both directly and as the navigation icon of slot 5.
            6 -> IconButton(
                onClick = onClick,
                content = AtMeScreenSingletons.iconButtonContent
            )
            7 -> TextButton(
                onClick = onClick,
                content = ComposableSingletons9.textButtonContent
            )
            // Same nesting as slot 5, here with slot 10. The container is transparent both at rest
            // and when scrolled, so content behind the bar stays visible.
            8 -> AdaptiveTopAppBar(
                "番剧详情",
                navigationIcon = { ComposeSlotLambda3(10, onClick)() },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent
                )
            )
            9 -> TextButton(
                onClick = onClick,
                content = BangumiDetailScreenSingletons.textButtonContent
            )
            // Reached both directly and as the navigation icon of slot 8.
            10 -> IconButton(
                onClick = onClick,
                content = BangumiDetailScreenSingletons.iconButtonContent
            )
            11 -> TextButton(
                onClick = onClick,
                content = BangumiPlayerContentSingletons.textButtonContent
            )
            12 -> IconButton(
                onClick = onClick,
                content = ComposeLambdaHolder2.iconButtonContent
            )
            // Passes onClick and null by position, with the action's content as the third
            // argument.
            13 -> IOSDialogAction(
                onClick,
                null,
                CacheClearContent.actionContent
            )
            14 -> IconButton(
                onClick = onClick,
                content = CategoryScreenSingletons.iconButtonContent
            )
            15 -> IconButton(
                onClick = onClick,
                content = ChatScreenSingletons.iconButtonContent
            )
            16 -> TextButton(
                onClick = onClick,
                content = CoinDialogContent.textButtonContent
            )
            17 -> TextButton(
                onClick = onClick,
                content = CommentFraudDialogSingletons.textButtonContent
            )
            18 -> TextButton(
                onClick = onClick,
                content = ReportReasonContent.textButtonContent
            )
            19 -> IconButton(
                onClick = onClick,
                content = CommonListIconContent.iconButtonContent
            )
            20 -> TextButton(
                onClick = onClick,
                content = ComposableSingletons10.textButtonContent
            )
            // Nests slot 22 for the icon. Only the resting container color is set, to the theme
            // surface, so the scrolled color keeps its default.
            21 -> AdaptiveTopAppBar(
                "离线缓存",
                navigationIcon = { ComposeSlotLambda3(22, onClick)() },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface
                )
            )
            // Reached both directly and as the navigation icon of slot 21.
            22 -> IconButton(
                onClick = onClick,
                content = ComposableSingletonsA.firstComposable
            )
            23 -> IconButton(
                onClick = onClick,
                content = ExternalPlayerIconContent.iconButtonContent
            )
            // The only filled Button. It spans the full width, rounds its corners by 12 dp and
            // uses a fixed ARGB container color instead of a theme color.
            24 -> Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF7E57C2)
                ),
                content = RestReminderContent.buttonContent
            )
            25 -> TextButton(
                onClick = onClick,
                content = CreateFolderContent.textButtonContent
            )
            26 -> IconButton(
                onClick = onClick,
                content = EmptyListContent.iconButtonContent
            )
            27 -> TextButton(
                onClick = onClick,
                content = HomeFeedAnonymizerPluginSingletons.textButtonContent
            )
            // Slot 28 is the highest explicit code. The else bar after it takes its navigation
            // icon from DialogButtonContent with code 0, not from another instance of this class.
            28 -> IconButton(
                onClick = onClick,
                content = InboxIconContent.iconButtonContent
            )
            else -> AdaptiveTopAppBar(
                "收到的赞",
                navigationIcon = { DialogButtonContent(0, onClick)() }
            )
        }
    }
}
