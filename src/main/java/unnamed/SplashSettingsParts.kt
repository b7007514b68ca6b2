package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.profile.SplashWallpaperPickerSheet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The splash rows' readers of the settings (`AppearanceSettingsLambda`), picked by [kind]: 7 the icon's mask animation
 * (on by default), 8 random wallpapers, 9 the random pool (its addresses), 11 the splash wallpaper on.
 */
class MappedPreferenceFlow(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { prefs ->
        collector.emit(
            when (kind) {
                7 -> prefs[SettingsKeys.SPLASH_ICON_ANIMATION] ?: true
                8 -> prefs[SettingsKeys.SPLASH_RANDOM_ENABLED] ?: false
                9 -> parseUriPool(prefs[SettingsKeys.SPLASH_RANDOM_POOL] ?: "")
                else -> prefs[SettingsKeys.SPLASH_ENABLED] ?: false
            }
        )
    }
}

/** The tree's other name of the same reader (the splash switch's). */
typealias MappedSettingsFlow = MappedPreferenceFlow

/** The random pool as its preview shows it: how many pictures, and the first three. */
data class WallpaperPreview(val count: Int, val previews: List<String>)

/** The random pool's preview under its switch (kind 5): the first three pictures and how many there are. */
class PreviewContentLambda(private val preview: WallpaperPreview, private val context: Context, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                preview.previews.forEach {
                    AsyncImage(it, null, Modifier.size(36.dp, 64.dp).clip(appShape(ShapeRole.Field)), contentScale = ContentScale.Crop)
                }
                Text(
                    if (preview.count == 0) "随机池为空" else "随机池：${preview.count} 张官方壁纸",
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
        return Unit
    }
}

/**
 * The splash's picture row (the hub `SwitchingComposeLambda`'s case 0 under the name its caller gives it; the hub
 * waits on other parts' names): 选择开屏壁纸, with whether one is set; a touch opens the splash wallpaper's picker sheet.
 */
class WallpaperContentLambda(private val hasWallpaper: Boolean, private val context: Context, private val wallpaper: Any?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = {
            val sheetOpen = remember { mutableStateOf(false) }
            Column(Modifier.fillMaxWidth().clickable { sheetOpen.value = true }.padding(16.dp)) {
                Text("选择开屏壁纸", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
                Text(
                    if (hasWallpaper) "已设置壁纸，可从官方库或相册更换" else "从官方壁纸库或相册选择",
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall
                )
            }
            if (sheetOpen.value) SplashWallpaperPickerSheet(viewModel<ProfileViewModel>()) { sheetOpen.value = false }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
        return Unit
    }
}
