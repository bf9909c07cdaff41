/*
 * Binds a style list screen: a model's list LiveData feeds the RecyclerView's items, and a
 * MultiTypeAdapter set as the handler variable becomes its adapter. setVariable records the model
 * or adapter and marks a dirty bit, and onFieldChange marks bit 0x1 when the list's value changes.
 * executeBindings reads and clears the flags, re-registers the list LiveData and pushes adapter
 * and items through RecyclerBindingAdapters. A third variable is accepted but has no effect on the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.RecyclerBindingAdapters;
import app.cache.RvViewModel;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.HomeViewModel;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class StyleListBinding extends BaseListBinding2 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // bit 0: model.list, bit 1: model, bit 2: handler, bit 4: initial binding
    public long mDirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.cbt_styleList, 2);
        viewIndexes.put(R.id.tv_noData, 3);
    }

    public StyleListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the list, and the ids above put the top bar at 2 and the
        // empty text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private StyleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[3], (RecyclerView) bindings[1], (CommonTopBarView) bindings[2],
                bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.rvView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x10 is the initial-binding bit; bit 0x8 is never set, so the masks below skip
            // it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The model is stored under mViewModel and read back as an RvViewModel in executeBindings,
        // where only its list is used.
        if (6 == variableId) {
            this.mViewModel = (HomeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (1 == variableId) {
            // The adapter is only attached on the next pass, through bit 0x4.
            this.mListHandler = (MultiTypeAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (4 == variableId) {
            // accepted but not bound by this layout
            DineDetailsSettings settings = (DineDetailsSettings) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the list LiveData's value (field id 0) marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeModelList(MutableLiveData ModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        MutableLiveData modelList = null;
        List modelListGetValue = null;
        RvViewModel model = this.mViewModel;
        MultiTypeAdapter handler = this.mListHandler;

        // Mask 0x13 fires when the list value, the model or the initial bit is dirty; a null model
        // leaves modelList null and deregisters slot 0.
        if ((dirtyFlags & 0x13L) != 0) {
            if (model != null) {
                modelList = model.getList();
            }
            updateLiveDataRegistration(0, modelList);

            if (modelList != null) {
                modelListGetValue = (List) modelList.getValue();
            }
        }
        // Mask 0x14 fires for a new adapter or the initial pass; it runs before setItems, so when
        // both change the new adapter is in place before the items are pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.rvView, handler);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null model or a null LiveData value passes a null list.
            RecyclerBindingAdapters.setItems(this.rvView, modelListGetValue);
        }
    }
}
