package unnamed

/** One loaded six-minute danmaku segment: its 1-based index and its protobuf bytes. */
class DanmakuSegment(@JvmField val index: Int, val data: ByteArray)
