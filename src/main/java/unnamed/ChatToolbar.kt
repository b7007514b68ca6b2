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
     * The bubble's menu, composed only while [expanded] and drawn in place over the bubble's foot: the served material3 menu
     * draws through a graphicsLayer form the served compose-ui lacks, and a compose `Popup` polls its anchor every
     * frame, so a looper that runs frames as they come never idles while one shows. 复制弹幕, 去TA的个人空间 (a user),
     * @TA (a name), 屏蔽发送者 (another's); the report request of 举报选中弹幕 is in no file.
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
