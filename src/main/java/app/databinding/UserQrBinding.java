/*
 * Feeds a RecyclerView from a view model's LiveData list through a MultiTypeAdapter, and wires two
 * clickable views to a ProfileCodeFragment listener. One view triggers the host activity's back
 * press; the other first sets result 30001 on the fragment and then backs out. Each variable set
 * through setVariable raises its own dirty bit, and a change in the observed list raises bit 1.
 * executeBindings applies masks over those bits to decide which of its three updates run. The list
 * LiveData is registered again in observer slot 0 on each pass that reads it, so a new view model
 * replaces the old observation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;

import java.util.List;

import bindingadapter.RecyclerBindingAdapters;
import app.account.ui.ProfileCodeFragment;
import app.cache.RvViewModel;
import callback.ClickListener;

public final class UserQrBinding extends AbstractReceiptListBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids to slots 4 to 11 of a 12-slot array. Slots 0 to 3 come from binding tags and hold
     * the root, the image, the list and the close text.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cn_userContent, 4);
        viewIdToIndex.put(R.id.tv_memberID, 5);
        viewIdToIndex.put(R.id.iv_qrCode, 6);
        viewIdToIndex.put(R.id.ll_text, 7);
        viewIdToIndex.put(R.id.tv_name, 8);
        viewIdToIndex.put(R.id.rtv_profileCode, 9);
        viewIdToIndex.put(R.id.line, 10);
        viewIdToIndex.put(R.id.tv_userItFor, 11);
    }

    /**
     * Id 1, attached to listMessages; onClick backs out for it.
     */
    public final ClickListener backClickListener;

    /**
     * Bit 1 means the list contents changed, 2 a new view model, 4 a new adapter, 8 a new listener
     * and 16 a full refresh. Guarded by this binding's lock.
     */
    public long dirtyFlags;
    // Views the base holds (slots 1 and 3), under the names this binding reads.
    public final ImageView listMessages;
    public final TextView mboundView3;

    public final ClickListener closeClickListener;

    @SuppressWarnings("unchecked")
    public UserQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    // The view array has to be mapped before the super constructor can receive its views.
    private UserQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to the base as the image, the list and the text, in that order.
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // The base's back icon and close text under the names this binding reads.
        this.listMessages = imageView;
        this.mboundView3 = textView;

        this.listMessages.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickListener(this, 1);
        this.closeClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // 16 is the full-refresh bit, and every mask in executeBindings includes it, so the
            // first pass runs all three updates.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // listener
                ProfileCodeFragment.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // Without a listener, both taps do nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.fragment.getHostActivity().onBackPressed();
                }
                break;
            }
            case 2: {
                // listener
                ProfileCodeFragment.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    ProfileCodeFragment listenerFragment = listener.fragment;
                    // The result is set before the back press that leaves the screen.
                    listenerFragment.setResult(30001, null);
                    listenerFragment.getHostActivity().onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works with one set of values.
        RvViewModel viewModel = this.viewModel;
        com.drakeet.multitype.MultiTypeAdapter itemHandler = this.itemHandler;

        MutableLiveData viewModelList = null;
        List viewModelListGetValue = null;

        // Mask 19 is 16, 2 and 1: a full refresh, a new view model or a list change. For example,
        // a dirty 0x2 gives 2 & 19 = 2, so the list is read again.
        if ((dirtyFlags & 19) != 0) {
            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
            // Called even when viewModelList is null, which drops any earlier registration in slot
            // 0; otherwise the LiveData now reports to onFieldChange.
            updateLiveDataRegistration(0, viewModelList);

            if (viewModelList != null) {
                // read viewModel.list.getValue()
                viewModelListGetValue = (List) viewModelList.getValue();
            }
        }
        // Listeners are attached only on a full refresh. Clicks read this.listener when they
        // happen, so bit 8 needs no view work.
        if ((dirtyFlags & 16) != 0) {
            this.listMessages.setOnClickListener(this.backClickListener);
            this.mboundView3.setOnClickListener(this.closeClickListener);
        }
        // Mask 20 is 16 plus 4: a full refresh or a new adapter. A list change alone (bit 1) gives
        // 1 & 20 = 0 and keeps the current adapter.
        if ((dirtyFlags & 20) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, itemHandler);
        }
        if ((dirtyFlags & 19) != 0) {
            // The items are applied after the adapter in the same pass; the value is null when the
            // view model or its list is null.
            RecyclerBindingAdapters.setItems(this.recyclerView, viewModelListGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the full-refresh bit, which every mask covers.
            dirtyFlags = 16L;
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the list LiveData registered in executeBindings; other slots are
                // ignored.
                return onChangeViewModelList((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelList(final MutableLiveData viewModelList, final int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed, which is what a LiveData update reports.
            // Returning true makes the library schedule a rebind with bit 1 set.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {

            this.viewModel = (app.viewmodel.ProfileCodeViewModel4) variable;
            synchronized (this) {
                // Bit 2 makes the next pass read the list again and register its LiveData again.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {

            this.itemHandler = (com.drakeet.multitype.MultiTypeAdapter) variable;
            synchronized (this) {
                // Bit 4 makes the next pass set the adapter again.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (2 == variableId) {

            this.listener = (app.account.ui.ProfileCodeFragment.ClickListener) variable;
            synchronized (this) {
                // Bit 8 matches no mask, so the new listener is only read at click time.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
