/*
 * A one-argument function whose variant selects one of many small transforms, each driven by the
 * single int factor. They cover integer scaling, removing the list element at index factor, grid
 * item spans, horizontal IntOffsets, semantics collection item info, signed halving or thirding,
 * and, by default, a query over the workspec table that returns WorkSpec rows limited by factor.
 * Several branches just pass factor and the argument to DatePickerKt, TimePickerKt or
 * BottomControlBarKt functions. Every branch runs inside one try block, whose catch rethrows the
 * same throwable unwrapped.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.work.impl.model.WorkSpec;

import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SlideOffset implements Function1 {
    /**
     * Selects the branch in invoke. Depending on the branch, factor serves as a multiplier, index,
     * span, offset, column or query bound.
     */
    public final int variant;
    public final int factor;

    public SlideOffset(int factor, int variant) {
        this.variant = variant;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    // Plain multiplication that wraps on int overflow; for example, 5 with factor
                    // -2 gives -10.
                    return Integer.valueOf(((Integer) obj).intValue() * this.factor);
                case 1:
                    // The product is formed before dividing by 4, and the division truncates
                    // toward zero. For example, 10 with factor 3 gives 30 / 4 = 7, and -10 gives
                    // -7. A large product can wrap before the division happens.
                    return Integer.valueOf((((Integer) obj).intValue() * this.factor) / 4);
                case 2:
                    // Passes factor and the Density to BottomControlBarKt.slideOffset and returns
                    // whatever it gives.
                    return BottomControlBarKt.slideOffset(this.factor, (Density) obj);
                // The argument is only unboxed, so a non-Integer still fails as a cast error.
                // Whatever the value, this branch always throws, naming factor as the missing
                // index.
                case 3:
                    ((Integer) obj).intValue();
                    throw new IndexOutOfBoundsException(BuilderFieldAppender.formatMessage("Collection doesn't contain element at index ", this.factor, '.'));
                case 4:
                    // Builds a new list of every element except the one at position factor; for
                    // example, [a, b, c] with factor 1 gives [a, c]. A factor outside the list
                    // leaves a full copy. The counter goes negative only after more than
                    // Integer.MAX_VALUE elements, and ArrayUtils.throwIndexOverflow is called in
                    // that case.
                    List list = (List) obj;
                    ArrayList result = new ArrayList();
                    int index = 0;
                    for (Object item : list) {
                        int next = index + 1;
                        if (index >= 0) {
                            if (index != this.factor) {
                                result.add(item);
                            }
                            index = next;
                        } else {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    return result;
                case 5:
                    return DatePickerKt.c(this.factor, (Integer) obj);
                case 6:
                    return DatePickerKt.s0(this.factor, (Integer) obj);
                case 7:
                    ((LazyGridItemSpanScope) obj).getClass();
                    // The scope is only null-checked. The span is factor alone, boxed for the
                    // generic return, and cases 7 through 14 are identical.
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 8:
                    ((LazyGridItemSpanScope) obj).getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 9:
                    ((LazyGridItemSpanScope) obj).getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 10:
                    ((LazyGridItemSpanScope) obj).getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 11:
                    ((LazyGridItemSpanScope) obj).getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 12:
                    ((LazyGridItemSpanScope) obj).getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 13:
                    ((LazyGridItemSpanScope) obj).getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 14:
                    ((LazyGridItemSpanScope) obj).getClass();
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(this.factor));
                case 15:
                    ((Density) obj).getClass();
                    // IntOffset packs x into the high 32 bits and y into the low 32 bits, so
                    // shifting factor left by 32 gives x = factor and y = 0. For example, factor 3
                    // becomes 3L << 32, and a negative factor still leaves the low half zero. The
                    // Density is only null-checked, and case 16 is identical.
                    return IntOffset.box_impl(IntOffset.constructor_impl(((long) this.factor) << 32));
                case 16:
                    ((Density) obj).getClass();
                    return IntOffset.box_impl(IntOffset.constructor_impl(((long) this.factor) << 32));
                case 17:
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    semanticsPropertyReceiver.getClass();
                    // CollectionItemInfo takes row index, row span, column index and column span
                    // in that order, so the item sits in row 0 at column factor and spans one cell
                    // each way.
                    SemanticsPropertiesKt.setCollectionItemInfo(semanticsPropertyReceiver, new CollectionItemInfo(0, 1, this.factor, 1));
                    return kotlin.Unit.INSTANCE;
                case 18:
                    return TimePickerKt.E(this.factor, (SemanticsPropertyReceiver) obj);
                case 19:
                    return TimePickerKt.B(this.factor, (SemanticsPropertyReceiver) obj);
                case 20:
                    int value = ((Integer) obj).intValue();
                    int direction = this.factor;
                    // Only the sign of factor matters, not its size. For value 7, a positive
                    // factor gives 3, a negative factor gives -3 and zero gives 0, with division
                    // truncating toward zero.
                    return direction > 0 ? value / 2 : direction < 0 ? (-value) / 2 : 0;
                case 21:
                    int amount = ((Integer) obj).intValue();
                    int sign = this.factor;
                    // Like the case above but with the sign reversed and thirds. For amount 10, a
                    // positive factor gives -3, a negative factor gives 3 and zero gives 0.
                    return sign > 0 ? (-amount) / 3 : sign < 0 ? amount / 3 : 0;
                default:
                    SqliteConnection sqliteConnection = (SqliteConnection) obj;
                    sqliteConnection.getClass();
                    // Selects rows with state 0 and schedule_requested_at -1, ordered by
                    // last_enqueue_time. The limit is factor minus the count of rows whose
                    // schedule_requested_at is not -1, whose content_uri_triggers is empty and
                    // whose state is not 2, 3 or 5, floored at 0. For example, factor 20 with 15
                    // such rows allows 5 results, while 25 such rows give LIMIT 0 and an empty
                    // list.
                    androidx.sqlite.SQLiteStatement prepare = sqliteConnection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        // factor fills the single ? in the LIMIT subquery; binding positions are
                        // 1-based.
                        prepare.bindLong(1, (long) this.factor);
                        // Each column position is resolved by name once, before stepping, so the
                        // loop reads every row by index.
                        int idIndex = PlatformUtils.requireColumnIndex(prepare, "id");
                        int stateIndex = PlatformUtils.requireColumnIndex(prepare, "state");
                        int workerClassNameIndex = PlatformUtils.requireColumnIndex(prepare, "worker_class_name");
                        int inputMergerClassNameIndex = PlatformUtils.requireColumnIndex(prepare, "input_merger_class_name");
                        int inputIndex = PlatformUtils.requireColumnIndex(prepare, "input");
                        int outputIndex = PlatformUtils.requireColumnIndex(prepare, "output");
                        int initialDelayIndex = PlatformUtils.requireColumnIndex(prepare, "initial_delay");
                        int intervalDurationIndex = PlatformUtils.requireColumnIndex(prepare, "interval_duration");
                        int flexDurationIndex = PlatformUtils.requireColumnIndex(prepare, "flex_duration");
                        int runAttemptCountIndex = PlatformUtils.requireColumnIndex(prepare, "run_attempt_count");
                        int backoffPolicyIndex = PlatformUtils.requireColumnIndex(prepare, "backoff_policy");
                        int backoffDelayDurationIndex = PlatformUtils.requireColumnIndex(prepare, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = PlatformUtils.requireColumnIndex(prepare, "last_enqueue_time");
                        int minimumRetentionDurationIndex = PlatformUtils.requireColumnIndex(prepare, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = PlatformUtils.requireColumnIndex(prepare, "schedule_requested_at");
                        int runInForegroundIndex = PlatformUtils.requireColumnIndex(prepare, "run_in_foreground");
                        int outOfQuotaPolicyIndex = PlatformUtils.requireColumnIndex(prepare, "out_of_quota_policy");
                        int periodCountIndex = PlatformUtils.requireColumnIndex(prepare, "period_count");
                        int generationIndex = PlatformUtils.requireColumnIndex(prepare, "generation");
                        int nextScheduleTimeOverrideIndex = PlatformUtils.requireColumnIndex(prepare, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = PlatformUtils.requireColumnIndex(prepare, "next_schedule_time_override_generation");
                        int stopReasonIndex = PlatformUtils.requireColumnIndex(prepare, "stop_reason");
                        int traceTagIndex = PlatformUtils.requireColumnIndex(prepare, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = PlatformUtils.requireColumnIndex(prepare, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = PlatformUtils.requireColumnIndex(prepare, "required_network_type");
                        int requiredNetworkRequestIndex = PlatformUtils.requireColumnIndex(prepare, "required_network_request");
                        int requiresChargingIndex = PlatformUtils.requireColumnIndex(prepare, "requires_charging");
                        int requiresDeviceIdleIndex = PlatformUtils.requireColumnIndex(prepare, "requires_device_idle");
                        int requiresBatteryNotLowIndex = PlatformUtils.requireColumnIndex(prepare, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = PlatformUtils.requireColumnIndex(prepare, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = PlatformUtils.requireColumnIndex(prepare, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = PlatformUtils.requireColumnIndex(prepare, "trigger_max_content_delay");
                        int contentUriTriggersIndex = PlatformUtils.requireColumnIndex(prepare, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // Each step yields one row. Integer columns come back as long and are
                        // narrowed to int, and any nonzero value means true for the boolean
                        // columns.
                        while (prepare.step()) {
                            String id = prepare.getText(idIndex);
                            WorkInfoState workState = PlatformUtils.toWorkState((int) prepare.getLong(stateIndex));
                            String workerClassName = prepare.getText(workerClassNameIndex);
                            String inputMergerClassName = prepare.getText(inputMergerClassNameIndex);
                            byte[] blob = prepare.getBlob(inputIndex);
                            WorkData empty = WorkData.EMPTY;
                            WorkData input = LegacyInsetsController.toData(blob);
                            WorkData output = LegacyInsetsController.toData(prepare.getBlob(outputIndex));
                            long initialDelay = prepare.getLong(initialDelayIndex);
                            long intervalDuration = prepare.getLong(intervalDurationIndex);
                            long flexDuration = prepare.getLong(flexDurationIndex);
                            int runAttemptCount = (int) prepare.getLong(runAttemptCountIndex);
                            BackoffMode backoffPolicy = PlatformUtils.toBackoffPolicy((int) prepare.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = prepare.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = prepare.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = prepare.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = prepare.getLong(scheduleRequestedAtIndex);
                            boolean runInForeground = ((int) prepare.getLong(runInForegroundIndex)) != 0;
                            ExpeditedWorkPolicy outOfQuotaPolicy = PlatformUtils.toOutOfQuotaPolicy((int) prepare.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) prepare.getLong(periodCountIndex);
                            int generation = (int) prepare.getLong(generationIndex);
                            long nextScheduleTimeOverride = prepare.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) prepare.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) prepare.getLong(stopReasonIndex);
                            // Only trace_tag and backoff_on_system_interruptions are tested with
                            // isNull, so they alone can be null; the latter becomes a Boolean only
                            // when a value is stored.
                            String traceTag = prepare.isNull(traceTagIndex) ? null : prepare.getText(traceTagIndex);
                            Integer interruptionsFlag = prepare.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) prepare.getLong(backoffOnSystemInterruptionsIndex));
                            Boolean backoffOnSystemInterruptions = interruptionsFlag == null ? null : Boolean.valueOf(interruptionsFlag.intValue() != 0);
                            NetworkRequirement networkType = PlatformUtils.toNetworkType((int) prepare.getLong(requiredNetworkTypeIndex));
                            NetworkRequestSpec networkRequest = PlatformUtils.deserializeNetworkRequest(prepare.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = ((int) prepare.getLong(requiresChargingIndex)) != 0;
                            boolean requiresDeviceIdle = ((int) prepare.getLong(requiresDeviceIdleIndex)) != 0;
                            boolean requiresBatteryNotLow = ((int) prepare.getLong(requiresBatteryNotLowIndex)) != 0;
                            boolean requiresStorageNotLow = ((int) prepare.getLong(requiresStorageNotLowIndex)) != 0;
                            long triggerContentUpdateDelay = prepare.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = prepare.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = PlatformUtils.deserializeUriSet(prepare.getBlob(contentUriTriggersIndex));
                            // The constraint columns are gathered into one WorkConstraints, which
                            // the WorkSpec then takes alongside the remaining columns in order.
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            arrayList.add(new WorkSpec(id, workState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed both on normal return and when reading a row
                        // throws.
                        prepare.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only lets the method end without a return. The
            // original throwable, checked or not, reaches the caller as is.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
