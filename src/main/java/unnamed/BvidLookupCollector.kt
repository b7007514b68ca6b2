/*
 * For each upstream value, emits a lookup of target: kind 0 emits the index of the video whose
 * bvid matches, and every other kind emits whether a set of ids contains target.
 */
package unnamed

import com.android.purebilibili.data.model.response.VideoItem

/**
 * BVID Lookup Collectors
 * 处理响应并按需返回索引或布尔值
 */
class BvidLookupCollector(
    val downstream: FlowCollector<Any?>,
    val target: String,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val videos = value as ContinuationRef
                // indexOfFirst yields -1 when no item matches.
                val index = videos.items.indexOfFirst { (it as VideoItem).bvid == target }
                downstream.emit(index)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val bvids = value as Set<String>
                downstream.emit(bvids.contains(target))
            }
        }
    }
}
