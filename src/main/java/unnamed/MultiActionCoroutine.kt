/*
 * Runs one of seven suspend actions picked by switchIndex, casting captured to the type that
 * action needs. Each action reads the shared force flag in its own way: it can decide whether
 * loading is shown, be sent as a flag, be stored as a boolean setting, or cancel the action. The
 * two list loaders update a view model's _uiState by copying it: they set isLoading, then replace
 * either items or error. The other actions send a request, edit DataStore preferences, toggle a
 * plugin or drive a FadeController. If captured does not match the index, the cast throws.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.android.purebilibili.app.PureApplication
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.Stat
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.data.model.response.WatchLaterItem
import com.android.purebilibili.feature.list.BaseListViewModel
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class MultiActionCoroutine(
    private val switchIndex: Int,
    private val captured: Any?,
    private val force: Boolean
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // Case 1 returns its Result<Unit>, and the other cases return Unit. Any index outside 0 to
        // 5, including negatives, goes to webDavSync.
        return when (switchIndex) {
            0 -> refreshList(captured as BaseListViewModel)
            1 -> setShadow(captured as String)
            2 -> settingsFromProfile(captured as ProfileViewModel)
            3 -> fadeOut(captured as FadeController)
            4 -> sponsorBlock(captured as PureApplication)
            5 -> loadWatchLater(captured as WatchLaterViewModel)
            else -> webDavSync(captured as WebDavBackupViewModel)
        }
    }

    // case 0: reload the list items, showing the loading state when forced or empty
    private suspend fun refreshList(model: BaseListViewModel) {
        // The loading state is shown only when forced or when the list is empty. A refresh of a
        // non-empty list keeps the old items visible and sets no loading flag.
        if (force || model._uiState.value.items.isEmpty()) {
            model._uiState.value = model._uiState.value.copy(isLoading = true, error = null)
        }
        try {
            val fetched = model.fetchItems()
            // The copy is taken from the state as read after the fetch, so other fields changed
            // meanwhile are kept.
            model._uiState.value = model._uiState.value.copy(items = fetched, isLoading = false)
        } catch (e: Exception) {
            e.printStackTrace()
            model._uiState.value = model._uiState.value.copy(
                isLoading = false,
                error = e.message ?: "加载失败"
            )
        }
    }

    // case 1: set the history shadow state
    private suspend fun setShadow(s: String): Result<Unit> {
        return try {
            val response = HistoryRepository.api.setHistoryShadow(force, s)
            // Only code 0 counts as success. A failure with an empty message reports the code
            // instead, so code 5 gives a message ending in ": 5".
            if (response.code == 0) {
                Result.success(Unit)
            } else {
                val msg = response.message
                Result.failure(Exception(if (msg.isNotEmpty()) msg else "设置历史记录状态失败: ${response.code}"))
            }
        } catch (e: Exception) {
            // Exceptions are wrapped in the Result and never reach the caller.
            Result.failure(e)
        }
    }

    // case 2: store a setting for the profile screen
    private suspend fun settingsFromProfile(viewModel: ProfileViewModel) {
        val applicationContext = viewModel.getApplication<Application>()
        // Writes the force value into the settings store through SettingsBooleanEdit.
        applicationContext.settingsDataStore.edit(SettingsBooleanEdit(force, 26, null))
    }

    // case 3: leave the idle phase and run the transition once
    private suspend fun fadeOut(controller: FadeController) {
        val pending: MutableState<Boolean> = controller.isPending
        // The checks run in this order: force cancels the action first, then the phase must be
        // IdlePhase and pending must be true. Pending is cleared before the phase changes, so a
        // repeated call does nothing.
        if (this.force) return
        if (controller.currentPhase() != IdlePhase) return
        if (!pending.value) return
        pending.value = false
        controller.setPhase(TransitionPhase)
        controller.runTransition()
    }

    // case 4: apply the stored sponsor block state, then update the settings
    private suspend fun sponsorBlock(application: PureApplication) {
        // Takes only the first emitted value and casts it to Boolean. A non-Boolean value throws
        // here, before the plugin is touched.
        val enabled = SettingsFlowMap(application.settingsDataStore.data, 12).first() as Boolean
        PluginManager.setEnabled("sponsor_block", enabled)
        // This settings edit runs only after the plugin state has been set.
        application.settingsDataStore.edit(SettingsIntEdit(2, 5, null))
    }

    // case 5: load the watch later list
    private suspend fun loadWatchLater(model: WatchLaterViewModel) {
        // Same rule as the list refresh: a spinner appears only when forced or when nothing has
        // been loaded yet.
        if (force || model._uiState.value.items.isEmpty()) {
            val loading = model._uiState.value.copy(isLoading = true, error = null)
            model._uiState.value = loading
        }
        try {
            val response = NetworkModule.api.getWatchLaterList()
            // The call succeeds only when the code is 0 and data is present. A null list becomes
            // an empty list instead of an error.
            if (response.code == 0 && response.data != null) {
                val watchlater = response.data
                val listItems = watchlater.list
                val videoItems = listItems?.map { item -> this.toVideoItem(item) } ?: emptyList()
                val current2 = model._uiState.value.copy(
                    items = videoItems,
                    total = watchlater.count.takeIf { it > 0 } ?: videoItems.size,
                    isLoading = false
                )
                model._uiState.value = current2
            } else {
                val errMsg = response.message
                val current3 = model._uiState.value.copy(
                    isLoading = false,
                    error = if (errMsg.isBlank()) "加载失败" else errMsg
                )
                model._uiState.value = current3
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val current4 = model._uiState.value.copy(
                isLoading = false,
                error = e.message ?: "加载失败"
            )
            model._uiState.value = current4
        }
    }

    /**
     * Maps a watch-later entry to a VideoItem, using aid for both id and aid. Missing fields
     * become empty strings or zeros, except progress, which becomes -1.
     */
    private fun toVideoItem(item: WatchLaterItem): VideoItem {
        val ownerData = item.owner
        val statData = item.stat
        return VideoItem(
            id = item.aid,
            bvid = item.bvid ?: "",
            aid = item.aid,
            cid = item.cid ?: 0L,
            title = item.title ?: "",
            pic = item.pic ?: "",
            owner = Owner(
                mid = ownerData?.mid ?: 0L,
                name = ownerData?.name ?: "",
                face = ownerData?.face ?: ""
            ),
            stat = Stat(
                view = statData?.view ?: 0,
                danmaku = statData?.danmaku ?: 0,
                reply = statData?.reply ?: 0,
                like = statData?.like ?: 0,
                coin = statData?.coin ?: 0,
                favorite = statData?.favorite ?: 0,
                share = statData?.share ?: 0
            ),
            duration = item.duration ?: 0,
            progress = item.progress ?: -1,
            pubdate = item.pubdate ?: 0L
        )
    }

    // case 6: store a WebDAV backup setting
    private suspend fun webDavSync(viewModel: WebDavBackupViewModel) {
        // Stores the force value in the WebDAV preferences through WebDavBooleanEdit.
        viewModel.appContext.webDavDataStore.edit(WebDavBooleanEdit(force, 4, null))
    }
}
