package com.melbelix.baselib.network

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every answer: {"code": 200, "message": "...", "data": {...}, "eventId": "..."},
 * and on failure "error": {"code": "member_session_expired", "title": "text shown to the user"}.
 */
class BaseResponse<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("error")
    var error: ResponseError? = null,
    @SerializedName("eventId")
    var eventId: String? = null
) : IBaseResponse<T> {
    override fun code(): Int = code

    override fun msg(): String? = message

    override fun data(): T? = data

    override fun error(): ResponseError = error ?: ResponseError()

    override fun eventId(): String? = eventId

    override val isSuccess: Boolean
        get() = code in 200..299 && error == null

    override fun toString(): String = "BaseResponse(code=$code, message=$message, data=$data, error=$error, eventId=$eventId)"
}

/**
 * code is the key the app's listeners compare (e.g. "member_session_expired"); title is the text
 * shown to the user.
 */
data class ResponseError(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("title")
    var title: String? = null
)
