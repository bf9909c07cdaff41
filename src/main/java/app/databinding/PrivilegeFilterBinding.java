/*
 * Binds the wallet privilege filter sheet. The view model's isLinking flag sets one text view's
 * visibility, and three click targets close, reset or apply the filter through the presenter's
 * WalletPrivilegeFilterFragment. Apply counts the chosen categories and the date range, then posts
 * a PrivilegeFilterBean on the LiveEventBus channel privilegeFilter before going back. Changes are
 * tracked as bits in dirtyFlags, and executeBindings drains them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.bean.PrivilegeFilterBean;

import java.util.Iterator;

import app.viewmodel.WalletViewModel2;
import app.wallet.filter.WalletPrivilegeFilterFragment;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;

public final class PrivilegeFilterBinding extends ConstraintRecyclerBinding implements ClickListener.ClickHandler {

    /**
     * Maps two ids to slots 4 and 5 of the six-slot array; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener resetListener;
    public final ClickListener applyListener;
    public final ClickListener closeListener;
    /**
     * Bit meanings: 1 means isLinking changed, 2 viewModel set, 4 presenter set and 8 everything.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.tv_filterTile, 4);
        VIEW_IDS.put(R.id.rv_privilegeFilter, 5);
    }

    public PrivilegeFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private PrivilegeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.privilegeFilterRV.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // onClick ids: 1 close, 2 reset, 3 apply.
        this.resetListener = new ClickListener(this, 2);
        this.applyListener = new ClickListener(this, 3);
        this.closeListener = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so updates made during the pass are
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletViewModel2 vm = this.viewModel;
        boolean dirtyFlagLinking = false;

        // 11 is 8|2|1, so the flag is re-read on its own change, on a new view model or on a full
        // pass. A null view model unregisters slot 0 and gives false.
        if ((11 & dirtyFlags) != 0) {
            MutableLiveData<Boolean> dataLinking = vm != null ? vm.isLinking : null;
            updateLiveDataRegistration(0, dataLinking);

            dirtyFlagLinking = safeUnbox(dataLinking != null ? dataLinking.getValue() : null);
        }
        // Only a full pass attaches listeners: privilegeFilterRV closes, titleText resets and
        // subtitleText applies.
        if ((8 & dirtyFlags) != 0) {
            this.privilegeFilterRV.setOnClickListener(this.closeListener);
            this.titleText.setOnClickListener(this.resetListener);
            this.subtitleText.setOnClickListener(this.applyListener);
        }

        if ((11 & dirtyFlags) != 0) {
            // titleText both carries the reset listener and takes the isLinking value.
            ViewBindingAdapters.bindVisibleOrInvisible(this.titleText, dirtyFlagLinking);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and a fieldId other than 0 is ignored.
        switch (localFieldId) {
            case 0:
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setPresenter((WalletPrivilegeFilterFragment.ResetAction) value);
                break;
            case 6:
                viewModel = (WalletViewModel2) value;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                notifyPropertyChanged(6);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(WalletPrivilegeFilterFragment.ResetAction presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter is read in onClick, so bit 4 drives no branch of executeBindings.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                if (this.presenter != null) {
                    WalletPrivilegeFilterFragment fragment = this.presenter.fragment;
                    // Closing resets the filters first unless the fragment is in link mode; either
                    // way it then goes back.
                    if (!fragment.isLinkType) {
                        this.presenter.resetFilters();
                    }
                    fragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 2:
                if (this.presenter != null) {
                    this.presenter.resetFilters();
                    return;
                }
                return;
            case 3:
                if (this.presenter != null) {
                    WalletPrivilegeFilterFragment fragment = this.presenter.fragment;
                    int selectedDateFiltersCount = 0;
                    // Each valid entry sets the count to the list size. So [A, B] gives 2, while
                    // [A, ''] first sets 2, then clears the list on the blank entry and gives 0.
                    // An empty list gives 0.
                    Iterator it = fragment.categorySelectList.iterator();
                    while (it.hasNext()) {
                        String rdm = (String) it.next();
                        if (StringsKt.isBlank(rdm) || rdm.equals("null")) {
                            // a blank entry drops the whole selection
                            fragment.categorySelectList.clear();
                            selectedDateFiltersCount = 0;
                            // Breaking right after clear() keeps the iterator from being advanced
                            // over the list it has just emptied.
                            break;
                        } else {
                            selectedDateFiltersCount = fragment.categorySelectList.size();
                        }
                    }
                    int selectedDateFiltersCount2 = selectedDateFiltersCount;
                    // The date range counts as one filter when either end is non-empty. A start
                    // date with an empty end adds 1; both empty adds 0.
                    int selectedDateFiltersCount3 = (fragment.privilegeStartDate.length() > 0 || fragment.privilegeEndDate.length() > 0) ? 1 : 0;
                    // Example total: categories [A, B] plus a start date give 2 + 1 = 3.
                    LiveEventBus.get("privilegeFilter").post(new PrivilegeFilterBean(fragment.categorySelectList, fragment.privilegeStartDate, fragment.privilegeEndDate, (selectedDateFiltersCount2 + selectedDateFiltersCount3)));
                    fragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
