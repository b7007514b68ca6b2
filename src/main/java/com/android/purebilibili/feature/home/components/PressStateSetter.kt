/*
 * Exposes setPressed on a DampedDragAnimationState as a plain Boolean callback.
 */
package com.android.purebilibili.feature.home.components

internal class PressStateSetter(
    private val target: unnamed.DampedDragAnimationState
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean): Unit = target.setPressed(value)
}
