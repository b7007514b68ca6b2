/*
 * Downloads an image, saves it under the app's files directory, passes its file URI to a settings
 * DataStore edit and optionally copies it to the gallery, reporting through the view model's
 * splash save state. The OkHttp call blocks on the caller's dispatcher; only the completion action
 * switches to the main dispatcher. Any exception becomes an ErrorState2 message.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class WallpaperSaver(
    private val viewModel: ProfileViewModel,
    private val url: String,
    private val saveToGallery: Boolean,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._splashSaveState.value = EmptyState2
        try {
            val application: Application = viewModel.getApplication()
            val finalUrl = when {
                url.startsWith("//") -> "https:${url}"
                url.startsWith("http://") -> url.replace("http://", "https://")
                else -> url
            }

            val request = Request.Builder().url(finalUrl).build()
            val response = NetworkModule.okHttpClient.newCall(request).execute()
            
            if (response.isSuccessful) {
                // The whole body is read into memory, and these same bytes feed both the file and
                // the gallery copy.
                val imageBytes = response.body!!.bytes()
                
                // 1. 总是保存内部文件
                val wallpaperDir =
                    java.io.File(application.getFilesDir(), "home_wallpaper")
                if (!wallpaperDir.exists()) wallpaperDir.mkdirs()
                
                // A millisecond timestamp names each file, so earlier wallpapers in the directory
                // are not overwritten.
                val file =
                    java.io.File(wallpaperDir, "home_bg_${System.currentTimeMillis()}.jpg")
                
                java.io.FileOutputStream(file).use { os ->
                    os.write(imageBytes)
                    Unit
                }

                val uri = android.net.Uri.fromFile(file).toString()

                // 记录壁纸文件的 URI
                application.settingsDataStore.edit(DataStoreEditAction(5, uri, null))
                    
                // 2. 如果需要，保存到系统相册
                if (saveToGallery) {
                    viewModel.saveImageToGallery(
                        application,
                        imageBytes,
                        "bili_home_${System.currentTimeMillis()}.jpg"
                    )
                }

                withContext(Dispatchers.Main, ProfileCompletionAction(viewModel, onComplete, null, 1))
            } else {
                response.close()
                viewModel._splashSaveState.value = ErrorState2("下载失败: ${response.code}")
            }
        } catch (e: Exception) {
            // A missing body, network error or file failure all end here, with the exception
            // message or a fallback text shown.
            e.printStackTrace()
            viewModel._splashSaveState.value = ErrorState2(e.message ?: "保存出错")
        } finally {
            // 仍为 LoadingState 时重置为 Idle
            if (viewModel._splashSaveState.value is LoadingState) {
                viewModel._splashSaveState.value = IdleState
            }
        }
    }
}
