/*
 * Binds a reward detail layout to a RewardDetailViewModel and a
 * RewardDetailFragment.RewardDetailClick handler through a set of dirty bits. setVariable and the
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the values whose bits are set, and writes them into text
 * views. All seven ClickListener objects use this binding as their handler, so every click arrives
 * in onClick, which forwards it to the handler current at click time. Every method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import app.reward.RewardDetailFragment;
import app.viewmodel.RewardDetailViewModel;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.reward.RewardDetailBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RewardDetailBinding2 extends AbstractRewardDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots 12 through 41 of the array built by mapBindings. Slots 0 to 11 are
     * outside this table and hold the views cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsl_reward, 12);
        sViewsWithIds.put(R.id.gLine, 13);
        sViewsWithIds.put(R.id.gLine2, 14);
        sViewsWithIds.put(R.id.iv_banner_container, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.ll_titles, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_caption, 19);
        sViewsWithIds.put(R.id.line_gray, 20);
        sViewsWithIds.put(R.id.ll_likeshare, 21);
        sViewsWithIds.put(R.id.ll_redemptionLocation, 22);
        sViewsWithIds.put(R.id.tv_redeemBy, 23);
        sViewsWithIds.put(R.id.tv_redeemByTime, 24);
        sViewsWithIds.put(R.id.tv_RedemptionLocation, 25);
        sViewsWithIds.put(R.id.ll_stockSection, 26);
        sViewsWithIds.put(R.id.tv_redeemedAmount, 27);
        sViewsWithIds.put(R.id.tv_redeemedAmountNum, 28);
        sViewsWithIds.put(R.id.v_divider, 29);
        sViewsWithIds.put(R.id.section_expandable, 30);
        sViewsWithIds.put(R.id.vDesc, 31);
        sViewsWithIds.put(R.id.tv_tenant, 32);
        sViewsWithIds.put(R.id.iv_tenant, 33);
        sViewsWithIds.put(R.id.vTenantLine, 34);
        sViewsWithIds.put(R.id.tv_tenantCon, 35);
        sViewsWithIds.put(R.id.vTenants, 36);
        sViewsWithIds.put(R.id.tv_tnc, 37);
        sViewsWithIds.put(R.id.iv_tnc, 38);
        sViewsWithIds.put(R.id.vTncLine, 39);
        sViewsWithIds.put(R.id.reward_details_cbt, 40);
        sViewsWithIds.put(R.id.tvView, 41);
    }
    // views
    public final View topDivider;
    /**
     * topDivider (slot 6) and bottomDivider (slot 7) are the only bound views kept in this class
     * rather than the base class. executeBindings gives both of them click listeners.
     */
    public final View bottomDivider;
    // listeners
    public final ClickListener onDetailsClick;
    /**
     * Each listener gets a fixed id in the constructor, and onClick switches on that id. The id
     * decides the action, not the field name: onRedeemClick carries id 3, which onClick sends to
     * onPointsToggle.
     */
    public final ClickListener onRedeemClick;
    public final ClickListener onShareClick;
    public final ClickListener onLikeClick;
    public final ClickListener onPlaceClick;
    public final ClickListener onTncClick;
    public final ClickListener onBackClick;

    public RewardDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 42 slots are 0 to 11 plus the 30 entries of sViewsWithIds at 12 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private RewardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast by slot position, so this argument order must line up with the base
        // constructor's parameters.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[11], (ImageView) bindings[3]
                , (ImageView) bindings[2], (TextView) bindings[1]
                , (TextView) bindings[10], (TextView) bindings[5]
                , (TextView) bindings[9], (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.detailsLayout.setTag(null);
        this.backLayout.setTag(null);
        this.placeLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.topDivider = (View) bindings[6];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[7];
        this.bottomDivider.setTag(null);
        this.tvExtraInfo.setTag(null);
        this.tncLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.likeLayout.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTnc.setTag(null);
        setRootTag(root);
        // listeners
        this.onDetailsClick = new ClickListener(this, 7);
        this.onRedeemClick = new ClickListener(this, 3);
        this.onShareClick = new ClickListener(this, 4);
        this.onLikeClick = new ClickListener(this, 5);
        this.onPlaceClick = new ClickListener(this, 1);
        this.onTncClick = new ClickListener(this, 6);
        this.onBackClick = new ClickListener(this, 2);
        // Starting with only 0x10 makes the first pass complete, because every mask
        // executeBindings tests (0x17, 0x15, 0x16, 0x10) includes 0x10. This assignment also
        // replaces the all-ones field initializer, which runs before this constructor body.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the flags, because 0x10 already covers every narrower bit.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x8, which no step of
            // executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model (bit 0x4) and id 2 is the handler (bit 0x8). Any other
        // id returns false and changes nothing.
        if (6 == variableId) {
            this.viewModel = (RewardDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (2 == variableId) {
            this.handler = (RewardDetailFragment.RewardDetailClick) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for rewardDetail,
        // 1 for extraInfo. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardDetail((MutableLiveData<RewardDetailBean>) object, fieldId);
            case 1 :
                return onChangeViewModelExtraInfo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardDetail(MutableLiveData<RewardDetailBean> ViewModelRewardDetail, int fieldId) {
        // Only fieldId 0 marks the bit, and returning true makes the base class request a rebind.
        // extraInfo below follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraInfo(MutableLiveData<String> ViewModelExtraInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardDetailViewModel viewModel = this.viewModel;
        String viewModelTncGetValueTnc = null;
        String viewModelRewardDetailDescription = null;
        String viewModelExtraInfoGetValue = null;
        MutableLiveData<RewardDetailBean> viewModelRewardDetail = null;
        MutableLiveData<String> viewModelExtraInfo = null;
        RewardDetailBean viewModelRewardDetailGetValue = null;
        String viewModelRewardDetailLocation = null;

        // 0x17 is rewardDetail 0x1, extraInfo 0x2, viewModel 0x4 and full pass 0x10. The handler
        // bit 0x8 is in no mask, because onClick reads the handler at click time.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a new rewardDetail value sets only 0x1. Then 0x15 matches and 0x16 does
            // not, so only the three texts taken from the bean are refreshed.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardDetail
                        viewModelRewardDetail = viewModel.rewardDetail;
                    }
                    // This runs even with a null LiveData. A cleared or replaced view model
                    // therefore drops the old observer on slot 0, and the new LiveData, if there
                    // is one, is observed instead.
                    updateLiveDataRegistration(0, viewModelRewardDetail);


                    if (viewModelRewardDetail != null) {
                        // read viewModel.rewardDetail.getValue()
                        viewModelRewardDetailGetValue = viewModelRewardDetail.getValue();
                    }


                    // If the view model, the LiveData or its value is null, the three strings stay
                    // null and are set as null text.
                    if (viewModelRewardDetailGetValue != null) {
                        // read viewModel.rewardDetail.getValue().tnc
                        viewModelTncGetValueTnc = viewModelRewardDetailGetValue.getTnc();
                        // read viewModel.rewardDetail.getValue().description
                        viewModelRewardDetailDescription = viewModelRewardDetailGetValue.getDescription();
                        // read viewModel.rewardDetail.getValue().location
                        viewModelRewardDetailLocation = viewModelRewardDetailGetValue.getLocation();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraInfo
                        viewModelExtraInfo = viewModel.extraInfo;
                    }
                    updateLiveDataRegistration(1, viewModelExtraInfo);


                    if (viewModelExtraInfo != null) {
                        // read viewModel.extraInfo.getValue()
                        viewModelExtraInfoGetValue = viewModelExtraInfo.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass. By their ids they map as follows:
        // detailsLayout to onClickGoMain, backLayout to onFavoriteClick, placeLayout to
        // onShareClick, topDivider to onPointsToggle, bottomDivider to onTncToggle, and both
        // tncLayout and likeLayout to onRedeemClick.
        if ((dirtyFlags & 0x10L) != 0) {

            this.detailsLayout.setOnClickListener(onDetailsClick);
            this.backLayout.setOnClickListener(onBackClick);
            this.placeLayout.setOnClickListener(onPlaceClick);
            this.topDivider.setOnClickListener(onRedeemClick);
            this.bottomDivider.setOnClickListener(onShareClick);
            this.tncLayout.setOnClickListener(onTncClick);
            this.likeLayout.setOnClickListener(onLikeClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.tvExtraInfo, viewModelExtraInfoGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, viewModelRewardDetailDescription);
            TextViewBindingAdapter.setText(this.tvLocation, viewModelRewardDetailLocation);
            TextViewBindingAdapter.setText(this.tvTnc, viewModelTncGetValueTnc);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        RewardDetailFragment.RewardDetailClick handler = this.handler;

        // The handler is read once into a local, so another thread's setVariable cannot null it
        // between the check and the call. With no handler set, or with an unlisted id, a click
        // does nothing.
        switch(sourceId) {
            case 7: {
                if (handler != null) {
                    handler.onClickGoMain();
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.onPointsToggle();
                }
                break;
            }
            case 6: {
                if (handler != null) {
                    handler.onRedeemClick();
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    handler.onShareClick();
                }
                break;
            }
            case 5: {
                if (handler != null) {
                    handler.onRedeemClick();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.onTncToggle();
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.onFavoriteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardDetail
        flag 1 (0x2L): viewModel.extraInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
