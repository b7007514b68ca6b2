/*
 * Each public method forwards its arguments to one ActionRepository call and hands the resulting
 * Result back to the caller. The toggle methods send the opposite of the state the caller passes
 * in. After a successful coin, favorite, follow or like call, an event is built from the shared
 * AnalyticsHelper switch and instance and filtered through AnalyticsPrivacy.blockedParams. The
 * state read, folder fetch, folder update and watch-later calls do no logging.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.android.purebilibili.data.repository.ActionRepository

/**
 * Wraps ActionRepository calls. An analytics event is logged only after a successful call,
 * and only when AnalyticsHelper is enabled and has an analytics instance. The repository Result is
 * returned unchanged either way.
 */
class InteractionAnalytics {

    /**
     * The Boolean inside a successful Result is not read here. coin_count is always logged, while
     * video_id is logged only if it is not blocked.
     */
    suspend fun coinVideo(aid: Long, count: Int, alsoLike: Boolean, videoId: String): Result<Boolean> =
        ActionRepository.coinVideo(aid, count, alsoLike)
            .onSuccess {
                if (AnalyticsHelper.enabled) {
                    // Only analytics exceptions reach this catch, since the repository call has
                    // already returned. A logging failure is written to Log.e and never changes or
                    // fails the returned Result.
                    try {
                        val analytics = AnalyticsHelper.analytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            // Privacy filtering works per parameter name, so a blocked video_id
                            // still lets the event go out with just coin_count.
                            if (!AnalyticsPrivacy.blockedParams.contains("video_id")) {
                                bundle.putString("video_id", videoId)
                            }
                            bundle.putLong("coin_count", count.toLong())
                            analytics.logEvent("video_coin", bundle)
                        }
                    } catch (e: Exception) {
                        Log.e("AnalyticsHelper", "Failed to log coin", e)
                    }
                }
            }

    /**
     * A failed status Result passes through untouched. On success the fields are copied
     * positionally, so a change to InteractionState's constructor order must be matched here.
     */
    suspend fun getInteractionState(aid: Long): Result<InteractionState> =
        ActionRepository.getInteractionStatus(aid)
            .map { InteractionState(it.coinCount, it.isLiked, it.isCoined, it.isFavorited) }

    /**
     * The nullable aid goes to fetchFavFolders as given.
     */
    suspend fun getFavoriteFolders(aid: Long?) = fetchFavFolders(aid)

    /**
     * The repository receives the negated flag: isFavorited=true calls favoriteVideo(aid, false).
     */
    suspend fun toggleFavorite(aid: Long, isFavorited: Boolean, videoId: String): Result<Boolean> =
        ActionRepository.favoriteVideo(aid, !isFavorited)
            .onSuccess { favorited ->
                if (AnalyticsHelper.enabled) {
                    try {
                        // The event name follows the Boolean the repository returned, not the flag
                        // that was requested. If the call asked to favorite but returned false,
                        // video_unfavorite is logged.
                        val event = if (favorited) "video_favorite" else "video_unfavorite"
                        val analytics = AnalyticsHelper.analytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            if (!AnalyticsPrivacy.blockedParams.contains("video_id")) {
                                bundle.putString("video_id", videoId)
                            }
                            analytics.logEvent(event, bundle)
                        }
                    } catch (e: Exception) {
                        Log.e("AnalyticsHelper", "Failed to log favorite", e)
                    }
                }
            }

    /**
     * The requested state is the negation of isFollowing, and the logged event follows the
     * returned Boolean.
     */
    suspend fun toggleFollow(userId: Long, isFollowing: Boolean): Result<Boolean> =
        ActionRepository.followUser(userId, !isFollowing)
            .onSuccess { following ->
                val targetUserId = userId.toString()
                if (AnalyticsHelper.enabled) {
                    try {
                        // The user id is sent as a String under target_user_id. It is omitted if
                        // that name is blocked, and the event then goes out with an empty bundle.
                        val event = if (following) "user_follow" else "user_unfollow"
                        val analytics = AnalyticsHelper.analytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            if (!AnalyticsPrivacy.blockedParams.contains("target_user_id")) {
                                bundle.putString("target_user_id", targetUserId)
                            }
                            analytics.logEvent(event, bundle)
                        }
                    } catch (e: Exception) {
                        Log.e("AnalyticsHelper", "Failed to log follow", e)
                    }
                }
            }

    /**
     * The requested state is !isLiked, and the event name comes from the returned Boolean, as in
     * toggleFavorite.
     */
    suspend fun toggleLike(aid: Long, isLiked: Boolean, videoId: String): Result<Boolean> =
        ActionRepository.likeVideo(aid, !isLiked)
            .onSuccess { liked ->
                if (AnalyticsHelper.enabled) {
                    try {
                        val event = if (liked) "video_like" else "video_unlike"
                        val analytics = AnalyticsHelper.analytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            if (!AnalyticsPrivacy.blockedParams.contains("video_id")) {
                                bundle.putString("video_id", videoId)
                            }
                            analytics.logEvent(event, bundle)
                        }
                    } catch (e: Exception) {
                        Log.e("AnalyticsHelper", "Failed to log like", e)
                    }
                }
            }

    /**
     * videoId is never read here, and no analytics event is logged for watch-later changes.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun toggleWatchLater(aid: Long, isAdded: Boolean, videoId: String): Result<Boolean> =
        ActionRepository.watchLater(aid, !isAdded)

    /**
     * Both sets go to the repository unchanged, and the return type is whatever
     * ActionRepository.updateFavoriteFolders returns.
     */
    suspend fun updateFavoriteFolders(aid: Long, addIds: Set<Long>, removeIds: Set<Long>) =
        ActionRepository.updateFavoriteFolders(aid, addIds, removeIds)
}
