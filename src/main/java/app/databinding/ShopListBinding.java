/*
 * Binds the shop list screen's views to a ShopViewModel3 and sends six click sources to a
 * StyleConciergeFragment.FilterNavigator presenter. The constructor pulls views out of the
 * inflated layout through mapBindings and hands most of them to the RefreshListBinding base. It
 * then keeps aliases for some and creates six ClickListener stubs that call back into onClick with
 * ids 1 to 6. Changes to the view model, the presenter or four observed LiveData fields set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Locale;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import app.privilege.MultiResultHandler;
import app.concierge.StyleConciergeFragment;
import callback.ClickListener;
import app.viewmodel.ShopViewModel3;
import bindingadapter.ViewBindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.app.AppCompatActivity;

public final class ShopListBinding extends RefreshListBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slot indices 12 to 28 in the array that mapBindings fills; views not
     * listed here are located by mapBindings through their binding tags instead.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ctl_head, 12);
        sViewIds.put(R.id.shop_cbt, 13);
        sViewIds.put(R.id.tv_filterNum, 14);
        sViewIds.put(R.id.et_search, 15);
        sViewIds.put(R.id.line_et_search, 16);
        sViewIds.put(R.id.tv_settingNum, 17);
        sViewIds.put(R.id.linearLayout_type, 18);
        sViewIds.put(R.id.v_all, 19);
        sViewIds.put(R.id.v_curated, 20);
        sViewIds.put(R.id.v_favorite, 21);
        sViewIds.put(R.id.srl, 22);
        sViewIds.put(R.id.tv_noData, 23);
        sViewIds.put(R.id.tv_noDataElse, 24);
        sViewIds.put(R.id.v_tierColor, 25);
        sViewIds.put(R.id.tv_shopSign, 26);
        sViewIds.put(R.id.v_tierColor2, 27);
        sViewIds.put(R.id.rv_styleConciergeList, 28);
    }

    /**
     * Tagged views at slots 2, 5 and 6 that are not passed to the base constructor;
     * executeBindings sets their text and visibility directly.
     */
    public final TextView mboundView2;
    public final TextView mboundView5;
    public final View mboundView6;
    // Views the base holds, under the names this binding reads.
    public final ConstraintLayout clDouBi;
    public final ImageView ivBack;
    public final ImageView ivDel;
    public final ImageView ivFilter;
    public final TextView tvBrowse;
    public final TextView tvCurated;
    public final TextView tvFilterAll;
    public final TextView tvShopping;
    /**
     * Each stub carries its own id and forwards to onClick, which switches on that id.
     * executeBindings pairs them with views: 1 ivBack, 2 ivDel, 3 ivFilter, 4 tvBrowse, 5
     * tvCurated, 6 tvFilterAll.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    /**
     * Bit set of pending updates: 0x1 errorMessage, 0x2 showGuest, 0x4 showEmpty and 0x8 canRedeem
     * are the four observed LiveData slots 0 to 3. 0x10 is viewModel, 0x80 is presenter and 0x100
     * means rebind everything. The -1L start value is replaced by 0x100 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ShopListBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count, so the array holds indices 0 to 28, which matches the highest
        // index in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewIds));
    }

    private ShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[10],
                (EditText) bindings[15],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (View) bindings[16],
                (RecyclerView) bindings[28],
                (CommonTopBarView) bindings[13],
                (SmartRefreshLayout) bindings[22],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (RelativeLayout) bindings[14],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (RelativeLayout) bindings[17],
                (TextView) bindings[26],
                (TextView) bindings[11],
                (View) bindings[19],
                (View) bindings[20],
                (View) bindings[21],
                (View) bindings[25]);
        // The base's views (in its constructor order) under the names this binding reads.
        this.clDouBi = rootLayout;
        this.ivBack = searchIcon;
        this.ivDel = clearIcon;
        this.ivFilter = filterIcon;
        this.tvBrowse = emptyLabel;
        this.tvCurated = countLabel;
        this.tvFilterAll = titleLabel;
        this.tvShopping = footerSubLabel;
        // Clearing each tagged view's tag drops the binding marker that mapBindings used to find
        // it, now that the view is held in a field.
        this.clDouBi.setTag(null);
        this.ivBack.setTag(null);
        this.ivDel.setTag(null);
        this.ivFilter.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBrowse.setTag(null);
        this.tvCurated.setTag(null);
        this.tvFilterAll.setTag(null);
        this.tvShopping.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        // marks every binding dirty so the first pass binds all views
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here. The first pass then attaches the
        // click listeners and reads every LiveData, because 0x100 is part of each mask it tests.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x100 alone already satisfies every mask in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 6, 4, 1 and 2 are accepted and return true; any other id returns false. A value of
        // the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (6 == variableId) {
            // A new view model marks 0x10, which is part of every read mask. The next pass
            // therefore re-reads all four LiveData fields from it and moves the observers onto its
            // instances.
            this.viewModel = (ShopViewModel3) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (4 == variableId) {
            DineDetailsSettings Settings = (DineDetailsSettings) variable;
        }
        else if (1 == variableId) {
            MultiTypeAdapter Adapter = (MultiTypeAdapter) variable;
        }
        else if (2 == variableId) {
            setPresenter((StyleConciergeFragment.FilterNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(StyleConciergeFragment.FilterNavigator Presenter) {
        // onClick reads this field at click time, so a new presenter takes effect on the next
        // click without re-attaching listeners. Until a presenter is set, every click is ignored.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // errorMessage, 1 showGuest, 2 showEmpty, 3 canRedeem. A fieldId of 0 means the LiveData
        // value itself changed. Returning true tells the base that a rebind is needed; other slots
        // or field ids return false and mark nothing.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<String> ViewModelErrorMessage = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 : {
                MutableLiveData<Boolean> ViewModelShowGuest = (MutableLiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2 : {
                MutableLiveData<Boolean> ViewModelShowEmpty = (MutableLiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            case 3 : {
                MutableLiveData<Boolean> ViewModelCanRedeem = (MutableLiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock: a LiveData change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel3 viewModel = this.viewModel;
        boolean viewModelShowGuestGetValue = false;
        boolean viewModelShowEmptyGetValue = false;
        boolean viewModelCanRedeemGetValue = false;
        String viewModelErrorMessageGetValue = null;

        // Each nested test pairs one LiveData bit with 0x10 (new view model) and 0x100 (full
        // rebind). Example: showEmpty changes, so dirtyFlags is 0x4. 0x4 & 0x114 is non-zero, but
        // 0x4 & 0x111, 0x112 and 0x118 are all zero. Only showEmpty is read, and only clDouBi and
        // tvShopping are updated below.
        if ((dirtyFlags & 0x11fL) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {
                MutableLiveData<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Re-registers slot 0 on the current LiveData. With a null view model it passes
                // null, which leaves the slot unobserved and the text value null.
                updateLiveDataRegistration(0, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x112L) != 0) {
                MutableLiveData<Boolean> viewModelShowGuest = null;
                if (viewModel != null) {
                    // read viewModel.showGuest
                    viewModelShowGuest = viewModel.showGuest;
                }
                updateLiveDataRegistration(1, viewModelShowGuest);
                // safeUnbox turns a null value, or a missing LiveData, into false, so the view
                // receives false rather than an unboxing NullPointerException.
                viewModelShowGuestGetValue = safeUnbox(viewModelShowGuest != null ? viewModelShowGuest.getValue() : null);
            }

            if ((dirtyFlags & 0x114L) != 0) {
                MutableLiveData<Boolean> viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                updateLiveDataRegistration(2, viewModelShowEmpty);
                viewModelShowEmptyGetValue = safeUnbox(viewModelShowEmpty != null ? viewModelShowEmpty.getValue() : null);
            }

            if ((dirtyFlags & 0x118L) != 0) {
                MutableLiveData<Boolean> viewModelCanRedeem = null;
                if (viewModel != null) {
                    // read viewModel.canRedeem
                    viewModelCanRedeem = viewModel.canRedeem;
                }
                updateLiveDataRegistration(3, viewModelCanRedeem);
                viewModelCanRedeemGetValue = safeUnbox(viewModelCanRedeem != null ? viewModelCanRedeem.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x114L) != 0) {
            ViewBindingAdapters.setVisible(this.clDouBi, viewModelShowEmptyGetValue);
            ViewBindingAdapters.setVisible(this.tvShopping, viewModelShowEmptyGetValue);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            ViewBindingAdapters.setVisible(this.ivBack, viewModelShowGuestGetValue);
        }
        // Listeners are attached only on a full rebind (from the constructor or invalidateAll) and
        // stay in place across later partial passes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivDel.setOnClickListener(mCallback2);
            this.ivFilter.setOnClickListener(mCallback3);
            this.tvBrowse.setOnClickListener(mCallback4);
            this.tvCurated.setOnClickListener(mCallback5);
            this.tvFilterAll.setOnClickListener(mCallback6);
        }
        // canRedeem drives the filter icon, the view at slot 6 and all three tab labels together
        // in one pass.
        if ((dirtyFlags & 0x118L) != 0) {
            ViewBindingAdapters.setVisible(this.ivFilter, viewModelCanRedeemGetValue);
            ViewBindingAdapters.setVisible(this.mboundView6, viewModelCanRedeemGetValue);
            ViewBindingAdapters.setVisible(this.tvBrowse, viewModelCanRedeemGetValue);
            ViewBindingAdapters.setVisible(this.tvCurated, viewModelCanRedeemGetValue);
            ViewBindingAdapters.setVisible(this.tvFilterAll, viewModelCanRedeemGetValue);
        }
        // Both text views show the same error message; a null message is passed straight through
        // to setText.
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorMessageGetValue);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelErrorMessageGetValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // sourceId is the id given to the stub that fired. Every case first copies presenter to a
        // local and does nothing when it is null. Cases 1 and 3 both open the filter.
        switch(sourceId) {
            case 1: {
                StyleConciergeFragment.FilterNavigator presenter = this.presenter;
                if (presenter != null) {
                    presenter.openFilter();
                }
                break;
            }
            case 2: {
                StyleConciergeFragment.FilterNavigator presenter = this.presenter;
                if (presenter != null) {
                    StyleConciergeFragment fragment = presenter.fragment;
                    ShopViewModel3 viewModel = fragment.getProductViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
                    base.HostActivity activity = fragment.getHostActivity();
                    int pageSize = fragment.getPageSize();
                    String keyword = fragment.getKeyword();
                    String sortKey = fragment.getSortKey();
                    // Page 1, together with a MultiResultHandler built with 1, restarts the list
                    // from the top. The search text is read from the fragment's binding at click
                    // time.
                    RefreshListBinding binding = fragment.binding;
                    // reloads the first page with the current search text
                    viewModel.loadProductList(viewLifecycleOwner, activity, 1, pageSize, keyword, sortKey,
                            binding.etSearch.getText().toString(), new MultiResultHandler(fragment, 1));
                }
                break;
            }
            case 3: {
                StyleConciergeFragment.FilterNavigator presenter = this.presenter;
                if (presenter != null) {
                    presenter.openFilter();
                }
                break;
            }
            // Cases 4, 5 and 6 share one pattern. Each shows one of vAll, vCurated and vFavorite
            // and hides the other two. It sets firstLoad, curated and favorite so that at most one
            // of curated and favorite is true, then sets the heading and showEmpty and calls
            // refreshList. If showEmpty is the LiveData this binding observes, the change returns
            // through onFieldChange slot 2 and toggles clDouBi and tvShopping on the next pass.
            case 4: {
                StyleConciergeFragment.FilterNavigator presenter = this.presenter;
                if (presenter != null) {
                    StyleConciergeFragment fragment = presenter.fragment;
                    fragment.binding.vAll.setVisibility(View.VISIBLE);
                    fragment.binding.vCurated.setVisibility(View.INVISIBLE);
                    fragment.binding.vFavorite.setVisibility(View.INVISIBLE);
                    // Only the all tab sets firstLoad to true; the other two tabs clear it.
                    fragment.firstLoad = true;
                    fragment.curated = false;
                    fragment.favorite = false;
                    fragment.binding.tvShopSign.setText(fragment.getString(R.string.shop_list_shops));
                    fragment.getProductViewModel().showEmpty.setValue(Boolean.FALSE);
                    StyleConciergeFragment.refreshList(fragment);
                }
                break;
            }
            case 5: {
                StyleConciergeFragment.FilterNavigator presenter = this.presenter;
                if (presenter != null) {
                    StyleConciergeFragment fragment = presenter.fragment;
                    fragment.binding.vAll.setVisibility(View.INVISIBLE);
                    fragment.binding.vCurated.setVisibility(View.VISIBLE);
                    fragment.binding.vFavorite.setVisibility(View.INVISIBLE);
                    fragment.firstLoad = false;
                    fragment.curated = true;
                    fragment.favorite = false;
                    TextView tvShopSign = fragment.binding.tvShopSign;
                    String title = fragment.getString(R.string.shop_list_recently_shopped);
                    Locale locale = Locale.ROOT;
                    // upper-cased title for the recently shopped tab
                    tvShopSign.setText(title.toUpperCase(locale));
                    // Unlike the other two tabs, the curated tab sets showEmpty to true before
                    // refreshing.
                    fragment.getProductViewModel().showEmpty.setValue(Boolean.TRUE);
                    StyleConciergeFragment.refreshList(fragment);
                }
                break;
            }
            case 6: {
                StyleConciergeFragment.FilterNavigator presenter = this.presenter;
                if (presenter != null) {
                    StyleConciergeFragment fragment = presenter.fragment;
                    fragment.binding.vAll.setVisibility(View.INVISIBLE);
                    fragment.binding.vCurated.setVisibility(View.INVISIBLE);
                    fragment.binding.vFavorite.setVisibility(View.VISIBLE);
                    fragment.firstLoad = false;
                    fragment.curated = false;
                    fragment.favorite = true;
                    fragment.binding.tvShopSign.setText(fragment.getString(R.string.shop_list_shops));
                    fragment.getProductViewModel().showEmpty.setValue(Boolean.FALSE);
                    StyleConciergeFragment.refreshList(fragment);
                }
                break;
            }
            default:
                break;
        }
    }
}
