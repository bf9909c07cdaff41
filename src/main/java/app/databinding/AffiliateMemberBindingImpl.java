/*
 * Inflates the affiliate member layout into a view array, wires those views into
 * AffiliateMemberBinding, and keeps them in step with three LiveData fields of AffiliateViewModel.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock, reads only the LiveData whose
 * bits are set, and pushes enabled states and text into the views. The single click listener comes
 * back through onClick, which opens AddAuthorisedUserFragment from the handler's fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.account.ui.AddAuthorisedUserFragment;
import app.account.ui.AffiliateMemberFragment;
import app.account.ui.OwnerHolder;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.viewmodel.AffiliateViewModel;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AffiliateMemberBindingImpl extends AffiliateMemberBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views that carry no binding expression to slots 12 to 19 of the 20-entry
     * array from mapBindings. The bound views take the lower slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.afMember_cbt, 12);
        sViewsWithIds.put(R.id.vLine, 13);
        sViewsWithIds.put(R.id.tv_carPlateTitle, 14);
        sViewsWithIds.put(R.id.tv_noData, 15);
        sViewsWithIds.put(R.id.tv_memberID, 16);
        sViewsWithIds.put(R.id.iv_memNum, 17);
        sViewsWithIds.put(R.id.iv_phone, 18);
        sViewsWithIds.put(R.id.tv_mobileNum, 19);
    }

    /**
     * Listener id 1 comes back to onClick as sourceId. onClick ignores the id, so every click
     * routed through this listener opens the add-user page.
     */
    public final ClickListener backListener;

    /**
     * Bits follow the flag mapping below. It starts at -1, but the constructor replaces it with
     * 0x20. Every read and write happens under synchronized (this) so that setters, field
     * callbacks and executeBindings never lose each other's bits.
     */
    public long mDirtyFlags = -1L;

    public AffiliateMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 20 covers indexes 0 to 19: index 0 is the root RelativeLayout, 1 to 11
        // are cast to bound views, and sViewsWithIds fills 12 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private AffiliateMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CommonTopBarView) bindings[12]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (View) bindings[2]
                , (View) bindings[7]
        );
        ImageView memberNumberIcon = (ImageView) bindings[17];
        ImageView phoneIcon = (ImageView) bindings[18];
        TextView carPlateTitle = (TextView) bindings[14];
        TextView memberIdLabel = (TextView) bindings[16];
        TextView mobileNumberLabel = (TextView) bindings[19];
        View line = (View) bindings[13];
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.memberIdText.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.noDataText.setTag(null);
        this.mobileText.setTag(null);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        this.dividerTwo.setTag(null);
        setRootTag(root);
        // listeners
        backListener = new ClickListener(this, 1);
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings. The first pass therefore reads all
            // three LiveData fields, sets every enabled state and text, and attaches the click
            // listener.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AffiliateViewModel data = this.data;
        boolean dataIsLoadingGetValue = false;
        boolean dataIsAuthorizeLoadingGetValue = false;
        String affiliateMemberName = null;
        String affiliateMemberID = null;
        String authorizedUserPhone = null;
        String authorizedUserName = null;

        // 0x2f joins every bit except 0x10, so a change to clickHandler alone skips all reads.
        // Example: isAuthorizeLoading changing sets 0x2, which passes 0x2f and 0x2a but fails 0x29
        // and 0x2c. Only the three views tied to isAuthorizeLoading are then updated, and no text
        // is touched.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                MutableLiveData<Boolean> dataIsLoading = null;
                if (data != null) {
                    // read data.isLoading
                    dataIsLoading = data.isAffiliateLoading;
                }
                // Registering again on every pass moves slot 0 onto the current view model's
                // LiveData. With data null it passes null, which drops the old observer and leaves
                // the value false.
                updateLiveDataRegistration(0, dataIsLoading);
                // read data.isLoading.getValue()
                dataIsLoadingGetValue = safeUnbox(dataIsLoading != null ? dataIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                MutableLiveData<Boolean> dataIsAuthorizeLoading = null;
                if (data != null) {
                    // read data.isAuthorizeLoading
                    dataIsAuthorizeLoading = data.isAuthorizeLoading;
                }
                updateLiveDataRegistration(1, dataIsAuthorizeLoading);
                // read data.isAuthorizeLoading.getValue()
                dataIsAuthorizeLoadingGetValue = safeUnbox(dataIsAuthorizeLoading != null ? dataIsAuthorizeLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                MutableLiveData<AffiliateMemberAndAuthorizeUserBean> dataAffiliateMemberAndAuthorizeUser = null;
                if (data != null) {
                    // read data.affiliateMemberAndAuthorizeUser
                    dataAffiliateMemberAndAuthorizeUser = data.affiliateAuthorizeResult;
                }
                updateLiveDataRegistration(2, dataAffiliateMemberAndAuthorizeUser);
                // read data.affiliateMemberAndAuthorizeUser.getValue()
                AffiliateMemberAndAuthorizeUserBean dataAffiliateMemberAndAuthorizeUserGetValue =
                        dataAffiliateMemberAndAuthorizeUser != null ? dataAffiliateMemberAndAuthorizeUser.getValue() : null;

                // When the bean is absent, all four strings stay null. The four text views are
                // then set to null text rather than keeping their old values.
                if ((dataAffiliateMemberAndAuthorizeUserGetValue) != (null)) {
                    authorizedUserName = dataAffiliateMemberAndAuthorizeUserGetValue.getAuthorizedUserName();
                    affiliateMemberID = dataAffiliateMemberAndAuthorizeUserGetValue.getAffiliateMemberID();
                    authorizedUserPhone = dataAffiliateMemberAndAuthorizeUserGetValue.getAuthorizedUserPhone();
                    affiliateMemberName = dataAffiliateMemberAndAuthorizeUserGetValue.getAffiliateMemberName();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapters.setEnabled(this.contentLayout, dataIsAuthorizeLoadingGetValue);
            ViewBindingAdapters.setEnabled(this.mobileText, dataIsAuthorizeLoadingGetValue);
            ViewBindingAdapters.setEnabled(this.dividerTwo, dataIsAuthorizeLoadingGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.setEnabled(this.footerLayout, dataIsLoadingGetValue);
            ViewBindingAdapters.setEnabled(this.titleText, dataIsLoadingGetValue);
            ViewBindingAdapters.setEnabled(this.divider, dataIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.memberIdText.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The pairing is as written: phoneText gets the member name, nameText the member ID,
            // noDataText the authorised user's phone and statusText the authorised user's name.
            // Through the aliases in the base class, the last two also fill authorisedUserPhone
            // and authorisedUserName.
            TextViewBindingAdapter.setText(this.phoneText, affiliateMemberName);
            TextViewBindingAdapter.setText(this.nameText, affiliateMemberID);
            TextViewBindingAdapter.setText(this.noDataText, authorizedUserPhone);
            TextViewBindingAdapter.setText(this.statusText, authorizedUserName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are reset to the single 0x20 bit rather than OR-ed. That bit alone passes
            // every mask, so all views are refreshed on the next pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 2 are the only variables this layout accepts; any other id returns false and
        // changes nothing. An object of the wrong type for an accepted id throws
        // ClassCastException from the cast.
        if (6 == variableId) {
            this.data = (AffiliateViewModel) variable;
            synchronized(this) {
                // 0x8 lies in the 0x29, 0x2a and 0x2c masks, so a new view model makes the next
                // pass read and register all three of its LiveData fields again.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (2 == variableId) {
            setClickHandler((AffiliateMemberFragment.MemberAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1
        // isAuthorizeLoading, 2 the member bean. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDataIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDataIsAuthorizeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeDataAffiliateMemberAndAuthorizeUser((MutableLiveData<AffiliateMemberAndAuthorizeUserBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setClickHandler(@Nullable AffiliateMemberFragment.MemberAdapter ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x10 is in no mask in executeBindings, so this rebind updates no views. The new
            // handler is picked up on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    private boolean onChangeDataIsLoading(MutableLiveData<Boolean> DataIsLoading, int fieldId) {
        // fieldId 0 is what a LiveData change reports. Any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsAuthorizeLoading(MutableLiveData<Boolean> DataIsAuthorizeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataAffiliateMemberAndAuthorizeUser(MutableLiveData<AffiliateMemberAndAuthorizeUserBean> DataAffiliateMemberAndAuthorizeUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        AffiliateMemberFragment.MemberAdapter clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.fragment
        AffiliateMemberFragment clickHandlerFragment = null;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandlerFragment = clickHandler.fragment;
            // The static listener is assigned before start, so it already holds an OwnerHolder for
            // this fragment when the new AddAuthorisedUserFragment is started. A click with no
            // handler does nothing.
            AddAuthorisedUserFragment.addAuthorisedLisener = new OwnerHolder(clickHandlerFragment);
            clickHandlerFragment.start(new AddAuthorisedUserFragment());
        }
    }
}
// flag mapping
//   flag 0 (0x1L): data.isLoading
//   flag 1 (0x2L): data.isAuthorizeLoading
//   flag 2 (0x4L): data.affiliateMemberAndAuthorizeUser
//   flag 3 (0x8L): data
//   flag 4 (0x10L): clickHandler
//   flag 5 (0x20L): null
// flag mapping end
