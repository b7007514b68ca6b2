/*
 * Wraps the view model's history clearing as a no-argument function object.
 */
package com.android.purebilibili.feature.search

/**
 * 对应 `viewModel::clearHistory`: 零参委托到 receiver.clearHistory().
 */
class ClearHistoryAction(private val receiver: SearchViewModel) : () -> Unit {
    override fun invoke() = receiver.clearHistory()
}
