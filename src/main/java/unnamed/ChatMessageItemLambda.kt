/*
 * Renders one live-chat message as a rounded, width-capped bubble that opens a message menu when
 * tapped. The class holds the message, colours, callbacks and shared state, and `invoke` draws it
 * inside a `BoxWithConstraintsScope`. A message with an emoticon URL shows the sender label next
 * to a single image. Other messages are built as styled text, where bracketed tags found in
 * `emojiMapState` become inline images. `menuExpanded` is shared between the bubble's click
 * handler, which sets it, and `ChatToolbar.MessageMenu`, which reads it and clears it on dismiss.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

/**
 * Holds everything needed to draw one message so that `invoke` can be passed where a content
 * lambda for a `BoxWithConstraintsScope` is expected; `animationScope` is only a constructor
 * parameter and is not stored.
 */
class ChatMessageItemLambda(
    val isCompact: Boolean,
    val shape: RoundedCornerShape,
    val backgroundColor: Color,
    val message: LiveDanmakuItem,
    animationScope: ChatAnimationScope,
    val context: Context,
    val onUserClick: (Long) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onImageClick: (String) -> Unit,
    val onCopyClick: (String) -> Unit,
    val menuExpanded: MutableState<Boolean>,
    val mentionColor: Color,
    val nameColor: Color,
    val textColor: Color,
    val emojiMapState: State<Map<String, String>>
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        // The bubble is capped at a fraction of the available width, for example 400dp × 0.90 =
        // 360dp when compact and 344dp otherwise.
        val maxWidthFraction = if (isCompact) 0.90f else 0.86f
        val itemModifier = Modifier
            .widthIn(max = maxWidth * maxWidthFraction)
            .clip(shape)
            .background(backgroundColor)

        val uid = message.uid
        val text = message.text
        val uname = message.uname
        val replyToName = message.replyToName
        val emoticonUrl = message.emoticonUrl

        // Tapping only opens the menu when the sender can be identified by a positive uid or a
        // non-blank name; otherwise the click is disabled.
        val canClick = uid > 0 || !uname.isBlank()
        val clickModifier = itemModifier
            .clickable(enabled = canClick) { menuExpanded.value = true }
            .padding(horizontal = 10.dp, vertical = 4.dp)

        Box(modifier = clickModifier, contentAlignment = Alignment.TopStart) {
            // A null or blank `emoticonUrl` selects the text path, and any other value shows only
            // the name label and that image.
            if (emoticonUrl.isNullOrBlank()) {
                val emojiMap by emojiMapState
                // The string is rebuilt only when one of these keys changes, including a new emoji
                // map; `textColor` is not a key because it is applied through the `TextStyle`
                // below.
                val annotatedString = remember(text, uname, replyToName, emojiMap, mentionColor, nameColor) {
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = nameColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)) {
                            // A blank name falls back to a fixed label, so the prefix is never
                            // just ": ".
                            val nameLabel = if (uname.isBlank()) "直播观众" else uname
                            append("$nameLabel: ")
                        }
                        if (!replyToName.isBlank()) {
                            withStyle(SpanStyle(color = mentionColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)) {
                                append("@$replyToName ")
                            }
                        }
                        // The message is split on matches of this pattern; group 1 of each match
                        // is used as an alternate lookup key into the emoji map.
                        val regex = EmoticonStore.emoticonPattern
                        val builtComment = if (text.isEmpty()) {
                            AnnotatedString("")
                        } else {
                            buildAnnotatedString {
                                val matcher = regex.matcher(text)
                                var lastIndex = 0
                                // Walks the matches left to right, copying the plain text between
                                // them. For "hi[smile]!", if the pattern matches "[smile]" and the
                                // map has that key, the result is "hi", then an inline slot, then
                                // "!".
                                while (matcher.find()) {
                                    val startTag = matcher.start()
                                    val endTag = matcher.end()
                                    val fullText = matcher.group(0)
                                    val inner = matcher.group(1)
                                    if (startTag > lastIndex) {
                                        append(text.substring(lastIndex, startTag))
                                    }
                                    // A tag becomes an inline slot when the map holds either the
                                    // full match or its inner group; an unknown tag is kept as
                                    // plain text.
                                    if (emojiMap.containsKey(fullText) || emojiMap.containsKey(inner)) {
                                        // The full match is used as the inline id, so it must
                                        // equal a key produced in `liveInlineContent` below for an
                                        // image to be drawn.
                                        appendInlineContent(fullText, fullText)
                                    } else {
                                        append(fullText)
                                    }
                                    lastIndex = endTag
                                }
                                // Appends any text after the last match; with no matches at all,
                                // `lastIndex` stays 0 and the whole text is appended.
                                if (lastIndex < text.length) {
                                    append(text.substring(lastIndex))
                                }
                            }
                        }
                        append(builtComment)
                    }
                }

                // Builds one inline image entry per distinct bracketed tag, keyed by the tag
                // including brackets, to line up with the ids passed to `appendInlineContent`.
                val liveInlineContent = remember(text, emojiMap) {
                    // The non-greedy match splits "[a][b]" into "[a]" and "[b]", not "[a][b]".
                    val keyStrings = Regex("\\[(.*?)\\]").findAll(text).map { it.value }.toSet()
                    // Looks a tag up first as written, then with its brackets stripped (for
                    // example "[smile]" becomes "smile"); tags found under neither key are
                    // dropped.
                    keyStrings.mapNotNull { tag ->
                        (emojiMap[tag] ?: emojiMap[tag.substring(1, tag.length - 1)])?.let { tag to it }
                    }.toMap().mapValues { (_, url) ->
                        InlineTextContent(
                            Placeholder(
                                width = 1.35.em,
                                height = 1.35.em,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                        ) {
                            AsyncImage(
                                model = url,
                                contentDescription = it,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
                // The colour, size and weight in this style apply to the comment body; the name
                // and mention spans override colour through their own `SpanStyle`.
                BasicText(
                    text = annotatedString,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 19.sp
                    ),
                    inlineContent = liveInlineContent
                )
            } else {
                // The emoticon is drawn at a fixed 32dp, and the message text is used only as its
                // content description.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = (if (uname.isBlank()) "直播观众" else uname) + ": ",
                        color = nameColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    AsyncImage(
                        model = emoticonUrl,
                        contentDescription = text,
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
        }

        // Shown on every recomposition but visible only while `menuExpanded` is true; the copy
        // callback is remembered per context and message.
        ChatToolbar.MessageMenu(
            expanded = menuExpanded.value,
            message = message,
            onDismiss = { menuExpanded.value = false },
            onCopyLambda = remember(context, message) { BitmapCallback(context, message, 17) },
            onUserClick = onUserClick,
            onLinkClick = onLinkClick,
            onImageClick = onImageClick,
            onCopyClick = onCopyClick
        )
    }
}
