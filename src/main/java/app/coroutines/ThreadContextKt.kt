/*
 * Saves and restores thread-local state for the ThreadContextElement entries of a coroutine
 * context. updateThreadContext returns one of three things: a marker meaning there are no
 * elements, one element's own saved value, or a ThreadState built by folding over the context.
 * restoreThreadContext must receive that same returned value to undo the update.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")
internal val COUNT_ELEMENTS: CountElements = CountElements(0)
internal val FIND_UPDATER: FindUpdater = FindUpdater(0)
internal val ASSEMBLE_STATE: StateUpdater = StateUpdater()

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        val elements: Array<ThreadContextElement<Any?>?> = oldState.elements
        // Elements are restored in the reverse order of their update
        for (i in elements.indices.reversed()) {
            val element: ThreadContextElement<Any?> = elements[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // Any other value is one element's saved state, so FIND_UPDATER locates that element in the
    // context to restore it.
    val element = context.fold<Any?>(null, FIND_UPDATER) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold<Any?>(0, COUNT_ELEMENTS)!!
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState: Any? = oldState
    if (oldState == null) oldState = countThreadElements(context)
    // No thread context elements in the context
    if (oldState === 0) return NO_THREAD_ELEMENTS
    // An Int count is folded into a ThreadState sized by that count; a non-Int count is taken
    // directly as the single element to update.
    if (oldState is Int) {
        return context.fold(ThreadState(oldState, context), ASSEMBLE_STATE)
    } else {
        val element: ThreadContextElement<Any?> = oldState as ThreadContextElement<Any?>
        return element.updateThreadContext(context)
    }
}
