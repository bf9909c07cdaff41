/*
 * Callback that loadLoggingConfig calls with priority, type and subType. It stores them into three
 * ObjectRef holders shared with buildErrorReport and replaces the priority with LOW for 400, 401
 * and 403 responses.
 */
package com.melbelix.baselib.utils;

import com.melbelix.baselib.network.BaseResponse;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class LoggingFieldsSetter implements Function3<Object, Object, Object, Unit>{

    public final ObjectRef priority;
    public final BaseResponse response;
    public final ObjectRef type;
    public final ObjectRef subType;

    public LoggingFieldsSetter(ObjectRef priority, BaseResponse response, ObjectRef type, ObjectRef subType){
        this.priority = priority;
        this.response = response;
        this.type = type;
        this.subType = subType;
    }

    @Override
    public Unit invoke(Object pr, Object ty, Object su){
        // Each argument must be a String: any other type throws on the cast, and null throws at
        // the parameter checks below.
        String priorityValue = (String)pr;
        String typeValue = (String)ty;
        String subTypeValue = (String)su;

        Intrinsics.checkNotNullParameter(priorityValue, "priority");
        Intrinsics.checkNotNullParameter(typeValue, "type");
        Intrinsics.checkNotNullParameter(subTypeValue, "subType");

        BaseResponse response = this.response;
        // 400/401/403 的错误一律降为 LOW
        final String newPriority = !(response.code() != 400 && response.code() != 401 && response.code() != 403) ? "LOW" : priorityValue;
        priority.element = newPriority;
        type.element = typeValue;
        subType.element = subTypeValue;

        return Unit.INSTANCE;
    }
}
