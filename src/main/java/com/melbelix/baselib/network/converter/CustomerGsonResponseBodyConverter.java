/*
 * Abstract base for response converters that holds the Gson instance and target Type a subclass
 * needs to turn a ResponseBody into T.
 */
package com.melbelix.baselib.network.converter;

import okhttp3.ResponseBody;

import java.lang.reflect.Type;

import com.google.gson.Gson;

import retrofit2.Converter;

public abstract class CustomerGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    protected final Gson gson;
    protected final Type type;

    public CustomerGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }
}
