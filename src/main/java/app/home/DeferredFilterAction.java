/*
 * Runs a deferred UI action chosen by id: 0 paints the View held in param a light grey, and any
 * other id treats param as a DineDetailFragment and resets its collection state. invoke returns
 * Unit so the object can be passed where a Kotlin no-argument function is expected.
 */
package app.home;

import android.graphics.Color;
import android.view.View;

import app.databinding.BannerTagBaseBinding;
import app.dine.DineDetailFragment;
import com.melbelix.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredFilterAction implements Function0 {
   public final int id;
   public final Object param;

   public DeferredFilterAction(Object param, int id) {
      super();
      this.id = id;
      this.param = param;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            ((View) this.param).setBackgroundColor(Color.parseColor("#f0f0f0"));
            return Unit.INSTANCE;
         default:
            {
               // Both icons are read from the same binding; the fragment is then flagged as not
               // collected and as having a pending result.
               DineDetailFragment fragment = (DineDetailFragment) this.param;
               BannerTagBaseBinding binding = fragment.binding;
               binding.imageView3.setImageResource(R.drawable.icon_shop_conllection_black);
               BannerTagBaseBinding headerBinding = fragment.binding;
               headerBinding.imageView4.setImageResource(R.drawable.icon_shop_conllection_black);
               fragment.isCollection = false;
               fragment.resultPending = true;
               return Unit.INSTANCE;
            }
      }
   }
}
