/*
 * Animates the removal of a card. When a card is dismissed, its on-screen pixels are copied into a
 * bitmap and shown in an ImageView that fades out; the card's height then shrinks to zero and
 * onDismissed fires once. DissolveState holds the key of the card being dissolved. The dissolving
 * card writes that key, and jiggleOnDissolve reads it to shake other unsuppressed cards in the
 * meantime. finishDismiss is the shared exit that calls onDismissed and clears that state, and
 * MaybeDissolvableVideoCard switches a card into the dissolving composable only once it is
 * dismissed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView

// Lets the other cards jiggle while one card is dissolving
@Composable
fun Modifier.jiggleOnDissolve(
    cardKey: String,
    enabled: Boolean = true,
    suppressed: Boolean
): Modifier {
    if (!enabled) return this
    val anyDissolving by DissolveState.isDissolving
    val activeKey by DissolveState.dissolvingKey
    // A card never jiggles while it is the one being dissolved, so only its neighbours move.
    val shouldJiggle = anyDissolving && !suppressed && activeKey != cardKey

    if (!shouldJiggle) return this

    val infiniteTransition = rememberInfiniteTransition(label = "jiggle")
    
    // Rotation swings between -1.5 and 1.5 degrees every 80 ms and reverses each time.
    val rotation by infiniteTransition.animateFloat(
        initialValue = -1.5f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(80, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "jiggleRotation"
    )
    
    // The shift runs on a 60 ms period, unlike the 80 ms rotation, so the two drift out of phase
    // and the shake does not repeat in lockstep.
    val offsetX by infiniteTransition.animateFloat(
        initialValue = -1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(60, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "jiggleOffset"
    )

    // graphicsLayer applies both values at draw time only, so the jiggle never changes the card's
    // layout size or position.
    return this.graphicsLayer {
        this.rotationZ = rotation
        this.translationX = offsetX
    }
}

@Composable
fun DissolvableVideoCard(
    isDismissed: Boolean,
    onDismissed: () -> Unit,
    modifier: Modifier,
    cardKey: String,
    dissolveStyle: DissolveStyle,
    collapseOnFinish: Boolean = true,
    updateGlobalState: Boolean = true,
    exitImmediately: Boolean = false,
    overlayContent: @Composable () -> Unit
) {
    // Only collapseDurationMs is read from these params here: it sets the fade length of the
    // bitmap and, for FLOWING, the collapse tween.
    val params = remember(dissolveStyle) {
        when (dissolveStyle) {
            DissolveStyle.CLASSIC -> DissolveAnimationParams(2, 200, 1.8f, 0.35f, 0.08f)
            DissolveStyle.FLOWING -> DissolveAnimationParams(3, 135, 0.82f, 0.16f, 0.05f)
        }
    }

    var viewSize by remember { mutableStateOf(IntSize.Zero) }
    var shouldCollapse by remember { mutableStateOf(false) }
    var dissolveFinished by remember { mutableStateOf(false) }
    // Keyed on cardKey, so a new key starts with a fresh guard and finishDismiss can fire again
    // for it.
    val hasDismissed = remember(cardKey) { mutableStateOf(false) }

    // Runs once the particle animation is over: collapse the card or dismiss it right away
    val onDissolveComplete: () -> Unit = {
        dissolveFinished = true
        if (collapseOnFinish && !exitImmediately) {
            shouldCollapse = true
        } else {
            finishDismiss(onDismissed, updateGlobalState, hasDismissed)
        }
    }

    // CLASSIC collapses with a stiff spring that does not bounce. FLOWING uses a timed tween with
    // ease-in-out.
    val collapseSpec: FiniteAnimationSpec<Float> = remember(params.collapseDurationMs, dissolveStyle) {
        when (dissolveStyle) {
            DissolveStyle.CLASSIC -> spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessHigh
            )
            DissolveStyle.FLOWING -> tween(
                durationMillis = params.collapseDurationMs,
                easing = FastOutSlowInEasing
            )
        }
    }
    
    // Runs from 1 to 0 once shouldCollapse is set, and its finishedListener is how the collapse
    // path reaches finishDismiss.
    val collapseProgress by animateFloatAsState(
        targetValue = if (shouldCollapse) 0f else 1f,
        animationSpec = collapseSpec,
        label = "heightCollapse",
        finishedListener = {
            if (collapseOnFinish && shouldCollapse) {
                finishDismiss(onDismissed, updateGlobalState, hasDismissed)
            }
        }
    )
    
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    var bitmapReady by remember { mutableStateOf(false) }
    var contentHidden by remember { mutableStateOf(false) }
    var cardBounds by remember { mutableStateOf<Rect?>(null) }

    val context = LocalContext.current
    val view = LocalView.current

    LaunchedEffect(isDismissed) {
        // Skips the effect when the card is not dismissed, when it has already reported dismissal,
        // or when it is already collapsing, so a recomposition cannot start a second capture.
        if (!isDismissed || hasDismissed.value || shouldCollapse) return@LaunchedEffect
        if (updateGlobalState) {
            DissolveState.dissolvingKeyState.value = cardKey
            DissolveState.isDissolvingState.value = true
        }
        dissolveFinished = false

        // Unwraps ContextWrapper layers until an Activity is found. Its window's decor view is the
        // surface that gets drawn into the bitmap.
        var activityContext: Context? = context
        while (activityContext is ContextWrapper && activityContext !is Activity) {
            activityContext = activityContext.baseContext
        }
        val rootView = (activityContext as? Activity)?.window?.decorView
        // A freshly composed card has no bounds until its first layout, so wait a frame for them.
        while (cardBounds == null) withFrameNanos { }
        // Window coordinates from onGloballyPositioned are what let the decor view be cropped to
        // just this card.
        val bounds = cardBounds

        // Draws the card's area of the window into a bitmap for the particles
        val captured = try {
            // Translating the canvas by minus the card's top-left makes the decor view's drawing
            // land with the card at the bitmap's origin. For example, a card at (40, 300) of
            // 600x200 gets a 600x200 bitmap of exactly that region.
            if (rootView != null && bounds != null) {
                Bitmap.createBitmap(
                    bounds.width.toInt(),
                    bounds.height.toInt(),
                    Bitmap.Config.ARGB_8888
                ).also {
                    val canvas = Canvas(it)
                    canvas.translate(-bounds.left, -bounds.top)
                    rootView.draw(canvas)
                }
            } else null
        } catch (e: Exception) {
            null
        }

        if (captured == null) {
            onDissolveComplete()
            return@LaunchedEffect
        }
        bitmap = captured
        bitmapReady = true
        // Hides the live content in the same step the bitmap appears, so the card is not seen
        // twice.
        contentHidden = true
    }
    
    DisposableEffect(cardKey) {
        onDispose {
            // Clears the shared state only if this card still owns it, so another card's dissolve
            // is not cancelled when this one leaves.
            if (updateGlobalState && DissolveState.dissolvingKey.value == cardKey) {
                DissolveState.dissolvingKeyState.value = null
                DissolveState.isDissolvingState.value = false
            }
        }
    }

    Box(
        modifier = modifier
            .onSizeChanged { viewSize = it }
            .onGloballyPositioned { coordinates ->
                if (view.isAttachedToWindow) {
                    // Records window bounds only while attached, because the capture crops the
                    // window by them.
                    cardBounds = coordinates.boundsInWindow()
                }
            }
            .then(
                if (shouldCollapse) {
                    // Sets the height from the measured pixel height times progress. For example,
                    // 300 px at progress 0.5 becomes 150 px, converted to dp.
                    Modifier.height(with(LocalDensity.current) { 
                        (collapseProgress * viewSize.height).toDp()
                    })
                } else Modifier
            )
    ) {
        // Alpha 0 keeps the content laid out, so the box keeps its size for the bitmap overlay and
        // the collapse measurement.
        Box(modifier = Modifier.alpha(if (!contentHidden && !dissolveFinished) 1f else 0f)) {
            overlayContent()
        }
        if (bitmapReady && bitmap != null) {
            // matchParentSize sizes the ImageView to the box without affecting it, and FIT_XY
            // stretches the bitmap to fill it exactly.
            AndroidView(
                factory = { ctx ->
                    contentHidden = true
                    ImageView(ctx).apply {
                        tag = cardKey
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageBitmap(bitmap)
                        // Fades the snapshot over collapseDurationMs. The end action then either
                        // starts the collapse or dismisses right away, like onDissolveComplete.
                        animate()
                            .alpha(0f)
                            .setDuration(params.collapseDurationMs.toLong())
                            .withEndAction {
                                dissolveFinished = true
                                if (collapseOnFinish && !exitImmediately) {
                                    shouldCollapse = true
                                } else {
                                    finishDismiss(onDismissed, updateGlobalState, hasDismissed)
                                }
                            }
                    }
                },
                modifier = Modifier.matchParentSize()
            )
        }
    }
}

// Calls onDismissed only once and, if asked, clears the global dissolve state
fun finishDismiss(
    onDismissed: () -> Unit,
    resetGlobalState: Boolean,
    hasDismissed: MutableState<Boolean>
) {
    // The guard makes onDismissed run once even if the end action, the capture-failure path and
    // the collapse listener all reach here.
    if (!hasDismissed.value) {
        hasDismissed.value = true
        onDismissed()
        if (resetGlobalState) {
            DissolveState.dissolvingKeyState.value = null
            DissolveState.isDissolvingState.value = false
        }
    }
}

/**
 * Keeps a card as a plain Box until it is dismissed, then swaps in DissolvableVideoCard with
 * isDismissed already true, so its capture effect starts on first composition.
 */
@Composable
fun MaybeDissolvableVideoCard(
    isDismissed: Boolean,
    onDismissed: () -> Unit,
    modifier: Modifier,
    cardKey: String,
    dissolveStyle: DissolveStyle,
    collapseOnFinish: Boolean,
    updateGlobalState: Boolean,
    content: @Composable () -> Unit
) {
    if (isDismissed) {
        DissolvableVideoCard(
            isDismissed = true,
            onDismissed = onDismissed,
            modifier = modifier,
            cardKey = cardKey,
            dissolveStyle = dissolveStyle,
            collapseOnFinish = collapseOnFinish,
            updateGlobalState = updateGlobalState,
            exitImmediately = false,
            overlayContent = content
        )
    } else {
        Box(modifier = modifier) {
            content()
        }
    }
}
