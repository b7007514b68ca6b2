/*
 * Wraps the view model's discover refresh as a no-argument function object.
 */
package com.android.purebilibili.feature.search

/**
 * 对应 `viewModel::refreshDiscover`: 零参委托到 receiver.refreshDiscover().
 */
class RefreshDiscoverAction(private val receiver: SearchViewModel) : () -> Unit {
    override fun invoke() = receiver.refreshDiscover()
}
