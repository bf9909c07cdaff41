/*
 * Binds a withdraw-password screen built on TopBarEditBinding: the constructor maps 12 views,
 * creates two click listeners and requests a full rebind. setVariable takes a ProfileCodeViewModel
 * or an AccountItemAdapter presenter. The view model's isSubmitted LiveData is registered as local
 * field 0 and drives actionText's visibility in executeBindings. Clicks on titleText and
 * subtitleText reach onClick, which either goes back through the host activity or shows a
 * confirmation dialog, using whatever presenter is set at that moment.
 */
package app.databinding;

import com.melbelix.app.R;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.app.AppCompatActivity;
import callback.ClickListener;

public final class WithdrawPasswordBinding extends TopBarEditBinding implements ClickListener.ClickHandler {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        // Ids fill slots 4 to 11; slots 0 to 3 come from binding tags.
        viewIndexes.put(com.melbelix.app.R.id.ctb_withdrawAccount, 4);
        viewIndexes.put(com.melbelix.app.R.id.tv_confirmTitle, 5);
        viewIndexes.put(com.melbelix.app.R.id.tv_confirmSign, 6);
        viewIndexes.put(com.melbelix.app.R.id.cnInputPwd, 7);
        viewIndexes.put(com.melbelix.app.R.id.tv_pwd, 8);
        viewIndexes.put(com.melbelix.app.R.id.iv_dispPwd, 9);
        viewIndexes.put(com.melbelix.app.R.id.et_pwd, 10);
        viewIndexes.put(com.melbelix.app.R.id.line_et_pwd, 11);
    }

    // listeners
    public final callback.ClickListener mCallback1;
    public final callback.ClickListener mCallback2;

    public WithdrawPasswordBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }

    private WithdrawPasswordBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The seven views go to the base constructor in its parameter order; each cast throws if
        // the layout holds another view type at that slot.
        super(bindingComponent, root,
            (com.melbelix.app.weiget.CommonTopBarView) bindings[4],
            (android.widget.EditText) bindings[10],
            (android.widget.ImageView) bindings[9],
            (android.view.View) bindings[11],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[1]
        );
                    androidx.constraintlayout.widget.ConstraintLayout bindingLocal1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
                    android.widget.TextView bindingLocal3 = (android.widget.TextView) bindings[6];
                    android.widget.TextView bindingLocal5 = (android.widget.TextView) bindings[5];
                    android.widget.TextView bindingLocal_1 = (android.widget.TextView) bindings[8];
                    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                    // Clearing these tags removes the markers that mapBindings used to find the
                    // views.
                    this.titleText.setTag(null);
                    this.subtitleText.setTag(null);
                    this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        // The listener ids match the onClick cases: id 1 goes on titleText and id 2 on
        // subtitleText in executeBindings.
        mCallback2 = new callback.ClickListener(this, 2);
        synchronized (this) {
            // 8 (0x8) is the full-rebind bit, and both masks in executeBindings include it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting rather than OR-ing is enough, because 0x8 alone passes every mask.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (6 == variableId) {
            // A new view model sets 0x2, which the mask 0xb tests, so the next pass reads its
            // isSubmitted and registers it.
            this.viewModel = (app.viewmodel.ProfileCodeViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            // Id 2 goes through setPresenter; any other id returns false.
            setPresenter((app.account.CheckSureAccountFragment.AccountItemAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPresenter(app.account.CheckSureAccountFragment.AccountItemAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in neither mask of executeBindings, so a new presenter changes no view;
            // onClick reads this.presenter when each click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * localFieldId 0 is isSubmitted, matching updateLiveDataRegistration(0, ...) in executeBindings().
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmitted, int fieldId) {
        // Only fieldId 0 marks isSubmitted dirty, setting 0x1 for the 0xb mask; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Example: isSubmitted changed, so flags =
            // 0x1; 0x1 & 0xb is non-zero, so the value is re-read and actionText rebound, while
            // 0x1 & 0x8 is 0, so the listeners are not reattached.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.viewmodel.ProfileCodeViewModel viewModel = this.viewModel;
        boolean viewModelIsSubmittedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubmitted = null;
        java.lang.Boolean viewModelIsSubmittedGetValue1 = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmitted
                    viewModelIsSubmitted = viewModel.isSubmitted;
                }
                // When the model is absent this registers null, which drops any earlier
                // isSubmitted registration.
                updateLiveDataRegistration(0, viewModelIsSubmitted);


                if (viewModelIsSubmitted != null) {
                    // read viewModel.isSubmitted.getValue()
                    viewModelIsSubmittedGetValue1 = viewModelIsSubmitted.getValue();
                }


                // safeUnbox turns a null value into false, which is what actionText receives until
                // isSubmitted holds a value.
                viewModelIsSubmittedGetValue = safeUnbox(viewModelIsSubmittedGetValue1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full rebind, because they are final and never replaced.
            this.titleText.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                bindingadapter.ViewBindingAdapters.bindVisible(this.actionText, viewModelIsSubmittedGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            // Source 2, from subtitleText: with a presenter set, this builds a ConfirmDialog2 on
            // the fragment's host activity, using the removal text from resources and a
            // PasswordConfirmCallback for the fragment, then shows it; with no presenter the click
            // is ignored.
            case 2: {
                // presenter
                app.account.CheckSureAccountFragment.AccountItemAdapter presenter_1 = this.presenter;

                // presenter != null
                boolean presenterJavaLangObjectNull_1 = (presenter_1) != (null);
                if (presenterJavaLangObjectNull_1) {


                    // presenter.fragment
                    app.account.CheckSureAccountFragment presenterFragment_2 = presenter_1.fragment;
                    AppCompatActivity presenterFragmentN = presenterFragment_2.getHostActivity();
                    java.lang.String presenterFragmentGetStringStringMemberRegistrationNewPermanentlyRemoveInfo = presenterFragment_2.getString(R.string.member_registration_new_permanently_remove_info);
                    app.account.PasswordConfirmCallback newPasswordConfirmCallbackPresenterFragment = new app.account.PasswordConfirmCallback(presenterFragment_2);
                    // ask for confirmation before the account is removed
                    app.dialog.ConfirmDialog2 newConfirmDialog2PresenterFragmentNPresenterFragmentG = new app.dialog.ConfirmDialog2(presenterFragmentN, presenterFragmentGetStringStringMemberRegistrationNewPermanentlyRemoveInfo, newPasswordConfirmCallbackPresenterFragment, null, null, 56);
                    newConfirmDialog2PresenterFragmentNPresenterFragmentG.show();
                }
            }
            break;
            // Source 1, from titleText: with a presenter set, this forwards to the host activity's
            // onBackPressed; otherwise nothing happens.
            case 1: {
                // presenter
                app.account.CheckSureAccountFragment.AccountItemAdapter presenter = this.presenter;

                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.fragment
                    app.account.CheckSureAccountFragment presenterFragment = presenter.fragment;
                    AppCompatActivity presenterFragmentN_1 = presenterFragment.getHostActivity();
                    presenterFragmentN_1.onBackPressed();
                }
            }
            break;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
