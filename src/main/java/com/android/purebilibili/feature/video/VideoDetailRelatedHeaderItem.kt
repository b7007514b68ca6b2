/*
 * Wraps RelatedVideosHeader in a LazyItemScope lambda usable as lazy list content.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val videoDetailRelatedHeaderItem: @Composable LazyItemScope.() -> Unit = {
    RelatedVideosHeader()
}
