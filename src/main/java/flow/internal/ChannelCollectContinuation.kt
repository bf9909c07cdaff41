/*
 * Collects a ChannelFlow by starting its upstream in a producer coroutine that sends into a new
 * channel, then emitting everything that channel receives into the collector. The channel's size
 * and overflow policy come from capacity and onBufferOverflow, and a capacity of -3 is rewritten
 * to -2 before any branching.
 */
package flow.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext

internal suspend fun <T> ChannelFlow<T>.collectInScope(scope: CoroutineScope, collector: FlowCollector<T>) {
    val channelCapacity = when (val channelCapacity = capacity) {
        -3 -> -2
        else -> channelCapacity
    }
    val overflow = onBufferOverflow
    val effectiveCapacity =
        when (channelCapacity) {
            BUFFERED -> {
                if (overflow == BufferOverflow.SUSPEND) {
                    Channel.BUFFERED
                } else {
                    // A buffered channel with a drop policy gets a single slot.
                    1 // Use effective capacity of 1 when overflow != SUSPEND
                }
            }
            CONFLATED -> {
                // Fails with IllegalArgumentException when combined with a drop policy.
                require(overflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                Channel.CONFLATED
            }
            UNLIMITED, RENDEZVOUS -> channelCapacity
            else -> channelCapacity
        }
    val channel = when (channelCapacity) {
        RENDEZVOUS -> {
            if(overflow == BufferOverflow.SUSPEND){
                Channel<T>(effectiveCapacity)
            }else{
                // A rendezvous channel holds nothing that could be dropped, so a drop policy gets
                // a one-slot buffer instead.
                Channel<T>(1, overflow)
            }

        }
        BUFFERED, CONFLATED -> {
            Channel<T>(effectiveCapacity, overflow)
        }
        else -> Channel<T>(effectiveCapacity, overflow)
    }
    val newContext = scope.newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // ATOMIC start runs the producer even if the scope is cancelled before it begins, and
    // collectTo gets the producer coroutine as its scope.
    coroutine.start(CoroutineStart.ATOMIC, coroutine) { collectTo(this) } // kick it off
    // Suspends until the producer's channel closes.
    collector.emitAll(coroutine) // and start collecting from it
}
