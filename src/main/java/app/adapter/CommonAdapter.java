/*
 * Adapts a list to a RecyclerView in which every row uses the same item_select_list layout, and
 * all per-row content comes from the binder. The adapter keeps the list it was given, so the row
 * count and items follow that list. A change to the list shows only after the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lists items in item_select_list rows. The binder fills each row's view from its item.
 */
public final class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter.ItemHolder> {
    public final List<? extends T> items;
    public final Function2<? super View, ? super T, Unit> binder;

    public CommonAdapter(List<? extends T> items, Function2<? super View, ? super T, Unit> binder) {
        this.items = items;
        this.binder = binder;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only for layout parameters.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Also runs for recycled rows, so the binder must set every view it touches.
        this.binder.invoke(holder.itemView, this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
