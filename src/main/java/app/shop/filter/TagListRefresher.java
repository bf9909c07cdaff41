/*
 * Callback that takes a list, checks only that it is non-null, and makes the shop detail
 * fragment's rAdapter rebind all rows; the items themselves are never passed to the adapter.
 */
package app.shop.filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TagListRefresher implements Function1<Object, Unit> {
    public final ShopDetailFragment fragment;

    public TagListRefresher(ShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        Intrinsics.checkNotNullParameter((List) object, "it");
        RecyclerView.Adapter adapter = this.fragment.rAdapter;
        if (adapter == null) {
            // An unassigned rAdapter makes this throw the uninitialized-property exception, so no
            // refresh happens.
            Intrinsics.throwUninitializedPropertyAccessException("rAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
