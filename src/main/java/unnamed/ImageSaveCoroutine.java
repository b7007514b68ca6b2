/*
 * Runs a one-shot coroutine body that reports the outcome of an image save or share by handing a
 * feedback type to onResult and possibly showing a short Toast. caseIndex picks the variant: cases
 * 0 and 2 behave the same, while case 1 shows nothing on success. create copies the captured
 * values into a new instance bound to a new continuation, and invoke runs that copy at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageSaveCoroutine extends SuspendBlock implements Function2 {
    // Selects which result message invokeSuspend() shows.
    public final int caseIndex;
    public final boolean $success;
    public final Function1 $onResult;
    public final Context $context;

    public ImageSaveCoroutine(boolean success, Function1 onResult, Context context, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.$success = success;
        this.$onResult = onResult;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps caseIndex when copying, so the new instance runs the same variant. The scope
        // argument obj is not used.
        switch (this.caseIndex) {
            case 0:
                return new ImageSaveCoroutine(this.$success, this.$onResult, this.$context, continuation, 0);
            case 1:
                return new ImageSaveCoroutine(this.$success, this.$onResult, this.$context, continuation, 1);
            default:
                return new ImageSaveCoroutine(this.$success, this.$onResult, this.$context, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ((ImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HapticFeedbackType2 heavy = HapticFeedbackType2.HEAVY;
        HapticFeedbackType2 light = HapticFeedbackType2.LIGHT;
        switch (this.caseIndex) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any callback or
                // Toast runs.
                ResultKt.throwOnFailure(obj);
                // Success passes LIGHT to onResult and failure passes HEAVY. The Toast then says
                // the image was saved to the album, or that saving failed and asks for a retry.
                // Duration 0 is Toast.LENGTH_SHORT.
                this.$onResult.invoke(this.$success ? light : heavy);
                Toast.makeText(this.$context, this.$success ? "图片已保存到相册" : "保存失败，请重试", 0).show();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                this.$onResult.invoke(this.$success ? light : heavy);
                // Share variant: on failure it shows a share-failed, please-retry message, and on
                // success it shows none.
                if (!this.$success) {
                    Toast.makeText(this.$context, "分享失败，请重试", 0).show();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                this.$onResult.invoke(this.$success ? light : heavy);
                Toast.makeText(this.$context, this.$success ? "图片已保存到相册" : "保存失败，请重试", 0).show();
                return unit;
        }
    }
}
