package unnamed

import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.RelationTagItem
import java.time.format.DateTimeFormatter

/** The following list's states: loading, a loaded page of users ([UsersLoadedState]), and the outcomes below. */
abstract class FollowingState {
    object Loading : FollowingState() {
        override fun toString() = "Loading"
    }

    companion object {
        /** The loaded list; [isRefreshing] is the page-loading flag of [UsersLoadedState]. */
        fun Success(list: List<FollowingUser>, isRefreshing: Boolean, hasMore: Boolean, total: Int) =
            UsersLoadedState(list, isRefreshing, hasMore, total)
    }
}

typealias FollowingUiState = FollowingState
typealias FollowingLoadingState = FollowingState.Loading

/** What the screen shows in place of a list that can't be shown. */
data class FollowingEmptyState(val message: String) : FollowingState()

data class FollowingErrorState(val message: String?) : FollowingState()

/** The site refused the account (not signed in). */
data class UnauthorizedState(val message: String) : FollowingState()

/** A batch action ended; the screen shows [message] and reloads. */
data class FollowingActionSuccessState(val message: String) : FollowingState()

fun UsersLoadedState.copy(
    users: List<FollowingUser> = this.users,
    total: Int = this.total,
    isLoadingMore: Boolean = this.isLoadingMore,
    hasMore: Boolean = this.hasMore,
    loadMoreError: Boolean = this.loadMoreError,
    unfollowedUsers: Set<FollowingUser> = this.unfollowedUsers
) = UsersLoadedState(users, isLoadingMore, hasMore, total, loadMoreError, unfollowedUsers)

/** The site's default group: users in no group of their own. */
const val DEFAULT_FOLLOW_GROUP_ID = 0L
const val DEFAULT_FOLLOW_GROUP_NAME = "默认分组"

typealias FollowGroupTag = RelationTagItem

object FollowingDateFormats {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}
