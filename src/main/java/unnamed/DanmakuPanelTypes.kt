package unnamed

import androidx.compose.ui.graphics.Color

/** One choice of the danmaku area selector: the share of the player danmaku may use. */
data class DanmakuAreaOption(val fraction: Float, val label: String, val description: String)

/** The colours of the danmaku settings panel, as [createPanelPalette] makes them from the theme. */
data class DanmakuPanelPalette(
    val panelSurface: Color,
    val cardSurface: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val divider: Color,
    val selectedBackground: Color,
    val selectedBorder: Color,
    val sliderActiveTrack: Color,
    val sliderThumb: Color,
    val inactiveTrack: Color,
    val tickActive: Color,
    val tickInactive: Color,
    val chipSelected: Color,
    val chipText: Color,
    val iconButtonBackground: Color,
    val border: Color,
    val pressedOverlay: Color
)

enum class DanmakuPanelPresentation { BottomSheet, CenteredDialog }

enum class DanmakuPanelAlignment { Bottom, Center, End }

/** Where and how large the panel shows (dp). */
data class DanmakuPanelLayout(
    val presentation: DanmakuPanelPresentation,
    val alignment: DanmakuPanelAlignment,
    val horizontalPadding: Int,
    val bottomPadding: Int,
    val minWidth: Int,
    val maxWidth: Int,
    val maxHeight: Int
)

/** The panel's size preset. */
enum class DanmakuPanelPreset { THIRD, HALF, FULL }

/** Options of the panel the page may set. */
class DanmakuPanelOptions

/** Where the panel is opened from: the portrait page or the fullscreen player. */
enum class DanmakuUiContext { PORTRAIT, FULLSCREEN }

/** The kinds of block rule the block manager lists apart. */
enum class DanmakuFilterRuleType { KEYWORD, REGEX, USER_HASH }

/** The block rules split by kind, each without blanks or repeats. */
data class DanmakuFilterRules(val keywordRules: List<String>, val regexRules: List<String>, val userHashRules: List<String>)

/** The stored rules, one a line. */
fun splitFilterRules(rules: String): List<String> = rules.split(RuleParser.pattern)

/** A rule's kind: `regex:` or between slashes an expression, `uid:` a sender's hash, else a keyword. */
fun resolveFilterRuleType(rule: String): DanmakuFilterRuleType = when {
    rule.startsWith("regex:") || (rule.length > 2 && rule.startsWith("/") && rule.endsWith("/")) -> DanmakuFilterRuleType.REGEX
    rule.startsWith("uid:") -> DanmakuFilterRuleType.USER_HASH
    else -> DanmakuFilterRuleType.KEYWORD
}
