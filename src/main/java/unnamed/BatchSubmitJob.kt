/*
 * Runs a chunked series of group-setting calls through ApiClient.setGroups, using the cached csrf
 * token. It returns success(true) without any call when there are no ids, and fails early when the
 * token is empty. For each chunk it sends "0", then sends the joined targets when there are any.
 * It stops at the first failed call and returns that failure, and turns any other exception into a
 * failed Result.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Applies group settings to [inputIds] in chunks of 20: each chunk is first set to "0",
 * then, if any remain after filtering, to [extraIds].
 */
class BatchSubmitJob(
    val inputIds: Set<Long>,
    val extraIds: Set<Long>
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Boolean> {
        return try {
            if (inputIds.isEmpty()) return Result.success(true)
            val token = TokenManager.csrfCache.orEmpty()
            if (token.isEmpty()) return Result.failure(Exception("请先登录"))

            val inputIdSet = extraIds.asSequence().filter { it > 0 }.toSet()
            val inputIdsList = if (inputIds.isEmpty()) {
                emptyList()
            } else {
                // Zero and negative ids are dropped and duplicates removed before chunking, so ids
                // 1..45 yield chunks of 20, 20 and 5.
                inputIds.asSequence().filter { it > 0 }.distinct().toList().chunked(20)
            }
            
            // Reached when every id was non-positive: nothing is sent.
            if (inputIdsList.isEmpty()) return Result.success(true)

            // Built once, so every chunk receives the same comma-joined target list.
            val targetsParam = inputIdSet.joinToString(",")
            
            for ((index, chunk) in inputIdsList.withIndex()) {
                val resourcesParam = chunk.joinToString(",")
                val delResult = ApiClient.setGroups(resourcesParam, "0", token)
                if (delResult.isFailure) return Result.failure(delResult.exceptionOrNull() ?: Exception("分组设置失败"))
                if (inputIdSet.isNotEmpty()) {
                    val addResult = ApiClient.setGroups(resourcesParam, targetsParam, token)
                    if (addResult.isFailure) return Result.failure(addResult.exceptionOrNull() ?: Exception("分组设置失败"))
                }
                // The delay is skipped after the final chunk, so a single chunk finishes with no
                // pause.
                if (index < inputIdsList.lastIndex) {
                    delay(220) // pause between chunks
                }
            }
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
