/*
 * Maps any Throwable from a network call to a ResponseThrowable with an error code and message, so
 * callers deal with one exception type. An HTTP error is classified by its status code, and any
 * other exception by its class. An exception with no match keeps its own message, or falls back to
 * a generic unknown error. It is used through the shared INSTANCE; the constructor is private.
 */
package com.melbelix.baselib.network.exception;

import android.net.ParseException;

import com.melbelix.baselib.utils.ApiErrors;

import kotlin.jvm.internal.Intrinsics;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import com.google.gson.stream.MalformedJsonException;

import retrofit2.HttpException;

public final class ExceptionHandle {
    private static final int BAD_GATEWAY = 502;
    private static final int FORBIDDEN = 403;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int INTERNAL_SERVER_ERROR = 500;
    public static final ExceptionHandle INSTANCE = new ExceptionHandle();
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int SERVICE_UNAVAILABLE = 503;

    private ExceptionHandle() {
    }

    /**
     * A null argument fails the parameter check; every other input yields a ResponseThrowable, and
     * each new one keeps the original exception as its cause.
     */
    public final ResponseThrowable handleException(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "throwable");
        // An exception that is already a ResponseThrowable is returned as it is, so mapping it
        // twice does not wrap it again.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            int code = error.code();
            if (code == FORBIDDEN) {
                return new ResponseThrowable(ApiErrors.FORBIDDEN, e);
            }
            if (code == NOT_FOUND) {
                return new ResponseThrowable(ApiErrors.NOT_FOUND, e);
            }
            // Status 408 maps to REQUEST_TIMEOUT; 403, 404, 500, 502, 503 and 504 each have their
            // own error.
            if (code != REQUEST_TIMEOUT) {
                if (code == INTERNAL_SERVER_ERROR) {
                    return new ResponseThrowable(ApiErrors.SERVER_ERROR, e);
                }
                switch (code) {
                    case BAD_GATEWAY /*502*/:
                        return new ResponseThrowable(ApiErrors.BAD_GATEWAY, e);
                    case SERVICE_UNAVAILABLE /*503*/:
                        return new ResponseThrowable(ApiErrors.SERVICE_UNAVAILABLE, e);
                    case GATEWAY_TIMEOUT /*504*/:
                        return new ResponseThrowable(ApiErrors.GATEWAY_TIMEOUT, e);
                    default:
                        // Any other status, such as 401 or 429, falls back to BAD_REQUEST.
                        return new ResponseThrowable(ApiErrors.BAD_REQUEST, e);
                }
            } else {
                return new ResponseThrowable(ApiErrors.REQUEST_TIMEOUT, e);
            }
        } else {
            boolean isUnknownHost = e instanceof UnknownHostException;
            if (isUnknownHost) {
                return new ResponseThrowable(ApiErrors.NO_NETWORK, e);
            }
            // The class checks run in order and the first match wins, so an exception that matched
            // UnknownHostException never reaches the parsing or connection checks.
            if ((e instanceof JsonParseException) || (e instanceof JSONException) || (e instanceof ParseException) || (e instanceof MalformedJsonException)) {
                return new ResponseThrowable(ApiErrors.PARSING_ERROR, e);
            }
            if ((e instanceof ConnectException) || isUnknownHost) {
                return new ResponseThrowable(ApiErrors.NETWORK_ERROR, e);
            }
            if (e instanceof SSLException) {
                return new ResponseThrowable(ApiErrors.CERTIFICATE_ERROR, e);
            }
            if (e instanceof SocketTimeoutException) {
                // A SocketTimeoutException from outside HTTP maps to TIMEOUT_1006, separate from
                // the HTTP 408 mapping above.
                return new ResponseThrowable(ApiErrors.TIMEOUT_1006, e);
            }
            CharSequence message = e.getMessage();
            boolean isEmpty = true;
            // A null message and an empty message are treated alike, and both fall through to
            // UNKNOWN_ERROR.
            if (!(message == null || message.length() == 0)) {
                isEmpty = false;
            }
            if (!isEmpty) {
                String message3 = e.getMessage();
                Intrinsics.checkNotNull(message3);
                // An unmatched exception with a message keeps that text under code 1000; for
                // example, IllegalStateException("boom") yields code 1000 and message "boom".
                return new ResponseThrowable(1000, message3, e);
            }
            return new ResponseThrowable(ApiErrors.UNKNOWN_ERROR, e);
        }
    }
}
