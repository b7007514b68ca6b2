/*
 * Runs one of fourteen coroutine bodies for a HomeViewModel, chosen by variant: one for each of 0
 * to 12, plus the else body for any other value. invoke gets a fresh instance from create, which
 * copies viewModel and variant, and starts it with invokeSuspend. The label field drives the state
 * machine, where 0 means not yet run and 1 means resuming after the single suspending call. Each
 * body calls throwOnFailure on its input, makes at most one suspending call, and returns
 * COROUTINE_SUSPENDED when that call suspends. Some bodies collect settings, blocked users or
 * shared events into HomeStateCollector, others trigger fetches, today-watch rebuilds, count or
 * user refreshes, or a delayed undo dismissal.
 */
package unnamed

import android.app.Application

import com.android.purebilibili.feature.home.HomeViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched by [HomeViewModel], chosen by [variant].
 */
class HomeLoadCoroutine(
   val viewModel: HomeViewModel,
   continuation: Continuation<*>?,
   val variant: Int,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
   /**
    * Tracks the state-machine step. 0 means the body has not run, and 1 means it is resuming after
    * its suspension. Any other value reaches illegalState and returns null.
    */
   var label: Int = 0

   /**
    * Builds a new instance for each launch so that label starts at 0, and value is ignored.
    * Variants 0 to 12 are kept as they are. Any other variant becomes 13, which still runs the
    * else body.
    */
   override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
      val variant = this.variant
      val viewModel = this.viewModel
      return when (variant) {
         0 -> HomeLoadCoroutine(viewModel, completion, 0)
         1 -> HomeLoadCoroutine(viewModel, completion, 1)
         2 -> HomeLoadCoroutine(viewModel, completion, 2)
         3 -> HomeLoadCoroutine(viewModel, completion, 3)
         4 -> HomeLoadCoroutine(viewModel, completion, 4)
         5 -> HomeLoadCoroutine(viewModel, completion, 5)
         6 -> HomeLoadCoroutine(viewModel, completion, 6)
         7 -> HomeLoadCoroutine(viewModel, completion, 7)
         8 -> HomeLoadCoroutine(viewModel, completion, 8)
         9 -> HomeLoadCoroutine(viewModel, completion, 9)
         10 -> HomeLoadCoroutine(viewModel, completion, 10)
         11 -> HomeLoadCoroutine(viewModel, completion, 11)
         12 -> HomeLoadCoroutine(viewModel, completion, 12)
         else -> HomeLoadCoroutine(viewModel, completion, 13)
      }
   }

   /**
    * p1 is the scope and p2 the completion. Because a fresh copy is created every time, repeated
    * launches never share a label.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      val variant = this.variant
      val unit = Unit
      val scope = p1 as CoroutineScope
      val continuation = p2 as Continuation<*>
      when (variant) {
         0 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         1 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         2 -> {
            // This body never completes normally
            (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
            // The result of invokeSuspend is dropped and COROUTINE_SUSPENDED is returned in every
            // case, because this body ends only by suspending or by raising.
            return COROUTINE_SUSPENDED
         }
         3 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         4 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         5 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         6 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         7 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         8 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         9 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         10 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         11 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         12 -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
         else -> return (create(scope, continuation) as HomeLoadCoroutine).invokeSuspend(unit)
      }
   }

   /**
    * Returns Unit when the body has finished, COROUTINE_SUSPENDED when its suspending call parked
    * it, or null after illegalState for an unknown label.
    */
   override fun invokeSuspend(result: Any?): Any? {
      val variant = this.variant
      val viewModel = this.viewModel
      var outcome: Any? = Unit
      val suspended = COROUTINE_SUSPENDED
      when (variant) {
         // Keeps collecting the settings data store into HomeStateCollector variant 0 for as long
         // as the coroutine is active.
         0 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               val settings = SettingsAccess.INSTANCE
               val application = viewModel.getApplication<Application>()
               val data = (SettingsStores.dataStoreOf(application) as PreferenceStore).delegate.data
               val collector = HomeStateCollector(viewModel, 0)
               // label is set to 1 before the suspending call so that a resume takes the step 1
               // branch. Setting it afterwards would make a resume start the collection again.
               this.label = 1
               val collected = data.collect(CollectorAdapter(collector, 27), this)
               // Only a COROUTINE_SUSPENDED return from collect reports suspension. For example, a
               // collect that returns Unit leaves outcome as Unit and the body finishes.
               if ((if (collected !== suspended) outcome else collected) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         1 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               // Streams every blocked-uploader record from the repository into HomeStateCollector
               // variant 1.
               val blockedUps = viewModel.blockedUpRepository.source.observeAll()
               val collector = HomeStateCollector(viewModel, 1)
               this.label = 1
               if (blockedUps.collect(collector, this) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         2 -> {
            val step = this.label
            if (step != 0) {
               if (step != 1) {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               // Collects the shared HomeEvents flow with collector variant 3 and returns
               // suspended while that collection is parked.
               val events = HomeEvents.shared
               val collector = HomeStateCollector(viewModel, 3)
               this.label = 1
               if (events.flow.collect(collector, this) === suspended) {
                  return suspended
               }
            }
            // Both a resume and a collect that returns without suspending end here, so this body
            // never returns Unit.
            NothingValues.raise()
            return null
         }

         3 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               val model = this.viewModel
               // The current state is copied with the first flag argument set to true and pushed
               // to the flow before fetchData starts. Observers therefore see the updated state
               // before the fetch runs.
               val stateFlow = model._uiState
               val newState = HomeUiState.copyWithDefaults(
                  (model._uiState as UiStateFlow).value as HomeUiState, null, null, null, true, null, null, null,
                  null, null, null, null, 0L, null, 0, 0, null, null, 0L, 0L, null, null, 0L, null, null,
                  null, false, null, false, false, null, false, 2147483623,
               )
               val flow = stateFlow as UiStateFlow
               flow.updateState(null, newState)
               this.label = 1
               // Runs the same fetch as variant 12, but only after the state update above.
               if (HomeViewModel.`fetchData$default`(model, false, false, null, this, 6, null) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         4 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Differs from variants 3 and 12 only in passing true as the first fetchData
               // argument.
               if (HomeViewModel.`fetchData$default`(this.viewModel, true, false, null, this, 6, null) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         5 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Rebuilds the today-watch plan unconditionally through the default-argument
               // helper, passing false.
               if (HomeViewModel.`rebuildTodayWatchPlan$default`(viewModel, false, this, 1, null) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         6 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               // Syncs the plugin state first. When needsRebuild returns false, the body ends at
               // once without suspending and label stays 0.
               val pluginSnapshot = viewModel.syncTodayWatchPluginState(true)
               val current = (viewModel._uiState as UiStateFlow).value as HomeUiState
               if (TodayWatchPlans.needsRebuild(current.todayWatch, pluginSnapshot.config, pluginSnapshot.options)) {
                  this.label = 1
                  if (HomeViewModel.`rebuildTodayWatchPlan$default`(viewModel, false, this, 1, null) === suspended) {
                     outcome = suspended
                  }
               }
            }
            return outcome
         }

         7 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Refreshes the unread message count, and the body completes when that call
               // completes.
               if (viewModel.refreshMessageUnreadCount(this) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         8 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Calls rebuildTodayWatchPlan directly with false instead of going through the
               // default-argument helper used by variants 5, 6, 11 and 13.
               if (viewModel.rebuildTodayWatchPlan(false, this) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         9 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Fetches the user info, and the body completes when that call does.
               if (viewModel.fetchUserInfo(this) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         10 -> {
            val step = this.label
            if (step != 0) {
               if (step != 1) {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
               ResultChecks.throwOnFailure(result)
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Waits 5000 ms before dismissing undo, and a resume with label 1 falls through to
               // dismissUndo. If the coroutine is cancelled during the wait, throwOnFailure throws
               // on resume and dismissUndo never runs.
               if (Delays.delay(5000L, this) === suspended) {
                  return suspended
               }
            }
            viewModel.dismissUndo()
            return outcome
         }

         11 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               // Uses the same sync, check and conditional rebuild as variant 6.
               val pluginSnapshot = viewModel.syncTodayWatchPluginState(true)
               val current = (viewModel._uiState as UiStateFlow).value as HomeUiState
               if (TodayWatchPlans.needsRebuild(current.todayWatch, pluginSnapshot.config, pluginSnapshot.options)) {
                  this.label = 1
                  if (HomeViewModel.`rebuildTodayWatchPlan$default`(viewModel, false, this, 1, null) === suspended) {
                     outcome = suspended
                  }
               }
            }
            return outcome
         }

         12 -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Runs a plain fetch with false as the first argument and no state change
               // beforehand.
               if (HomeViewModel.`fetchData$default`(this.viewModel, false, false, null, this, 6, null) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }

         else -> {
            val step = this.label
            if (step != 0) {
               if (step == 1) {
                  ResultChecks.throwOnFailure(result)
               } else {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
               }
            } else {
               ResultChecks.throwOnFailure(result)
               this.label = 1
               // Reached by variant 13 and any value that create maps to it. Like variant 5, it
               // rebuilds the plan unconditionally.
               if (HomeViewModel.`rebuildTodayWatchPlan$default`(viewModel, false, this, 1, null) === suspended) {
                  outcome = suspended
               }
            }
            return outcome
         }
      }
   }
}
