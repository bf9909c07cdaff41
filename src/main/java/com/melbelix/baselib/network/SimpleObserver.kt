package com.melbelix.baselib.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.WeakHashMap

/**
 * Observes a [Message]: Success goes to onSuccess, Error to onFail, then onFinish runs.
 * It can also take a view model request's result directly (RvViewModel's send methods).
 */
interface SimpleObserver<T> : Observer<@JvmSuppressWildcards Message<T>> {
    override fun onChanged(value: @JvmSuppressWildcards Message<T>) {
        when (value) {
            is Message.Success -> onSuccess(value.data)
            is Message.Error -> onFail(value.code, value.msg)
        }
        onFinish()
    }

    fun onSuccess(data: T?)

    fun onFail(code: Int, msg: String?)

    fun onFinish() {}

    /**
     * A request's result: handed on like a LiveData value, unless the owner registered with
     * [registerLifecycleOwner] is already destroyed.
     */
    fun onResult(value: @JvmSuppressWildcards Message<T>) {
        val owner = synchronized(owners) { owners[this] }
        if (owner == null || owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            onChanged(value)
        }
    }

    fun registerLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        synchronized(owners) { owners[this] = lifecycleOwner }
    }

    companion object {
        private val owners = WeakHashMap<SimpleObserver<*>, LifecycleOwner>()
    }
}
