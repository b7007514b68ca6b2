package unnamed

import android.app.PictureInPictureParams
import android.os.Build
import androidx.annotation.RequiresApi

/** Platform calls of Android 12 (API 31) and later, kept apart from callers that run on older versions too. */
object BlurEffects {
    /** The picture-in-picture window enters by itself when the app is left and resizes seamlessly. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun applySdk31Options(builder: PictureInPictureParams.Builder): PictureInPictureParams.Builder =
        builder.setAutoEnterEnabled(true).setSeamlessResizeEnabled(true)
}
