/*
 * Turns each value from one upstream flow into a typed value for downstream, using the integer
 * selector fixed at construction to pick a branch: 0 through 28, plus a fallback for any other
 * number. Each emit call casts the incoming value to the type its branch expects, derives at most
 * one result and suspends on downstream.emit. No state is kept between calls, so results leave in
 * the order upstream delivers values. Most branches read one key from a Preferences snapshot and
 * put a default in place of a missing key. A few filter Booleans or nulls, and selectors 5 and 7
 * build composite settings objects, trying newer keys before legacy ones.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.data.model.response.DynamicItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to the projection picked by [selector] and forwards it to [downstream].
 */
class SettingsFlowMapper(
    val downstream: FlowCollector<Any?>,
    val selector: Int
) : FlowCollector<Any?> {

    /**
     * Takes the selector first and delegates to the primary constructor with the two arguments
     * swapped.
     */
    constructor(selector: Int, downstream: FlowCollector<Any?>, marker: Boolean) : this(downstream, selector)

    /**
     * The value's runtime type must match what the selector expects; otherwise the as cast throws
     * before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // Forwards only true values, so downstream sees the moments the flag turns on;
                // false values are dropped.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // An n76 state rethrows its b into the collecting coroutine, and a b32 state
                // forwards its b; no other state emits.
                val state = value as rp7
                when (state) {
                    is n76 -> {
                        throw state.b
                    }
                    is b32 -> {
                        downstream.emit(state.b)
                    }
                    is cz2, is vb8, is z85 -> {
                        // These three state types are not expected at this point, so error()
                        // throws IllegalStateException instead of emitting.
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        // Any rp7 subtype not listed above ends here and throws.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            2 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            3 -> {
                // A null item emits null rather than being skipped, so downstream receives one
                // value per upstream value.
                downstream.emit((value as DynamicItem?)?.id_str)
            }
            4 -> {
                // Drops nulls, so downstream only sees non-null values and may see fewer values
                // than upstream sent.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            5 -> {
                val prefs = value as Preferences
                // The follow mode is resolved from the current key and the legacy key together;
                // the result later sets autoModeOn.
                val autoMode = SettingsStore2.toFollowMode(prefs[SettingsKeys.autoModeValue], prefs[SettingsKeys.autoModeLegacy])

                val flowLevelValue = prefs[SettingsKeys.flowLevel]
                // An explicit level takes priority; only when it is absent does the legacy switch
                // count, and a missing switch also means BOTH. For example, no level with the
                // switch saved as false gives OFF.
                val flowLevel = if (flowLevelValue != null) {
                    FlowLevels.fromValue(flowLevelValue)
                } else {
                    // Older installs only stored an on/off switch
                    if (prefs[SettingsKeys.flowLegacyEnabled] ?: true) FlowLevels.BOTH else FlowLevels.OFF
                }

                // baseToggle is not passed to the snapshot; it only serves as the default for
                // followBase below.
                val baseToggle = prefs[SettingsKeys.baseToggle] ?: false
                val headerOffset = prefs[SettingsKeys.headerOffset] ?: 0
                val showHeader = prefs[SettingsKeys.showHeader] ?: true
                val headerSize = prefs[SettingsKeys.headerSize] ?: 0
                val gridColumns = prefs[SettingsKeys.gridColumns] ?: 2
                val cardStyle = CardStyle.fromValue(prefs[SettingsKeys.cardStyle] ?: 0)
                val cornerStyle = CornerStyle.fromValue(prefs[SettingsKeys.cornerStyle] ?: 0)
                // True for every follow mode except ALWAYS_OFF, so a missing or unknown mode still
                // depends on what toFollowMode returns.
                val autoModeOn = autoMode != FollowMode.ALWAYS_OFF
                val showBadges = prefs[SettingsKeys.showBadges] ?: true
                val compactMode = prefs[SettingsKeys.compactMode] ?: false
                // With no stored compactDetails, this copies compactMode, which itself defaults to
                // false.
                val compactDetails = prefs[SettingsKeys.compactDetails] ?: (prefs[SettingsKeys.compactMode] ?: false)
                val followBase = prefs[SettingsKeys.followBaseToggle] ?: baseToggle
                val showDivider = prefs[SettingsKeys.showDivider] ?: false
                val columnMode = ColumnMode.fromValue(prefs[SettingsKeys.columnMode] ?: 1)
                val densityMode = DensityMode.fromValue(prefs[SettingsKeys.densityMode] ?: 0)
                // Three-step fallback: the current key, then the legacy key, then false. Selector
                // 12 repeats the same chain.
                val blurEnabled = prefs[SettingsKeys.blurEnabled] ?: prefs[SettingsKeys.legacyBlurEnabled] ?: false
                val animationSpec = SettingsKeys.animationSpec
                val transitionSpec = SettingsKeys.transitionSpec
                val feedOrder = FeedOrder.fromValue(prefs[SettingsKeys.feedOrder] ?: 1)
                // Derived from the resolved level, so it also follows the legacy switch when no
                // level is stored.
                val flowEnabled = flowLevel.isEnabled()
                val gestureThreshold = prefs[SettingsKeys.gestureThreshold] ?: 0
                val gestureMode = GestureMode.fromValue(prefs[SettingsKeys.gestureMode] ?: 0)
                val layoutPreset = LayoutPreset.fromValue(prefs[SettingsKeys.layoutPreset] ?: 1)
                val showStats = prefs[SettingsKeys.showStats] ?: true
                val showDuration = prefs[SettingsKeys.showDuration] ?: false
                val showUploader = prefs[SettingsKeys.showUploader] ?: false
                val showCover = prefs[SettingsKeys.showCover] ?: true
                val sizeClass = SizeClass.fromValue(prefs[SettingsKeys.sizeClass] ?: SizeClass.STANDARD.value)
                val maxWidth = WidthSpec.of(prefs[SettingsKeys.maxWidth] ?: 460)
                val enableAnimation = prefs[SettingsKeys.enableAnimation] ?: true
                val reduceMotion = prefs[SettingsKeys.reduceMotion] ?: false
                val overlayStyle = OverlayStyle.fromValue(prefs[SettingsKeys.overlayStyle] ?: 1)
                val overlayPosition = OverlayPosition.fromValue(prefs[SettingsKeys.overlayPosition] ?: 0)
                val showOverlay = prefs[SettingsKeys.showOverlay] ?: true

                // Same pattern as flowLevel: a stored placement wins; otherwise the older
                // showTitle flag picks OUTSIDE_COVER (true or missing) or HIDDEN.
                val titlePlacementValue = prefs[SettingsKeys.titlePlacement]
                val titlePlacement = if (titlePlacementValue != null) {
                    TitlePlacement.fromValue(titlePlacementValue)
                } else {
                    if (prefs[SettingsKeys.showTitle] ?: true) TitlePlacement.OUTSIDE_COVER else TitlePlacement.HIDDEN
                }

                val hideTitleShadow = prefs[SettingsKeys.hideTitleShadow] ?: false
                val dimCover = prefs[SettingsKeys.dimCover] ?: false

                // The arguments are positional, so their order must match ConfigSnapshot's
                // parameters exactly. Swapping two of the same type would still compile but mix up
                // settings.
                downstream.emit(
                    ConfigSnapshot(
                        headerOffset, showHeader, headerSize, gridColumns, cardStyle, cornerStyle, autoModeOn,
                        autoMode, showBadges, compactMode, compactDetails, followBase, showDivider, columnMode,
                        densityMode, blurEnabled, animationSpec, transitionSpec, flowLevel, feedOrder, flowEnabled,
                        gestureThreshold, gestureMode, layoutPreset, showStats, showDuration, showUploader,
                        showCover, sizeClass, maxWidth, enableAnimation, reduceMotion, overlayStyle,
                        overlayPosition, showOverlay, titlePlacement, hideTitleShadow, dimCover
                    )
                )
            }
            6 -> {
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            7 -> {
                val prefs = value as Preferences
                val orderStr = prefs[SettingsKeys.tabOrder] ?: "HOME,DYNAMIC,HISTORY,LISTEN_VIDEO,PROFILE"
                val visibleStr = prefs[SettingsKeys.visibleTabs] ?: "HOME,DYNAMIC,HISTORY,LISTEN_VIDEO,PROFILE"

                // Blank pieces are filtered out, so an empty stored string yields an empty list
                // rather than a list holding one empty name.
                val orderedTabs = orderStr.split(",").filter { it.isNotBlank() }
                val visibleTabs = visibleStr.split(",").filter { it.isNotBlank() }

                val barStyle = BottomBarStyle.fromValue(prefs[SettingsKeys.barLayoutMode] ?: 1)

                // Keep the saved order for visible tabs, then append visible tabs missing from it
                val visibleSet = visibleTabs.toSet()
                // For example, order HOME,DYNAMIC,HISTORY with visible PROFILE,HISTORY,HOME gives
                // ordered [HOME, HISTORY] and remaining [PROFILE], so tabs is [HOME, HISTORY,
                // PROFILE]. Hidden tabs are dropped, and duplicates in either list are not
                // removed.
                val ordered = orderedTabs.filter { it in visibleSet }
                val remaining = visibleTabs.filter { it !in ordered }
                val tabs = ordered + remaining

                // A missing label key is parsed as an empty string instead of being skipped.
                val labels = SettingsKeys.parseTabLabels(prefs[SettingsKeys.tabLabels] ?: "")
                val floating = prefs[SettingsKeys.barFloating] ?: false
                val blur = prefs[SettingsKeys.barBlur] ?: true
                val animation = prefs[SettingsKeys.barAnimation] ?: "scale"
                val labelMode = prefs[SettingsKeys.barLabelMode] ?: "auto"

                downstream.emit(BottomBarSettings(barStyle, tabs, labels, floating, blur, animation, labelMode))
            }
            8 -> {
                val prefs = value as Preferences
                // A missing key starts from 1.0f before normalization.
                val scale = ScaleRules.normalize(prefs[ScaleKeys.scale] ?: 1.0f)
                downstream.emit(scale)
            }
            9 -> {
                val prefs = value as Preferences
                // Emits false when the flag has never been saved.
                downstream.emit(prefs[ScaleKeys.scaleFlag] ?: false)
            }
            10 -> {
                val state = value as CodecSettingsState
                val v1 = state.selected
                // Emits only the selected field and ignores the rest of the state.
                downstream.emit(v1)
            }
            11 -> {
                val v1 = (value as Preferences)[SettingsKeys.showTips]
                // Tips default to shown when the key is absent.
                downstream.emit(v1 ?: true)
            }
            12 -> {
                val prefs = value as Preferences
                val v17 = prefs[SettingsKeys.blurEnabled]
                val v23 = v17 ?: (prefs[SettingsKeys.legacyBlurEnabled] ?: false)
                downstream.emit(v23)
            }
            13 -> {
                val prefs = value as Preferences
                val v2 = prefs[SettingsKeys.nativeVariant]
                // The raw value may be null; androidNativeVariantOf decides the result in that
                // case.
                val v1: AndroidNativeVariant = androidNativeVariantOf(v2)
                downstream.emit(v1)
            }
            14 -> {
                val prefs = value as Preferences
                val v4 = prefs[SettingsKeys.scalePercent] ?: 0
                // 0 is kept as its own value and never clamped; any other value is limited to
                // 85–115. For example, 70 becomes 85, 120 becomes 115 and 100 stays 100.
                val resolved = if (v4 == 0) 0 else v4.coerceIn(85, 115)
                downstream.emit(resolved)
            }
            15 -> {
                val prefs = value as Preferences
                val s1 = prefs[SettingsKeys.locale]
                // A missing key emits an empty string, so downstream never receives null here;
                // selector 16 does the same.
                downstream.emit(s1 ?: "")
            }
            16 -> {
                val prefs = value as Preferences
                val s1 = prefs[SettingsKeys.theme]
                downstream.emit(s1 ?: "")
            }
            17 -> {
                val prefs = value as Preferences
                val i1 = prefs[SettingsKeys.FONT_SIZE]
                // A missing font size falls back to preset id 2.
                val preset = FontSizePreset.fromId(i1 ?: 2)
                downstream.emit(preset)
            }
            18 -> {
                val prefs = value as Preferences
                val v1 = prefs[SettingsKeys.experimentalFeatures]
                downstream.emit(v1 ?: false)
            }
            19 -> {
                val prefs = value as Preferences
                val s1 = prefs[SettingsKeys.customText]
                // The possibly-null stored text goes straight to normalize, which handles the
                // missing case.
                downstream.emit(TextNormalizer.normalize(s1))
            }
            20 -> {
                val prefs = value as Preferences
                val v1 = prefs[SettingsKeys.paletteIndex]
                // The index may be null; PaletteResolver.resolve receives it unchanged.
                downstream.emit(PaletteResolver.resolve(v1))
            }
            21 -> {
                val prefs = value as Preferences
                val i1 = prefs[SettingsKeys.animationStyle]
                // A missing key maps through value 0; selector 22 uses the same default for
                // sensitivity.
                val preset = AnimationStyle.fromValue(i1 ?: 0)
                downstream.emit(preset)
            }
            22 -> {
                val prefs = value as Preferences
                val i1 = prefs[SettingsKeys.sensitivity]
                val sensitivity = Sensitivity.fromValue(i1 ?: 0)
                downstream.emit(sensitivity)
            }
            23 -> {
                val prefs = value as Preferences
                // The whole snapshot is handed to readSummary, so its key handling lives there.
                downstream.emit(SettingsKeys.readSummary(prefs))
            }
            24 -> {
                val prefs = value as Preferences
                val i1 = prefs[SettingsKeys.displayLevel] ?: 1
                // A missing key maps through value 1.
                downstream.emit(DisplayLevel.fromValue(i1))
            }
            25 -> {
                val prefs = value as Preferences
                // Sound defaults to on, and selector 26 defaults startMuted to false, so a fresh
                // install plays sound.
                val b1 = prefs[SettingsKeys.soundEnabled] ?: true
                downstream.emit(b1)
            }
            26 -> {
                val prefs = value as Preferences
                val b1 = prefs[SettingsKeys.startMuted] ?: false
                downstream.emit(b1)
            }
            27 -> {
                val prefs = value as Preferences
                val i1 = prefs[SettingsKeys.lastTabIndex] ?: -1
                // -1 is emitted when no tab index has been stored; downstream has to handle that
                // value.
                downstream.emit(i1)
            }
            28 -> {
                val prefs = value as Preferences
                // Hints default to shown when the key is absent.
                val b1 = prefs[SettingsKeys.showHints] ?: true
                downstream.emit(b1)
            }
            else -> {
                // Reached by every selector outside 0–28, including negative ones; the banner
                // defaults to shown.
                val prefs = value as Preferences
                val b1 = prefs[SettingsKeys.showBanner]
                downstream.emit(b1 ?: true)
            }
        }
    }
}
