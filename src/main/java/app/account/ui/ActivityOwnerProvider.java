/*
 * Returns whatever the wrapped ActivityProvider yields, cast to ViewModelStoreOwner. The cast
 * throws ClassCastException if that object is not an owner.
 */
package app.account.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0 {
    public final ActivityProvider provider;

    public ActivityOwnerProvider(ActivityProvider activityProvider) {
        super(0);
        this.provider = activityProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
