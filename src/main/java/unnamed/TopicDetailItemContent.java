/*
 * Renders one row of a topic's dynamic feed inside a lazy list. It looks up the DynamicItem at the
 * row index and draws it with DynamicCardV2, using the stored callbacks and Coil's image loader.
 * When the row is near the end of the loaded state, it launches the view model's load-more task.
 * The TopicState in uiState supplies the item count, hasMore, isLoading and cursor that gate this
 * paging.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

import coil.Coil;
import coil.ImageLoader;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.feature.search.TopicDetailViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopicDetailItemContent implements kotlin.jvm.functions.Function4 {

    public final List items;
    public final Function1 onItemClick;
    public final Function2 onItemLongClick;
    public final Function1 onActionClick;
    public final Function3 onCardContent;
    public final Function1 onOpenDetail;
    public final Context context;
    public final TopicDetailViewModel viewModel;
    public final State uiState;

    public TopicDetailItemContent(List items, Function1 onItemClick, Function2 onItemLongClick,
                                  Function1 onActionClick, Function3 onCardContent, Function1 onOpenDetail, Context context,
                                  TopicDetailViewModel viewModel, State uiState) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onActionClick = onActionClick;
        this.onCardContent = onCardContent;
        this.onOpenDetail = onOpenDetail;
        this.context = context;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // When the caller did not report the scope's state, the composer is asked: 4 means changed
        // and 2 means unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The same check for the index, using 32 for changed and 16 for unchanged.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 146, for example 128|16|2 with both
        // inputs unchanged. A changed scope gives 128|16|4, which masks to 144, so the row
        // recomposes.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The index must be valid for items, which is read directly rather than from uiState.
            DynamicItem dynamicItem = (DynamicItem) items.get(index);
            // This outer replace group is closed after the paging branch, and its start and end
            // calls must stay paired.
            composer.startReplaceGroup(83012533);
            ImageLoader untrackedImageLoader = Coil.imageLoader(context);
            DynamicCardKt.DynamicCardV2(dynamicItem, onItemClick, onItemLongClick,
                    onActionClick, onCardContent, null, onOpenDetail,
                    false, null,
                    untrackedImageLoader, null, null, null, null, null,
                    false, composer, 0, 0, 64928);
            // Fires on the third-from-last entry, only while more pages exist and no load is
            // running. With 20 entries that is index 17. Lists shorter than three entries fire
            // on index 0.
            if (index == Math.max(0, ((TopicState) this.uiState.getValue()).items.size() - 3)
                    && ((TopicState) this.uiState.getValue()).hasMore
                    && !((TopicState) this.uiState.getValue()).isLoading) {
                composer.startReplaceGroup(83573756);
                // The cursor keys the effect. LaunchedEffect restarts only when the cursor
                // changes, so recomposing on the same cursor does not load the same page again.
                String cursor = ((TopicState) this.uiState.getValue()).cursor;
                // 触发加载更多
                TopicDetailViewModel viewModel = this.viewModel;
                boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                // The load-more task is rebuilt only when the view model instance changes or
                // nothing has been remembered yet.
                if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = TopicStateKt.topicLoadMoreTask(viewModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 composeBlockLambda = (Function2) rememberedValue;
                EffectsKt.LaunchedEffect(cursor, composeBlockLambda, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps this branch's group structure balanced
                // against the other branch.
                composer.startReplaceGroup(83751541);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the row's previous output when the flags allow skipping.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
