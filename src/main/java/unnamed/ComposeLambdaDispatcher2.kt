/*
 * Acts as a two-argument composable function whose behaviour is fixed by the integer kind chosen
 * at construction. invoke casts its first argument to Composer and, in most branches, its second
 * to the changed-flags Int, then runs exactly one of thirty branches. Several branches build a
 * screen composable from payload and extra and call it with fixed flags. Many others pass payload,
 * extra, index, the composer and the caller's flags to an outside function and return its result.
 * Kinds 5 and 21 draw their own UI. The four fields are set once and only read afterwards, so an
 * instance always runs the same branch.
 */
package unnamed

import androidx.compose.runtime.Composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.BasicAlertDialogOverrideScope
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.material3.ClickableButtonGroupItem
import androidx.compose.material3.CustomAppBarItem
import androidx.compose.material3.CustomButtonGroupItem
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride
import androidx.compose.material3.DefaultHorizontalFloatingToolbarWithFabOverride
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.DefaultNavigationBarOverride
import androidx.compose.material3.DefaultNavigationRailOverride
import androidx.compose.material3.DefaultShortNavigationBarOverride
import androidx.compose.material3.HorizontalFloatingToolbarOverrideScope
import androidx.compose.material3.HorizontalFloatingToolbarWithFabOverrideScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.NavigationBarOverrideScope
import androidx.compose.material3.NavigationRailOverrideScope
import androidx.compose.material3.ShortNavigationBarOverrideScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import com.android.purebilibili.core.theme.bottomBarColorNames
import com.android.purebilibili.core.theme.bottomBarColorPalette
import kotlin.jvm.functions.Function2

// Composable lambda bodies merged into one class; `kind` selects which one runs.
class ComposeLambdaDispatcher2 : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke: values 0 to 28 pick a named branch, and any other value,
     * including negatives, falls through to the final else branch.
     */
    val kind: Int
    /**
     * payload and extra have no fixed type; each branch casts them to what it needs, so a kind
     * paired with the wrong objects fails with ClassCastException on the first invoke, not at
     * construction.
     */
    val payload: Any?
    val extra: Any?
    val index: Int

    /**
     * Fixes kind to 21. index must therefore be a valid position in payload, and the element at
     * that position must be a Number, or branch 21 throws when it composes.
     */
    constructor(index: Int, extra: String, payload: List<*>) {
        this.kind = 21
        this.payload = payload
        this.extra = extra
        this.index = index
    }

    /**
     * General form where the caller supplies kind directly; it must agree with the payload and
     * extra types that the chosen branch casts to.
     */
    constructor(index: Int, kind: Int, payload: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
        this.index = index
    }

    /**
     * Fixes kind to 13, storing an Array as payload and a ComposableLambdaNImpl as extra, the two
     * objects branch 13 casts to.
     */
    constructor(payload: Array<Any?>, index: Int, extra: ComposableLambdaNImpl) {
        this.kind = 13
        this.payload = payload
        this.index = index
        this.extra = extra
    }

    /**
     * p1 must be a Composer in every branch. p2 is cast to Int in kinds 5 and 21 and in the
     * forwarding branches, while the branches that wrap a screen composable never read it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The changed flags 1 force this restarted call to recompose instead of skipping.
                (@Composable { VideoInfoSectionViews.VideoInfoSection(payload as FilterEntry, this.extra as String) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            1 -> {
                (@Composable { VideoInfoSectionViews.VideoInfoSectionActions(payload as FilterEntry, this.extra as () -> Unit) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            // Forwarding branch: this one and the similar ones below return the callee's result
            // unchanged and hand over the caller's flags as given, unlike the wrapped screen
            // composables.
            2 -> return AnnotatedStringResolveInlineContentKt.a(
                payload as AnnotatedString,
                this.extra as List<Any?>,
                index,
                p1 as Composer,
                p2 as Int
            )

            3 -> {
                (@Composable { SettingsItemViews.SettingsItem(payload as ActivityLauncher, this.extra as (Any?) -> Unit) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            4 -> {
                (@Composable { PluginItemViews.PluginItemView(payload as MediaEntry, this.extra as () -> Unit) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            // Draws one clickable row per bottomBarColorPalette entry. payload is an (Int) -> Unit
            // callback and extra a MutableState<Int?>; both go, together with the row position,
            // into ClickHandler2, while index is the position that gets the checkmark.
            5 -> {
                val function = payload as ((Int) -> Unit)
                val state = this.extra as (MutableState<Int?>)
                val composer = p1 as Composer
                val changes = p2 as Int
                // The first argument is false only when the low two bits of changes equal 2. For
                // changes = 2 the composer may skip and the else branch runs; for changes = 0 or 3
                // the body always composes.
                if (composer.shouldExecute((changes and 3) != 2, changes and 1)) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Dp(8.0f)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rows follow palette order, so itemIndex serves both as the lookup
                        // position for the name and as the value compared with index.
                        bottomBarColorPalette.forEachIndexed { itemIndex, paletteColor ->
                            val rowModifier = Modifier
                                .fillMaxWidth()
                                .clip(ColorTokenShapes.shape(ColorToken.Field, composer))
                                .clickable(onClick = remember(function, itemIndex) {
                                    // Keyed on the callback and the row position, the handler
                                    // object survives recomposition and is rebuilt only when
                                    // either one changes. state is not a key, so a new state
                                    // instance alone does not replace the handler.
                                    ClickHandler2(function, itemIndex, state, 0)
                                })
                                .padding(Dp(12.0f))
                            Row(
                                modifier = rowModifier,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The swatch is 24 dp, clipped to the Chip shape and filled with
                                // this entry's palette colour.
                                Box(
                                    modifier = Modifier
                                        .size(Dp(24.0f))
                                        .clip(ColorTokenShapes.shape(ColorToken.Chip, composer))
                                        .background(paletteColor)
                                )
                                Spacer(Modifier.width(Dp(12.0f)))
                                // Names are read by the same position, so bottomBarColorNames must
                                // have at least as many entries as bottomBarColorPalette, or this
                                // lookup throws IndexOutOfBoundsException.
                                Text(
                                    text = bottomBarColorNames[itemIndex],
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurface
                                )
                                // Takes up all leftover width, so the checkmark, when present,
                                // sits at the row's end.
                                Spacer(Modifier.weight(1.0f))
                                // Checkmark marks the selected color
                                if (itemIndex == index) {
                                    // Only the row whose position equals index shows the icon. If
                                    // index lies outside the palette range, such as -1, no row
                                    // shows one.
                                    Icon(
                                        imageVector = CupertinoIcons.Default.Checkmark,
                                        contentDescription = null,
                                        modifier = Modifier.size(Dp(20.0f)),
                                        tint = MaterialTheme.colorScheme.primary
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when shouldExecute returns false; the rest of this group is
                    // skipped, so its earlier content stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                (@Composable { CacheProgressViews.CacheProgressItem(payload as CacheProgress, this.extra as () -> Unit) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            7 -> {
                (@Composable { PreviewItemViews.PreviewEntryItem(payload as PreviewEntry, this.extra as () -> Unit) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            8 -> {
                (@Composable { PreviewItemViews.VideoPreviewItem(payload as VideoPreview, this.extra as () -> Unit) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            // Same forwarding shape: index sits third, after payload and extra and before the
            // composer and flags.
            9 -> return ClickableAppBarItem.b(
                payload as ClickableAppBarItem,
                this.extra as AppBarMenuState,
                index,
                p1 as Composer,
                p2 as Int
            )

            10 -> return ClickableButtonGroupItem.c(
                payload as ClickableButtonGroupItem,
                this.extra as ButtonGroupMenuState,
                index,
                p1 as Composer,
                p2 as Int
            )

            11 -> {
                (@Composable { BannerViews.Banner(payload as Modifier, this.extra as BannerState) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            12 -> return ComposableLambdaImpl.o(
                payload as ComposableLambdaImpl,
                this.extra,
                index,
                p1 as Composer,
                p2 as Int
            )

            // Argument order differs here, with index placed before extra, to match the call that
            // kind 13 expects for its Array payload.
            13 -> return ComposableLambdaNImpl.a(
                payload as Array<Any?>,
                index,
                this.extra as ComposableLambdaNImpl,
                p1 as Composer,
                p2 as Int
            )

            // Kinds 14 to 16 pass extra on as a Function2, the same interface this class
            // implements, so one instance of this class can serve as extra for another.
            14 -> return CompositionLocalKt.a(
                payload as ProvidedValue<Any?>,
                this.extra as Function2<Any?, Any?, Any?>,
                index,
                p1 as Composer,
                p2 as Int
            )

            15 -> return CompositionLocalKt.d(
                payload as Array<ProvidedValue<Any?>>,
                this.extra as Function2<Any?, Any?, Any?>,
                index,
                p1 as Composer,
                p2 as Int
            )

            16 -> return CompositionLocalKt.c(
                payload as CompositionLocalContext,
                this.extra as Function2<Any?, Any?, Any?>,
                index,
                p1 as Composer,
                p2 as Int
            )

            17 -> return ContextMenuScope.b(
                payload as ContextMenuScope,
                this.extra as ContextMenuColors,
                index,
                p1 as Composer,
                p2 as Int
            )

            18 -> return CustomAppBarItem.b(
                payload as CustomAppBarItem,
                this.extra as AppBarMenuState,
                index,
                p1 as Composer,
                p2 as Int
            )

            19 -> return CustomButtonGroupItem.a(
                payload as CustomButtonGroupItem,
                this.extra as ButtonGroupMenuState,
                index,
                p1 as Composer,
                p2 as Int
            )

            // extra comes first and payload second in this call, the reverse of the other wrapped
            // screen composables, so constructor arguments for kind 20 must be supplied in that
            // order.
            20 -> {
                (@Composable { SectionTitleKt.SectionTitle(this.extra as () -> Unit, payload as (Any?) -> Unit) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                return Unit
            }

            21 -> {
                val label = this.extra as String
                val counts = payload as List<*>
                val composer = p1 as Composer
                val changes = p2 as Int
                // Same skip test as in kind 5: only changes whose low two bits equal 2 allow
                // skipping.
                if (composer.shouldExecute((changes and 3) != 2, changes and 1)) {
                    // Example: with label "A", counts [0, 5] and index 1, the text is "A 5". With
                    // index 0 the count is 0 and only "A" appears, as it would for any negative
                    // count.
                    val count = (counts[index] as Number).toInt()
                    // Label with its count appended when there is one
                    Text(
                        text = if (count > 0) "$label $count" else label,
                        fontSize = 12.sp
                    )
                } else {
                    // Skips this group, so the previously composed text stays unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> return androidx.compose.material3.DatePickerKt.M(
                payload as androidx.compose.material3.DatePickerColors,
                this.extra as androidx.compose.material3.internal.CalendarModel,
                index,
                p1 as Composer,
                p2 as Int
            )

            23 -> return DefaultBasicAlertDialogOverride.c(
                payload as DefaultBasicAlertDialogOverride,
                this.extra as BasicAlertDialogOverrideScope,
                index,
                p1 as Composer,
                p2 as Int
            )

            24 -> return DefaultHorizontalFloatingToolbarOverride.b(
                payload as DefaultHorizontalFloatingToolbarOverride,
                this.extra as HorizontalFloatingToolbarOverrideScope,
                index,
                p1 as Composer,
                p2 as Int
            )

            25 -> return DefaultHorizontalFloatingToolbarWithFabOverride.a(
                payload as DefaultHorizontalFloatingToolbarWithFabOverride,
                this.extra as HorizontalFloatingToolbarWithFabOverrideScope,
                index,
                p1 as Composer,
                p2 as Int
            )

            26 -> return DefaultModalWideNavigationRailOverride.c(
                payload as DefaultModalWideNavigationRailOverride,
                this.extra as ModalWideNavigationRailOverrideScope,
                index,
                p1 as Composer,
                p2 as Int
            )

            27 -> return DefaultNavigationBarOverride.a(
                payload as DefaultNavigationBarOverride,
                this.extra as NavigationBarOverrideScope,
                index,
                p1 as Composer,
                p2 as Int
            )

            // Kind 28. Any kind not matched above falls through to the
            // DefaultShortNavigationBarOverride call in the else branch below.
            28 -> return DefaultNavigationRailOverride.a(
                payload as DefaultNavigationRailOverride,
                this.extra as NavigationRailOverrideScope,
                index,
                p1 as Composer,
                p2 as Int
            )

            else -> return DefaultShortNavigationBarOverride.a(
                payload as DefaultShortNavigationBarOverride,
                this.extra as ShortNavigationBarOverrideScope,
                index,
                p1 as Composer,
                p2 as Int
            )
        }
    }
}
