/*
 * A one-argument function object that captures a flag and an error. When invoked with a
 * ContinuationRef, it calls HomeViewModel.withError for selector 0 or HomeViewModel.withFailure
 * for any other selector, and returns that call's result.
 */
package unnamed;

import com.android.purebilibili.feature.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class HomeActionHandler implements Function1 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Throwable error;

    public /* synthetic */ HomeActionHandler(boolean z, Throwable th, int i) {
        this.selector = i;
        this.flag = z;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return HomeViewModel.withError(this.flag, this.error, (ContinuationRef) obj);
            default:
                return HomeViewModel.withFailure(this.flag, this.error, (ContinuationRef) obj);
        }
    }
}
