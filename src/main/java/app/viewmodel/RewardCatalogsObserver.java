/*
 * Turns a reward-catalog response into the CarParkingViewModel's list. It sorts the results in
 * place by points, drops entries whose id is null or empty, publishes the remaining items to the
 * list LiveData and passes the same list to CallbackDispatcher. Success and failure both dismiss
 * the UI helper and unregister this observer from rewardCatalogsData.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import app.shop.filter.CallbackDispatcher;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.ArrayList;
import java.util.Collections;

public final class RewardCatalogsObserver implements SimpleObserver {
    public final CarParkingViewModel viewModel;
    public final CallbackDispatcher callback;

    public RewardCatalogsObserver(CarParkingViewModel viewModel, CallbackDispatcher callback) {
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
        RewardCatalogsBean data = (RewardCatalogsBean) p0;
        CarParkingViewModel viewModel = this.viewModel;
        if (data != null) {
            RewardsPointsComparator sortPts = new RewardsPointsComparator();
            if (extensions.ObjectUtils.isNotNull(data.getResult())) {
                // Sorting mutates the bean's own result list, ascending by points, and runs before
                // filtering so the kept items stay in point order.
                Collections.sort(data.getResult(), sortPts);
            }

            // Only items with a non-empty id are kept
            ArrayList filtered = new ArrayList();
            if (extensions.ObjectUtils.isNotNull(data.getResult())) {
                for (RewardsItemBean item : data.getResult()) {
                    String id = item.getId();
                    if (id != null && id.length() != 0) {
                        filtered.add(item);
                    }
                }
            }

            // If the result list is null the loop is skipped, and an empty list is still published
            // and sent to the callback.
            viewModel.getList().setValue(filtered);
            this.callback.invoke(filtered);
        }

        viewModel.getUiHelper().dismiss();
        // Unregistering after handling means later rewardCatalogsData values are not processed by
        // this instance.
        viewModel.rewardCatalogsData.removeObserver(this);
    }

    @Override
    public void onFail(int code, String msg) {
        CarParkingViewModel viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        viewModel.rewardCatalogsData.removeObserver(this);
    }

    @Override
    public void onChanged(Object p0) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) p0);
    }
}
