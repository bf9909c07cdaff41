package com.melbelix.baselib.network;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls createAliGatewayApi again; no result is kept here.
 */
public final class FatApiAliGateWayInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return FatApiService.createAliGatewayApi();
    }
}
