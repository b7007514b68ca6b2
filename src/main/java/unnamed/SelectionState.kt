/*
 * Holds observable Compose state for a selection screen: the selected item (starting as
 * NoSelection), items, config and filters, plus a handler assigned later.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class SelectionState(config: SelectionConfig, items: List<SelectableItem>) {
    lateinit var handler: SelectionHandler
    val selectedState = mutableStateOf<SelectableItem>(NoSelection)
    val items = mutableStateOf(items)
    val config = mutableStateOf(config)
    val filters = mutableStateOf<Map<String, Any>>(emptyMap())

    fun getSelected(): SelectableItem = selectedState.value
}
