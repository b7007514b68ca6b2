package com.android.purebilibili.feature.video.screen

/**
 * Whether the video page is being left for another video: a mini player that already shows when
 * the page goes means the page was left for the mini player, not for a video.
 */
fun resolveIsNavigatingToVideoDuringDispose(isNavigatingToVideo: Boolean, miniVisibleForDispose: Boolean): Boolean =
    isNavigatingToVideo && !miniVisibleForDispose

/**
 * Whether the page's going is a navigation exit to a page that is no video (back home, a space ...),
 * the case where playback goes on in the mini player: not for the audio mode or the mini player
 * the user opened, not while the mini player already plays, not for a configuration change
 * (the page comes back at once) and not for another video.
 */
fun shouldHandleVideoDetailDisposeAsNavigationExit(
    isNavigatingToAudioMode: Boolean,
    isNavigatingToMiniMode: Boolean,
    isMiniPlayerActive: Boolean,
    isChangingConfigurations: Boolean,
    isNavigatingToVideo: Boolean
): Boolean = !isNavigatingToAudioMode && !isNavigatingToMiniMode && !isMiniPlayerActive &&
    !isChangingConfigurations && !isNavigatingToVideo
