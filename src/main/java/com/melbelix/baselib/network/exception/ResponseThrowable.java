/*
 * Exception type that carries an int code and an error message for the network layer, built
 * directly, from a CodeMessage or from an IBaseResponse. Code and message live in their own
 * mutable fields, separate from Exception's own message, so callers read them through getCode and
 * getErrMsg.
 */
package com.melbelix.baselib.network.exception;

import com.melbelix.baselib.network.IBaseResponse;
import com.melbelix.baselib.utils.CodeMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseThrowable extends Exception {
    private int code;
    private String errMsg;

    /**
     * This constructor sets no cause, unlike the ones below that take a Throwable.
     */
    public ResponseThrowable(int code, String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.code = code;
        this.errMsg = errMsg;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setErrMsg(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "<set-?>");
        this.errMsg = errMsg;
    }

    public ResponseThrowable(CodeMessage codeMessage, Throwable throwable, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the given throwable is ignored and null is passed as the
        // cause.
        this(codeMessage, (mask & 2) != 0 ? null : throwable);
    }

    /**
     * Copies the code and message fields from the CodeMessage at construction, so a later change
     * to the CodeMessage does not reach this exception.
     */
    public ResponseThrowable(CodeMessage status, Throwable throwable) {
        super(throwable);
        Intrinsics.checkNotNullParameter(status, "status");
        this.code = status.code;
        this.errMsg = status.message;
    }

    public ResponseThrowable(int code, String msg, Throwable throwable, int mask, DefaultConstructorMarker marker) {
        // When bit 4 of mask is set, the given throwable is ignored and null is passed as the
        // cause.
        this(code, msg, (mask & 4) != 0 ? null : throwable);
    }

    public ResponseThrowable(int code, String msg, Throwable throwable) {
        super(throwable);
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.errMsg = msg;
    }

    public ResponseThrowable(IBaseResponse response, Throwable throwable, int mask, DefaultConstructorMarker marker) {
        this(response, (mask & 2) != 0 ? null : throwable);
    }

    public ResponseThrowable(IBaseResponse<?> base, Throwable throwable) {
        super(throwable);
        Intrinsics.checkNotNullParameter(base, "base");
        this.code = base.code();
        // A null error title becomes "", so errMsg is never null on this path.
        String title = base.error().getTitle();
        this.errMsg = title == null ? "" : title;
    }
}
