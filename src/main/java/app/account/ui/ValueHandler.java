/*
 * One handler serves a car parking fragment and a registration form fragment, selected by kind.
 * The owner is cast to match the kind, and the value is cast to a List or a String to match, so a
 * mismatched pair throws ClassCastException.
 */
package app.account.ui;

import java.util.List;

import app.databinding.ListScreenBinding;
import app.home.ServerLocationAdapter;
import app.parking.CarParkingFragment;
import app.parking.ParkingActionsListener;
import app.base.BaseFragment;
import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 stores the chosen age range, any other kind fills the car parking list.
public final class ValueHandler implements Function1<Object, Unit> {
   public final int kind;
   public final BaseFragment owner;

   public ValueHandler(BaseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Unit invoke(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         CarParkingFragment fragment = (CarParkingFragment)this.owner;
         List list = (List)value;
         int initialTab = CarParkingFragment.INITIAL_TAB;
         // A null list throws here, before any adapter is built.
         Intrinsics.checkNotNullParameter(list, "it");
         HostActivity activity = fragment.getHostActivity();
         // A new adapter is built from the list every time and replaces the previous one. A
         // ParkingActionsListener bound to the fragment handles item actions.
         fragment.ticketFetcher = new ServerLocationAdapter(activity, list, new ParkingActionsListener(fragment));
         ListScreenBinding binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         // The pull-to-refresh indicator is stopped once the data arrive, before the new adapter
         // is attached.
         binding.srlBanner.finishRefresh();
         ListScreenBinding listBinding = fragment.binding;
         Intrinsics.checkNotNull(listBinding);
         ServerLocationAdapter adapter = fragment.ticketFetcher;
         // The list shows the new data only once this adapter is attached.
         listBinding.bannerList.setAdapter(adapter);
      } else {
         RegisterThreeFragment fragment = (RegisterThreeFragment)this.owner;
         String ageRange = (String)value;
         Intrinsics.checkNotNullParameter(ageRange, "value");
         // The chosen range is stored unchanged and must be non-null.
         fragment.ageRange = ageRange;
      }

      return Unit.INSTANCE;
   }
}
