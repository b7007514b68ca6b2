/*
 * Wraps another visual transformation and, after it runs, rebuilds its output so that every span
 * with a set color keeps its style but drops to 38% of its former alpha, while the text and offset
 * mapping pass through unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * 将已转换文本中带颜色的样式调暗的视觉转换。
 */
class DimmedVisualTransformation(
    val baseTransformation: VisualTransformation
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val original = baseTransformation.filter(text)
        val dimmedSpans = original.text.spanStyles.map { spanRange ->
            val style = spanRange.item
            val colorValue = style.color.value
            if (colorValue != Color.Unspecified.value) {
                val color = Color(colorValue)
                // Example: a span at alpha 1.0 becomes 0.38 and one at 0.5 becomes 0.19; coerceIn
                // keeps the product within 0 to 1.
                AnnotatedString.Range<SpanStyle>(
                    style.copy(
                        color = color.copy(alpha = (color.alpha * 0.38f).coerceIn(0f, 1f))
                    ),
                    spanRange.start,
                    spanRange.end
                )
            } else {
                spanRange
            }
        }

        // Only span and paragraph styles are copied into the new string, and offsets still line up
        // because the characters are identical.
        return TransformedText(
            text = AnnotatedString(
                text = original.text.text,
                spanStyles = dimmedSpans,
                paragraphStyles = original.text.paragraphStyles
            ),
            offsetMapping = original.offsetMapping
        )
    }
}
