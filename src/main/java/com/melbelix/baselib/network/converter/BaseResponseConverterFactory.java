package com.melbelix.baselib.network.converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * The converter factory of the mall's clients: JSON both ways with the given Gson.
 */
public final class BaseResponseConverterFactory extends ResponseConverterFactory<BaseResponseBodyConverter<?>> {

    public BaseResponseConverterFactory(Gson gson) {
        super(gson);
    }

    @Override
    public BaseResponseBodyConverter<?> createResponseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new BaseResponseBodyConverter<>(this.gson, type);
    }
}
