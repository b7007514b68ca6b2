/*
 * Draws one of a fixed set of small composable fragments, chosen by the constructor's index,
 * behind a generic three-argument function interface. A caller invokes the object with a scope
 * receiver, a Composer and an Int of change flags. invoke hands these to the content lambda, which
 * calls render, which switches on index. Most branches draw a single text label in a RowScope;
 * others draw grid headers, a spacer, an info card or a check icon. The index never changes, so
 * each instance always draws the same fragment, and the scope it receives must match that branch.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.CheckmarkCircle
import io.github.alexzhirkevich.cupertino.icons.outlined.Info
import io.github.alexzhirkevich.cupertino.icons.outlined.Plus
import kotlin.jvm.functions.Function3

/**
 * The index is the only state. It is read on every render and never reassigned, so one instance
 * stands for exactly one branch of render.
 */
class ComposableLambdaDispatcher4(val index: Int): Function3<Any?, Any?, Any?, Any?> {
  @Composable
  private fun markAllReadLabel(scope: RowScope) {
    Text(text = "全部已读")
  }

  @Composable
  private fun clearInterceptLabel(scope: RowScope) {
    Text(text = "清空拦截")
  }

  @Composable
  private fun closeOverlayLabel(scope: RowScope) {
    Text(text = "关闭")
  }

  /**
   * Same text as closeOverlayLabel, but the font size is fixed at 12sp instead of taken from the
   * surrounding style.
   */
  @Composable
  private fun closeOverlayLargeLabel(scope: RowScope) {
    Text(
      text = "关闭",
      fontSize = 12.sp,
    )
  }

  /**
   * Places a 16dp icon, a 4dp gap and a label one after another along the caller's row. Case 28
   * reaches it.
   */
  @Composable
  private fun addRuleButton(scope: RowScope) {
    Icon(imageVector = CupertinoIcons.Default.Plus, contentDescription = null,
        modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text(text = "添加规则")
  }

  // A composable lambda of one parameter is compiled to (scope, Composer, changed).
  private val content: @Composable (Any?) -> Unit = { scope -> render(scope) }

  /**
   * Only p1 is passed on as the scope. p2 must be the active Composer and p3 an Int, or the casts
   * throw ClassCastException before anything is drawn.
   */
  public override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any {
    // The cast treats the one-parameter composable lambda as a plain three-argument function, so
    // it can be called here with the caller's Composer and flags.
    @Suppress("UNCHECKED_CAST")
    val body = content as (Any?, Composer, Int) -> Unit
    body(p1, p2 as Composer, p3 as Int)
    // The drawn content is the only effect. The interface requires a result, so Unit is always
    // returned.
    return Unit
  }

  @Composable
  private fun render(p1: Any?) {
    // Indices 0 to 28 each pick a branch. Every other value, negative ones included, falls to
    // else. For example, index 30 draws the hint text and expects p1 to be a LazyItemScope.
    when (index) {
      0 -> {
        // Each branch casts p1 to the scope type it expects, so a mismatched scope throws
        // ClassCastException. For example, index 1 given a RowScope fails at its cast.
        val `this` = p1 as RowScope
        Text(text = "取消")
      }
      1 -> {
        val `this` = p1 as LazyGridItemScope
        Text(text = "关注",
            style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(8.dp))
      }
      2 -> {
        val `this` = p1 as LazyGridItemScope
        Text(text = "推荐直播",
            style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(8.dp))
      }
      3 -> {
        val `this` = p1 as LazyGridItemScope
        placeholder()
      }
      4 -> {
        val `this` = p1 as LazyGridItemScope
        // Draws nothing visible. It only reserves a full-width, 20dp-high blank area in the grid.
        Box(Modifier.fillMaxWidth().height(20.dp))
      }
      5 -> {
        val `this` = p1 as RowScope
        Icon(imageVector = Icons.Rounded.Refresh, contentDescription = null,
            modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(text = "刷新")
      }
      6 -> {
        val `this` = p1 as RowScope
        Text(text = "刷新统计")
      }
      7 -> {
        val `this` = p1 as RowScope
        Text(text = "重置统计")
      }
      8 -> {
        val `this` = p1 as RowScope
        Text(text = "打开链接")
      }
      9 -> {
        val `this` = p1 as RowScope
        Text(text = "关闭")
      }
      10 -> {
        val `this` = p1 as RowScope
        Text(text = "关闭彩蛋",
            color = MaterialTheme.colorScheme.error)
      }
      11 -> {
        val `this` = p1 as RowScope
        Text(text = "保留彩蛋",
            color = MaterialTheme.colorScheme.primary)
      }
      12 -> {
        val `this` = p1 as RowScope
        Text(text = "⟲", style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(4.dp))
        Text(text = "撤销刷新", style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold)
      }
      13 -> {
        val `this` = p1 as LazyGridItemScope
        // Modifier order matters here. The 8dp bottom padding comes before clip and background, so
        // that gap stays unpainted. The later 16dp padding sits inside the painted card, around
        // the icon and text.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp).clip(appShape(ShapeRole.Card)).background(cardContainerColor).padding(16.dp), horizontalArrangement = Arrangement.Start) {
          Icon(imageVector = CupertinoIcons.Outlined.Info, contentDescription = null,
              modifier = Modifier.size(20.dp),
              tint = MaterialTheme.colorScheme.secondary)
          Spacer(Modifier.width(12.dp))
          Text(text = "图标切换可能需要几秒钟生效，系统可能会短暂卡顿。",
              style = MaterialTheme.typography.bodySmall, color =
                  MaterialTheme.colorScheme.onSurfaceVariant)
        }
      }
      14 -> {
        // Casting to AnimatedVisibilityScope means this branch works only as content of an
        // animated visibility container.
        val `this` = p1 as AnimatedVisibilityScope
        // The background and the border both use cardContainerColor on the same circle, so the 2dp
        // ring matches the fill behind the primary-tinted checkmark.
        Icon(imageVector = CupertinoIcons.Filled.CheckmarkCircle, contentDescription = null,
            modifier = Modifier.size(24.dp).background(cardContainerColor, CircleShape).border(2.dp,
                cardContainerColor, CircleShape), tint = MaterialTheme.colorScheme.primary)
      }
      15 -> {
        val `this` = p1 as RowScope
        Text(text = "重试")
      }
      16 -> {
        val `this` = p1 as RowScope
        Text(text = "加载更多")
      }
      17 -> {
        val `this` = p1 as RowScope
        Text(text = "知道了")
      }
      18 -> {
        val `this` = p1 as RowScope
        Text(text = "删除")
      }
      // Indices 0, 19, 21 and 23 draw the same label, and index 9 draws the same text that case 26
      // draws through closeOverlayLabel.
      19 -> {
        val `this` = p1 as RowScope
        Text(text = "取消")
      }
      20 -> {
        val `this` = p1 as RowScope
        Text(text = "移入")
      }
      21 -> {
        val `this` = p1 as RowScope
        Text(text = "取消")
      }
      22 -> {
        val `this` = p1 as RowScope
        Text(text = "清空")
      }
      23 -> {
        val `this` = p1 as RowScope
        Text(text = "取消")
      }
      24 -> {
        // Cases 24 to 28 pass the cast scope to a helper and return its Unit result. This ends
        // render just as falling out of the when would.
        val p1 = p1 as RowScope
        return markAllReadLabel(p1)
      }
      25 -> {
        val p1 = p1 as RowScope
        return clearInterceptLabel(p1)
      }
      26 -> {
        val p1 = p1 as RowScope
        return closeOverlayLabel(p1)
      }
      27 -> {
        val p1 = p1 as RowScope
        return closeOverlayLargeLabel(p1)
      }
      28 -> {
        val p1 = p1 as RowScope
        return addRuleButton(p1)
      }
      else -> {
        // The fallback expects a LazyItemScope, unlike the grid and row scopes used above, so it
        // works only as a lazy list item.
        val `this` = p1 as LazyItemScope
        Text(text = "点击 + 添加规则",
            style = MaterialTheme.typography.bodyMedium, color =
                MaterialTheme.colorScheme.onSurfaceVariant)
      }
    }
  }
}
