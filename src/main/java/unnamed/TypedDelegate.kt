/*
 * Lets one class serve as any of many listener, callback and factory interfaces. Each instance
 * carries an integer `kind` and an untyped `target`. Every method casts `target` to the type it
 * needs and works on that object. Session lifecycle callbacks branch on kind 17: one path updates
 * an analytics tracker and the other records session events. `onComplete` and `onSuccess` switch
 * on kinds 11 and 8, and the remaining methods assume a single `target` type whatever the kind.
 * The map-based methods treat `target` as a key-to-token registry, and `snapshot`/`restore` save
 * and reapply editor state.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.google.android.gms.common.api.Status
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.common.util.concurrent.ListenableFuture

import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callers must pair each kind with a `target` of the matching type. A mismatched pair only fails
 * at the first cast inside a method, as a ClassCastException, not at construction.
 */
class TypedDelegate :
    RequestTrackerCallback,
    SplitStrategy,
    MenuCallback,
    RemoteCall,
    ConnectionCallback,
    ValueProvider,
    MessageInfoFactory,
    TaskCompleteListener,
    TaskSuccessListener,
    SessionListener,
    Callback,
    AsyncCall,
    SchemaFactory {

    // Selects which of the merged callbacks this instance acts as.
    @JvmField
    val kind: Int

    /**
     * Holds the object every method operates on. It is fixed at construction, and its runtime type
     * decides which methods can run without a cast failure.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // `remove`, `removeByWorkId` and `tokenFor` cast `target` to LinkedHashMap. A map built
        // here for kind 15 (HashMap) or kind 20 (ConcurrentHashMap) would fail those casts. Only
        // the default branch yields a map they accept.
        target = when (kind) {
            15 -> HashMap<Any?, Any?>()
            20 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(hook: SessionHook?, starter: SessionStarter) {
        // Kind 8 makes `onSuccess` treat `target` as this SessionStarter. `hook` is only checked
        // for null, which throws NullPointerException when it is null, and is not kept.
        kind = 8
        target = starter
        Objects.requireNonNull(hook)
    }

    constructor(sdk: AppMeasurementSdk, connector: MeasurementConnector) {
        // Both fields are assigned before the listener is registered, so any callback through
        // `sdk` already sees a complete kind and target.
        kind = 13
        target = connector
        sdk.a(MeasurementListener(this, 1))
    }

    constructor(owner: FeatureOwner, handler: FeatureHandler, options: FeatureOptions) {
        // Stores only `handler`, so every later use of this instance sees the handler as `target`.
        kind = 6
        target = handler
    }

    /**
     * General-purpose constructor. The caller supplies a target whose type matches what the chosen
     * kind's methods cast to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Completes the tracked request with fixed status 2103, then reports that same code and timing
     * to every progress listener.
     */
    override fun onRequestReplaced(requestTag: String, requestId: Long, startMillis: Long, endMillis: Long) {
        val tracker = target as ListenerHolderLifecycleManager
        try {
            val status = Status(2103, null, null, null)
            tracker.setResult(TypeFilteringListenerHolder(tracker, status))
        } catch (e: IllegalStateException) {
            val logger = SessionInfo.logger
            Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced"), e)
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // a callback do not disturb this loop.
        for (listener in tracker.client.progressListeners as CopyOnWriteArrayList<RequestProgressListener>) {
            listener.onRequestStatus(requestTag, requestId, 2103, startMillis, endMillis)
        }
    }

    /**
     * Builds a callback stub from the `target` client and `resultSource`, writes the stub's binder
     * into a parcel taken from the remote service, and sends it with transaction code 27.
     */
    override fun accept(client: Any?, source: Any?) {
        val resultSource = source as ResultSource
        val service: BinderProxy = (client as CastClientImpl).getRemoteService() as CastServiceProxy
        val callback = ResultCallbackStub(target as CastApiClient, resultSource)
        val parcel = service.obtainData()
        ParcelUtils.writeBinder(parcel, callback)
        service.transact(parcel, 27)
    }

    /**
     * Kind 9 treats `target` as MessageInfoFactory entries, and every other kind treats it as
     * SchemaFactory entries. Only indices 0 and 1 are consulted: a shorter array throws and extra
     * entries are ignored. The first factory that accepts the type gives true.
     */
    override fun isSupported(type: Class<*>): Boolean {
        when (kind) {
            9 -> {
                for (i in 0 until 2) {
                    if ((target as Array<MessageInfoFactory>)[i].isSupported(type)) {
                        return true
                    }
                }
            }
            else -> {
                for (i in 0 until 2) {
                    if ((target as Array<SchemaFactory>)[i].isSupported(type)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Index 0 takes precedence: when both factories support a type, only the first one's
     * MessageInfo is returned. When neither does, `Errors.fail` is called with the type name, then
     * null is returned.
     */
    override fun messageInfoFor(type: Class<*>): MessageInfo? {
        for (i in 0 until 2) {
            val factory = (target as Array<MessageInfoFactory>)[i]
            if (factory.isSupported(type)) {
                return factory.messageInfoFor(type)
            }
        }
        Errors.fail("No factory is available for message type: " + type.name)
        return null
    }

    /**
     * The async step runs only after `source.future` completes, on the source's executor. It is
     * wrapped with the trace context captured when `call` is invoked, not when the step later
     * runs.
     */
    override fun call(): ListenableFuture<*> {
        val source = target as AsyncSource
        val step = AsyncStep(source, 3)
        val traceLevel = TraceConfig.level
        val context = TraceContexts.current()
        // The function passed to transformAsync is this traced wrapper, so the step runs inside
        // the captured context.
        val function = TracedFunction(context, step, 4)
        val executor = source.executor as TaskExecutor
        return FutureUtils.detached(FutureUtils.transformAsync(source.future as ListenableFuture<*>, function, executor))
    }

    override fun onConnectionSuspended(cause: Int) {
        (target as ConnectionHandler).onConnectionSuspended(cause)
    }

    /**
     * The connection hint bundle is dropped. The handler is told only that the connection came up.
     */
    override fun onConnected(connectionHint: Bundle?) {
        (target as ConnectionHandler).onConnected()
    }

    override fun onComplete(task: PendingTask) {
        // Kind 11 applies output-switcher settings to the global router. Every other kind forwards
        // the task to the launch request's session.
        when (kind) {
            11 -> {
                val controller = target as OutputSwitcherController
                // Read before the task result is applied. The later log line and transfer-listener
                // decision use this value, not anything from the bundle.
                val mediaTransferEnabled = controller.mediaTransferEnabled
                val logger = OutputSwitcherController.logger
                // Flags are read only from a successful task, and only when their key is present.
                // A failed task or a missing key keeps the controller's previously stored flag
                // values.
                if (task.isSuccessful()) {
                    val bundle = task.getResult() as Bundle?
                    if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                        controller.outputSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
                        logger.debug("The module-to-client output switcher flag value is %b", controller.outputSwitcherFlag)
                    }
                    if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                        controller.systemOutputSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")
                        logger.debug("The module-to-client show system output switcher on cast icon click flag value is %b", controller.systemOutputSwitcherFlag)
                    }
                }
                val outputSwitcherFlag = controller.outputSwitcherFlag
                val systemOutputSwitcherFlag = controller.systemOutputSwitcherFlag
                // Without a media router or cast options the method ends here, and the flags read
                // above stay stored on the controller only.
                if (controller.mediaRouter != null) {
                    val options = controller.options
                    if (options != null) {
                        val transferToLocal = options.transferToLocalEnabled
                        // Each effective setting needs both the flag from the bundle and the
                        // matching option. For example, a system switcher flag of true with
                        // `outputSwitcherUiEnabled` false gives `inAppSwitcher` false.
                        val inAppSwitcher = systemOutputSwitcherFlag && options.outputSwitcherUiEnabled
                        val sessionTransfer = outputSwitcherFlag && options.sessionTransferEnabled
                        val builder = RouterParamsBuilder()
                        // Below API level 30 media transfer is forced off, and the other three
                        // builder fields keep their defaults.
                        builder.mediaTransferEnabled = Build.VERSION.SDK_INT >= 30 && sessionTransfer
                        if (Build.VERSION.SDK_INT >= 30) {
                            builder.outputSwitcherEnabled = inAppSwitcher
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            builder.transferToLocalEnabled = transferToLocal
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            builder.providerRestricted = options.providerRestricted
                        }
                        val params = RouterParams(builder)
                        // Must run on the main thread before the global router is touched.
                        RouterRegistry.ensureMainThread()
                        val router = RouterRegistry.globalRouter()
                        // The old params are kept so the transfer-to-local comparison below can
                        // detect a change after the swap.
                        val previous = router.params
                        val callbacks = router.callbackHandler
                        router.params = params
                        val transferEnabled = router.isMediaTransferEnabled()
                        val provider = router.systemProvider
                        if (transferEnabled) {
                            // The system provider is created and registered at most once. Later
                            // calls reuse it and only refresh its restriction.
                            if (provider == null) {
                                router.systemProvider = SystemRouteProvider(router.context, RouterCallback(router, 18))
                                router.addProvider(router.systemProvider, true)
                                router.updateDiscoveryRequest()
                            }
                            val systemProvider = router.systemProvider
                            systemProvider.providerRestricted = params.providerRestricted
                            val restricted = systemProvider.providerRestricted
                            systemProvider.refresh()
                            val discoverer = router.discoverer
                            // The discoverer gets the provider's restriction as read back after
                            // assignment, and its refresh runs later on its own handler rather
                            // than inline.
                            discoverer.providerRestricted = restricted
                            discoverer.handler.post(discoverer.refreshTask)
                            // Missing old params count as transfer-to-local off. For example,
                            // previous null with the new value true is a change, so the provider
                            // gets the current discovery request.
                            if ((previous != null && previous.transferToLocalEnabled) != params.transferToLocalEnabled) {
                                val current = router.systemProvider
                                current.discoveryRequest = router.discoveryRequest
                                // The pending flag prevents queueing a second message 2 while one
                                // is still outstanding.
                                if (!current.discoveryPending) {
                                    current.discoveryPending = true
                                    current.handler.sendEmptyMessage(2)
                                }
                            }
                        } else if (provider != null) {
                            val record = router.findProviderRecord(provider)
                            if (record != null) {
                                RouterRegistry.ensureMainThread()
                                provider.callback = null
                                provider.update(null)
                                router.updateProviderContents(record, null)
                                callbacks.post(514, record)
                                router.providers.remove(record)
                            }
                            // Cleared even when no record was found, so the next enabling pass
                            // creates a fresh provider.
                            router.systemProvider = null
                            val discoverer = router.discoverer
                            discoverer.handler.post(discoverer.refreshTask)
                        }
                        // Posted on every path that reaches this point, whether transfer was
                        // enabled, disabled or unchanged.
                        callbacks.post(769, params)
                        Log.i(
                            logger.tag,
                            logger.format(
                                "media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                                mediaTransferEnabled, sessionTransfer, transferToLocal, inAppSwitcher
                            )
                        )
                        val transferListener = controller.transferListener
                        if (transferListener != null) {
                            // The listener is enabled only when both the earlier media-transfer
                            // value and session transfer are true.
                            transferListener.enabled = mediaTransferEnabled && sessionTransfer
                        }
                        if (mediaTransferEnabled && sessionTransfer) {
                            FeatureUsage.record(CastFeature.CAST_OUTPUT_SWITCHER_ENABLED)
                        }
                        if (transferToLocal) {
                            FeatureUsage.record(CastFeature.CAST_TRANSFER_TO_LOCAL_ENABLED)
                        }
                    }
                }
            }
            else -> {
                ((target as LaunchRequest).session as ActiveSession).onTaskResult("launchApplication", task)
            }
        }
    }

    /**
     * Kind 17 only records the session on the tracker. Any other kind merely casts the session,
     * throwing if it is not an ActiveSession.
     */
    override fun onSessionEnding(session: BaseSession) {
        when (kind) {
            17 -> {
                (target as AnalyticsTracker).session = session as ActiveSession
            }
            else -> {
                val castSession = session as ActiveSession
            }
        }
    }

    /**
     * Wraps the target's value in a new PlatformViewsController2 on every call. Nothing is cached.
     */
    override fun get(): Any {
        val value = (target as KComponentTag).get() as ContextUtilsIOUtils
        return PlatformViewsController2(value)
    }

    override fun onSessionEnded(session: BaseSession, error: Int) {
        when (kind) {
            // Any error code ends the analytics session through `endSession`, the same path used
            // for start and resume failures.
            17 -> {
                val tracker = target as AnalyticsTracker
                tracker.session = session as ActiveSession
                tracker.endSession(error)
            }
            else -> {
                val castSession = session as ActiveSession
                // Event type 8 carries the error code. The recorder is flushed right after
                // recording so this final event is written out.
                val builder = MedialMargins(8)
                builder.code = error
                val event = SessionEvent(builder)
                val recorder = target as SessionEventRecorder
                recorder.record(event)
                recorder.flush()
            }
        }
    }

    override fun onSessionResumed(session: BaseSession, wasSuspended: Boolean) {
        when (kind) {
            // Refreshes session info, then sends event 227 whose session info carries
            // `wasSuspended`. The state is persisted and the heartbeat restarted, undoing the
            // heartbeat stop in `onSessionSuspended`.
            17 -> {
                val castSession = session as ActiveSession
                val logger = AnalyticsTracker.logger
                logger.debug("onSessionResumed with wasSuspended = %b", wasSuspended)
                val tracker = target as AnalyticsTracker
                tracker.session = castSession
                tracker.updateSessionInfo()
                Checks.checkNotNull(tracker.analyticsSession)
                val factory = tracker.eventFactory
                val analyticsSession = tracker.analyticsSession
                val sender = tracker.sender
                val event = factory.newEventBuilder(analyticsSession)
                val info = SessionInfoProto.newBuilder(event.getSessionInfo())
                // Each copyOnWrite here comes before the direct write to that builder's instance,
                // and `event` is likewise copied before its session info is replaced.
                info.copyOnWrite()
                (info.instance as SessionInfoProto).setWasSuspended(wasSuspended)
                event.copyOnWrite()
                (event.instance as AnalyticsEvent).setSessionInfo(info.build() as SessionInfoProto)
                sender.send(event.build() as AnalyticsEvent, 227)
                tracker.persist()
                tracker.startHeartbeat()
            }
            else -> {
                val castSession = session as ActiveSession
                // Event type 4 is recorded and the state tracker is re-attached to the resumed
                // session. Unlike `onSessionStarted`, no session id check is done.
                val builder = MedialMargins(4)
                val event = SessionEvent(builder)
                val recorder = target as SessionEventRecorder
                recorder.record(event)
                val stateTracker = recorder.stateTracker as SessionStateTracker
                Checks.checkNotNull(stateTracker)
                stateTracker.attach(castSession)
            }
        }
    }

    override fun onSessionStarted(session: BaseSession, sessionId: String) {
        when (kind) {
            17 -> {
                val castSession = session as ActiveSession
                AnalyticsTracker.logger.debug("onSessionStarted with sessionId = %s", sessionId)
                val tracker = target as AnalyticsTracker
                tracker.session = castSession
                tracker.updateSessionInfo()
                val analyticsSession = tracker.analyticsSession
                // The receiver id is stored before the event builder is created from the analytics
                // session, so event 222 is built from a session that already holds it.
                analyticsSession.receiverSessionId = sessionId
                val factory = tracker.eventFactory
                tracker.sender.send(factory.newEventBuilder(analyticsSession).build() as AnalyticsEvent, 222)
                tracker.persist()
                tracker.startHeartbeat()
            }
            else -> {
                val castSession = session as ActiveSession
                val builder = MedialMargins(4)
                val event = SessionEvent(builder)
                val recorder = target as SessionEventRecorder
                recorder.record(event)
                val stateTracker = recorder.stateTracker as SessionStateTracker
                Checks.checkNotNull(stateTracker)
                stateTracker.attach(castSession)
                // The first id seen is stored. A later differing id invalidates the tracker with
                // code 4, and a matching id changes nothing. For example, stored "a" with new "b"
                // invalidates. TextUtils.equals also tolerates null ids.
                val currentTracker = recorder.stateTracker as SessionStateTracker
                Checks.checkNotNull(currentTracker)
                val knownId = currentTracker.sessionId
                if (knownId == null) {
                    currentTracker.sessionId = sessionId
                } else if (!TextUtils.equals(sessionId, knownId)) {
                    currentTracker.invalidate(4)
                }
            }
        }
    }

    /**
     * When the overflow presenter is showing, the menu providers are not asked to prepare again.
     * Otherwise each provider entry's `prepareMenu` runs in list order.
     */
    override fun onMenuChanged(menu: MenuModel) {
        val toolbar = target as Toolbar
        val presenter: OverflowPresenter? = toolbar.l.E
        if (presenter != null && presenter.isOverflowShowing()) {
            return
        }
        for (entry in toolbar.R.n as CopyOnWriteArrayList<MenuProviderEntry>) {
            entry.provider.prepareMenu()
        }
    }

    override fun onSessionSuspended(session: BaseSession, reason: Int) {
        when (kind) {
            17 -> {
                val castSession = session as ActiveSession
                val logger = AnalyticsTracker.logger
                logger.debug("onSessionSuspended with reason = %d", reason)
                val tracker = target as AnalyticsTracker
                tracker.session = castSession
                tracker.updateSessionInfo()
                Checks.checkNotNull(tracker.analyticsSession)
                val factory = tracker.eventFactory
                val analyticsSession = tracker.analyticsSession
                // Event 225 carries the suspend reason. Removing the heartbeat callbacks stops
                // periodic sends until a resume or start restarts them.
                tracker.sender.send(factory.suspendedEvent(analyticsSession, reason), 225)
                tracker.persist()
                tracker.handler.removeCallbacks(tracker.heartbeat)
            }
            else -> {
                val castSession = session as ActiveSession
                // Event type 6 carries the suspend reason and re-attaches the state tracker, but
                // does not flush.
                val builder = MedialMargins(6)
                builder.code = reason
                val event = SessionEvent(builder)
                val recorder = target as SessionEventRecorder
                recorder.record(event)
                val stateTracker = recorder.stateTracker as SessionStateTracker
                Checks.checkNotNull(stateTracker)
                stateTracker.attach(castSession)
            }
        }
    }

    override fun onSessionStartFailed(session: BaseSession, error: Int) {
        when (kind) {
            17 -> {
                val tracker = target as AnalyticsTracker
                tracker.session = session as ActiveSession
                tracker.endSession(error)
            }
            else -> {
                val castSession = session as ActiveSession
                // Event type 5 with the error code, flushed immediately like the ended case.
                val builder = MedialMargins(5)
                builder.code = error
                val event = SessionEvent(builder)
                val recorder = target as SessionEventRecorder
                recorder.record(event)
                recorder.flush()
            }
        }
    }

    override fun onSessionResumeFailed(session: BaseSession, error: Int) {
        when (kind) {
            17 -> {
                val tracker = target as AnalyticsTracker
                tracker.session = session as ActiveSession
                tracker.endSession(error)
            }
            else -> {
                val castSession = session as ActiveSession
                val builder = MedialMargins(9)
                builder.code = error
                val recorder = target as SessionEventRecorder
                // `transferFlag` is true only when the recorder's config has transfer mode 2.
                // Event type 9 is then recorded and flushed.
                builder.transferFlag = (recorder.config as SessionConfig).transferMode == 2
                recorder.record(SessionEvent(builder))
                recorder.flush()
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Always returns false, so a selected item is never consumed by this callback.
        return false
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 8 ignores the result value and only refreshes the starter's router.
            8 -> {
                val unused = result as Void?
                (target as SessionStarter).controller.router.refresh()
            }
            else -> {
                val statusResult = result as StatusResult?
                val logger = StatusQuery.logger
                // Stays false for a null result and for any receiver state other than 1. A
                // non-null result whose receiver status is null fails the null check instead.
                var enabled = false
                if (statusResult != null) {
                    val receiverStatus = statusResult.status.receiverStatus
                    Checks.checkNotNull(receiverStatus)
                    if (receiverStatus.state == 1) {
                        enabled = true
                    }
                }
                (target as ResultSource).setResult(enabled)
            }
        }
    }

    /**
     * Same flow as `onRequestReplaced`, but it uses the request's real status code for both the
     * result and the listener reports.
     */
    override fun onRequestCompleted(requestTag: String, requestId: Long, statusCode: Int, data: Any?, startMillis: Long, endMillis: Long) {
        val tracker = target as ListenerHolderLifecycleManager
        try {
            tracker.setResult(TypeFilteringListenerHolder(Status(statusCode, null, null, null)))
        } catch (e: IllegalStateException) {
            val logger = SessionInfo.logger
            Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted"), e)
        }
        for (listener in tracker.client.progressListeners as CopyOnWriteArrayList<RequestProgressListener>) {
            listener.onRequestStatus(requestTag, requestId, statusCode, startMillis, endMillis)
        }
    }

    override fun onSessionStarting(session: BaseSession) {
        when (kind) {
            17 -> {
                val castSession = session as ActiveSession
                val logger = AnalyticsTracker.logger
                logger.debug("onSessionStarting")
                val tracker = target as AnalyticsTracker
                tracker.session = castSession
                // An existing analytics session only triggers a warning. `newSession` always
                // replaces it.
                if (tracker.analyticsSession != null) {
                    Log.w(logger.tag, logger.format("Start a session while there's already an active session. Create a new one."))
                }
                tracker.newSession()
                val analyticsSession = tracker.analyticsSession
                val factory = tracker.eventFactory
                val sender = tracker.sender
                val event = factory.newEventBuilder(analyticsSession)
                // Only sessions whose start type is 1 get start type 17 written into the event's
                // session info before event 221 is sent.
                if (analyticsSession.sessionStartType == 1) {
                    val info = SessionInfoProto.newBuilder(event.getSessionInfo())
                    info.copyOnWrite()
                    (info.instance as SessionInfoProto).setStartType(17)
                    event.setSessionInfo(info.build() as SessionInfoProto)
                }
                sender.send(event.build() as AnalyticsEvent, 221)
            }
            else -> {
                val castSession = session as ActiveSession
                val builder = MedialMargins(2)
                val recorder = target as SessionEventRecorder
                // Event type 2 carries `transferFlag` when transfer mode is 2. After recording,
                // the session is attached to the state tracker and given the recorder's hook.
                builder.transferFlag = (recorder.config as SessionConfig).transferMode == 2
                recorder.record(SessionEvent(builder))
                val stateTracker = recorder.stateTracker as SessionStateTracker
                Checks.checkNotNull(stateTracker)
                stateTracker.attach(castSession)
                castSession.hook = recorder.hook as SessionHook
            }
        }
    }

    /**
     * Each call returns a new iterator that starts at position 0 of `toSplit` and is tied to this
     * strategy and `splitter`.
     */
    override fun iterator(splitter: TextSplitter, toSplit: CharSequence): Iterator<*> {
        return SplitIterator(this, splitter, toSplit, 0)
    }

    override fun onSessionResuming(session: BaseSession, sessionId: String) {
        when (kind) {
            17 -> {
                val castSession = session as ActiveSession
                val logger = AnalyticsTracker.logger
                logger.debug("onSessionResuming with sessionId = %s", sessionId)
                val tracker = target as AnalyticsTracker
                tracker.session = castSession
                val preferences = tracker.preferences
                val valid = tracker.isValidSession(sessionId)
                // A current analytics session that is valid for this id is reused unchanged.
                // Otherwise one is rebuilt from preferences or created fresh.
                if (valid) {
                    logger.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.")
                    Checks.checkNotNull(tracker.analyticsSession)
                } else {
                    val config = tracker.config
                    var restored: AnalyticsSession?
                    if (preferences == null) {
                        val sessionLogger = AnalyticsSession.logger
                        restored = null
                    } else {
                        restored = AnalyticsSession(config)
                        // Read before any key checks, so it is set even on a session that the
                        // missing-key chain later discards.
                        restored.outputSwitcherEnabled = preferences.getBoolean("is_output_switcher_enabled", false)
                        // Each of the five keys must be present, in this nesting. A single missing
                        // key sets `restored` to null. The fields after the last check fall back
                        // to their defaults when their own keys are absent.
                        if (preferences.contains("application_id")) {
                            restored.applicationId = preferences.getString("application_id", "")
                            if (preferences.contains("receiver_metrics_id")) {
                                restored.receiverMetricsId = preferences.getString("receiver_metrics_id", "")
                                if (preferences.contains("analytics_session_id")) {
                                    restored.analyticsSessionId = preferences.getLong("analytics_session_id", 0L)
                                    if (preferences.contains("event_sequence_number")) {
                                        restored.eventSequenceNumber = preferences.getInt("event_sequence_number", 0)
                                        if (preferences.contains("receiver_session_id")) {
                                            restored.receiverSessionId = preferences.getString("receiver_session_id", "")
                                            restored.deviceCapabilities = preferences.getInt("device_capabilities", 0)
                                            restored.deviceModelName = preferences.getString("device_model_name", "")
                                            restored.manufacturer = preferences.getString("manufacturer", "")
                                            restored.productName = preferences.getString("product_name", "")
                                            restored.buildType = preferences.getString("build_type", "")
                                            restored.castBuildVersion = preferences.getString("cast_build_version", "")
                                            restored.systemBuildNumber = preferences.getString("system_build_number", "")
                                            restored.deviceCategory = preferences.getInt("device_category", 0)
                                            restored.sessionStartType = preferences.getInt("analytics_session_start_type", 0)
                                        } else {
                                            restored = null
                                        }
                                    } else {
                                        restored = null
                                    }
                                } else {
                                    restored = null
                                }
                            } else {
                                restored = null
                            }
                        } else {
                            restored = null
                        }
                    }
                    tracker.analyticsSession = restored
                    // The restored session is still checked against this id. If it is valid, the
                    // class-wide counter moves past its id: for example, restored id 41 sets the
                    // counter to 42.
                    if (tracker.isValidSession(sessionId)) {
                        logger.debug("Use the restored ApplicationAnalyticsSession if it is valid.")
                        Checks.checkNotNull(tracker.analyticsSession)
                        AnalyticsSession.sessionCounter = tracker.analyticsSession.analyticsSessionId + 1L
                    } else {
                        logger.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.")
                        val created = AnalyticsSession(config)
                        // A new session bumps the counter by one. Output switching is taken from
                        // the current session's client, or is false when there is no session.
                        AnalyticsSession.sessionCounter += 1L
                        tracker.analyticsSession = created
                        val current = tracker.session
                        created.outputSwitcherEnabled = current != null && current.remoteClient.isOutputSwitcherEnabled()
                        val active = tracker.analyticsSession
                        Checks.checkNotNull(active)
                        val managerLogger = PrecacheManager.logger
                        // The precache manager is read only on the main thread. Its receiver
                        // application id becomes this session's application id.
                        Checks.checkMainThread()
                        val manager = PrecacheManager.instance
                        Checks.checkNotNull(manager)
                        Checks.checkMainThread()
                        active.applicationId = manager.options.receiverApplicationId
                        val latest = tracker.analyticsSession
                        Checks.checkNotNull(latest)
                        latest.receiverSessionId = sessionId
                    }
                }
                Checks.checkNotNull(tracker.analyticsSession)
                val factory = tracker.eventFactory
                val analyticsSession = tracker.analyticsSession
                val sender = tracker.sender
                val event = factory.newEventBuilder(analyticsSession)
                // Start type 10 is written into the event first, and `resumeInfo` is then built
                // from the event's updated session info. Event 226 therefore carries both start
                // type 10 and `wasSuspended` true.
                val startInfo = SessionInfoProto.newBuilder(event.getSessionInfo())
                startInfo.copyOnWrite()
                (startInfo.instance as SessionInfoProto).setStartType(10)
                event.setSessionInfo(startInfo.build() as SessionInfoProto)
                val resumeInfo = SessionInfoProto.newBuilder(event.getSessionInfo())
                resumeInfo.copyOnWrite()
                (resumeInfo.instance as SessionInfoProto).setWasSuspended(true)
                event.copyOnWrite()
                (event.instance as AnalyticsEvent).setSessionInfo(resumeInfo.build() as SessionInfoProto)
                sender.send(event.build() as AnalyticsEvent, 226)
            }
            else -> {
                val castSession = session as ActiveSession
                // Event type 7 with the same id handling as `onSessionStarted`: the first id is
                // stored and a differing id invalidates the tracker with code 4.
                val builder = MedialMargins(7)
                val event = SessionEvent(builder)
                val recorder = target as SessionEventRecorder
                recorder.record(event)
                val stateTracker = recorder.stateTracker as SessionStateTracker
                Checks.checkNotNull(stateTracker)
                stateTracker.attach(castSession)
                val currentTracker = recorder.stateTracker as SessionStateTracker
                Checks.checkNotNull(currentTracker)
                val knownId = currentTracker.sessionId
                if (knownId == null) {
                    currentTracker.sessionId = sessionId
                } else if (!TextUtils.equals(sessionId, knownId)) {
                    currentTracker.invalidate(4)
                }
            }
        }
    }

    /**
     * Captures the blocks, selection, current span style and block format. Each block passes
     * through `FormatState.copy`, so the snapshot holds the copies rather than the state's own
     * block objects.
     */
    fun snapshot(): EditorSnapshot {
        val state = target as GestureViewModel
        val blocks = state.blocks
        val selection = state.currentValue().selection
        state.currentValue().composition
        val style = state.currentStyle()
        val format = state.currentFormat()
        val list = blocks.map { FormatState.copy(it) }
        return EditorSnapshot(list, selection, style, format)
    }

    /**
     * Returns null when the key has no token.
     */
    fun remove(key: WorkKey): WorkToken? {
        return (target as LinkedHashMap<WorkKey, WorkToken>).remove(key)
    }

    /**
     * Matches are collected before removal because deleting while iterating the map would throw
     * ConcurrentModificationException. Removed tokens come back in insertion order, and the list
     * is empty when nothing matches.
     */
    fun removeByWorkId(workId: String): List<WorkToken> {
        val tokens = target as LinkedHashMap<WorkKey, WorkToken>
        val matched = LinkedHashMap<WorkKey, WorkToken>()
        for ((key, value) in tokens) {
            if (key.workId == workId) {
                matched[key] = value
            }
        }
        for (key in matched.keys) {
            tokens.remove(key)
        }
        return matched.values.toList()
    }

    /**
     * `restoring` is true for the whole reapplication, and the finally block clears it even if a
     * step throws.
     */
    fun restore(snapshot: EditorSnapshot) {
        val state = target as GestureViewModel
        state.restoring = true
        try {
            val blocks = snapshot.blocks as ArrayList<HtmlBlockNode>
            val selection = snapshot.selection
            val list = blocks.map { FormatState.copy(it) }
            // Blocks are set first so the text length used for clamping reflects the restored
            // content.
            state.setBlocks(list)
            val length = state.currentValue().text.length
            // The saved selection is clamped to the new text. For example, a selection of 5..12
            // against length 8 becomes 5..8.
            val range = TextRange(selection.start.coerceIn(0, length), selection.end.coerceIn(0, length))
            val value = state.currentValue().copy(selection = range)
            state.valueState.value = value
            state.lastValue = state.currentValue()
            val style = snapshot.style as SpanStyle
            state.styleState.value = style
            val format = snapshot.format as BlockFormat
            state.formatState.value = format
            state.refreshStyle()
            state.refreshFormat()
            state.notifyChanged()
            // After listeners are notified, the last value is reset to an empty TextFieldValue
            // instead of remaining the restored value.
            state.lastValue = TextFieldValue()
        } finally {
            state.restoring = false
        }
    }

    /**
     * Returns the existing token for the key, or creates and stores one. Repeated calls with the
     * same key return the same token.
     */
    fun tokenFor(key: WorkKey): WorkToken {
        val tokens = target as LinkedHashMap<WorkKey, WorkToken>
        var token = tokens[key]
        if (token == null) {
            token = WorkToken(key)
            tokens[key] = token
        }
        return token
    }

    /**
     * Builds a new entry bound to the `target` registry on every call. Nothing is stored in the
     * registry here.
     */
    fun createEntry(name: String, enabled: Boolean): RegistryEntry {
        val registry = target as Registry
        return RegistryEntry(name, registry, enabled)
    }

    /**
     * Mirrors `messageInfoFor` for schemas. Index 0 wins when both factories support the type, and
     * `Errors.fail` is called before null is returned when neither does.
     */
    override fun schemaFor(type: Class<*>): Schema? {
        for (i in 0 until 2) {
            val factory = (target as Array<SchemaFactory>)[i]
            if (factory.isSupported(type)) {
                return factory.schemaFor(type)
            }
        }
        Errors.fail("No factory is available for message type: " + type.name)
        return null
    }
}
