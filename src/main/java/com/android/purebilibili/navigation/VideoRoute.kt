/*
 * Defines the video screen's route pattern and builds matching paths from a bvid, cid and cover
 * URL.
 */
package com.android.purebilibili.navigation

import android.net.Uri

/**
 * 视频页路由。
 */
object VideoRoute {
    const val base: String = "video"
    const val route: String = "$base/{bvid}?cid={cid}&cover={cover}"

    fun createRoute(bvid: String, cid: Long, coverUrl: String): String {
        // The cover URL is encoded so its own slashes, `?` and `&` don't break the route's query.
        return "$base/$bvid?cid=$cid&cover=${Uri.encode(coverUrl)}"
    }
}
