/*
 * Loads entry data into Compose states and connects a home change stream to a collector.
 * loadEntryStates refreshes the source, copies its snapshot fields into the given states, loads
 * two lists from EntryStore, then replaces the extra list with a merged one. collectHomeState
 * passes every observed change to a HomeStateCollector built from its own arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.android.purebilibili.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新 [source] 并写入各状态，随后加载两组列表并合并结果
 */
internal suspend fun loadEntryStates(
    source: EntrySource,
    context: Context,
    primaryState: MutableState<String>,
    secondaryState: MutableState<String>,
    tertiaryState: MutableState<String>,
    entriesState: MutableState<List<String>>,
    extraState: MutableState<String>,
    itemsState: MutableState<List<String>>,
    extraItemsState: MutableState<List<String>>,
) {
    // Refresh runs before any snapshot read, so each state below gets the refreshed snapshot
    // values.
    source.refresh()
    primaryState.value = source.snapshot.primary
    secondaryState.value = source.snapshot.secondary
    tertiaryState.value = source.snapshot.tertiary
    entriesState.value = source.snapshot.entries
    extraState.value = source.snapshot.extra
    // These two lists come from EntryStore through the context, not from the snapshot.
    itemsState.value = EntryStore.loadItems(context)
    extraItemsState.value = EntryStore.loadExtraItems(context)
    // Reads back the values just written so the merge combines stored items, stored extra items
    // and snapshot entries.
    val items = itemsState.value
    val entries = entriesState.value
    val extraItems = extraItemsState.value
    // extraItemsState is written twice; its final value is the merged list, not the raw list
    // loaded above.
    extraItemsState.value = mergeItems(items, extraItems, entries, context)
}

/**
 * 收集 [source] 的变化并更新首页状态；[source] 为空时不做任何事
 */
internal suspend fun CoroutineScope.collectHomeState(
    source: HomeSource?,
    primaryMap: Map<*, *>,
    secondaryMap: Map<*, *>,
    viewModel: HomeViewModel,
    primaryOffset: MutableFloatState,
    extraState: MutableState<*>,
    secondaryOffset: MutableFloatState,
    primaryValue: State<*>,
    secondaryValue: State<*>,
) {
    // A null source returns at once; otherwise the call suspends while the stream is collected,
    // and the receiver scope goes to the collector.
    if (source != null) {
        observeChanges(source).collect(
            HomeStateCollector(
                this,
                primaryMap,
                secondaryMap,
                viewModel,
                primaryOffset,
                extraState,
                secondaryOffset,
                primaryValue,
                secondaryValue
            )
        )
    }
}
