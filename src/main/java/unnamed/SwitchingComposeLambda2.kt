/*
 * Bundles seven small callbacks in one Function2, picked by caseIndex and sharing two captured
 * values, longArg and capturedArg. The type of capturedArg must match the chosen case, or the cast
 * throws. Cases 0 to 2 only forward both values and the two arguments to other functions. Cases 3,
 * 5, 6 and the default read the arguments as a composer and changed flags and skip when the
 * composer allows it. Otherwise they emit text, icons, a box or an icon button, using longArg as a
 * packed font size or color. Case 4 is not composable: it takes two integers and updates a view
 * model's state flow in a compare-and-set loop.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.b
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.audio.viewmodel.ListenVideoViewModel
import com.android.purebilibili.feature.home.components.cards.drawViewCountText
import com.android.purebilibili.feature.video.ui.overlay.FullscreenOverlayValue

/**
 * caseIndex selects the branch in invoke; any value outside 0 to 6, including a negative one,
 * falls to the default branch.
 */
class SwitchingComposeLambda2(
    val longArg: Long,
    val capturedArg: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes capturedArg first and longArg second but stores them in the same fields, so both
     * constructors build equal instances.
     */
    constructor(capturedArg: Any?, longArg: Long, caseIndex: Int) : this(longArg, capturedArg, caseIndex)

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 hands longArg and capturedArg, as a Modifier, with the composer and flags
                // to b and returns whatever b returns.
                return b(
                    longArg,
                    capturedArg as Modifier,
                    o as Composer,
                    o1 as Int
                )
            }

            1 -> {
                // Here capturedArg must be a Long or null, and it is passed before longArg.
                return FullscreenOverlayValue(
                    capturedArg as Long?,
                    longArg,
                    o as Composer,
                    o1 as Int
                )
            }

            2 -> {
                // capturedArg must be a VideoItem here.
                return drawViewCountText(
                    capturedArg as VideoItem,
                    longArg,
                    o as Composer,
                    o1 as Int
                )
            }

            3 -> {
                val option = capturedArg as OptionItem
                val composer = o as Composer
                val intValue = o1 as Int

                // The first argument is false only when bit 1 is set and bit 0 is clear: flags 2
                // give false, 3 give true; bit 0 goes in as the second argument.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1988819164,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.settings.MaterialMd3SegmentedControl.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IOSSlidingSegmentedControl.kt:389)"
                        )
                    }
                    val label = option.label
                    val ellipsis = TextOverflow.Ellipsis
                    // TextUnit(longArg) reads longArg as the packed TextUnit bits, so it carries
                    // both the unit and the size; the label stays on one line and is cut with an
                    // ellipsis.
                    Text(
                        text = label,
                        style = MaterialTheme.typography.labelLarge.copy(fontSize = TextUnit(longArg)),
                        fontWeight = FontWeight.SemiBold,
                        overflow = ellipsis,
                        maxLines = 1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // In this case the two invoke arguments are plain integers, not a composer and
                // flags.
                val model = capturedArg as ListenVideoViewModel
                val intValue = o as Int
                val intValue1 = o1 as Int

                // The update runs only when the current source id equals longArg; otherwise the
                // call returns Unit and leaves the state untouched.
                val currentState = (model._uiState.value as AudioPlayerSource).id
                if (currentState == longArg) {
                    val stateFlow = model._uiState
                    // Retry until the new state is stored without a concurrent change in between
                    while (true) {
                        val currentValue = stateFlow.value
                        // The replacement is built from the value read in this pass, so a retry
                        // always starts from the latest state; the two integers go in as the third
                        // and fourth arguments.
                        val newValue = AudioPlayerSource.copyWith(
                            currentValue as AudioPlayerSource,
                            false,
                            intValue,
                            intValue1,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            65487
                        )
                        if (stateFlow.compareAndSet(currentValue, newValue)) {
                            break
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val state = capturedArg as MutableState<Boolean>
                val composer = o as Composer
                val intValue = o1 as Int

                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            205989344,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.profile.ProfileSpaceHeader.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:1234)"
                        )
                    }
                    // Each branch opens its own replace group with its own key, so the up and down
                    // icons keep separate remembered slots; the single endReplaceGroup closes
                    // whichever group was opened.
                    val vector: ImageVector
                    if (state.value) {
                        composer.startReplaceGroup(387266554)
                        vector = AppIcons.rememberAppChevronUpIcon(composer)
                    } else {
                        composer.startReplaceGroup(387267580)
                        vector = AppIcons.rememberAppChevronDownIcon(composer)
                    }
                    composer.endReplaceGroup()
                    // The content description also follows state.value, and
                    // Color(longArg.toULong()) reads longArg as the packed bits of a Compose
                    // Color.
                    Icon(
                        vector,
                        if (state.value) "收起个人资料" else "展开个人资料",
                        Modifier.size(20.dp),
                        Color(longArg.toULong())
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // capturedArg must be an ImageVector; it is drawn at 18dp with no content
                // description.
                val vector = capturedArg as ImageVector
                val composer = o as Composer
                val intValue = o1 as Int

                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1437342983,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.profile.ProfileWallpaperSheetActionRow.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:3063)"
                        )
                    }
                    // Emit a centered box layout node holding the icon
                    val center = Alignment.Center
                    val companion = Modifier
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor = companion1.Constructor
                    // invalidApplier is called only when the composer has no applier, before any
                    // node is opened.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created on first insertion and reused on recomposition.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // The policy and locals are written to the node before the icon is composed
                    // inside it.
                    LayoutNodeHelpers.setMeasurePolicyAndLocals(
                        companion1,
                        updater,
                        policy,
                        updater,
                        currentCompositionLocalMap
                    )
                    updater.set(
                        modifier,
                        NodeSetHelper.setCompositeKeyHash(companion1, updater, hashCode, updater)
                    )
                    val boxScope = BoxScopeInstance
                    Icon(vector, null, companion.size(18.dp), Color(longArg.toULong()))
                    // Closes the node opened by startReusableNode; the icon is emitted before this
                    // line, so it becomes the box's child.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Default for every caseIndex other than 0 to 6; capturedArg must be the click
                // handler.
                val function0 = capturedArg as Function0<Unit>
                val composer = o as Composer
                val intValue = o1 as Int

                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -9819199,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.profile.MobileProfileContent.<anonymous>.<anonymous> (ProfileScreen.kt:2771)"
                        )
                    }
                    // The button's content is remembered under a fixed key and hands longArg to
                    // ColorSwitchingLambda with selector 11.
                    IconButton(
                        onClick = function0,
                        content = rememberComposableLambda(
                            823893087,
                            true,
                            ColorSwitchingLambda(longArg, 11)
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On a skip, the previous output for this group is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
