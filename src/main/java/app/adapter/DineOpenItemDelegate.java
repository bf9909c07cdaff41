/*
 * Binds an OpenBean row inside the dine detail screen's list, using layout dine_detail_open_item
 * and handing the bean to the generated binding when that binding is non-null.
 */
package app.adapter;

import com.melbelix.app.R;
import com.melbelix.app.bean.OpenBean;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.databinding.OpenBinding;
import androidx.databinding.ViewDataBinding;

public final class DineOpenItemDelegate extends ItemDelegate<OpenBean> {
    @Override
    public void bind(ViewDataBinding binding, Object item, ItemHolder holder) {
        OpenBinding realBinding = (OpenBinding) binding;
        OpenBean realData = (OpenBean) item;

        if (realBinding != null) {
            realBinding.setOpenBean(realData);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dine_detail_open_item;
    }
}
