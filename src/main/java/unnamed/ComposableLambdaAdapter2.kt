/*
 * Turns four captured values into a four-argument composable body chosen by kind. Kind 0 draws
 * text through a captured content function, fading and blurring it by the current values of two
 * animatables. Any other kind lays out one onboarding pager page, passing how far it sits from the
 * current page and a nested composable lambda for its content. Both branches wrap their work in
 * start and end trace events only while tracing is active.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

class ComposableLambdaAdapter2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val content = first as Function4<Any?, Any?, Any?, Any?, Any?>
                val modifier = second as Modifier
                val alphaAnimatable = third as Animatable<Float, *>
                val blurAnimatable = fourth as Animatable<Float, *>
                val text = p2 as String
                val composer = p3 as Composer
                // The first argument is not used by this branch; only the text, composer and
                // change flags are read.
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        440481434, changed, -1,
                        "com.android.purebilibili.feature.following.AnimatedBlurFadeText.<anonymous> (FollowingListScreen.kt:1195)"
                    )
                }
                // Shifting changed right by 3 and masking with 0xe moves the text argument's
                // change bits into the first-parameter slot, because text is the second argument
                // here but the first one passed to content.
                content.invoke(
                    text,
                    modifier.alpha(alphaAnimatable.value).blur(blurAnimatable.value.dp),
                    composer,
                    (changed shr 3) and 0xe
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                val pagerState = first as PagerState
                val page = second as OnboardingPage
                val contentPadding = third as PaddingValues
                val pageState = fourth as MutableState<*>
                val pageIndex = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1299629779, changed, -1,
                        "com.android.purebilibili.feature.onboarding.OnboardingScreen.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:133)"
                    )
                }
                // Example: with the pager on page 2 and this page 1, the offset is 1; adding a
                // swipe fraction of 0.25 gives 1.25 as this page's distance from the current one.
                val pageOffset = (pagerState.currentPage - pageIndex).toFloat()
                val modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .padding(horizontal = 28.dp)
                onboardingPageContent(
                    pagerState.currentPageOffsetFraction + pageOffset,
                    page,
                    modifier,
                    composableLambda(
                        composer, 1481252769, true,
                        IndexedComposableLambda(pageIndex, page, pageState, 5)
                    ),
                    composer,
                    3072
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        // Both branches only emit UI, so the result is always Unit.
        return Unit
    }
}
