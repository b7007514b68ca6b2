/*
 * Lists the player gesture modes: none, brightness, volume or seek.
 */
package com.android.purebilibili.feature.video

enum class VideoGestureMode {
    None,
    Brightness,
    Volume,
    Seek
}
