/*
 * Packs many composable bodies behind one two-argument function object. A constructor stores three
 * untyped arguments, an integer and a selector, and invoke later receives the Composer and the
 * changed-flags integer and dispatches on the selector. Most branches hand the stored arguments to
 * a screen-level composable. The selector-5 branch instead builds a collection summary card
 * inline: it emits row, box and column layout nodes by hand, loads a cover with Coil, and draws
 * the title, an item count and an optional description. The fields are cast when invoke runs, so
 * the constructor used must match what the chosen branch expects, or invoke throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composable

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerDialogKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import coil.compose.SingletonAsyncImageKt
import coil.request.ImageRequest

import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.message.feed.SystemNoticeViewModel
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt

import java.io.Serializable

/**
 * Composable lambda body shared by several screens; [switchId] selects which body runs.
 */
class ComposableLambdaAdapter : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. Values 0 to 13 each have a case, and any other value falls
     * through to the ActionButtonView branch.
     */
    @JvmField
    val switchId: Int

    /**
     * The three argument fields hold whatever the constructor received, and each branch casts them
     * to its own parameter types.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val changedBits: Int

    /**
     * p1 must be the Composer and p2 the changed-flags Int. Delegating branches cast p2 only to
     * check its type and then call their lambda with 1 as the flags. Branches 9, 10 and 13 pass p2
     * on to their callee, and branch 5 tests it itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared no-value result, returned by every branch that does not return its callee's
        // result.
        val a = NoResult.INSTANCE
        return when (switchId) {
            0 -> {
                // Throws ClassCastException if p2 is not an Int, even though its value is not used
                // here.
                p2 as Int
                (@Composable { BlurIntensitySelectorKt.BlurIntensitySelector(firstArg as BlurIntensity, secondArg as Function1<*, *>, thirdArg as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            1 -> {
                p2 as Int
                (@Composable { SettingsSectionsKt.SettingsCategorySection(firstArg as SettingsCategory3, secondArg as ItemClickHandler3, thirdArg as ItemLongClickHandler) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            2 -> {
                p2 as Int
                (@Composable { SettingsSectionsKt.HeaderCollapseControls(firstArg as Function0<*>, secondArg as Function0<*>, thirdArg as Function0<*>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            3 -> {
                p2 as Int
                (@Composable { SpaceSectionsKt.SpaceContributionToolbar(firstArg as String, secondArg as SpaceContributionToolbarSpec, thirdArg as Function0<*>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            4 -> {
                // PrimaryTabRow takes the list, then the HomeTab from thirdArg, then the Function1
                // from secondArg, so the field order differs from the call order here.
                p2 as Int
                (@Composable { SpaceSectionsKt.PrimaryTabRow(firstArg as List<*>, thirdArg as HomeTab, secondArg as Function1<*, *>) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            5 -> {
                // This branch is built by the String constructor. firstArg is the cover URL,
                // secondArg the title and thirdArg the description, and changedBits is shown as
                // the item count rather than used as flags.
                val coverUrl = firstArg as String
                val title = secondArg as String
                val description = thirdArg as String
                val composer = p1 as Composer
                val intValue = p2 as Int
                // This is the usual Compose skip test. When the low two bits equal 2, the caller
                // reports no change, so with p2 = 2 the first argument is false and the composer
                // may skip; with p2 = 0 the body runs. Bit 0 is passed along as the second
                // argument.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Trace events are emitted only while a system trace is recording, and the
                    // matching end is at the bottom of the branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -775351607, intValue, -1,
                            "com.android.purebilibili.feature.space.SpaceCollectionSummaryCard.<anonymous> (SpaceScreen.kt:3439)"
                        )
                    }
                    val modifierCompanion = Modifier
                    // Outer row: full width, 14dp padding on every side, 12dp gaps between
                    // children, and children aligned to the top.
                    val rowModifier = modifierCompanion.fillMaxWidth().padding(Dp(14.0f))
                    val arrangement = Arrangement
                    val rowSpacing = arrangement.spacedBy(Dp(12.0f))
                    val alignment = Alignment
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, so they describe this position in the tree. The same
                    // sequence repeats for the box and the column below.
                    val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(rowSpacing, alignment.getTop(), composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowMaterialized = composer.materialize(rowModifier)
                    val uiNode = ComposeUiNode
                    val rowConstructor = uiNode.getConstructor()
                    // Emitting a layout node needs an applier. Without one, composition stops with
                    // an error instead of building a detached node.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created; on recomposition the existing
                    // node at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    // Measure policy, locals, materialized modifier and key hash are all written
                    // into the node through the same Updater.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(uiNode, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    Updater.set_impl_2(
                        rowUpdater, rowMaterialized,
                        NodeSetHelper.setCompositeKeyHash(uiNode, rowUpdater, rowKeyHash, rowUpdater)
                    )
                    val rowScope = RowScopeInstance.INSTANCE
                    // Cover area: a fixed 116 by 72dp box with 12dp rounded corners. Its
                    // surfaceVariant background shows behind the image until a picture is drawn
                    // over it.
                    val coverShape = ModifierShapes.rounded(
                        modifierCompanion.width(Dp(116.0f)).height(Dp(72.0f)), 12.0f
                    )
                    val theme = MaterialTheme.INSTANCE
                    val themeStable = MaterialTheme.`$stable`
                    val coverModifier = BackgroundKt.`background_bw27NRU$default`(
                        coverShape,
                        theme.getColorScheme(composer, themeStable).surfaceVariant, null, 2, null
                    )
                    // The box places content at the top start and does not pass minimum
                    // constraints on to its children.
                    val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val boxMaterialized = composer.materialize(coverModifier)
                    val boxConstructor = uiNode.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(uiNode, boxUpdater, boxPolicy, boxUpdater, boxLocals)
                    Updater.set_impl_2(
                        boxUpdater, boxMaterialized,
                        NodeSetHelper.setCompositeKeyHash(uiNode, boxUpdater, boxKeyHash, boxUpdater)
                    )
                    val boxScope = BoxScopeInstance.INSTANCE
                    // Coil's request builder needs the Android Context, which is read from the
                    // composition local.
                    val builder = ImageRequest.Builder(
                        composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    )
                    // An empty URL is passed on unchanged. Only a non-empty one gets the size
                    // suffix, started as "@480w_300" and completed by appendAndBuild with "h." and
                    // "webp".
                    val normalizedUrl = ImageUrls.normalize(coverUrl)
                    // Non-empty covers request a 480x300 webp thumbnail
                    val request = ImageRequests.build(
                        builder,
                        if (normalizedUrl.length != 0)
                            ComposeOutlines.appendAndBuild(
                                StringBuilder().append(normalizedUrl).append("@").append(480).append("w_").append(300),
                                "h.", "webp"
                            )
                        else normalizedUrl,
                        true
                    )
                    // Crop scales the image to cover the whole 116 by 72 box and clips the
                    // overflow, so covers of any aspect ratio fill it.
                    val crop = ContentScale.Crop
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        request, null,
                        modifierCompanion.fillMaxSize(), null, null, null, crop, 0.0f,
                        null, 0, false, null, composer, 1573296, 0, 4024
                    )
                    // Closes the box node, so the column that follows becomes the row's second
                    // child next to the cover.
                    composer.endNode()
                    // Weight 1 gives the column all the width left in the row. For example, on a
                    // 360dp-wide row, 360 minus 28 for padding, 116 for the cover and 12 for the
                    // gap leaves 204dp for the text.
                    val columnModifier = RowScope.`weight$default`(rowScope, modifierCompanion, 1.0f, false, 2, null)
                    val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        arrangement.getTop(),
                        alignment.getStart(), composer, 0
                    )
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val columnMaterialized = composer.materialize(columnModifier)
                    val columnConstructor = uiNode.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(uiNode, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                    Updater.set_impl_2(
                        columnUpdater, columnMaterialized,
                        NodeSetHelper.setCompositeKeyHash(uiNode, columnUpdater, columnKeyHash, columnUpdater)
                    )
                    val columnScope = ColumnScopeInstance.INSTANCE
                    // Title: 16sp semibold, kept to a single line that ends in an ellipsis when
                    // too long.
                    val titleSize = (16).sp
                    val semiBold = FontWeight.SemiBold
                    val overflow = TextOverflow.Companion
                    TextKt.Text_Nvy7gAk(
                        title, null, 0L, null, titleSize, null, semiBold, null, 0L, null, null, 0L,
                        overflow.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 1597440, 24960,
                        241582
                    )
                    SpacerKt.Spacer(modifierCompanion.height(Dp(6.0f)), composer, 6)
                    // Count line: the integer in changedBits followed by a fixed suffix, so 12
                    // gives "12" plus that suffix. It is drawn at 13sp in the primary color.
                    val countText = changedBits.toString() + " \u4e2a\u5185\u5bb9"
                    val countSize = (13).sp
                    TextKt.Text_Nvy7gAk(
                        countText, null, theme.getColorScheme(composer, themeStable).primary, null, countSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                        262122
                    )
                    // The description and its 6dp spacer appear only when the text has a
                    // non-whitespace character. The description is capped at two lines with an
                    // ellipsis and uses a 19sp line height.
                    if (!description.isBlank()) {
                        SpacerKt.Spacer(SpacerGroups.groupedHeight(6.0f, 127423253, composer, modifierCompanion), composer, 6)
                        val descriptionSize = (13).sp
                        val descriptionLineHeight = (19).sp
                        TextKt.Text_Nvy7gAk(
                            description, null,
                            theme.getColorScheme(composer, themeStable).onSurfaceVariant, null, descriptionSize, null,
                            null, null, 0L, null, null, descriptionLineHeight, overflow.getEllipsis_gIe3tQ8(), false, 2, 0,
                            null, null, composer, 24576, 25008, 239594
                        )
                        // Both branches end with endReplaceGroup, keeping the group stack balanced
                        // whichever way the condition goes.
                        composer.endReplaceGroup()
                    } else {
                        // A blank description still opens and closes an empty replace group with
                        // its own key, so composition can tell the two branches apart when the
                        // description changes.
                        composer.startReplaceGroup(127832639)
                        composer.endReplaceGroup()
                    }
                    // Ends the trace section that was begun at the top of the branch, when tracing
                    // is on.
                    if (TraceChecks.shouldEndTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted row, image and texts as they were.
                    composer.skipToGroupEnd()
                }
                // Returns NoResult whether the body ran or was skipped.
                a
            }
            6 -> {
                p2 as Int
                (@Composable { SponsorBlockSummaryKt.SponsorBlockSummaryCard(firstArg as SponsorBlockSummary, secondArg as Function0<*>, thirdArg as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            7 -> {
                p2 as Int
                (@Composable { ReplyItemViewKt.ReplyItemView(firstArg as ReplyItem, secondArg as String, thirdArg as VideoCommentAppearance) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            8 -> {
                p2 as Int
                (@Composable { SystemNoticeKt.SystemNoticeTopBar(firstArg as Function0<*>, secondArg as Function1<*, *>, thirdArg as SystemNoticeViewModel) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            9 -> {
                // Unlike the delegating branches, this one forwards changedBits, the Composer and
                // p2 unchanged and returns the callee's result.
                TextLinkScope.h(
                    firstArg as TextLinkScope,
                    thirdArg as Array<Any?>,
                    secondArg as Function1<*, *>,
                    changedBits,
                    p1 as Composer,
                    p2 as Int
                )
            }
            10 -> {
                // Follows the same pattern as branch 9, with three function arguments.
                TimePickerDialogKt.g(
                    firstArg as Function2<*, *, *>,
                    secondArg as Function2<*, *, *>,
                    thirdArg as Function3<*, *, *, *>,
                    changedBits,
                    p1 as Composer,
                    p2 as Int
                )
            }
            11 -> {
                p2 as Int
                (@Composable { SettingsItemViewKt.SettingsItemView(firstArg as SettingsItemData, secondArg as Function1<*, *>, thirdArg as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            12 -> {
                p2 as Int
                (@Composable { ToastOverlayKt.ToastOverlay(firstArg as AspectRatioState, secondArg as Function0<*>, thirdArg as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
            13 -> {
                // Built by the list constructor. changedBits is passed between the list and the
                // callback, and the callee's result is returned.
                VideoPlayerOverlayKt.listOverlayContent(
                    firstArg as List<*>,
                    changedBits,
                    secondArg as Function1<*, *>,
                    thirdArg as MutableState<*>,
                    p1 as Composer,
                    p2 as Int
                )
            }
            else -> {
                // Reached for every switchId outside 0 to 13.
                p2 as Int
                (@Composable { ActionButtonViewKt.ActionButtonView(firstArg as ActionButtonData, secondArg as Function0<*>, thirdArg as Modifier) } as (Composer, Int) -> Unit).invoke(p1 as Composer, 1)
                a
            }
        }
    }

    /**
     * General constructor. It assigns each argument to the field of the same name, even though its
     * parameter order puts thirdArg second.
     */
    constructor(firstArg: Any?, thirdArg: Serializable?, secondArg: Function1<*, *>?, changedBits: Int, switchId: Int) {
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedBits = changedBits
        this.switchId = switchId
    }

    /**
     * Builds the summary-card adapter: switchId is always 5, and changedBits carries the item
     * count shown on the card.
     */
    constructor(changedBits: Int, firstArg: String?, secondArg: String?, thirdArg: String?) {
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedBits = changedBits
        this.switchId = 5
    }

    /**
     * Fully general form: any branch can be chosen, with untyped arguments.
     */
    constructor(changedBits: Int, switchId: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) {
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedBits = changedBits
        this.switchId = switchId
    }

    /**
     * Builds the list-overlay adapter, always with switchId 13, and changedBits is passed to
     * listOverlayContent.
     */
    constructor(firstArg: List<*>?, secondArg: Function1<*, *>?, thirdArg: MutableState<*>?, changedBits: Int) {
        this.firstArg = firstArg
        this.changedBits = changedBits
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.switchId = 13
    }

}
