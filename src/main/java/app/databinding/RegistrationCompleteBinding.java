/*
 * Binds the registration-complete layout and sends taps on two views to a RegCompleteCallback
 * given through setModel. The constructor locates the views through mapBindings, makes two
 * ClickListener objects that report ids 1 and 2 to onClick, and marks bit 0x2, so the first
 * executeBindings attaches them. The callback is read only when a tap arrives, and with no
 * callback set a tap does nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ClickListener;
import com.melbelix.app.R;
import app.account.ui.RegCompleteFragment;
import androidx.databinding.DataBindingComponent;

public final class RegistrationCompleteBinding extends TwoTextBinding implements ClickListener.ClickHandler  {

    /**
     * Maps view ids to slots 3 to 5 of the 6-entry mapBindings array. Slots 0 to 2 are found
     * through binding tags instead.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.iv_bg, 3);
        VIEW_INDEX_MAP.put(R.id.tv_reg_complete_title, 4);
        VIEW_INDEX_MAP.put(R.id.text_default_regular_light, 5);
    }
    public long dirtyFlags = -1L;
    // views
    public final ImageView iv;
    // listeners
    public final ClickListener completeClickListener;
    public final ClickListener backClickListener;

    public RegistrationCompleteBinding(DataBindingComponent bindingComponent, View root) {
        // The base takes slot 1 and slot 4 as its two text views.
        super(bindingComponent, root,(TextView) mapBindings(bindingComponent, root, 6, null, RegistrationCompleteBinding.VIEW_INDEX_MAP)[1],(TextView) mapBindings(bindingComponent, root, 6, null, RegistrationCompleteBinding.VIEW_INDEX_MAP)[4] );
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, RegistrationCompleteBinding.VIEW_INDEX_MAP);
        ((RelativeLayout) bindings[0]).setTag( null );
        // Slot 2 is the image view that later gets the listener with id 2.
        this.iv = (ImageView) bindings[2];
            this.iv.setTag( null );
            this.tv.setTag( null );
        setRootTag(root);
        // listeners
        completeClickListener = new ClickListener(this, 2);
        // These ids match the onClick cases: executeBindings gives id 2 to iv and id 1 to tv.
        backClickListener = new ClickListener(this, 1);
        // Invalidate all.
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so setting it here attaches the listeners
            // on the first pass and again after invalidateAll.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Id 2 is the model, and it goes through setModel so that the same bookkeeping
            // applies.
            setModel((RegCompleteFragment.RegCompleteCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(RegCompleteFragment.RegCompleteCallback Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x1 marks the model change, but executeBindings does not test it, since onClick
            // reads mModel at tap time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under one lock, so bits set during the pass remain
            // for the next one.
            this.dirtyFlags = 0;
        }
          if ((dirtyFlags & 0x2L) != 0) {
            iv.setOnClickListener( completeClickListener );
            tv.setOnClickListener( backClickListener );
        }
    }

    @Override
    public final void onClick(int i) {
        switch (i) {
            case 1:
            {
                // Both cases call onContinue on the current model, so either view leads to the
                // same callback.
                final RegCompleteFragment.RegCompleteCallback model = mModel;


                if (model != null) {
                    model.onContinue();
                }
                break;
            }
            case 2:
            {
                final RegCompleteFragment.RegCompleteCallback model = mModel;


                if (model != null) {
                    model.onContinue();
                }
                break;
            }
        }
    }


}
