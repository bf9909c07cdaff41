/*
 * Builds a fixed set of shared CodeMessage constants when the class is initialized. Each one pairs
 * a numeric code with a message string looked up once through ObjectUtils.getString. Codes 200,
 * 400, 403, 404, 408, 500, 502, 503 and 504 follow HTTP statuses. Alongside them sit 2 for loading
 * complete and 1000 to 1004 plus 1006 for the other named cases. Several codes share one message
 * resource, so callers that need to tell cases apart must compare code, not message.
 */
package com.melbelix.baselib.utils;

import com.melbelix.app.R;

import extensions.ObjectUtils;

/**
 * Only static constants are exposed; the single instance made in the static block is used only as
 * the second argument of every ObjectUtils.getString call.
 */
public final class ApiErrors {

    /**
     * Each constant is a final reference set exactly once below, so every reader in the process
     * gets the same CodeMessage object.
     */
    public static final CodeMessage BAD_GATEWAY;
    public static final CodeMessage BAD_REQUEST;
    public static final CodeMessage FORBIDDEN;
    public static final CodeMessage LOADING_COMPLETE;
    public static final CodeMessage NOT_FOUND;
    public static final CodeMessage PARSING_ERROR;
    public static final CodeMessage REQUEST_TIMEOUT;
    public static final CodeMessage SERVICE_UNAVAILABLE;
    public static final CodeMessage SERVER_ERROR;
    public static final CodeMessage SUCCESS;
    public static final CodeMessage UNKNOWN_ERROR;
    public static final CodeMessage NETWORK_ERROR;
    public static final CodeMessage GATEWAY_TIMEOUT;
    public static final CodeMessage NO_NETWORK;
    public static final CodeMessage CERTIFICATE_ERROR;
    public static final CodeMessage TIMEOUT_1006;

    static {
        // Creating an instance inside the static block works because the implicit constructor
        // touches none of the static fields still being assigned.
        ApiErrors companion = new ApiErrors();

        ObjectUtils.getString(R.string.loading, companion);
        String loading_complete = ObjectUtils.getString(R.string.loading_complete, companion);
        CodeMessage codeMessage = new CodeMessage();
        // Code 2 lies below the HTTP status range, so it cannot collide with any of the HTTP-style
        // codes below.
        codeMessage.code = 2;
        codeMessage.message = loading_complete;
        LOADING_COMPLETE = codeMessage;

        String error_network_bad_request = ObjectUtils.getString(R.string.error_network_bad_request, companion);
        CodeMessage codeMessage2 = new CodeMessage();
        codeMessage2.code = 400;
        codeMessage2.message = error_network_bad_request;
        BAD_REQUEST = codeMessage2;

        String loading_successfuly = ObjectUtils.getString(R.string.loading_successfuly, companion);
        CodeMessage codeMessage3 = new CodeMessage();
        codeMessage3.code = 200;
        codeMessage3.message = loading_successfuly;
        SUCCESS = codeMessage3;

        String error_network_network_forbiddens = ObjectUtils.getString(R.string.error_network_network_forbiddens, companion);
        CodeMessage codeMessage4 = new CodeMessage();
        codeMessage4.code = 403;
        codeMessage4.message = error_network_network_forbiddens;
        FORBIDDEN = codeMessage4;

        String error_network_not_founds = ObjectUtils.getString(R.string.error_network_not_founds, companion);
        CodeMessage codeMessage5 = new CodeMessage();
        codeMessage5.code = 404;
        codeMessage5.message = error_network_not_founds;
        NOT_FOUND = codeMessage5;

        String error_network_request_timeouts = ObjectUtils.getString(R.string.error_network_request_timeouts, companion);
        CodeMessage codeMessage6 = new CodeMessage();
        codeMessage6.code = 408;
        codeMessage6.message = error_network_request_timeouts;
        REQUEST_TIMEOUT = codeMessage6;

        String error_network_system_error = ObjectUtils.getString(R.string.error_network_system_error, companion);
        CodeMessage codeMessage7 = new CodeMessage();
        codeMessage7.code = 500;
        codeMessage7.message = error_network_system_error;
        SERVER_ERROR = codeMessage7;

        String error_network_bad_request2 = ObjectUtils.getString(R.string.error_network_bad_request, companion);
        CodeMessage codeMessage8 = new CodeMessage();
        // 502 uses the same bad-request resource as BAD_REQUEST, so the two differ only by code.
        codeMessage8.code = 502;
        codeMessage8.message = error_network_bad_request2;
        BAD_GATEWAY = codeMessage8;

        String error_network_system_error2 = ObjectUtils.getString(R.string.error_network_system_error, companion);
        CodeMessage codeMessage9 = new CodeMessage();
        // 503 uses the same system-error resource as SERVER_ERROR (500).
        codeMessage9.code = 503;
        codeMessage9.message = error_network_system_error2;
        SERVICE_UNAVAILABLE = codeMessage9;

        String error_network_request_timeouts2 = ObjectUtils.getString(R.string.error_network_request_timeouts, companion);
        CodeMessage codeMessage10 = new CodeMessage();
        // 504 uses the timeout resource already used by REQUEST_TIMEOUT (408).
        codeMessage10.code = 504;
        codeMessage10.message = error_network_request_timeouts2;
        GATEWAY_TIMEOUT = codeMessage10;

        String unknown_error = ObjectUtils.getString(R.string.unknown_error, companion);
        CodeMessage codeMessage11 = new CodeMessage();
        // Codes from 1000 upward lie outside the HTTP status range, so they never overlap with the
        // codes 200 to 504 above.
        codeMessage11.code = 1000;
        codeMessage11.message = unknown_error;
        UNKNOWN_ERROR = codeMessage11;

        String parsing_error = ObjectUtils.getString(R.string.parsing_error, companion);
        CodeMessage codeMessage12 = new CodeMessage();
        codeMessage12.code = 1001;
        codeMessage12.message = parsing_error;
        PARSING_ERROR = codeMessage12;

        String network_error = ObjectUtils.getString(R.string.network_error, companion);
        CodeMessage codeMessage13 = new CodeMessage();
        codeMessage13.code = 1002;
        codeMessage13.message = network_error;
        NETWORK_ERROR = codeMessage13;

        String no_network_messages = ObjectUtils.getString(R.string.no_network_messages, companion);
        CodeMessage codeMessage14 = new CodeMessage();
        codeMessage14.code = 1003;
        codeMessage14.message = no_network_messages;
        NO_NETWORK = codeMessage14;

        String certificate_error = ObjectUtils.getString(R.string.certificate_error, companion);
        CodeMessage codeMessage15 = new CodeMessage();
        codeMessage15.code = 1004;
        codeMessage15.message = certificate_error;
        CERTIFICATE_ERROR = codeMessage15;

        ObjectUtils.getString(R.string.empty_error, companion);

        String error_network_request_timeouts3 = ObjectUtils.getString(R.string.error_network_request_timeouts, companion);
        CodeMessage codeMessage16 = new CodeMessage();
        // 1006 shares the timeout resource with 408 and 504, so only the code tells these three
        // constants apart.
        codeMessage16.code = 1006;
        codeMessage16.message = error_network_request_timeouts3;
        TIMEOUT_1006 = codeMessage16;
    }
}
