package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.appFontFamily
import com.android.purebilibili.core.theme.deleteStoredAppFont
import com.android.purebilibili.feature.settings.SettingsViewModel

/** The device's display as the appearance page reports it: density in dpi and smallest width in dp. */
class DisplaySettings(val dpi: Int, val minWidth: Int)

/** The DPI override slider (70 % to 140 % of the system density, in steps of 5); the percentage is stored when the drag ends. */
@Composable
fun DpiOverrideContent(appearanceState: SettingsUiState, settingsViewModel: SettingsViewModel, displayState: DisplaySettings) {
    var percent by remember(appearanceState.appDpiOverridePercent) { mutableFloatStateOf(appearanceState.appDpiOverridePercent.toFloat()) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = "DPI 比例：${percent.toInt()}%（约 ${displayState.dpi * percent.toInt() / 100}dpi）",
            style = MaterialTheme.typography.bodyMedium
        )
        Slider(
            value = percent,
            onValueChange = { percent = it },
            valueRange = 70f..140f,
            steps = 13,
            onValueChangeFinished = { settingsViewModel.setAppDpiOverridePercent(percent.toInt()) }
        )
    }
}

/** A sample line in the imported font, with a button back to the system font (the imported file is deleted). */
@Composable
fun FontPreviewContent(appContext: Context, fontState: SettingsUiState, settingsViewModel: SettingsViewModel) {
    val fontFamily = remember(fontState.appFontFileName) { appFontFamily(appContext, fontState.appFontFileName) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "字体预览：哔哩 Aa 123",
            style = MaterialTheme.typography.bodyMedium.copy(fontFamily = fontFamily),
            modifier = Modifier.weight(1f)
        )
        TextButton(onClick = {
            deleteStoredAppFont(appContext, fontState.appFontFileName)
            settingsViewModel.clearAppFontFile()
        }) { Text("恢复默认") }
    }
}
