package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Captures the arguments for one keyword section; $r8$classId picks which of two bodies runs.
 */
public final class SearchLandingItemLambda implements Function3 {
    public final int $r8$classId;
    public final LandingLayoutConfig f$0;
    public final List f$1;
    public final boolean f$2;
    public final Function0 f$3;
    public final Function1 f$4;
    public final Function0 f$5;
    public final Function0 f$6;

    public SearchLandingItemLambda(LandingLayoutConfig landingLayoutConfig, List list, boolean z, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.$r8$classId = i;
        this.f$0 = landingLayoutConfig;
        this.f$1 = list;
        this.f$2 = z;
        this.f$3 = function0;
        this.f$4 = function1;
        this.f$5 = function02;
        this.f$6 = function03;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        LandingLayoutConfig landingLayoutConfig = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // The two bodies differ only in trace key and source marker; keep both in step
                // when changing the section call.
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // getClass() throws if the item scope is null; the scope is otherwise unused.
                item.getClass();
                // Masking with 17 keeps bits 0 and 4; only the value 16 (bit 4 set, bit 0 clear)
                // lets the group skip, and every other value runs the body.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    // Tracing is paid for only while a trace is being recorded.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-455999112, iIntValue, -1, "com.android.purebilibili.feature.search.SearchLandingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchLandingUi.kt:157)");
                    }
                    // The section title is fixed text; the hot-search column count comes from the
                    // layout config at each call, not at capture time.
                    LazyListRenderer.keywordSection("大家都在搜", this.f$1, landingLayoutConfig.hotSearchColumns, this.f$2, true, this.f$3, this.f$4, this.f$5, this.f$6, composer, 24582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // The body is skipped, so the composer must jump past the group to keep its
                    // slot positions aligned.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                item2.getClass();
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1672692253, iIntValue2, -1, "com.android.purebilibili.feature.search.SearchLandingContent.<anonymous>.<anonymous>.<anonymous> (SearchLandingUi.kt:220)");
                    }
                    LazyListRenderer.keywordSection("大家都在搜", this.f$1, landingLayoutConfig.hotSearchColumns, this.f$2, true, this.f$3, this.f$4, this.f$5, this.f$6, composer2, 24582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unitValue;
    }
}
