/*
 * Renders a dialog card for maintaining three rule lists: keywords, regex and UID(hash), each held
 * in a caller-owned state. A chip row sets the active category in selectedTabState, and the text
 * field edits textState. The add button appends the trimmed input to the selected list, and the
 * panel below shows that list. Nothing is persisted here. Save passes the three current lists to
 * onSave as a Triple and then calls onClose. Cancel and the close icon only call onClose, so
 * entries already added stay in the caller's states.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All state is hoisted: the caller must own and remember selectedTabState, textState and the three
 * list states, and the only state kept here is the scroll position. tabLabels and tabDescriptions
 * are indexed by tab index 0 to 2; a shorter list falls back to the built-in chip label or to an
 * empty description.
 */
@Composable
fun DanmakuSettingsContent(
    style: DanmakuWindowStyle,
    selectedTabState: MutableIntState,
    tabLabels: List<String>,
    keywordsState: MutableState<List<String>>,
    hint: String,
    regexState: MutableState<List<String>>,
    uidState: MutableState<List<String>>,
    tabDescriptions: List<String>,
    textState: MutableState<String>,
    onClose: () -> Unit,
    onSave: (Triple<List<String>, List<String>, List<String>>) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        shape = RoundedCornerShape(20.dp),
        color = style.dialogColor,
        tonalElevation = 16.dp,
        shadowElevation = 24.dp,
    ) {
        // Scrolling lets a long rule list extend the card's content rather than being cut off, and
        // rememberScrollState keeps the offset across recompositions.
        Column(
            modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    Text(text = "屏蔽管理", color = style.textColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = "分类维护关键词、正则和 UID(hash) 规则", color = style.secondaryTextColor, fontSize = 11.sp)
                }
                // The close icon calls the same onClose as the cancel button, so onSave is not
                // called.
                IconButton(
                    onClick = onClose,
                    modifier =
                        Modifier.size(32.dp).background(style.closeButtonColor, CircleShape)) {
                    Text(text = "\u2715", color = style.textColor)
                }
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The chip index is the tab index that the add button and the list panel map to
                // lists: 0 is keywords, 1 is regex, and anything else is UID. If tabLabels has
                // only two entries, the third chip shows the built-in "UID(hash)".
                listOf("关键词", "正则", "UID(hash)").forEachIndexed { idx, label ->
                    FilterChip(
                        selected = selectedTabState.intValue == idx,
                        onClick = { selectedTabState.intValue = idx },
                        label = { Text(tabLabels.getOrElse(idx) { label }) },
                    )
                }
            }

            // The input lives in textState, so switching chips keeps the typed text. It is added
            // to whichever category is selected when the add button is pressed.
            OutlinedTextField(
                value = textState.value,
                onValueChange = { textState.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(hint, color = style.secondaryTextColor) },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedTextColor = style.textColor,
                        unfocusedTextColor = style.textColor,
                        focusedContainerColor = style.fieldColor,
                        unfocusedContainerColor = style.fieldColor,
                        focusedBorderColor = MaterialTheme.colorScheme.primary,
                        unfocusedBorderColor = style.borderColor,
                    ),
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The button is enabled only for non-blank input, so the trimmed text is never
                // empty. The duplicate check is an exact match after trimming: adding " abc " when
                // "abc" exists changes nothing, but the field is still cleared. Assigning a new
                // list, not mutating the old one, is what lets the MutableState register the
                // change.
                Button(
                    onClick = {
                        // 按当前分类把输入追加到对应的规则列表
                        val text = textState.value.trim()
                        val target =
                            when (selectedTabState.intValue) {
                                // Any tab value other than 0 or 1, including an out-of-range one,
                                // writes to uidState.
                                0 -> keywordsState
                                1 -> regexState
                                else -> uidState
                            }
                        if (text !in target.value) target.value = target.value + text
                        textState.value = ""
                    },
                    enabled = textState.value.isNotBlank(),
                ) { Text("添加") }
            }

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = style.panelColor,
            ) {
                // Uses the same tab-to-list mapping as the add button, so the panel always shows
                // the list that an add writes to.
                val current =
                    when (selectedTabState.intValue) {
                        0 -> keywordsState.value
                        1 -> regexState.value
                        else -> uidState.value
                    }
                Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        text = tabDescriptions.getOrElse(selectedTabState.intValue) { "" },
                        color = style.secondaryTextColor,
                        fontSize = 11.sp,
                    )
                    // Entries appear as plain text in insertion order, with no per-item control in
                    // this panel.
                    current.forEach { Text(text = it, color = style.textColor, fontSize = 13.sp) }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                TextButton(onClick = onClose) { Text("取消") }
                Spacer(modifier = Modifier.width(8.dp))
                // onSave receives the lists as they are at the moment of the click, and the dialog
                // is closed only after onSave returns.
                Button(
                    onClick = {
                        onSave(Triple(keywordsState.value, regexState.value, uidState.value))
                        onClose()
                    },
                ) { Text("保存") }
            }
        }
    }
}
