/*
 * Keeps a local database list of blocked users and mirrors block changes to the remote account
 * relation. Blocking and unblocking first change the local row through the DAO, then call
 * modifyRelation, whose outcome and optional error build the user message; the local change stands
 * whatever the remote outcome. importBlockedUsers only writes locally: it sorts entries into new,
 * already stored and invalid, inserts the new ones and returns the three counts with a summary
 * message.
 */
package unnamed

import android.content.Context
import com.android.purebilibili.core.database.AppDatabase
import com.android.purebilibili.core.database.entity.BlockedUp
import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule

class BlockedUpImporter(context: Context) {
    val api: BilibiliApi = NetworkModule.api
    val blockedUpDao = AppDatabase.getDatabase(context).blockedUpDao()

    suspend fun addBlockedUp(mid: Long, name: String, face: String) {
        val item = BlockedUp(
            mid = mid,
            name = name,
            face = face
        )
        blockedUpDao.insert(item)
    }

    suspend fun blockAndSync(
        mid: Long,
        name: String,
        face: String,
        profileType: ProfileType
    ): ActionResult {
        // The insert runs before and independent of the remote call, so a failed or skipped sync
        // still leaves the user blocked locally.
        addBlockedUp(mid, name, face)
        val (outcome, errorMessage) = modifyRelation(mid, block = true, profileType)
        return ActionResult(
            outcome = outcome,
            message = BlockedUpJson.buildSyncMessage(true, outcome, errorMessage)
        )
    }

    suspend fun unblockUser(
        mid: Long,
        profileType: ProfileType
    ): ActionResult {
        blockedUpDao.deleteByMid(mid)
        val (outcome, errorMessage) = modifyRelation(mid, block = false, profileType)
        return ActionResult(
            outcome = outcome,
            message = BlockedUpJson.buildSyncMessage(false, outcome, errorMessage)
        )
    }

    suspend fun importBlockedUsers(entries: List<BlockedUpEntry>): BlockedUpImportResult {
        // Each distinct positive mid is looked up once; non-positive mids are never queried
        // because the loop below counts them as invalid.
        val existingMids = entries
            .map { entry -> entry.mid }
            .filter { it > 0L }
            .distinct()
            .filter { mid -> blockedUpDao.findByMid(mid) != null }
            .toSet()

        // Skip invalid or duplicate mids, count the ones already stored, keep the rest
        val seenMids = LinkedHashSet<Long>()
        val newEntries = ArrayList<BlockedUpEntry>()
        var existingCount = 0
        var invalidCount = 0
        // Example: mids [3, 3, 0, 7] with 7 stored gives 3 as new, the second 3 and the 0 as
        // invalid, and 7 as existing, so imported 1, existing 1, invalid 2. A repeat of a stored
        // mid also counts as invalid, since seenMids rejects it first.
        entries.forEach { entry ->
            if (entry.mid > 0L && seenMids.add(entry.mid)) {
                if (entry.mid in existingMids) {
                    existingCount++
                } else {
                    // Blank names get a fallback containing the mid, so every inserted row has a
                    // non-blank name.
                    newEntries.add(entry.copy(name = entry.name.ifBlank { "UP主${entry.mid}" }))
                }
            } else {
                invalidCount++
            }
        }
        val importPlan = BlockedUpImportPlan(newEntries, existingCount, invalidCount)

        importPlan.entries.forEach { entry ->
            blockedUpDao.insert(
                BlockedUp(
                    mid = entry.mid,
                    name = entry.name,
                    face = entry.face,
                    sign = entry.sign,
                    officialTitle = entry.officialVerify,
                    vipLabel = entry.vipLabel,
                    blockedAt = entry.addTime
                )
            )
        }

        val importedCount = importPlan.entries.size
        // Order matters: any import selects the first message, the sync-only message needs zero
        // invalid entries, and an empty list reaches the final text.
        val message = when {
            importedCount > 0 ->
                "已导入 $importedCount 个 B站黑名单用户，${importPlan.existingCount} 个已存在"
            importPlan.existingCount > 0 && importPlan.invalidCount == 0 ->
                "B站黑名单已同步，${importPlan.existingCount} 个用户已在本地黑名单中"
            importPlan.invalidCount > 0 ->
                "导入完成，$importedCount 个新增，${importPlan.existingCount} 个已存在，${importPlan.invalidCount} 个无效条目已跳过"
            else -> "没有可导入的 B站黑名单用户"
        }

        return BlockedUpImportResult(importedCount, importPlan.existingCount, importPlan.invalidCount, message)
    }

    suspend fun modifyRelation(
        mid: Long,
        block: Boolean,
        profileType: ProfileType
    ): Pair<ActionOutcome, String?> {
        // A missing or blank cached csrf token sends no request and yields SKIPPED_NOT_LOGGED_IN.
        val csrf = TokenManager.csrfCache.orEmpty()
        if (csrf.isBlank()) {
            return ActionOutcome.SKIPPED_NOT_LOGGED_IN to null
        }

        return runCatching {
            val act = if (block) 5 else 6
            // An ordinal beyond 1 throws inside runCatching, so it ends as FAILED with the
            // exception's message instead of escaping.
            val relationSource = when (profileType.ordinal) {
                0 -> 11
                1 -> 15
                else -> throw NoWhenBranchMatchedException()
            }
            api.modifyRelation(
                fid = mid,
                act = act,
                re_src = relationSource,
                csrf = csrf
            )
        }.fold(
            onSuccess = { response ->
                if (response.code == 0) {
                    ActionOutcome.SUCCESS to null
                } else {
                    // A nonzero code is a failure; a blank server message is replaced by one
                    // quoting the code.
                    ActionOutcome.FAILED to response.message.ifBlank { "接口返回 ${response.code}" }
                }
            },
            onFailure = { error ->
                ActionOutcome.FAILED to error.message
            }
        )
    }
}
