/*
 * A key function that never supplies a key; Nothing? permits only null.
 */
package com.android.purebilibili.feature.video

// 对任意条目都返回 null。
object VideoContentSectionDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
