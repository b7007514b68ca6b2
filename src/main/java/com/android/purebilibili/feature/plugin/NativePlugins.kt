package com.android.purebilibili.feature.plugin

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.AdFilterConfig
import unnamed.CdnCustomRule
import unnamed.EyeProtectionConfig
import unnamed.FeedFilterRules
import unnamed.KeyValueStore
import unnamed.PiliNaraFeedFilterConfig
import unnamed.SettingsKeys
import unnamed.settingsDataStore
import unnamed.WeightedTextData

/** One value of a plug-in's settings as the plug-in centre edits it: a switch ("true"/"false") or a text. */
class PluginField(val label: String, val value: String, val isSwitch: Boolean = false)

/**
 * The plug-in centre's built-in plug-ins. Each is kept in [KeyValueStore] under its [id]: its config
 * JSON, and whether it is on ("<id>.enabled", off until switched on). [changes] counts the changes, so what a
 * plug-in acts on follows its settings. SponsorBlock ("sponsor_block") is switched in the settings, as the tree's
 * `togglePlugin` stores it apart from the others: `sponsor_block_enabled`, and its 自动跳过 `sponsor_block_auto_skip`.
 */
enum class NativePlugin(val id: String, val title: String) {
    AD_FILTER("adfilter", "广告过滤"),
    FEED_FILTER(FeedFilterRules.PLUGIN_ID, "推荐内容过滤"),
    EYE_CARE("eye_protection", "护眼模式"),
    CDN_RULES("cdn_rules", "CDN 规则"),
    DANMAKU_ENHANCE("danmaku_enhance", "弹幕增强"),
    SPONSOR_BLOCK("sponsor_block", "空降助手");

    fun isEnabled(context: Context): Boolean =
        if (this == SPONSOR_BLOCK) sponsorBlockSetting(context, SettingsKeys.SPONSOR_BLOCK_ENABLED, false)
        else KeyValueStore.readString(context, id, "enabled") == "true"

    fun setEnabled(context: Context, enabled: Boolean) {
        if (this == SPONSOR_BLOCK) runBlocking { context.settingsDataStore.edit { it[SettingsKeys.SPONSOR_BLOCK_ENABLED] = enabled } }
        else KeyValueStore.writeString(context, id, "enabled", enabled.toString())
        changes.value++
    }

    /** The plug-in's settings as the page shows them. */
    fun fields(context: Context): List<PluginField> = when (this) {
        AD_FILTER -> AdFilterRules.read(context).let {
            listOf(
                PluginField("屏蔽关键词（逗号分隔）", it.blockedKeywords.joinToString(",")),
                PluginField("屏蔽的 UP 主名（逗号分隔）", it.blockedUpNames.joinToString(",")),
                PluginField("屏蔽的 UP 主 mid（逗号分隔）", it.blockedUpMids.joinToString(",")),
                PluginField("过滤低质量内容", it.filterLowQuality.toString(), true),
                PluginField("最低播放量", it.minViewCount.toString()),
                PluginField("过滤商业推广", it.filterSponsored.toString(), true),
                PluginField("过滤标题党", it.filterClickbait.toString(), true)
            )
        }
        FEED_FILTER -> FeedFilterRules.read(context).let {
            listOf(
                PluginField("推荐：最短时长（秒）", it.minDuration.toString()),
                PluginField("推荐：最低播放量", it.minPlay.toString()),
                PluginField("推荐：最低点赞率（%）", it.minLikeRatio.toString()),
                PluginField("推荐：屏蔽词（正则）", it.banWordRecommend),
                PluginField("分区：屏蔽词（正则）", it.banWordZone),
                PluginField("屏蔽的 UP 主 mid（逗号分隔）", it.recommendBlockedMids.keys.joinToString(",")),
                PluginField("白名单 UP 主 mid（逗号分隔）", it.whitelistMids.keys.joinToString(",")),
                PluginField("关注的 UP 主不过滤", it.exemptFilterForFollowed.toString(), true),
                PluginField("热门也过滤", it.applyToHotVideos.toString(), true),
                PluginField("排行榜也过滤", it.applyToRankVideos.toString(), true)
            )
        }
        EYE_CARE -> EyeCare.read(context).let {
            listOf(
                PluginField("始终开启", it.forceEnabled.toString(), true),
                PluginField("夜间自动开启", it.nightModeEnabled.toString(), true),
                PluginField("夜间开始（时）", it.nightModeStartHour.toString()),
                PluginField("夜间结束（时）", it.nightModeEndHour.toString()),
                PluginField("亮度（0-1）", it.brightnessLevel.toString()),
                PluginField("暖色强度（0-1）", it.warmFilterStrength.toString())
            )
        }
        CDN_RULES -> listOf(PluginField("规则（每行一条：主机 => 新主机）", CdnRules.read(context).joinToString("\n") { "${it.pattern} => ${it.replacement}" }))
        DANMAKU_ENHANCE -> DanmakuEnhance.read(context).let {
            listOf(
                PluginField("屏蔽弹幕", it.enableFilter.toString(), true),
                PluginField("屏蔽关键词（逗号分隔）", it.blockedKeywords),
                PluginField("屏蔽用户（逗号分隔）", it.blockedUserIds),
                PluginField("高亮弹幕", it.enableHighlight.toString(), true),
                PluginField("高亮关键词（逗号分隔）", it.highlightKeywords)
            )
        }
        SPONSOR_BLOCK -> listOf(PluginField("自动跳过", sponsorBlockSetting(context, SettingsKeys.SPONSOR_BLOCK_AUTO_SKIP, true).toString(), true))
    }

    /** Stores the settings from the page's [values], one a field of [fields] in its order. */
    fun save(context: Context, values: List<String>) {
        fun words(index: Int) = values[index].split(',', '，').map { it.trim() }.filter { it.isNotEmpty() }
        val json = when (this) {
            AD_FILTER -> Json.encodeToString(AdFilterConfig.Companion.serializer(), AdFilterRules.read(context).let {
                AdFilterConfig(values[5].toBoolean(), values[6].toBoolean(), values[3].toBoolean(), values[4].toIntOrNull() ?: it.minViewCount,
                    words(1), words(2).mapNotNull { mid -> mid.toLongOrNull() }, words(0))
            })
            FEED_FILTER -> Json.encodeToString(PiliNaraFeedFilterConfig.Companion.serializer(), FeedFilterRules.read(context).let {
                // a listed mid keeps the name stored with it
                fun mids(index: Int, old: Map<*, *>) = words(index).mapNotNull { mid -> mid.toLongOrNull() }.associateWith { mid -> old[mid] ?: "" }
                PiliNaraFeedFilterConfig(0x7ff, values[0].toLongOrNull() ?: it.minDuration, values[1].toLongOrNull() ?: it.minPlay,
                    values[2].toIntOrNull() ?: it.minLikeRatio, values[3].trim(), values[4].trim(), mids(5, it.recommendBlockedMids),
                    mids(6, it.whitelistMids), values[7].toBoolean(), values[8].toBoolean(), values[9].toBoolean(), it.applyToSearch)
            })
            EYE_CARE -> Json.encodeToString(EyeProtectionConfig.Companion.serializer(), EyeCare.read(context).let {
                EyeProtectionConfig.`copy$default`(it, values[1].toBoolean(), values[2].toIntOrNull() ?: it.nightModeStartHour,
                    values[3].toIntOrNull() ?: it.nightModeEndHour, false, 0, 0, false, values[4].toFloatOrNull() ?: it.brightnessLevel,
                    values[5].toFloatOrNull() ?: it.warmFilterStrength, null, null, null, null, values[0].toBoolean(), 0x1e78)
            })
            CDN_RULES -> Json.encodeToString(ListSerializer(CdnCustomRule.Companion.serializer()), values[0].lines().mapNotNull { line ->
                val parts = line.split("=>").map { it.trim() }
                if (parts.size == 2 && parts.all { it.isNotEmpty() }) CdnCustomRule(7, parts[0], parts[1], true) else null
            })
            DANMAKU_ENHANCE -> Json.encodeToString(DanmakuEnhanceConfig.Companion.serializer(),
                DanmakuEnhanceConfig(words(1).joinToString(","), words(2).joinToString(","), words(4).joinToString(","), values[0].toBoolean(), values[3].toBoolean()))
            SPONSOR_BLOCK -> null.also { runBlocking { context.settingsDataStore.edit { it[SettingsKeys.SPONSOR_BLOCK_AUTO_SKIP] = values[0].toBoolean() } } }
        }
        if (json != null) KeyValueStore.putString(context, id, json)
        changes.value++
    }

    companion object {
        /** Counts the changes of the built-in plug-ins' switches and settings. */
        @JvmField
        val changes = MutableStateFlow(0)

        internal val json = Json { ignoreUnknownKeys = true }

        private fun sponsorBlockSetting(context: Context, key: androidx.datastore.preferences.core.Preferences.Key<Boolean>, default: Boolean) =
            runBlocking { context.settingsDataStore.data.first()[key] } ?: default
    }
}

/**
 * The ad filter on the feeds: a card goes when its UP主 is blocked (by name or mid), its title holds a blocked
 * keyword (case-insensitive), with 过滤商业推广 on when the feed marks it a promotion (goto "ad"), or, with
 * 过滤低质量内容 on, when it has fewer plays than the minimum. Nothing marks a card as clickbait, so 过滤标题党
 * (the tree's page switch, `FilterChangeHandler`'s default kind) is stored and acts on nothing.
 */
object AdFilterRules {
    private val defaults get() = AdFilterConfig(0, false, false, false, 0, null, null, null)

    fun read(context: Context): AdFilterConfig = KeyValueStore.getString(context, NativePlugin.AD_FILTER.id)?.let {
        runCatching { NativePlugin.json.decodeFromString(AdFilterConfig.Companion.serializer(), it) }.getOrNull()
    } ?: defaults

    /** The config in force: none while the plug-in is off. */
    fun load(context: Context): AdFilterConfig? = if (NativePlugin.AD_FILTER.isEnabled(context)) read(context) else null

    fun allows(config: AdFilterConfig?, video: VideoItem): Boolean {
        if (config == null) return true
        if (video.owner.mid in config.blockedUpMids || video.owner.name in config.blockedUpNames) return false
        if (config.blockedKeywords.any { video.title.contains(it as String, ignoreCase = true) }) return false
        if (config.filterSponsored && video.goto == "ad") return false
        return !config.filterLowQuality || video.stat.view >= config.minViewCount
    }
}

/**
 * Eye care tints the window: while it is on and forced, or in its night hours (start to end, over midnight when
 * the end comes first), a warm layer of its strength over a dark one for its brightness lies on the window.
 */
object EyeCare {
    private val defaults get() = EyeProtectionConfig(0, false, 0, 0, false, 0, 0, false, 0f, 0f, null, null, null, null, false)

    fun read(context: Context): EyeProtectionConfig = KeyValueStore.getString(context, NativePlugin.EYE_CARE.id)?.let {
        runCatching { NativePlugin.json.decodeFromString(EyeProtectionConfig.Companion.serializer(), it) }.getOrNull()
    } ?: defaults

    fun isActive(config: EyeProtectionConfig, hour: Int): Boolean {
        if (config.forceEnabled) return true
        if (!config.nightModeEnabled) return false
        val start = config.nightModeStartHour
        val end = config.nightModeEndHour
        return if (start <= end) hour in start until end else hour >= start || hour < end
    }

    /** The tint's colour (ARGB), or null for none. */
    fun tint(context: Context, hour: Int): Int? {
        if (!NativePlugin.EYE_CARE.isEnabled(context)) return null
        val config = read(context)
        if (!isActive(config, hour)) return null
        val warm = Color(0xFFFF9800).copy(alpha = config.warmFilterStrength.coerceIn(0f, 0.8f))
        val dark = Color.Black.copy(alpha = (1f - config.brightnessLevel).coerceIn(0f, 0.8f))
        return warm.compositeOver(dark).toArgb()
    }

    /** Lays the tint on [activity]'s window, or takes it away. */
    fun apply(activity: Activity, hour: Int = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)) {
        activity.window.decorView.foreground = tint(activity, hour)?.let { ColorDrawable(it) }
    }
}

/**
 * The CDN rules: a media address whose host matches an enabled rule's pattern (a regular expression over the whole
 * host, or the host itself where the pattern is none) is fetched from the rule's host instead; the first rule that
 * matches wins, the port and the path stay.
 */
object CdnRules {
    fun read(context: Context): List<CdnCustomRule> = KeyValueStore.getString(context, NativePlugin.CDN_RULES.id)?.let {
        runCatching { NativePlugin.json.decodeFromString(ListSerializer(CdnCustomRule.Companion.serializer()), it) }.getOrNull()
    }.orEmpty()

    fun load(context: Context): List<CdnCustomRule> = if (NativePlugin.CDN_RULES.isEnabled(context)) read(context) else emptyList()

    fun rewrite(url: String, rules: List<CdnCustomRule>): String {
        val uri = runCatching { java.net.URI(url) }.getOrNull() ?: return url
        val host = uri.host ?: return url
        val rule = rules.firstOrNull { rule ->
            rule.enabled && runCatching { Regex(rule.pattern).matches(host) }.getOrElse { rule.pattern == host }
        } ?: return url
        val start = url.indexOf(host, url.indexOf("//") + 2)
        return url.substring(0, start) + rule.replacement + url.substring(start + host.length)
    }
}

/**
 * Danmaku enhance: with 屏蔽弹幕 on, a danmaku holding a blocked keyword or sent by a blocked user (its user hash)
 * is dropped; with 高亮弹幕 on, one holding a highlight keyword is drawn in gold.
 */
object DanmakuEnhance {
    const val HIGHLIGHT_COLOR = 0xFFFFD700.toInt()

    fun read(context: Context): DanmakuEnhanceConfig = KeyValueStore.getString(context, NativePlugin.DANMAKU_ENHANCE.id)?.let {
        runCatching { NativePlugin.json.decodeFromString(DanmakuEnhanceConfig.Companion.serializer(), it) }.getOrNull()
    } ?: DanmakuEnhanceConfig(0, false, false, null, null, null)

    /** The config's word lists, split once for a rebuild's danmaku. */
    class Rules(config: DanmakuEnhanceConfig) {
        val enableFilter = config.enableFilter
        val enableHighlight = config.enableHighlight
        val blockedKeywords = words(config.blockedKeywords)
        val blockedUserIds = words(config.blockedUserIds)
        val highlightKeywords = words(config.highlightKeywords)
    }

    /** The rules in force: none while the plug-in is off. */
    fun load(context: Context): Rules? = if (NativePlugin.DANMAKU_ENHANCE.isEnabled(context)) Rules(read(context)) else null

    private fun words(text: String) = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    fun allows(rules: Rules?, item: WeightedTextData): Boolean {
        if (rules == null || !rules.enableFilter) return true
        val text = item.text.orEmpty()
        return rules.blockedKeywords.none { text.contains(it, ignoreCase = true) } && item.userHash !in rules.blockedUserIds
    }

    fun marked(rules: Rules?, item: WeightedTextData): WeightedTextData {
        if (rules == null || !rules.enableHighlight) return item
        val text = item.text.orEmpty()
        if (rules.highlightKeywords.none { text.contains(it, ignoreCase = true) }) return item
        return WeightedTextData().also {
            it.id = item.id; it.text = item.text; it.showAtTime = item.showAtTime; it.textSize = item.textSize; it.layerType = item.layerType
            it.weight = item.weight; it.count = item.count; it.isSelf = item.isSelf; it.userHash = item.userHash; it.textColor = HIGHLIGHT_COLOR
        }
    }
}
