package com.melbelix.baselib.network;

import hg.l_2;

import ig.k_2;

import tf.t_2;

/**
 * One-argument callback whose body depends on classId.
 */
public final class BaseRepositoryErrorHandler implements l_2 {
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
                // Any other id expects a String argument and returns t_2.a.
                k_2.f((String) it, "it");
                return t_2.a;
        }
    }
}
