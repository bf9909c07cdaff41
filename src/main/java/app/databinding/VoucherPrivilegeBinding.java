/*
 * Binds a parking-voucher layout that has a privilege tab and a redemption tab, each with its own
 * list and indicator views. Each tab's visibility follows a Boolean LiveData on the bound view
 * model. setVariable, bindListener and onFieldChange record dirty bits under the instance lock and
 * call requestRebind. executeBindings then updates only the view groups whose bits are set. Click
 * listeners are attached on a full bind and route by id to onClick, which calls into the bound
 * handler.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import me.yokeyword.fragmentation.SupportFragment;
import app.parking.ParkingVoucherListFragment;
import app.parking.ParkingVouchersFragment;
import app.reward.ListResponseHandler;
import app.viewmodel.CarParkingViewModel;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

public final class VoucherPrivilegeBinding extends TopBarListBinding implements ClickListener.ClickHandler {
     /**
      * Maps layout view ids to their slots in the bindings array, slots 8 to 13. The static block
      * at the end fills it.
      */
     public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
     // Dirty bits: 1 redemption flag, 2 privilege flag, 4 view model, 8 handler, 16 initial bind
     public long dirtyFlags = -1L;
     /**
      * Privilege tab header; a click runs onClick case 1.
      */
     public final View privilegeView;
     /**
      * Redemption tab header; a click runs onClick case 2.
      */
     public final View redemptionView;
     // Views the base holds, under the names this binding reads.
     public final RecyclerView privilegeListView;
     public final RecyclerView redemptionListView;
     public final TextView viewAllText;
     public final View privilegeIndicator;
     public final View redemptionIndicator;
     /**
      * Each listener carries the id that onClick switches on: 2 for redemption, 1 for privilege, 3
      * for view-all.
      */
     public final ClickListener redemptionClickListener;
     public final ClickListener privilegeClickListener;
     public final ClickListener listClickListener;

     public VoucherPrivilegeBinding(final DataBindingComponent component, final View view) {
         // mapBindings fills a 14-slot array from the view tree, using VIEWS_WITH_IDS to place
         // views found by id.
         this(component, view, mapBindings(component, view, 14, null, VoucherPrivilegeBinding.VIEWS_WITH_IDS));
     }
     private VoucherPrivilegeBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
         super(component, view, (CommonTopBarView) bindings[8], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[13], (TextView) bindings[7], (View) bindings[1], (View) bindings[3]);
         // The base's views (in its constructor order) under the names this binding reads.
         this.privilegeListView = rlvVoucherBar;
         this.redemptionListView = rlvHistoryBar;
         this.viewAllText = tvHistoryBarTitle;
         this.privilegeIndicator = dvTopBarBgShadow;
         this.redemptionIndicator = dvM;
         ((RelativeLayout) bindings[0]).setTag(null);
         this.privilegeView = (View) bindings[2];
         this.privilegeView.setTag(null);
         this.redemptionView = (View) bindings[4];
         this.redemptionView.setTag(null);
         this.privilegeListView.setTag(null);
         this.redemptionListView.setTag(null);
         this.viewAllText.setTag(null);
         this.privilegeIndicator.setTag(null);
         this.redemptionIndicator.setTag(null);
         this.setRootTag(view);
         // The listeners must exist before the first bind, because bit 16 makes executeBindings
         // attach them.
         this.redemptionClickListener = new ClickListener(this, 2);
         this.privilegeClickListener = new ClickListener(this, 1);
         this.listClickListener = new ClickListener(this, 3);
         synchronized (this) {
             // Bit 16 alone gives a full first pass, since it falls inside every mask
             // executeBindings tests: 0x17, 0x15, 0x16 and 0x10.
             this.dirtyFlags = 16L;
         }
         this.requestRebind();
     }
     

     @Override
     public final void executeBindings() {
         long flags;
         // Flags are copied and cleared under the lock. A change that arrives during the bind sets
         // fresh bits and triggers another pass instead of being lost.
         synchronized (this) {
             flags = this.dirtyFlags;
             this.dirtyFlags = 0L;
         }
         final CarParkingViewModel model = this.viewModel;
         boolean privilegeShown = false;
         boolean redemptionShown;
         // 0x17 covers both LiveData bits, the view model bit and the first-bind bit. A
         // handler-only change (flags 8) skips this block and every visibility update, because the
         // handler is read only at click time.
         if ((0x17L & flags) != 0x0L) {
             // 0x15 is the redemption, view model and first-bind bits. Registering under local
             // field id 0 routes later changes of this LiveData to onFieldChange case 0, which
             // sets bit 1.
             if ((flags & 0x15L) != 0x0L) {
                 MutableLiveData<Boolean> redemption;
                 if (model != null) {
                     redemption = model.redemptionVisible;
                 }
                 else {
                     redemption = null;
                 }
                 this.updateLiveDataRegistration(0, redemption);
                 // safeUnbox turns a null view model, null LiveData or unset value into false,
                 // which hides the redemption views.
                 redemptionShown = safeUnbox(redemption != null ? redemption.getValue() : null);
             }
             else {
                 redemptionShown = false;
             }
             // Example: a privilegeVisible change gives flags 2. 2 & 0x16 is nonzero but 2 & 0x15
             // is zero, so only the privilege views are refreshed below.
             if ((flags & 0x16L) != 0x0L) {
                 MutableLiveData<Boolean> privilege;
                 if (model != null) {
                     privilege = model.privilegeVisible;
                 }
                 else {
                     privilege = null;
                 }
                 this.updateLiveDataRegistration(1, privilege);
                 privilegeShown = safeUnbox(privilege != null ? privilege.getValue() : null);
             }
         }
         else {
             redemptionShown = false;
         }
         // Listeners are set only on a full bind, either the first one or after invalidateAll.
         if ((0x10L & flags) != 0x0L) {
             this.privilegeView.setOnClickListener(this.privilegeClickListener);
             this.redemptionView.setOnClickListener(this.redemptionClickListener);
             this.viewAllText.setOnClickListener(this.listClickListener);
         }
         if ((flags & 0x16L) != 0x0L) {
             ViewBindingAdapters.bindVisibility(this.privilegeListView, privilegeShown);
             ViewBindingAdapters.bindVisibility(this.privilegeIndicator, privilegeShown);
         }
         if ((flags & 0x15L) != 0x0L) {
             ViewBindingAdapters.bindVisibility(this.redemptionListView, redemptionShown);
             ViewBindingAdapters.bindVisibility(this.viewAllText, redemptionShown);
             ViewBindingAdapters.bindVisibility(this.redemptionIndicator, redemptionShown);
         }
     }
     
     @Override
     public void invalidateAll() {
         synchronized(this) {
             // Resets the flags to just bit 16, which by itself selects every block in
             // executeBindings.
             dirtyFlags = 16L;
         }
         requestRebind();
     }

     @Override
     public final boolean hasPendingBindings() {
         synchronized (this) {
             return this.dirtyFlags != 0L;
         }
     }
     
     @Override
     public final boolean onFieldChange(final int n, final Object o, final int n2) {
         // n is the local field id passed to updateLiveDataRegistration. Only n2 of 0 marks a bit
         // dirty; any other case returns false, which requests no rebind.
         switch (n) {
             default: {
                 return false;
             }
             case 1: {
                 if (n2 == 0) {
                     synchronized (this) {
                         this.dirtyFlags |= 0x2L;
                         return true;
                     }
                 }
                 return false;
             }
             case 0: {
                 if (n2 == 0) {
                     synchronized (this) {
                         this.dirtyFlags |= 0x1L;
                         return true;
                     }
                 }
                 return false;
             }
         }
     }
     
     @Override
     public final boolean setVariable(final int n, final Object o) {
         // Variable id 2 is the handler and 6 is the view model. Any other id returns false,
         // telling the caller the variable was not taken.
         if (2 == n) {
             this.bindListener((ParkingVouchersFragment.VoucherRefreshHandler) o);
             return true;
         }
         if (6 == n) {
             this.viewModel = (CarParkingViewModel) o;
             synchronized (this) {
                 this.dirtyFlags |= 0x4L;
             }
             this.notifyPropertyChanged(6);
             this.requestRebind();
             return true;
         }
         return false;
     }
     
     @Override
     public final void bindListener(final ParkingVouchersFragment.VoucherRefreshHandler m) {
         this.handler = m;
         synchronized (this) {
             this.dirtyFlags |= 0x8L;
         }
         this.notifyPropertyChanged(2);
         this.requestRebind();
     }

     @Override
     public final void onClick(final int i) {
         // Each case does nothing when no handler is bound.
         switch (i) {
             default: {
                 break;
             }
             case 3: {
                 final ParkingVouchersFragment.VoucherRefreshHandler m = this.handler;
                 if (m != null) {
                     final SupportFragment navigation = m.fragment;
                     final int listType = ParkingVoucherListFragment.LIST_TYPE;
                     final Bundle bundle = new Bundle();
                     // Opens the voucher list fragment from the handler's fragment, with an empty
                     // argument bundle.
                     final ParkingVoucherListFragment instance = new ParkingVoucherListFragment();
                     instance.setArguments(bundle);
                     navigation.start(instance);
                     return;
                 }
                 break;
             }
             case 2: {
                 final ParkingVouchersFragment.VoucherRefreshHandler m2 = this.handler;
                 if (m2 != null) {
                     // The redemption tab delegates entirely to the handler.
                     m2.showRewards();
                     return;
                 }
                 break;
             }
             case 1: {
                 final ParkingVouchersFragment.VoucherRefreshHandler m3 = this.handler;
                 if (m3 != null) {
                     final ParkingVouchersFragment outer = m3.fragment;
                     final int pageType = ParkingVouchersFragment.PAGE_TYPE;
                     // Switches to the privilege tab: privilege is shown, redemption is hidden and
                     // the voucher title is hidden. Privilege history is then fetched with the
                     // host fragment's view lifecycle as owner.
                     outer.getViewModel().privilegeVisible.setValue(Boolean.TRUE);
                     outer.getViewModel().redemptionVisible.setValue(Boolean.FALSE);
                     final TopBarListBinding binding = outer.binding;
                     binding.tvVoucherBarTitle.setVisibility(View.GONE);
                     final CarParkingViewModel viewModel = outer.getViewModel();
                     final LifecycleOwner viewLifecycleOwner = outer.getHostFragment().getViewLifecycleOwner();
                     viewModel.fetchHistory(viewLifecycleOwner, outer.getHostActivity(), "privilege", new ListResponseHandler(outer, 2));
                 }
                 break;
             }
         }
     }
     
     static {
         // Values are slots in the bindings array. For example, tv_noData lands in slot 13, the
         // TextView the constructor passes to the base.
         VIEWS_WITH_IDS.put(R.id.ctb_parkingVouchers, 8);
         VIEWS_WITH_IDS.put(R.id.parkingTop, 9);
         VIEWS_WITH_IDS.put(R.id.vline, 10);
         VIEWS_WITH_IDS.put(R.id.tv_privilige, 11);
         VIEWS_WITH_IDS.put(R.id.tv_redemption, 12);
         VIEWS_WITH_IDS.put(R.id.tv_noData, 13);
     }
 }
