/*
 * Binds the inbox screen to InboxViewModel. executeBindings reads three Boolean LiveData values
 * (loginInProgress, isVisible, loginFailed), registers an observer on each, and passes their
 * values to ViewBindingAdapters.setVisible for the title, the header views and the selection
 * controls. A LiveData change returns through onFieldChange, which sets one dirty bit, so the next
 * pass refreshes only the views tied to that value. Four click listeners route to onClick, which
 * works on the fragment held by the adapter handler: it enters or leaves selection mode, selects
 * all messages, or marks messages read through MarketingCloudManager. Each of these actions
 * refreshes the list adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.InboxFragment;
import app.viewmodel.InboxViewModel;
import bindingadapter.ViewBindingAdapters;
import com.melbelix.app.R;
import com.melbelix.app.bean.InboxMessageConfig;
import com.melbelix.app.utils.MarketingCloudManager;
import com.melbelix.app.weiget.CommonTopBarView;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;

import java.util.ArrayList;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InboxFragmentBinding extends ListTopBarBinding implements ClickListener.ClickHandler {

    /**
     * These views are found by resource id rather than by binding tag. Each value is the view's
     * slot in the 11-slot array that mapBindings fills, here slots 7 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ctb_inbox, 8);
        sViewsWithIds.put(R.id.inbox_list, 10);
        sViewsWithIds.put(R.id.cn_head, 7);
        sViewsWithIds.put(R.id.vline, 9);
    }
    public final TextView mboundView1;
    public final TextView mboundView2;
    /**
     * Each ClickListener's number matches one case in onClick: 1 comes from mboundView1, 2 from
     * mboundView2, 3 from subtitleText and 4 from mboundView5, as wired in executeBindings.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback7;
    public final View mboundView4;
    public final TextView mboundView5;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;

    /**
     * Bits: 0x1, 0x2 and 0x4 mean loginInProgress, isVisible and loginFailed changed; 0x8 means
     * the view model was replaced; 0x10 means the handler was replaced; 0x20 means everything.
     * Every read and write holds the lock on this binding.
     */
    public long mDirtyFlags = -1L;

    public InboxFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the views in 11 slots, found by tag or by id. The
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private InboxFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.melbelix.app.weiget.CommonTopBarView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // setTag(null), here and on the following views, clears the layout tags that mapBindings
        // matched on.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 3);
        mCallback7 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 2);
        synchronized(this) {
            // The field starts as all ones. Narrowing it to 0x20 still falls inside every mask in
            // executeBindings, so the first pass reads all three LiveData values and attaches the
            // click listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InboxViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginFailedBoolean3 = false;
        boolean viewModelLoginInProgressBoolean1 = false;
        boolean viewModelVisibleBoolean2 = false;

        // The masks decode as 0x29 = 0x20|0x8|0x1, 0x2c = 0x20|0x8|0x4 and 0x2a = 0x20|0x8|0x2.
        // Each value is therefore read again on a full rebind, on a new view model, or on its own
        // change. For example, if only isVisible changed, the bits are 0x2, and only the isVisible
        // read and the mboundView1 update run.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                MutableLiveData<Boolean> viewModelLoginInProgressLiveData = null;
                if (viewModel != null) {
                    // read viewModel.loginInProgress
                    viewModelLoginInProgressLiveData = viewModel.loginInProgress;
                }
                // The slot number given here is the localFieldId that onFieldChange switches on. A
                // null view model passes null, which clears that slot's registration.
                updateLiveDataRegistration(0, viewModelLoginInProgressLiveData);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value yields false.
                viewModelLoginInProgressBoolean1 = ViewDataBinding.safeUnbox(viewModelLoginInProgressLiveData != null ? viewModelLoginInProgressLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                MutableLiveData<Boolean> viewModelLoginFailedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.loginFailed
                    viewModelLoginFailedLiveData = viewModel.loginFailed;
                }
                updateLiveDataRegistration(2, viewModelLoginFailedLiveData);

                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginFailedBoolean3 = ViewDataBinding.safeUnbox(viewModelLoginFailedLiveData != null ? viewModelLoginFailedLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                MutableLiveData<Boolean> viewModelIsVisibleLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisibleLiveData = viewModel.isVisible;
                }
                updateLiveDataRegistration(1, viewModelIsVisibleLiveData);

                viewModelVisibleBoolean2 = ViewDataBinding.safeUnbox(viewModelIsVisibleLiveData != null ? viewModelIsVisibleLiveData.getValue() : null);
            }
        }
        // Only the constructor and invalidateAll set 0x20, so the listeners are attached once per
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.subtitleText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, viewModelVisibleBoolean2);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // One loginFailed value drives four views together. onClick cases 1 and 3 always set
            // it opposite to isVisible, which drives mboundView1.
            ViewBindingAdapters.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginFailedBoolean3);
            ViewBindingAdapters.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginFailedBoolean3);
            ViewBindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginFailedBoolean3);
            ViewBindingAdapters.setVisible(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginFailedBoolean3);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.setVisible(this.titleText, viewModelLoginInProgressBoolean1);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits instead of adding to them. Because 0x20 lies in every
            // mask, no pending change is skipped.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x10, which no step in executeBindings reads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // The slots are 0 for loginInProgress, 1 for isVisible and 2 for loginFailed, matching the
        // updateLiveDataRegistration calls. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 2 :
                return onChangeViewModelLoginFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoginInProgress, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other fieldId leaves the flags
        // unchanged and returns false. The two handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 selects only the isVisible read and the mboundView1 update in
                        // executeBindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoginFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoginFailed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 makes executeBindings re-read loginFailed and update its four views.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 stores the view model and sets 0x8, so all three LiveData are read and registered
        // again. Id 2 goes through setAdapterHandler. Other ids return false.
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (InboxViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (2 == variableId) {
            setAdapterHandler((InboxFragment.InboxHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdapterHandler(InboxFragment.InboxHandler AdapterHolder) {
        // 0x10 is in no mask of executeBindings, so this rebind changes no view. The handler is
        // read only when a click arrives, and a click before it is set does nothing.
        this.adapterHolder = AdapterHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is the number given to the ClickListener that fired. Every case acts only
        // through adapterHolder.fragment.
        switch(sourceId) {
            case 1: {
                // switch to selection mode
                InboxFragment.InboxHandler adapterHolder = this.adapterHolder;
                if (adapterHolder != null) {
                    InboxFragment fragment = adapterHolder.fragment;
                    // Both LiveData objects are observed by this binding, so each setValue marks
                    // its dirty bit through onFieldChange. The views change on the next
                    // executeBindings, not immediately.
                    fragment.getViewModel().loginFailed.setValue(Boolean.TRUE);
                    fragment.getViewModel().isVisible.setValue(Boolean.FALSE);
                }
                break;
            }
            case 2: {
                // select all messages
                InboxFragment.InboxHandler adapterHolder = this.adapterHolder;
                if (adapterHolder != null) {
                    InboxFragment fragment = adapterHolder.fragment;
                    // Case 4 checks allSelected to choose between marking every listed message and
                    // marking only the selected ones.
                    fragment.allSelected = true;
                    ArrayList<InboxMessageConfig> messages = fragment.messages;
                    for (InboxMessageConfig config : messages) {
                        config.setCheck(true);
                    }
                    RecyclerView.Adapter inboxAdapter = fragment.inboxAdapter;
                    if (inboxAdapter == null) {
                        // A null adapter makes the Kotlin runtime throw its uninitialized-property
                        // exception, so the list is not refreshed and the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("inboxAdapter");
                        throw null;
                    }
                    inboxAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 3: {
                // leave selection mode and clear all checks
                InboxFragment.InboxHandler adapterHolder = this.adapterHolder;
                if (adapterHolder != null) {
                    InboxFragment fragment = adapterHolder.fragment;
                    // This reverses case 1: isVisible becomes true and loginFailed false, then
                    // allSelected and every check mark are cleared.
                    fragment.getViewModel().isVisible.setValue(Boolean.TRUE);
                    fragment.getViewModel().loginFailed.setValue(Boolean.FALSE);
                    fragment.allSelected = false;
                    ArrayList<InboxMessageConfig> messages = fragment.messages;
                    for (InboxMessageConfig config : messages) {
                        config.setCheck(false);
                    }
                    RecyclerView.Adapter inboxAdapter = fragment.inboxAdapter;
                    if (inboxAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inboxAdapter");
                        throw null;
                    }
                    inboxAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 4: {
                // mark all messages, or only the selected ones, as read
                InboxFragment.InboxHandler adapterHolder = this.adapterHolder;
                if (adapterHolder != null) {
                    InboxFragment fragment = adapterHolder.fragment;
                    // When allSelected is set, all the member's listed messages are marked read.
                    // A null messages list skips the whole block, including the adapter refresh.
                    if (fragment.allSelected) {
                        ArrayList<InboxMessageConfig> messages = fragment.messages;
                        if (messages != null) {
                            MarketingCloudManager.Companion companion = MarketingCloudManager.companion;
                            // Each message is marked read and unchecked locally and also passed to
                            // markRead. hasUnreadMessages is then recomputed from unreadCount; for
                            // example, 0 unread posts false.
                            for (InboxMessageConfig config : messages) {
                                config.setRead(true);
                                config.setCheck(false);
                                companion.markRead(config.getMessages());
                            }
                            MarketingCloudManager.hasUnreadMessages.setValue(MarketingCloudManager.Companion.unreadCount(companion) > 0);
                            RecyclerView.Adapter inboxAdapter = fragment.inboxAdapter;
                            if (inboxAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("inboxAdapter");
                                throw null;
                            }
                            inboxAdapter.notifyDataSetChanged();
                        }
                    } else if (!fragment.getSelectedMessages().isEmpty()) {
                        // This branch runs only when getSelectedMessages is non-empty; it is
                        // called again here for the loop. An empty selection does nothing, not
                        // even a list refresh.
                        for (InboxMessageConfig config : fragment.getSelectedMessages()) {
                            MarketingCloudManager.companion.markRead(config.getMessages());
                            ArrayList<InboxMessageConfig> messages = fragment.messages;
                            // Selected entries are matched to listed ones by message id. For
                            // example, 3 selected against 10 listed messages makes 30 comparisons.
                            // A listed message with no matching id keeps its read and check state.
                            for (InboxMessageConfig message : messages) {
                                if (Intrinsics.areEqual(config.getMessages().id(), message.getMessages().id())) {
                                    message.setRead(true);
                                    message.setCheck(false);
                                }
                            }
                        }
                        MarketingCloudManager.hasUnreadMessages.setValue(MarketingCloudManager.Companion.unreadCount(MarketingCloudManager.companion) > 0);
                        RecyclerView.Adapter inboxAdapter = fragment.inboxAdapter;
                        if (inboxAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("inboxAdapter");
                            throw null;
                        }
                        inboxAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }
}
