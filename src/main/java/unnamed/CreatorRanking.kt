/*
 * Ranks creators from a watch profile stored in SharedPreferences. loadCreatorProfiles decodes the
 * saved JSON bundle, and rankCreatorProfiles scores each record, sorts by score and keeps the top
 * entries. The ranking holds a shared lock while it loads and scores.
 */
package unnamed

import android.content.Context
import kotlin.math.ln
import kotlinx.serialization.json.Json

/**
 * 根据本地保存的 UP 主观看记录打分，输出“本地最喜欢 UP 主榜单”。
 *
 * 评分由播放次数与看过视频数量的对数加权之和，再加上按最近观看时间计算的加成组成。
 */
object CreatorRanking {
    private val LOCK = Any()
    private val JSON = Json { ignoreUnknownKeys = true }

    fun rankCreatorProfiles(
        context: Context,
        count: Int
    ): List<RankedCreator> {
        // The requested count is clamped, so 0 becomes 1 and 100 becomes 60.
        val safeCount = count.coerceIn(1, 60)
        val now = System.currentTimeMillis() / 1000L
        synchronized(LOCK) {
            val creators = loadCreatorProfiles(context)
            // lastWatched is compared in epoch seconds, and a future timestamp is clamped to 0
            // days, which gives 1.15. Adjacent ranges share their endpoints and the first match
            // wins, so exactly 1 day earns 1.15.
            val rankedScores = creators.map { creator ->
                // 距上次观看的天数
                val recencyBoost = when ((now - creator.lastWatched).coerceAtLeast(0L) / 86400.0) {
                    in 0.0..1.0 -> 1.15
                    in 1.0..3.0 -> 0.85
                    in 3.0..7.0 -> 0.55
                    in 7.0..30.0 -> 0.20
                    else -> -0.10
                }
                // Example: 9 plays, 4 episodes and a watch 2 days ago give ln(10)*0.92 +
                // ln(5)*0.66 + 0.85 ≈ 2.12 + 1.06 + 0.85 = 4.03.
                val score =
                    ln((creator.playCount + 1).toDouble()) * 0.92 +
                        ln((creator.episodeCount + 1).toDouble()) * 0.66 +
                        recencyBoost
                // The reported playCount is at least 1, but the score above uses the raw count.
                RankedCreator(
                    mid = creator.id,
                    name = creator.name.ifBlank { "UP主${creator.id}" },
                    score = score,
                    playCount = creator.playCount.coerceAtLeast(1)
                )
            }

            return rankedScores
                .sortedByDescending { it.score }
                .take(safeCount)
        }
    }

    fun loadCreatorProfiles(context: Context): List<CreatorRecord> {
        val payload = context.getSharedPreferences("today_watch_profile", Context.MODE_PRIVATE)
            .getString("creator_profile_payload_v1", null)
            .orEmpty()
        // A missing key, a blank payload and a decode failure each yield an empty list.
        if (payload.isBlank()) return emptyList()
        return runCatching {
            JSON.decodeFromString(CreatorProfileBundle.serializer(), payload).creators
        }.getOrDefault(emptyList())
    }
}
