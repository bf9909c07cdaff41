/*
 * Refills the dialog's loopViewFirst from the month selected in this LoopView. The month number is
 * looked up in longMonths and shortMonths, and the matching day list (longMonthDays,
 * shortMonthDays or februaryDays) is set. All these lists and the dialog come from the LoopView's
 * item-selected listener, which must be a BaseEventItemBinding or the cast throws
 * ClassCastException. The dialog's binding must already be set, or the run ends in an exception.
 */
package picker;

import com.melbelix.app.weiget.dialog.SelectBirthdayDialog;
import com.melbelix.baselib.weiget.loopview.LoopView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LoopPairHolder;

import app.dialog.BaseEventItemBinding;

public final class DayItemsUpdater implements Runnable {
    public final LoopView loopView;

    public DayItemsUpdater(LoopView loopView2) {
        this.loopView = loopView2;
    }

    @Override
    public final void run() {
        OnItemSelectedListener listener = this.loopView.itemSelectedListener;
        int selectedItem = this.loopView.getSelectedItem();
        BaseEventItemBinding baseEventItemBinding = (BaseEventItemBinding) listener;
        List<String> list = baseEventItemBinding.longMonths;
        SelectBirthdayDialog selectBirthdayDialog = baseEventItemBinding.dialog;
        ArrayList<String> arrayList = baseEventItemBinding.longMonthDays;
        List<String> list2 = baseEventItemBinding.shortMonths;
        ArrayList<String> arrayList2 = baseEventItemBinding.shortMonthDays;
        ArrayList<String> arrayList3 = baseEventItemBinding.februaryDays;
        int i = SelectBirthdayDialog.DEFAULT_FLAG;
        // The lists are matched against the selected index plus one, as a string; for example,
        // index 0 is looked up as "1" and index 4 as "5".
        int i2 = selectedItem + 1;
        // The checks run in order, so a number in both longMonths and shortMonths gets
        // longMonthDays, and a number in neither gets februaryDays.
        if (list.contains(String.valueOf(i2))) {
            LoopPairHolder loopPairHolder = selectBirthdayDialog.binding;
            if (loopPairHolder != null) {
                loopPairHolder.loopViewFirst.setItems(arrayList);
                return;
            } else {
                // binding is a Kotlin lateinit, so reading it before the dialog sets it throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (list2.contains(String.valueOf(i2))) {
            LoopPairHolder loopPairHolder2 = selectBirthdayDialog.binding;
            if (loopPairHolder2 != null) {
                loopPairHolder2.loopViewFirst.setItems(arrayList2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LoopPairHolder loopPairHolder3 = selectBirthdayDialog.binding;
            if (loopPairHolder3 != null) {
                loopPairHolder3.loopViewFirst.setItems(arrayList3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
