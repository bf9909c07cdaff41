/*
 * Binds the withdraw-account screen's two actions, back and withdraw, each wired to a
 * ClickListener that reports source id 1 or 2 to onClick. The constructor maps eleven view slots,
 * keeps slot 1 as titleText, and sets dirty bit 4 so the first executeBindings attaches both
 * listeners. setWebContent, or setVariable with id 2, stores the callback whose fragment onClick
 * uses, and until then clicks do nothing. The withdraw action attaches LoadingDialogHelper and
 * sends a request through the fragment's ProfileCodeViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import app.account.WithdrawAccountFragment;
import app.pointhistory.DeferredAction;
import app.viewmodel.PrimaryOrAffiliateCheckHandler;
import app.viewmodel.PrimaryOrAffiliateCheckJob;
import app.viewmodel.ProfileCodeViewModel;
import base.HostActivity;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public final class WithdrawAccountBinding extends WebContentBinding2 implements ClickListener.ClickHandler {

    public static final SparseIntArray idMap;
    public final ClickListener onBackClickListener;
    public final ClickListener onWithdrawClickListener;
    /**
     * Slot 1 is kept in this class rather than passed to the superclass, and it carries the back
     * listener.
     */
    public final TextView titleText;
    /**
     * Bit 2 marks a new callback and bit 4 the listener attachment; only bit 4 changes views.
     */
    public long dirtyFlags;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.ctb_withdrawAccount, 3);
        idMap.put(R.id.vLine, 4);
        idMap.put(R.id.ll_btn, 5);
        idMap.put(R.id.nsl_withdraw_account, 6);
        idMap.put(R.id.tv_title, 7);
        idMap.put(R.id.web_content, 8);
        idMap.put(R.id.cb_accept, 9);
        idMap.put(R.id.tv_accept, 10);
    }

    public WithdrawAccountBinding(DataBindingComponent component, View root) {
        // Eleven slots: slot 0 is cast to the root RelativeLayout, and slots 3 to 10 are filled
        // through idMap.
        this(component, root, mapBindings(component, root, 11, null, idMap));
    }

    private WithdrawAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CheckBox) bindings[9], (CommonTopBarView)
                bindings[3], (TextView) bindings[10], (TextView)
                bindings[7], (TextView) bindings[2], (WebView)
                bindings[8]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        textThird.setTag(null);
        setRootTag(root);
        onBackClickListener = new ClickListener(WithdrawAccountBinding.this, 1);
        onWithdrawClickListener = new ClickListener(WithdrawAccountBinding.this, 2);
        synchronized (this) {
            // Replaces the initial -1 with bit 4 so the first pass only attaches the listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        WithdrawAccountFragment.WithdrawCallback callback;
        switch (sourceId) {
            case 1:
                // Read on each click; a null callback makes the click a no-op.
                callback = mWebModel;
                if (callback != null) {
                    // Back goes through the host activity's back handling.
                    callback.fragment.getHostActivity().onBackPressed();
                }
                break;
            case 2:
                callback = mWebModel;
                if (callback != null) {
                    WithdrawAccountFragment fragment = callback.fragment;
                    ProfileCodeViewModel viewModel = fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getFragment().getViewLifecycleOwner();
                    HostActivity activity = fragment.getHostActivity();
                    // The DeferredAction is built from the fragment and 4 and handed to the
                    // response handler below.
                    DeferredAction action = new DeferredAction(fragment, 4);
                    // The helper is attached to the view model's UI helper and the host activity
                    // before the request is sent.
                    LoadingDialogHelper.attach(viewModel.getUiHelper(), activity);
                    // The job gets the view model and null; the handler gets the view model, the
                    // fragment's view lifecycle owner and the deferred action.
                    viewModel.sendBaseResponseRequest(new PrimaryOrAffiliateCheckJob(viewModel, null),
                            new PrimaryOrAffiliateCheckHandler(viewModel, viewLifecycleOwner, action));
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on bit 4, from the constructor or invalidateAll; bit 2 from
        // setWebContent needs no view update because onClick reads the callback itself.
        if ((dirtyFlags & 4L) != 0L) {
            titleText.setOnClickListener(onBackClickListener);
            textThird.setOnClickListener(onWithdrawClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone, so a full invalidation only re-attaches the two listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observables are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;
        if (6 == variableId) {
            ProfileCodeViewModel profileCodeViewModel = (ProfileCodeViewModel) variableObject;
        } else if (2 == variableId) {
            setWebContent((WithdrawAccountFragment.WithdrawCallback) variableObject);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setWebContent(WithdrawAccountFragment.WithdrawCallback callbacks) {
        mWebModel = callbacks;
        synchronized (this) {
            // executeBindings ignores bit 2, so the rebind below changes no view and the new
            // callback takes effect on the next click.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
