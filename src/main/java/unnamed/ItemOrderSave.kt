/*
 * Saves the order and visibility of two item lists to settingsDataStore. Each function reads its
 * MutableState values once. It then stores the order as a single comma-joined string and the
 * visible ids as a set, using two separate applyEdit calls.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun saveItemOrderAndVisibility(
    context: Context,
    itemOrder: MutableState<List<String>>,
    visibleItems: MutableState<Set<String>>
) {
    val order = itemOrder.value
    context.settingsDataStore.applyEdit {
        // Item ids must not contain commas, or the joined order cannot be split back correctly.
        this[ITEM_ORDER_KEY] = order.joinToString(",")
    }
    val visible = visibleItems.value
    context.settingsDataStore.applyEdit {
        this[VISIBLE_ITEMS_KEY] = visible
    }
}

suspend fun saveSecondaryItemOrderAndVisibility(
    context: Context,
    itemOrder: MutableState<List<String>>,
    visibleItems: MutableState<Set<String>>
) {
    val order = itemOrder.value
    context.settingsDataStore.applyEdit {
        this[SECONDARY_ITEM_ORDER_KEY] = order.joinToString(",")
    }
    val visible = visibleItems.value
    context.settingsDataStore.applyEdit {
        this[SECONDARY_VISIBLE_ITEMS_KEY] = visible
    }
}
