/*
 * Binds a dine list tab screen to a DineViewModel, a MultiTypeAdapter and a
 * DineListFragment.DineTabActions callback. Five LiveData fields of the view model are watched
 * through slots 0 to 4: list, isSubmitting, entityError, isNotLoggedIn and isLoggedIn. A change
 * marks its dirty bit, and executeBindings takes and clears the bits and re-reads only the
 * affected values. It then shows or hides the member, guest and tier views, sets two texts and
 * feeds the list. Seven click listeners route into onClick by id, which forwards to the callback
 * or drives the fragment's search box. The getters at the end expose the same views under the
 * names the fragment reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import com.drakeet.multitype.MultiTypeAdapter;
import ad.DineDetailsSettings;
import callback.ClickListener;
import com.melbelix.app.R;
import app.dine.DineListFragment;
import app.viewmodel.DineViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.text.StringsKt;

public final class MemberTabBinding extends BaseTabListBinding implements ClickListener.ClickHandler {

    /**
     * View ids without binding expressions, with their array slots. Slots 0 to 17 are tagged views
     * used by expressions, so mapBindings is asked for 33 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_heard, 18);
        sViewsWithIds.put(R.id.dine_cbt, 19);
        sViewsWithIds.put(R.id.et_search, 20);
        sViewsWithIds.put(R.id.line_email, 21);
        sViewsWithIds.put(R.id.linearLayout_type, 22);
        sViewsWithIds.put(R.id.v_all, 23);
        sViewsWithIds.put(R.id.v_curated, 24);
        sViewsWithIds.put(R.id.v_favorite, 25);
        sViewsWithIds.put(R.id.rv_title, 26);
        sViewsWithIds.put(R.id.v_tierColor, 27);
        sViewsWithIds.put(R.id.cn_dineSign, 28);
        sViewsWithIds.put(R.id.tv_dineSign, 29);
        sViewsWithIds.put(R.id.v_tierColor2, 30);
        sViewsWithIds.put(R.id.tv_noData, 31);
        sViewsWithIds.put(R.id.tv_noDataElse, 32);
    }
    // Dirty bits: 0x1-0x10 view model LiveData, 0x20 vm, 0x80 adapter, 0x100 callback, 0x200 full rebind
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout clTierRoot;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivSearch;
    public final android.widget.TextView tvNoData;
    public final android.view.View viewDivider;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback6;
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;
    public final ClickListener mCallback7;
    public final ClickListener mCallback2;

    public MemberTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private MemberTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (com.melbelix.app.weiget.CommonTopBarView) bindings[19]
                , (android.widget.EditText) bindings[20]
                , (com.melbelix.app.weiget.EnhanceTabLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[30]);
        this.tabLayout.setTag(null);
        this.ivGuest.setTag(null);
        this.ivDoSearch.setTag(null);
        this.ivMember.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // These five views are fields of this class rather than superclass arguments. Each is read
        // from its tagged slot and then has its tag cleared.
        this.clTierRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.clTierRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.ivSearch = (android.widget.ImageView) bindings[5];
        this.ivSearch.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[8];
        this.tvNoData.setTag(null);
        this.viewDivider = (android.view.View) bindings[9];
        this.viewDivider.setTag(null);
        this.rvList.setTag(null);
        this.rvTier.setTag(null);
        this.tvTabFirst.setTag(null);
        this.tvTabSecond.setTag(null);
        this.tvTabThird.setTag(null);
        this.rlGuest.setTag(null);
        this.rlMember.setTag(null);
        this.tvTierHint.setTag(null);
        setRootTag(root);
        // The search box and its underline under the names the search focus handler uses.
        clickableView = getSearchLayout();
        backgroundView = getSearchLine();
        // The listener ids match the cases in onClick: 1 ivGuest, 2 ivDoSearch, 3 ivSearch, 4
        // ivMember, and 5 to 7 the three tab texts, as wired in executeBindings.
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 7);
        mCallback2 = new ClickListener(this, 2);
        synchronized(this) {
            // With only 0x200 set, the first pass reads all five LiveData values, binds the
            // adapter and installs every listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // Cases 1 and 4 both call onAccountClick, from the guest icon and the member icon.
                // Every case reads the callback at click time and does nothing when none is set.
                DineListFragment.DineTabActions actions = this.callback;
                if (actions != null) {
                    actions.onAccountClick();
                }
                break;
            }
            case 2: {
                DineListFragment.DineTabActions actions = this.callback;
                if (actions != null) {
                    DineListFragment fragment = actions.fragment;
                    // The keyboard is hidden before the search runs.
                    fragment.hideKeyboard();
                    BaseTabListBinding binding = fragment.binding;
                    // The query is trimmed at both ends first: "  sushi " searches "sushi", and a
                    // box holding only spaces searches the empty string.
                    fragment.search(StringsKt.trim(binding.etSearch.getText().toString()).toString());
                    return;
                }
                break;
            }
            case 3: {
                DineListFragment.DineTabActions actions = this.callback;
                if (actions != null) {
                    DineListFragment fragment = actions.fragment;
                    BaseTabListBinding binding = fragment.binding;
                    // Clearing the box starts no search. Focus is pulled back into the box from
                    // touch, then the keyboard is hidden.
                    binding.etSearch.setText("");
                    BaseTabListBinding binding1 = fragment.binding;
                    binding1.etSearch.requestFocusFromTouch();
                    fragment.hideKeyboard();
                    return;
                }
                break;
            }
            case 4: {
                DineListFragment.DineTabActions actions = this.callback;
                if (actions != null) {
                    actions.onAccountClick();
                    return;
                }
                break;
            }
            case 5: {
                DineListFragment.DineTabActions actions = this.callback;
                if (actions != null) {
                    // Cases 5, 6 and 7 map the first, second and third tab texts to their own
                    // callback methods.
                    actions.onFirstTabClick();
                    return;
                }
                break;
            }
            case 6: {
                DineListFragment.DineTabActions actions = this.callback;
                if (actions != null) {
                    actions.onSecondTabClick();
                    return;
                }
                break;
            }
            case 7: {
                DineListFragment.DineTabActions actions = this.callback;
                if (actions != null) {
                    actions.onThirdTabClick();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 6 sets the view model and marks 0x20, so the next rebind re-reads all five LiveData
        // fields and re-registers their observers. Id 1 sets the adapter under 0x80, and id 2 the
        // callback. Any id not handled here returns false.
        if (6 == variableId) {
            this.viewModel = (DineViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (4 == variableId) {
            DineDetailsSettings details = (DineDetailsSettings) variable;
            return true;
        }
        if (1 == variableId) {
            this.adapter = (MultiTypeAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            setCallback((DineListFragment.DineTabActions) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setCallback(DineListFragment.DineTabActions Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x100 appears in no mask of executeBindings. The listeners read this.callback
            // when clicked, so a new callback takes effect on the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmIsSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEntityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsNotLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEntityError(androidx.lifecycle.MutableLiveData<java.lang.String> VmEntityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNotLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNotLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is taken only when its own bit or the full-rebind bit is set. Otherwise null
        // is held, and it is never used, because the bind below checks the same 0x280 mask.
        MultiTypeAdapter boundAdapter = ((long) 0x280 & dirtyFlags) != 0 ? adapter : (null);
        java.lang.String vmEntityErrorGet = null;
        java.lang.Boolean vmIsNotLoggedInGetValue = null;
        java.lang.Boolean vmIsLoggedInGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEntityError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNotLoggedIn = null;
        DineViewModel vm = this.viewModel;
        java.lang.Boolean vmIsSubmittingJavaLangBooleanFalse = null;
        boolean vmIsSubmittingBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoggedIn = null;
        boolean vmIsLoggedInBooleanValue = false;
        java.util.List<java.lang.Object> vmListGetValue = null;
        boolean vmIsNotLoggedInBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSubmitting = null;

        // 0x23f covers the vm bit 0x20, the full-rebind bit 0x200 and the five LiveData bits, so
        // an adapter-only change (0x80) skips every read. Each inner mask is 0x220 plus one
        // LiveData bit. Example: isNotLoggedIn changes, giving dirtyFlags 0x8. That passes only
        // 0x228, so just ivGuest and rlGuest are updated.
        if ((dirtyFlags & 0x23fL) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    // Registering on each pass keeps the slot-0 observer on the current vm's list.
                    // A null vm passes null, which drops the observation.
                    updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (vm != null) {
                        // read vm.isSubmitting
                        vmIsSubmitting = vm.isSubmitting;
                    }
                    updateLiveDataRegistration(1, vmIsSubmitting);


                if (vmIsSubmitting != null) {
                    // read vm.isSubmitting.getValue()
                    vmIsSubmittingJavaLangBooleanFalse = vmIsSubmitting.getValue();
                }
                // A null isSubmitting value, or no vm at all, unboxes to false, and that is what
                // the tier views receive.
                vmIsSubmittingBooleanValue = safeUnbox(vmIsSubmittingJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (vm != null) {
                        // read vm.entityError
                        vmEntityError = vm.entityError;
                    }
                    updateLiveDataRegistration(2, vmEntityError);


                if (vmEntityError != null) {
                    // read vm.entityError.getValue()
                    vmEntityErrorGet = vmEntityError.getValue();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (vm != null) {
                        // read vm.isNotLoggedIn
                        vmIsNotLoggedIn = vm.isNotLoggedIn;
                    }
                    updateLiveDataRegistration(3, vmIsNotLoggedIn);


                if (vmIsNotLoggedIn != null) {
                    // read vm.isNotLoggedIn.getValue()
                    vmIsNotLoggedInGetValue = vmIsNotLoggedIn.getValue();
                }
                // As with isSubmitting, a missing value or vm becomes false for the guest views.
                vmIsNotLoggedInBooleanValue = safeUnbox(vmIsNotLoggedInGetValue);
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (vm != null) {
                        // read vm.isLoggedIn
                        vmIsLoggedIn = vm.isLoggedIn;
                    }
                    updateLiveDataRegistration(4, vmIsLoggedIn);


                if (vmIsLoggedIn != null) {
                    // read vm.isLoggedIn.getValue()
                    vmIsLoggedInGetValue = vmIsLoggedIn.getValue();
                }
                vmIsLoggedInBooleanValue = safeUnbox(vmIsLoggedInGetValue);
            }
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // isLoggedIn drives the tab strip, the member icon, the divider, the three tab texts
            // and the member panel together. The guest icon and panel follow isNotLoggedIn, a
            // separate LiveData read on its own bit.
            ViewBindingAdapters.bindVisibility(this.tabLayout, vmIsLoggedInBooleanValue);
            ViewBindingAdapters.bindVisibility(this.ivMember, vmIsLoggedInBooleanValue);
            ViewBindingAdapters.bindVisibility(this.viewDivider, vmIsLoggedInBooleanValue);
            ViewBindingAdapters.bindVisibility(this.tvTabFirst, vmIsLoggedInBooleanValue);
            ViewBindingAdapters.bindVisibility(this.tvTabSecond, vmIsLoggedInBooleanValue);
            ViewBindingAdapters.bindVisibility(this.tvTabThird, vmIsLoggedInBooleanValue);
            ViewBindingAdapters.bindVisibility(this.rlMember, vmIsLoggedInBooleanValue);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            ViewBindingAdapters.bindVisibility(this.ivGuest, vmIsNotLoggedInBooleanValue);
            ViewBindingAdapters.bindVisibility(this.rlGuest, vmIsNotLoggedInBooleanValue);
        }
        // Listeners are installed only on a full rebind, because the listener objects never
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivGuest.setOnClickListener(mCallback1);
            this.ivDoSearch.setOnClickListener(mCallback2);
            this.ivMember.setOnClickListener(mCallback4);
            this.ivSearch.setOnClickListener(mCallback3);
            this.tvTabFirst.setOnClickListener(mCallback5);
            this.tvTabSecond.setOnClickListener(mCallback6);
            this.tvTabThird.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // isSubmitting drives the visibility of the tier root, the tier list and the tier hint
            // together.
            ViewBindingAdapters.bindVisibility(this.clTierRoot, vmIsSubmittingBooleanValue);
            ViewBindingAdapters.bindVisibility(this.rvTier, vmIsSubmittingBooleanValue);
            ViewBindingAdapters.bindVisibility(this.tvTierHint, vmIsSubmittingBooleanValue);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // tvTitle and tvNoData both show entityError. Other getters in this class return these
            // same two views, so text set through those names is replaced here whenever
            // entityError changes.
            TextViewBindingAdapter.setText(this.tvTitle, vmEntityErrorGet);
            TextViewBindingAdapter.setText(this.tvNoData, vmEntityErrorGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The adapter block runs before the items block. On a full rebind, rvList therefore
            // gets its adapter before the list value is handed over.
            RecyclerBindingAdapters.bindAdapter(this.rvList, boundAdapter);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            RecyclerBindingAdapters.bindItems(this.rvList, vmListGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x200 is set; because every mask includes it, all views are redone on the next
            // pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    // Names DineListFragment reads for the views above (same view, other name).
    public com.melbelix.app.weiget.CommonTopBarView getTitleBar() { return topBar; }
    public com.melbelix.app.weiget.EnhanceTabLayout getTabDine() { return tabLayout; }
    public View getSearchLine() { return divider; }
    /**
     * Looks the header view up by id on each call instead of reading a stored field.
     */
    public View getSearchLayout() { return getRoot().findViewById(R.id.cl_heard); }
    /**
     * getFilterBadge and getLoggedInHint return the same tvNoData, and getTvFilterCount and
     * getLoggedOutHint return the same tvTitle. A change made through one name shows through the
     * other.
     */
    public android.widget.TextView getFilterBadge() { return tvNoData; }
    public android.widget.TextView getTvFilterCount() { return tvTitle; }
    public android.widget.TextView getLoggedInHint() { return tvNoData; }
    public android.widget.TextView getLoggedOutHint() { return tvTitle; }
    public View getIndicatorAll() { return dividerOne; }
    public View getIndicatorCurated() { return dividerTwo; }
    public View getIndicatorFavourite() { return dividerThree; }
    public View getTierBackgroundTop() { return dividerFour; }
    public View getTierBackgroundBottom() { return dividerFive; }
    public androidx.recyclerview.widget.RecyclerView getRvHorizontal() { return listThird; }
    public androidx.recyclerview.widget.RecyclerView getRvDineList() { return listFirst; }
    public androidx.recyclerview.widget.RecyclerView getRvMayAlsoLike() { return listSecond; }
    public android.widget.TextView getTvMayAlsoLike() { return textSeventh; }
    public android.widget.TextView getTvListTitle() { return textThird; }
    public View getCuratedSection() { return rootLayout; }
    public android.widget.TextView getTvEmpty() { return textFifth; }
    public View getNoResultLayout() { return textSixth; }
}
