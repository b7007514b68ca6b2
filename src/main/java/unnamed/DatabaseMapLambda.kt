/*
 * Packs many small one-argument functions into one callable class, where the kind fixed at
 * construction picks which body runs and the captured long mid is the only state the bodies share.
 * Each call casts its untyped argument to the type its body expects, so passing the wrong kind of
 * value throws a ClassCastException rather than returning null. Some bodies are predicates or list
 * filters keyed on mid, some pass mid to drawing, semantics or preference code, and one builds a
 * summary from a favourites folder. Any kind without its own branch runs an SQLite query that
 * reads WorkSpec rows enqueued at or after mid.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.compose.foundation.text.f
import androidx.compose.foundation.text.a
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.work.impl.model.WorkSpec
import com.android.purebilibili.core.database.entity.BlockedUp
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FavFolderSource
import com.android.purebilibili.feature.home.components.drawBottomBarBackground
import com.android.purebilibili.feature.home.components.drawBottomBarHighlight

/**
 * Implements the Kotlin function type, so an instance can go anywhere a (Any?) -> Any? lambda is
 * expected; mid and kind never change after construction.
 */
class DatabaseMapLambda(
    val mid: Long,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Dispatches only on kind, and the result type differs per branch (Boolean, Unit, a copy, a
     * list, null and so on), so callers must know which kind they built.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Tests whether the entry's numeric value is strictly below mid; with mid 100, an
                // entry valued 99 gives true and one valued 100 gives false. A value that isn't a
                // Number throws.
                val entry = value as Map.Entry<*, *>
                (entry.value as Number).toLong() < mid
            }

            // Passes the captured long and the cache draw scope straight through and returns
            // whatever that call returns.
            1 -> f(mid, value as CacheDrawScope)
            // Kinds 5 and 6 pass mid to the bottom bar's background and highlight drawing; kinds 2
            // to 4 have no branch here and fall through to the query at the end.
            5 -> drawBottomBarBackground(mid, value as DrawScope)
            6 -> drawBottomBarHighlight(mid, value as DrawScope)
            7 -> {
                // drawRect with no offset or size covers the whole draw area of the scope.
                val scope = value as DrawScope
                // The captured long is the packed color value
                scope.drawRect(color = Color(mid.toULong()))
                // Draw branches return Unit explicitly so the when expression still yields a value
                // for the Any? return type.
                Unit
            }

            // Passes mid and the semantics receiver straight through, returning whatever that call
            // returns.
            8 -> a(mid, value as SemanticsPropertyReceiver)
            9 -> {
                // Same strict less-than test as kind 0, kept as its own kind.
                val entry = value as Map.Entry<*, *>
                (entry.value as Number).toLong() < mid
            }

            10 -> {
                val result = value as DownloadResult
                // Returns a copy rather than changing the input, with a negative mid clamped to
                // zero; mid -5 gives downloadedBytes 0, and mid 2048 gives 2048.
                result.copy(downloadedBytes = mid.coerceAtLeast(0L))
            }

            11 -> {
                val feed = value as List<*>
                // Builds a new list without the items whose author mid equals the captured mid;
                // items with no author module are kept because null never equals a Long. Every
                // element must be a DynamicItem or the cast throws.
                feed.filter { item ->
                    item as DynamicItem
                    item.modules.module_author?.mid != mid
                }
            }

            // Ignores its argument and always returns the captured mid.
            12 -> mid
            // Writes mid under the formatter's value key into the preferences being edited; it
            // returns null because the edit is applied in place.
            13 -> {
                (value as MutablePreferences).set(CacheKeyFormatter.valueKey, mid)
                null
            }

            // Wraps mid in a result object without reading the argument.
            14 -> LongDisposableEffectResult(mid)
            15 -> {
                val folder = value as FavFolder
                val folderId = resolveFolderId(folder)
                val title = folder.title.trim().toString()
                // Returns null when the resolved id isn't positive, the trimmed title is blank or
                // the folder holds no media; a folder with id 7, title "  " and 3 items gives
                // null.
                if (folderId <= 0L || title.isBlank() || folder.media_count <= 0) {
                    null
                } else {
                    // The folder's own mid wins when positive, otherwise the captured one is used,
                    // so a folder with mid 0 built with mid 42 gets 42; only the SUBSCRIBED source
                    // marks it as subscribed.
                    FavFolderSummary(
                        id = folderId,
                        mid = folder.mid.takeIf { it > 0L } ?: mid,
                        title = title,
                        mediaCount = folder.media_count,
                        isSubscribed = folder.source == FavFolderSource.SUBSCRIBED,
                    )
                }
            }

            else -> {
                val connection = value as SqliteConnection
                // The captured mid is bound as the lower bound on last_enqueue_time, and rows come
                // back newest first.
                val statement = connection.prepare(
                    "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC",
                )
                // The try/finally closes the prepared statement even when a column lookup or a row
                // conversion throws.
                try {
                    statement.bindLong(1, mid)
                    // Column indexes are resolved once by name before stepping, so the column
                    // order of SELECT * doesn't matter; a missing column throws before any row is
                    // read.
                    val idIndex = androidx.room.util.getColumnIndexOrThrow(statement, "id")
                    val stateIndex = androidx.room.util.getColumnIndexOrThrow(statement, "state")
                    val workerClassNameIndex = androidx.room.util.getColumnIndexOrThrow(statement, "worker_class_name")
                    val inputMergerClassNameIndex = androidx.room.util.getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val inputIndex = androidx.room.util.getColumnIndexOrThrow(statement, "input")
                    val outputIndex = androidx.room.util.getColumnIndexOrThrow(statement, "output")
                    val initialDelayIndex = androidx.room.util.getColumnIndexOrThrow(statement, "initial_delay")
                    val intervalDurationIndex = androidx.room.util.getColumnIndexOrThrow(statement, "interval_duration")
                    val flexDurationIndex = androidx.room.util.getColumnIndexOrThrow(statement, "flex_duration")
                    val runAttemptCountIndex = androidx.room.util.getColumnIndexOrThrow(statement, "run_attempt_count")
                    val backoffPolicyIndex = androidx.room.util.getColumnIndexOrThrow(statement, "backoff_policy")
                    val backoffDelayDurationIndex = androidx.room.util.getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex = androidx.room.util.getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val minimumRetentionDurationIndex = androidx.room.util.getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex = androidx.room.util.getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val runInForegroundIndex = androidx.room.util.getColumnIndexOrThrow(statement, "run_in_foreground")
                    val outOfQuotaPolicyIndex = androidx.room.util.getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val periodCountIndex = androidx.room.util.getColumnIndexOrThrow(statement, "period_count")
                    val generationIndex = androidx.room.util.getColumnIndexOrThrow(statement, "generation")
                    val nextScheduleTimeOverrideIndex = androidx.room.util.getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationIndex =
                        androidx.room.util.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val stopReasonIndex = androidx.room.util.getColumnIndexOrThrow(statement, "stop_reason")
                    val traceTagIndex = androidx.room.util.getColumnIndexOrThrow(statement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex =
                        androidx.room.util.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeIndex = androidx.room.util.getColumnIndexOrThrow(statement, "required_network_type")
                    val requiredNetworkRequestIndex = androidx.room.util.getColumnIndexOrThrow(statement, "required_network_request")
                    val requiresChargingIndex = androidx.room.util.getColumnIndexOrThrow(statement, "requires_charging")
                    val requiresDeviceIdleIndex = androidx.room.util.getColumnIndexOrThrow(statement, "requires_device_idle")
                    val requiresBatteryNotLowIndex = androidx.room.util.getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex = androidx.room.util.getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val contentTriggerUpdateDelayIndex =
                        androidx.room.util.getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val contentTriggerMaxDelayIndex =
                        androidx.room.util.getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    val contentUriTriggersIndex = androidx.room.util.getColumnIndexOrThrow(statement, "content_uri_triggers")
                    // Steps through every matching row and builds one WorkSpec for each; no
                    // matching rows gives an empty list.
                    buildList {
                        while (statement.step()) {
                            // Integer enum columns go through the PlatformUtils converters, flag
                            // columns become booleans by comparing with zero, and blobs are
                            // decoded for input, output, network request and URI triggers. Only
                            // trace_tag and backoff_on_system_interruptions are checked with
                            // isNull; every other column is read directly.
                            add(
                                WorkSpec(
                                    id = statement.getText(idIndex),
                                    state = PlatformUtils.toWorkState(statement.getLong(stateIndex).toInt()),
                                    workerClassName = statement.getText(workerClassNameIndex),
                                    inputMergerClassName =
                                        statement.getText(inputMergerClassNameIndex),
                                    input = AnnotatedTextUtils.fromByteArray(statement.getBlob(inputIndex)),
                                    output = AnnotatedTextUtils.fromByteArray(statement.getBlob(outputIndex)),
                                    initialDelay = statement.getLong(initialDelayIndex),
                                    intervalDuration = statement.getLong(intervalDurationIndex),
                                    flexDuration = statement.getLong(flexDurationIndex),
                                    constraints = WorkConstraints(
                                        requiredNetworkRequest =
                                            PlatformUtils.deserializeNetworkRequest(
                                                statement.getBlob(requiredNetworkRequestIndex),
                                            ),
                                        requiredNetworkType =
                                            PlatformUtils.toNetworkType(
                                                statement.getLong(requiredNetworkTypeIndex).toInt(),
                                            ),
                                        requiresCharging =
                                            statement.getLong(requiresChargingIndex).toInt() != 0,
                                        requiresDeviceIdle =
                                            statement.getLong(requiresDeviceIdleIndex).toInt() != 0,
                                        requiresBatteryNotLow =
                                            statement.getLong(requiresBatteryNotLowIndex).toInt() != 0,
                                        requiresStorageNotLow =
                                            statement.getLong(requiresStorageNotLowIndex).toInt() != 0,
                                        contentTriggerUpdateDelayMillis =
                                            statement.getLong(contentTriggerUpdateDelayIndex),
                                        contentTriggerMaxDelayMillis =
                                            statement.getLong(contentTriggerMaxDelayIndex),
                                        contentUriTriggers =
                                            PlatformUtils.deserializeUriSet(
                                                statement.getBlob(contentUriTriggersIndex),
                                            ),
                                    ),
                                    runAttemptCount = statement.getLong(runAttemptCountIndex).toInt(),
                                    backoffPolicy = PlatformUtils.toBackoffPolicy(
                                        statement.getLong(backoffPolicyIndex).toInt(),
                                    ),
                                    backoffDelayDuration = statement.getLong(backoffDelayDurationIndex),
                                    lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex),
                                    minimumRetentionDuration =
                                        statement.getLong(minimumRetentionDurationIndex),
                                    scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex),
                                    expedited = statement.getLong(runInForegroundIndex).toInt() != 0,
                                    outOfQuotaPolicy = PlatformUtils.toOutOfQuotaPolicy(
                                        statement.getLong(outOfQuotaPolicyIndex).toInt(),
                                    ),
                                    periodCount = statement.getLong(periodCountIndex).toInt(),
                                    generation = statement.getLong(generationIndex).toInt(),
                                    nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex),
                                    nextScheduleTimeOverrideGeneration =
                                        statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt(),
                                    stopReason = statement.getLong(stopReasonIndex).toInt(),
                                    traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex),
                                    backoffOnSystemInterruptions =
                                        if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                            null
                                        } else {
                                            // A stored value maps to true when nonzero, so this
                                            // field has three states: null, true or false.
                                            statement.getLong(backoffOnSystemInterruptionsIndex).toInt() != 0
                                        },
                                ),
                            )
                        }
                    }
                } finally {
                    // Only the statement is closed here; the connection stays open for the caller.
                    statement.close()
                }
            }
        }
    }
}
