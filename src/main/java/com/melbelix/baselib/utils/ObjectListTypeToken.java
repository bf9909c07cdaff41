/*
 * Subclassing TypeToken captures List<Object>, so Gson can read the element type at runtime.
 */
package com.melbelix.baselib.utils;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 用于保留泛型类型
 */
class ObjectListTypeToken extends TypeToken<List<Object>>{

    public ObjectListTypeToken() {}
}
