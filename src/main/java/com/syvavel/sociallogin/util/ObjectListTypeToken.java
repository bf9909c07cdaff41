/*
 * Carries the generic type List<Object> for Gson, which type erasure would otherwise lose.
 */
package com.syvavel.sociallogin.util;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ObjectListTypeToken
    extends TypeToken<List<Object>>
{
    public ObjectListTypeToken() {
    }
}
