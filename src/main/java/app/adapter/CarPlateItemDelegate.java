/*
 * Binds a CarPlatesBean to a car-plate list row for the ItemDelegate adapter, supplying
 * item_car_plate as the layout and handing the bean to the generated binding.
 */
package app.adapter;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.CarPlatesBean;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.databinding.CarPlateItemBinding;
import androidx.databinding.ViewDataBinding;

public final class CarPlateItemDelegate extends ItemDelegate<CarPlatesBean> {
    @Override
    public void bind(ViewDataBinding binding, Object item, ItemHolder holder) {
        CarPlateItemBinding realBinding = (CarPlateItemBinding) binding;
        CarPlatesBean realData = (CarPlatesBean) item;

        // A null binding leaves the row unbound instead of throwing.
        if (realBinding != null) {
            realBinding.setCarPlate(realData);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_car_plate;
    }
}
