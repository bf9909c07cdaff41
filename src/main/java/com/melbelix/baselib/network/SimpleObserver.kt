package com.melbelix.baselib.network

import androidx.lifecycle.Observer

/**
 * Observes a [Message]: Success goes to onSuccess, Error to onFail, then onFinish runs.
 */
interface SimpleObserver<T> : Observer<Message<T>> {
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
}
