/*
 * Opens an article by first asking ArticleRepository what the id resolves to, then handing a route
 * string to pushNavigation3Route. A result with a dynamic id leads to the dynamic detail route. An
 * article id, or no result at all, leads to the article route, with the title URL-encoded as a
 * query parameter. Every branch passes the same navigation, privacy and pager state through
 * unchanged, so privacy checks and back stack changes are decided inside pushNavigation3Route.
 */
package com.android.purebilibili.navigation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.ArticleId2
import unnamed.ArticleRepository
import unnamed.BottomNavItem
import unnamed.ArticleKey
import unnamed.DynamicDetailNavKey
import unnamed.NavKey

internal suspend fun navigateToArticleRoute(
    articleId: Long,
    articleTitle: String?,
    canNavigate: (String) -> Boolean,
    visibleBottomBarItems: List<BottomNavItem>,
    onPrivacyAuthenticationRequired: (targetRoute: String, pendingActionRoute: String) -> Unit,
    privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>,
    context: Context,
    navigation3BackStack: MutableState<List<NavKey>>,
    mainBottomPagerState: PagerState?
) {
    // The lookup suspends this function until it returns, and the type of its result picks the
    // route.
    when (val result = ArticleRepository.lookupArticle(articleId)) {
        is ArticleKey -> {
            // Only the dynamic id is taken from the result; the two 0L arguments fill the key's
            // other two fields.
            pushNavigation3Route(
                canNavigate,
                visibleBottomBarItems,
                onPrivacyAuthenticationRequired,
                privacyAuthenticationEnabled,
                privacySessionUnlocked,
                context,
                navigation3BackStack,
                mainBottomPagerState,
                routeOf(DynamicDetailNavKey(result.dynamicId, 0L, 0L))
            )
        }
        is ArticleId2 -> {
            // A null title becomes an empty string, so the route ends in "title=" with nothing
            // after it; a title such as "A B" is sent as "A%20B".
            val encodedTitle = articleTitle?.let(Uri::encode).orEmpty()
            pushNavigation3Route(
                canNavigate,
                visibleBottomBarItems,
                onPrivacyAuthenticationRequired,
                privacyAuthenticationEnabled,
                privacySessionUnlocked,
                context,
                navigation3BackStack,
                mainBottomPagerState,
                "article/${result.articleId}?title=$encodedTitle"
            )
        }
        // No lookup result: open the article with the id it was asked for
        null -> {
            // Same title encoding as the resolved case, but the route uses the id the caller
            // passed in, because no resolved id exists.
            val encodedTitle = articleTitle?.let(Uri::encode).orEmpty()
            pushNavigation3Route(
                canNavigate,
                visibleBottomBarItems,
                onPrivacyAuthenticationRequired,
                privacyAuthenticationEnabled,
                privacySessionUnlocked,
                context,
                navigation3BackStack,
                mainBottomPagerState,
                "article/$articleId?title=$encodedTitle"
            )
        }
    }
}
