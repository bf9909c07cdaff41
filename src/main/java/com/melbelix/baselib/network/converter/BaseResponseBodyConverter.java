/*
 * Reads an answer body with Gson straight into the type given at construction.
 */
package com.melbelix.baselib.network.converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Reads an answer's JSON into the declared type (usually a BaseResponse).
 */
public final class BaseResponseBodyConverter<T> extends CustomerGsonResponseBodyConverter<T> {

    public BaseResponseBodyConverter(Gson gson, Type type) {
        super(gson, type);
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return this.gson.fromJson(value.charStream(), this.type);
        } finally {
            value.close();
        }
    }
}
