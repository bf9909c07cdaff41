package com.melbelix.baselib.network;

import hg.a_2;

/**
 * Each invoke calls createAliGateWayApi again; no result is kept here.
 */
public final class FatApiAliGateWayInvoker implements a_2 {
    @Override
    public final Object invoke() {
        return FatApiService.createAliGateWayApi();
    }
}
