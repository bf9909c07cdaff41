package com.melbelix.baselib.network;

import hg.a_2;

import tf.t_2;

/**
 * Callback with no argument; what invoke returns depends on classId.
 */
public final class BaseRepositoryActionInvoker implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public BaseRepositoryActionInvoker(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Only id 0 reaches the repository; every other id returns t_2.a.
                return BaseRepository.defaultAction();
            default:
                return t_2.a;
        }
    }
}
