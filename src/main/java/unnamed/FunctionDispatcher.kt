/*
 * Routes one argument to one of many fixed behaviours, chosen by the integer given at
 * construction, so a single Function1 class can stand in for many separate lambdas. Each call
 * casts the argument to the type that its kind expects, so a mismatched argument throws
 * ClassCastException. Kinds 0 to 28 have their own branches, and any other kind reads the key of
 * an IconOption.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.android.purebilibili.feature.home.HomeViewModel

/**
 * The kind is fixed for the instance's lifetime, so an instance runs the same branch on every
 * call.
 */
class FunctionDispatcher(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when (kind) {
            0 -> HomeViewModel.reduceHomeUiState(p as HomeUiState)
            1 -> HomeViewModel.transformHomeUiState(p as HomeUiState)
            2 -> HomeViewModel.copyHomeUiState(p as HomeUiState)
            3 -> HomeViewModel.updateHomeUiState(p as HomeUiState)
            4 -> HomeViewModel.resumeContinuation(p as ContinuationRef)
            5 -> HomeViewModel.runContinuation(p as ContinuationRef)
            6 -> HomeViewModel.invokeContinuation(p as ContinuationRef)
            7 -> HomeViewModel.completeContinuation(p as ContinuationRef)
            8 -> {
                // 解码 HTML 字符实体（命名、十进制、十六进制），无法解码时返回原始匹配文本
                val match = (p as MatchResultHolder) as RegexMatchResult
                // Group 1 is the captured entity body, such as "amp", "#65" or "#x41", and it must
                // be a String or the cast throws.
                val entity = (match.groups as ListWrapper).get(1) as String
                // The named lookup runs first, and only a miss falls through to numeric parsing.
                val decoded = HtmlEntities.ENTITIES[entity] as String?
                    ?: if (!entity.startsWith("#x", false) && !entity.startsWith("#X", false)) {
                        if (entity.startsWith("#", false)) {
                            // "#65" parses to 65, which lies in the range 1 to 1114111 and is
                            // converted. "#0", "#-5" and "#abc" give null, so the raw match is
                            // kept.
                            entity.removePrefix("#").toIntOrNull(10)?.let { c ->
                                if (1 <= c && c < 1114112) HtmlEntities.codePointToString(c) else null
                            }
                        } else null
                    } else {
                        // Both prefixes are stripped so that either letter case works: "#X1F600"
                        // becomes "1F600" and is parsed as base 16.
                        entity.removePrefix("#x").removePrefix("#X").toIntOrNull(16)?.let { c ->
                            if (1 <= c && c < 1114112) HtmlEntities.codePointToString(c) else null
                        }
                    }
                // Unknown names and out-of-range numbers return the original match text unchanged,
                // so the caller's text is never dropped.
                decoded ?: match.value
            }
            // 当前颜色的色相，归一化到 0..1
            9 -> (ColorConversions.decomposeColor(((p as ColorPickerState).lastPickedColor.value as Color).value.toLong()).first as Number).toFloat() / 360.0f
            // 色相环渐变颜色
            10 -> listOf(Color.Red, Color.Yellow, Color.Green, Color.Cyan, Color.Blue, Color.Magenta, Color.Red)
            // Kinds 11 through 16 do nothing and return Unit.
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> {
                val draw = p as DrawScope
                val half = draw.size.height / 2f
                // A corner radius of half the height turns the rectangle, which fills the whole
                // draw area, into a pill, or into a circle when the area is square.
                draw.drawRoundRect(color = Color.White, cornerRadius = CornerRadius(half))
                Unit
            }
            18 -> IconButtonKt.f(p as SemanticsPropertyReceiver)
            19 -> IconButtonKt.b(p as SemanticsPropertyReceiver)
            20 -> IconButtonKt.k(p as SemanticsPropertyReceiver)
            21 -> IconButtonKt.v(p as SemanticsPropertyReceiver)
            22 -> IconButtonKt.d(p as SemanticsPropertyReceiver)
            23 -> IconButtonKt.G(p as SemanticsPropertyReceiver)
            24 -> IconButtonKt.u(p as SemanticsPropertyReceiver)
            25 -> IconButtonKt.j(p as SemanticsPropertyReceiver)
            26 -> IconKt.b(p as ContentDrawScope)
            // Kinds 27 and 28 run the same call and give the same result.
            27 -> PathShapes2.fullLineSpan(p as LazyGridItemSpanScope)
            28 -> PathShapes2.fullLineSpan(p as LazyGridItemSpanScope)
            else -> (p as IconOption).key
        }
}
