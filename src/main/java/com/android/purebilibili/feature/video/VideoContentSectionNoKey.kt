/*
 * Returns null for any input, filling a slot that needs a function of this shape.
 */
package com.android.purebilibili.feature.video

object VideoContentSectionNoKey : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
