/*
 * Resolves an article id through ArticleRepository and pushes the matching route, the same way
 * navigateToArticleRoute does, except when the id does not resolve. A dynamic result opens dynamic
 * detail, and an article result opens the article route with an encoded title.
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

internal suspend fun navigateToArticleWithTitle(
    articleId: Long,
    title: String?,
    canNavigate: (String) -> Boolean,
    visibleBottomBarItems: List<BottomNavItem>,
    onPrivacyAuthenticationRequired: (targetRoute: String, pendingActionRoute: String) -> Unit,
    privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>,
    context: Context,
    navigation3BackStack: MutableState<List<NavKey>>,
    mainBottomPagerState: PagerState?
) {
    when (val result = ArticleRepository.lookupArticle(articleId)) {
        is ArticleKey -> {
            // The two 0L arguments fill the dynamic detail key's fields other than the dynamic id.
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
            // A null title is sent as an empty query value; otherwise it is URL-encoded, so spaces
            // become %20.
            val encodedTitle = title?.let(Uri::encode).orEmpty()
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
        // With no lookup result nothing is pushed, so the tap has no effect, whereas
        // navigateToArticleRoute falls back to the requested id.
        null -> Unit
    }
}
