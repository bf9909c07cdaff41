package ad;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row and its data binding (null when the row's layout has no binding).
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ItemHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ItemHolder(View itemView) {
        super(itemView);
        this.binding = null;
    }
}
