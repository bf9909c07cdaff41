package com.melbelix.baselib.network;

import hg.a_2;

import tf.t_2;

/**
 * Callback whose result depends on classId.
 */
public final class FatApiConciergeInvoker implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public FatApiConciergeInvoker(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Id 0 builds the concierge API; every other id returns t_2.a.
                return FatApiService.createConciergeApi();
            default:
                return t_2.a;
        }
    }
}
