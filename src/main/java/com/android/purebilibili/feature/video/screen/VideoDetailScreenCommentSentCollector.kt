/*
 * Passes each reply emitted into a flow to the comment view model, labelled with the loaded
 * video's aid as its oid.
 */
package com.android.purebilibili.feature.video.screen

import androidx.compose.runtime.State

import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlaySuccess

internal class VideoDetailScreenCommentSentCollector(
    private val commentViewModel: VideoCommentViewModel,
    private val success: PlaySuccess,
    private val commentFraudDetectionEnabledState: State<Boolean>
) : FlowCollector<ReplyItem> {
    override suspend fun emit(value: ReplyItem) {
        // The fraud-detection switch is read on every emit, so a change to the State applies to
        // the next reply without rebuilding the collector.
        commentViewModel.onExternalCommentSent(
            oid = success.info.aid,
            newReply = value,
            fraudDetectionEnabled = commentFraudDetectionEnabledState.value
        )
    }
}
