/*
 * A single Function3 object renders one of several Compose sections from an untyped list, with an
 * integer variant choosing the section. For variants 0 to 6, invoke builds a composable lambda
 * with a private helper and then calls it with the same scope, composer and changed arguments. For
 * 7, 8, 9 and any other value, it hands the list straight to an imported section function and
 * returns that function's result. Items and variant are fixed at construction, so items must hold
 * the element type the chosen variant expects.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.android.purebilibili.feature.video.ui.section.chipFlowContent
import com.android.purebilibili.feature.video.ui.section.expandedListContent
import com.android.purebilibili.feature.video.ui.section.listItemContent
import com.android.purebilibili.feature.video.ui.section.tagFlowContent

/**
 * Shared Function3 body for several composable sections; [variant] selects
 * which section is rendered for [items].
 */
class ComposeSectionRenderer(
    val items: List<*>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The suppression covers the generic list casts, which only check the list itself, so a wrong
     * element type shows up only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Branches 7 and above return early, so the lambda call below runs only for variants 0 to
        // 6; for example, variant 5 builds the same tips box as 4 and 6.
        val content: Any = when (variant) {
            0 -> permissionList(items as List<PermissionEntry>)
            1 -> pluginSummary(items as List<PluginInfo>)
            2 -> skinImagePreviews(items as List<SkinPreviewImage>)
            3 -> overviewChips(items as List<OverviewItem>)
            4, 5, 6 -> tipsBox(items)
            // Here scope must be a FlowRowScope and changed an Int, and whatever tagFlowContent
            // returns is passed back unchanged.
            7 -> return tagFlowContent(items, scope as FlowRowScope, composer as Composer, changed as Int)
            8 -> return chipFlowContent(items, scope as FlowRowScope, composer as Composer, changed as Int)
            // This section expects an AnimatedVisibilityScope rather than a row or list-item
            // scope.
            9 -> return expandedListContent(items, scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
            else -> return listItemContent(items, scope as LazyItemScope, composer as Composer, changed as Int)
        }
        // A composable lambda compiles to a Function3 of (scope, composer, changed)
        (content as Function3<Any?, Composer, Int, Unit>).invoke(scope, composer as Composer, changed as Int)
        // The lambda builders return nothing useful, so Unit is returned for variants 0 to 6.
        return Unit
    }

    /**
     * Hidden entries are filtered out before indexing, so dividers count only visible rows; three
     * entries with the middle one hidden give two rows and one divider.
     */
    private fun permissionList(entries: List<PermissionEntry>): @Composable ColumnScope.() -> Unit = {
        entries.filter { it.visible }.forEachIndexed { index, entry ->
            // divider only between consecutive rows
            if (index > 0) {
                HorizontalDivider()
            }
            // Every row gets the same fixed true and null arguments.
            PermissionRow(entry, true, null)
        }
    }

    /**
     * The text shows the total plugin count and the enabled count, so an empty list gives two
     * zeros.
     */
    private fun pluginSummary(plugins: List<PluginInfo>): @Composable LazyItemScope.() -> Unit = {
        val enabledCount = plugins.count { it.enabled }
        Text(
            text = "${plugins.size} \u4e2a\u63d2\u4ef6\uff0c$enabledCount \u4e2a\u5df2\u542f\u7528",
            modifier = Modifier.padding(start = 32.dp, top = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Each preview is a column 88dp wide, with the image above its label.
     */
    private fun skinImagePreviews(images: List<SkinPreviewImage>): @Composable FlowRowScope.() -> Unit = {
        // at most six previews are shown
        images.take(6).forEach { image ->
            Column(
                modifier = Modifier.width(88.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The background comes after the rounded clip, so it fills only the rounded shape
                // wherever the cropped image does not cover it.
                AsyncImage(
                    model = image.imageUrl,
                    contentDescription = image.label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .roundedClip(8f)
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = image.label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }

    /**
     * One chip is drawn per entry, in list order, with no filtering.
     */
    private fun overviewChips(entries: List<OverviewItem>): @Composable FlowRowScope.() -> Unit = {
        entries.forEach { OverviewChip(it) }
    }

    /**
     * The tips list stays untyped because variants 4, 5 and 6 all share this box.
     */
    private fun tipsBox(tips: List<*>): @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.tipItemModifier()) {
            TipsList(tips)
        }
    }
}
