/*
 * Implements many unrelated callback and adapter interfaces in one class: the int kind picks the
 * role an instance plays, and the Object target holds that role's delegate or state. Most methods
 * cast target to the type they need and forward to it, so an instance works only with the methods
 * whose cast matches what its constructor stored; any other method fails with a
 * ClassCastException. The roles include a home-feed plugin that toggles HomeFeedAnonymizerRuntime,
 * HTTP exchange callbacks that forward to a ResponseListener, a future-based call adapter,
 * Crashlytics breadcrumb logging and settings handling, menu callbacks, RecyclerView animation
 * hooks, media queue item validation and a compare-and-set state update.
 */
package unnamed;

import kotlin.time.TimeSource;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import com.android.purebilibili.core.network.policy.HomeFeedAnonymizerRuntime;
import com.google.android.gms.cast.MediaInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.text.Charsets;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class  DelegatingWrapper implements ExchangeEventListener, MenuPresenterCallback, AnalyticsEventReceiver, ContentInfoSource, MenuItemHoverListener, ResponseCallAdapter, ResponseCallback, SettingsContinuation, BreadcrumbSource, Provider, ResultCallback, MediaControlBase, BodyConverter, ChildHelper, CorruptionHandler {

    /**
     * Role selector fixed at construction; besides choosing the constructor's initial target, it
     * changes toString, where 12 wraps the text as ContentInfoCompat.
     */
    public final int kind;
    /**
     * Delegate or state for the current role. Each method casts it to the type it expects and does
     * no kind check, so the caller must pair methods with the matching kind.
     */
    public Object target;

    /**
     * Builds the target from kind alone. Any kind not listed gets an empty HashSet, and 14 gets a
     * state holder that starts uninitialized, which updateState relies on.
     */
    public DelegatingWrapper(final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.target = new HashSet();
                break;
            }
            // The manifest's id and version equal the values that getId and getVersion return, so
            // the two views of the plugin agree.
            case 19: {
                this.target = new PluginCapabilityManifest(
                        "home_feed_anonymizer",
                        "\u521d\u89c1\u63a8\u8350",
                        "1.0.1",
                        "com.android.purebilibili.feature.plugin.HomeFeedAnonymizerPlugin",
                        CollectionsUtil.toSet(new PluginCapability[] {
                                PluginCapability.RECOMMENDATION_CANDIDATES,
                                PluginCapability.NETWORK }));
                break;
            }

            case 2: {
                int runtimeLevel = SchemaRuntime.level;
                // Both shared entries come from the static fields below, so every instance built
                // with kind 2 or 3 reuses the same pool or cache object.
                this.target = new CompositeSource(new SourceEntry[] { AppRuntimeHelper.VARIANT_20, sharedPool }, 9);
                break;
            }
            case 3: {
                int runtimeLevel = LiteSchemaRuntime.level;
                CompositeSource source = new CompositeSource(new LiteSourceEntry[] { CodecUtil.instanceAC, sharedCache }, 24);
                Charset charset = Charsets.UTF_8;
                this.target = source;
                break;
            }
            case 8: {
                // Leaves the target unset.
                break;
            }
            case 14: {
                this.target = StateHolders.create(UninitializedState.INSTANCE);
                break;
            }
        }
    }

@Override
    public final PluginCapabilityManifest getPluginInfo() {
        // Only valid for the kind-19 instance, whose target is the manifest built in the
        // constructor.
        return (PluginCapabilityManifest)this.target;
    }
@Override
    public final Object parseResponseBody(final Object o) {
        final ResponseBody responseBody = (ResponseBody) o;
        // The delegate's parsed result is wrapped so that a null result becomes an empty Optional
        // rather than null.
        return Optional.ofNullable(((BodyConverter)this.target).parseResponseBody(responseBody));
    }

@Override
    public final void SettingsContent(final Composer composer, final int n) {
        // Compose restart group keyed by a fixed constant; bit 0 of n is the force flag passed to
        // shouldExecute, so the body runs when recomposition is required or forced and is skipped
        // otherwise.
        final Composer startRestartGroup = composer.startRestartGroup(1349189189);
        final int changed = n & 0x1;
        if (startRestartGroup.shouldExecute(changed != 0, changed)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1349189189, n, -1, "com.android.purebilibili.feature.plugin.HomeFeedAnonymizerPlugin.SettingsContent (HomeFeedAnonymizerPlugin.kt:81)");
            }
            // The toggle shows the runtime's current enabled state; enableFeature and
            // disablePlugin change the same state.
            SettingsToggle.Content(HomeFeedAnonymizerRuntime.INSTANCE.getEnabled(), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        // Registering an update scope lets Compose call this method again with the same n when the
        // state it read changes; a null scope means nothing needs restarting.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiLambda2(this, n, 18));
        }
    }

    /**
     * Builds a JSON object with the event name and a parameters object copied from every bundle
     * key. For name "click" and a bundle with a=1, the result has name "click" and parameters
     * {"a":1}; an empty bundle gives an empty parameters object.
     */
    public static String buildEventJson(String eventName, Bundle bundle) throws JSONException {
        JSONObject eventJsonObject = new JSONObject();
        JSONObject paramsJsonObject = new JSONObject();
        Iterator<String> parameterNames = bundle.keySet().iterator();
        while (parameterNames.hasNext()) {
            String parameterName = parameterNames.next();
            paramsJsonObject.put(parameterName, bundle.get(parameterName));
        }
        eventJsonObject.put("name", eventName);
        eventJsonObject.put("parameters", paramsJsonObject);
        return eventJsonObject.toString();
    }

    @Override
    public void setEventReceiver(BreadcrumbHandler bridge) {
        // Stores the receiver that logEvent later reads; until this runs, logEvent sees a null
        // target and drops events.
        this.target = bridge;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final Object createFuture(PendingCall ext) {
        // The future is returned at once, and the enqueued adapter completes it later through
        // onRequestCompleted or onError.
        CancellableCallFuture cancellableContinuation = new CancellableCallFuture(ext);
        ext.enqueue(new CallbackAdapter(cancellableContinuation, 10));
        return cancellableContinuation;
    }
@Override
    public final int getEndPadding() {
        final androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e)this.target;
        // Computes the target's m minus its A() for use as the end padding.
        return layoutManager.m - layoutManager.A();
    }

    /**
     * Handles a descriptor update from a controller. If it comes from the pending controller with
     * a non-null item, a new route group is built and a delayed switch to it starts. If it comes
     * from the selected controller, the selected route is refreshed in place. Any other controller
     * is ignored.
     */
    public void updateSession(DynamicController mediaItemPlayback, ListItem item, Collection collection) {
        final Releasable router = (Releasable)this.target;
        final DynamicController pending = router.pendingController;
        RouteGroup group = null;
        if (mediaItemPlayback != pending || item == null) {
            if (mediaItemPlayback != router.selectedController) {
                return;
            }
            if (item != null) {
                router.updateRouteDescriptor(router.selectedRoute, item);
            }
            final JobResult selected = router.selectedRoute;
            // getClass() here only forces a NullPointerException if no route is selected.
            selected.getClass();
            if (selected instanceof RouteGroup) {
                group = (RouteGroup)selected;
            }
            // Only a route group can take the member routes in collection; a plain selected route
            // keeps just the descriptor update.
            if (group != null) {
                group.updateRoutes(collection);
            }
        }
        else {
            final ProviderRecord provider = router.pendingRoute.provider;
            final String descriptorId = item.getId();
            // The descriptor id is turned into a unique id within this provider before the route
            // group is built, so two routes cannot share an id.
            final String uniqueId = router.assignUniqueId(provider, descriptorId);
            final JobResult route = new RouteGroup(provider, descriptorId, uniqueId);
            route.applyDescriptor(item);
            if (router.selectedRoute != route) {
                final DynamicController pendingController = router.pendingController;
                final JobResult pendingRoute = router.pendingRoute;
                // A still-running earlier switch is marked timed out and its listener told before
                // it is dropped, so only one switch task is active at a time.
                final DelayedSwitchTask previousTask = router.switchTask;
                if (previousTask != null) {
                    final DelayListener delayListener = previousTask.callback;
                    if (!previousTask.completed && !previousTask.timedOut) {
                        previousTask.timedOut = true;
                        if (delayListener != null) {
                            delayListener.onPauseIndex(0);
                            delayListener.onCreate();
                        }
                    }
                    router.switchTask = null;
                }
                (router.switchTask = new DelayedSwitchTask(router, route, pendingController, 3, true, pendingRoute, collection)).applyPending();
                router.pendingRoute = null;
                router.pendingController = null;
            }
        }
    }
@Override
    public void onRequestCommitted2() {
        ((ResponseListener) this.target).onRequestCommitted();
    }

    public ObjectPool2 parseSettings(final JSONObject jsonObject) throws JSONException {
        // Only version 3 has a dedicated transform. Any other value, for example 2, is logged and
        // parsed with default settings values instead of failing.
        final int version = jsonObject.getInt("settings_version");
        final SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable)null);
            transform = new MiscHelper(0);
        }
        else {
            transform = new CrashlyticsSupport(25);
        }
        // The target must be the TimeSource the transform uses to timestamp the built settings.
        return transform.buildFromJson((TimeSource)this.target, jsonObject);
    }
@Override
    public final boolean onMenuOpened(final MenuBuilder menu) {
        // The callback may be null, in which case nothing is notified, but the method still
        // returns true.
        final Window.Callback callback = ((NavigationHost)this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }
@Override
    public final void onMenuItemAction(final MenuBuilder menu, final MenuItem menuItem) {
        ((CascadeMenuPopup)this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public String getDescription() {
        return "仅在 Web 首页推荐接口隐藏登录 Cookie，让推荐流更接近未登录公共热门";
    }

    @Override
    public void onFailure(Throwable throwable) {
        // done() sits in a finally block, so the listener is finished even if onException throws.
        ResponseListener delegate = (ResponseListener)this.target;
        try {
            delegate.onException(throwable);
        } finally {
            delegate.done();
        }
    }

@Override
    public final Object invokeAction(final androidx.datastore.core.CorruptionException error) {
        // Hands the corruption error to the stored function and returns whatever it produces.
        return ((Function1)this.target).invoke(error);
    }

@Override
    public final void completeResponse() {
        try {
            ((ResponseListener) this.target).onResponseComplete();
        } finally {
            synchronized ((ResponseListener) this.target) {
                ((ResponseListener) this.target)._onResponseCompleteDone = true;
                if (((ResponseListener) this.target)._onDone |= ((ResponseListener) this.target)._onRequestCompleteDone) {
                    ((ResponseListener) this.target).disassociate();
                }
                ((ResponseListener) this.target).notifyAll();
            }
        }
    }

    @Override
    public String getId() {
        return "home_feed_anonymizer";
    }

    @Override
    public int getDecoratedStart(View child) {
        // Start edge computed from the right side: right plus the right decoration inset plus the
        // right margin, e.g. right 100, inset 4 and margin 8 give 112.
        final ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        return child.getRight() + ((ItemLayoutParams) child.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

@Override
    public final void postDismiss(final MenuBuilder menu, final MenuItemEntry item) {
        // Schedules opening the next panel after a hovered item, replacing anything already queued
        // on the handler.
        final CascadeMenuPopup popup = (CascadeMenuPopup)this.target;
        final Handler handler = popup.handler;
        final MenuPanel noPanel = null;
        // Null removes every pending callback and message on the handler, not just those for this
        // menu.
        handler.removeCallbacksAndMessages(null);
        final ArrayList shownPanels = popup.showingPanels;
        final int size = shownPanels.size();
        int i = 0;
        // Linear search for the showing panel that owns menu; -1 means none, and then nothing is
        // posted.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((MenuPanel)shownPanels.get(i)).menu) {
                break;
            }
            ++i;
        }
        if (i == -1) {
            return;
        }
        ++i;
        // The panel after the match is passed on, or null when the match is last; with three
        // panels, a match at index 1 passes index 2 and a match at index 2 passes null.
        final MenuPanel nextPanel = i < shownPanels.size() ? (MenuPanel)shownPanels.get(i) : noPanel;
        // Runs 200 ms from now, on the uptime clock, with menu as token, so onMenuItemAction can
        // cancel it by removing that token.
        handler.postAtTime(new SubmenuRunnable(this, nextPanel, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public String getName() {
        return "初见推荐";
    }

@Override
    public final int getTotalSpace() {
        // Forwards to the target's z() for the total space.
        return ((androidx.recyclerview.widget.e)this.target).z();
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    @Override
    public String getGroupName() {
        return "Example Team";
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        BreadcrumbHandler eventReceiver = (BreadcrumbHandler)this.target;
        if (eventReceiver != null) {
            try {
                // The JSON is prefixed with "$A$:" before it is stored as a breadcrumb.
                String eventJson = "$A$:" + buildEventJson(eventName, bundle);
                CrashlyticsCore core = eventReceiver.core;
                // The timestamp is relative to the core's start time, not wall-clock time.
                long timestamp = System.currentTimeMillis() - core.startTime;
                ((BackgroundWorker) core.workers.target).submit(new CoreLogTask(core, timestamp, eventJson, 0));
            } catch (JSONException e) {
                // A serialization failure only logs a warning; the event is dropped and no
                // exception escapes.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

@Override
    public final void completeRequest() {
        try {
            ((ResponseListener) this.target).onRequestComplete();
        } finally {
            synchronized ((ResponseListener) this.target) {
                ((ResponseListener) this.target)._onRequestCompleteDone = true;
                if (((ResponseListener) this.target)._onDone |= ((ResponseListener) this.target)._onResponseCompleteDone) {
                    ((ResponseListener) this.target).disassociate();
                }
                ((ResponseListener) this.target).notifyAll();
            }
        }
    }

    @Override
    public final View getChildAt(final int n) {
        return ((androidx.recyclerview.widget.e)this.target).t(n);
    }

@Override
    public final Type getType() {
        return (Type)this.target;
    }
@Override
    public final int getDecoratedEnd(final View view) {
        final ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // End edge from the left side: left minus the left decoration inset minus the left margin,
        // e.g. left 10, inset 2 and margin 3 give 5.
        return view.getLeft() - ((ItemLayoutParams)view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public Object enableFeature(ResumeContext context) {
        // Turning the shared runtime flag on is the whole effect; the returned Unit only completes
        // the suspending call.
        HomeFeedAnonymizerRuntime.INSTANCE.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }

@Override
    public final void disablePlugin() {
        HomeFeedAnonymizerRuntime.INSTANCE.setEnabled(false);
    }

@Override
    public final TaskResult handleSettings(final Object o) {
        final ObjectPool2 objectPool2 = (ObjectPool2)o;
        final Api api = (Api)this.target;
        // A null settings object returns a completed null task without sending cached reports.
        if (objectPool2 == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable)null);
            return TaskUtil.forResult(null);
        }
        final CrashlyticsController controller = (CrashlyticsController)api.host;
        // The controller is prepared before reports are sent on its worker, and only then is
        // unsentReportsHandled released.
        CrashlyticsController.prepare(controller);
        controller.reportingCoordinator.sendReports(null, (BackgroundWorker) controller.workers.target);
        controller.unsentReportsHandled.trySetResult(null);
        return TaskUtil.forResult(null);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void onHeaderComplete() {
        ((ResponseListener) this.target).onResponseHeaderComplete();
    }

@Override
    public final void dismissPanel(final MenuBuilder menu, final boolean closing) {
        ((NavigationHost)this.target).closeActionMenu(menu);
    }

    @Override
    public void onExpire() {
        ResponseListener delegate = (ResponseListener)this.target;
        try {
            delegate.onExpire();
        } finally {
            delegate.done();
        }
    }

    /**
     * Positions are taken from o (before) and o2 (after). A null o2 falls back to the view's
     * current left/top. A removed item, or one that did not move, is queued as a pending removal.
     * Otherwise the view is laid out at the new position before the move is
     * animated.
     */
    public final void animatePersistence(final g g, final BufferSlot o, final BufferSlot o2) {
        final RecyclerView recyclerView = (RecyclerView)this.target;
        recyclerView.n.l(g);
        recyclerView.e(g);
        // From here the removed item is handled as described above; the RecyclerView is asked to
        // run animations only when the animator has queued work.
        g.setIsRecyclable(false);
        final ItemAnimatorImpl simpleItemAnimator = (ItemAnimatorImpl)recyclerView.W;
        simpleItemAnimator.getClass();
        final int b = o.left;
        final int c = o.top;
        final View itemView = g.itemView;
        final int n = (o2 == null) ? itemView.getLeft() : o2.left;
        final int n2 = (o2 == null) ? itemView.getTop() : o2.top;
        boolean g2;
        if (g.isRemoved() || (b == n && c == n2)) {
            simpleItemAnimator.resetAnimation(g);
            simpleItemAnimator.pendingRemovals.add(g);
            g2 = true;
        }
        else {
            itemView.layout(n, n2, n + itemView.getWidth(), n2 + itemView.getHeight());
            g2 = simpleItemAnimator.animateMove(g, b, c, n, n2);
        }
        if (g2) {
            recyclerView.P();
        }
    }
@Override
    public void onActivityResult(final Object o) {
        final ActivityResult activityResult = (ActivityResult)o;
        final FragmentManager fragmentManager = (FragmentManager)this.target;
        final LaunchedFragmentInfo launchedInfo = (LaunchedFragmentInfo)fragmentManager.mLaunchedFragments.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        final String who = launchedInfo.who;
        final int requestCode = launchedInfo.requestCode;
        final Fragment fragment = fragmentManager.mFragmentStore.c(who);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
        }
        else {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        }
    }
@Override
    public void onRequestCompleted(final HttpCall call, final ApiResponse apiResponse) {
        if (apiResponse.rawResponse.isSuccessful()) {
            ((CancellableCallFuture)this.target).complete(apiResponse.body);
        }
        else {
            ((CancellableCallFuture)this.target).completeExceptionally(new HttpException(apiResponse));
        }
    }
@Override
    public final void onError(final HttpCall call, final Throwable exceptionally) {
        ((CancellableCallFuture)this.target).completeExceptionally(exceptionally);
    }

    @Override
    public void onConnectionFailed(Exception p0) {
        ResponseListener delegate = (ResponseListener)this.target;
        try {
            delegate.onConnectionFailed(p0);
        } finally {
            delegate.done();
        }
    }
@Override
    public final Object get() {
        final SnapshotSource source = (SnapshotSource)((Holder)this.target).value;
        source.getClass();
        return SnapshotResult.from(source);
    }

    /**
     * Animates an item appearing. With no before position, or with before equal to after, the view
     * is made transparent and queued as a pending addition. Otherwise it moves from before to
     * after, e.g. (0,0) to (0,50). When o is non-null, o2 must be non-null too, because its fields
     * are read.
     */
    public final void animateAppearance(final g g, final BufferSlot o, final BufferSlot o2) {
        final RecyclerView recyclerView = (RecyclerView)this.target;
        g.setIsRecyclable(false);
        final ItemAnimatorImpl simpleItemAnimator = (ItemAnimatorImpl)recyclerView.W;
        boolean g2;
        if (o != null) {
            simpleItemAnimator.getClass();
            final int b = o.left;
            final int b2 = o2.left;
            if (b != b2 || o.top != o2.top) {
                g2 = simpleItemAnimator.animateMove(g, b, o.top, b2, o2.top);
            }
            else {
                simpleItemAnimator.resetAnimation(g);
                g.itemView.setAlpha(0.0f);
                simpleItemAnimator.pendingAdditions.add(g);
                g2 = true;
            }
        }
        else {
            simpleItemAnimator.resetAnimation(g);
            g.itemView.setAlpha(0.0f);
            simpleItemAnimator.pendingAdditions.add(g);
            g2 = true;
        }
        // P is called only when the animator reports queued work, as in animatePersistence.
        if (g2) {
            recyclerView.P();
        }
    }

@Override
    public final void onResponseHeader2(final ByteString2 name, final ByteString2 value) {
        ((ResponseListener) this.target).onResponseHeader(name, value);
    }

@Override
    public final void onResponseStatus2(final ByteString2 version, final int n, final ByteString2 reason) {
        ((ResponseListener) this.target).onResponseStatus(version, n, reason);
    }

    /**
     * Checks the queue item in order: media present, startTime NaN or non-negative,
     * playbackDuration not NaN, preloadTime a non-NaN, non-negative number. The target is returned
     * only when all checks pass; otherwise illegalArgument is called for the first failure and
     * null is returned if that call returns.
     */
    public MediaQueueItemData validateParams() {
        MediaQueueItemData retval = null;
        if (((MediaQueueItemData)this.target).media == null) {
            Preconditions.illegalArgument("media cannot be null.");
        } else if (!Double.isNaN(((MediaQueueItemData)this.target).startTime) && ((MediaQueueItemData)this.target).startTime < 0) {
            Preconditions.illegalArgument("startTime cannot be negative or NaN.");
        } else if (Double.isNaN(((MediaQueueItemData)this.target).playbackDuration)) {
            Preconditions.illegalArgument("playbackDuration cannot be NaN.");
        } else if (!Double.isNaN(((MediaQueueItemData)this.target).preloadTime) && !(((MediaQueueItemData)this.target).preloadTime < 0)) {
            retval = (MediaQueueItemData)this.target;
        } else {
            Preconditions.illegalArgument("preloadTime cannot be negative or Nan.");
        }
        return retval;
    }
@Override
    public final String toString() {
        switch (kind) {
            default :
                return super.toString();
            case 12 :
                return "ContentInfoCompat{" + ((ContentInfo)this.target) + "}";
        }
    }
@Override
    public final void onResponseContent2(final org.eclipse.jetty.io.a buffer) {
        ((ResponseListener) this.target).onResponseContent(buffer);
    }

    public void appendParams(StringBuilder builder, Iterator iterator) throws IOException {
        // Writes entries as key=value joined by the joiner's separator, with each part converted
        // by Joiner.asText. For a and 1, b and 2 with separator "&" it appends "a=1&b=2"; an empty
        // iterator appends nothing.
        Joiner joiner = (Joiner) this.target;
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.append(Joiner.asText(entry.getKey()));
            builder.append("=");
            builder.append(Joiner.asText(entry.getValue()));

            while(iterator.hasNext()) {
                builder.append(joiner.separator);
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                builder.append(Joiner.asText(nextEntry.getKey()));
                builder.append("=");
                builder.append(Joiner.asText(nextEntry.getValue()));
            }
        }

    }

    public CacheState getStateValue() {
        return (CacheState)((StateHolder) this.target).getValue();
    }

    /**
     * Compare-and-set loop that writes newState unless the current state should win. Failure or
     * uninitialized states are always replaced. A loaded state is kept when its version is at
     * least newState's; for example, current 5 against new 5 is kept, while new 6 replaces it. An
     * error state is kept. Any other state ends the method through Preconditions.
     */
    public final void updateState(final CacheState newState) {
        newState.getClass();
        final StateHolder target = (StateHolder) this.target;
        Object value;
        CacheState nextState;
        do {
            value = target.getValue();
            nextState = (CacheState)value;
            if (!(nextState instanceof FailureResult) && !Equality.areEqual(nextState, UninitializedState.INSTANCE)) {
                if (nextState instanceof LoadResult) {
                    if (newState.version <= ((LoadResult) nextState).version) {
                        // continue jumps to the loop condition with nextState still equal to the
                        // current value, so compareAndSet writes the same value back, and the loop
                        // ends unchanged if that compare succeeds.
                        continue;
                    }
                }
                else {
                    if (nextState instanceof ErrorResult) {
                        continue;
                    }
                    if (!(nextState instanceof UnexpectedResult)) {
                        Preconditions.unreachable();
                        return;
                    }
                    Preconditions.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                    return;
                }
            }
            nextState = newState;
        } while (!target.compareAndSet(value, nextState));
    }
/**
 * Static slot for one shared instance; the field is volatile, so a value written by one thread is
 * visible to others.
 */
public static volatile DelegatingWrapper instance;

    /**
     * Shared entries used by the int constructor's kinds 2 and 3.
     */
    public static final SharedSourceEntry sharedPool = new SharedSourceEntry(5);
    public static final ConfigFlagKey sharedCache = new ConfigFlagKey(22);

    public DelegatingWrapper(final MediaInfo mediaInfo) {
        super();
        this.kind = 21;
        // Defaults start time to NaN and playback duration to positive infinity; the media is
        // checked only after this object is built.
        final MediaQueueItemData mediaLoadRequestData = new MediaQueueItemData(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        if (mediaInfo == null) {
            Preconditions.illegalArgument("media cannot be null.");
            throw null;
        }
        this.target = mediaLoadRequestData;
    }


    public DelegatingWrapper(final JSONObject jsonObject) throws JSONException {
        super();
        this.kind = 21;
        this.target = new MediaQueueItemData(jsonObject);
    }

    /**
     * General form that stores any delegate under any kind; the caller must match target's type to
     * the methods it will use.
     */
    public DelegatingWrapper(final Object target, final int i) {
        this.kind = i;
        this.target = target;
    }

    public DelegatingWrapper(final boolean b) {
        this.kind = 6;
        // Kind 6 holds a mutable flag, starting at b.
        this.target = new AtomicBoolean(b);
    }

@Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }
public DelegatingWrapper(final ContentInfo contentInfo) {
        this.kind = 12;
        // getClass() only makes a null contentInfo fail here, before it is stored.
        contentInfo.getClass();
        this.target = (ContentInfo)(Object)contentInfo;
    }

}
