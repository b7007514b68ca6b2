/*
 * A dialog that lists the given favourite folders as radio rows and tracks one chosen folder in
 * state tied to the video's aid. The Move button stays disabled until a folder is chosen, then
 * passes that folder to onMove. Cancel and dismissal call onDismiss, and whether the dialog closes
 * after a move is left to the caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.VideoItem

/** The favourite folder picker: which of the account's other folders a favourite moves into. */
object FavoriteFolderDialog {
    /** One folder of the picker: its title and count, marked while it is the chosen one. */
    @JvmStatic
    @Composable
    fun folderOption(folder: FavFolder, selected: Boolean, onClick: () -> Unit) {
        // The whole row and the radio button share onClick, so tapping either the text or the
        // button selects the folder.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Column {
                Text(folder.title, style = MaterialTheme.typography.bodyLarge)
                Text("${folder.media_count} 个内容", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** 移动到: [video] leaves its folder for the one chosen of [folders]; nothing moves until one is chosen. */
    @Composable
    fun MoveDialog(video: VideoItem, folders: List<FavFolder>, onDismiss: () -> Unit, onMove: (FavFolder) -> Unit) {
        // Keyed on aid, so opening the dialog for a different video resets the choice to null.
        var chosen by remember(video.aid) { mutableStateOf<FavFolder?>(null) }
        AppAlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("移动到收藏夹") },
            text = {
                Column {
                    Text(video.title, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                    // With an empty list only this note shows, and Move stays disabled because
                    // nothing can be chosen.
                    if (folders.isEmpty()) Text("没有其他收藏夹")
                    // Selection is matched by folder id, not object identity, so a rebuilt folder
                    // list keeps its mark.
                    folders.forEach { folder -> folderOption(folder, folder.id == chosen?.id) { chosen = folder } }
                }
            },
            confirmButton = { TextButton(onClick = { chosen?.let(onMove) }, enabled = chosen != null) { Text("移动") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
        )
    }
}
