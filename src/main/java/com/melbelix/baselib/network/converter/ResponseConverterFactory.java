package com.melbelix.baselib.network.converter;

import ih.j0_2;
import ih.l0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import l9.i_2;
import l9.z_2;

import q9.a_2;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Request bodies are always written with Gson; subclasses decide how responses are parsed.
 */
public abstract class ResponseConverterFactory<T extends CustomerGsonResponseBodyConverter<?>> extends Converter.Factory {
    protected final i_2 gson;

    public abstract T createResponseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit);

    public ResponseConverterFactory(i_2 gson) {
        // Fails at construction with "gson == null" rather than on the first request.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override // retrofit2.Converter.Factory
    public Converter<?, j0_2> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up for the declared parameter type, not the runtime class of the
        // value.
        z_2<?> adapter = this.gson.c(a_2.get(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }

    @Override // retrofit2.Converter.Factory
    public Converter<l0_2, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every response type is handed to the subclass; this factory never returns null here.
        return createResponseBodyConverter(type, annotations, retrofit);
    }
}
