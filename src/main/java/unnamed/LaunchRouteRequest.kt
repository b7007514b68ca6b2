package unnamed

/** What a launch intent asks for: a video to open, or a route (with a search keyword for "search"). */
data class LaunchRouteRequest(
    val videoId: String? = null,
    val route: String? = null,
    val searchKeyword: String? = null
)
