/*
 * One click handler whose behaviour is picked by actionType, with two untyped targets whose
 * meaning depends on that type. Type 0 toggles the expandable layout of a DineViewHolder and shows
 * or hides a second view to match it. Any other type opens the detail fragment for a ProdectItem
 * through the handler of a ShopConciergeItemDelegate. The casts in onClick throw
 * ClassCastException if the targets passed in do not match the type.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ShopConciergeItemDelegate;
import me.yokeyword.fragmentation.SupportFragment;
import app.shop.filter.ConciergeFavouriteHandler;
import app.shop.filter.StyleConciergeDetailFragment;
import com.melbelix.app.adapter.ParticipatMerchantFilterAnimationAdapter;
import com.melbelix.baselib.bean.product.ProdectItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object firstTarget;
    public final Object secondTarget;

    public MultiActionClickListener(int actionType, Object firstTarget, Object secondTarget) {
        this.actionType = actionType;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.firstTarget;
                View expandableView = (View) this.secondTarget;
                ParticipatMerchantFilterAnimationAdapter.DineViewHolder dineViewHolder = (ParticipatMerchantFilterAnimationAdapter.DineViewHolder) holder;
                dineViewHolder.expandableLayout.toggle();
                // The flag is read after toggle() has run. The extra view is made VISIBLE when the
                // layout reports not expanded and GONE when it reports expanded, so the view
                // always shows the opposite of the layout.
                boolean isExpanded = dineViewHolder.expandableLayout.expanded;
                if (!isExpanded) {
                    expandableView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    expandableView.setVisibility(View.GONE);
                    return;
                }
            default:
                ShopConciergeItemDelegate delegate = (ShopConciergeItemDelegate) this.firstTarget;
                ProdectItem conciergeBean = (ProdectItem) this.secondTarget;
                ConciergeFavouriteHandler conciergeFavouriteHandler = delegate.handler;
                // Throws NullPointerException if the delegate has no handler, before any
                // navigation starts.
                Objects.requireNonNull(conciergeFavouriteHandler);
                Intrinsics.checkNotNullParameter(conciergeBean, "conciergeBean");
                SupportFragment navigator = conciergeFavouriteHandler.fragment;
                int pageIndex = StyleConciergeDetailFragment.pageIndex;
                String id = conciergeBean.getId();
                // A null id becomes an empty string, so newInstance never receives null.
                StyleConciergeDetailFragment styleConciergeDetailFragment = StyleConciergeDetailFragment.Factory.newInstance(id == null ? "" : id);
                // The detail fragment is started for a result under request code 4001, so the
                // navigator fragment gets its answer under that same code.
                navigator.startForResult(styleConciergeDetailFragment, 4001);
                break;
        }
    }
}
