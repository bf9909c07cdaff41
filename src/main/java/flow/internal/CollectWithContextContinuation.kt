package flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal suspend fun ChannelFlowOperator<*, *>.collectWithContextUndispatched(collector: FlowCollector<*>) {
    // Star projection erases the element type; the upstream runs in the requested context, values reach the collector in the caller's.
    val newContext = coroutineContext + context
    @Suppress("UNCHECKED_CAST")
    val originalContextCollector = UndispatchedContextCollector(collector as FlowCollector<Any?>, coroutineContext)
    withContextUndispatched(newContext, originalContextCollector) { flow.collect(it) }
}
