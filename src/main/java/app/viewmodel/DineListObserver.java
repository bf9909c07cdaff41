/*
 * Handles a DineList response for DineViewModel. When the list is present, it can sort the list by
 * dine name, then publishes it to the view model's list LiveData and passes it to the onLoaded
 * callback. The loading indicator is hidden on failure and on success, even when the body is null.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.DineList;
import com.melbelix.baselib.bean.DineListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import extensions.ObjectUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DineListObserver implements SimpleObserver {
    public final DineViewModel viewModel;
    /**
     * When true, onSuccess sorts with MultiComparator kind 0, which orders by dine name lowercased
     * with Locale.ROOT.
     */
    public final boolean sortByName;
    public final Function1<List<DineListBean>, Unit> onLoaded;

    public DineListObserver(DineViewModel dineViewModel, boolean sortByName, Function1<? super List<DineListBean>, Unit> unaryCallback) {
        this.viewModel = dineViewModel;
        this.sortByName = sortByName;
        // The double cast only narrows the wildcard type so the callback can be stored as
        // Function1<List<DineListBean>, Unit>; a cast never copies or checks the function.
        this.onLoaded = (Function1<List<DineListBean>, Unit>) (Function1) unaryCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        DineList dineList = (DineList) obj;
        DineViewModel dineViewModel = this.viewModel;
        if (dineList != null) {
            MultiComparator multiComparator = null;
            if (this.sortByName) {
                multiComparator = new MultiComparator(0);
            }
            // A null dine list leaves both the LiveData and the callback untouched; only the
            // loading indicator is hidden.
            if (ObjectUtils.isNotNull(dineList.getDineList())) {
                // Collections.sort reorders the list the bean returns in place, so getList() and
                // onLoaded both receive the sorted order; an empty list skips the sort.
                if (ObjectUtils.isNotNull(multiComparator) && !((Collection) dineList.getDineList()).isEmpty()) {
                    Collections.sort(dineList.getDineList(), multiComparator);
                }
                dineViewModel.getList().setValue((java.util.List) dineList.getDineList());
                List<DineListBean> dineList2 = dineList.getDineList();
                this.onLoaded.invoke(dineList2);
            }
        }
        dineViewModel.getUiHelper().hideLoading();
    }

    @Override
    public final void onFail(int code, String message) {
        this.viewModel.getUiHelper().hideLoading();
    }

    @Override
    public final void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }

    @Override
    public final void onChanged(Message t) {
        SimpleObserver.DefaultImpls.onChanged(this, t);
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
