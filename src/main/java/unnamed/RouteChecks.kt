package unnamed

/** Whether this route opens a video page ("video/BV..."), as the stop policy of the navigation reads it. */
fun String?.isVideoRoute(): Boolean = this != null && startsWith(com.android.purebilibili.navigation.VideoRoute.base + "/")
