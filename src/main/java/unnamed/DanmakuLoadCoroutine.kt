/*
 * Loads danmaku for one cid as a suspend call, keeping IO and parsing off the main thread and
 * switching to Main only for the final sync or empty-state step. The cid and requestGeneration
 * identify the request. They are compared with the manager's current values after parsing and
 * again after rebuilding, so a superseded request is discarded and does not overwrite newer data.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载弹幕数据
 * 
 * 流程:
 * 1. 如果有时长, 获取弹幕元数据并把其中的指令弹幕转换为浮层卡片
 * 2. 拉取并解析弹幕数据
 * 3. 校验 cid 与请求代数是否仍是当前值
 * 4. 写回 [DanmakuManager] 并重建弹幕
 */
internal class DanmakuLoadCoroutine(
        private val totalDurationMs: Long,
        private val cid: Long,
        private val requestGeneration: Long,
        private val manager: DanmakuManager,
        private val aid: Long
) {
    suspend operator fun invoke() {
        try {
            var apiMetadata: DanmakuViewMetadata? = null
            var metadataCommandDanmakus: List<DanmakuCommand> = emptyList()
            var metadataDanmakuCards: List<DanmakuCommand> = emptyList()

            // Metadata is requested only for a positive duration. With 0 the fetch is skipped and
            // apiMetadata stays null, which is still passed to mergeSpaceInfo.
            if (totalDurationMs > 0) {
                apiMetadata =
                        withContext(Dispatchers.IO) {
                            DanmakuRepository.fetchMetadata(cid, totalDurationMs)
                        }
            }
            if (apiMetadata != null) {
                Log.w(
                        "DanmakuManager",
                        " Got Danmaku Metadata: count=${apiMetadata.count}, segments=${apiMetadata.meta?.duration ?: "N/A"}"
                )

                if (apiMetadata.items.isNotEmpty()) {
                    // mapNotNull drops commands for which OverlayCardMapper returns null, so the
                    // log can read 3/5 when two of five commands have no card form.
                    metadataDanmakuCards = apiMetadata.items.mapNotNull { command ->
                        OverlayCardMapper.fromCommand(command)
                    }
                    Log.w("DanmakuManager", " Converted ${metadataDanmakuCards.size}/${apiMetadata.items.size} Command Dms to overlay cards")
                    metadataCommandDanmakus = emptyList()
                }
            }

            val (spaceDmData, viewDmData) = withContext(Dispatchers.IO) {
                MultiStateLoader.mergeSpaceInfo(aid, apiMetadata, cid)
            }
            
            // 在 Default 调度器上解析弹幕数据
            val parsedData = withContext(Dispatchers.Default) {
                DanmakuRepository.parse(spaceDmData, viewDmData)
            }

            // Parsing suspended, so another load may have changed the manager's cid or generation
            // in the meantime. For example, a request with generation 3 is dropped once the
            // manager is at 4, and the manager's lists stay untouched.
            if (!RequestGuard.isCurrent(cid, requestGeneration, manager.currentCid, manager.currentGeneration)) {
                Log.w(
                    "DanmakuManager",
                    " Drop stale danmaku parse result: cid=$cid generation=$requestGeneration currentCid=${manager.currentCid} currentGeneration=${manager.currentGeneration}"
                )
                return
            }
            
            // These writes happen only after the first guard passes; the cards go both to the
            // cards field and to dmState, so observers of dmState see the same list.
            manager.danmakuList = parsedData.standardList
            manager.commandList = parsedData.advancedList + metadataCommandDanmakus
            manager.cards = metadataDanmakuCards
            manager.dmState.value = metadataDanmakuCards
            // The rebuild result is cast to Boolean, and false leads to the empty-state path
            // below.
            val rebuilt = withContext(Dispatchers.Default) {
                DanmakuSyncJob(manager, cid, requestGeneration, null, 2).invokeSuspend(Result.success(Unit)) as Boolean
            }
            // This is checked again because the rebuild also suspended, and a stale request must
            // not show the empty state or run the final sync.
            if (!RequestGuard.isCurrent(cid, requestGeneration, manager.currentCid, manager.currentGeneration)) {
                Log.w(
                    "DanmakuManager",
                    " Drop stale danmaku rebuild result: cid=$cid generation=$requestGeneration currentCid=${manager.currentCid} currentGeneration=${manager.currentGeneration}"
                )
                return
            }
            
            if (!rebuilt) {
                Log.w("DanmakuManager", " No danmaku data available for cid=$cid")
                withContext(Dispatchers.Main) {
                    DanmakuEmptyStateJob(manager, 0).invoke()
                }
                return
            }

            withContext(Dispatchers.Main) {
                DanmakuSyncJob(cid, requestGeneration, manager, null, 0).invokeSuspend(Result.success(Unit))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception is logged, and a DanmakuSyncJob then runs on Main with this
            // request's cid and generation.
            Log.e("DanmakuManager", " Failed to load danmaku for cid=$cid: ${e.message}", e)
            withContext(Dispatchers.Main) {
                DanmakuSyncJob(cid, requestGeneration, manager, null, 1).invokeSuspend(Result.success(Unit))
            }
        }
    }
}
