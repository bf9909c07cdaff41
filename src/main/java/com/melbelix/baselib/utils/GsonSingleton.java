/*
 * Lazily creates one default Gson; the synchronized getInstance stops concurrent first calls from
 * creating two.
 */
package com.melbelix.baselib.utils;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson 对象，首次使用时创建。
 */
public final class GsonSingleton {
    public static Gson instance;

    public static synchronized Gson getInstance(){
        if(instance == null){
            instance = new Gson();
        }

        return instance;
    }
}
