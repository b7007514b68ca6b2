package unnamed

/**
 * The kinds of a user space's contribution sections. The order is the one the section titles are
 * chosen by (视频, 音频, 图文 twice, 合集, 系列, 合集和系列, 充电专属, 漫画).
 */
enum class VideoKind {
    VIDEO,
    AUDIO,
    ARTICLE,
    OPUS,
    UGC_SEASON,
    SERIES,
    SEASON_VIDEO,
    CHARGING_VIDEO,
    COMIC
}
