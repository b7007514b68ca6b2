/*
 * Turns a topic search result into a click callback that forwards only positive topic ids.
 */
package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.SearchTopicItem

/**
 * 话题点击: 仅当 topicId > 0 时把 topicId 转发给 onTopicClick.
 */
class TopicClickAction(
    private val item: SearchTopicItem,
    private val onTopicClick: (Long) -> Unit
) : () -> Unit {
    override fun invoke() {
        val tid = item.topicId
        // A zero or negative id is ignored, so the click does nothing.
        if (tid > 0L) {
            onTopicClick(tid)
        }
    }
}
