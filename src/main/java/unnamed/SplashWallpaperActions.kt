package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.android.purebilibili.feature.profile.ProfileViewModel

/**
 * What a picked image is set as, on which the splash wallpaper sheet keys (the tree's `ImageTarget`, the picker's
 * result handler sets the adjustment sheet open for SPLASH; the sheet's body names it `CoroutineScopeHolder4`).
 */
enum class ImageTarget { SPLASH }

/** The splash wallpaper's save, as the sheet shows it ([ProfileViewModel.splashSaveState]). */
sealed interface WallpaperLoadState

data object WallpaperIdle : WallpaperLoadState

data object WallpaperLoading : WallpaperLoadState

data class WallpaperLoadError(val message: String) : WallpaperLoadState

/** Crop values of an image: scale and offsets (the video's object fit, a wallpaper's light and dark crops). */
data class PairInfo(val scale: Float, val offsetX: Float, val offsetY: Float)

/** The sheet's confirm: a splash wallpaper is set after its alignment is adjusted, so it opens the adjustment sheet. */
class CardClickAction(
    val path: MutableState<*>,
    val target: ImageTarget,
    val viewModel: ProfileViewModel,
    val adjustOpen: MutableState<*>,
    val onDismiss: Function0<*>,
    val context: Context,
    val saveToAlbum: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (target == ImageTarget.SPLASH && path.value != null) (adjustOpen as MutableState<Boolean>).value = true
    }
}

/**
 * The adjustment sheet's confirm: closes it and saves the picked image as the splash wallpaper with the two
 * alignments (phone, tablet), also to the album when chosen; done, the tree's toast action says so and closes the sheet.
 */
class ProfileWallpaperSetup(
    val adjustOpen: MutableState<*>,
    val path: MutableState<*>,
    val viewModel: ProfileViewModel,
    val onDismiss: Function0<*>,
    val context: Context,
    val saveToAlbum: MutableState<*>,
) : (Float, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(mobile: Float, tablet: Float) {
        (adjustOpen as MutableState<Boolean>).value = false
        val url = path.value as String? ?: return
        viewModel.saveSplashWallpaper(url, mobile, tablet, saveToAlbum.value == true, WallpaperToastAction(1, context, onDismiss) as () -> Unit)
    }
}

/** Closes what a Boolean state shows (29: the splash wallpaper's adjustment sheet). */
class SettingsStateSetter(val state: MutableState<*>, val id: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}

/** A button's click that runs its action (5: the splash wallpaper sheet's confirm). */
class PaddingClickAction(val id: Int, val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}

/** The adjustment sheet's title for a picked image: its file name, or the whole path when it has none. */
fun parseHttpMethodSafe(path: String): String = runCatching { Uri.parse(path).lastPathSegment }.getOrNull() ?: path

fun isBlankPath(path: String?): Boolean = path.isNullOrBlank()

/** A list's sort chip (the live list's 最热 and 最新 in `ComposeSlotLambda6`): selected while its sort is chosen. */
object ChipButton {
    @Composable
    fun SortChip(label: String, selected: Boolean, onClick: () -> Unit) = FilterChip(selected, onClick, { Text(label) })
}
