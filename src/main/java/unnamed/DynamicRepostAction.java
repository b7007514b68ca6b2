/*
 * Adapts a repost request into a two-argument Kotlin function. It is given the repost text and a
 * result callback, asks the view model to repost the dynamic id fixed at construction, and returns
 * Unit. The constructor's variant is passed on to the ToastCallbackLambda, which is built from the
 * stored context, the callback and the repost state. The repost call is the same in every branch;
 * only the number handed to that lambda differs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DynamicRepostAction implements Function2 {
    public final int variant;
    public final DynamicViewModel viewModel;
    public final String dynamicId;
    public final Context context;
    public final MutableState repostState;

    public DynamicRepostAction(DynamicViewModel viewModel, String dynamicId, Context context, MutableState repostState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.dynamicId = dynamicId;
        this.context = context;
        this.repostState = repostState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object textArg, Object callbackArg) {
        // Variants 0 and 1 pass their own number on. Any other value, not only 2, falls to the
        // default branch and passes 2.
        switch (this.variant) {
            case 0:
                String text = (String) textArg;
                Function1 callback = (Function1) callbackArg;
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                // Calling getClass() on both arguments throws NullPointerException for a null text
                // or callback before the view model is reached.
                text.getClass();
                callback.getClass();
                this.viewModel.repostDynamic(this.dynamicId, text, new ToastCallbackLambda(this.context, callback, this.repostState, 0));
                return unitValue;
            case 1:
                String text2 = (String) textArg;
                Function1 callback2 = (Function1) callbackArg;
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                text2.getClass();
                callback2.getClass();
                this.viewModel.repostDynamic(this.dynamicId, text2, new ToastCallbackLambda(this.context, callback2, this.repostState, 1));
                return unitValue2;
            default:
                String text3 = (String) textArg;
                Function1 callback3 = (Function1) callbackArg;
                kotlin.Unit unitValue3 = kotlin.Unit.INSTANCE;
                text3.getClass();
                callback3.getClass();
                this.viewModel.repostDynamic(this.dynamicId, text3, new ToastCallbackLambda(this.context, callback3, this.repostState, 2));
                return unitValue3;
        }
    }
}
