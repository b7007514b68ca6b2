/*
 * Reacts to each comment fraud status. NORMAL shows a short Toast. Any other status is stored in
 * the dialog state so a dialog can show it.
 */
package com.android.purebilibili.feature.video.screen

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.android.purebilibili.data.model.CommentFraudStatus

import kotlinx.coroutines.flow.FlowCollector

internal class VideoDetailScreenFraudStatusCollector(
    private val context: Context,
    private val fraudDialogStatusState: MutableState<CommentFraudStatus>
) : FlowCollector<CommentFraudStatus> {
    override suspend fun emit(value: CommentFraudStatus) {
        // Only NORMAL maps to a message. Every other status gives null and goes to the dialog
        // branch.
        val safeResultMessage = when (value) {
            CommentFraudStatus.NORMAL -> "评论已正常显示"
            else -> null
        }
        if (safeResultMessage != null) {
            Toast.makeText(context, safeResultMessage, Toast.LENGTH_SHORT).show()
        } else if (value != CommentFraudStatus.NORMAL) {
            fraudDialogStatusState.value = value
        }
    }
}
