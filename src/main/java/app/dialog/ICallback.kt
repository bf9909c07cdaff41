package app.dialog

/** The card name asked for by point registration was saved. */
const val ACTION_MODIFY_POINT_REG = "modify_point_reg"
const val ACTION_MODIFY_POINT_SIGN = "modify_point_sign"
const val ACTION_MODIFY_WECHAT = "modify_wechat"

/**
 * Told how an account update ended: code 1 with the action that was done, or 0 with the error
 * message.
 */
interface ICallback {
    fun onCallback(code: Int, msg: Any?)
}
