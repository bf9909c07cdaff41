/*
 * Runs one of two actions, chosen by kind. Kind 0 sends a back press to the activity hosting a
 * request appeal fragment. Any other kind builds a CameraDeviceSetupCompatFactory from fields of
 * the target and collects, for the target's camera id, a result from each provider the factory
 * holds. The collected results are returned wrapped in a single object. Any throwable from either
 * branch is rethrown unchanged, including checked ones, without being declared.
 */
package app.alralor.detail;

import androidx.camera.featurecombinationquery.CameraDeviceSetupCompatFactory;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.BaseFragment;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    {
                        BaseFragment fragment = (RequestAppealFragment) obj;
                        RequestAppealFragment.Companion companion = RequestAppealFragment.Companion;
                        fragment.requireActivity().onBackPressed();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        q.o_2 query = (q.o_2) obj;
                        CameraDeviceSetupCompatFactory factory = new CameraDeviceSetupCompatFactory(query.b);
                        String cameraId = query.c;
                        ArrayList list = new ArrayList<>();
                        u0.f_2 primary = factory.a;
                        // Each provider is optional, and a null one is skipped.
                        if (primary != null) {
                            list.add(primary.a(cameraId));
                        }
                        u0.d_2 secondary = factory.b;
                        if (secondary != null) {
                            try {
                                list.add(secondary.a(cameraId));
                            } catch (UnsupportedOperationException ignored) {
                                // this provider does not support the query, so it is skipped
                            }
                        }
                        // Depending on which providers exist and support the query, the list holds
                        // zero, one or two entries.
                        return new u0.a_2(list);
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw only gives the catch block a way to
            // end without a value.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
