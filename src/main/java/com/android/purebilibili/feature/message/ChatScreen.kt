/*
 * Renders one conversation from a ChatViewModel keyed by talker id, so each partner gets its own
 * view model instance. The screen reads two flows: the chat state (messages, paging, errors,
 * sending flag and per-message emotes) and the emote panel map. It merges the two maps and hands
 * the result to every bubble and to the panel row. Taps go back to the view model as calls for
 * older messages, retry, clearing the send error and sending; the draft itself lives only in the
 * screen.
 */
package com.android.purebilibili.feature.message

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.PrivateMessageItem
import unnamed.AdaptiveScaffold
import unnamed.ChatViewModelFactory
import unnamed.TokenManager

/**
 * The chat with one user (the `chat` route; the tree holds only pieces of its page): the messages,
 * the user's own on the right, emotes drawn inline, older messages on request, and the input with
 * its emote panel and send button.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(
    talkerId: Long,
    sessionType: Int,
    userName: String,
    onBack: () -> Unit,
    viewModel: ChatViewModel = viewModel(key = "chat-$talkerId", factory = ChatViewModelFactory(talkerId, sessionType))
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val panel by viewModel.emoteMap.collectAsStateWithLifecycle()
    // rememberSaveable keeps a half-written draft across configuration changes, while the panel
    // toggle uses remember and starts closed again.
    var draft by rememberSaveable { mutableStateOf("") }
    var showEmotes by remember { mutableStateOf(false) }
    // On a name present in both maps the state's emote wins, since + keeps the right side: panel
    // [a] to u1 plus state [a] to u2 gives [a] to u2.
    val emotes = panel + state.emotes.associate { it.text to it.url }
    AdaptiveScaffold(
        topBar = {
            TopAppBar(
                title = { Text(userName.ifBlank { "用户$talkerId" }) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // weight(1f) gives the list the height left over by the error line, the panel and the
            // input row below it.
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Emitted before the messages, so the button sits above the oldest message shown.
                if (state.hasMore) item {
                    TextButton(onClick = { viewModel.loadMoreMessages() }, Modifier.fillMaxWidth()) { Text("查看更早的消息") }
                }
                // msg_seqno is the item key, so it must be unique within messages; LazyColumn
                // throws on a repeated key.
                items(state.messages, key = { it.msg_seqno }) { message -> ChatBubble(message, emotes) }
                // The load error shows after the messages, and tapping it reloads through
                // loadMessages.
                state.error?.let { error -> item { TextButton(onClick = { viewModel.loadMessages() }) { Text("$error，点击重试") } } }
            }
            // Tapping the send error clears it.
            state.sendError?.let { error -> Text(error, Modifier.padding(horizontal = 12.dp).clickable { viewModel.clearSendError() }, color = MaterialTheme.colorScheme.error) }
            if (showEmotes) LazyRow(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(emotes.keys.toList()) { text ->
                    AsyncImage(emotes[text], text, Modifier.size(36.dp).clickable { draft += text })
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { showEmotes = !showEmotes }) { Text("表情") }
                BasicTextField(
                    draft, { draft = it },
                    Modifier.weight(1f).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(18.dp)).padding(10.dp),
                    textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface)
                )
                // The draft is cleared as soon as the send is handed over, before any result. The
                // button stays disabled for a blank draft and while a send is in flight.
                TextButton(onClick = { viewModel.sendMessage(draft); draft = "" }, enabled = draft.isNotBlank() && !state.isSending) { Text("发送") }
            }
        }
    }
}

/** One message: its text with the emotes it names drawn as images, on the right when the account sent it. */
@Composable
private fun ChatBubble(message: PrivateMessageItem, emotes: Map<String, String>) {
    // A message counts as the account's own when its sender equals the cached account id.
    val mine = message.sender_uid == TokenManager.midCache
    val text = ChatViewModel.messageText(message)
    // Rebuilt only when the text or the emote map changes.
    val annotated = remember(text, emotes) {
        buildAnnotatedString {
            var last = 0
            // Matches any bracketed run without inner brackets. A name not in the map is skipped
            // without moving last, so it stays plain text: for "a[x]b[y]" with only [x] known, the
            // result is "a", the [x] image, then "b[y]".
            for (match in Regex("\\[[^\\[\\]]+]").findAll(text)) {
                if (match.value !in emotes) continue
                append(text.substring(last, match.range.first))
                // The name serves both as the inline id looked up in inline below and as the
                // alternate text.
                appendInlineContent(match.value, match.value)
                last = match.range.last + 1
            }
            // Appends the text after the last replaced emote, or the whole text when none matched.
            append(text.substring(last))
        }
    }
    // One placeholder per known emote, 1.6 em square and centred on the line, built whether or not
    // this message uses it.
    val inline = emotes.mapValues { (name, url) ->
        InlineTextContent(Placeholder(1.6.em, 1.6.em, PlaceholderVerticalAlign.Center)) { AsyncImage(url, name, Modifier.fillMaxSize()) }
    }
    // Own messages align to the end and use primaryContainer; others align to the start and use
    // surfaceVariant.
    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        Text(
            annotated,
            Modifier.widthIn(max = 280.dp)
                .background(if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
                .padding(10.dp),
            inlineContent = inline
        )
    }
}
