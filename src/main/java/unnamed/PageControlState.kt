package unnamed

/** The paging block of a gRPC reply list: who the uploader is, whether replies are open, the offsets and totals. */
data class PageControlState(
    val upperMid: Long = 0L,
    val configEnabled: Boolean = true,
    val endFlag: Boolean = false,
    val nextOffset: String = "",
    val prevOffset: String = "",
    val totalCount: Long = 0L,
    val pageSize: Int = 20
)
