/*
 * Suspends to fetch related videos for the bvid, returning the repository's list unchanged.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.repository.VideoRepository

internal suspend fun relatedDeferred(bvid: String): List<RelatedVideo> =
    VideoRepository.getRelatedVideos(bvid)
