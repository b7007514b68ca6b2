/*
 * Turns a DampedDragAnimationState's setPressed into a (Boolean) -> Unit function object.
 */
package com.android.purebilibili.feature.home.components

internal class PressStateSetter2(
    private val target: unnamed.DampedDragAnimationState
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean): Unit = target.setPressed(value)
}
