/*
 * Binds a parking reservation form. The view model's emptyFlag LiveData controls the visibility of
 * the search input and divider. Three click listeners, attached on the first pass, route taps to
 * onClick, which uses the handler's fragment to open two option dialogs and a confirmation dialog.
 * The setters, onFieldChange and executeBindings share mDirtyFlags under a lock on this binding.
 * The handler is read only when a tap happens, so taps do nothing until setHandler has been
 * called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog2;
import app.parking.ActionResultHandler;
import app.parking.BookingFormFragment;
import app.parking.SearchAction;
import app.parking.ZeroInputHandler;
import app.reward.RewardDetailBinder;
import app.shop.filter.ProductDetailCallback;
import app.viewmodel.CarParkingViewModel;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class ParkingReservationBinding2 extends HistoryBinding implements ClickListener.ClickHandler {

  /**
   * Assigns layout IDs without binding expressions to slots 6 to 17. Slots 0 to 5 come from
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cn_parkingReservation, 6);
    sViewsWithIds.put(R.id.vlineTop, 7);
    sViewsWithIds.put(R.id.tv_serviceLocationTip, 8);
    sViewsWithIds.put(R.id.tv_date, 9);
    sViewsWithIds.put(R.id.rv_date, 10);
    sViewsWithIds.put(R.id.tv_time, 11);
    sViewsWithIds.put(R.id.rv_time, 12);
    sViewsWithIds.put(R.id.tv_carPlate, 13);
    sViewsWithIds.put(R.id.line_carPlate, 14);
    sViewsWithIds.put(R.id.iv_addCarPlate, 15);
    sViewsWithIds.put(R.id.tv_parkingPolicy, 16);
    sViewsWithIds.put(R.id.tv_parkingPolicyCon, 17);
  }
  // listeners
  public final ClickListener mCallback2;
  public final ClickListener mCallback1;
  public final ClickListener mCallback3;

  public ParkingReservationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private ParkingReservationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CommonTopBarView) bindings[6]
        , (EditText) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    ImageView addCarPlateView = (ImageView) bindings[15];
    View carPlateLine = (View) bindings[14];
    TextView carPlateText = (TextView) bindings[13];
    TextView dateText = (TextView) bindings[9];
    TextView parkingPolicyText = (TextView) bindings[16];
    TextView serviceLocationTipText = (TextView) bindings[8];
    TextView timeText = (TextView) bindings[11];
    View topLine = (View) bindings[7];
    this.searchInput.setTag(null);
    this.divider.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.emptyText.setTag(null);
    this.hintText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    mCallback3 = new ClickListener(this, 3);
    synchronized(this) {
            // Bit 0x8 is the invalidate bit. It is the only bit in both the 0xb and 0x8 masks, so
            // the first pass both evaluates visibility and attaches the listeners.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the emptyFlag LiveData registered in executeBindings. A change there sets bit 0x1
    // and returns true so a rebind follows.
    if (localFieldId == 0) {
      MutableLiveData viewModelEmptyFlag = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // ID 6 assigns the view model directly rather than through a setter. ID 2 routes to
    // setHandler, and any other ID returns false.
    if (6 == variableId) {
      this.viewModel = (CarParkingViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else if (2 == variableId) {
      setHandler((BookingFormFragment.ParkingHistoryHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHandler(BookingFormFragment.ParkingHistoryHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      // Bit 0x4 is in neither of the masks checked by executeBindings, so a new handler changes no
      // views. onClick picks it up at the next tap.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> androidxLifecycleMutableLiveDataJavaLangBooleanViewModelEmptyFlag = null;
    CarParkingViewModel viewModel = this.viewModel;
    boolean viewModelEmptyFlagGetValue = false;
    Boolean viewModelEmptyFlagGetValueGetValue = null;

    // Mask 0xb combines emptyFlag 0x1, viewModel 0x2 and invalidate 0x8. With no view model, the
    // registration is reset to null, the value stays null and safeUnbox yields false, so both
    // views get false.
    if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.emptyFlag
          androidxLifecycleMutableLiveDataJavaLangBooleanViewModelEmptyFlag = viewModel.emptyFlag;
        }
        // Re-registering slot 0 on every pass keeps the observer attached to whichever LiveData
        // the current view model exposes.
        updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataJavaLangBooleanViewModelEmptyFlag);

        if (androidxLifecycleMutableLiveDataJavaLangBooleanViewModelEmptyFlag != null) {
          // read viewModel.emptyFlag.getValue()
          viewModelEmptyFlagGetValueGetValue = androidxLifecycleMutableLiveDataJavaLangBooleanViewModelEmptyFlag.getValue();
        }

        // read viewModel.emptyFlag.getValue().booleanValue()
        viewModelEmptyFlagGetValue = safeUnbox(viewModelEmptyFlagGetValueGetValue);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      ViewBindingAdapters.setVisible(this.searchInput, viewModelEmptyFlagGetValue);
      ViewBindingAdapters.setVisible(this.divider, viewModelEmptyFlagGetValue);
    }
    // Listeners are attached only on full invalidation. They never change afterwards because each
    // one dispatches back into this binding.
    if ((dirtyFlags & 0x8L) != 0) {
      this.emptyText.setOnClickListener(mCallback2);
      this.hintText.setOnClickListener(mCallback3);
      this.footerText.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId) {
    switch(sourceId) {
      // Footer text tap. This shows the option dialog with the fragment's firstOptions list and
      // its two callbacks. The title string is checked for non-null, and the check throws if it is
      // null.
      case 1: {
        BookingFormFragment.ParkingHistoryHandler handler = this.handler;
        if (handler != null) {
          BookingFormFragment fragment = handler.fragment;
          HostActivity hostActivity = fragment.getHostActivity();
          java.lang.String title = fragment.getString(R.string.registration_step3_select_gender);
          Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
          AppHelpersKt.showCountryCodeDialog(hostActivity, title, fragment.firstOptions, new ProductDetailCallback(fragment, 1), new ZeroInputHandler(fragment));
        }
        break;
      }
      // Empty text tap. This uses the same dialog helper and title resource but with secondOptions
      // and a different pair of callbacks.
      case 2: {
        BookingFormFragment.ParkingHistoryHandler handler = this.handler;
        if (handler != null) {
          BookingFormFragment fragment = handler.fragment;
          HostActivity hostActivity = fragment.getHostActivity();
          java.lang.String title = fragment.getString(R.string.registration_step3_select_gender);
          Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
          AppHelpersKt.showCountryCodeDialog(hostActivity, title, fragment.secondOptions, new RewardDetailBinder(fragment, 1), new ActionResultHandler(fragment, 0));
        }
        break;
      }
      // Hint text tap. This builds a confirmation dialog whose action is a SearchAction tied to
      // both the fragment and the handler, then shows it at once.
      case 3: {
        BookingFormFragment.ParkingHistoryHandler handler = this.handler;
        if (handler != null) {
          BookingFormFragment fragment = handler.fragment;
          HostActivity hostActivity = fragment.getHostActivity();
          java.lang.String title = fragment.getHostActivity().getString(R.string.parking_reservation_confirmation_title);
          Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
          SearchAction confirmAction = new SearchAction(fragment, handler);
          new ConfirmDialog2(hostActivity, title, confirmAction, null, null, 56).show();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.emptyFlag
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): handler
      flag 3 (0x8L): null
    flag mapping end*/
}
