package ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * A MultiType row type for items of type T whose row is the layout getLayoutId() names; bind()
 * fills the row's binding with the item.
 */
public abstract class ItemDelegate<T> extends ItemViewDelegate<T, ItemHolder> {

    public abstract int getLayoutId();

    public abstract void bind(ViewDataBinding binding, Object item, ItemHolder holder);

    @Override
    public ItemHolder onCreateViewHolder(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        if (binding == null) {
            View view = inflater.inflate(getLayoutId(), parent, false);
            return new ItemHolder(view);
        }
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, T item) {
        bind(holder.binding, item, holder);
        if (holder.binding != null) {
            holder.binding.executePendingBindings();
        }
    }
}
