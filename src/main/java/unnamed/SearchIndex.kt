package unnamed

/**
 * The settings search's index: one entry for each row of the settings category pages (the rows and
 * switches SettingsNavContent shows), filed under its category's title. [routeOf] is the page a
 * result opens: the row's own page, or else the category page that holds the row.
 */
object SearchIndex {
    /** The form queries and texts are compared in. */
    fun normalize(text: String): String = text.trim().lowercase()

    private fun group(section: SettingsCategory, vararg rows: Triple<SettingsCategory2, String, String>) =
        rows.map { (target, title, subtitle) -> SettingsSearchEntry(target, title, subtitle, section.title, emptyList(), null) }

    private fun row(target: SettingsCategory2, title: String, subtitle: String = "") = Triple(target, title, subtitle)

    val entries: List<SettingsSearchEntry> = group(
        SettingsCategory.APPEARANCE_INTERACTION,
        row(SettingsCategory2.APPEARANCE, "外观设置"), row(SettingsCategory2.ANIMATION, "动画与效果"),
        row(SettingsCategory2.BOTTOM_BAR, "底栏设置"), row(SettingsCategory2.INTERFACE_THEME, "应用图标"),
        row(SettingsCategory2.TIPS, "使用提示"), row(SettingsCategory2.INTERFACE_THEME, "触感反馈", "点击与长按时振动"),
        row(SettingsCategory2.INTERFACE_THEME, "界面动画"), row(SettingsCategory2.INTERFACE_THEME, "显示新手提示")
    ) + group(
        SettingsCategory.CONTENT_PLAYBACK,
        row(SettingsCategory2.PLAYBACK, "播放设置"), row(SettingsCategory2.PLUGINS, "插件"),
        row(SettingsCategory2.PLAYBACK_QUALITY, "省流模式", "移动网络下降低画质与预加载"),
        row(SettingsCategory2.PLAYBACK_QUALITY, "实验功能")
    ) + group(
        SettingsCategory.PRIVACY_STORAGE,
        row(SettingsCategory2.DOWNLOAD_PATH, "下载位置"), row(SettingsCategory2.DATA_BACKUP, "导出位置"),
        row(SettingsCategory2.CLEAR_CACHE, "清除缓存"), row(SettingsCategory2.PERMISSION, "权限管理"),
        row(SettingsCategory2.SETTINGS_SHARE, "设置分享"), row(SettingsCategory2.WEBDAV_BACKUP, "WebDAV 备份"),
        row(SettingsCategory2.PRIVACY_PERMISSION, "应用详情"),
        row(SettingsCategory2.PRIVACY_PERMISSION, "隐私模式", "不记录观看与搜索历史"),
        row(SettingsCategory2.DIAGNOSTICS, "崩溃报告"), row(SettingsCategory2.DIAGNOSTICS, "使用统计")
    ) + group(
        SettingsCategory.SYSTEM_ABOUT,
        row(SettingsCategory2.CHECK_UPDATE, "检查更新"), row(SettingsCategory2.VIEW_RELEASE_NOTES, "更新日志"),
        row(SettingsCategory2.ABOUT_SUPPORT, "版本"), row(SettingsCategory2.ABOUT_SUPPORT, "构建信息"),
        row(SettingsCategory2.OPEN_SOURCE_LICENSES, "开源许可"), row(SettingsCategory2.OPEN_LINKS, "联系与反馈"),
        row(SettingsCategory2.OPEN_SOURCE_HOME, "项目主页"), row(SettingsCategory2.ABOUT_SUPPORT, "恢复默认设置"),
        row(SettingsCategory2.CHECK_UPDATE, "自动检查更新"), row(SettingsCategory2.DIAGNOSTICS, "调试日志")
    )

    fun routeOf(entry: SettingsSearchEntry): String = when (entry.target) {
        SettingsCategory2.APPEARANCE -> "appearance_settings"
        SettingsCategory2.ANIMATION -> "animation_settings"
        SettingsCategory2.BOTTOM_BAR -> "bottom_bar_settings"
        SettingsCategory2.TIPS -> "tips_settings"
        SettingsCategory2.PLAYBACK -> "playback_settings"
        SettingsCategory2.PLUGINS -> "plugins_settings"
        SettingsCategory2.PERMISSION -> "permission_settings"
        SettingsCategory2.SETTINGS_SHARE -> "settings_share"
        SettingsCategory2.WEBDAV_BACKUP -> "webdav_backup"
        SettingsCategory2.OPEN_SOURCE_LICENSES -> "open_source_licenses"
        else -> "settings_category/" + SettingsCategory.entries.first { it.title == entry.section }.name
    }
}
