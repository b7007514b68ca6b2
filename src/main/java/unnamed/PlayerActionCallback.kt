/*
 * Maps a numeric action id to one PlayerViewModel call and returns that call's result as Any, so a
 * single callback class can serve many buttons.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

private class PlayerActionCallback(
    private val viewModel: PlayerViewModel,
    private val actionId: Int,
) : () -> Any {
    /**
     * Several ids share a call: 7, 26 and 27 open the comment composer, 10 and 13 toggle follow,
     * 11, 14 and 20 toggle like, 9 and 18 toggle favorite, and 16 and 19 run the triple action.
     */
    override fun invoke(): Any = when (actionId) {
        0 -> viewModel.playPreviousAudioModeTrack()
        1 -> viewModel.playNextAudioModeTrack()
        2 -> viewModel.retry()
        3 -> viewModel.togglePlayerDetailsPanel()
        4 -> viewModel.openCurrentUploaderSpace()
        5 -> viewModel.toggleAudioModeSleepTimer25Minutes()
        6 -> viewModel.toggleAudioModePanel()
        7 -> viewModel.openRootCommentComposer()
        8 -> viewModel.hideCommentInputDialog()
        9 -> viewModel.toggleFavorite()
        10 -> viewModel.toggleFollow()
        11 -> viewModel.toggleLike()
        12 -> viewModel.openCoinDialog()
        13 -> viewModel.toggleFollow()
        14 -> viewModel.toggleLike()
        15 -> viewModel.markVideoNotInterested()
        16 -> viewModel.doTripleAction()
        17 -> viewModel.showCoinDialog()
        18 -> viewModel.toggleFavorite()
        19 -> viewModel.doTripleAction()
        20 -> viewModel.toggleLike()
        21 -> viewModel.reloadVideo()
        22 -> viewModel.switchCdn()
        23 -> viewModel.probeCurrentCdnCandidates()
        24 -> viewModel.openDownloadDialog()
        25 -> viewModel.toggleWatchLater()
        26 -> viewModel.openRootCommentComposer()
        27 -> viewModel.openRootCommentComposer()
        // Any id not listed here, negative ones included, falls through to saving the favorite
        // folder selection.
        28 -> viewModel.showFavoriteFolderDialog()
        else -> viewModel.saveFavoriteFolderSelection()
    }
}
