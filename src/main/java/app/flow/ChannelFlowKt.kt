package app.flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

suspend fun <T> emitAllImpl(
    collector: FlowCollector<T>,
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    // A throwing collector is rejected before the channel is read
    if (collector is ThrowingCollector) {
        throw collector.e
    }
    // Holds the failure, if any, so the finally block can pass it to cancel.
    var cause: Throwable? = null
    try {
        for (element in channel) {
            collector.emit(element) // throws Throwable if downstream has failed, can use finally to clean-up
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // With consume set, the channel is also cancelled on a normal end, with a null cause. A
        // failure that is not a CancellationException is wrapped, keeping the original as its
        // cause.
        if (consume) {
            channel.cancel(cause?.let {
                it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").also { e ->
                    e.initCause(it)
                }
            })
        }
    }
}
