/*
 * Removes one favourite from the fragment's shopList and then refreshes the screen. The adapter is
 * redrawn in full. The recycler view stays visible while shop entries remain; once the list is
 * empty, the title text replaces it.
 */
package app.favourite;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.TabListBinding;

import kotlin.Unit;

public final class RemoveFavouriteItem implements Function0<Unit> {
    public final FavouriteListFragment fragment;
    public final FavouriteItemBean item;

    public RemoveFavouriteItem(FavouriteListFragment favouriteListFragment, FavouriteItemBean favouriteItemBean) {
        this.fragment = favouriteListFragment;
        this.item = favouriteItemBean;
    }

    @Override // hg.Function0
    public final Unit invoke() {
        ArrayList items;
        ArrayList remaining;
        TabListBinding hideListBinding;
        TabListBinding showTitleBinding;
        TabListBinding showListBinding;
        TabListBinding hideTitleBinding;
        items = this.fragment.shopList;
        // Only the first element equal to the item is removed; a missing item leaves shopList
        // unchanged, but the screen is still refreshed.
        items.remove(this.item);
        RecyclerView.Adapter adapter = this.fragment.rAdapter;
        if (adapter == null) {
            // A fragment whose adapter was never assigned fails here with an
            // uninitialized-property error, after the removal has already happened.
            Intrinsics.throwUninitializedPropertyAccessException("rAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        remaining = this.fragment.shopList;
        // For example, two entries minus one leaves size 1, so the list stays visible and the
        // title stays hidden.
        if (remaining.size() > 0) {
            showListBinding = this.fragment.binding;
            // Each binding access throws if the fragment's view binding has already been cleared.
            Intrinsics.checkNotNull(showListBinding);
            showListBinding.recyclerView.setVisibility(View.VISIBLE);
            hideTitleBinding = this.fragment.binding;
            Intrinsics.checkNotNull(hideTitleBinding);
            hideTitleBinding.titleText.setVisibility(View.GONE);
        } else {
            hideListBinding = this.fragment.binding;
            Intrinsics.checkNotNull(hideListBinding);
            hideListBinding.recyclerView.setVisibility(View.GONE);
            showTitleBinding = this.fragment.binding;
            Intrinsics.checkNotNull(showTitleBinding);
            showTitleBinding.titleText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
