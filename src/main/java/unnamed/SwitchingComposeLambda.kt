/*
 * Runs one of five Compose bodies, chosen by lambdaIndex, whenever the object is invoked as a
 * three-argument function, so one class can serve as several composable or layout lambdas. The two
 * captured values and the flag are fixed at construction and cast to whatever the selected branch
 * expects. The three call arguments carry the receiver scope, the composer and the change flags,
 * except in index 1, where they are a measure scope, a measurable and constraints. Index 0 draws a
 * wallpaper row, 2 a login panel, 3 the video info section, and every other index the video player
 * section; flag picks a variant in each branch.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.login.LoginViewModel
import com.android.purebilibili.feature.video.ui.section.VideoInfoSection
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSection

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronForward
import io.github.alexzhirkevich.cupertino.icons.outlined.Photo

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/** Several small Compose lambdas in one class; [lambdaIndex] picks the one that runs. */
class SwitchingComposeLambda(
    val captured1: Any?,
    val captured2: Any?,
    val flag: Boolean,
    val lambdaIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Takes the same values with flag first; it only reorders the arguments and delegates to the
     * primary constructor, so both forms build identical objects.
     */
    constructor(flag: Boolean, captured1: Any?, captured2: Any?, lambdaIndex: Int) : this(captured1, captured2, flag, lambdaIndex)

    /**
     * Every cast here uses as, so passing the wrong captured or argument type for the chosen index
     * throws ClassCastException at call time instead of falling back. The returned value is the
     * last expression of the selected branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indexes 0 to 3 map to fixed branches; any other value, including negatives, falls
        // through to the video player branch.
        return when (lambdaIndex) {
            0 -> {
                val context = this.captured1 as Context
                // This state is read only when flag is true, during composition of the image
                // request, so a change to it recomposes that request.
                val selectedSource = this.captured2 as State<String>
                val visibilityScope = p1 as AnimatedVisibilityScope

                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SettingsDividers.SectionDivider()

                        // remember keeps the sheet flag across recompositions of this Column. It
                        // starts false, the row click sets it true, and only the sheet's dismiss
                        // callback sets it back to false.
                        var showOfficialWallpaperSheet by remember { mutableStateOf(false) }

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = { showOfficialWallpaperSheet = true }
                                )
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A fixed 60dp thumbnail clipped to the field shape; the
                            // surfaceVariant background shows behind the loaded image or around
                            // the placeholder icon.
                            Box(
                                modifier = Modifier
                                    .size(60.dp)
                                    .clip(appShape(ShapeRole.Field))
                                    .background(MaterialTheme.colorScheme.surfaceVariant),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // flag is captured at construction, so the choice between the
                                // wallpaper preview and the placeholder icon changes only when a
                                // new instance with a different flag is used.
                                if (flag) {
                                    // The model is whatever HashCombiner.buildImageRequest returns
                                    // for a builder on this context, the current source value and
                                    // true. Crop fills the 60dp square without leaving empty
                                    // bands.
                                    AsyncImage(
                                        model = HashCombiner.buildImageRequest(
                                            ImageRequest.Builder(context),
                                            selectedSource.value,
                                            true
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    Box(
                                        modifier = Modifier.fillMaxSize(),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Icon(
                                            imageVector = CupertinoIcons.Default.Photo,
                                            contentDescription = null,
                                            modifier = Modifier.size(24.dp),
                                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                                        )
                                    }
                                }
                            }

                            SpacerHelper.space(16.0f, Modifier)

                            // weight(1f) gives the text column all the width left after the
                            // thumbnail, the 16dp spacer and the chevron, so long text wraps
                            // instead of pushing the chevron off the row.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = "\u9009\u62e9\u5f00\u5c4f\u58c1\u7eb8",
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                // The subtitle switches on the same flag as the thumbnail, so the
                                // text and the image always agree.
                                Text(
                                    text = if (flag) {
                                        "\u5df2\u8bbe\u7f6e\u58c1\u7eb8\uff0c\u53ef\u4ece\u5b98\u65b9\u5e93\u6216\u76f8\u518c\u66f4\u6362"
                                    } else {
                                        "\u4ece\u5b98\u65b9\u58c1\u7eb8\u5e93\u6216\u76f8\u518c\u9009\u62e9"
                                    },
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }

                            Icon(
                                imageVector = CupertinoIcons.Default.ChevronForward,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                            )
                        }

                        // The sheet is composed only while the flag is true; once dismissed, it
                        // leaves composition and loses whatever state it remembered.
                        if (showOfficialWallpaperSheet) {
                            IconButtonComposable.WallpaperSheet(onDismiss = { showOfficialWallpaperSheet = false })
                        }
                    }
                }
                // The composer and change flags arrive as arguments, so the body is called in its compiled form.
                @Suppress("UNCHECKED_CAST")
                val body = content as (AnimatedVisibilityScope, Composer, Int) -> Unit
                // p2 must be the calling Composer and p3 its Int change flags; any other types
                // make these casts throw before the body runs.
                body(visibilityScope, p2 as Composer, p3 as Int)
            }
            // Here the arguments follow the order of a measure lambda (scope, measurable,
            // constraints) rather than a composable signature. Whatever the call returns becomes
            // the return value of invoke.
            1 -> {
                // Both int states are passed on unchanged together with flag; this branch reads
                // and writes nothing itself.
                val selectedCoreIndex = this.captured1 as MutableIntState
                val manualSelection = this.captured2 as MutableIntState
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.i(
                    flag,
                    selectedCoreIndex,
                    manualSelection,
                    measureScope,
                    measurable,
                    constraints
                )
            }
            // Only the choice of panel depends on flag; both panels receive the same layout params
            // and view model.
            2 -> {
                val params = this.captured1 as LoginLayoutParams
                val loginViewModel = this.captured2 as LoginViewModel
                val boxScope = p1 as BoxScope

                val content: @Composable BoxScope.() -> Unit = {
                    if (flag) {
                        LoginContent.AlternateLoginPanel(params, loginViewModel)
                    } else {
                        LoginContent.DefaultLoginPanel(params, loginViewModel)
                    }
                }
                // The composer and change flags arrive as arguments, so the body is called in its compiled form.
                @Suppress("UNCHECKED_CAST")
                val body = content as (BoxScope, Composer, Int) -> Unit
                // As in branch 0, p2 and p3 must be the caller's Composer and change flags.
                body(boxScope, p2 as Composer, p3 as Int)
            }
            // This branch passes flag, the animated scope and the composer arguments straight to
            // VideoInfoSection.
            3 -> {
                val videoInfo = this.captured1 as ViewInfo
                // Generic type arguments are erased, so this cast checks only that the value is a
                // Function1. A lambda with a different parameter type fails only later, when it is
                // called with a Long.
                val onUpClick = this.captured2 as Function1<Long, Unit>
                val visibilityScope = p1 as AnimatedVisibilityScope

                VideoInfoSection(videoInfo, onUpClick, flag, visibilityScope, p2 as Composer, p3 as Int)
            }
            else -> {
                // Reached for index 4 and for any index outside 0 to 3, so an unexpected index
                // still requires an AspectRatioState and a DanmakuManager here.
                val aspectRatioState = this.captured1 as AspectRatioState
                val danmakuManager = this.captured2 as DanmakuManager
                val constraintsScope = p1 as BoxWithConstraintsScope

                // flag and the constraints scope are forwarded unchanged, so the player section
                // does its own sizing against the bounds that BoxWithConstraints provides.
                VideoPlayerSection(aspectRatioState, danmakuManager, flag, constraintsScope, p2 as Composer, p3 as Int)
            }
        }
    }
}
