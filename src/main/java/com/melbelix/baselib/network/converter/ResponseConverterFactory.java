/*
 * Retrofit converter factory that writes every request body through GsonRequestBodyConverter and
 * leaves response bodies to the subclass's createResponseBodyConverter. One Gson instance, given
 * at construction, serves both directions.
 */
package com.melbelix.baselib.network.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class ResponseConverterFactory<T extends CustomerGsonResponseBodyConverter<?>> extends Converter.Factory {
    protected final Gson gson;

    public abstract T createResponseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit);

    public ResponseConverterFactory(Gson gson) {
        // A null Gson fails here, with the message "gson == null", instead of on the first
        // request.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override // retrofit2.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is chosen from the declared parameter type that Retrofit passes in, not from
        // the runtime class of the value.
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }

    @Override // retrofit2.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns whatever the subclass returns; it is not checked against the requested type
        // here.
        return createResponseBodyConverter(type, annotations, retrofit);
    }
}
