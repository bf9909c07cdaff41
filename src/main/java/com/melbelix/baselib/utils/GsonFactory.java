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

import l9.FieldNamingPolicy;
import l9.Gson;
import l9.ToNumberStrategy;
import l9.TypeAdapterFactory;

/**
 * 以固定配置（日期格式 yyyy-MM-dd HH:mm:ss）构建的 Gson 实例。
 */
public final class GsonFactory {
    public static final Gson gson;

    static {
        final Excluder excluder = Excluder.f;
        final HashMap instanceCreators = new HashMap();
        final ArrayList builderFactories = new ArrayList();
        final ArrayList builderHierarchyFactories = new ArrayList();
        final l9.d_2 defaultPolicy = Gson.l;
        final ToNumberStrategy objectToNumberStrategy = Gson.n;
        final ToNumberStrategy numberToNumberStrategy = Gson.o;
        final ArrayDeque reflectionFilters = new ArrayDeque();

        // 校验日期格式
        try {
            // Built only to check the pattern. An invalid pattern throws during class
            // initialization, so the class fails to load.
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("The date pattern 'yyyy-MM-dd HH:mm:ss' is not valid", e);
        }

        int factoriesToBuildSize = builderFactories.size();
        // Capacity is builder factories plus hierarchy factories plus 3 date adapters; with the
        // empty lists here that is 3.
        int factoriesToBuildSize2 = factoriesToBuildSize + builderHierarchyFactories.size() + 3;

        final List factories = new ArrayList(factoriesToBuildSize2);

        factories.addAll(builderFactories);
        // Reversed so that later-registered factories come first, since Gson checks factories in
        // list order.
        Collections.reverse(factories);
        List factoriesFromHierachy = new ArrayList(builderHierarchyFactories);
        Collections.reverse(factoriesFromHierachy);
        factories.addAll(factoriesFromHierachy);

        boolean sqlTypesSupported = SqlTypesSupport.a;
        TypeAdapterFactory dateAdapterFactory = DefaultDateTypeAdapter.DateType.b.a();
        TypeAdapterFactory sqlTimeAdapterFactory = null;
        TypeAdapterFactory sqlDateAdapterFactory = null;
        // SQL date adapters are added only when java.sql types are available on the platform.
        if(sqlTypesSupported){
            sqlTimeAdapterFactory = SqlTypesSupport.c.a();
            sqlDateAdapterFactory = SqlTypesSupport.b.a();
        }

        factories.add(dateAdapterFactory);

        if(sqlTypesSupported){
            factories.add(sqlTimeAdapterFactory);
            factories.add(sqlDateAdapterFactory);
        }

        // Lists are passed as copies, so the local lists no longer affect this instance.
        gson = new Gson(
                excluder,
                FieldNamingPolicy.IDENTITY,
                new HashMap(instanceCreators),
                true,
                false,
                defaultPolicy,
                new ArrayList(builderFactories),
                new ArrayList(builderHierarchyFactories),
                factories,
                objectToNumberStrategy,
                numberToNumberStrategy,
                new ArrayList(reflectionFilters)
        );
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
