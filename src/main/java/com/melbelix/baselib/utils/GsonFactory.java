/*
 * Builds one shared Gson in a static initializer by assembling its type adapter factories by hand
 * and registering them on a GsonBuilder. The factory list ends up holding a Date adapter for
 * yyyy-MM-dd HH:mm:ss. Where SQL types are available, it also holds the same pattern for
 * java.sql.Timestamp and java.sql.Date. ArrayListParameterizedType supplies the Type of an
 * ArrayList of a given class for use with fromJson.
 */
package com.melbelix.baselib.utils;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.FormattingStyle;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

/**
 * 以固定配置（日期格式 yyyy-MM-dd HH:mm:ss）构建的 Gson 实例。
 */
public final class GsonFactory {
    public static final Gson gson;

    static {
        final Excluder excluder = Excluder.DEFAULT;
        final HashMap instanceCreators = new HashMap();
        final ArrayList builderFactories = new ArrayList();
        final ArrayList builderHierarchyFactories = new ArrayList();
        final FormattingStyle defaultPolicy = FormattingStyle.COMPACT;
        final ToNumberStrategy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
        final ToNumberStrategy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        final ArrayDeque reflectionFilters = new ArrayDeque();

        // 校验日期格式
        try {
            // A rejected pattern is rethrown with a message naming it. Thrown from the static
            // initializer, it would make the class fail to initialize.
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("The date pattern 'yyyy-MM-dd HH:mm:ss' is not valid", e);
        }

        int factoriesToBuildSize = builderFactories.size();
        // The capacity counts both user lists plus 3 for the Date factory and the two SQL
        // factories. Both lists are empty here, so the capacity is 3.
        int factoriesToBuildSize2 = factoriesToBuildSize + builderHierarchyFactories.size() + 3;

        final List factories = new ArrayList(factoriesToBuildSize2);

        factories.addAll(builderFactories);
        Collections.reverse(factories);
        List factoriesFromHierachy = new ArrayList(builderHierarchyFactories);
        Collections.reverse(factoriesFromHierachy);
        factories.addAll(factoriesFromHierachy);

        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        // Dates are written only to whole seconds, so milliseconds are dropped on output.
        TypeAdapterFactory dateAdapterFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory("yyyy-MM-dd HH:mm:ss");
        TypeAdapterFactory sqlTimeAdapterFactory = null;
        TypeAdapterFactory sqlDateAdapterFactory = null;
        if(sqlTypesSupported){
            sqlTimeAdapterFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory("yyyy-MM-dd HH:mm:ss");
            sqlDateAdapterFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory("yyyy-MM-dd HH:mm:ss");
        }

        factories.add(dateAdapterFactory);

        if(sqlTypesSupported){
            factories.add(sqlTimeAdapterFactory);
            factories.add(sqlDateAdapterFactory);
        }

        // serializeNulls writes null fields as JSON null instead of omitting them, and
        // disableHtmlEscaping leaves characters such as < and = unescaped. Numbers read into
        // Object fields become Double, so 5 comes back as 5.0, while Number fields get a lazily
        // parsed value.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(FieldNamingPolicy.IDENTITY)
                .serializeNulls()
                .disableHtmlEscaping()
                .setFormattingStyle(defaultPolicy)
                .setObjectToNumberStrategy(objectToNumberStrategy)
                .setNumberToNumberStrategy(numberToNumberStrategy);
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        gson = builder.create();
    }

    /**
     * 表示 ArrayList&lt;elementType&gt; 的泛型类型。
     */
    public static final class ArrayListParameterizedType implements ParameterizedType {
        public final Class<?> elementType;

        public ArrayListParameterizedType(Class<?> elementType) {
            this.elementType = elementType;
        }

        /**
         * Each call returns a new array, so callers cannot change the stored element type through
         * it.
         */
        @Override public Type[] getActualTypeArguments() {
            return new Type[] {elementType};
        }

        @Override public Type getOwnerType() {
            // This is null because ArrayList is a top-level class.
            return null;
        }

        @Override public Type getRawType() {
            return ArrayList.class;
        }
    }
}
