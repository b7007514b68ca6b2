/*
 * Converts one entry of the mobile recommendation feed, decoded with kotlinx.serialization, into
 * the app's VideoItem. Every field has a default, so missing keys decode to empty values.
 * toVideoItem picks identifiers from fallback fields, turns the two cover overlay texts into view
 * and danmaku counts through parseStatText, and gathers feedback and dislike reasons into
 * RecommendationFeedbackMetadata.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileFeedItem(
    val idx: Long = 0,
    @SerialName("param") val param: String = "",
    val goto: String = "",
    val uri: String = "",
    val cover: String = "",
    val title: String = "",
    val duration: Long = 0,
    val args: MobileFeedArgs? = null,
    @SerialName("player_args") val playerArgs: MobileFeedPlayerArgs? = null,
    @SerialName("three_point_v2")
    val threePointV2: List<MobileFeedThreePoint> = emptyList(),
    @SerialName("cover_left_text_1") val coverLeftText1: String = "",
    @SerialName("cover_left_text_2") val coverLeftText2: String = ""
) {
    fun toVideoItem(): VideoItem {
        // bvid is the last uri path segment if it starts with "BV", else param if it does, else
        // empty; a uri ending in "/BV1ab" gives "BV1ab".
        val normalizedBvid = uri.substringAfterLast("/").takeIf { it.startsWith("BV") }
            ?: param.takeIf { it.startsWith("BV") }
            ?: ""
        // Positive player and args aids win in that order; otherwise param is parsed as a number,
        // so a "BV…" param with no positive aid leaves aid at 0.
        val aid = playerArgs?.aid?.takeIf { it > 0 } ?: args?.aid?.takeIf { it > 0 } ?: param.toLongOrNull() ?: 0L
        // cid comes only from playerArgs, so entries without them carry cid 0.
        val cid = playerArgs?.cid ?: 0L

        return VideoItem(
            bvid = normalizedBvid,
            aid = aid,
            title = title,
            pic = cover,
            duration = duration.toInt(),
            owner = Owner(
                mid = args?.upId ?: 0L,
                name = args?.upName ?: "",
                face = args?.upFace ?: ""
            ),
            stat = Stat(
                view = parseStatText(coverLeftText1),
                danmaku = parseStatText(coverLeftText2)
            ),
            tid = args?.tid?.takeIf { it > 0 } ?: args?.rid ?: 0,
            tname = args?.tname.orEmpty().ifBlank { args?.rname.orEmpty() },
            cid = cid,
            recommendationFeedback = RecommendationFeedbackMetadata(
                goto = goto,
                param = param,
                reasons = threePointV2.flatMap { point ->
                    // Only "feedback" and "dislike" menus carry selectable reasons
                    val type = when (point.type) {
                        "feedback" -> RecommendationFeedbackType.FEEDBACK
                        "dislike" -> RecommendationFeedbackType.DISLIKE
                        else -> null
                    }
                    // Menus of any other type add no reasons, and the mapNotNull below drops
                    // reasons whose name is blank.
                    if (type == null) {
                        emptyList()
                    } else {
                        point.reasons.mapNotNull { reason ->
                            reason.name.takeIf { it.isNotBlank() }?.let { name ->
                                RecommendationFeedbackReason(
                                    reason.id,
                                    name,
                                    reason.toast,
                                    type,
                                    resolveRecommendationFeedbackLocalAction(type, reason.id)
                                )
                            }
                        }
                    }
                },
                supportsServerSync = goto.isNotBlank() && param.isNotBlank()
            )
        )
    }

    /**
     * Commas are removed before parsing; "1.2万" becomes 12000 and "3亿" becomes 300000000, while
     * plain "1,234" becomes 1234.
     */
    private fun parseStatText(raw: String): Int {
        return try {
            when {
                raw.contains("万") -> (raw.replace("万", "").replace(",", "").toFloat() * 10000f).toInt()
                // Float.toInt saturates, so counts above Int.MAX_VALUE, such as "30亿", clamp to
                // Int.MAX_VALUE.
                raw.contains("亿") -> (raw.replace("亿", "").replace(",", "").toFloat() * 100000000f).toInt()
                else -> raw.replace(",", "").toIntOrNull() ?: 0
            }
        } catch (_: Exception) {
            // Text that is not a number before the unit, which makes toFloat throw, yields 0
            // rather than failing the whole conversion.
            0
        }
    }
}
