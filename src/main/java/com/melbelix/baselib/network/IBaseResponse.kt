package com.melbelix.baselib.network

/**
 * What the app reads from every answer of the mall's server, whatever the payload type.
 */
interface IBaseResponse<T> {
    fun code(): Int

    fun msg(): String?

    fun data(): T?

    /**
     * Never null: an answer without an error gives an empty one.
     */
    fun error(): ResponseError

    fun eventId(): String?

    /**
     * True for a 2xx code with no error.
     */
    val isSuccess: Boolean

    fun success(): Boolean = isSuccess
}
