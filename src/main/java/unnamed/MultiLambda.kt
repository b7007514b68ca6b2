/*
 * Packs many small, unrelated callbacks into one Function1 class. The selector fixed at
 * construction picks which branch invoke runs, so each instance always performs the same action.
 * Each branch casts the untyped argument to the type it expects. It then either returns a computed
 * value or mutates the argument and returns Unit. The secondary constructor fixes the selector at
 * 28, and every other selector comes through the primary constructor.
 */
package unnamed

import android.util.Log

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material3.FabVisibleNode
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.material3.FloatingToolbarState
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult

import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FollowingUser

import java.io.File

import kotlinx.serialization.json.JsonBuilder

/**
 * Holds no state beyond selector, and any selector outside 0 to 28 falls through to the
 * ValueHolder branch.
 */
class MultiLambda(val selector: Int) : Function1<Any?, Any?> {

    // Always builds the graphics-layer lambda (selector 28)
    constructor(owner: LayerOwner) : this(28)

    /**
     * Casts are not checked against the selector, so an argument of the wrong type throws
     * ClassCastException instead of returning a value.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> FabVisibleNode.e(p1 as Placeable.PlacementScope)
        1 -> flaghead.fromFolder(
            p1 as FavFolder
        )

        // A null argument yields "[null]", and any other value uses its toString, so 5 gives
        // "[5]".
        2 -> buildString {
            append("[")
            append(p1)
            append("]")
        }

        // Mutates the builder in place and returns Unit, so this branch matters only through its
        // effect on the JSON configuration.
        3 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }

        // canonicalFile resolves relative segments and symbolic links, so two paths naming the
        // same file produce equal strings, and it can throw IOException.
        4 -> CounterMutex(
            (p1 as File).canonicalFile.absolutePath
        )

        // Logs the corruption as a warning and returns the default configuration, so reading
        // continues with fresh values instead of failing.
        5 -> {
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1 as androidx.datastore.core.CorruptionException)
            SessionConfigSerializer.DEFAULT
        }

        6 -> FloatingActionButtonKt.t(
            p1 as SemanticsPropertyReceiver
        )

        7 -> FloatingActionButtonKt.c(
            p1 as SemanticsPropertyReceiver
        )

        8 -> androidx.compose.material.FloatingActionButtonKt.e(
            p1 as SemanticsPropertyReceiver
        )

        9 -> FloatingActionButtonKt.v(
            p1 as SemanticsPropertyReceiver
        )

        10 -> FloatingActionButtonMenuKt.q(
            p1 as SemanticsPropertyReceiver
        )

        11 -> FloatingToolbarState.a(
            p1 as List<*>
        )

        // Same as selector 3, but also makes encoding write properties that hold their default
        // values.
        12 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            Unit
        }

        // Returns a Boolean that is true only for a positive mid, so mid 0 or -1 gives false;
        // selectors 13, 15 and 17 do this, while 14, 16, 18, 19, 21 and 22 return mid itself.
        13 -> (p1 as FollowingUser).mid > 0L
        14 -> (p1 as FollowingUser).mid
        15 -> (p1 as FollowingUser).mid > 0L
        16 -> (p1 as FollowingUser).mid
        17 -> (p1 as FollowingUser).mid > 0L
        18 -> (p1 as FollowingUser).mid
        19 -> (p1 as FollowingUser).mid
        // Builds a content transform in which the new content fades in over 180 ms while the old
        // content fades out over 140 ms, and the size change is not clipped.
        20 -> with(p1 as AnimatedContentTransitionScope<*>) {
            (fadeIn(
                animationSpec = tween(
                    durationMillis = 180
                )
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 140
                )
            )).using(
                sizeTransform = SizeTransform(
                    clip = false
                )
            )
        }

        21 -> (p1 as FollowingUser).mid
        22 -> (p1 as FollowingUser).mid
        23 -> FontFamilyResolverImpl.a(
            p1 as TypefaceResult.Immutable
        )

        24 -> FontFamilyResolverImpl.e(
            p1 as TypefaceResult.Immutable
        )

        25 -> FontListFontFamilyTypefaceAdapter.a(
            p1 as TypefaceRequest
        )

        26 -> GlobalSnapshot.a(p1)
        // Ignores its argument and returns Unit, acting as a no-op callback.
        27 -> Unit

        // Resets the layer to no horizontal offset and unit scale; for a finite width the product
        // with 0f is 0, so width 300 gives translationX 0.
        28 -> {
            val scope = p1 as GraphicsLayerScope
            scope.translationX = scope.size.width * 0f
            scope.scaleX = 1f
            scope.scaleY = 1f
            Unit
        }

        else -> (p1 as ValueHolder).current()
    }

}
