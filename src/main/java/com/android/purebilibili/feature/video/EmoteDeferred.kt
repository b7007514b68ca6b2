/*
 * Fetches the emote map from the video repository, suspending until it arrives.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.repository.VideoRepository

internal suspend fun emoteDeferred() =
    VideoRepository.getEmoteMap()
