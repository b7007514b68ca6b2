/*
 * Three independent suspend routines. The first saves which favorite folders a video belongs to
 * and updates PlayerViewModel state. The second downloads danmaku segments to disk and writes a
 * JSON manifest. The third exports the current settings, grouped by category, as a JSON payload.
 * Saving sets a flag before the remote sync, and only success touches folders, saved ids, the
 * event counter and the dialog. Downloading reports each stage through a callback and runs every
 * network fetch on the IO dispatcher.
 */
package unnamed

import android.content.Context
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class PlayerSuspendTask {

    suspend fun saveFavoriteFolders(
        viewModel: PlayerViewModel,
        aid: Long,
        change: FavoriteFolderChange,
        selected: Set<Long>,
        currentAid: Long?,
        previous: Set<Long>
    ) {
        // Set before the sync suspends and cleared at the end after either outcome, so the UI can
        // show progress while the call is in flight.
        viewModel._isSavingFavoriteFolders.value = true
        val result = viewModel.interactionUseCase.syncSets(
            aid = aid,
            add = change.addedIds,
            remove = change.removedIds
        )
        result.onSuccess {
            viewModel.lastSavedFavoriteFolderIds = selected
            // Each folder's isFavorited becomes 1 or 0 from whether its resolved id is in
            // selected; e.g. selected {5, 9} marks folders resolving to 5 and 9 as 1 and all
            // others as 0.
            viewModel._favoriteFolders.update { folders ->
                folders.map { folder ->
                    folder.copy(isFavorited = if (selected.contains(resolveFavoriteFolderId(folder))) 1 else 0)
                }
            }
            // Only refresh the on-screen favorite state when the save belongs to the shown video
            if (currentAid != null && aid > 0L && aid == currentAid) {
                viewModel.applyFavoriteSaveUiState(previous, selected)
            }
            // Bumping the counter before building the event gives each save a distinct version,
            // even when the aid and the favorited outcome repeat.
            viewModel.favoriteFolderSaveEventVersion += 1L
            viewModel._favoriteFolderSaveEvent.value = FavoriteFolderSaveEvent(
                aid = aid,
                version = viewModel.favoriteFolderSaveEventVersion,
                isFavorited = selected.isNotEmpty()
            )
            viewModel.dismissFavoriteFolderDialog()
            // An empty selection, meaning every folder was removed, gets a different message from
            // a non-empty one.
            val successMessage = if (selected.isEmpty()) "已取消收藏" else "收藏设置已保存"
            viewModel.toast(successMessage)
        }
        // On failure the folders, the saved ids and the dialog stay as they were; only a toast
        // with the error message appears.
        result.onFailure { error ->
            viewModel.toast("收藏失败: ${error.message}")
        }
        viewModel._isSavingFavoriteFolders.value = false
    }

    suspend fun downloadDanmaku(
        task: DownloadTask,
        report: (DownloadAssetStatus) -> Unit,
        output: File
    ): DanmakuDownloadResult {
        // When the task's options turn danmaku off, this reports SKIPPED and returns no segment
        // paths and no manifest.
        if (!task.options.downloadDanmaku) {
            report(DownloadAssetStatus(DownloadAssetType.DANMAKU, DownloadAssetState.SKIPPED))
            return DanmakuDownloadResult(emptyList(), null)
        }
        report(DownloadAssetStatus(DownloadAssetType.DANMAKU, DownloadAssetState.DOWNLOADING))
        // Negative durations clamp to 0; e.g. 125 seconds gives 125000 ms.
        val durationMillis = task.durationSeconds.coerceAtLeast(0) * 1000L
        // Without a positive aid the view lookup is skipped, so segmentTotal is null and the
        // special-URL list is empty.
        val viewInfo = if (task.aid <= 0L) {
            null
        } else {
            withContext(Dispatchers.IO) {
                DanmakuDownloadApi.fetchView(task.cid, task.aid)
            }
        }
        val segmentTotal = viewInfo?.segmentInfo?.total?.toInt()
        val segments = withContext(Dispatchers.IO) {
            DanmakuDownloadApi.fetchSegments(task.cid, durationMillis, segmentTotal)
        }
        val specialUrls = viewInfo?.specialUrls ?: emptyList()
        val specialSegments = withContext(Dispatchers.IO) {
            DanmakuDownloadApi.fetchSpecialDanmaku(specialUrls)
        }
        // Regular segments come first, then special ones, and this order sets the numbers of the
        // files written below.
        val allSegments = segments + specialSegments
        // An empty combined list is reported as FAILED and returns the same empty result as the
        // skipped case.
        if (allSegments.isEmpty()) {
            report(DownloadAssetStatus(DownloadAssetType.DANMAKU, DownloadAssetState.FAILED))
            return DanmakuDownloadResult(emptyList(), null)
        }
        val danmakuDir = File(output, "danmaku")
        danmakuDir.mkdirs()
        // Files are numbered from 1, e.g. the third entry becomes prefix_seg_3.pb, and the
        // returned paths keep the list order.
        val segmentPaths = allSegments.mapIndexed { index, bytes ->
            val segmentFile = File(danmakuDir, task.fileNamePrefix() + "_seg_" + (index + 1) + ".pb")
            segmentFile.writeBytes(bytes)
            segmentFile.absolutePath
        }
        val manifestFile = File(danmakuDir, task.fileNamePrefix() + "_manifest.json")
        val manifest = DanmakuManifest(
            task.bvid,
            task.cid,
            task.aid,
            durationMillis,
            segmentPaths,
            System.currentTimeMillis()
        )
        manifestFile.writeText(danmakuManifestJson.encodeToString(manifest))
        // Both byte figures passed here are the summed size of all segments, followed by the
        // manifest path and the segment count.
        report(
            DownloadAssetStatus(
                DownloadAssetType.DANMAKU,
                DownloadAssetState.COMPLETED,
                allSegments.sumOf { it.size.toLong() },
                allSegments.sumOf { it.size.toLong() },
                manifestFile.absolutePath,
                segmentCount = allSegments.size
            )
        )
        return DanmakuDownloadResult(segmentPaths, manifestFile.absolutePath)
    }

    suspend fun exportSettings(
        profileLabel: String,
        manager: SettingsShareManager
    ): SettingsFileExportPayload {
        val exportedAtMillis = System.currentTimeMillis()
        // The ISO-8601 text and the file name come from the same instant, so they always agree.
        val exportedAtText = Instant.ofEpochMilli(exportedAtMillis).toString()
        val settingsMap = SettingsHelper.loadSettings(manager.context as Context)
        // Indexing the definitions by key lets each stored setting find its category; keys with no
        // definition are dropped by the return@forEach.
        val index = SettingsHelper.all().associateBy(SettingKey::key)
        // linkedMapOf keeps each section in the iteration order of settingsMap.
        val sectionA = linkedMapOf<String, JsonElement>()
        val sectionB = linkedMapOf<String, JsonElement>()
        val sectionC = linkedMapOf<String, JsonElement>()
        val sectionD = linkedMapOf<String, JsonElement>()
        val sectionE = linkedMapOf<String, JsonElement>()
        settingsMap.forEach { (key, value) ->
            val category = index[key]?.category ?: return@forEach
            when (category) {
                SettingCategory.PLAYBACK -> sectionA[key] = value
                SettingCategory.DANMAKU -> sectionB[key] = value
                SettingCategory.INTERFACE -> sectionC[key] = value
                SettingCategory.DOWNLOAD -> sectionD[key] = value
                SettingCategory.PRIVACY -> sectionE[key] = value
            }
        }
        val payload = SettingsShareSections(
            sectionA,
            sectionB,
            sectionC,
            sectionD,
            sectionE
        )
        val profile = SettingsShareProfile(
            "9.9.7",
            exportedAtText,
            profileLabel,
            payload
        )
        // Bundles a file name built from the export time, the profile encoded with the manager's
        // Json, and the profile object itself.
        return SettingsFileExportPayload(
            SettingsFileUtils.buildSettingsFileName(exportedAtMillis),
            (manager.json as Json).encodeToString(SettingsShareProfile.serializer(), profile),
            profile
        )
    }
}
