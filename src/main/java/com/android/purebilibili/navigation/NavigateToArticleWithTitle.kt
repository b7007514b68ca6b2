package com.android.purebilibili.navigation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.ArticleId2
import unnamed.ArticleRepository
import unnamed.AppHelper
import unnamed.BottomNavItem
import unnamed.DynamicIdResult
import unnamed.HomeNavigator
import unnamed.HomeTabState

/**
 * Same lookup as navigateToArticleRoute, but a lookup with no result navigates nowhere.
 */
internal suspend fun navigateToArticleWithTitle(
    articleId: Long,
    title: String?,
    canNavigate: (String) -> Boolean,
    visibleBottomBarItems: List<BottomNavItem>,
    onPrivacyAuthenticationRequired: (targetRoute: String, pendingActionRoute: String) -> Unit,
    privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>,
    context: Context,
    navigation3BackStack: MutableState<List<HomeNavigator>>,
    mainBottomPagerState: HomeTabState
) {
    when (val result = ArticleRepository.fetchArticle(articleId)) {
        is DynamicIdResult -> {
            pushNavigation3Route(
                canNavigate,
                visibleBottomBarItems,
                onPrivacyAuthenticationRequired,
                privacyAuthenticationEnabled,
                privacySessionUnlocked,
                context,
                navigation3BackStack,
                mainBottomPagerState,
                AppHelper.buildDynamicDetailUrl(result.a)
            )
        }
        is ArticleId2 -> {
            // Encoded so title text cannot change the route query; a null title leaves the value
            // empty.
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
                "article/${result.a}?title=$encodedTitle"
            )
        }
        // No fallback to the requested id here; the call simply returns without pushing.
        null -> Unit
    }
}
