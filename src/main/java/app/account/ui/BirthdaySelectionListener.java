/*
 * Receives a day and month picked in the birthday dialog and shows them in the form as "DD-label".
 * It stores both as integers on the fragment and then runs the fragment's birthday check and, when
 * not loading, its full form check. The month label is looked up in the fragment's pick list by
 * matching the value.
 */
package app.account.ui;

import android.annotation.SuppressLint;

import java.util.Iterator;

import app.databinding.FormBinding2;
import com.melbelix.app.weiget.dialog.SelectBirthdayDialog;
import com.melbelix.baselib.bean.BirthMonthBean;
import com.melbelix.baselib.bean.PickList;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdaySelectionListener implements SelectBirthdayDialog.OnBirthdaySelectListener {
   public final RegisterThreeFragment fragment;

   public BirthdaySelectionListener(RegisterThreeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public final void onBirthdaySelected(String day, String month) {
      Intrinsics.checkNotNullParameter(day, "day");
      Intrinsics.checkNotNullParameter(month, "month");
      String paddedDay = day;
      // Days below 10 get a leading zero, so "7" becomes "07". Non-numeric text makes parseInt
      // throw NumberFormatException.
      if (Integer.parseInt(day) < 10) {
         paddedDay = "0".concat(day);
      }

      RegisterThreeFragment fragment = this.fragment;
      PickList pickList = fragment.pickList;
      if (pickList == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pickList");
         throw null;
      }

      // If no month value matches, the label stays empty and the text reads like "07-".
      String monthLabel = "";
      Iterator iterator = pickList.getBirthMonth().iterator();

      while(iterator.hasNext()) {
         BirthMonthBean bean = (BirthMonthBean)iterator.next();
         // The loop does not stop at a match, so with duplicate values the last matching label
         // wins.
         if (month.equals(bean.getValue())) {
            monthLabel = bean.getLabel();
         }
      }

      FormBinding2 binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.titleView.setText(paddedDay + "-" + monthLabel);
      // The stored day is the unpadded number, for example 7, and it becomes "7" again when passed
      // to validation.
      fragment.birthDay = Integer.parseInt(day);
      fragment.birthMonth = Integer.parseInt(month);
      String birthDay = String.valueOf(fragment.birthDay);
      String birthMonth = String.valueOf(fragment.birthMonth);
      fragment.validateBirthday(birthDay, birthMonth);
      // The full form check is skipped while the fragment reports that it is loading.
      if (!fragment.isLoading()) {
         fragment.validateForm();
      }

   }
}
