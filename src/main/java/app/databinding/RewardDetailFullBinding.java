/*
 * Binds a fuller reward detail layout, built on BannerLayoutBinding, to a RewardDetailViewModel
 * and a RewardDetailFragment.RewardDetailClick handler. Five LiveData fields of the view model
 * (rewardDetail, tnc, quota, description and extraInfo) each own one dirty bit and one observer
 * slot. setVariable, setHandler and the change callbacks set bits under a lock and request a
 * rebind, and executeBindings reads and applies only the groups whose bits are set. Five
 * ClickListener objects route clicks from layouts and dividers through onClick to whatever handler
 * is current. setIsVisiable works outside this scheme and changes the scroll view's visibility at
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import app.reward.RewardDetailFragment;
import app.viewmodel.RewardDetailViewModel;

import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.weiget.BannerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RewardDetailFullBinding extends BannerLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots 11 through 43 of the mapBindings array. Slots 0 to 10 are outside
     * this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbelix.app.R.id.nsl_reward, 11);
        sViewsWithIds.put(com.melbelix.app.R.id.gLine, 12);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_banner_container, 13);
        sViewsWithIds.put(com.melbelix.app.R.id.banner, 14);
        sViewsWithIds.put(com.melbelix.app.R.id.ll_titles, 15);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_rewardType, 16);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_rewardCaption, 17);
        sViewsWithIds.put(com.melbelix.app.R.id.line_gray, 18);
        sViewsWithIds.put(com.melbelix.app.R.id.ll_likeshare, 19);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_share, 20);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_coll, 21);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_redeemBy, 22);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_redeemByTime, 23);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_collectionPoint, 24);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_redeemedAmount, 25);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_redeemedAmountNum, 26);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_quota, 27);
        sViewsWithIds.put(com.melbelix.app.R.id.barrierLeft, 28);
        sViewsWithIds.put(com.melbelix.app.R.id.v_divider, 29);
        sViewsWithIds.put(com.melbelix.app.R.id.section_expandable, 30);
        sViewsWithIds.put(com.melbelix.app.R.id.vDesc, 31);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_tenant, 32);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_tenant, 33);
        sViewsWithIds.put(com.melbelix.app.R.id.vTenantLine, 34);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_tenantCon, 35);
        sViewsWithIds.put(com.melbelix.app.R.id.vTenants, 36);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_tnc, 37);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_tnc, 38);
        sViewsWithIds.put(com.melbelix.app.R.id.vTncLine, 39);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_redeem, 40);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_collect, 41);
        sViewsWithIds.put(com.melbelix.app.R.id.tvView, 42);
        sViewsWithIds.put(com.melbelix.app.R.id.reward_details_cbt, 43);
    }
    // views
    public final ConstraintLayout rewardBodyLayout;
    /**
     * rewardBodyLayout (slot 2), rewardFooterLayout (slot 3), titleDivider (slot 7) and
     * tenantDivider (slot 8) are kept here because executeBindings gives them click listeners.
     */
    public final ConstraintLayout rewardFooterLayout;
    public final View titleDivider;
    public final View tenantDivider;
    // listeners
    public final TextView tvCollect;
    /**
     * tvCollect, tvRedeem and ivItemTwo refer to the same view objects passed to the base
     * constructor from slots 41, 40 and 21. They are extra references to those views, not separate
     * views.
     */
    public final TextView tvRedeem;
    public final ImageView ivItemTwo;
    /** The isVisiable variable: the reward's content shows once its detail has loaded. */
    private Boolean mIsVisiable;
    /**
     * Each listener carries a fixed id for onClick: tenant 4, details 5, place 1, like 2, redeem
     * 3. The id decides which handler method runs, not the field name.
     */
    public final ClickListener onTenantClick;
    public final ClickListener onDetailsClick;
    public final ClickListener onPlaceClick;
    public final ClickListener onLikeClick;
    public final ClickListener onRedeemClick;

    public RewardDetailFullBinding(DataBindingComponent bindingComponent, View root) {
        // The 44 slots are 0 to 10 plus the 33 entries of sViewsWithIds at 11 to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private RewardDetailFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot position, so this order must match the base constructor's
        // parameters. Slots 41, 40 and 21 are handed over here and also kept below in fields of
        // this class.
        super(bindingComponent, root
                , (BannerView) bindings[14], (ConstraintLayout) bindings[10]
                , (FrameLayout) bindings[13], (ImageView) bindings[21]
                , (ImageView) bindings[20], (ImageView) bindings[33]
                , (ImageView) bindings[38], (LinearLayout) bindings[19]
                , (HKLNestedScrollView) bindings[11], (CommonTopBarView) bindings[43]
                , (ConstraintLayout) bindings[30], (TextView) bindings[1]
                , (TextView) bindings[41], (TextView) bindings[24]
                , (TextView) bindings[4], (TextView) bindings[6]
                , (TextView) bindings[27], (TextView) bindings[5]
                , (TextView) bindings[40], (TextView) bindings[22]
                , (TextView) bindings[23], (TextView) bindings[25]
                , (TextView) bindings[26], (TextView) bindings[17]
                , (TextView) bindings[16], (TextView) bindings[35]
                , (TextView) bindings[9], (View) bindings[34]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.rewardBodyLayout = (ConstraintLayout) bindings[2];
        this.rewardBodyLayout.setTag(null);
        this.rewardFooterLayout = (ConstraintLayout) bindings[3];
        this.rewardFooterLayout.setTag(null);
        this.titleDivider = (View) bindings[7];
        this.titleDivider.setTag(null);
        this.tenantDivider = (View) bindings[8];
        this.tenantDivider.setTag(null);
        this.tvCollect = (TextView) bindings[41];
        this.tvRedeem = (TextView) bindings[40];
        this.ivItemTwo = (ImageView) bindings[21];
        this.tvItemOne.setTag(null);
        this.tvItemFour.setTag(null);
        this.tvItemFive.setTag(null);
        this.tvItemSeven.setTag(null);
        this.tvItemSixteen.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.onTenantClick = new ClickListener(this, 4);
        this.onDetailsClick = new ClickListener(this, 5);
        this.onPlaceClick = new ClickListener(this, 1);
        this.onLikeClick = new ClickListener(this, 2);
        this.onRedeemClick = new ClickListener(this, 3);
        synchronized(this) {
                // Starting at 0x80 makes the first pass complete, because every mask
                // executeBindings tests (0xbf, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0x80) includes 0x80.
                // This value also replaces the all-ones field initializer, which runs before this
                // body.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs the flags, because 0x80 already covers every other bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public Boolean getIsVisiable() {
        return mIsVisiable;
    }

    /**
     * Acts at once rather than through dirty flags, and no rebind reapplies it. Only Boolean.TRUE
     * shows nestedScroll; false and null both make it INVISIBLE, which keeps its layout space. It
     * touches a View directly, so it must run on the main thread.
     */
    public void setIsVisiable(Boolean isVisiable) {
        mIsVisiable = isVisiable;
        nestedScroll.setVisibility(Boolean.TRUE.equals(isVisiable) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x40, which no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model (bit 0x20). Id 2 goes through setHandler, so both ways of setting
        // the handler take the same path. Any other id returns false and changes nothing.
        if (6 == variableId) {
            this.mViewModel = (RewardDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (2 == variableId) {
            setHandler((RewardDetailFragment.RewardDetailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler(RewardDetailFragment.RewardDetailClick Data) {
        this.mHandler = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots given to updateLiveDataRegistration: 0 rewardDetail, 1
        // tnc, 2 quota, 3 description, 4 extraInfo. An unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardDetail((MutableLiveData<RewardDetailBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTnc((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuota((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelExtraInfo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardDetail(MutableLiveData<RewardDetailBean> ViewModelRewardDetail, int fieldId) {
        // Each callback here marks its bit only for fieldId 0: 0x1 here, then 0x2, 0x4, 0x8 and
        // 0x10 below. It returns true so that the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTnc(MutableLiveData<String> ViewModelTnc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuota(MutableLiveData<String> ViewModelQuota, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraInfo(MutableLiveData<String> ViewModelExtraInfo, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardDetailViewModel viewModel = this.mViewModel;
        RewardDetailBean viewModelRewardDetailGetValue = null;
        String viewModelRewardDetailLocation = null;
        String viewModelTncGetValue = null;
        String viewModelQuotaGetValue = null;
        String viewModelDescriptionGetValue = null;
        MutableLiveData<String> viewModelExtraInfo = null;
        String viewModelExtraInfoGetValue = null;
        MutableLiveData<String> viewModelTnc = null;
        MutableLiveData<String> viewModelDescription = null;
        MutableLiveData<String> viewModelQuota = null;
        MutableLiveData<RewardDetailBean> viewModelRewardDetail = null;

        // 0xbf is every bit except the handler's 0x40. Each group mask below is its own bit plus
        // 0x20 (view model) and 0x80 (full pass); for example, 0xa4 = 0x80 + 0x20 + 0x4 for quota.
        // A new view model therefore re-reads all five sources. If only quota changes, only 0xa4
        // matches and only tvItemSeven is updated.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardDetail
                        viewModelRewardDetail = viewModel.rewardDetail;
                    }
                    // This runs even with a null LiveData, so a cleared or replaced view model
                    // drops the old observer in slot 0. Slots 1 to 4 below behave the same way.
                    updateLiveDataRegistration(0, viewModelRewardDetail);


                    if (viewModelRewardDetail != null) {
                        // read viewModel.rewardDetail.getValue()
                        viewModelRewardDetailGetValue = viewModelRewardDetail.getValue();
                    }


                    // Only location comes from the rewardDetail bean. Terms and description come
                    // from their own LiveData fields.
                    if (viewModelRewardDetailGetValue != null) {
                        // read viewModel.rewardDetail.getValue().location
                        viewModelRewardDetailLocation = viewModelRewardDetailGetValue.getLocation();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tnc
                        viewModelTnc = viewModel.tnc;
                    }
                    updateLiveDataRegistration(1, viewModelTnc);


                    if (viewModelTnc != null) {
                        // read viewModel.tnc.getValue()
                        viewModelTncGetValue = viewModelTnc.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quota
                        viewModelQuota = viewModel.quota;
                    }
                    updateLiveDataRegistration(2, viewModelQuota);


                    if (viewModelQuota != null) {
                        // read viewModel.quota.getValue()
                        viewModelQuotaGetValue = viewModelQuota.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateLiveDataRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraInfo
                        viewModelExtraInfo = viewModel.extraInfo;
                    }
                    updateLiveDataRegistration(4, viewModelExtraInfo);


                    if (viewModelExtraInfo != null) {
                        // read viewModel.extraInfo.getValue()
                        viewModelExtraInfoGetValue = viewModelExtraInfo.getValue();
                    }
            }
        }
        // Listeners are attached only on a full pass. By their ids they map as follows: rootLayout
        // to onClickGoMain, rewardBodyLayout to onShareClick, rewardFooterLayout to
        // onFavoriteClick, titleDivider to onPointsToggle, and tenantDivider to onTncToggle.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(onDetailsClick);
            this.rewardBodyLayout.setOnClickListener(onPlaceClick);
            this.rewardFooterLayout.setOnClickListener(onLikeClick);
            this.titleDivider.setOnClickListener(onRedeemClick);
            this.tenantDivider.setOnClickListener(onTenantClick);
        }
        // Each text view is written only under its own group mask, so unrelated views keep their
        // text. A null view model, LiveData or value is set as null text.
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemOne, viewModelExtraInfoGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemFour, viewModelRewardDetailLocation);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemFive, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemSeven, viewModelQuotaGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemSixteen, viewModelTncGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Each case reads mHandler into a local once, so a concurrent setHandler(null) cannot null
        // it between the check and the call. With no handler, or with an id outside 1 to 5, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // handler.onShareClick()
                RewardDetailFragment.RewardDetailClick handlerOnShareClick = this.mHandler;
                if (handlerOnShareClick != null) {
                    handlerOnShareClick.onShareClick();
                }
                break;
            }
            case 2: {
                // handler.onFavoriteClick()
                RewardDetailFragment.RewardDetailClick handlerOnFavoriteClick = this.mHandler;
                if (handlerOnFavoriteClick != null) {
                    handlerOnFavoriteClick.onFavoriteClick();
                }
                break;
            }
            case 3: {
                // handler.onPointsToggle()
                RewardDetailFragment.RewardDetailClick handlerOnPointsToggle = this.mHandler;
                if (handlerOnPointsToggle != null) {
                    handlerOnPointsToggle.onPointsToggle();
                }
                break;
            }
            case 4: {
                // handler.onTncToggle()
                RewardDetailFragment.RewardDetailClick handlerOnTncToggle = this.mHandler;
                if (handlerOnTncToggle != null) {
                    handlerOnTncToggle.onTncToggle();
                }
                break;
            }
            case 5: {
                // handler.onClickGoMain()
                RewardDetailFragment.RewardDetailClick handlerOnClickGoMain = this.mHandler;
                if (handlerOnClickGoMain != null) {
                    handlerOnClickGoMain.onClickGoMain();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardDetail
        flag 1 (0x2L): viewModel.tnc
        flag 2 (0x4L): viewModel.quota
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.extraInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
