/*
 * Small UI helpers: a toast callback, a Coil image of the launcher icon filling its parent, and a
 * 38 dp icon button.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.android.purebilibili.R

/**
 * Shows the message as a short toast; the flag is not used.
 */
internal fun toastAction(context: Context): (Boolean, String) -> Unit = { _, message ->
    Toast.makeText(context, message, 0).show()
}

@Composable
internal fun BrandingHeaderLogo(context: Context) {
    // crossfade(true) fades the launcher mipmap in once Coil has loaded it.
    AsyncImage(
        model = ImageRequest.Builder(context).data(R.mipmap.ic_launcher_3d)
            .crossfade(true).build(),
        contentDescription = "BiliPai",
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
internal fun SpaceHeaderIconButton(context: Context) {
    // remember, keyed on context, rebuilds the click action only when the context changes, not on
    // every recomposition.
    IconButton(
        onClick = remember(context) { ContextAction(context, 11) },
        modifier = Modifier.size(38.dp),
        content = AppIcons.iconButtonContent
    )
}
