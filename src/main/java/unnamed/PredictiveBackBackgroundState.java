/*
 * Holds four zero-argument providers, queried on demand, for predictive-back background rendering:
 * progress, target key, motion tier and whether the background is light. Static helpers expose the
 * plain default values: no target key, zero progress, the Normal tier and a dark background. A
 * second constructor fills the omitted providers from a bit mask. Equality, hashing and text
 * compare and print the provider objects themselves, not the values they return.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;

/**
 * Marks the class for Compose stability inference.
 */
@StabilityInferred(parameters = 1)
public final class PredictiveBackBackgroundState {
    private final Function0 isLightBackgroundProvider;
    private final Function0 motionTierProvider;
    private final Function0 progressProvider;
    private final Function0 targetKeyProvider;

    /**
     * Returns null, meaning no target key is set.
     */
    public static TargetKey defaultTargetKey() {
        return noTargetKey();
    }

    public static float defaultProgress() {
        return zeroProgress();
    }

    /**
     * The default motion tier is DensityLevel.Normal.
     */
    public static DensityLevel defaultMotionTier() {
        return normalMotionTier();
    }

    public static boolean defaultIsLightBackground() {
        return notLightBackground();
    }

    private static final float zeroProgress() {
        return 0.0f;
    }

    private static final TargetKey noTargetKey() {
        return null;
    }

    private static final DensityLevel normalMotionTier() {
        return DensityLevel.Normal;
    }

    private static final boolean notLightBackground() {
        return false;
    }

    public PredictiveBackBackgroundState(Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        // Calling getClass on each provider throws NullPointerException right away for a null,
        // before any field is set.
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        this.progressProvider = function0;
        this.targetKeyProvider = function02;
        this.motionTierProvider = function03;
        this.isLightBackgroundProvider = function04;
    }

    // Bits of i pick the default provider for each omitted argument.
    public PredictiveBackBackgroundState(Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, with i = 5 (bits 1 and 4), the progress and motion-tier providers are
        // replaced by DefaultProviderLambda instances, while the target-key and light-background
        // arguments are kept.
        this((i & 1) != 0 ? new DefaultProviderLambda(13) : function0, (i & 2) != 0 ? new DefaultProviderLambda(14) : function02,
                (i & 4) != 0 ? new DefaultProviderLambda(15) : function03, (i & 8) != 0 ? new DefaultProviderLambda(16) : function04);
    }

    public final Function0 getMotionTierProvider() {
        return this.motionTierProvider;
    }

    public final Function0 getProgressProvider() {
        return this.progressProvider;
    }

    public final Function0 getTargetKeyProvider() {
        return this.targetKeyProvider;
    }

    public final Function0 isLightBackgroundProvider() {
        return this.isLightBackgroundProvider;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackBackgroundState)) {
            return false;
        }
        PredictiveBackBackgroundState predictiveBackBackgroundState = (PredictiveBackBackgroundState) obj;
        // Providers are compared through Equality.areEqual, so two states are equal only if their
        // provider objects compare equal, whatever values those providers return.
        return Equality.areEqual(this.progressProvider, predictiveBackBackgroundState.progressProvider) && Equality.areEqual(this.targetKeyProvider, predictiveBackBackgroundState.targetKeyProvider) && Equality.areEqual(this.motionTierProvider, predictiveBackBackgroundState.motionTierProvider) && Equality.areEqual(this.isLightBackgroundProvider, predictiveBackBackgroundState.isLightBackgroundProvider);
    }

    public int hashCode() {
        // The progress hash is multiplied by 31, then target key and motion tier are folded in
        // through HashCombiner, and the light-background hash is added last.
        return this.isLightBackgroundProvider.hashCode() + HashCombiner.combine(HashCombiner.combine(this.progressProvider.hashCode() * 31, 31, this.targetKeyProvider), 31, this.motionTierProvider);
    }

    public String toString() {
        return "PredictiveBackBackgroundState(progressProvider=" + this.progressProvider + ", targetKeyProvider=" + this.targetKeyProvider + ", motionTierProvider=" + this.motionTierProvider + ", isLightBackgroundProvider=" + this.isLightBackgroundProvider + ')';
    }
}
