/*
 * Sends a like or dislike for a comment and, if the request fails, puts the reaction values held
 * in commentState back into the view model's comment state. invoke makes a fresh copy through
 * create and runs invokeSuspend with Unit. The first pass picks the repository call by caseId and
 * either finishes inline or returns the suspension marker. A later resume with resumeState 1
 * passes the result to finish, which changes state only when that result carries an exception.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CommentRefreshCoroutine(
    val viewModel: VideoCommentViewModel,
    val aid: Long,
    val isFollow: Boolean,
    val commentState: CommentListState,
    continuation: Continuation<*>?,
    val caseId: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first pass and 1 once the request has started; any other value raises the
     * resume-before-invoke error.
     */
    var resumeState: Int = 0

    // On a failed request the saved values are written back into the comment state
    private fun finish(result: Any?): Any? {
        // No exception means success: nothing is written and the comment state stays as it is.
        val error = Outcome.exceptionOf(result)
        if (error != null) {
            val stateFlow = viewModel._commentState
            // The copy is based on the state read now, not on the captured commentState; only
            // reactionState and reactionCounts come from the captured one.
            val current = (viewModel._commentState as FlowStateImpl).getValue() as CommentListState
            val update = CommentListState.copyWith(
                current,
                null,
                false,
                0,
                null,
                false,
                0,
                false,
                0L,
                false,
                null,
                null,
                commentState.reactionState,
                commentState.reactionCounts,
                null,
                0L,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                null,
                0L,
                67096575
            )
            val up = stateFlow as FlowStateImpl
            up.updateState(null, update)
        }
        return Unit
    }

    override fun create(instance: Any?, continuation: Continuation<*>): Continuation<*> {
        val follow = isFollow
        return CommentRefreshCoroutine(viewModel, aid, follow, commentState, continuation, caseId)
    }

    override fun invoke(instance: Any?, continuation: Any?): Any? {
        return (create(instance as CoroutineScope, continuation as Continuation<*>) as CommentRefreshCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val resultObj = value
        val flag = COROUTINE_SUSPENDED
        if (resumeState != 0) {
            if (resumeState != 1) {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(resultObj)
            return finish((resultObj as Outcome).value)
        } else {
            ResultChecks.throwOnFailure(resultObj)
            val repository = CommentRepository.INSTANCE
            val currentAid = viewModel.currentAid
            // The flag sent is the inverse of isFollow: isFollow true sends false, and false sends
            // true.
            val follow = if (isFollow) false else true
            // Set before the call because a suspended call resumes this same object; without it
            // the resume would rerun the first pass and repeat the request.
            resumeState = 1
            // caseId 0 selects likeComment; any other value selects dislikeComment.
            val result = if (caseId == 0) {
                repository.likeComment(currentAid, aid, follow, this)
            } else {
                repository.dislikeComment(currentAid, aid, follow, this)
            }
            if (result === flag) {
                return flag
            }
            return finish(result)
        }
    }
}
