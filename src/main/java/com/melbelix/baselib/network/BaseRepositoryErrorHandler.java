package com.melbelix.baselib.network;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * One-argument callback whose body depends on classId.
 */
public final class BaseRepositoryErrorHandler implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public BaseRepositoryErrorHandler(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.classId) {
            case 0:
                // Id 0 hands the argument to the repository's default error path.
                return BaseRepository.onDefaultError(it);
            default:
                // Any other id expects a String argument and returns Unit.INSTANCE.
                Intrinsics.checkNotNullParameter((String) it, "it");
                return Unit.INSTANCE;
        }
    }
}
