/*
 * Drives a splash exit on each frame of a ValueAnimator whose animated value is a Float fraction.
 * The content view rises by up to scrollOffset, grows to 1.12 times its size and fades, and the
 * container fades slightly later. Two optional image layers trail behind with delayed starts and
 * faint alpha that decays over the run. On API 31 and above, while the shared MutableFlag is true,
 * blur radii grow with the fraction; the first failure clears every effect, logs a warning and
 * turns the flag off.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.purebilibili.MainActivity;

import java.util.Set;

public final class SplashFlyoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View contentView;
    public final ViewGroup container;
    public final MutableFlag enableRealtimeBlur;
    public final ImageView layerCurrent;
    public final ImageView layerPrevious;
    public final float scrollOffset;

    public SplashFlyoutAnimator(View contentView, float scrollOffset, ViewGroup container, ImageView imageView, ImageView imageView2, MutableFlag enableRealtimeBlur, ValueAnimator outAnimator) {
        this.contentView = contentView;
        this.scrollOffset = scrollOffset;
        this.container = container;
        this.layerCurrent = imageView;
        this.layerPrevious = imageView2;
        this.enableRealtimeBlur = enableRealtimeBlur;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator va) {
        Object animatedValue = va.getAnimatedValue();
        float fraction = ((Float) animatedValue).floatValue();
        // Each layer starts moving later than the content. The current layer maps fraction 0.08..1
        // onto 0..1 and the previous layer maps 0.16..1, so at fraction 0.5 they sit at about
        // 0.457 and 0.405.
        float currentLayerShift = RangeUtils.clamp((fraction - 0.08f) / 0.92f, 0.0f, 1.0f);
        float previousLayerShift = RangeUtils.clamp((fraction - 0.16f) / 0.84f, 0.0f, 1.0f);
        this.contentView.setTranslationY((-this.scrollOffset) * fraction);
        Set flyoutEntries = SplashFlyoutState.ENTRIES;
        // The content stays opaque until 0.12, then its alpha is 1 minus the remapped progress
        // raised to 1.6. At fraction 0.5 that is 1 - 0.432^1.6 ≈ 0.74, and it reaches 0 at
        // fraction 1.
        float contentAlpha = fraction <= 0.12f ? 1.0f : RangeUtils.clamp(1.0f - ((float) Math.pow(RangeUtils.clamp((fraction - 0.12f) / 0.88f, 0.0f, 1.0f), 1.6f)), 0.0f, 1.0f);
        this.contentView.setAlpha(contentAlpha);
        // The container starts fading at 0.18 with exponent 1.1. At fraction 0.5 its alpha is
        // about 0.65, below the content's 0.74.
        float bgAlpha = fraction <= 0.18f ? 1.0f : RangeUtils.clamp(1.0f - ((float) Math.pow(RangeUtils.clamp((fraction - 0.18f) / 0.82f, 0.0f, 1.0f), 1.1f)), 0.0f, 1.0f);
        this.container.setAlpha(bgAlpha);
        // Scale runs from 1 at the start to 1.12 at fraction 1, and the two layers use 1.03 and
        // 1.06 times this value.
        float scale = 1.0f + (0.12f * fraction);
        this.contentView.setScaleX(scale);
        this.contentView.setScaleY(scale);
        ImageView imageView = this.layerCurrent;
        if (imageView != null) {
            imageView.setTranslationY((-this.scrollOffset) * currentLayerShift);
            float t = RangeUtils.clamp(fraction, 0.0f, 1.0f);
            // The current layer's alpha jumps from 0 to 0.34 just after fraction 0.08 and decays
            // to 0 at 1. The previous layer below does the same from 0.2, starting at 0.16.
            float alpha = t <= 0.08f ? 0.0f : RangeUtils.clamp(0.34f * ((float) Math.pow(1.0f - RangeUtils.clamp((t - 0.08f) / 0.92f, 0.0f, 1.0f), 1.15f)), 0.0f, 1.0f);
            imageView.setAlpha(alpha);
            float s = scale * 1.03f;
            imageView.setScaleX(s);
            imageView.setScaleY(s);
        }
        ImageView imageView2 = this.layerPrevious;
        if (imageView2 != null) {
            imageView2.setTranslationY((-this.scrollOffset) * previousLayerShift);
            float t2 = RangeUtils.clamp(fraction, 0.0f, 1.0f);
            float alpha2 = t2 <= 0.16f ? 0.0f : RangeUtils.clamp(0.2f * ((float) Math.pow(1.0f - RangeUtils.clamp((t2 - 0.16f) / 0.84f, 0.0f, 1.0f), 1.22f)), 0.0f, 1.0f);
            imageView2.setAlpha(alpha2);
            float s2 = scale * 1.06f;
            imageView2.setScaleX(s2);
            imageView2.setScaleY(s2);
        }
        // Blur runs only on API 31 and above, while the flag is true and the fraction is past 0. A
        // frame at fraction 0 leaves any existing effects in place.
        if (Build.VERSION.SDK_INT >= 31 && this.enableRealtimeBlur.value && fraction > 0.0f) {
            float tNorm = RangeUtils.clamp(fraction, 0.0f, 1.0f);
            float t3 = (float) Math.pow(tNorm, 1.6f);
            // The radius follows fraction^1.6 up to 32 at the end. It is scaled by 0.55 for the
            // container, 1.2 for the current layer and 1.45 for the previous one. At fraction 0.5
            // the radii are about 10.6, 5.8, 12.7 and 15.3.
            float radiusCurrent = 32.0f * t3;
            float radiusBg = 0.55f * radiusCurrent;
            try {
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                RenderEffect effectBg = BlurEffects.createBlurEffect(radiusBg, radiusBg);
                this.container.setRenderEffect(effectBg);
                RenderEffect effectCurrent = BlurEffects.createBlurEffect(radiusCurrent, radiusCurrent);
                this.contentView.setRenderEffect(effectCurrent);
                ImageView currentLayer = this.layerCurrent;
                if (currentLayer != null) {
                    float radiusPrevCurrent = 1.2f * radiusCurrent;
                    RenderEffect effectCurrentLayer = BlurEffects.createBlurEffect(radiusPrevCurrent, radiusPrevCurrent);
                    currentLayer.setRenderEffect(effectCurrentLayer);
                }
                ImageView previousLayer = this.layerPrevious;
                if (previousLayer != null) {
                    float radiusPrev = 1.45f * radiusCurrent;
                    RenderEffect effectPrevious = BlurEffects.createBlurEffect(radiusPrev, radiusPrev);
                    previousLayer.setRenderEffect(effectPrevious);
                }
            } catch (Throwable error) {
                // Realtime blur is disabled for the rest of the flyout once it fails
                MutableFlag enableRealtimeBlur = this.enableRealtimeBlur;
                enableRealtimeBlur.value = false;
                // This clears effects applied on earlier frames, so no view keeps a partial blur
                // once blur is turned off.
                if (Build.VERSION.SDK_INT >= 31) {
                    BlurEffects.clearRenderEffect(this.container);
                    BlurEffects.clearContentEffect(this.contentView);
                    ImageView imageView3 = this.layerCurrent;
                    if (imageView3 != null) {
                        BlurEffects.clearImageEffect(imageView3);
                    }
                    ImageView imageView4 = this.layerPrevious;
                    if (imageView4 != null) {
                        BlurEffects.clearImageEffect(imageView4);
                    }
                }
                String msg = "⚠️ Splash realtime blur failed, fallback to non-blur flyout";
                // Log.w always receives the short message and the throwable. The full message with
                // the stack trace goes to LogWriter only when level W is enabled.
                String msgFull = (msg + '\n').concat(ThrowableUtils.toStackTraceString(error));
                Log.w("MainActivity", msg, error);
                if (BiliContentUtils.isLogLevelEnabled("W")) {
                    LogWriter.write("W", "MainActivity", msgFull);
                }
            }
        }
    }
}
