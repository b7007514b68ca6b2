package unnamed

/** Where a page of search results stands: its number, the page count ([pageSize] carries it), the total and whether more follow. */
data class PageInfo2(
    val page: Int,
    val pageSize: Int,
    val total: Int,
    val hasMore: Boolean
)
