package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A page's top bar pieces as (Composer, Int) lambdas: kind 3 is the back button alone (the subtitle is its
 * description), any other kind the whole bar, the title with its back button.
 */
class TitleContent private constructor(val title: String, val onBack: Function0<*>, val subtitle: String?, val kind: Int) :
    Function2<Composer, Int, Unit> {
    constructor(title: String, onBack: Function0<*>, kind: Int) : this(title, onBack, null, kind)
    constructor(onBack: Function0<*>, subtitle: String, kind: Int) : this("", onBack, subtitle, kind)

    override fun invoke(composer: Composer, changed: Int) {
        val back: @Composable () -> Unit = {
            IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = subtitle ?: "返回") }
        }
        val content: @Composable () -> Unit = if (kind == 3) back else ({ AdaptiveTopAppBar(title, navigationIcon = back) })
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
