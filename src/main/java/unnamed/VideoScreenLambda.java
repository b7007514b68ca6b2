/*
 * Supplies VideoActivity's Compose content in two nested layers chosen by kind. Kind 0 wraps
 * MaterialTheme around a remembered kind 1 instance, and kind 1 shows VideoDetailScreen for the
 * captured bvid with callbacks built from the activity. Both layers use the same skip test on the
 * incoming int flags, and each calls traceEventStart and traceEventEnd only while tracing is in
 * progress.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.purebilibili.feature.video.VideoActivity;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoScreenLambda implements Function2 {
    public final String bvid;
    public final int kind;
    public final VideoActivity activity;

    public VideoScreenLambda(String str, VideoActivity videoActivity, int i) {
        this.kind = i;
        this.bvid = str;
        this.activity = videoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        VideoActivity videoActivity = this.activity;
        boolean z = false;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits equal 2 and the composer agrees to skip.
                // For example, flags 2 give z false and allow skipping, while flags 0 or 3 give z
                // true; a skipped call goes to skipToGroupEnd.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(849423283, intValue, -1, "com.android.purebilibili.feature.video.VideoActivity.onCreate.<anonymous> (VideoActivity.kt:102)");
                    }
                    // The inner kind 1 instance, with the same bvid and activity, is wrapped by
                    // rememberComposableLambda under the same key that kind 1 passes to
                    // traceEventStart.
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdaKt.rememberComposableLambda(-247205753, true, new VideoScreenLambda(this.bvid, videoActivity, 1), composer, 54), composer, 3072, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer2.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-247205753, intValue, -1, "com.android.purebilibili.feature.video.VideoActivity.onCreate.<anonymous>.<anonymous> (VideoActivity.kt:104)");
                    }
                    // Each callback is rebuilt only when the activity instance has changed or its
                    // slot is still empty. rememberedValue reads slots by position, so these three
                    // blocks must keep their order and count on every composition.
                    boolean zChangedInstance = composer2.changedInstance(videoActivity);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new VideoLambda(videoActivity, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    boolean zChangedInstance2 = composer2.changedInstance(videoActivity);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new VideoLambda(videoActivity, 1);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    boolean zChangedInstance3 = composer2.changedInstance(videoActivity);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new ComposeLambdaDispatcher11(videoActivity, 2);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    // Only bvid and the three remembered callbacks vary; the other arguments are
                    // fixed literals and nulls, so the callbacks must stay in their positions if
                    // this argument list changes.
                    VideoDetailScreenKt.VideoDetailScreen(this.bvid, 0L, "", false, false, false, false, 0L, 0L, 0L, null, false, false, 0, false, false, null, null, false, 0, function0, null, function02, null, null, null, (Function2) objRememberedValue3, null, null, false, false, null, null, null, composer2, 384, 0, 0, 0, 2075131898, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
