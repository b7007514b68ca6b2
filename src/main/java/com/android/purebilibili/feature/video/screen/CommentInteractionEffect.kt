/*
 * Marks comment interaction inactive on the view model when the effect is disposed.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.DisposableEffectResult
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

class CommentInteractionEffect(
    private val viewModel: PlayerViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.setCommentInteractionActive(false)
    }
}
