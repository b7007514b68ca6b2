/*
 * Suspend lambda that writes one float into a MutablePreferences; variant picks both the key and
 * how the value is bounded. Variants 0 and 1 store the value as given, 2 clamps it to 0.5–2.0, 3
 * passes it through PlaybackSpeedUtils.nearestSpeed, and any other variant clamps it to -0.3–0.3.
 * create makes a fresh copy bound to the preferences receiver, invoke builds that copy and runs
 * its body at once, and invokeSuspend does the write. Every branch returns Unit.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

public final class ScaleAnimationLambda extends SuspendingLambda implements Function2 {
    /**
     * The receiver, a MutablePreferences, stored by create and cast back in invokeSuspend.
     */
    public Object L$0;
    public final int variant;
    /**
     * The float to store, kept as raw input and bounded in invokeSuspend according to the variant.
     */
    public final float $scale;

    public ScaleAnimationLambda(int variant, float scale, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.$scale = scale;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps this instance's scale. Variants 0 to 3 keep their number, while any
        // other variant is created as 4, which invokeSuspend handles in its default branch.
        switch (this.variant) {
            case 0:
                ScaleAnimationLambda scaleAnimationLambda = new ScaleAnimationLambda(0, this.$scale, continuation);
                scaleAnimationLambda.L$0 = obj;
                return scaleAnimationLambda;
            case 1:
                ScaleAnimationLambda scaleAnimationLambda2 = new ScaleAnimationLambda(1, this.$scale, continuation);
                scaleAnimationLambda2.L$0 = obj;
                return scaleAnimationLambda2;
            case 2:
                ScaleAnimationLambda scaleAnimationLambda3 = new ScaleAnimationLambda(2, this.$scale, continuation);
                scaleAnimationLambda3.L$0 = obj;
                return scaleAnimationLambda3;
            case 3:
                ScaleAnimationLambda scaleAnimationLambda4 = new ScaleAnimationLambda(3, this.$scale, continuation);
                scaleAnimationLambda4.L$0 = obj;
                return scaleAnimationLambda4;
            default:
                ScaleAnimationLambda scaleAnimationLambda5 = new ScaleAnimationLambda(4, this.$scale, continuation);
                scaleAnimationLambda5.L$0 = obj;
                return scaleAnimationLambda5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: it builds a new instance per call, so the receiver
        // stored in L$0 is not shared between invocations. The result of invokeSuspend is
        // discarded and Unit is returned.
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ((ScaleAnimationLambda) create(preferences, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ScaleAnimationLambda) create(preferences, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((ScaleAnimationLambda) create(preferences, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((ScaleAnimationLambda) create(preferences, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((ScaleAnimationLambda) create(preferences, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows if obj is a failed Result; when called from invoke, obj
                // is Unit.
                ResultKt.throwOnFailure(obj);
                PathBuilders.putFloatValue(this.$scale, preferences, FeatureFlagChecker.PRIMARY_SCALE_KEY);
                return kotlin.Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                PathBuilders.putFloatValue(this.$scale, preferences, FeatureFlagChecker.SECONDARY_SCALE_KEY);
                return kotlin.Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                Preferences.Key textKey = SettingsKeys.SPEED_FACTOR_KEY;
                // Example: a scale of 3.0 is stored as 2.0 and 0.2 as 0.5; values inside the range
                // pass unchanged.
                PathBuilders.putFloatValue(RangesKt.coerceIn(this.$scale, 0.5f, 2.0f), preferences, textKey);
                return kotlin.Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                Preferences.Key textKey2 = SettingsKeys.PLAYBACK_SPEED_KEY;
                // Stores whatever nearestSpeed returns for the input rather than the input itself.
                PathBuilders.putFloatValue(PlaybackSpeedUtils.nearestSpeed(this.$scale), preferences, textKey2);
                return kotlin.Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Preferences.Key textKey3 = SettingsKeys.OFFSET_KEY;
                Json json = EncodeUtils.json;
                // Example: -0.5 is stored as -0.3, while 0.1 is stored unchanged.
                PathBuilders.putFloatValue(RangesKt.coerceIn(this.$scale, -0.3f, 0.3f), preferences, textKey3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
