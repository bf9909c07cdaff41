/*
 * Wires a five-button radio group and a container view to click callbacks. Each view gets a
 * ClickListener holding a source id, and a click calls onClick with that id. onClick forwards ids
 * 1 to 5 to the current option handler as tab indexes 0 to 4, and id 6 flips the shared
 * MarketingCloudManager.hasUnread flag. The listeners are attached on the pass that sees the
 * initial-binding bit. The handler is read at click time, so a new handler takes effect without
 * reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.utils.MarketingCloudManager;

import callback.ClickListener;
import app.account.ui.MainFragment;
import app.viewmodel.PickListViewModel;
import androidx.databinding.DataBindingComponent;

public final class MainTabBinding extends RadioGroupBinding implements ClickListener.ClickHandler {
  /**
   * Slots 7 to 9 are matched by view id; the remaining slots come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bit 0x2: option handler, 0x4: initial binding
  public long mDirtyFlags = -1L;
  /**
   * Each callback is built once in the constructor and holds this binding and a fixed source id.
   */
  public final ClickListener mContainerCallback;
  public final ClickListener mOption1Callback;
  public final ClickListener mOption3Callback;
  public final ClickListener mOption5Callback;
  public final ClickListener mOption4Callback;
  public final ClickListener mOption2Callback;
  static {
    sViewsWithIds.put(R.id.fl, 7);
    sViewsWithIds.put(R.id.ll_main_btngroup, 8);
    sViewsWithIds.put(R.id.main_btngroup, 9);
  }

  public MainTabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[1]
        , (FrameLayout) bindings[6]
        , (RadioButton) bindings[5]
        , (ImageView) bindings[8]
        , (RadioGroup) bindings[9]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[2]
        );
    FrameLayout fl = (FrameLayout) bindings[7];
    this.radioOption1.setTag(null);
    this.radioOption2.setTag(null);
    this.optionContainer.setTag(null);
    this.radioOption3.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.radioOption4.setTag(null);
    this.radioOption5.setTag(null);
    setRootTag(root);
      // Source ids do not follow option order: option2 is 1, option5 is 2, option4 is 3, option1
      // is 4, option3 is 5 and the container is 6. So radioOption2 selects tab 0 and radioOption1
      // selects tab 3.
      mContainerCallback = new ClickListener(this, 6);
      mOption1Callback = new ClickListener(this, 4);
      mOption3Callback = new ClickListener(this, 5);
      mOption5Callback = new ClickListener(this, 2);
      mOption4Callback = new ClickListener(this, 3);
      mOption2Callback = new ClickListener(this, 1);

    synchronized(this) {
        // Only the initial-binding bit is set, so the first pass attaches all six listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (6 == variableId) {
            // the tab handler is only type-checked, never stored
            PickListViewModel tabHandler = (PickListViewModel) variable;
        }
        else if (2 == variableId) {
            // Id 2 is the option handler; any id other than 6 or 2 returns false.
            setOptionHandler((MainFragment.TabSelectListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public final void setOptionHandler(@Nullable MainFragment.TabSelectListener OptionHandler) {
    this.optionHandler = OptionHandler;
    synchronized(this) {
        // Bit 0x2 triggers nothing in executeBindings, because onClick reads optionHandler
        // directly.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Listeners are set only when 0x4 is pending, which happens on the first pass or after
        // invalidateAll; setOptionHandler alone leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.radioOption1.setOnClickListener(mOption1Callback);
            this.radioOption2.setOnClickListener(mOption2Callback);
            this.optionContainer.setOnClickListener(mContainerCallback);
            this.radioOption3.setOnClickListener(mOption3Callback);
            this.radioOption4.setOnClickListener(mOption4Callback);
            this.radioOption5.setOnClickListener(mOption5Callback);
        }
  }

  @Override
  public final void onClick(int sourceId) {
    // Default used when hasUnread holds null, so a null value flips to true.
    boolean fallbackVariable0 = false;
    switch(sourceId) {
        case 1: {
            MainFragment.TabSelectListener mPresenter = this.optionHandler;
            // With no handler set, clicks on the options do nothing.
            if (mPresenter != null) {
                mPresenter.onTabSelected(0);
            }
            break;
        }
        case 2: {
            MainFragment.TabSelectListener mPresenter = this.optionHandler;
            if (mPresenter != null) {
                mPresenter.onTabSelected(1);
            }
            break;
        }
        case 3: {
            MainFragment.TabSelectListener mPresenter = this.optionHandler;
            if (mPresenter != null) {
                mPresenter.onTabSelected(2);
            }
            break;
        }
        case 4: {
            MainFragment.TabSelectListener mPresenter = this.optionHandler;
            if (mPresenter != null) {
                mPresenter.onTabSelected(3);
            }
            break;
        }
        case 5: {
            MainFragment.TabSelectListener mPresenter = this.optionHandler;
            if (mPresenter != null) {
                mPresenter.onTabSelected(4);
            }
            break;
        }
        case 6: {
            // The flag is toggled only while a handler is set, although the handler itself is not
            // called.
            if (this.optionHandler != null) {
                // getClass() throws NullPointerException when tracker is null, before the flag is
                // touched.
                MarketingCloudManager.tracker.getClass();
                MutableLiveData<Boolean> mutableLiveData = MarketingCloudManager.hasUnread;
                Boolean value = mutableLiveData.getValue();
                // true becomes false, and false or null becomes true.
                mutableLiveData.setValue(!(value != null ? value.booleanValue() : fallbackVariable0));
            }
            break;
        }
    }
  }
}
