package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlin.jvm.functions.Function2

/**
 * One Function2 backs three lambda bodies, and type selects which one runs. For type 0, captured
 * is a TimelineEpisode and the two booleans toggle the follow tag and the delay reason. For any
 * other type, both booleans are forwarded unchanged.
 */
class TimelineEpisodeCardLambda(
    val showFollowTag: Boolean,
    val showDelayReason: Boolean,
    val type: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts captured and both arguments, so a value of the wrong type fails with
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val episode = captured as com.android.purebilibili.data.model.response.TimelineEpisode
                val composer = first as Composer
                val intValue = second as Int
                // When the low two bits of the flags equal 2, the first argument is false and the
                // composer may skip. If it does not execute, skipToGroupEnd keeps the slot table
                // in step.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The trace section started here is ended only when the final node-closing
                    // call returns true.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -24130278,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.bangumi.TimelineEpisodeCard.<anonymous> (BangumiTimelineScreen.kt:217)"
                        )
                    }
                    val companion = Modifier
                    val companion2 = Alignment
                    val arrangement = Arrangement
                    // The card is a Row with 12.dp padding that holds an 80 by 60 dp cover and a
                    // text column.
                    val modifier = companion.padding(12.dp)
                    val centerVertically = companion2.CenterVertically
                    val rowScope = RowScopeInstance
                    val measurePolicyRow = rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
                    val hashCodeRow = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionRow = composer.currentCompositionLocalMap
                    val modifierRow = materializeModifier(composer, modifier)
                    val applierRow = androidx.compose.ui.node.ComposeUiNode
                    val constructorRow = applierRow.Constructor
                    // Every node here is emitted in the same order: check the applier, start a
                    // reusable node, create it while inserting or reuse the existing one
                    // otherwise, then set the measure policy, the locals and the modifier. Each
                    // start must be matched by an endNode.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructorRow) else composer.useNode()
                    val updaterRow = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setNode(applierRow, updaterRow, measurePolicyRow, updaterRow, compositionRow)
                    Updater.set_impl_2(updaterRow, modifierRow, NodeSetHelper.nodeSetter(applierRow, updaterRow, hashCodeRow, updaterRow))
                    val coverWidth = 80.dp
                    val coverHeight = 60.dp
                    // The clip is applied after size, so the cover image and the tag drawn over it
                    // are trimmed to the chip shape.
                    val modifierCover = companion.size(coverWidth, coverHeight).clip(ShapeType2.Chip.shape(composer))
                    val contentAlignment = companion2.TopStart
                    val measurePolicyBox = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                    val hashCodeBox = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionBox = composer.currentCompositionLocalMap
                    val modifierBox = materializeModifier(composer, modifierCover)
                    val applierBox = applierRow.Constructor
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(applierBox) else composer.useNode()
                    val updaterBox = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setNode(applierRow, updaterBox, measurePolicyBox, updaterBox, compositionBox)
                    Updater.set_impl_2(updaterBox, modifierBox, NodeSetHelper.nodeSetter(applierRow, updaterBox, hashCodeBox, updaterBox))
                    val fillModifier = companion.fillMaxSize()
                    // Falls back to squareCover only when cover is empty. If both are empty, an
                    // empty string reaches buildCoverUrl.
                    val cover = episode.cover.ifEmpty { episode.squareCover }
                    // ContentScale.Crop together with fillMaxSize fills the whole clipped box,
                    // cutting off whatever overflows instead of letterboxing.
                    AsyncImage(
                        AppHelper.TEN_SCHEME.buildCoverUrl(cover),
                        null,
                        fillModifier,
                        null,
                        null,
                        null,
                        ContentScale.Crop,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        composer,
                        1573296,
                        0,
                        4024
                    )
                    // Each branch uses its own group key so the composer can tell them apart. The
                    // empty else group keeps the group structure consistent when showFollowTag
                    // changes.
                    if (showFollowTag) {
                        composer.startReplaceGroup(-696951294)
                        // The tag sits at the cover's top-start corner. The 4.dp outer inset is
                        // applied first, then the primary background, then the inner padding, so
                        // the background hugs the text.
                        val modifierTag = with(BoxScopeInstance) { companion.align(companion2.TopStart) }.padding(4.dp)
                            .background(MaterialTheme.colorScheme.primary, ShapeType2.Tag.shape(composer))
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                        val measurePolicyTag = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                        val hashCodeTag = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val compositionTag = composer.currentCompositionLocalMap
                        val modifierTagValue = materializeModifier(composer, modifierTag)
                        val constructorTag = androidx.compose.ui.node.ComposeUiNode.Constructor
                        if (composer.applier == null) invalidApplier()
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructorTag) else composer.useNode()
                        val updaterTag = Updater.constructor_impl(composer)
                        ComposeNodeSetter.setNode(androidx.compose.ui.node.ComposeUiNode, updaterTag, measurePolicyTag, updaterTag, compositionTag)
                        Updater.set_impl_2(updaterTag, modifierTagValue, NodeSetHelper.nodeSetter(androidx.compose.ui.node.ComposeUiNode, updaterTag, hashCodeTag, updaterTag))
                        val textSizeTag = 9.sp
                        Text("追番", null, androidx.compose.ui.graphics.Color.White, null, textSizeTag, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-696370850)
                        composer.endReplaceGroup()
                    }
                    SpacerHelper.endNodeAndSpacer(composer, 12.0f, companion, composer, 6)
                    // Weight 1 makes the column take whatever row width is left after the cover.
                    val modifierColumn = with(rowScope) { companion.weight(1.0f) }
                    val measurePolicyColumn = columnMeasurePolicy(arrangement.Top, companion2.Start, composer, 0)
                    val hashCodeColumn = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionColumn = composer.currentCompositionLocalMap
                    val modifierColumnValue = materializeModifier(composer, modifierColumn)
                    val constructorColumn = androidx.compose.ui.node.ComposeUiNode.Constructor
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructorColumn) else composer.useNode()
                    val updaterColumn = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setNode(androidx.compose.ui.node.ComposeUiNode, updaterColumn, measurePolicyColumn, updaterColumn, compositionColumn)
                    Updater.set_impl_2(updaterColumn, modifierColumnValue, NodeSetHelper.nodeSetter(androidx.compose.ui.node.ComposeUiNode, updaterColumn, hashCodeColumn, updaterColumn))
                    val columnScope = ColumnScopeInstance
                    val titleSize = 15.sp
                    // The title is limited to one ellipsized line, so a long title never pushes
                    // the info row down.
                    Text(episode.title, null, 0L, null, titleSize, null, FontWeight.Medium, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 1, 0, null, null, composer, 1597440, 24960, 241582)
                    Spacer(companion.height(4.dp), composer, 6)
                    val centerVertical = companion2.CenterVertically
                    val measurePolicyInfo = rowMeasurePolicy(arrangement.Start, centerVertical, composer, 48)
                    val hashCodeInfo = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionInfo = composer.currentCompositionLocalMap
                    val modifierInfo = materializeModifier(composer, companion)
                    val constructorInfo = androidx.compose.ui.node.ComposeUiNode.Constructor
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructorInfo) else composer.useNode()
                    val updaterInfo = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setNode(androidx.compose.ui.node.ComposeUiNode, updaterInfo, measurePolicyInfo, updaterInfo, compositionInfo)
                    Updater.set_impl_2(updaterInfo, modifierInfo, NodeSetHelper.nodeSetter(androidx.compose.ui.node.ComposeUiNode, updaterInfo, hashCodeInfo, updaterInfo))
                    // Index and time share a vertically centered row with an 8.dp gap between
                    // them.
                    val indexText = episode.pubIndex
                    val indexSize = 13.sp
                    Text(indexText, null, MaterialTheme.colorScheme.primary, null, indexSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    Spacer(companion.width(8.dp), composer, 6)
                    val timeText = episode.pubTime
                    val timeSize = 12.sp
                    Text(timeText, null, MaterialTheme.colorScheme.onSurfaceVariant, null, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    composer.endNode()
                    // The reason appears only when the flag is set and the text is non-empty. An
                    // empty reason also adds no spacer.
                    if (showDelayReason && episode.delayReason.isNotEmpty()) {
                        Spacer(SpacerHelper.heightModifier(4.0f, -506431574, composer, companion), composer, 6)
                        val reasonText = UiHelpers.concatStrings(" ", episode.delayReason)
                        val reasonSize = 11.sp
                        Text(reasonText, null, MaterialTheme.colorScheme.error, null, reasonSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-506150962)
                        composer.endReplaceGroup()
                    }
                    if (VectorPaths.endTwoNodes(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // For type 1, captured must be a TextFieldColors. Any other type is routed to the
            // final branch, where captured must be a SwipeToDismissBoxState.
            1 -> return SearchBarDefaults.o(captured as TextFieldColors, showFollowTag, showDelayReason, first as Composer, second as Int)
            else -> return g(captured as SwipeToDismissBoxState, showFollowTag, showDelayReason, first as IntSize, second as Constraints)
        }
    }
}
