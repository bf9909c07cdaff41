package com.melbelix.baselib.network

/**
 * The result of a request as the view models hand it on: Success with the payload, or Error with
 * a code and the message to show.
 */
sealed class Message<out T> {
    open val data: T?
        get() = null

    data class Success<out T>(override val data: T) : Message<T>()

    data class Error(val msg: String, val code: Int = 1000) : Message<Nothing>()
}
