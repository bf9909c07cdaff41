/*
 * Helpers that build, intercept and resume continuations using kotlinx.coroutines internals.
 * intercepted asks a ContinuationImpl for its dispatcher-wrapped continuation. createCoroutine
 * turns a two-argument block into a started-ready continuation. resumeCancellable reads a
 * DispatchedTask's state into a Result and resumes the continuation with it. In the undispatched
 * case, it first installs the context's thread elements and then restores them.
 */
package coroutines.internal

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import coroutines.intrinsics.CreatedContinuation
import coroutines.intrinsics.CreatedRestrictedContinuation
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/**
 * Any other continuation has no cached interception, so it is returned unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

fun <T> createCoroutine(
    p: Function2<Any?, Continuation<T>, Any?>,
    probeCoroutineCreated: Continuation<T>,
    completion: Continuation<T>
): Continuation<*> {
    // A compiled suspend lambda builds its own fresh instance bound to completion.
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
        val state = h.takeState()
        val exception = h.getExceptionalResult(state)
        // A state with an exception becomes a failure Result; every other state is read as a
        // success value.
        val result = if (exception != null) Result.failure(exception) else Result.success(h.getSuccessfulResult<T>(state))
        if (undispatched) {
            (continuation as DispatchedContinuation).let {
                val context = it.continuation.context
                // oldValue is NO_THREAD_ELEMENTS when the context has no thread elements to swap.
                val oldValue = updateThreadContext(context, it.countOrElement)
                var undispatchedCompletion:  UndispatchedCoroutine<*>? = null
                if (oldValue !== NO_THREAD_ELEMENTS) {
                    // Only if some values were changed when updating the context, the resume is marked as undispatched
                    undispatchedCompletion = it.continuation.updateUndispatchedCompletion(
                        context,
                        oldValue
                    )
                }
                try {
                    it.continuation.resumeWith(result)
                } finally {
                    // finally restores the thread context even if resumeWith throws. The restore
                    // is skipped only when the marked completion's clearThreadContext returns
                    // false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext())
                        restoreThreadContext(context, oldValue)
                }
            }
        } else {
            // The dispatched path resumes directly, without touching the thread context.
            continuation.resumeWith(result)
        }

}

fun <T> Function2<T,Continuation<T>,Any>.startCoroutineUninterceptedOrReturn(receiver: T, completion: Continuation<T>): Any? {
        // The block gets completion itself, as in the standard library. Whatever the block returns
        // goes straight back to the caller.
        return this(receiver, completion)
    }
