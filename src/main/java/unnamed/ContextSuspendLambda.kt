/*
 * Runs one boolean settings write as a resumable coroutine body, choosing which write to run from
 * an integer variant. invoke builds a fresh copy through create and starts it at label 0. That
 * first step picks the write from variant, passes the flag (inverted only for variant 8) and hands
 * itself in as the continuation. If the write suspends, invokeSuspend is later called again at
 * label 1, which only surfaces a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Declared with arity 2 to match the Function2 form, so it can be run as a (CoroutineScope) ->
 * Unit block; context, reversed and variant are fixed per instance and copied into every instance
 * that create makes.
 */
class ContextSuspendLambda(val context: Context, val reversed: Boolean, completion: Continuation<Any?>?, val variant: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the first step and 1 once the write has been started; any other value
     * reaches the failure branch.
     */
    var stateLabel: Int = 0

    /**
     * Ignores value (the scope) and returns a new instance with the same context, reversed and
     * variant but the given completion, with its label starting at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ContextSuspendLambda(context, reversed, completion as Continuation<Any?>, variant)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Starts the fresh copy rather than this object, so repeated invocations never share a
        // label; Result.success(Unit) is an input that the label-0 branch only checks for failure.
        return (create(p1, p2) as ContextSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (stateLabel) {
            0 -> {
                // Rethrows if the coroutine was started with a failed result, before any setting
                // is written.
                result.throwOnFailure()
                // Set before the write call because, if that call suspends, the resume comes back
                // through invokeSuspend and must land in branch 1 instead of repeating the write.
                stateLabel = 1

                // Each variant stores one boolean setting for the given context.
                val outcome: Any? = when (variant) {
                    29 -> SettingsKeys.updateFlag(context, reversed, this)
                    28 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 10, null), this)
                    27 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 14, null), this)
                    26 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), BoolSettingBlock(reversed, 29, null), this)
                    25 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 11, null), this)
                    24 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), BoolSettingBlock(reversed, 5, null), this)
                    23 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 13, null), this)
                    22 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 12, null), this)
                    21 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), BoolSettingBlock(reversed, 11, null), this)
                    20 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), BoolSettingBlock(reversed, 10, null), this)
                    19 -> SettingsKeys.saveFlag(context, reversed, this)
                    18 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), SettingActionBlock(reversed, 9, null), this)
                    17 -> SettingsKeys.persistFlag(context, reversed, this)
                    16 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 17, null), this)
                    15 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 16, null), this)
                    14 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), SettingActionBlock(reversed, 20, null), this)
                    13 -> SettingsKeys.writeFlag(context, reversed, this)
                    12 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), SettingActionBlock(reversed, 10, null), this)
                    11 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 9, null), this)
                    10 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), SettingActionBlock(reversed, 3, null), this)
                    9 -> SettingsKeys.applyFlag(context, reversed, this)
                    // Makes the same store call as variant 7 but with the flag inverted, so
                    // reversed = true stores false.
                    8 -> SettingsKeys.storeFlag(context, !reversed, this)
                    7 -> SettingsKeys.storeFlag(context, reversed, this)
                    6 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), SettingActionBlock(reversed, 16, null), this)
                    5 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), SettingActionBlock(reversed, 17, null), this)
                    4 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), BoolSettingBlock(reversed, 27, null), this)
                    3 -> SettingsKeys.updateFlag(context, reversed, this)
                    2 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), SettingActionBlock(reversed, 19, null), this)
                    1 -> {
                        val textKey: TextKey = DispatcherHolder2.textKey
                        val editResult: Any? = SetUtils.edit(SettingsManager.getSettingsDataStore(context), BoolSettingBlock(reversed, 0, null), this)
                        // A suspended edit is passed straight up; otherwise this branch yields
                        // Unit, which the check below treats like any other completed write.
                        if (editResult === suspended) return suspended else Unit
                    }
                    0 -> SetUtils.edit(SettingsManager.getSettingsDataStore(context), LauncherSettingBlock(reversed, 29, null), this)

                    else -> SettingsKeys.updateFlag(context, reversed, this)
                }


                // COROUTINE_SUSPENDED must be returned as is so the caller waits for a later
                // resume; any other outcome means the write finished without suspending, and its
                // value is dropped.
                if (outcome === suspended) return suspended
                return Unit
            }
            1 -> {
                // Reached on resume after a suspended write; a failed write's exception is
                // rethrown here, otherwise the coroutine completes with Unit.
                result.throwOnFailure()
                return Unit
            }
            else -> {
                // Only reached with a label other than 0 or 1, which the code above never sets; it
                // reports the misuse and returns null.
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
