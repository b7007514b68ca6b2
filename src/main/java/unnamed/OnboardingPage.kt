package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/** The first-run pages, in the pager's order; each draws its body from the shared composable lambdas. */
enum class OnboardingPage(val body: Function2<Composer, Int, Any?>) {
    /** The illustration, "原生外观" and what the default look keeps. */
    APPEARANCE(ComposableLambdaStore.inputLambda),
    /** "先认识几个重点" and the three feature items. */
    FEATURES(ComposableLambdaStore.dialogLambda)
}

/** How far a page off the settled position shrinks and fades. */
private val OnboardingPagerMotion = PagerMotionSpec(0.9f, 0.4f)

/** A pager page's body: [kind] 5 is the onboarding page (the only kind built); [pageState] is the screen's applying flag. */
class IndexedComposableLambda(val pageIndex: Int, val page: OnboardingPage, val pageState: MutableState<*>, val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) { page.body.invoke(p1, p2) }
}

/**
 * One pager page: [content] centred in [modifier], scaled and faded by [pageOffset], the page's signed
 * distance from the settled position (0 settled, 1 a full page away).
 */
fun onboardingPageContent(
    pageOffset: Float, page: OnboardingPage, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int
) {
    // A composable lambda is compiled to a ComposableLambda, which takes its arguments, the Composer and the flags
    @Suppress("CAST_NEVER_SUCCEEDS")
    (pageContent as ComposableLambda).invoke(pageOffset, page, modifier, content, composer, changed)
}

private val pageContent: @Composable (Float, OnboardingPage, Modifier, ComposableLambda) -> Unit =
    { pageOffset, _, modifier, content ->
        val fraction = abs(pageOffset).coerceIn(0f, 1f)
        val motion = OnboardingPagerMotion
        Box(
            modifier.graphicsLayer {
                val scale = 1f - (1f - motion.minScale) * fraction
                scaleX = scale
                scaleY = scale
                alpha = 1f - (1f - motion.minAlpha) * fraction
            },
            contentAlignment = Alignment.Center
        ) { content.invoke(currentComposer, 0) }
    }

/** The first page's art: a plain placeholder (the artwork is not in the tree), one solid rounded shape. */
@Composable
fun OnboardingIllustration() {
    Box(
        Modifier.size(180.dp).clip(RoundedCornerShape(40.dp)).background(MaterialTheme.colorScheme.primaryContainer)
    )
}

/** One feature line: the icon in a tinted circle, then the title over its description. */
@Composable
fun OnboardingFeatureItem(icon: ImageVector, title: String, description: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier.size(44.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.Center
        ) { Icon(icon, null, tint = MaterialTheme.colorScheme.onPrimaryContainer) }
        Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
