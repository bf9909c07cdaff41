package com.melbelix.baselib.network;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Callback with no argument; what invoke returns depends on classId.
 */
public final class BaseRepositoryActionInvoker implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public BaseRepositoryActionInvoker(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Only id 0 reaches the repository; every other id returns Unit.INSTANCE.
                return BaseRepository.defaultAction();
            default:
                return Unit.INSTANCE;
        }
    }
}
