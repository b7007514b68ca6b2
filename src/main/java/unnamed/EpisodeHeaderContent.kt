package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.BangumiDetail

/** Episode list header row: tablet grid layout for kind 0, mobile list layout otherwise. */
class EpisodeHeaderContent(
    val detail: BangumiDetail,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body is skipped only when the masked bits equal 16, meaning bit 4 is set and
                // bit 0 is clear. Any other combination recomposes. The skip path keeps the
                // previous output through skipToGroupEnd.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1113768554,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.bangumi.TabletBangumiDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiDetailScreen.kt:323)",
                        )
                    }
                    // The tablet row has no horizontal padding and only 8dp below. The mobile row
                    // uses 16dp on both sides and 8dp above and below.
                    val modifier = Modifier.fillMaxWidth().padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 8.dp)
                    val policy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // The applier check runs before any node is created or reused in this
                    // composer.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode must be matched by endNode below. Everything emitted
                    // between the two, the title and the button, becomes a child of this row.
                    composer.startReusableNode()
                    // On first composition a new row node is created. On recomposition the
                    // existing node is reused and only its setters run.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy, locals, modifier and key hash are applied after the node
                    // exists and before any children are emitted.
                    NodeSetters.setMeasurePolicyAndLocals(companion, updater, policy, updater, localMap)
                    updater.set(materialized, NodeKeyHash.applyCompositeKeyHash(companion, updater, hashCode, updater))
                    // The title shows the episode count, for example 12 episodes gives "选集 (12)".
                    // It uses 20sp on tablet and 16sp in the mobile branch.
                    TextKt.Text_Nvy7gAk(
                        "选集 (${detail.episodes.size})", null, 0L, null, 20.sp, null, FontWeight.Bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062,
                    )
                    // The click lambda is created once for this slot and then reused on every
                    // recomposition. It captures the three states, not their values, so it always
                    // reads their current contents. Kind 1 here and kind 0 in the mobile branch
                    // select different click behaviour.
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = ButtonClickLambda(firstState, secondState, thirdState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonKt.TextButton(
                        onClick as Function0<*>, null, false, null, null, null, null, null, null,
                        BangumiContent.textButtonContent, composer, 805306374, 510,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1663224295,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.bangumi.MobileBangumiDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiDetailScreen.kt:698)",
                        )
                    }
                    // SpaceBetween pushes the title to the start and the clickable surface to the
                    // end of the full-width row.
                    val modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                    val policy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeSetters.setMeasurePolicyAndLocals(companion, updater, policy, updater, localMap)
                    updater.set(materialized, NodeKeyHash.applyCompositeKeyHash(companion, updater, hashCode, updater))
                    TextKt.Text_Nvy7gAk(
                        "选集 (${detail.episodes.size})", null, 0L, null, 16.sp, null, FontWeight.Bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062,
                    )
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = ButtonClickLambda(firstState, secondState, thirdState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    SurfaceKt.Surface_o_FOJdg(
                        onClick as Function0<*>, null, false, null, Color.Transparent, 0L, 0.0f, 0.0f, null, null,
                        BangumiContent.surfaceContent, composer, 24582, 6, 1006,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both branches only emit UI, so the result is always Unit.
        return Unit
    }
}
