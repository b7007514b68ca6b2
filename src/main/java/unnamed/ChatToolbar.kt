package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.flow.Flow

/** The scope [ChatMessageItemLambda] is handed with its message (the item's own coroutine scope). */
typealias ChatAnimationScope = CoroutineScope

/** The live room's chat section: one danmaku of its list (the tree's bubble) and the bubble's menu. */
object ChatToolbar {
    /** One danmaku of the room's chat list: the tree's bubble [ChatMessageItemLambda], its menu opened by a touch. */
    @JvmStatic
    @Composable
    fun render(
        item: LiveDanmakuItem, isCompact: Boolean, onUserClick: (Long) -> Unit, onAtClick: (String) -> Unit,
        onBlockClick: (LiveDanmakuItem) -> Unit, onReportClick: (LiveDanmakuItem) -> Unit
    ) {
        val menuExpanded = remember(item) { mutableStateOf(false) }
        val emojiMap = EmoticonStore.emoticonMap.collectAsState()
        val scope = rememberCoroutineScope()
        val colors = MaterialTheme.colorScheme
        BoxWithConstraints(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            ChatMessageItemLambda(isCompact, RoundedCornerShape(12.dp), colors.surfaceVariant, item, scope, LocalContext.current,
                onUserClick, onAtClick, { onBlockClick(item) }, { onReportClick(item) }, menuExpanded,
                colors.tertiary, colors.primary, colors.onSurfaceVariant, emojiMap).invoke(this)
        }
    }

    /**
     * The room's chat section (the tree's `LivePlayerContent` draws it): the room's danmaku as they come over [danmakuFlow]
     * (the last ones first), less those the viewer's shield hides ([isHidden]), the newest at the foot, each
     * [render]ed with its menu (the sender's space, @TA, 屏蔽发送者, 举报选中弹幕), while [showList]; under them 发个弹幕
     * ([onSendClick]) and 关注 / 已关注 ([onFollowClick]). The quality handler it is handed is the page's 画质 chips.
     */
    @JvmStatic
    @Composable
    fun Content(
        danmakuFlow: Flow<LiveDanmakuItem>, isHidden: (LiveDanmakuItem) -> Boolean, showList: Boolean, isCompact: Boolean,
        isFollowing: Boolean, onFollowClick: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onQualityChange: (Int) -> Unit, onSendClick: () -> Unit, onUserClick: (Long) -> Unit,
        onAtClick: (String) -> Unit, onBlockClick: (LiveDanmakuItem) -> Unit, onReportClick: (LiveDanmakuItem) -> Unit, modifier: Modifier
    ) {
        val arrived = remember(danmakuFlow) { mutableStateListOf<LiveDanmakuItem>() }
        LaunchedEffect(danmakuFlow) { danmakuFlow.collect { arrived.add(it) } }
        Column(modifier) {
            val shown = arrived.filterNot(isHidden).takeLast(100).asReversed()
            // reversed, so the newest sits at the foot and is laid out first
            if (showList) LazyColumn(Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
                items(shown.size) { render(shown[it], isCompact, onUserClick, onAtClick, onBlockClick, onReportClick) }
            } else Spacer(Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onSendClick, modifier = Modifier.weight(1f)) { Text("发个弹幕") }
                Button(onClick = onFollowClick) { Text(if (isFollowing) "已关注" else "关注") }
            }
        }
    }

    /**
     * The bubble's menu, composed only while [expanded] and drawn in place over the bubble's foot: the served material3 menu
     * draws through a graphicsLayer form the served compose-ui lacks, and a compose `Popup` polls its anchor every
     * frame, so a looper that runs frames as they come never idles while one shows. 复制弹幕, 去TA的个人空间 (a user),
     * @TA (a name), 屏蔽发送者 and 举报选中弹幕 (another's).
     */
    @JvmStatic
    @Composable
    fun MessageMenu(
        expanded: Boolean, message: LiveDanmakuItem, onDismiss: () -> Unit, onCopyLambda: () -> Unit, onUserClick: (Long) -> Unit,
        onLinkClick: (String) -> Unit, onImageClick: (String) -> Unit, onCopyClick: (String) -> Unit
    ) {
        if (!expanded) return
        // below the bubble's first line, as a menu dropped from it
        Column(Modifier.padding(top = 26.dp).width(180.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceContainerHigh)) {
            MenuEntry(OverlayComposables.primaryLambda, onDismiss, onCopyLambda)
            if (message.uid > 0) MenuEntry(OverlayComposables.secondaryLambda, onDismiss) { onUserClick(message.uid) }
            if (message.uname.isNotBlank()) MenuEntry(OverlayComposables.tertiaryLambda, onDismiss) { onLinkClick(message.uname) }
            if (!message.isSelf) MenuEntry(OverlayComposables.quaternaryLambda, onDismiss) { onImageClick(message.uname) }
            if (!message.isSelf) MenuEntry(OverlayComposables.quinaryLambda, onDismiss) { onCopyClick(message.text) }
        }
    }

    @Composable
    private fun MenuEntry(label: ComposableLambda, onDismiss: () -> Unit, action: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable { onDismiss(); action() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            label.invoke(currentComposer, 0)
        }
    }
}

/** The chat menu's 复制弹幕 ([caseId] 17 of the tree's callbacks): the danmaku's text to the clipboard. */
class BitmapCallback(val context: Context, val message: LiveDanmakuItem, val caseId: Int) : () -> Unit {
    override fun invoke() {
        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("danmaku", message.text))
    }
}
