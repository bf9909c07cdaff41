/*
 * Mutable pair of a numeric code and its message, both public and unchecked.
 */
package com.melbelix.baselib.utils;

/**
 * 错误码与消息
 */
public final class CodeMessage {
    public int code;
    public String message;
}
