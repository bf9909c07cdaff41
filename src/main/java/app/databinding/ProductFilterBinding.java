/*
 * Binds the product filter panel to ProductCategoriesViewModel. executeBindings observes the
 * isLoading LiveData and passes its value to ViewBindingAdapters.setActive for firstText. A change
 * returns through onFieldChange as dirty bit 0x1. Three click listeners route to onClick, which
 * works on the fragment held by the item handler. One click goes back, one clears every category
 * and building selection in the fragment and its adapters and then sets isLoading false, and one
 * posts the chosen lists with their total count on the "productFilter" LiveEventBus channel and
 * closes the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.concierge.ConciergeFilterFragment;
import app.home.BuildingFilterAdapter;
import app.home.ProduceCategoryFilterAdapter;
import app.viewmodel.ProductCategoriesViewModel;
import bindingadapter.ViewBindingAdapters;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.adapter.ProductFilterAnimationAdapter;
import com.melbelix.app.bean.ProductFilerBean;
import com.melbelix.baselib.bean.product.ProduceBuilding;
import com.melbelix.baselib.bean.product.ProduceCategory;
import java.util.List;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductFilterBinding extends ThreeTextListBinding implements ClickListener.ClickHandler {

    /**
     * tv_filterTile and rv_productFilter are found by id into slots 4 and 5. Slots 0 to 3 are
     * found by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filterTile, 4);
        sViewsWithIds.put(R.id.rv_productFilter, 5);
    }

    public final ImageView mboundView1;
    /**
     * Each ClickListener's number matches an onClick case: 1 comes from mboundView1, 2 from
     * firstText and 3 from secondText.
     */
    public final ClickListener mCallback11;

    public final ClickListener mCallback10;
    public final ClickListener mCallback12;

    /**
     * Bits: 0x1 means isLoading changed, 0x2 means the view model was replaced, 0x4 means the
     * handler was replaced, and 0x8 means everything. Every access holds the lock on this binding.
     */
    public long mDirtyFlags = -1L;

    public ProductFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 2);
        mCallback12 = new ClickListener(this, 3);
        synchronized (this) {
            // The value is narrowed from all ones to 0x8, which lies in both masks, so the first
            // pass reads isLoading and attaches all three listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCategoriesViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsLoadingValue = null;
        boolean viewModelIsLoadingBoolean2 = false;

        // 0xb = 0x8|0x2|0x1, so isLoading is read again on a full rebind, on a new view model, or
        // on a change of the LiveData. 0x4 alone runs no step.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<Boolean> viewModelIsLoadingLiveData = null;

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoadingLiveData = viewModel.isLoading;
            }
            // Slot 0 matches case 0 in onFieldChange. A null view model registers null for that
            // slot.
            updateLiveDataRegistration(0, viewModelIsLoadingLiveData);


            if (viewModelIsLoadingLiveData != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingValue = viewModelIsLoadingLiveData.getValue();
            }


            // A null view model or an unset value unboxes to false.
            viewModelIsLoadingBoolean2 = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);

        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
            this.firstText.setOnClickListener(mCallback10);
            this.secondText.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // firstText, which resets the filters in onClick case 2, takes its active state from
            // isLoading. Case 2 sets isLoading to false, and that value comes back here on the
            // next pass.
            ViewBindingAdapters.setActive(this.firstText, viewModelIsLoadingBoolean2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the bits with 0x8 covers every mask, so a pending change is still applied.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true; any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 stores the view model and sets 0x2 so isLoading is read again. Id 2 goes to
        // setItemHandler. Other ids return false.
        if (6 == variableId) {
            this.viewModel = (ProductCategoriesViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (2 == variableId) {
            setItemHandler((ConciergeFilterFragment.ConciergeFilterItemBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItemHandler(ConciergeFilterFragment.ConciergeFilterItemBinder Presenter) {
        this.itemHandler = Presenter;
        // 0x4 is in no mask, so the handler is read only at click time. Clicks that arrive before
        // it is set do nothing.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // back
                ConciergeFilterFragment.ConciergeFilterItemBinder presenter = this.itemHandler;
                if (presenter != null) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    presenter.fragment.requireActivity().onBackPressed();
                }
                break;
            }
            case 2: {
                // reset all filters
                ConciergeFilterFragment.ConciergeFilterItemBinder presenter = this.itemHandler;
                if (presenter != null) {
                    ConciergeFilterFragment fragment = presenter.fragment;
                    // Both selection lists are emptied even when filterAdapter is null. Adapter
                    // state is reset only for the adapters that exist.
                    fragment.categorySelectList.clear();
                    fragment.buildingSelectList.clear();
                    ProductFilterAnimationAdapter productFilterAdapter = fragment.filterAdapter;
                    if (productFilterAdapter != null) {
                        ProduceCategoryFilterAdapter categoryAdapter = productFilterAdapter.categoryAdapter;
                        if (categoryAdapter != null) {
                            categoryAdapter.checkedItems.clear();
                            // getData is cast to the item type without a check. Every item is
                            // unchecked, checkedItems is emptied, and the same list is handed back
                            // through setNewData before notifyDataSetChanged redraws it.
                            for (ProduceCategory category : (List<ProduceCategory>) categoryAdapter.getData()) {
                                category.setCheck(false);
                            }
                            categoryAdapter.setNewData(categoryAdapter.getData());
                            categoryAdapter.notifyDataSetChanged();
                        }
                        BuildingFilterAdapter buildingAdapter = productFilterAdapter.buildingAdapter;
                        if (buildingAdapter != null) {
                            buildingAdapter.checkedItems.clear();
                            for (ProduceBuilding building : (List<ProduceBuilding>) buildingAdapter.getData()) {
                                building.setCheck(false);
                            }
                            buildingAdapter.setNewData(buildingAdapter.getData());
                            buildingAdapter.notifyDataSetChanged();
                        }
                    }
                    // This runs whether or not the adapters exist. Through the observed LiveData,
                    // it makes the next rebind pass false to setActive for firstText.
                    fragment.getFilterViewModel().isLoading.setValue(Boolean.FALSE);
                }
                break;
            }
            case 3: {
                // publish the chosen filters and close
                ConciergeFilterFragment.ConciergeFilterItemBinder presenter = this.itemHandler;
                if (presenter != null) {
                    ConciergeFilterFragment fragment = presenter.fragment;
                    List<String> selectedCategories = fragment.categorySelectList;
                    List<String> selectedBuildings = fragment.buildingSelectList;
                    int size = selectedCategories.size();
                    // count is the total of both selections; for example, 2 categories and 3
                    // buildings give 5.
                    Integer count = fragment.buildingSelectList.size() + size;
                    ProductFilerBean bean = new ProductFilerBean(selectedCategories, selectedBuildings, count);
                    // Subscribers to the "productFilter" channel receive the bean, and then
                    // onBackPressed closes the screen.
                    LiveEventBus.get("productFilter").post(bean);
                    fragment.requireActivity().onBackPressed();
                }
                break;
            }
        }
    }
}
