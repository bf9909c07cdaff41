/*
 * Binds parking history rows and rewrites the entry time from year-month-day into day/month/year
 * in the price text view.
 */
package app.adapter;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.parking.ParkingHistoryItem;

import app.databinding.ParkingHistoryBaseBinding;

import app.device.AppHelpersKt;
import androidx.databinding.ViewDataBinding;

public final class ParkingHistoryAdapter extends ad.ItemDelegate<ParkingHistoryItem> {

    @Override
    public int getLayoutId() {
        return R.layout.parking_history_list_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, ad.ItemHolder holder) {
        ParkingHistoryBaseBinding binding = (ParkingHistoryBaseBinding) viewBinding;
        ParkingHistoryItem historyItem = (ParkingHistoryItem) item;
        if(binding != null){
            binding.setItem(historyItem);
            // With no entry time, the price text is left as the binding set it. Otherwise the
            // yyyy-MM-dd value is parsed to milliseconds and reformatted as dd/MM/yyyy.
            if(historyItem.getEntryTime() != null) {
                long timeInMills = AppHelpersKt.parseToMillis(historyItem.getEntryTime(), "yyyy-MM-dd");
                binding.priceText.setText(AppHelpersKt.formatTimestamp(timeInMills, "dd/MM/yyyy"));
            }
        }
    }
}
