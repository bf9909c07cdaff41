package flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChannelFlowOperator<*, *>.collectWithContextUndispatched(collector: FlowCollector<*>) {
    // Star projection erases the element type; collection stays on the caller's context.
    @Suppress("UNCHECKED_CAST")
    flow.collect(collector as FlowCollector<Any?>)
}
