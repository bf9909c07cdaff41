/*
 * Debug logging helpers: logDebug prefixes the message with the caller's file, line and method,
 * while the debugInfo overloads log the message as given.
 */
package com.melbelix.baselib.utils;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtils {
    public static final int logLevel = 0;

    public static void logDebug(String TAG, String msg){
        Intrinsics.checkNotNullParameter(msg, "msg");
        // 取调用方的文件名、行号与方法名
        StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
        String stackInfo;
        // Element 0 is logDebug itself and element 1 is its caller, which gives a prefix like
        // [MainActivity.java | 42 | onCreate]. A trace of one element or fewer leaves no prefix.
        if(stackTrace.length > 1){
            StackTraceElement element = stackTrace[1];
            String fileName = element.getFileName();
            int lineNumber = element.getLineNumber();
            String methodName = element.getMethodName();

            stackInfo = "["+ fileName +" | " + lineNumber + " | " + methodName + "] ";
        }else{
            stackInfo = "";
        }

        String log = stackInfo + msg;

        Log.d(TAG,log);
    }

    public static void debugInfo(String msg){
        Log.d("LogUtils", msg);
    }

    public static void debugInfo(String TAG, String msg){
        Log.d(TAG, msg);
    }
}
