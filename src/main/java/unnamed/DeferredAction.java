/*
 * Packs a deferred call into a zero-argument Function0. Each instance stores a kind code, an int
 * index and two objects, and invoke switches on kind to run one action with them. Kinds 0, 1, 2, 4
 * and any other value hand the stored values to a static helper and return that helper's result.
 * Kind 3 launches a PageScrollCoroutine for the pager in the stored coroutine scope and returns
 * Unit. The fields are final, so an instance runs the same action every time it is invoked.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

import com.android.purebilibili.data.model.response.SearchType;
import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object source;
    public final int index;
    public final Object extra;

    /**
     * Fixes kind at 1, so invoke passes index, name and descriptor to EnumDescriptor.d.
     */
    public DeferredAction(int index, String name, EnumDescriptor enumDescriptor) {
        this.kind = 1;
        this.index = index;
        this.source = name;
        this.extra = enumDescriptor;
    }

    /**
     * General form: the caller must pair kind with a source and extra of the types that kind's
     * case casts to, or invoke throws ClassCastException.
     */
    public DeferredAction(int index, int kind, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object extra = this.extra;
        int index = this.index;
        Object source = this.source;
        switch (kind) {
            case 0:
                return BottomBarKt.bottomBarItemAction((Function2) source, index, (ComposableFunction) extra);
            case 1:
                return EnumDescriptor.d(index, (String) source, (EnumDescriptor) extra);
            case 2:
                return Http2Connection.a((Http2Connection) source, index, (List) extra);
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) source;
                PagerState pagerState = (PagerState) extra;
                // The launched job is neither returned nor stored, so the caller cannot wait for
                // or cancel the page change through this object.
                CoroutineBuilders.launchInScope(coroutineScope, null, null, new PageScrollCoroutine(pagerState, index, null, 4), 3);
                return kotlin.Unit.INSTANCE;
            case 4:
                return SearchScreenKt.searchTypeAction((Function2) source, index, (SearchType) extra);
            // Catches kind 5 and every other value outside 0–4, casting source to Function2 and
            // extra to PlaylistItem.
            default:
                return VideoDetailScreenKt.playlistItemAction((Function2) source, index, (PlaylistItem) extra);
        }
    }

    /**
     * Fixes kind at 3: invoke will launch the scroll coroutine for this pager and index in the
     * given scope.
     */
    public DeferredAction(int index, CoroutineScope coroutineScope, PagerState pagerState) {
        this.kind = 3;
        this.source = coroutineScope;
        this.extra = pagerState;
        this.index = index;
    }
}
