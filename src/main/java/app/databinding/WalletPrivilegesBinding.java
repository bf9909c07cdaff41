/*
 * Binds a privileges screen with three region tabs, a tier section, a TabLayout and a list. The
 * constructor maps 25 view slots, passes the exposed views to TabListBinding2 and creates three
 * click listeners with ids 1 to 3. The first binding pass attaches those listeners to firstView,
 * secondView and thirdView. A tap lands in onClick, which works through the presenter's
 * PrivilegesFragment: it shows one region indicator, hides the other two, stores that region's
 * country code and region name on the fragment and calls loadTierData. The view model variable is
 * accepted but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import callback.ClickListener;
import app.privilege.PrivilegesFragment;
import app.viewmodel.PrivilegesViewModel;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public final class WalletPrivilegesBinding extends TabListBinding2 implements ClickListener.ClickHandler {
   /**
    * Dirty bits: 2 means the presenter was replaced, 4 a full rebind. It starts at -1 until the
    * constructor sets 4.
    */
   public long mDirtyFlags = -1L;
   /**
    * Each listener carries the id that onClick switches on; executeBindings decides which view
    * gets which id.
    */
   public final ClickListener mCallback2;
   public final ClickListener mCallback3;
   public final ClickListener mCallback1;
   /**
    * Maps each view id to its slot in the array from ViewDataBinding.mapBindings. Slots 1 to 3 have no entry here and
    * are passed on and tagged in the constructor; slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.ctb_privileges, 4);
      sViewsWithIds.put(R.id.cn_head, 5);
      sViewsWithIds.put(R.id.gLine1, 6);
      sViewsWithIds.put(R.id.gLine2, 7);
      sViewsWithIds.put(R.id.v_hk, 8);
      sViewsWithIds.put(R.id.v_Macau, 9);
      sViewsWithIds.put(R.id.v_bj, 10);
      sViewsWithIds.put(R.id.cn_tierSection, 11);
      sViewsWithIds.put(R.id.tv_tierT4, 12);
      sViewsWithIds.put(R.id.line_t4, 13);
      sViewsWithIds.put(R.id.tv_tierT0, 14);
      sViewsWithIds.put(R.id.line_t0, 15);
      sViewsWithIds.put(R.id.tv_tierT2, 16);
      sViewsWithIds.put(R.id.line_t2, 17);
      sViewsWithIds.put(R.id.tv_tierT3, 18);
      sViewsWithIds.put(R.id.line_t3, 19);
      sViewsWithIds.put(R.id.tv_tierT1, 20);
      sViewsWithIds.put(R.id.line_t1, 21);
      sViewsWithIds.put(R.id.stl_wallet, 22);
      sViewsWithIds.put(R.id.rv_accumulated_spending, 23);
      sViewsWithIds.put(R.id.tv_copy_success, 24);
   }

   public WalletPrivilegesBinding(DataBindingComponent component, View root) {
      // 25 slots: the root at 0, slots 1 to 3 with no id entry, and ids mapped to slots 4 to 24.
      this(component, root, mapBindings(component, root, 25, null, sViewsWithIds));
   }

   private WalletPrivilegesBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slots 3, 1 and 2 go to the base as text views, and slots 10, 8 and 9 as plain views, in
      // the base's parameter order; this list and the id map must change together.
      super(component, root, (CommonTopBarView)bindings[4], (RecyclerView)bindings[23], (TabLayout)bindings[22], (TextView)bindings[3], (TextView)bindings[24], (TextView)bindings[1], (TextView)bindings[2], (View)bindings[10], (View)bindings[8], (View)bindings[9]);
      // views that are not passed on are only type-checked
      ConstraintLayout head = (ConstraintLayout)bindings[5];
      ConstraintLayout tierSection = (ConstraintLayout)bindings[11];
      Guideline guideline1 = (Guideline)bindings[6];
      Guideline guideline2 = (Guideline)bindings[7];
      View lineT0 = (View)bindings[15];
      View lineT1 = (View)bindings[21];
      View lineT2 = (View)bindings[17];
      View lineT3 = (View)bindings[19];
      View lineT4 = (View)bindings[13];
      TextView tierT0 = (TextView)bindings[14];
      TextView tierT1 = (TextView)bindings[20];
      TextView tierT2 = (TextView)bindings[16];
      TextView tierT3 = (TextView)bindings[18];
      TextView tierT4 = (TextView)bindings[12];
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      // These three views get their listeners in executeBindings; their layout tags are cleared
      // here first.
      this.firstView.setTag((Object)null);
      this.secondView.setTag((Object)null);
      this.thirdView.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback3 = new ClickListener(this, 3);
      this.mCallback1 = new ClickListener(this, 1);
      synchronized(this) {
         // Bit 4 makes the first pass attach all three click listeners.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClick(int id) {
      // 1: "hk" tab, 2: "mc" tab, 3: "bj" tab
      if (id != 1) {
         if (id != 2) {
            if (id == 3) {
               // A null presenter makes the tap a no-op.
               PrivilegesFragment.PrivilegeListItem item = this.presenter;
               if (item != null) {
                  PrivilegesFragment fragment = item.fragment;
                  // The binding is read from the fragment, not from this object, and checkNotNull
                  // throws NullPointerException when it is null.
                  TabListBinding2 binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  binding.hkIndicator.setVisibility(View.GONE);
                  binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  binding.macauIndicator.setVisibility(View.GONE);
                  binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  binding.bjIndicator.setVisibility(View.VISIBLE);
                  // countryCode and region are assigned before loadTierData is called.
                  fragment.countryCode = "bj";
                  fragment.region = "WFC";
                  fragment.loadTierData();
               }
            }
         } else {
            PrivilegesFragment.PrivilegeListItem item = this.presenter;
            if (item != null) {
               PrivilegesFragment fragment = item.fragment;
               TabListBinding2 binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.hkIndicator.setVisibility(View.GONE);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.macauIndicator.setVisibility(View.VISIBLE);
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.bjIndicator.setVisibility(View.GONE);
               fragment.countryCode = "mc";
               fragment.region = "OCM";
               fragment.loadTierData();
            }
         }
      } else {
         PrivilegesFragment.PrivilegeListItem item = this.presenter;
         if (item != null) {
            PrivilegesFragment fragment = item.fragment;
            TabListBinding2 binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.hkIndicator.setVisibility(View.VISIBLE);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.macauIndicator.setVisibility(View.GONE);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.bjIndicator.setVisibility(View.GONE);
            fragment.countryCode = "hk";
            fragment.region = "HKL";
            fragment.loadTierData();
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so bits set during the pass schedule
         // another one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Listeners are attached only on a full rebind. The mapping is firstView to id 3, secondView
      // to id 1 and thirdView to id 2, so tapping firstView ends with countryCode "bj" and region
      // "WFC".
      if ((dirtyFlags & 4L) != 0L) {
         this.firstView.setOnClickListener(this.mCallback3);
         this.secondView.setOnClickListener(this.mCallback1);
         this.thirdView.setOnClickListener(this.mCallback2);
      }
   }

   @Override
   public void invalidateAll() {
     synchronized(this) {
       // Bit 4 re-attaches the listeners on the next pass.
       mDirtyFlags = 4L;
     }
     requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the initial -1, means a pass is pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      // No observable fields are registered, so nothing reports a change from here.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Variable 6 is cast, so a wrong type throws ClassCastException, but it is not stored.
      if (6 == variableId) {
         PrivilegesViewModel viewModel = (PrivilegesViewModel)value;
      } else {
         // Ids other than 6 and 2 return false.
         if (2 != variableId) {
            handled = false;
            return handled;
         }

         this.setPresenter((PrivilegesFragment.PrivilegeListItem)value);
      }

      return handled;
   }

   @Override
   public final void setPresenter(PrivilegesFragment.PrivilegeListItem presenter) {
      this.presenter = presenter;
      synchronized(this) {
         // Bit 2 only schedules a pass; executeBindings tests bit 4 alone, so no view changes and
         // onClick picks up the new presenter on the next tap.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }
}
