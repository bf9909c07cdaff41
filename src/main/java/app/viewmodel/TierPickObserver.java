/*
 * Processes a tier pick-list response. It publishes the TierPickList to tierPickListResult and
 * saves it under "tier_picklist". It then builds a map from tier to rounded spending, saves that
 * as a TierPickListBean under "tier_spending", and passes the list to TierPickListHandler. Success
 * and failure both dismiss the UI helper and unregister this observer from tierPickListLiveData, a
 * different LiveData from the one it writes.
 */
package app.viewmodel;

import com.melbelix.app.bean.TierPickListBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.TierPickList;
import com.melbelix.baselib.bean.TierPickListItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callback.TierPickListHandler;
import kotlin.math.MathKt;

public final class TierPickObserver implements SimpleObserver {
    public final PickListViewModel viewModel;
    public final TierPickListHandler callback;

    public TierPickObserver(PickListViewModel viewModel, TierPickListHandler callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onSuccess(Object p0) {
        TierPickList data = (TierPickList) p0;
        PickListViewModel viewModel = this.viewModel;
        if (data != null) {
            viewModel.tierPickListResult.setValue(data);
            Object value = data;
            String prefName = "tier_picklist";
            SharedPrefsHelper.saveValue(value, prefName);
            // Tier name -> spending threshold as text
            Map<String, String> records = new LinkedHashMap<>();
            Iterator<TierPickListItem> iterator = data.getTiersInfo().iterator();

            while(iterator.hasNext()) {
                TierPickListItem item = iterator.next();
                double spending = item.getSpending();
                // The spending is narrowed to float, then rounded to the nearest int with ties
                // going up; for example 1499.5 becomes "1500". A NaN spending makes roundToInt
                // throw IllegalArgumentException.
                records.put(item.getTiers(), String.valueOf(MathKt.roundToInt((float)spending)));
            }

            value = new TierPickListBean(records);
            prefName = "tier_spending";
            SharedPrefsHelper.saveValue(value, prefName);
            this.callback.invoke(data);
        }

        // With null data every write and the callback are skipped; only the dismissal and
        // unregistering run.
        viewModel.getUiHelper().dismiss();
        viewModel.tierPickListLiveData.removeObserver(this);
    }

    @Override
    public void onFail(int code, String msg) {
        PickListViewModel viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        viewModel.tierPickListLiveData.removeObserver(this);
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
