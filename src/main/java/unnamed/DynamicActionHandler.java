/*
 * A single Function1 callback that sends a UI event to a DynamicViewModel action chosen by kind,
 * and pairs each call with a ToastOrIconAction built from the stored context. Kinds 0, 1, 4 and
 * any unlisted value expect a String and call likeDynamic. Kinds 2 and 5 expect a Long and call
 * addToWatchLater. Kinds 3 and 6 expect a DynamicDeleteAction and call deleteDynamic. Kinds that
 * share an action differ only in the number passed to ToastOrIconAction.
 */
package unnamed;

import android.content.Context;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.jvm.functions.Function1;

public final class DynamicActionHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final DynamicViewModel viewModel;

    public DynamicActionHandler(DynamicViewModel dynamicViewModel, Context context, int i) {
        this.kind = i;
        this.viewModel = dynamicViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Context context = this.context;
        DynamicViewModel dynamicViewModel = this.viewModel;
        // The argument type must match the branch: a wrong type throws ClassCastException, and a
        // null Long in kind 2 or 5 throws NullPointerException on unboxing.
        switch (i) {
            case 0:
                String it = (String) obj;
                dynamicViewModel.likeDynamic(it, new ToastOrIconAction(context, 0));
                return unitValue;
            case 1:
                String it2 = (String) obj;
                dynamicViewModel.likeDynamic(it2, new ToastOrIconAction(context, 2));
                return unitValue;
            case 2:
                dynamicViewModel.addToWatchLater(((Long) obj).longValue(), new ToastOrIconAction(context, 3));
                return unitValue;
            case 3:
                DynamicDeleteAction it3 = (DynamicDeleteAction) obj;
                dynamicViewModel.deleteDynamic(it3, new ToastOrIconAction(context, 5));
                return unitValue;
            case 4:
                String it4 = (String) obj;
                dynamicViewModel.likeDynamic(it4, new ToastOrIconAction(context, 4));
                return unitValue;
            case 5:
                dynamicViewModel.addToWatchLater(((Long) obj).longValue(), new ToastOrIconAction(context, 1));
                return unitValue;
            case 6:
                DynamicDeleteAction it5 = (DynamicDeleteAction) obj;
                dynamicViewModel.deleteDynamic(it5, new ToastOrIconAction(context, 6));
                return unitValue;
            default:
                String it6 = (String) obj;
                dynamicViewModel.likeDynamic(it6, new ToastOrIconAction(context, 10));
                return unitValue;
        }
    }
}
