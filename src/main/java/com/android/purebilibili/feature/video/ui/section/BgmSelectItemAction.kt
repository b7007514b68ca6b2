/*
 * Binds a fixed item key to onSelect, giving a no-argument click callback.
 */
package com.android.purebilibili.feature.video.ui.section

internal class BgmSelectItemAction(
    private val onSelect: (String) -> Unit,
    private val itemKey: String
) : () -> Unit {
    override fun invoke() {
        onSelect(itemKey)
    }
}
