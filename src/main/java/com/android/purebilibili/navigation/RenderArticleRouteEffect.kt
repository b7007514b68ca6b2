/*
 * Looks up an article id in ArticleRepository and opens the matching detail screen through
 * pushNavigation3Key, using the caller's privacy state and back stack. An ArticleKey result opens
 * a dynamic detail screen for its dynamicId. An ArticleId2 result opens an article detail with the
 * given title. A null result opens nothing.
 */
package com.android.purebilibili.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.ArticleId2
import unnamed.ArticleRepository
import unnamed.ArticleDetail
import unnamed.DynamicDetailNavKey
import unnamed.ArticleKey
import unnamed.NavKey

internal suspend fun renderArticleRouteEffect(
    articleId: Long,
    title: String,
    onPrivacyAuthenticationRequired: (targetRoute: String, pendingActionRoute: String) -> Unit,
    privacyAuthenticationEnabled: State<Boolean>,
    privacySessionUnlocked: MutableState<Boolean>,
    context: Context,
    navigation3BackStack: MutableState<List<NavKey>>
) {
    // The function suspends until the lookup returns, so any push happens only after the
    // resolution is known.
    val resolution = ArticleRepository.lookupArticle(articleId)

    when (resolution) {
        is ArticleKey -> {
            // Only the dynamicId from the resolution is used; the other two key values are fixed
            // at 0L.
            pushNavigation3Key(
                onPrivacyAuthenticationRequired = onPrivacyAuthenticationRequired,
                privacyAuthenticationEnabled = privacyAuthenticationEnabled,
                privacySessionUnlocked = privacySessionUnlocked,
                context = context,
                navigation3BackStack = navigation3BackStack,
                key = DynamicDetailNavKey(resolution.dynamicId, 0L, 0L)
            )
        }

        is ArticleId2 -> {
            // Uses resolution.articleId rather than the articleId argument, so the key carries the
            // looked-up id, with "article" as its type string.
            pushNavigation3Key(
                onPrivacyAuthenticationRequired = onPrivacyAuthenticationRequired,
                privacyAuthenticationEnabled = privacyAuthenticationEnabled,
                privacySessionUnlocked = privacySessionUnlocked,
                context = context,
                navigation3BackStack = navigation3BackStack,
                key = ArticleDetail(resolution.articleId, title, "article")
            )
        }

        // The back stack is left untouched when the lookup finds nothing.
        null -> Unit
    }
}
