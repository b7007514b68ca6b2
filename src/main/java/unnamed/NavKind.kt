/*
 * Maps route strings onto a fixed set of destination kinds. Each kind carries its route base and
 * whether a further argument segment must follow that base. of strips the query and trailing
 * slashes, then tries the kinds from the longest base down, so a more specific base is matched
 * before a shorter one that shares its start.
 */
package unnamed

/**
 * The kinds of destination the app navigates to, each with the base of its route string
 * ("video/BV1..?cid=1" is VIDEO_DETAIL, "space/42" is SPACE, "search" is SEARCH).
 */
enum class NavKind(val route: String, val takesArgument: Boolean = false) {
    MAIN_HOST("main_host"),
    HOME("home"),
    LISTEN_VIDEO("listen_video"),
    DYNAMIC("dynamic"),
    SEARCH("search"),
    SEARCH_TRENDING("search_trending"),
    TOPIC_DETAIL("topic", true),
    SETTINGS("settings"),
    SETTINGS_CATEGORY("settings_category", true),
    SETTINGS_SEARCH("settings_search"),
    OPEN_SOURCE_LICENSES("open_source_licenses"),
    APPEARANCE_SETTINGS("appearance_settings"),
    ICON_SETTINGS("icon_settings"),
    ANIMATION_SETTINGS("animation_settings"),
    PLAYBACK_SETTINGS("playback_settings"),
    PERMISSION_SETTINGS("permission_settings"),
    PLUGINS_SETTINGS("plugins_settings"),
    JS_PLUGIN_CONTENT("js_plugin", true),
    EXTERNAL_MEDIA("external_media"),
    BOTTOM_BAR_SETTINGS("bottom_bar_settings"),
    SETTINGS_SHARE("settings_share"),
    WEB_DAV_BACKUP("webdav_backup"),
    TIPS_SETTINGS("tips_settings"),
    PROFILE("profile"),
    /**
     * Takes an argument, so only "video/<something>" matches this kind; a bare "video" matches
     * nothing.
     */
    VIDEO_DETAIL("video", true),
    HISTORY("history"),
    FAVORITE("favorite"),
    LIKED_VIDEOS("liked_videos"),
    WATCH_LATER("watch_later"),
    ONBOARDING("onboarding"),
    FOLLOWING("following"),
    DOWNLOAD_LIST("download_list"),
    OFFLINE_VIDEO_PLAYER("offline_video", true),
    LIVE_LIST("live_list"),
    LIVE_SEARCH("live_search"),
    LIVE_AREA("live_area"),
    LIVE_AREA_DETAIL("live_area_detail", true),
    LIVE_FOLLOWING("live_following"),
    INBOX("inbox"),
    REPLY_ME("message/reply_me"),
    AT_ME("message/at_me"),
    LIKE_ME("message/like_me"),
    SYSTEM_NOTICE("message/system_notice"),
    CHAT("chat", true),
    AUDIO_MODE("audio_mode"),
    LOGIN("login"),
    STORY("story", true),
    PARTITION("partition"),
    CATEGORY("category", true),
    SEASON_SERIES_DETAIL("season_series_detail", true),
    BANGUMI("bangumi"),
    /**
     * Listed with a longer base than BANGUMI_DETAIL, so "bangumi/play/5" comes here even though it
     * also starts with "bangumi/".
     */
    BANGUMI_PLAYER("bangumi/play", true),
    MUSIC_DETAIL("music", true),
    NATIVE_MUSIC("native_music", true),
    SPACE("space", true),
    WEB("web"),
    DYNAMIC_DETAIL("dynamic_detail", true),
    ARTICLE_DETAIL("article", true),
    LIVE("live", true),
    BANGUMI_DETAIL("bangumi", true);

    companion object {
        /**
         * sortedByDescending is stable, so kinds of equal base length keep declaration order.
         * BANGUMI and BANGUMI_DETAIL tie at "bangumi", but only one of them can match a given
         * path, since one needs an argument and the other must match exactly.
         */
        private val byLongestRoute = entries.sortedByDescending { it.route.length }

        /** The kind of a route string, or null for a route the app does not have. */
        @JvmStatic
        fun of(route: String): NavKind? {
            // For example, "space/42/?tab=1" becomes "space/42", and "settings/" becomes
            // "settings". With no '?' present, substringBefore returns the whole string.
            val path = route.substringBefore('?').trimEnd('/')
            // An argument kind needs its base, a slash and at least one more character: "space/42"
            // passes SPACE, while "space/" is trimmed to "space" and fails. A kind without an
            // argument must equal the whole path, so "home/x" or an empty route matches no kind
            // and yields null.
            return byLongestRoute.firstOrNull { kind ->
                if (kind.takesArgument) path.startsWith(kind.route + "/") && path.length > kind.route.length + 1
                else path == kind.route
            }
        }
    }
}
