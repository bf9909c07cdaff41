package coroutines.internal

import app.coroutines.DispatchedContinuation
import app.coroutines.ThreadContextKt
import coroutines.base.Continuation
import coroutines.base.EmptyCoroutineContext
import coroutines.core.CoroutineContexts
import coroutines.core.DispatchedTask
import coroutines.core.ThreadLocalEventLoop
import coroutines.intrinsics.CreatedContinuation
import coroutines.intrinsics.CreatedRestrictedContinuation
import coroutines.intrinsics.SafeContinuation
import coroutines.intrinsics.SafeContinuationWithContext
import coroutines.jvm.BaseContinuationImpl
import coroutines.jvm.ContinuationImpl
import functions.Function2
import result.ResultKt

/**
 * Only a ContinuationImpl is intercepted; any other continuation comes back unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

fun <T> createCoroutine(
    p: Function2<Any?, Continuation<T>, Any?>,
    probeCoroutineCreated: Continuation<T>,
    completion: Continuation<T>
): Continuation<*> {
    // A lambda that is a BaseContinuationImpl builds its own continuation. Any other function is
    // wrapped in a created continuation.
    if (p is BaseContinuationImpl) {
        return p.create(probeCoroutineCreated, completion)
    } else {
        val context = completion.context
        // A completion without context gets the restricted continuation
        return if (context === EmptyCoroutineContext) {
            CreatedRestrictedContinuation(p, completion, probeCoroutineCreated)
        } else {
            CreatedContinuation(completion, context, p, probeCoroutineCreated)
        }
    }
}
fun <T> resumeCancellable(h: DispatchedTask<T>,continuation: Continuation<T>, undispatched: Boolean) {
        val state = DispatchedTask.stateUpdater.get(h)
        val exception = h.getExceptionalResult(state)
        // The stored state becomes a Result: a failure when it holds an exception, otherwise the
        // success value.
        val result = if (exception != null) ResultKt.createFailure(exception) else h.getSuccessfulResult(state)
        if (undispatched) {
            (continuation as DispatchedContinuation).let {
                val context = it.continuation.context
                val oldValue = ThreadContextKt.updateThreadContext(context, it.contextElement)
                var undispatchedCompletion:  ThreadLocalEventLoop<*>? = null
                if (oldValue !== ThreadContextKt.NO_THREAD_ELEMENTS) {
                    // Only if some values were changed when updating the context, the resume is marked as undispatched
                    undispatchedCompletion = CoroutineContexts.updateUndispatchedCompletion(
                        it.continuation,
                        context,
                        oldValue
                    )
                }
                try {
                    it.continuation.resumeWith(result)
                } finally {
                    // The thread context is restored even when resumeWith throws. It is skipped
                    // only when a completion was recorded and its unconfined loop is not active.
                    if (undispatchedCompletion == null || undispatchedCompletion.isUnconfinedLoopActive())
                        ThreadContextKt.restoreThreadContext(context, oldValue)
                }
            }
        } else {
            continuation.resumeWith(result)
        }

}

fun <T> Function2<T,Continuation<T>,Any>.startCoroutineUninterceptedOrReturn(receiver: T, completion: Continuation<T>): Any? {
        val context = completion.context
        // An EmptyCoroutineContext gets the context-free safe wrapper. Any other context is passed
        // into SafeContinuation.
        val wrappedCompletion = if (context === EmptyCoroutineContext)
            SafeContinuationWithContext( completion)
        else
            SafeContinuation( completion,context)
        // Whatever the block returns goes straight back to the caller.
        return this(receiver, wrappedCompletion)
    }
