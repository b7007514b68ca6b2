/*
 * A single Function1 class serving many unrelated callbacks: the int given at construction picks
 * one switch branch, and the captured object is cast to whatever type that branch expects. Each
 * branch also casts the single argument to its own type, so a selector paired with the wrong
 * captured object fails with ClassCastException only when invoked. Some branches forward to
 * helpers elsewhere, while others set graphics layer properties, prune a preferences map, start a
 * reply refresh, store layout coordinates or register lazy list items. Selectors 0 to 28 are
 * matched explicitly and every other value falls to the default branch.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import android.util.Log;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.FabVisibleNode;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import coil.disk.DiskLruCache;

import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.home.components.cards.GlassVideoCardKt;
import com.android.purebilibili.feature.message.InboxViewModel;

import dev.chrisbanes.haze.HazeEffectNode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction3 implements Function1 {
    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
    public final int switching_field;
    /**
     * Receiver for the chosen branch; its runtime type must match the cast in that branch.
     */
    public final Object captured;

    public DispatchingFunction3(Object captured, int switching_field) {
        this.switching_field = switching_field;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        // Shared result for the branches that only cause side effects.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object downloadAssetState = this.captured;
        switch (i) {
            case 0:
                return DiskLruCache.a((DiskLruCache) downloadAssetState, (IOException) obj);
            case 1:
                DownloadAssetState asset = (DownloadAssetState) downloadAssetState;
                DownloadTask task = (DownloadTask) obj;
                // Each getClass() call on an argument in this switch serves only as a null check,
                // throwing NullPointerException before the value is used.
                task.getClass();
                return AutoPlayPolicy.attachAsset(task, asset);
            case 2:
                return DragGestureNode.a((DragGestureNode) downloadAssetState, (PointerType) obj);
            case 3:
                LayerState state = (LayerState) downloadAssetState;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                // Clipping to the style's shape with offscreen compositing draws the layer into
                // its own buffer and cuts it to that shape.
                graphicsLayerScope.setClip(true);
                graphicsLayerScope.setShape(state.style.shape);
                graphicsLayerScope.setCompositingStrategy_aDBOjCE(CompositingStrategy.Companion.getOffscreen__NrFUSI());
                return unitValue;
            case 4:
                return DrawerKt.s((BottomDrawerState) downloadAssetState, (Density) obj);
            case 5:
                ReplyRefresher replyRefresher = (ReplyRefresher) downloadAssetState;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                disposableEffectScope.getClass();
                // The refreshing flag is set to true before the refresh starts, so observers
                // already see it when the work begins; the new ReplyRefreshTask is handed back to
                // the effect scope as this branch's result.
                replyRefresher.refreshingFlow.updateValue(null, Boolean.TRUE);
                replyRefresher.startRefresh();
                return new ReplyRefreshTask(replyRefresher, 6);
            case 6:
                return FabVisibleNode.b((FabVisibleNode) downloadAssetState, (CacheDrawScope) obj);
            case 7:
                SessionStore2 sessionStore2 = (SessionStore2) downloadAssetState;
                androidx.datastore.core.CorruptionException corruptionError = (androidx.datastore.core.CorruptionException) obj;
                corruptionError.getClass();
                // A corrupted session DataStore is logged as a warning and replaced, not rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionError);
                // The replacement SessionState2 takes the value from load(null) and leaves its
                // other two fields null.
                return new SessionState2(sessionStore2.dataStore.load(null), null, null);
            case 8:
                return FloatingActionButtonMenuKt.m((GenericShape) downloadAssetState, (GraphicsLayerScope) obj);
            case 9:
                return FloatingToolbarKt.n((FloatingToolbarState) downloadAssetState, (AnimationScope) obj);
            case 10:
                return FlowLayoutKt.e((MutableVector) downloadAssetState, (Placeable.PlacementScope) obj);
            case 11:
                PathListener listener = (PathListener) downloadAssetState;
                PathResult result = (PathResult) obj;
                result.getClass();
                return listener.onPathResult(result, "listRecursively");
            case 12:
                return GlassVideoCardKt.updateCardBounds((_GlassVideoCard$cardBoundsRef$1$1) downloadAssetState, (LayoutCoordinates) obj);
            case 13:
                return HazeEffectNode.b((ContentDrawScope) downloadAssetState, (DrawScope) obj);
            case 14:
                CacheKeyFormatter formatter = (CacheKeyFormatter) downloadAssetState;
                MutablePreferences prefs = (MutablePreferences) obj;
                Preferences.Key countKey = CacheKeyFormatter.KEY;
                // Counts the set-valued keys that still hold today's label; the result is written
                // under the count key after the loop.
                long validCacheKeys = 0;
                // Only Set values are considered, so the Long count entry is skipped. For example,
                // with today "d2", {a: {"d1","d2"}, b: {"d0"}} ends as {a: {"d2"}} and a count of
                // 1.
                for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set valueSet = (Set) entry.getValue();
                        // Today's label is recomputed from the current time for each entry and
                        // compared as an exact string.
                        String currentDay = formatter.format(System.currentTimeMillis());
                        if (!valueSet.contains(currentDay)) {
                            // A set without today's label is dropped entirely, not trimmed.
                            prefs.remove(key);
                        } else {
                            String[] stringArray = {currentDay};
                            HashSet set = new HashSet(1);
                            Objects.requireNonNull(stringArray[0]);
                            // With one element the duplicate check cannot fail, so the set always
                            // ends up holding just today's label.
                            if (!set.add(stringArray[0])) {
                                UnknownFieldThrower.throwDuplicate(stringArray[0], "duplicate element: ");
                                return null;
                            }
                            // The stored set is replaced by an unmodifiable one containing only
                            // today's label, discarding older labels.
                            prefs.set(key, Collections.unmodifiableSet(set));
                            validCacheKeys++;
                        }
                    }
                }
                // When no key survives, the count entry is removed rather than stored as zero.
                if (validCacheKeys == 0) {
                    prefs.remove(countKey);
                    // This branch returns null instead of Unit; its effect is the in-place edit of
                    // the preferences.
                    return null;
                }
                prefs.set(countKey, Long.valueOf(validCacheKeys));
                return null;
            case 15:
                HomeHeroCarouselCardTransform transform = (HomeHeroCarouselCardTransform) downloadAssetState;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                // The pivot is the layer's centre, so scaling shrinks or grows toward the middle.
                graphicsLayerScope2.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.5f, 0.5f));
                // Width sits as float bits in the high 32 bits of the packed size; multiplying by
                // 0.0f makes the translation zero for any finite width.
                graphicsLayerScope2.setTranslationX(Float.intBitsToFloat((int) (graphicsLayerScope2.getSize_NH_jbRc() >> 32)) * 0.0f);
                graphicsLayerScope2.setScaleX(transform.scale);
                graphicsLayerScope2.setScaleY(transform.scale);
                graphicsLayerScope2.setAlpha(transform.alpha);
                return unitValue;
            case 16:
                LayoutCoordinatesHolder holder = (LayoutCoordinatesHolder) downloadAssetState;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                // Each call overwrites the held coordinates, so the holder keeps only the latest
                // layout.
                holder.coordinates = layoutCoordinates;
                return unitValue;
            case 17:
                return HomeViewModel.applyRefreshSnapshot((HomeRefreshSnapshot) downloadAssetState, (ContinuationRef) obj);
            case 18:
                return HomeViewModel.updateCategoryState((FeedCategory) downloadAssetState, (HomeUiState) obj);
            case 19:
                return HomeViewModel.updateFeedState((FeedState) downloadAssetState, (HomeUiState) obj);
            case 20:
                return IconKt.g((ColorProducer) downloadAssetState, (CacheDrawScope) obj);
            case 21:
                AlphaState state2 = (AlphaState) downloadAssetState;
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                graphicsLayerScope3.setAlpha(state2.alpha);
                // Clearing the render effect leaves alpha as the only visual change applied here.
                graphicsLayerScope3.setRenderEffect(null);
                return unitValue;
            case 22:
                ImagePreviewTransitionFrame frame = (ImagePreviewTransitionFrame) downloadAssetState;
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                graphicsLayerScope4.getClass();
                // Alpha tracks the frame's progress directly, so the content is invisible at 0 and
                // opaque at 1.
                graphicsLayerScope4.setAlpha(frame.visualProgress);
                return unitValue;
            case 23:
                InboxViewModel viewModel = (InboxViewModel) downloadAssetState;
                MessageCategory category = (MessageCategory) obj;
                category.getClass();
                viewModel.selectCategory(category);
                return unitValue;
            case 24:
                return IndicatorLineNode.b((IndicatorLineNode) downloadAssetState, (CacheDrawScope) obj);
            case 25:
                LinkedHashMap map = (LinkedHashMap) downloadAssetState;
                ValuePair valuePair = (ValuePair) obj;
                valuePair.getClass();
                String str = (String) valuePair.first;
                int intValue = ((Number) valuePair.second).intValue();
                // The pair's first string is looked up in the map for a display label, falling
                // back to the string itself. For example, map {"a" to "Alpha"} turns pair ("a", 3)
                // into "Alpha 3" and ("b", 2) into "b 2".
                String str2 = (String) map.get(str);
                return (str2 != null ? str2 : str) + " " + intValue;
            case 26:
                SnapshotStateList dataList = (SnapshotStateList) downloadAssetState;
                LazyListScope listScope = (LazyListScope) obj;
                listScope.getClass();
                // The item count is read once here, so later list changes take effect only when
                // this scope runs again.
                int size = dataList.size();
                // No key lambda is given; the content-type lambda and the composable item content
                // both capture the same list, and the composable lambda is created with tracking
                // enabled.
                listScope.items(size, null, new IndexedRoomLambda(14, dataList, false), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListContent(dataList, 1)));
                return unitValue;
            case 27:
                return LazyGridState.c((LazyGridState) downloadAssetState, (Float) obj);
            case 28:
                return ((LazyGridState.Companion) null).c((LazyGridPrefetchStrategy) downloadAssetState, (List) obj);
            default:
                // Any selector outside 0 to 28 lands here.
                return LazyListMeasureKt.b((LazyListMeasuredItemProvider) downloadAssetState, (Integer) obj);
        }
    }
}
