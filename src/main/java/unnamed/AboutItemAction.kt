package unnamed

import androidx.compose.runtime.MutableState

/**
 * A touch on an about row that has a detail (源码一致性 kind 0, 构建来源 kind 1): the row's texts, value first,
 * go to [detailState], which shows them.
 */
class AboutItemAction(private val value: String?, private val detail: String?, private val detailState: MutableState<*>?, private val kind: Int) :
    () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (detailState as MutableState<Any?>?)?.value = listOfNotNull(value, detail).joinToString("\n")
    }
}

/** The SHA-256 row's touch (kind 29): the hash, its second value and the detail go to [detailState]. */
class StateTextAction(
    private val value: String?, private val extra: String?, private val detail: String?, private val detailState: MutableState<*>?, private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (detailState as MutableState<Any?>?)?.value = listOfNotNull(value, extra, detail).joinToString("\n")
    }
}
