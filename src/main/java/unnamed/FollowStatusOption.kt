package unnamed

/** One choice of a followed season's watch status: its [value] (1 to 3) and its [label]. */
data class FollowStatusOption(val value: Int, val label: String)
