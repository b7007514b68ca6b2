/*
 * Refreshes which follow groups each listed user belongs to and stores the result in the view
 * model's shared map. It loads the tag list once if none is cached, drops map entries for users no
 * longer listed, then queries each tag's members in turn and merges every hit. The loading flag
 * covers the whole pass, and the finally block resets it and clears the job reference.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.RelationTagItem
import com.android.purebilibili.feature.following.FollowingListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun FollowingListViewModel.followGroupRefresh(users: List<FollowingUser>) {
    // Tags are fetched only when none are cached. Sorting puts tags with a blank tag field last,
    // then orders by name, then by id.
    if (_followGroupTags.value.isEmpty()) {
        ApiClient.fetchFollowGroupTags()
            .onSuccess { tags ->
                _followGroupTags.value = tags
                    .filter { it.tagid != 0L }
                    .sortedWith(compareBy<RelationTagItem>({ it.tag.isBlank() }, { it.name }).thenBy { it.tagid })
            }
    }

    _isFollowGroupMetaLoading.value = true

    try {
        val accountMids = users
            .asSequence()
            .map { it.mid }
            .toSet()
        // Entries for users not in the current list are removed, so their old group ids are
        // dropped.
        _userFollowGroupIds.update { current ->
            current
                .filterKeys { it in accountMids }
                .toMutableMap()
        }

        val groupTagIds = buildList {
            // -10 is always queried first, even when no tags were loaded.
            add(-10L)
            addAll(_followGroupTags.value.map { it.tagid })
        }.distinct().filter { it != 0L }

        // Stays true only while every tag's member mapping succeeds
        var allTagsMapped = true

        groupTagIds.forEachIndexed { index, tagId ->
            ApiClient.fetchFollowGroupMemberMids(
                tagId,
                accountMids
            ).onFailure { error ->
                allTagsMapped = false
                val message = "skip tag=$tagId group mapping: ${error.message}"
                Log.w("FollowingListVM", message)
                if (LogConfig.isLevelEnabled("W")) {
                    LogWriter.write("W", "FollowingListVM", message)
                }
            }.onSuccess { targetMids ->
                if (targetMids.isNotEmpty()) {
                    _userFollowGroupIds.update { current ->
                        current.toMutableMap().apply {
                            targetMids.forEach { targetMid ->
                                val updatedTagIds = (this[targetMid] ?: emptySet()).toMutableSet().apply {
                                    add(tagId)
                                }
                                this[targetMid] = updatedTagIds
                            }
                        }
                    }
                }
            }
            // The pause runs between requests only: three tags give two 80 ms pauses.
            if (index < groupTagIds.lastIndex) {
                delay(80L)
            }
        }

        // Only a pass with no failed tag fills unmatched users with an empty set. After any
        // failure, unmatched users stay absent from the map.
        if (allTagsMapped) {
            _userFollowGroupIds.update { current ->
                current
                    .filterKeys { it in accountMids }
                    .toMutableMap()
                    .also { next ->
                        users.forEach { user ->
                            if (user.mid !in next) {
                                next[user.mid] = emptySet()
                            }
                        }
                    }
            }
        }
    } finally {
        // This also runs on cancellation or an exception, so the flag never stays stuck on.
        _isFollowGroupMetaLoading.value = false
        followGroupRefreshJob = null
    }
}
