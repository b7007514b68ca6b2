/*
 * Loads a space page in one pass. Four fetches start on the caller's scope and are awaited one by
 * one. A generation check then drops stale results. One write to _uiState publishes the seeded
 * state, and the supplemental loads follow it.
 */
package unnamed

import com.android.purebilibili.data.model.response.RelationStatData
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.data.model.response.UpStatData
import com.android.purebilibili.feature.space.SpaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fetches profile, relation stats, UP stats and the first video page in parallel, then seeds the UI state.
// Returns false only when the profile could not be loaded.
suspend fun SpaceViewModel.loadSpaceCoroutine(
    scope: CoroutineScope,
    targetMid: Long,
    loadGeneration: Long,
    topPhotoFallbacks: Pair<String?, String?>
): Boolean {
    // All four are started before the first await, so they run concurrently.
    val userInfoDeferred = scope.async(block = SpaceLoadCoroutine(this, targetMid, 4, null) as suspend CoroutineScope.() -> Any?)
    val relationDeferred = scope.async(block = SpaceLoadCoroutine(this, targetMid, 5, null) as suspend CoroutineScope.() -> Any?)
    val upStatDeferred = scope.async(block = SpaceLoadCoroutine(this, targetMid, 6, null) as suspend CoroutineScope.() -> Any?)
    val videosDeferred = scope.async(block = SpaceLoadCoroutine(this, targetMid, 7, null) as suspend CoroutineScope.() -> Any?)

    // A null profile ends the load with false before the other three results are read.
    val userInfo = userInfoDeferred.await() as SpaceUserInfo? ?: return false
    val relationStat = relationDeferred.await() as RelationStatData?
    val upStat = upStatDeferred.await() as UpStatData?
    val videosResult = videosDeferred.await() as VideoPageResult?

    // Results of a load that is no longer the current one are not applied
    if (!isSameFavoriteKey(targetMid, currentMid, loadGeneration, activeSpaceLoadGeneration)) {
        // A stale load also returns true, so true alone does not mean the state was updated.
        return true
    }

    // The profile's own top photo is passed first, ahead of the two fallbacks in pair order.
    val mergedTopPhoto = firstNonBlank(userInfo.topPhoto, topPhotoFallbacks.first, topPhotoFallbacks.second)
    val mergedUserInfo = userInfo.copy(topPhoto = mergedTopPhoto)
    // This is written before the page is read back for canLoadMore, so a failed video fetch gives
    // page 1 there.
    currentPage = videosResult?.page ?: 1
    val videoData = videosResult?.videoData
    val videos = videoData?.list?.vlist ?: emptyList()
    val categories = extractCategories(videos)
    val uiState = _uiState
    // With no video result both counts are 0.
    val videoCount = videoData?.page?.count ?: 0
    val currentOrder = this.currentOrder
    val currentPage = this.currentPage
    val videoCount2 = videoData?.page?.count ?: 0
    // hasMore is true only when getAdjacentPageIndex finds a neighbouring page for this order,
    // page, count and pageSize.
    val canLoadMore = getAdjacentPageIndex(currentOrder, currentPage, videoCount2, pageSize) != null
    val headerSeed = SpaceHeaderState(mergedUserInfo, relationStat, upStat, null, "", emptyList(), emptyList())
    val initialPagerState = reducerCreatePagerState(tabIndexToMainTab(_selectedMainTab.value))
    // The contribution section is marked loaded because its first page arrived above. A missing
    // entry starts from a default SpaceSectionState.
    val contributionState = (initialPagerState.sectionStates[SectionType.CONTRIBUTION] ?: SpaceSectionState()).copy(loaded = true)
    val pagerState = initialPagerState.copy(
        sectionStates = initialPagerState.sectionStates + (SectionType.CONTRIBUTION to contributionState)
    )
    val seededUiState = SpaceUiState(
        userInfo = mergedUserInfo,
        relationStat = relationStat,
        upStat = upStat,
        videos = videos,
        totalCount = videoCount,
        hasMore = canLoadMore,
        categories = categories,
        headerState = headerSeed,
        pagerState = pagerState
    )
    // The whole state is replaced in one assignment, so observers never see a partly seeded state.
    uiState.value = seededUiState

    // These run only for loads that passed the generation check, after the seed is in place.
    loadSpaceSupplemental(targetMid, loadGeneration)
    ensureSelectedContributionContentLoaded()
    return true
}
