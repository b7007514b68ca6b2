/*
 * Packs six no-argument DynamicViewModel actions into one Function0 class and picks the call by
 * the kind fixed at construction. Each call returns Unit, so an instance can serve as a Kotlin ()
 * -> Unit callback.
 */
package unnamed;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.jvm.functions.Function0;

public final class DynamicViewModelAction implements Function0 {
    public final int kind;
    public final DynamicViewModel viewModel;

    public DynamicViewModelAction(DynamicViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind outside 0–5 lands in default, which toggles hidden users just like kind 4, so
        // an unexpected kind never throws.
        switch (this.kind) {
            case 0:
                this.viewModel.closeCommentSheet();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.loadMoreComments();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.closeSubReply();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.viewModel.loadMoreSubReplies();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.viewModel.toggleShowHiddenUsers();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.viewModel.toggleSidebar();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.toggleShowHiddenUsers();
                return kotlin.Unit.INSTANCE;
        }
    }
}
