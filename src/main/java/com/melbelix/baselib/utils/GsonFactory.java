package com.melbelix.baselib.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 以固定配置（日期格式 yyyy-MM-dd HH:mm:ss）构建的 Gson 实例。
 */
public final class GsonFactory {
    public static final Gson gson;

    static {
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
    }

    /**
     * 表示 ArrayList&lt;elementType&gt; 的泛型类型。
     */
    public static final class ArrayListParameterizedType implements ParameterizedType {
        /**
         * Lets Gson read into ArrayList<elementType> without a TypeToken subclass. The owner type
         * is null because ArrayList is top-level.
         */
        public final Class<?> elementType;

        public ArrayListParameterizedType(Class<?> elementType) {
            this.elementType = elementType;
        }

        @Override public Type[] getActualTypeArguments() {
            return new Type[] {elementType};
        }

        @Override public Type getOwnerType() {
            return null;
        }

        @Override public Type getRawType() {
            return ArrayList.class;
        }
    }
}
