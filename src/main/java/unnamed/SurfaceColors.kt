package unnamed

import androidx.compose.ui.graphics.Color

/** The colours of a glass pill on a video card: its fill and its hairline border. */
data class SurfaceColors(val containerColor: Color, val borderColor: Color)
