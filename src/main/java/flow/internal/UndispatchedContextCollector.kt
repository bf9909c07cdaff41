/*
 * Wraps a collector so each emit runs undispatched in the captured context. The thread context
 * elements and the emit lambda are computed once, at construction, and reused for every value.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

internal class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val contextState = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) {
        return withContextUndispatched(context, value, contextState, emitRef)
    }
}
