package com.android.purebilibili.core.network.policy

/** Whether the home-feed anonymizer plugin is switched on; its settings page flips it. */
object HomeFeedAnonymizerRuntime {
    @Volatile
    var enabled: Boolean = false
}

private val homeFeedPaths = listOf(
    "/x/web-interface/index/top/feed/rcmd",
    "/x/web-interface/wbi/index/top/feed/rcmd",
    "/x/v2/feed/index"
)

/** True when a request must go out without cookies: the anonymizer is on and it asks for the home feed. */
fun resolveHomeFeedCookieAnonymizerDecision(enabled: Boolean, host: String, path: String): Boolean {
    if (!enabled) return false
    if (host != "bilibili.com" && !host.endsWith(".bilibili.com")) return false
    return homeFeedPaths.any { path.startsWith(it) }
}
