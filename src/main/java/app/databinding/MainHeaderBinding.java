/*
 * Wires the header's back, navigate and phone views to click actions that drive a
 * LoginRegisterFragment held by the bound callbacks. The constructor maps the view tree into
 * slots, creates three ClickListeners that report ids 1 to 3 back to onClick, and sets dirty bit 4
 * so the first executeBindings attaches them. setItemData, or setVariable with id 2, stores the
 * callbacks that onClick reads at click time, so clicks before then do nothing. After that first
 * pass, no bound data changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.ui.AccountSettingsFragment;
import app.account.ui.LoginFragment;
import app.account.ui.LoginRegisterFragment;
import app.account.ui.RegisterFragment;
import app.viewmodel.RegisterViewModel6;
import com.melbelix.app.R;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public final class MainHeaderBinding extends ImageTextItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray idMap;
    /**
     * Each listener forwards to onClick with a fixed source id: navigate 3, phone 1, back 2.
     */
    public final ClickListener onNavigateClickListener;
    public final ClickListener onPhoneClickListener;
    public final ClickListener onBackClickListener;
    /**
     * Bit 2 marks new callbacks and bit 4 the listener attachment; only bit 4 is acted on in
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        idMap = new SparseIntArray();
        // Slots 4 to 7 are found through these ids; slot 7 is passed to the superclass as a
        // TextView.
        idMap.put(R.id.iv_heard, 4);
        idMap.put(R.id.iv_logo, 5);
        idMap.put(R.id.tv_title, 6);
        idMap.put(R.id.tv_discover, 7);
    }

    public MainHeaderBinding(DataBindingComponent component, View root) {
        // Eight slots: slot 0 is cast to the root RelativeLayout, and slots 4 to 7 are filled
        // through idMap.
        this(component, root, mapBindings(component, root, 8, null, idMap));
    }

    private MainHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[2], (ImageView)
                bindings[3], (TextView) bindings[7], (TextView)
                bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the layout tags used to locate the bound views, now that mapBindings has resolved
        // them.
        iconFirst.setTag(null);
        iconSecond.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        textSecond.setTag(null);
        // Lets the root view resolve back to this binding.
        setRootTag(root);
        onNavigateClickListener = new ClickListener(MainHeaderBinding.this, 3);
        onPhoneClickListener = new ClickListener(MainHeaderBinding.this, 1);
        onBackClickListener = new ClickListener(MainHeaderBinding.this, 2);
        // Overwrites the initial -1 with bit 4 alone, so the first pass only attaches the
        // listeners.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        LoginRegisterFragment.Callbacks callback;
        // Source ids come from the listeners made in the constructor; any other id does nothing.
        switch (sourceId) {
            case 1:
                // Callbacks are read on each click, so the latest setItemData value is used, and a
                // null value makes the click a no-op.
                callback = mItemModel;
                if (callback != null) {
                    LoginRegisterFragment fragment = callback.fragment;
                    // an existing account continues with login, anything else goes to registration
                    if (fragment.getType() == 1) {
                        fragment.start(LoginFragment.Companion.newInstance(fragment.phoneCountry, fragment.phone, false));
                    } else {
                        fragment.start(RegisterFragment.Creator.newInstance(""));
                    }
                }
                break;
            case 2:
                callback = mItemModel;
                if (callback != null) {
                    // Back goes through the host activity's back handling rather than through the
                    // fragment.
                    callback.fragment.getHostActivity().onBackPressed();
                }
                break;
            case 3:
                callback = mItemModel;
                if (callback != null) {
                    LoginRegisterFragment fragment = callback.fragment;
                    AccountSettingsFragment newFragment = new AccountSettingsFragment();
                    // Navigate pushes a fresh AccountSettingsFragment through the fragment's start
                    // method on every click.
                    fragment.start(newFragment);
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
        // Listeners are attached only on bit 4, which the constructor or invalidateAll sets. New
        // callbacks (bit 2) need no view update because onClick reads them on each click.
        if ((dirtyFlags & 4L) != 0L) {
            iconFirst.setOnClickListener(onBackClickListener);
            iconSecond.setOnClickListener(onNavigateClickListener);
            textSecond.setOnClickListener(onPhoneClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, so a full invalidation re-attaches the three listeners and nothing
            // else.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;
        if (6 == variableId) {
            RegisterViewModel6 registerViewModel = (RegisterViewModel6) variableObject;
        } else if (2 == variableId) {
            setItemData((LoginRegisterFragment.Callbacks) variableObject);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItemData(LoginRegisterFragment.Callbacks callbacks) {
        this.mItemModel = callbacks;
        synchronized (this) {
            // executeBindings checks only bit 4, so the rebind requested below runs without
            // touching any view.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
