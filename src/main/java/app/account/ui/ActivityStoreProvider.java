/*
 * Resolves the wrapped Lazy to a ViewModelStoreOwner and returns that owner's ViewModelStore. The
 * Lazy is read again on every call.
 */
package app.account.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Object lazy;

    public ActivityStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
    }
}
