/*
 * Renders one of many small Compose slot bodies, chosen by a fixed index, behind a plain
 * two-argument function interface that receives a Composer and a change mask. Some indices hand
 * both arguments to library ComposableSingletons functions and return their result. Some compose
 * nothing and yield Unit. The rest run an inline composable lambda through runComposable. Index 18
 * also reads and fills cachedSearchIcon, so its vector is built on the first call only and reused
 * by later ones.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.`ComposableSingletons$ScaffoldKt`
import androidx.compose.material3.`ComposableSingletons$SearchBarKt`
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Because index is a val, one instance always renders the same body, so callers pick the slot by
 * choosing which instance to create.
 */
class BarLambdaBodyA(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts are unchecked at the call site: a p1 that is not a Composer, or a p2 that is
        // not an Int, throws ClassCastException before any branch runs.
        val composer = p1 as Composer
        val changed = p2 as Int
        // Delegating branches return the library call's result directly, while inline and empty
        // branches fall through to the final return Unit.
        when (index) {
               0-> runComposable(composer, changed) {
                   Icon(AppIcons.rememberAppBackIcon(), contentDescription = "返回")
               }
            1-> runComposable(composer, changed) {
                        // The hint text uses onSurfaceVariant at half opacity, so it reads as a
                        // placeholder rather than entered content.
                        Text(
                            text = "说点什么吧...(可选)",
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                            fontSize = 14.sp
                        )
                    }
            2-> return `ComposableSingletons$ScaffoldKt`.c(composer, changed)
            // A bare Unit branch composes nothing and still reaches the trailing return Unit, so
            // the slot stays empty without failing.
            3-> Unit
            4-> return androidx.compose.material.`ComposableSingletons$ScaffoldKt`.d(composer, changed)
            5-> return `ComposableSingletons$ScaffoldKt`.a(composer, changed)
            6-> Unit
            7-> return androidx.compose.material.`ComposableSingletons$ScaffoldKt`.f(composer, changed)
            8-> return `ComposableSingletons$ScaffoldKt`.d(composer, changed)
            9-> Unit
            10-> return `ComposableSingletons$ScaffoldKt`.b(composer, changed)
            11-> Unit
            12-> return androidx.compose.material.`ComposableSingletons$ScaffoldKt`.a(composer, changed)
            13-> Unit
            14-> return androidx.compose.material.`ComposableSingletons$ScaffoldKt`.e(composer, changed)
            // ScaffoldSlotDefaults.Content runs inside this composer like the other inline bodies.
            15-> runComposable(composer, changed) { ScaffoldSlotDefaults.Content() }
            16-> return androidx.compose.material.`ComposableSingletons$ScaffoldKt`.h(composer, changed)
            17-> return androidx.compose.material.`ComposableSingletons$ScaffoldKt`.g(composer, changed)
            18-> runComposable(composer, changed) {
                        // The padding is uneven, with paddingLarge before the icon and
                        // spacingSmall after it.
                        val modifier = Modifier.padding(start = ComposeDimens.paddingLarge, end = ComposeDimens.spacingSmall)
                        // The search icon is built once and cached
                        var searchIcon = cachedSearchIcon
                        // Only a null cache triggers the build, so the path work below runs once
                        // and later recompositions skip straight to drawing.
                        if (searchIcon == null) {
                            // A 20 by 20 viewport on a 20 by 20 dp size maps one path unit to one
                            // dp.
                            val builder = ImageVector.Builder(
                                name = "Search",
                                defaultWidth = 20.dp,
                                defaultHeight = 20.dp,
                                viewportWidth = 20f,
                                viewportHeight = 20f
                            )
                            // The fill is white in the vector itself. The colour shown on screen
                            // is passed separately as the tint argument.
                            val color = SolidColor(Color.White)
                            // The outer outline draws the lens and handle. The lens is a circle
                            // centred near (8.835, 8.581) with radius 14.916 − 8.835 = 6.081. From
                            // (13.633, 12.318) the handle runs to (17.464, 16.149), where short
                            // curves round off its tip.
                            val path: PathBuilder = startPathAt(12.572f, 13.379f)
                            path.curveTo(11.541f, 14.183f, 10.244f, 14.662f, 8.835f, 14.662f)
                            path.curveTo(5.477f, 14.662f, 2.754f, 11.94f, 2.754f, 8.581f)
                            path.curveTo(2.754f, 5.223f, 5.477f, 2.5f, 8.835f, 2.5f)
                            path.curveTo(12.194f, 2.5f, 14.916f, 5.223f, 14.916f, 8.581f)
                            path.curveTo(14.916f, 9.99f, 14.437f, 11.287f, 13.633f, 12.318f)
                            path.lineTo(17.464f, 16.149f)
                            path.curveTo(17.563f, 16.248f, 17.612f, 16.297f, 17.645f, 16.346f)
                            path.curveTo(17.78f, 16.548f, 17.78f, 16.811f, 17.645f, 17.013f)
                            path.curveTo(17.612f, 17.062f, 17.563f, 17.111f, 17.464f, 17.21f)
                            path.curveTo(17.366f, 17.308f, 17.316f, 17.358f, 17.267f, 17.39f)
                            path.curveTo(17.065f, 17.525f, 16.802f, 17.525f, 16.601f, 17.39f)
                            path.curveTo(16.551f, 17.358f, 16.502f, 17.308f, 16.403f, 17.21f)
                            // The arguments are the outline's start point (12.572, 13.379) and the
                            // inner circle's first point (13.416, 8.581). The inner circle shares
                            // the lens centre, with radius 13.416 − 8.835 = 4.581.
                            continueSubpath(path, 12.572f, 13.379f, 13.416f, 8.581f)
                            path.curveTo(13.416f, 11.111f, 11.365f, 13.162f, 8.835f, 13.162f)
                            path.curveTo(6.305f, 13.162f, 4.254f, 11.111f, 4.254f, 8.581f)
                            path.curveTo(4.254f, 6.051f, 6.305f, 4.0f, 8.835f, 4.0f)
                            path.curveTo(11.365f, 4.0f, 13.416f, 6.051f, 13.416f, 8.581f)
                            path.close()
                            // EvenOdd fill turns the inner circle into a hole, so what remains is
                            // a ring about 1.5 units thick plus the handle.
                            builder.addPath(
                                pathData = path.nodes,
                                pathFillType = PathFillType.EvenOdd,
                                name = "",
                                fill = color,
                                fillAlpha = 1f,
                                stroke = null,
                                strokeAlpha = 1f,
                                strokeLineWidth = 0f,
                                strokeLineCap = DefaultStrokeLineCap,
                                strokeLineJoin = DefaultStrokeLineJoin,
                                strokeLineMiter = 4f
                            )
                            // The built vector is stored before drawing, so even the first call
                            // draws the same instance that later calls reuse.
                            searchIcon = builder.build()
                            cachedSearchIcon = searchIcon
                        }
                        val colors = LocalThemeColors.current
                        TintedIcon(
                            imageVector = searchIcon,
                            contentDescription = "Search",
                            modifier = modifier,
                            tint = colors.searchIconColor.value
                        )
                    }
            // Both search-bar branches pass the composer and mask through unchanged, like the
            // scaffold delegates.
            19-> return `ComposableSingletons$SearchBarKt`.b(composer, changed)
            20-> return `ComposableSingletons$SearchBarKt`.a(composer, changed)
            // Indices 21 and 22 show the same refresh icon. Index 21 fixes it at 22 dp with an
            // onSurfaceVariant tint, while 22 keeps the default icon size and uses the secondary
            // colour.
            21-> runComposable(composer, changed) {
                            Icon(
                                imageVector = Icons.Rounded.Refresh,
                                contentDescription = "刷新搜索发现",
                                modifier = Modifier.size(22.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
            22-> runComposable(composer, changed) {
                Icon(Icons.Rounded.Refresh, contentDescription = "刷新搜索发现", tint = MaterialTheme.colorScheme.secondary)
            }
            23-> runComposable(composer, changed) {
                // The chevron comes from the app's own icon set instead of the material icons used
                // elsewhere.
                Icon(AppIcons.rememberAppChevronUpIcon(), contentDescription = "回到顶部")
            }
            // Index 24 is another empty slot.
            24-> Unit
            // Indices 25 and 26 produce identical small white labels with 4 dp horizontal and 2 dp
            // vertical padding, so either index gives the same output.
            25-> runComposable(composer, changed) {
                                    Text(
                                        text = "直播中",
                                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                        color = Color.White,
                                        fontSize = 10.sp
                                    )
                                }
            26-> runComposable(composer, changed) {
                                    Text(
                                        text = "直播中",
                                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                        color = Color.White,
                                        fontSize = 10.sp
                                    )
                                }
            // Only this slot uses the Text overload without explicit colour or size, so it takes
            // the ambient text style.
            27-> runComposable(composer, changed) { Text("bilibili 热搜") }
            28-> runComposable(composer, changed) {
                // The AutoMirrored arrow flips in right-to-left layouts, unlike the back icon at
                // index 0.
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "返回")
            }
            else-> runComposable(composer, changed) {
                Icon(Icons.Rounded.Refresh, contentDescription = "刷新")
            }
        }
        // Reached by every inline and empty branch. Delegating branches have already returned
        // their own value.
        return Unit
    }

    // Runs a composable body against the composer handed to this function object
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
