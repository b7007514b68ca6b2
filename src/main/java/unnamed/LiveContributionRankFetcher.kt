/*
 * Fetches one page of a live room's contribution ranking. It resolves the room id from mid, signs
 * the query built from the constructor values with ApiClient.signWbiParams, and reports every
 * outcome as a Result rather than throwing.
 */
package unnamed

import com.android.purebilibili.data.model.response.LiveContributionRankItem

internal class LiveContributionRankFetcher(
    private val mid: Long,
    private val ownerUid: Long,
    private val page: Int,
    private val rankType: RankType
) {
    suspend fun fetch(): Result<List<LiveContributionRankItem>> {
        return try {
            // The rank endpoint needs the real room id, so resolve it first
            val roomId = ApiClient.getLiveRoomId(mid)
            val params = mapOf(
                "ruid" to ownerUid.toString(),
                "room_id" to roomId.toString(),
                "page" to page.toString(),
                "page_size" to "100",
                "type" to rankType.name.lowercase(),
                "switch" to rankType.key,
                "platform" to "web",
                "web_location" to "444.8"
            )
            val response = ApiClient.api.getLiveContributionRank(ApiClient.signWbiParams(params))
            // Only code 0 succeeds, and missing data or items then give an empty list; a blank
            // message falls back to the fixed text.
            if (response.code == 0) {
                Result.success(response.data?.item ?: emptyList())
            } else {
                Result.failure(Exception(response.message.takeIf { it.isNotBlank() } ?: "获取高能榜失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
