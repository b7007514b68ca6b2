/*
 * Shows a modal prompt that asks whether crash statistics may be sent, with a checkbox that starts
 * ticked and two buttons. Each button launches a coroutine from the composition scope, writes a
 * crash-tracking flag through SettingsManager, and calls onConsent only after that write returns.
 * The dialog ignores dismiss requests, so the buttons are the only way out.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.launch

/**
 * Cancel stores crash reporting off and confirm stores the checkbox; both then end in onConsent,
 * so the caller decides when to remove this dialog.
 */
@Composable
fun CrashTrackingConsentDialog(onConsent: () -> Unit) {
    val context = LocalContext.current
    // The scope is tied to this composable, so if the dialog leaves composition the coroutines
    // launched by the buttons are cancelled with it.
    val scope = rememberCoroutineScope()
    // Starts as true, so pressing confirm without touching the checkbox stores crash tracking as
    // enabled; remember keeps the value across recompositions but resets if the dialog is composed
    // anew.
    val isAgreed = remember { mutableStateOf(true) }
    // An empty onDismissRequest makes back presses and outside taps do nothing, so the dialog
    // stays until the caller stops composing it after onConsent.
    Dialog(onDismissRequest = {}) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(16.dp))
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "紧急错误报告",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "为了保证应用正常使用, \n" +
                        "这里需要你的授权 ：应用崩溃统计数据是否发送给第三方分析SDK",
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Together with the spacer above it, this gives 24 dp between the message and the
            // checkbox row.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each toggle writes into the remembered state, which recomposes the checkbox and
                // is what the confirm button later reads.
                Checkbox(checked = isAgreed.value, onCheckedChange = {
                    isAgreed.value = it
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    "已知晓 ",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                TextButton(onClick = {
                    scope.launch {
                        // Cancel ignores the checkbox and always stores false.
                        SettingsManager.setCrashTracking(context, false)
                        // Runs only after setCrashTracking returns; if that call throws, onConsent
                        // is skipped and the dialog stays up.
                        onConsent()
                    }
                }) { Text("取消", style = MaterialTheme.typography.bodyMedium) }

                Spacer(modifier = Modifier.width(8.dp))
                TextButton(onClick = {
                    scope.launch {
                        // Reads the checkbox at click time: unticked stores false, ticked stores
                        // true.
                        SettingsManager.setCrashTracking(context, isAgreed.value)
                        onConsent()
                    }
                }) { Text("确定", style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}
