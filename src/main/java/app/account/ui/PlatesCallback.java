/*
 * Combines two Function1 callbacks and picks one by an int code. Code 0 takes a list of car plates
 * for CarPlatesFragment, stores its size in plateCount, and toggles the empty-state text and the
 * add item. Any other code treats the argument as a string and reloads HomeFragment's homepage
 * data.
 */
package app.account.ui;

import android.view.View;
import app.home2.HomeFragment;

import app.base.BaseFragment;

import com.melbelix.baselib.bean.CarPlatesDataBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlatesCallback implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment owner;

    public PlatesCallback(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                CarPlatesFragment this$0 = (CarPlatesFragment) baseFragment;
                // The incoming object is cast to a List and wrapped in a bean, so a non-List
                // argument throws ClassCastException here.
                CarPlatesDataBean it = new CarPlatesDataBean((java.util.List) obj);
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.plateCount = it.getCarPlates().size();
                // An empty list shows textSecondary and hides textPrimary, and any plates reverse
                // this, so exactly one of the two is visible.
                if (it.getCarPlates().isEmpty()) {
                    Intrinsics.checkNotNull(this$0.binding);
                    this$0.binding.textSecondary.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this$0.binding);
                    this$0.binding.textPrimary.setVisibility(View.GONE);
                } else {
                    Intrinsics.checkNotNull(this$0.binding);
                    this$0.binding.textSecondary.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this$0.binding);
                    this$0.binding.textPrimary.setVisibility(View.VISIBLE);
                }
                // Three plates keep the top bar's right item visible and four or more hide it, the
                // same cutoff PlateAddClickListener enforces.
                if (this$0.plateCount >= 4) {
                    Intrinsics.checkNotNull(this$0.binding);
                    this$0.binding.topBar.setRightItemVisibility(false);
                } else {
                    Intrinsics.checkNotNull(this$0.binding);
                    this$0.binding.topBar.setRightItemVisibility(true);
                }
                return Unit.INSTANCE;
            default:
                HomeFragment this$02 = (HomeFragment) baseFragment;
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The string argument is only null-checked, and the reload always passes
                // Boolean.FALSE.
                this$02.loadHomepageData(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
