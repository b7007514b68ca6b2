/*
 * Builds the appearance settings section as a Compose body held in a three-argument function
 * object, and `variant` picks which part it emits. Variant 0 runs inside a lazy list item. It
 * emits one Box layout node and gives the section card a remembered copy of this object with
 * variant 1, so the same captured values reach the card content. Variant 1 emits a padded Column
 * of segmented selectors, option pickers, a clickable item, a switch and AnimatedVisibility
 * blocks, driven by themeState, prefsState and monetEnabled. Each handler is kept in a composer
 * slot and rebuilt only when its keys change, and every Composer call follows the runtime's
 * positional order.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import android.content.Context
import android.os.Build
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.android.purebilibili.core.theme.ColorKt
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.settings.SettingsViewModel

// Body of the appearance settings card: variant 0 is the lazy list item wrapping the card,
// any other variant is the column content inside the card.
class SettingsHeaderContent(
    val primaryLabel: String,
    val secondaryLabel: String,
    val themeState: SettingsUiState,
    val primaryOptions: List<*>,
    val primaryCurrent: String,
    val viewModel: SettingsViewModel,
    val uiPresetDescription: AppearanceUiPresetDescription,
    val sectionLabel: String,
    val sectionValue: String,
    val sectionOptions: List<*>,
    val sectionCurrent: String,
    val colorLabel: String,
    val colorValue: String,
    val colorOptions: List<*>,
    val colorCurrent: String,
    val onColorSelected: Function1<*, *>,
    val monetSource: String,
    val md3Options: List<*>,
    val accentColor: Long,
    val themeRepository: ThemeRepository,
    val context: Context,
    val prefsHolder: ThemeRoleOverrides,
    val prefsState: State<*>,
    val styleCurrent: String,
    val styleOptions: List<*>,
    val specCurrent: String,
    val specOptions: List<*>,
    val monetEnabled: Boolean,
    val customPrimaryLabel: String,
    val customSecondaryLabel: String,
    val customOptions: List<*>,
    val customCurrent: String,
    val customFlag: Boolean,
    val wallpaperLabel: String,
    val wallpaperValue: String,
    val wallpaperOptions: List<*>,
    val wallpaperCurrent: String,
    val customColorState: MutableState<*>,
    val expandedState: MutableState<*>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Compose passes the receiver scope, the Composer and the $changed flags as the three
     * arguments. Each branch casts them, so arguments of other types throw ClassCastException.
     * Both branches return Unit, whether they emit their node or skip.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // Any variant other than 0 takes the Column branch. The copy built inside variant 0 uses
        // 1.
        when (variant) {
            0 -> {
                var p1 = p1 as LazyItemScope
                var p2 = p2 as Composer
                var p3 = p3 as Int

                // The body runs unless the bits under mask 0x11 are exactly 16 and the composer
                // may skip; the second argument is the force bit. For example, p3 = 16 gives 16
                // and allows skipping, while p3 = 17 or p3 = 0 runs the body.
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    // traceEventStart here is paired with the traceEventEnd that follows endNode.
                    // Both run only while a trace is in progress.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            844993469,
                            p3,
                            -1,
                            "com.android.purebilibili.feature.settings.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:470)"
                        )
                    }

                    // sectionModifier decorates the bare Modifier. That result becomes the Box's
                    // modifier after materialize resolves any composed modifiers against this
                    // composer.
                    val modifier = ComposeHelpersKt.sectionModifier(Modifier)
                    // Children are placed at the top start corner, and false keeps the Box from
                    // passing its minimum constraints to them.
                    val measurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The composite key hash identifies this position in the composition and is
                    // written into the node below.
                    val currentCompositeKeyHashCode = p2.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = p2.currentCompositionLocalMap
                    val materializeModifier = p2.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // Without an applier the runtime cannot build UI nodes, so invalidApplier is
                    // called, and it throws.
                    if (p2.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode opens the node group. On first composition (inserting) a
                    // node is created; on recomposition the existing node is reused. endNode
                    // closes the group after the children.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(constructor)
                    } else {
                        p2.useNode()
                    }
                    // Updater writes the measure policy, composition locals, modifier and key hash
                    // into the node, setting a value when inserting or when it differs from the
                    // stored one.
                    val composer1 = Updater.constructor_impl(p2)
                    ComposeNodeSetter.setPolicyAndLocals(companion, composer1, measurePolicy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1,
                        materializeModifier,
                        NodeSetHelper.keyHashSetter(companion, composer1, currentCompositeKeyHashCode, composer1)
                    )
                    // The card content is this class again with variant 1, remembered under key
                    // -1800122538 and with tracking on, so the lambda object is reused across
                    // recompositions. The default mask 15 sets bits 0 to 3, so the four leading
                    // null and 0L arguments take their defaults. 24576 equals 3 shifted left by
                    // 13, which marks the fifth argument, the content lambda, as static.
                    AnimatedColorKt.sectionCard(
                        null,
                        0L,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1800122538,
                            true,
                            SettingsHeaderContent(
                                primaryLabel,
                                secondaryLabel,
                                themeState,
                                primaryOptions,
                                primaryCurrent,
                                viewModel,
                                uiPresetDescription,
                                sectionLabel,
                                sectionValue,
                                sectionOptions,
                                sectionCurrent,
                                colorLabel,
                                colorValue,
                                colorOptions,
                                colorCurrent,
                                onColorSelected,
                                monetSource,
                                md3Options,
                                accentColor,
                                themeRepository,
                                context,
                                prefsHolder,
                                prefsState,
                                styleCurrent,
                                styleOptions,
                                specCurrent,
                                specOptions,
                                monetEnabled,
                                customPrimaryLabel,
                                customSecondaryLabel,
                                customOptions,
                                customCurrent,
                                customFlag,
                                wallpaperLabel,
                                wallpaperValue,
                                wallpaperOptions,
                                wallpaperCurrent,
                                customColorState,
                                expandedState,
                                1
                            ),
                            p2,
                            54
                        ),
                        p2,
                        24576,
                        15
                    )
                    // Closes the Box node opened above, after the card's children, and before the
                    // trace ends.
                    p2.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    return Unit
                }
                // When skipping, the composer jumps past this group, so the Box and card emitted
                // earlier stay as they were.
                p2.skipToGroupEnd()
                return Unit
            }
            else -> {
                var p1 = p1 as ColumnScope
                var p2 = p2 as Composer
                var p3 = p3 as Int

                // Uses the same skip rule as variant 0.
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    if (isTraceInProgress()) {
                        // This key equals the one under which variant 0 remembers this lambda.
                        traceEventStart(
                            -1800122538,
                            p3,
                            -1,
                            "com.android.purebilibili.feature.settings.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:473)"
                        )
                    }

                    // 16 serves both as the Column's padding in dp and as the gap height before
                    // each divider below, so changing it alters both.
                    val spacingLg = 16.0f
                    val companion = Modifier
                    // Applies 16 dp of padding on all four sides.
                    val modifierPadded = companion.padding(Dp(spacingLg))
                    // Children stack from the top and align to the start edge. The trailing 0 is
                    // the $changed word.
                    val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                    val currentCompositeKeyHashCode = p2.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = p2.currentCompositionLocalMap
                    val materializeModifier = p2.materialize(modifierPadded)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (p2.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Follows the same node emission sequence as variant 0, this time for the
                    // Column. The endNode at the end of this branch closes it.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(constructor)
                    } else {
                        p2.useNode()
                    }
                    val composer1 = Updater.constructor_impl(p2)
                    ComposeNodeSetter.setPolicyAndLocals(nodeCompanion, composer1, columnMeasurePolicy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1,
                        materializeModifier,
                        NodeSetHelper.keyHashSetter(nodeCompanion, composer1, currentCompositeKeyHashCode, composer1)
                    )
                    // This receiver is passed to the AnimatedVisibility calls that use the
                    // ColumnScope overload. Calls passed no receiver use the general overload.
                    val instance = ColumnScopeInstance

                    // Theme preset
                    val primaryLabelText = UiHelpers.concatThree(primaryLabel, "：", secondaryLabel)
                    // The current preset is both the first selector's value and the condition for
                    // the MD3 block below it.
                    val uiPresetSetting = themeState.uiPreset
                    // p0 keeps the MD3 color source read once here. It later decides both the
                    // follow-wallpaper block and the custom color subtitle.
                    val p0 = themeState.md3ColorSource
                    // changedInstance compares the viewModel by identity with the one stored in
                    // the slot, so a new instance rebuilds the handler.
                    val presetChanged = p2.changedInstance(viewModel)
                    // Each rememberedValue reads the next slot in sequence, so the handler blocks
                    // in this branch must run in the same order on every composition.
                    // Composer.Empty means the slot has never been written.
                    var presetHandler = p2.rememberedValue()
                    if (presetChanged || presetHandler == Composer.Empty) {
                        // The handler is stored in the slot, so later recompositions hand the
                        // selector the same function object.
                        presetHandler = SettingsCallback(viewModel, 9)
                        p2.updateRememberedValue(presetHandler)
                    }

                    // The default mask 40 sets bits 3 and 5, so the null and false arguments take
                    // their defaults while primaryCurrent, in the fifth position, is passed
                    // explicitly. 0 is the $changed word.
                    IOSSlidingSegmentedControlKt.segmentedSetting(
                        primaryLabelText,
                        primaryOptions,
                        uiPresetSetting,
                        null,
                        primaryCurrent,
                        false,
                        presetHandler as Function1<*, *>,
                        p2,
                        0,
                        40
                    )

                    // MD3 section
                    AnimatedVisibilityKt.AnimatedVisibility(
                        instance,
                        themeState.uiPreset == UiPreset.MD3,
                        null,
                        EnterExitTransitionKt.`expandVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeIn$default`(null, 0.0f, 3, null)),
                        EnterExitTransitionKt.`shrinkVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeOut$default`(null, 0.0f, 3, null)),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1255961436,
                            true,
                            ComposeSwitchLambda3(
                                customPrimaryLabel,
                                customSecondaryLabel,
                                themeState,
                                customOptions,
                                customCurrent,
                                viewModel,
                                customFlag
                            ),
                            p2,
                            54
                        ),
                        p2,
                        1600518,
                        18
                    )

                    val spaceSmall = 6
                    val spaceMd = 12.0f
                    // A 12 dp gap precedes the preset description. Each divider further down gets
                    // a 16 dp gap above it and an 8 dp Spacer below it.
                    SpacerHelpers.verticalSpace(spaceMd, spaceSmall, p2, companion)

                    // Shows the title and summary held in uiPresetDescription. 0 is the $changed
                    // word.
                    SettingsComposablesKt.presetDescription(uiPresetDescription.title, uiPresetDescription.summary, p2, 0)
                    SpacerHelpers.verticalSpace(spacingLg, spaceSmall, p2, companion)
                    AnimatedColorKt.divider(0.0f, 0, 3, p2, null)
                    // The 6 after the composer is Spacer's $changed word: bits 1 to 3 hold 0b011,
                    // marking the modifier argument as static.
                    SpacerKt.Spacer(
                        companion.height(Dp(8.0f)),
                        p2,
                        spaceSmall
                    )

                    // Dark mode
                    val darkModeStripped = ComposeNodeSetter.joinWith(StringBuilder().append(sectionLabel), "：", sectionValue)
                    // themeMode is both this selector's current value and the visibility condition
                    // of the block after it.
                    val darkModeCurrent = themeState.themeMode
                    val darkModeChanged = p2.changedInstance(viewModel)
                    var darkModeHandler = p2.rememberedValue()
                    // This is the same remember pattern as the preset handler, here with
                    // SettingsCallback variant 10.
                    if (darkModeChanged || darkModeHandler == Composer.Empty) {
                        darkModeHandler = SettingsCallback(viewModel, 10)
                        p2.updateRememberedValue(darkModeHandler)
                    }
                    IOSSlidingSegmentedControlKt.segmentedSetting(
                        darkModeStripped,
                        sectionOptions,
                        darkModeCurrent,
                        null,
                        sectionCurrent,
                        false,
                        darkModeHandler as Function1<*, *>,
                        p2,
                        0,
                        40
                    )
                    // Shown for every theme mode except LIGHT, this block uses the overload
                    // without a ColumnScope receiver, and its content is built from the wallpaper
                    // labels and options. Mask 18 sets bits 1 and 4, so the null modifier and null
                    // label take their defaults, while the enter and exit transitions are
                    // expandVertically and shrinkVertically combined with fades, all with default
                    // arguments.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        themeState.themeMode != ThemeMode.LIGHT,
                        null,
                        EnterExitTransitionKt.`expandVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeIn$default`(null, 0.0f, 3, null)),
                        EnterExitTransitionKt.`shrinkVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeOut$default`(null, 0.0f, 3, null)),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1527536475,
                            true,
                            FilterPanelContent(
                                wallpaperLabel,
                                wallpaperValue,
                                themeState,
                                wallpaperOptions,
                                wallpaperCurrent,
                                viewModel
                            ),
                            p2,
                            54
                        ),
                        p2,
                        200064,
                        18
                    )

                    SpacerHelpers.verticalSpace(spacingLg, spaceSmall, p2, companion)
                    AnimatedColorKt.divider(0.0f, 0, 3, p2, null)
                    SpacerKt.Spacer(
                        companion.height(Dp(8.0f)),
                        p2,
                        spaceSmall
                    )

                    // The label is joined from colorLabel and colorValue with the same separator
                    // as the dark mode label, and the current value comes from secondaryOption.
                    val platformLabel = ComposeNodeSetter.joinWith(StringBuilder().append(colorLabel), "：", colorValue)
                    val platformCurrent = themeState.secondaryOption
                    val colorCallback = onColorSelected
                    // The handler is keyed on onColorSelected through changed, which compares by
                    // equality, not on the viewModel. A different callback object rebuilds the
                    // adapter.
                    val colorCallbackChanged = p2.changed(colorCallback)
                    var platformHandler = p2.rememberedValue()
                    if (colorCallbackChanged || platformHandler == Composer.Empty) {
                        // The adapter wraps onColorSelected so that it can be passed to the
                        // selector as its Function1.
                        platformHandler = CallbackAdapter(colorCallback, 2)
                        p2.updateRememberedValue(platformHandler)
                    }
                    IOSSlidingSegmentedControlKt.segmentedSetting(
                        platformLabel,
                        colorOptions,
                        platformCurrent,
                        null,
                        colorCurrent,
                        false,
                        platformHandler as Function1<*, *>,
                        p2,
                        0,
                        40
                    )

                    SpacerHelpers.verticalSpace(spacingLg, spaceSmall, p2, companion)
                    AnimatedColorKt.divider(0.0f, 0, 3, p2, null)
                    SpacerKt.Spacer(
                        companion.height(Dp(8.0f)),
                        p2,
                        spaceSmall
                    )

                    // MD3 color source
                    val md3Source = "MD3 颜色来源：$monetSource"
                    // The title is a string template, so a monetSource of "X" gives "MD3 颜色来源：X".
                    // On API 31 and above the footnote offers following the system wallpaper.
                    // Below API 31 it says Monet wallpaper colors are unsupported. Both versions
                    // mention custom theme colors.
                    val md3Footnote = if (Build.VERSION.SDK_INT >= 31) {
                        "可跟随系统壁纸，也可使用自定义主题色"
                    } else {
                        "当前系统不支持 Monet 壁纸取色，可使用自定义主题色"
                    }
                    // md3ColorSource is read again here instead of reusing p0. Both reads take the
                    // same themeState within one composition.
                    val md3Current = themeState.md3ColorSource
                    val md3Changed = p2.changedInstance(viewModel)
                    var md3Handler = p2.rememberedValue()
                    if (md3Changed || md3Handler == Composer.Empty) {
                        // The handler is built from the viewModel plus the name and JVM signature
                        // of setMd3ColorSource, which takes an Md3ColorSource.
                        md3Handler = ViewModelActionInvoker(
                            1,
                            viewModel,
                            SettingsViewModel::class.java,
                            "setMd3ColorSource",
                            "setMd3ColorSource(Lcom/android/purebilibili/feature/settings/Md3ColorSource;)V",
                            0,
                            3
                        )
                        p2.updateRememberedValue(md3Handler)
                    }
                    // Unlike the other selectors, the fifth argument here is the API-dependent
                    // footnote.
                    IOSSlidingSegmentedControlKt.segmentedSetting(
                        md3Source,
                        md3Options,
                        md3Current,
                        null,
                        md3Footnote,
                        false,
                        md3Handler as Function1<*, *>,
                        p2,
                        0,
                        40
                    )

                    // Because it tests p0, this block shows only for FOLLOW_WALLPAPER. Its content
                    // is the shared SectionSpacers.followWallpaperContent lambda, so no
                    // rememberComposableLambda call and no extra slot are used here.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        instance,
                        p0 == Md3ColorSource.FOLLOW_WALLPAPER,
                        null,
                        EnterExitTransitionKt.`expandVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeIn$default`(null, 0.0f, 3, null)),
                        EnterExitTransitionKt.`shrinkVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeOut$default`(null, 0.0f, 3, null)),
                        null,
                        SectionSpacers.followWallpaperContent,
                        p2,
                        1600518,
                        18
                    )

                    // Before the custom color entry there is only a 12 dp gap and a divider,
                    // without the 8 dp Spacer used elsewhere.
                    SpacerHelpers.verticalSpace(spaceMd, spaceSmall, p2, companion)
                    AnimatedColorKt.divider(0.0f, 0, 3, p2, null)

                    // Custom color picker entry
                    val customColorIcon: ImageVector = SettingsSemanticIconPolicy.rememberSemanticIcon(
                        IconKey.DYNAMIC_COLOR,
                        null,
                        p2,
                        2
                    )
                    // With a CUSTOM source the subtitle points to the HSV picker and HEX input.
                    // Any other source gets a note that confirming switches to a custom color.
                    val customColorSubtitle = if (p0 == Md3ColorSource.CUSTOM) {
                        "使用 HSV 取色器或 HEX 输入精确选择"
                    } else {
                        "当前跟随系统壁纸；确认后切换为自定义颜色"
                    }
                    val customColorSummary = themeState.customColorText
                    // No changed check comes before this block, so the handler is built only when
                    // the slot is Empty on first composition and is reused after that.
                    var customColorHandler = p2.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (customColorHandler == composerCompanion.Empty) {
                        // The handler captures customColorState and becomes the item's click
                        // action.
                        customColorHandler = StateSetter(customColorState, 16)
                        p2.updateRememberedValue(customColorHandler)
                    }
                    // The item takes a no-argument click action, hence the cast to Function0.
                    val onCustomColorClick = customColorHandler as Function0<*>
                    val accent = accentColor
                    // Mask 32546 sets bits 1, 5 and 8 to 14, so both nulls, the four 0L colors and
                    // the three false flags take defaults, while accent at index 7 is passed
                    // explicitly. The $changed words are 1573248 and 0, because more than ten
                    // parameters need two words. Bits 7 and 8 of the first word mark the literal
                    // title as static.
                    AnimatedColorKt.clickableItem(
                        customColorIcon,
                        null,
                        "自定义 MD3 颜色",
                        customColorSubtitle,
                        customColorSummary,
                        null,
                        onCustomColorClick,
                        accent,
                        0L,
                        0L,
                        0L,
                        0L,
                        false,
                        false,
                        false,
                        p2,
                        1573248,
                        0,
                        32546
                    )

                    AnimatedColorKt.divider(0.0f, 0, 3, p2, null)
                    // Advanced role-based colors
                    val advancedIcon: ImageVector = SettingsSemanticIconPolicy.rememberSemanticIcon(
                        IconKey.ADVANCED_COLOR,
                        null,
                        p2,
                        2
                    )
                    // Reading prefsState.value during composition subscribes this scope, so a
                    // change recomposes both the switch and the panel below. The cast throws if
                    // the value is not a ThemeRoleOverrides.
                    val prefsSnapshot = (prefsState.value as ThemeRoleOverrides).enabled
                    val repositoryChanged = p2.changedInstance(themeRepository)
                    val contextChanged = repositoryChanged or p2.changedInstance(context)
                    // The non-short-circuit `or` makes every changed and changedInstance call run
                    // each time. With `||`, an early true would skip the later calls and shift the
                    // slots they read. For example, when repositoryChanged is true, context,
                    // prefsHolder and prefsState are still compared and stored.
                    val dispatchAdvIfChanged = contextChanged or
                        p2.changed(prefsHolder) or
                        p2.changed(prefsState)
                    var handlerAdvColor = p2.rememberedValue()
                    if (dispatchAdvIfChanged || handlerAdvColor == composerCompanion.Empty) {
                        // The handler captures the repository, context, prefsHolder and
                        // prefsState, and it is rebuilt whenever any of those four changes.
                        handlerAdvColor = DispatchLambda6(themeRepository, context, prefsHolder, prefsState, 1)
                        p2.updateRememberedValue(handlerAdvColor)
                    }

                    // The switch's checked state is prefsSnapshot, and its color is the theme's
                    // primary. Mask 416 sets bits 5, 7 and 8, so false and both 0L colors take
                    // defaults. $changed 432 holds 0b011 for the second and third parameters,
                    // marking the two literal strings as static.
                    AnimatedColorKt.switchItem(
                        advancedIcon,
                        "高级配色",
                        "分别覆盖明暗模式的背景、文字与控件色",
                        prefsSnapshot,
                        handlerAdvColor as Function1<*, *>,
                        false,
                        MaterialTheme.getColorScheme(p2, MaterialTheme.`$stable`).primary,
                        0L,
                        0L,
                        p2,
                        432,
                        416
                    )

                    // The panel is shown while the overrides are enabled. Its content is built
                    // from prefsState and expandedState under key -1264810787.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        instance,
                        (prefsState.value as ThemeRoleOverrides).enabled,
                        null,
                        EnterExitTransitionKt.`expandVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeIn$default`(null, 0.0f, 3, null)),
                        EnterExitTransitionKt.`shrinkVertically$default`(null, null, false, null, 15, null)
                            .plus(EnterExitTransitionKt.`fadeOut$default`(null, 0.0f, 3, null)),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1264810787,
                            true,
                            ComposeLambdaDispatcher5(prefsState, expandedState, 4),
                            p2,
                            54
                        ),
                        p2,
                        1600518,
                        18
                    )

                    // Color style
                    AnimatedColorKt.divider(0.0f, 0, 3, p2, null)
                    val colorStyleIcon: ImageVector = SettingsSemanticIconPolicy.rememberSemanticIcon(
                        IconKey.COLOR_STYLE,
                        null,
                        p2,
                        2
                    )
                    val colorStyleChanged = p2.changedInstance(viewModel)
                    var colorStyleHandler = p2.rememberedValue()
                    // This uses the same viewModel-keyed pattern, this time for
                    // setThemeColorStyle, which takes a PaletteStyle.
                    if (colorStyleChanged || colorStyleHandler == composerCompanion.Empty) {
                        colorStyleHandler = ViewModelActionInvoker(
                            1,
                            viewModel,
                            SettingsViewModel::class.java,
                            "setThemeColorStyle",
                            "setThemeColorStyle(Lcom/materialkolor/PaletteStyle;)V",
                            0,
                            1
                        )
                        p2.updateRememberedValue(colorStyleHandler)
                    }

                    // The $changed word 0b110000 puts 0b011 in bits 4 to 6, marking the second
                    // parameter, the literal title, as static. The accent color is purple.
                    SettingsComposablesKt.optionPicker(
                        colorStyleIcon,
                        "色彩风格",
                        styleCurrent,
                        styleOptions,
                        colorStyleHandler as Function1<*, *>,
                        ColorKt.getIOSPurple(),
                        p2,
                        0b110000
                    )

                    AnimatedColorKt.divider(0.0f, 0, 3, p2, null)
                    val colorSpecIcon: ImageVector = SettingsSemanticIconPolicy.rememberSemanticIcon(
                        IconKey.COLOR_SPEC,
                        null,
                        p2,
                        2
                    )
                    val colorSpecChanged = p2.changedInstance(viewModel)
                    var colorSpecHandler = p2.rememberedValue()
                    // This again uses the viewModel-keyed pattern, here for setThemeColorSpec,
                    // which takes a SpecVersion.
                    if (colorSpecChanged || colorSpecHandler == composerCompanion.Empty) {
                        colorSpecHandler = ViewModelActionInvoker(
                            1,
                            viewModel,
                            SettingsViewModel::class.java,
                            "setThemeColorSpec",
                            "setThemeColorSpec(Lcom/materialkolor/dynamiccolor/ColorSpec\$SpecVersion;)V",
                            0,
                            2
                        )
                        p2.updateRememberedValue(colorSpecHandler)
                    }

                    // The picker uses the same $changed word as the style picker, with a blue
                    // accent.
                    SettingsComposablesKt.optionPicker(
                        colorSpecIcon,
                        "色彩标准",
                        specCurrent,
                        specOptions,
                        colorSpecHandler as Function1<*, *>,
                        ColorKt.getIOSBlue(),
                        p2,
                        0b110000
                    )

                    // These transitions match the inline ones used elsewhere: expandVertically or
                    // shrinkVertically combined with a fade, all with default arguments.
                    val visibilityTransitionEnter: EnterTransition = EnterExitTransitionKt.`expandVertically$default`(null, null, false, null, 15, null)
                        .plus(EnterExitTransitionKt.`fadeIn$default`(null, 0.0f, 3, null))
                    val visibilityTransitionExit: ExitTransition = EnterExitTransitionKt.`shrinkVertically$default`(null, null, false, null, 15, null)
                        .plus(EnterExitTransitionKt.`fadeOut$default`(null, 0.0f, 3, null))
                    // The content is built from accent, themeState and viewModel, and remembered
                    // under key -513500770.
                    val monetContent: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(
                        -513500770,
                        true,
                        SettingsContentLambda4(accent, themeState, viewModel, 0),
                        p2,
                        54
                    )
                    // monetEnabled is a constructor value, not state read here, so this block
                    // changes only when a new instance with a different flag is composed. The
                    // masks are the same as for the dark mode block.
                    AnimatedVisibilityKt.AnimatedVisibility(
                        monetEnabled,
                        null,
                        visibilityTransitionEnter,
                        visibilityTransitionExit,
                        null,
                        monetContent,
                        p2,
                        200064,
                        18
                    )

                    // Closes the Column node opened by startReusableNode earlier in this branch.
                    p2.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    return Unit
                }
                // When skipping, the Column and its children from the last composition stay in
                // place.
                p2.skipToGroupEnd()
                return Unit
            }
        }
    }
}
