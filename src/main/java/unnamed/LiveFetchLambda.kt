/*
 * Suspend function object that captures paging arguments, ignores its scope, and calls
 * Repository.getLiveRcmd with 1 as the second argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LiveFetchLambda(
   val sessionId: Long,
   val pageSize: Int,
   val loadPageInfo: Int,
   val offset: Int,
   val key: String
) : suspend (CoroutineScope) -> Result<Any?> {

   override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
      return Repository.getLiveRcmd(sessionId, 1, pageSize, loadPageInfo, offset, key)
   }
}
