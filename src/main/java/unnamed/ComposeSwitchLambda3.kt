/*
 * Packs six different three-argument bodies into one Function3 implementation. Each constructor
 * fills a shared set of untyped slots (first to sixth, plus flag) and fixes caseIndex, and invoke
 * switches on caseIndex to cast those slots back to their real types. Cases 0, 2 and 4 build
 * Compose UI in place, take the Composer from p2 and ignore p1 and p3. Case 1, case 3 and the
 * fallback forward all three arguments to a function elsewhere. The casts in invoke must match
 * what the chosen constructor stored, or the call fails with ClassCastException when invoked, not
 * when constructed.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.ColorKt
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt

// Several three-argument lambda bodies sharing one class; caseIndex picks the body.
class ComposeSwitchLambda3 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects case 3. The values go into the slots in parameter order, and case 3 reads them back
     * in that same order.
     */
    constructor(density: Density, player: ExoPlayer, playerState: MutableState<*>, enabled: Boolean, overlayState: FullscreenOverlayState, dismissState: MutableState<*>, aspectRatioState: MutableState<*>) {
        this.caseIndex = 3
        this.first = density
        this.second = player
        this.third = playerState
        this.flag = enabled
        this.fourth = overlayState
        this.fifth = dismissState
        this.sixth = aspectRatioState
    }

    /**
     * Selects case 0. The slots are not filled in parameter order: description goes to third and
     * uiState to fourth, matching the reads in case 0. Reordering here without changing invoke
     * would break those casts.
     */
    constructor(sectionTitle: String, currentLabel: String, uiState: SettingsUiState, options: List<*>, description: String, viewModel: SettingsViewModel, liquidGlassSupported: Boolean) {
        this.caseIndex = 0
        this.first = sectionTitle
        this.second = currentLabel
        this.fourth = uiState
        this.fifth = options
        this.third = description
        this.sixth = viewModel
        this.flag = liquidGlassSupported
    }

    /**
     * Selects case 2. searchError lands in first and onSearchQueryChange in second, the slots that
     * case 2 reads them from.
     */
    constructor(onSearchQueryChange: Function1<*, *>, results: List<*>, isLoading: Boolean, searchError: String, queryState: MutableState<*>, anchorState: MutableState<*>, selectionState: MutableState<*>) {
        this.caseIndex = 2
        this.second = onSearchQueryChange
        this.fifth = results
        this.flag = isLoading
        this.first = searchError
        this.third = queryState
        this.fourth = anchorState
        this.sixth = selectionState
    }

    /**
     * Takes caseIndex directly. Among the constructors here, it is the only way to reach case 4 or
     * the fallback branch. sixth is typed MutableState, so both of those cases find a state object
     * there.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Selects case 1. description is stored in second and role in third, which matches the order
     * in which case 1 forwards them.
     */
    constructor(enabled: Boolean, label: String, role: Role, onLongClick: Function0<*>, onDoubleClick: Function0<*>, onClick: Function0<*>, description: String) {
        this.caseIndex = 1
        this.flag = enabled
        this.first = label
        this.third = role
        this.second = description
        this.fourth = onLongClick
        this.fifth = onDoubleClick
        this.sixth = onClick
    }

    /**
     * Fixed at construction. Values 0 to 4 pick the matching branch of invoke. Any other value
     * falls through to handleVideoEvent, which casts p1 to String and p2 and p3 to Long.
     */
    val caseIndex: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val sectionTitle = first as String
                val currentLabel = second as String
                val uiState = fourth as SettingsUiState
                val options = fifth as List<*>
                val description = third as String
                val viewModel = sixth as SettingsViewModel
                // p2 carries the Composer for this case. p1 and p3 are never read.
                val composer = p2 as Composer
                val body: @Composable () -> Unit = {
                Column(modifier = Modifier.padding(top = 16.dp)) {
                    SettingsComponentsKt.SettingsDivider(0.0f, 0, 3, composer, null)
                    Spacer(Modifier.height(8.dp))
                    // The title is built from the section title and current label, joined by a
                    // fixed separator character.
                    val variantTitle = "$sectionTitle\uff1a$currentLabel"
                    val variant: AndroidNativeVariant = uiState.androidNativeVariant
                    // Keyed on viewModel, so a new callback object is built only when a different
                    // view model instance arrives.
                    val onVariantSelected = remember(viewModel) { SettingsActionLambda(viewModel, 20) }
                    OptionSelectorKt.OptionSelector(variantTitle, options, variant, null, description, false, onVariantSelected, composer, 0, 40)
                    SpacingKt.VerticalGap(16.0f, 6, composer, Modifier)
                    SettingsComponentsKt.SettingsDivider(0.0f, 0, 3, composer, null)
                    val liquidGlassIcon = AppIconsKt.appIcon(AppIconKey.ANDROID_LIQUID_GLASS, null, composer, 2)
                    // flag selects between two fixed descriptions. The same flag is also passed to
                    // SettingsSwitchItem, right after the toggle callback.
                    val liquidGlassDescription = if (flag)
                        "\u5168\u5c40\u5f00\u542f\u540e\uff0c\u9876\u90e8 Dock\u3001\u641c\u7d22\u6846\u3001\u5e95\u680f\u3001\u5206\u6bb5\u63a7\u4ef6\u4e0e\u8bc4\u8bba\u533a\u7edf\u4e00\u590d\u7528\u5e95\u680f\u6db2\u6001\u73bb\u7483\u6750\u8d28"
                    else
                        "\u5f53\u524d Android \u7248\u672c\u6682\u4e0d\u652f\u6301\u6db2\u6001\u73bb\u7483\u6548\u679c"
                    val onLiquidGlassToggled = remember(viewModel) { SettingsActionLambda(viewModel, 21) }
                    // The checked value comes from the captured uiState, not from local state. The
                    // switch therefore moves only when a new uiState reaches this lambda.
                    SettingsComponentsKt.SettingsSwitchItem(
                        liquidGlassIcon,
                        "\u5b89\u5353\u539f\u751f\u6db2\u6001\u73bb\u7483",
                        liquidGlassDescription,
                        uiState.androidNativeLiquidGlassEnabled,
                        onLiquidGlassToggled,
                        flag,
                        ColorKt.getIOSBlue(),
                        0L,
                        0L,
                        composer,
                        48,
                        384
                    )
                }
                }
                // The cast lets the composable body run at once as a plain two-argument function,
                // using the Composer from p2 and the value 1. Unit is then returned as the
                // Function3 result.
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 1)
                return Unit
            }
            // Forwards flag, label, role and description, then the long-click, double-click and
            // click callbacks. After those come p1 as Modifier, p2 as Composer and p3 as Int.
            1 -> return ClickableKt.e(
                flag,
                first as String,
                third as Role,
                second as String,
                fourth as Function0<*>,
                fifth as Function0<*>,
                sixth as Function0<*>,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )
            // Builds the mention search panel from the query, results, loading flag and error
            // stored by the case-2 constructor.
            2 -> {
                val onSearchQueryChange = second as Function1<*, *>
                val results = fifth as List<*>
                val searchError = first as String
                val queryState = third as MutableState<*>
                val anchorState = fourth as MutableState<*>
                val selectionState = sixth as MutableState<*>
                val composer = p2 as Composer
                val body: @Composable () -> Unit = {
                val searchQuery = queryState.value as String
                val onQueryUpdate = remember(onSearchQueryChange) { StateCallbackLambda(onSearchQueryChange, queryState, 6) }
                val onMentionPicked = remember { MentionStateLambda(anchorState, selectionState, queryState, 1) }
                CommentMentionPanelKt.CommentMentionSearchPanel(
                    searchQuery,
                    onQueryUpdate,
                    results,
                    flag,
                    searchError,
                    onMentionPicked,
                    Modifier.padding(top = 8.dp),
                    composer,
                    1769472
                )
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 1)
                return Unit
            }
            // Forwards the seven slots in constructor order. p1 must be the
            // BoxWithConstraintsScope the overlay is laid out in.
            3 -> return FullscreenPlayerOverlayKt.FullscreenOverlayContent(
                first as Density,
                second as ExoPlayer,
                third as MutableState<*>,
                flag,
                fourth as FullscreenOverlayState,
                fifth as MutableState<*>,
                sixth as MutableState<*>,
                p1 as BoxWithConstraintsScope,
                p2 as Composer,
                p3 as Int
            )
            // Builds the live danmaku block sheet. Every control below is gated by flag.
            4 -> {
                val blockConfig = first as LiveDmBlockConfig
                val onKeywordAction = second as Function2<*, *, *>
                val onUserAction = third as Function1<*, *>
                val onRuleAction = fourth as Function1<*, *>
                val onAddKeyword = fifth as Function1<*, *>
                // Holds the text typed into the keyword field. It is read for the field value and
                // the submit check, and handed to the submit callback.
                val keywordInput = sixth as MutableState<String>
                val composer = p2 as Composer
                val body: @Composable () -> Unit = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = "\u5f39\u5e55\u5c4f\u853d",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The hint text appears only when flag is false, which is also when the field
                    // and button are disabled.
                    if (!flag) {
                        Text(
                            text = "\u767b\u5f55\u540e\u53ef\u540c\u6b65\u76f4\u64ad\u95f4\u5c4f\u853d\u8bcd\u3001\u5c4f\u853d\u7528\u6237\u548c\u89c4\u5219\u3002",
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Remembered without a key, so the setter stays bound to the keywordInput
                        // from the first composition.
                        val onInputChange = remember { StateSetterLambda(keywordInput, 5) }
                        OutlinedTextField(
                            value = keywordInput.value,
                            onValueChange = onInputChange as (String) -> Unit,
                            modifier = Modifier.weight(1.0f),
                            enabled = flag,
                            placeholder = LiveInteractionSheetsSingletons.keywordPlaceholder,
                            singleLine = true
                        )
                        // The input is trimmed before the blank check. For example, "  " trims to
                        // "" and disables the button, while " abc " enables it when flag is true.
                        val canSubmit = flag && keywordInput.value.trim().isNotBlank()
                        // Rebuilt only when onAddKeyword changes. The callback also receives
                        // keywordInput, the field it submits from.
                        val onSubmit = remember(onAddKeyword) { StateSubmitLambda(onAddKeyword, keywordInput, 5) }
                        Button(
                            onClick = onSubmit as () -> Unit,
                            enabled = canSubmit,
                            content = LiveInteractionSheetsSingletons.addButtonContent
                        )
                    }
                    // All three sections get the same config and flag. Each gets its own action
                    // callback: a two-argument one for keywords and one-argument ones for users
                    // and rules.
                    LiveDmBlockSectionsKt.BlockedKeywordsSection(blockConfig, flag, onKeywordAction, composer, 0)
                    LiveDmBlockSectionsKt.BlockedUsersSection(blockConfig, flag, onUserAction, composer, 0)
                    LiveDmBlockSectionsKt.BlockRulesSection(blockConfig, flag, onRuleAction, composer, 0)
                    Spacer(Modifier.height(12.dp))
                }
                }
                // As in the other UI cases, the body runs at once with the Composer from p2, and
                // Unit is returned.
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 1)
                return Unit
            }
            else -> return VideoDetailScreenKt.handleVideoEvent(
                flag,
                first as Function2<*, *, *>,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableLongState,
                fifth as MutableLongState,
                sixth as MutableState<*>,
                p1 as String,
                p2 as Long,
                p3 as Long
            )
        }
    }
}
