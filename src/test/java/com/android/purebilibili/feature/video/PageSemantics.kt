package com.android.purebilibili.feature.video

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bytedance.danmaku.render.engine.DanmakuView

/** The semantics root of the Compose view under [view] (an activity's or a dialog's window). */
internal fun semanticsRoot(view: View): SemanticsNode? {
    fun owner(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { owner(g.getChildAt(it)) } }
    // a layout pass first, so lazy lists place the rows of the latest state and the semantics follow the screen
    return owner(view)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode
}

internal fun semanticsNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::semanticsNodes)

/** The texts shown under [view]. */
internal fun shownTexts(view: View): List<String> =
    semanticsRoot(view)?.let(::semanticsNodes).orEmpty().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks, once it shows, the innermost clickable node over a text [label] under [view]. */
internal fun clickText(view: View, label: String) {
    fun shows(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any(::shows)
    fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
        ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
    await { semanticsRoot(view)?.let(::find) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks, once it shows, the last clickable node (in the screen's order) over a text [label] under [view]. */
internal fun clickLastText(view: View, label: String) {
    fun shows(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any(::shows)
    fun find(node: SemanticsNode): SemanticsNode? = node.children.reversed().firstNotNullOfOrNull(::find)
        ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
    await { semanticsRoot(view)?.let(::find) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The danmaku renderer's view under [view]. */
internal fun danmakuView(view: View): DanmakuView? = view as? DanmakuView
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { danmakuView(g.getChildAt(it)) } }
