package com.melbelix.baselib.network;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Callback whose result depends on classId.
 */
public final class FatApiPickListInvoker implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public FatApiPickListInvoker(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Id 0 builds the pick-list API; every other id returns Unit.INSTANCE.
                return FatApiService.createPicklistApi();
            default:
                return Unit.INSTANCE;
        }
    }
}
