package app.channel

import kotlinx.coroutines.suspendCancellableCoroutine
import sg.d1_2
import app.channel.q_2
import kotlin.coroutines.resume

suspend fun <Product> q_2<Product>.awaitClose(block: () -> Unit) {
    // Only the producer's own context element may wait here.
    if (kotlin.coroutines.coroutineContext[d1_2.a_2] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            c { cont.resume(Unit) }
        }
    } finally {
        // Runs whether the wait resumes normally or ends by cancellation.
        block()
    }
}
