package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkCircleFill

/** The icons of the bangumi search bar's two buttons: back and clearing the field. */
object BangumiSearchBarContents {
    val leadingButtonContent: @Composable () -> Unit = { Icon(CupertinoIcons.Default.ChevronBackward, contentDescription = "返回") }
    val clearButtonContent: @Composable () -> Unit = { Icon(CupertinoIcons.Default.XmarkCircleFill, contentDescription = "清除") }
}

/** The search bar's submit of [query] to [onSearch]: the keyboard's search action (kind 0) and 搜索 (kind 1). */
class SearchSubmitListener(private val onSearch: (String) -> Unit, private val query: String, @Suppress("unused") private val kind: Int) :
    (KeyboardActionScope) -> Unit, () -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onSearch(query)
    override fun invoke() = onSearch(query)
}

/** The search bar's clear button: empties the field. */
class ClearQueryAction(private val onQueryChange: (String) -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onQueryChange("")
}

/** The search bar's texts: the field's decoration with its hint while [query] is empty (kind 5), and the button's 搜索 (kind 6). */
class SearchBarTextContent(private val query: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(inner: Any?, composer: Composer, changed: Int) = (@Composable {
        if (kind == 6) Text("搜索") else Box(contentAlignment = Alignment.CenterStart) {
            if (query.isEmpty()) Text("搜索番剧", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
            (inner as @Composable () -> Unit)()
        }
    } as (Composer, Int) -> Unit).invoke(composer, 1)
}
