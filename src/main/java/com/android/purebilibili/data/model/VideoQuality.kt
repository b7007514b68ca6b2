/*
 * Maps the site's quality numbers to display labels, listed highest first.
 */
package com.android.purebilibili.data.model

/**
 * The site's quality numbers (qn) with their labels.
 */
enum class VideoQuality(val code: Int, val label: String) {
    SUPER_8K(127, "8K 超高清"),
    DOLBY_VISION(126, "杜比视界"),
    HDR(125, "HDR 真彩色"),
    UHD_4K(120, "4K 超清"),
    FHD_60(116, "1080P 60帧"),
    FHD_PLUS(112, "1080P 高码率"),
    FHD(80, "1080P 高清"),
    HD_60(74, "720P 60帧"),
    HD(64, "720P 高清"),
    SD(32, "480P 清晰"),
    LD(16, "360P 流畅");

    companion object {
        /**
         * Returns null for any code not among these eleven.
         */
        fun fromCode(code: Int): VideoQuality? = entries.firstOrNull { it.code == code }
    }
}
