/*
 * Suspends a producer coroutine until its channel closes, then runs the given cleanup block, even
 * when the wait ends through cancellation.
 */
package app.channel

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.resume

suspend fun <Product> ProducerScope<Product>.awaitClose(block: () -> Unit) {
    // The receiver scope must be the calling coroutine's own Job, otherwise this throws.
    if (kotlin.coroutines.coroutineContext[Job] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}
