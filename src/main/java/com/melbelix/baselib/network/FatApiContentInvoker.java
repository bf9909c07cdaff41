/*
 * Calls FatApiService.createContentApi on every invoke and keeps no result here.
 */
package com.melbelix.baselib.network;

import kotlin.jvm.functions.Function0;

public final class FatApiContentInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return FatApiService.createContentApi();
    }
}
