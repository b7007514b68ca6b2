package com.android.purebilibili.feature.video

import com.android.purebilibili.data.repository.VideoRepository

// Helper functions for parallel loading
internal suspend fun detailDeferred(bvid: String) =
    VideoRepository.getVideoDetails(bvid)
