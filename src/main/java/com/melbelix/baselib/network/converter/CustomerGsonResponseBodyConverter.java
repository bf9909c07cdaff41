package com.melbelix.baselib.network.converter;

import ih.l0_2;

import java.lang.reflect.Type;

import l9.i_2;

import retrofit2.Converter;

/**
 * Base for response converters; subclasses supply convert using the given gson and target type.
 */
public abstract class CustomerGsonResponseBodyConverter<T> implements Converter<l0_2, T> {
    protected final i_2 gson;
    protected final Type type;

    public CustomerGsonResponseBodyConverter(i_2 gson, Type type) {
        this.gson = gson;
        this.type = type;
    }
}
