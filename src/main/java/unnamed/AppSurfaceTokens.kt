package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The surface container colours of the Miuix layout, from the Miuix scheme in use. */
@Composable
fun getSurfaceContainerColor(): Color = MiuixTheme.colorScheme.surfaceContainer

@Composable
fun getSurfaceContainerHighColor(): Color = MiuixTheme.colorScheme.surfaceContainerHigh
