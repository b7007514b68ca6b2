/*
 * Renders one fixed piece of composable content chosen by an integer id, using the scope, composer
 * and change flags the caller passes in. The class implements Function3, so an instance can go
 * wherever a three-argument composable lambda of that shape is expected. Its invoke method
 * switches on __id, builds a lambda typed for that branch's receiver scope, and forwards all three
 * arguments through invokeComposable. The id is set at construction, so one instance always
 * renders the same content. The branches use three receiver scopes: grid item, list item and row.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.home.components.cards.cancelText
import com.android.purebilibili.feature.home.components.cards.removeText

import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Photo

// Dispatches (scope, composer, changed) to one of several composable content lambdas chosen by id.
class ComposableLambdaDispatcher3(val __id: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The chosen lambda's result is returned as is. Any id outside 0 through 28, negative ones
     * included, goes to the else branch, which renders VideoContentPlaceholder as list-item
     * content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (__id) {
        // Ids 0 and 6 render the same loading footer in a grid item.
        0 -> invokeComposable<LazyGridItemScope>(p1, p2, p3) { FeedLoadingFooter() }
        // Ids 1 through 5 all render EmptyUgcCollectionPanel. Only the title and description
        // strings differ, with one pair for each kind of empty list.
        1 -> invokeComposable<LazyGridItemScope>(p1, p2, p3) { EmptyUgcCollectionPanel(
    containerTitle = "暂无合集内容",
    description = "这个合集暂时没有可展示的视频"
) }
        2 -> invokeComposable<LazyGridItemScope>(p1, p2, p3) { EmptyUgcCollectionPanel(
    containerTitle = "暂无系列内容",
    description = "这个系列暂时没有可展示的视频"
) }
        3 -> invokeComposable<LazyGridItemScope>(p1, p2, p3) { EmptyUgcCollectionPanel(
    containerTitle = "该分类暂未开放",
    description = "当前仓库还没有为这个投稿分类补齐独立列表视图"
) }
        4 -> invokeComposable<LazyGridItemScope>(p1, p2, p3) { EmptyUgcCollectionPanel(
    containerTitle = "暂无收藏夹",
    description = "该用户还没有公开的收藏夹"
) }
        5 -> invokeComposable<LazyGridItemScope>(p1, p2, p3) { EmptyUgcCollectionPanel(
    containerTitle = "暂无追番",
    description = "这个 UP 还没有公开的追番内容"
) }
        6 -> invokeComposable<LazyGridItemScope>(p1, p2, p3) { FeedLoadingFooter() }
        // Ids 7, 8 and 10 render the same icon-plus-label content. The 8 dp spacer keeps the text
        // clear of the icon when a Row hosts them.
        7 -> invokeComposable<RowScope>(p1, p2, p3) {
    Icon(CupertinoIcons.Default.Photo, null)
    Spacer(Modifier.width(8.dp))
    Text("从相册选择")
}
        8 -> invokeComposable<RowScope>(p1, p2, p3) {
    Icon(CupertinoIcons.Default.Photo, null)
    Spacer(Modifier.width(8.dp))
    Text("从相册选择")
}
        // Ids 9 and 14 both show only the retry label.
        9 -> invokeComposable<RowScope>(p1, p2, p3) {
    Text("重试")
}
        10 -> invokeComposable<RowScope>(p1, p2, p3) {
    Icon(CupertinoIcons.Default.Photo, null)
    Spacer(Modifier.width(8.dp))
    Text("从相册选择")
}
        // Ids 11 and 12 render identical content. Id 13 is a single acknowledgement label.
        11 -> invokeComposable<RowScope>(p1, p2, p3) { Text("分享统计图片") }
        12 -> invokeComposable<RowScope>(p1, p2, p3) { Text("分享统计图片") }
        13 -> invokeComposable<RowScope>(p1, p2, p3) { Text("知道了") }
        14 -> invokeComposable<RowScope>(p1, p2, p3) {
    Text("重试")
}
        // Ids 15, 24 and 25 emit nothing, so the slot that hosts them stays empty.
        15 -> invokeComposable<RowScope>(p1, p2, p3) { }
        // Ids 16, 17 and 26 fill the item width and center their child. Their padding differs: 12
        // dp on all sides here, 24 dp for the empty-recommendation message, and 16 dp top and
        // bottom only for the circular indicator.
        16 -> invokeComposable<LazyItemScope>(p1, p2, p3) { Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
    CupertinoActivityIndicator()
} }
        17 -> invokeComposable<LazyItemScope>(p1, p2, p3) { Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
    Text(text = "暂时没有推荐视频", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
} }
        // Ids 18 through 20 use a chip as a static label. Because enabled is false, the explicit
        // disabled container and label colors are the ones drawn, and the empty onClick is never
        // reached.
        18 -> invokeComposable<LazyItemScope>(p1, p2, p3) { Box(modifier = ModifierHelper.styled(Modifier), contentAlignment = Alignment.TopStart) {
    ElevatedAssistChip(onClick = {}, enabled = false, label = { Text("基础技巧") }, colors = AssistChipDefaults.elevatedAssistChipColors(disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh, disabledLabelColor = MaterialTheme.colorScheme.onSurface))
} }
        19 -> invokeComposable<LazyItemScope>(p1, p2, p3) { Box(modifier = ModifierHelper.styled(Modifier), contentAlignment = Alignment.TopStart) {
    ElevatedAssistChip(onClick = {}, enabled = false, label = { Text("隐藏技巧") }, colors = AssistChipDefaults.elevatedAssistChipColors(disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh, disabledLabelColor = MaterialTheme.colorScheme.onSurface))
} }
        20 -> invokeComposable<LazyItemScope>(p1, p2, p3) { Box(modifier = ModifierHelper.styled(Modifier), contentAlignment = Alignment.TopStart) {
    ElevatedAssistChip(onClick = {}, enabled = false, label = { Text("进阶玩法") }, colors = AssistChipDefaults.elevatedAssistChipColors(disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh, disabledLabelColor = MaterialTheme.colorScheme.onSurface))
} }
        // Ids 21 through 23 are plain button labels for a clear action, confirm and cancel.
        21 -> invokeComposable<RowScope>(p1, p2, p3) { Text(text = "清空本地推荐画像与反馈") }
        22 -> invokeComposable<RowScope>(p1, p2, p3) { Text(text = "确定") }
        23 -> invokeComposable<RowScope>(p1, p2, p3) { Text(text = "取消") }
        24 -> invokeComposable<RowScope>(p1, p2, p3) { }
        25 -> invokeComposable<RowScope>(p1, p2, p3) { }
        26 -> invokeComposable<LazyItemScope>(p1, p2, p3) { Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
} }
        // Ids 27 and 28 get their text from the shared removeText and cancelText helpers imported
        // from the home cards package.
        27 -> invokeComposable<RowScope>(p1, p2, p3) { removeText() }
        28 -> invokeComposable<RowScope>(p1, p2, p3) { cancelText() }
        else -> invokeComposable<LazyItemScope>(p1, p2, p3) { VideoContentPlaceholder() }
    }
}

// A composable lambda compiles to a Function3 of (scope, composer, changed); call it with the given arguments.
@Suppress("UNCHECKED_CAST")
private fun <S> invokeComposable(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit): Any? =
    (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
