/*
 * Stops mini player playback when the route moves from a video page to a non-video page, then
 * records the current route and video bvid. The previous values live in the two MutableState
 * holders, so each call compares against what the call before it stored.
 */
package com.android.purebilibili.navigation

import androidx.compose.runtime.MutableState
import unnamed.MiniPlayerManager
import unnamed.isVideoRoute

fun stopPolicyEffect(
    currentRoute: String?,
    miniPlayerManager: MiniPlayerManager?,
    currentVideoBvidForStopPolicy: String?,
    previousRouteForStopPolicy: MutableState<String?>,
    previousVideoBvidForStopPolicy: MutableState<String?>
) {
    val prevRoute = previousRouteForStopPolicy.value
            // A null or blank route skips the stop check but still overwrites both stored values
            // below.
            if (!currentRoute.isNullOrBlank()) {
                // Drops the query part, e.g. "audio_mode?x=1" becomes "audio_mode".
                val normalizedCurrentRoute = currentRoute.substringBefore("?")
                // Leaving a video page for another page (except audio mode or a user space) stops playback
                val shouldStopOnRouteLeave = prevRoute.isVideoRoute() &&
                    !normalizedCurrentRoute.isVideoRoute() &&
                    normalizedCurrentRoute != "audio_mode" &&
                    !normalizedCurrentRoute.startsWith("space/")
                // Skipped when the manager is null or reports isActive; stop receives the bvid
                // saved on the previous call, i.e. the video being left.
                if (shouldStopOnRouteLeave && miniPlayerManager?.isActive != true) {
                    miniPlayerManager?.stop(
                        previousVideoBvidForStopPolicy.value
                    )
                }
            }
            previousRouteForStopPolicy.value = currentRoute
            previousVideoBvidForStopPolicy.value = currentVideoBvidForStopPolicy
}
