package unnamed

import androidx.compose.ui.text.style.TextDecoration

/** Decoration arithmetic for span styles that TextDecoration itself lacks. */
object TextDecorationMerger {
    /** [decoration] without the lines that [removed] holds: underline plus line-through less underline is line-through. */
    fun merge(decoration: TextDecoration, removed: TextDecoration): TextDecoration =
        TextDecoration.combine(
            listOf(TextDecoration.Underline, TextDecoration.LineThrough)
                .filter { decoration.contains(it) && !removed.contains(it) }
        )
}
