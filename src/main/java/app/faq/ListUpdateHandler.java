/*
 * Callback run with each new FAQ list. It stores the list on the owning fragment. On the first
 * call it creates the adapter and attaches it to the recycler view; on later calls it hands the
 * list to the existing adapter and redraws every row. It then shows textTitle when the list is
 * empty and hides it otherwise.
 */
package app.faq;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TopBarRecyclerBinding2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

import kotlin.Unit;
import app.faq.FaqListFragment.ItemClickHandler;

public final class ListUpdateHandler implements Function1<Object, Unit> {
    public final FaqListFragment owner;

    public ListUpdateHandler(FaqListFragment faqListFragment) {
        this.owner = faqListFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Input that is not a List fails the cast, and null fails the parameter check.
        List<Object> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        List items = TypeIntrinsics.asMutableList(list);
        this.owner.faqItems = items;
        FaqListFragment faqListFragment = this.owner;
        if (faqListFragment.adapter == null) {
            faqListFragment.adapter = new FaqListFragment.FaqListFragmentAdapter(items, new ItemClickHandler(faqListFragment));
            // The fragment's binding must be non-null here, so this only works while the
            // fragment's view exists.
            TopBarRecyclerBinding2 binding = this.owner.binding;
            Intrinsics.checkNotNull(binding);
            binding.recyclerView.setAdapter(this.owner.adapter);
        } else {
            faqListFragment.adapter.setNewData(items);
            RecyclerView.Adapter adapter = this.owner.adapter;
            if (adapter != null) {
                // A full data-set change rebinds all rows, with no per-item animations.
                adapter.notifyDataSetChanged();
            }
        }
        if (this.owner.faqItems.isEmpty()) {
            TopBarRecyclerBinding2 binding = this.owner.binding;
            Intrinsics.checkNotNull(binding);
            binding.textTitle.setVisibility(View.VISIBLE);
        } else {
            TopBarRecyclerBinding2 binding = this.owner.binding;
            Intrinsics.checkNotNull(binding);
            binding.textTitle.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
