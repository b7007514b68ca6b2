package com.android.purebilibili.feature.video.screen

// The rules the tree's phone video page (videoDetailPhoneContentLayer) places its bottom bars by, written from its calls.

/** The collapsed queue bar of an outside playlist shows on the content tab (0) while a playlist plays. */
fun shouldShowExternalPlaylistQueueBarOnContentTab(isPlaylistMode: Boolean, contentTab: Int): Boolean =
    isPlaylistMode && contentTab == 0

/**
 * The bottom bar of like, coin, favourite, share and reply shows on the comments tab (1) when any of its buttons is
 * shown, and never where the queue bar takes that place.
 */
fun shouldShowVideoDetailBottomInteractionBar(
    showLike: Boolean,
    contentTab: Int,
    showCoin: Boolean,
    showFavorite: Boolean,
    showShare: Boolean,
    showDanmaku: Boolean,
    showSend: Boolean,
    isPlaylistContentTab: Boolean
): Boolean = contentTab == 1 && !isPlaylistContentTab &&
    (showLike || showCoin || showFavorite || showShare || showDanmaku || showSend)

/** The phone page shows its action row (like, coin, favourite, 三连) in the content. */
fun shouldShowVideoDetailActionButtons(): Boolean = true
