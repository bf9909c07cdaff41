package app.account.ui;

import app.home2.HomeFragment;
import app.parking.BookingFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantTask implements Function0<Unit> {
   public final int kind;

   public ConstantTask(int kind) {
	   this.kind = kind;
   }

   // Only reads a static member of the selected class; the value is not used.
   @Override
   public Unit invoke() {
	   switch (kind) {
	   	   case 0 -> {
	   		   int noFlag = UpdatePasswordFragment.NO_FLAG;
	   	   }
		   case 1 -> {
			   int defaultValue = BookingFormFragment.DEFAULT_VALUE;
		   }
		   default -> {
			   HomeFragment.Companion companion = HomeFragment.Companion;
		   }
	   }
	   return Unit.INSTANCE;
   }
}
