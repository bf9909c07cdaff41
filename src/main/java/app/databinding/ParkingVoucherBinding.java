/*
 * Concrete data binding for a parking screen that turns three taps into navigation or a permission
 * request. The constructor builds three ClickListener objects with source ids 1, 2 and 3.
 * executeBindings attaches them to subtitleText, leftLayout and rightLayout. onClick switches on
 * the id it receives and acts through the presenter stored by setVariable. The presenter is read
 * at tap time, so a tap before it is set does nothing.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;

import app.parking.ParkingDetailTabFragment;
import app.parking.ParkingHistoryFragment;
import app.parking.ParkingVouchersFragment;
import app.permission.PermissionRequest;
import app.permission.RequestFactory;
import app.push.PushActionHandler;
import app.push.SettingsActionHandler;
import app.viewmodel.CarParkingViewModel;
import app.base.BaseFragment;
import callback.ClickListener;
import me.yokeyword.fragmentation.SupportFragment;

import androidx.databinding.DataBindingComponent;

public final class ParkingVoucherBinding extends RecyclerLayoutBinding implements ClickListener.ClickHandler {

  /**
   * Maps six view ids to slots 4 to 9 of the ten-slot array mapBindings fills; slots 0 to 3 hold
   * the root and three other views.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
      idIndexMap.put(R.id.tv_parkingDetail_title, 4);
        idIndexMap.put(R.id.vTip, 5);
        idIndexMap.put(R.id.ll_scanQrCode, 6);
        idIndexMap.put(R.id.rv_parkingTicket, 7);
        idIndexMap.put(R.id.toMyParkingVoucher, 8);
        idIndexMap.put(R.id.toParkingHistory, 9);
              }
  public long dirtyFlags = -1L;
  public final ClickListener historyListener;
  public final ClickListener voucherListener;
  public final ClickListener cameraListener;

  public ParkingVoucherBinding(final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idIndexMap));
  }

  // The bound views are looked up once and then handed to the base class.
  private ParkingVoucherBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class gets the RelativeLayouts from slots 2 and 3, the LinearLayout and
    // RecyclerView from 6 and 7, TextViews from 4 and 1, and the plain view from 5. The order must
    // match the base constructor's parameters.
    super(bindingComponent, root,
            (RelativeLayout) bindings[2],
            (RelativeLayout) bindings[3],
            (LinearLayout) bindings[6],
            (RecyclerView) bindings[7],
            (TextView) bindings[4],
            (TextView) bindings[1],
            (View) bindings[5]);
        
      this.leftLayout.setTag(null);
      this.rightLayout.setTag(null);
                ((LinearLayout) bindings[0]).setTag(null);
                this.subtitleText.setTag(null);
                
      setRootTag(root);
            // Each id is the sourceId onClick later switches on: 2 opens parking history, 3 opens
            // vouchers and 1 requests the camera permission.
            historyListener = new ClickListener(this, 2);
        voucherListener = new ClickListener(this, 3);
        cameraListener = new ClickListener(this, 1);
                    synchronized(this) {
                    // Bit 0x4 is the full-bind bit, so the first executeBindings attaches all
                    // three listeners.
                    dirtyFlags = 4L;
                }
        requestRebind();
      }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 2: {
                // The presenter is copied to a local first, so the null check and the use read the
                // same value even if setVariable runs in between.
                ParkingDetailTabFragment.TabDelegate presenter = this.presenter;
                if (presenter != null) {
                    final SupportFragment owner = presenter.owner;
                    int DEFAULT_TYPE = ParkingHistoryFragment.DEFAULT_TYPE;
                    // The fragment is given an empty Bundle and opened through owner.start from
                    // the presenter's SupportFragment; case 3 does the same for the vouchers page.
                    Bundle args = new  Bundle();
                    ParkingHistoryFragment fragment = new ParkingHistoryFragment();
                    fragment.setArguments(args);
                    owner.start(fragment);
                }
                break;
            }
            case 3: {
                ParkingDetailTabFragment.TabDelegate presenter = this.presenter;
                if (presenter != null) {
                    final SupportFragment owner = presenter.owner;
                    int PAGE_TYPE = ParkingVouchersFragment.PAGE_TYPE;
                    Bundle args = new  Bundle();
                    ParkingVouchersFragment fragment = new ParkingVouchersFragment();
                    fragment.setArguments(args);
                    owner.start(fragment);
                }
                break;
            }
            case 1: {
                ParkingDetailTabFragment.TabDelegate presenter = this.presenter;
                if (presenter != null) {
                    final BaseFragment owner = presenter.owner;
                    // Builds a camera permission request tied to the owner's host activity. The
                    // success and failure listeners both receive the owner, and nothing is asked
                    // until requestPermissions is called.
                    PermissionRequest
                            request = RequestFactory.createRequest(owner.getHostActivity());
                    request.permissions = new String[]{"android.permission.CAMERA"};
                    request.successListener = new PushActionHandler(owner);
                    request.failureListener = new SettingsActionHandler(owner);
                    request.requestPermissions();
                }
                break;
            }
        }
    }

    @Override
      public final void executeBindings() {
                        long dirtyFlags = 0;
        synchronized(this) {
                    dirtyFlags = this.dirtyFlags;
                            this.dirtyFlags = 0L;
                    }
                        // Listeners are attached only on a full bind (bit 0x4). A presenter change
                        // sets bit 0x2, which is not tested here, because the listeners look the
                        // presenter up when tapped.
                        if ((dirtyFlags & 0x4L) != 0) {
            this.leftLayout.setOnClickListener(this.historyListener);
          this.rightLayout.setOnClickListener(this.voucherListener);
                      this.subtitleText.setOnClickListener(this.cameraListener);
                  }
              }
      @Override
      public void invalidateAll() {
          synchronized(this) {
              dirtyFlags = 4L;
          }
          requestRebind();
      }

      @Override
      public final boolean hasPendingBindings() {
                  synchronized(this) {
                  if (dirtyFlags != 0) {
                          return true;
                        }
                }
        return false;
              }

    @Override
      public final boolean onFieldChange(int localFieldId, Object localFieldObject, int
              fieldId) {
                return false;
              }

    @Override
      public final boolean setVariable(int fieldId, Object variable) {
                    // Id 6 is accepted and cast to CarParkingViewModel but not kept, so it
                    // triggers no rebind; a value of another type throws ClassCastException. Id 2
                    // stores the presenter, and any other id returns false.
                    if (fieldId == 6) {
            CarParkingViewModel viewModel = (CarParkingViewModel) variable;
                return true;
                  } else if (fieldId == 2) {
            this.presenter = (ParkingDetailTabFragment.TabDelegate) variable;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
                return true;
                  }
        return false;
              }

}
