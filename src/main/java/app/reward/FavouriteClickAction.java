/*
 * Runs as a no-argument callback holding the fragment and the item, and works on state the
 * fragment owns: its styleConciergeList, its rAdapter and its binding. The list change comes
 * first, then the adapter redraw, and the visibility switch reads the list's size only after the
 * removal.
 */
package app.reward;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.TabListBinding;

import kotlin.Unit;

import app.favourite.FavouriteListFragment;

/**
 * Removes a style favourite from styleConciergeList, refreshes the adapter, and switches between the
 * list and the empty-state title. FavouriteToggler passes kind 1 for a style.
 */
public final class FavouriteClickAction implements Function0<Unit> {
    public final FavouriteListFragment fragment;
    public final FavouriteItemBean item;

    public final int kind;

    public FavouriteClickAction(FavouriteListFragment favouriteListFragment, FavouriteItemBean favouriteItemBean, int kind) {
        this.fragment = favouriteListFragment;
        this.item = favouriteItemBean;
        this.kind = kind;
    }

    /**
     * Returns Unit.INSTANCE so the class satisfies Function0<Unit>.
     */
    @Override // hg.Function0
    public final Unit invoke() {
        ArrayList items;
        ArrayList remaining;
        TabListBinding hideListBinding;
        TabListBinding showTitleBinding;
        TabListBinding showListBinding;
        TabListBinding hideTitleBinding;
        items = this.fragment.styleConciergeList;
        // Removes the first equal entry. This runs before the adapter check, so a null adapter
        // still leaves styleConciergeList changed.
        items.remove(this.item);
        RecyclerView.Adapter adapter = this.fragment.rAdapter;
        if (adapter == null) {
            // A null rAdapter throws UninitializedPropertyAccessException naming "rAdapter"; the
            // throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("rAdapter");
            throw null;
        }
        // Redraws every row, since the removed item's position is not tracked.
        adapter.notifyDataSetChanged();
        remaining = this.fragment.styleConciergeList;
        // For example, with two favourites, removing one leaves size 1, so the list shows and the
        // title hides; removing the last leaves size 0, so the title shows.
        if (remaining.size() > 0) {
            showListBinding = this.fragment.binding;
            // checkNotNull throws if binding is null, so both branches need a bound view.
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
