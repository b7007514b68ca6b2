/*
 * Function object that takes one search history entry and hands it to the view model for deletion.
 */
package com.android.purebilibili.feature.search

import com.android.purebilibili.core.database.entity.SearchHistory

/**
 * 对应 `viewModel::deleteHistory`: 删除指定历史项.
 */
class DeleteHistoryAction(private val receiver: SearchViewModel) : (SearchHistory) -> Unit {
    override fun invoke(history: SearchHistory) = receiver.deleteHistory(history)
}
