package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerDialogDefaults
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt

/**
 * One class backs many composable callbacks, and `mode` picks which one runs. `title` and `count`
 * are the captured values. In every mode except 13, 15, 16 and 17, `count` carries the caller's
 * changed flags rather than a number of items.
 */
class ContentLambda2 : Function2<Any, Any, Any> {
    val title: String
    val count: Int
    val mode: Int

    /**
     * This constructor always selects mode 13. Callers that need any other mode must use the
     * three-argument constructor.
     */
    constructor(count: Int, title: String) {
        this.mode = 13
        this.count = count
        this.title = title
    }

    constructor(title: String, count: Int, mode: Int) {
        this.mode = mode
        this.title = title
        this.count = count
    }

    override fun invoke(obj: Any, obj2: Any): Any {
        val result = Unit
        when (mode) {
            0 -> {
                val composer = obj as Composer
                // OR-ing in 1 sets the low bit, which mode 15 passes to `shouldExecute` as the
                // force flag. So the wrapped call runs even when its parameters look unchanged.
                CaptionText(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            1 -> {
                val composer = obj as Composer
                OldContentDivider(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            2 -> {
                val composer = obj as Composer
                MutedHeroVideoPlayer(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            // Modes 3 and 4 produce identical output. Both call `StatusLabel` with the same
            // arguments.
            3 -> {
                val composer = obj as Composer
                StatusLabel(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            4 -> {
                val composer = obj as Composer
                StatusLabel(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            5 -> {
                val composer = obj as Composer
                InboxComponents.messageSmallFlag(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            6 -> {
                val composer = obj as Composer
                MessageFeedCommon.messageFeedSectionHeader(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            7 -> {
                val composer = obj as Composer
                ListSpec.HeaderText(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            8 -> {
                val composer = obj as Composer
                SubtitleText(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            9 -> {
                val composer = obj as Composer
                HintText(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            10 -> {
                val composer = obj as Composer
                SettingsCategoryHeader(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            11 -> {
                val composer = obj as Composer
                EmptyStateComposables.EmptyMessage(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            12 -> {
                val composer = obj as Composer
                UserCardComposables.UserName(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            13 -> {
                // Modes 13, 16 and 17 pass `count` and the raw `obj2` flags straight to the
                // delegate and return its result. Modes that return `result` instead first set the
                // low flag bit with `or 1`.
                val obj3 = TimePickerDialogDefaults.c(count, title, obj as Composer, obj2 as Int)
                return obj3
            }
            14 -> {
                val composer = obj as Composer
                VideoCardLargeMetaText(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
            15 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                // The body is skipped only when the low two bits equal 2 and the force bit is
                // clear. In that case `skipToGroupEnd` keeps the slots from the previous
                // composition.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            272127489, intValue, -1,
                            "com.android.purebilibili.feature.video.screen.ExternalPlaylistQueueCollapsedBar.<anonymous> (VideoDetailPhoneContent.kt:405)"
                        )
                    }
                    val companion = Modifier
                    val modifier = companion.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
                    val centerVertically = Alignment.CenterVertically
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // The row node can only be emitted into a UI-node tree. Without an applier,
                    // `invalidApplier` is called before any node work.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // `startReusableNode` must come before the create-or-reuse step and must be
                    // matched by `endNode` below. Otherwise the composer's group nesting goes out
                    // of balance.
                    composer.startReusableNode()
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are set on the node before the
                    // modifier and key hash are applied.
                    SharedHelpers.setPolicyAndLocals(nodeCompanion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(
                        composer1, modifier1,
                        NodeHelpers.compositeKeyHashSetter(nodeCompanion, composer1, hashCode, composer1)
                    )
                    val instance = RowScopeInstance
                    val sp = 18.sp
                    val semiBold = FontWeight.SemiBold
                    val theme = MaterialTheme
                    val stable = MaterialTheme.`$stable`
                    val onSurface = theme.getColorScheme(composer, stable).onSurface
                    TextKt.Text_Nvy7gAk(
                        title, null, onSurface, null, sp, null, semiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    // The weight(1f) spacer takes all leftover width. This pushes the count text
                    // and the icon to the end of the row.
                    SpacerKt.Spacer(with(instance) { companion.weight(1.0f) }, composer, 0)
                    // Shows the number followed by "个视频", e.g. count 12 renders "12个视频".
                    TextKt.Text_Nvy7gAk(
                        count.toString() + "个视频", null,
                        theme.getColorScheme(composer, stable).primary, null, 15.sp,
                        null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597440, 0, 262058
                    )
                    SpacerKt.Spacer(companion.width(4.dp), composer, 6)
                    // The content description wraps the title, e.g. title "A" gives "展开A队列".
                    IconKt.Icon_ww6aTOc_3(
                        AppIcons.expand(composer), "展开" + title + "队列", null,
                        theme.getColorScheme(composer, stable).onSurfaceVariant, composer, 0, 4
                    )
                    composer.endNode()
                    // This is checked again rather than cached, so an end event is sent whenever
                    // tracing is active at this point.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            16 -> {
                val obj3 = VideoInfoSectionKt.countLabelContent(count, title, obj as Composer, obj2 as Int)
                return obj3
            }
            17 -> {
                val obj3 = VideoInfoSectionKt.countTextContent(count, title, obj as Composer, obj2 as Int)
                return obj3
            }
            else -> {
                // Any mode outside 0–17 falls through to `DisposableVideoPlayer`.
                val composer = obj as Composer
                DisposableVideoPlayer(title, composer, RecomposeScopeImplKt.updateChangedFlags(count or 1))
                return result
            }
        }
    }
}
